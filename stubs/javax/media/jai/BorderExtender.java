/*
 * Stand-in for Java Advanced Imaging's javax.media.jai.BorderExtender, whose jar Maven Central
 * does not serve: only the members that this project calls.
 */
package javax.media.jai;

import java.awt.image.Raster;
import java.awt.image.WritableRaster;

/** Supplies the samples beyond the edge of an image by repeating its edge pixels outward. */
public class BorderExtender {

    /** The type that repeats the edge pixels outward */
    public static final int BORDER_COPY = 2;

    /** @return an extender of the type, which must be BORDER_COPY */
    public static BorderExtender createInstance(int extenderType) {
        if (extenderType != BORDER_COPY) {
            throw new IllegalArgumentException("Unsupported border extender type: " + extenderType);
        }
        return new BorderExtender();
    }

    /** @return the raster grown by the kernel's reach, each new pixel copied from the nearest edge */
    WritableRaster extend(Raster raster, KernelJAI kernel) {
        final WritableRaster extended = raster.createCompatibleWritableRaster(
                        raster.getMinX() - kernel.width / 2, raster.getMinY() - kernel.height / 2,
                        raster.getWidth() + kernel.width - 1, raster.getHeight() + kernel.height - 1);
        final int lastX = raster.getMinX() + raster.getWidth() - 1;
        final int lastY = raster.getMinY() + raster.getHeight() - 1;
        /* each pixel is copied from the nearest pixel inside the raster */
        for (int y = extended.getMinY(); y < extended.getMinY() + extended.getHeight(); y++) {
            for (int x = extended.getMinX(); x < extended.getMinX() + extended.getWidth(); x++) {
                final int sx = Math.max(raster.getMinX(), Math.min(lastX, x));
                final int sy = Math.max(raster.getMinY(), Math.min(lastY, y));
                extended.setPixel(x, y, raster.getPixel(sx, sy, (int[]) null));
            }
        }
        return extended;
    }

}
