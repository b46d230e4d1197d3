/*
 * Stand-in for Java Advanced Imaging's javax.media.jai.RenderedOp, whose jar Maven Central does
 * not serve: only the members that this project calls.
 */
package javax.media.jai;

import java.awt.image.ColorModel;
import java.awt.image.WritableRaster;

/**
 * The image that an operation of {@link JAI#create} computed.
 */
public class RenderedOp extends PlanarImage {

    /**
     * @param colorModel the color model of the pixels
     * @param raster the computed pixels
     */
    RenderedOp(ColorModel colorModel, WritableRaster raster) {
        super(colorModel, raster);
    }

}
