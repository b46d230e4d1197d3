package org.lorretra.filter.spatial;

import java.awt.image.renderable.ParameterBlock;

import javax.media.jai.JAI;
import javax.media.jai.PlanarImage;
import javax.media.jai.RenderedOp;

import org.apache.log4j.Logger;
import org.lorretra.filter.FilterException;

/**
 * The UnsharpMaskFilter is used to sharpen an image.
 */
public class UnsharpMaskFilter extends Convolution3x3Filter {

    /**
     * The log instance for this class
     */
    protected static Logger log = Logger.getLogger(UnsharpMaskFilter.class.getName());

    /**
     * This uses a new MeanFilter on each call instead of this filter's own kernel. The output is
     * source + (source - mean). For example, a pixel of 120 with a local mean of 100 becomes 140.
     */
    public PlanarImage filter(PlanarImage source) throws FilterException {
        PlanarImage mean = (new MeanFilter()).filter(source);
        /* Create a configuration for image substraction */
        ParameterBlock pb = new ParameterBlock();
        /* Original image is the first source image */
        pb.addSource(source);
        /* Smoothed image is the second source image */
        pb.addSource(mean);
        // JAI subtract clamps to the data type range, so with unsigned data a pixel darker than
        // its mean gives 0 here.
        RenderedOp output = JAI.create("subtract", pb, null);
        /* The mean minus the original is what a darker pixel lost above */
        RenderedOp darker = JAI.create("subtract",
                        new ParameterBlock().addSource(mean).addSource(source), null);
        /* Add the difference back onto the original image */
        ParameterBlock pb2 = new ParameterBlock();
        pb2.addSource(source);
        pb2.addSource(output);
        // Adding the difference back onto the original is what sharpens the image. The sum is also
        // clamped to the data type range.
        return JAI.create("subtract", new ParameterBlock()
                        .addSource(JAI.create("add", pb2, null)).addSource(darker), null);
    }

}
