/*
 * Stand-in for Java Advanced Imaging's javax.media.jai.PlanarImage, whose jar Maven Central does
 * not serve: only the members that this project calls.
 */
package javax.media.jai;

import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.awt.image.Raster;
import java.awt.image.RenderedImage;
import java.awt.image.WritableRaster;

/** An image held as a color model and a raster whose bounds need not start at (0, 0). */
public class PlanarImage {

    /** The color model of the pixels */
    final ColorModel colorModel;

    /** The pixels, at the image's own coordinates */
    final WritableRaster raster;

    /**
     * @param colorModel the color model of the pixels
     * @param raster the pixels, at the image's own coordinates
     */
    PlanarImage(ColorModel colorModel, WritableRaster raster) {
        this.colorModel = colorModel;
        this.raster = raster;
    }

    /**
     * @param image an image, for example one read with ImageIO
     * @return a PlanarImage with a copy of the image's pixels
     */
    public static PlanarImage wrapRenderedImage(RenderedImage image) {
        return new PlanarImage(image.getColorModel(), image.copyData(null));
    }

    /** @return the pixels, at the image's own coordinates */
    public Raster getData() {
        return raster;
    }

    /** @return the pixels as a BufferedImage, moved to start at (0, 0) */
    public BufferedImage getAsBufferedImage() {
        return new BufferedImage(colorModel, raster.createWritableTranslatedChild(0, 0),
                        colorModel.isAlphaPremultiplied(), null);
    }

}
