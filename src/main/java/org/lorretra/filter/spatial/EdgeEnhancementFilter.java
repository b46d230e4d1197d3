package org.lorretra.filter.spatial;

import java.awt.image.renderable.ParameterBlock;

import javax.media.jai.JAI;
import javax.media.jai.PlanarImage;
import javax.media.jai.RenderedOp;

import org.apache.log4j.Logger;
import org.lorretra.filter.FilterException;

/**
 * The EdgeEnhancementFilter is used to enhance the edges of an image
 */
public class EdgeEnhancementFilter extends Convolution3x3Filter {

    /**
     * The log instance for this class
     */
    protected static Logger log = Logger.getLogger(EdgeEnhancementFilter.class.getName());

    /**
     * @see java.lang.Object#Object()
     */
    public EdgeEnhancementFilter() {
        super();
        // These entries sum to 0, so a region of uniform intensity convolves to 0. Only edges give
        // a nonzero response, and that response is then subtracted from the original.
        data[0] = 0f;
        data[1] = 1f;
        data[2] = 0f;
        data[3] = 1f;
        data[4] = -4f;
        data[5] = 1f;
        data[6] = 0f;
        data[7] = 1f;
        data[8] = 0f;
    }

    /**
     * The source image is convolved with this filter's kernel and the
     * result is subtracted from the original image.
     */
    public PlanarImage filter(PlanarImage source) throws FilterException {
        /* Convolve the source with this filter's kernel */
        final PlanarImage result = super.filter(source);
        /* Create a configuration for image substraction */
        ParameterBlock pb = new ParameterBlock();
        /* Original image is the first source image */
        pb.addSource(source);
        /* Result of the convolution is the second source image */
        pb.addSource(result);
        // The order of the sources matters: the result is the original minus the convolution. JAI
        // subtract clamps the result to the range of the image data type.
        RenderedOp output = JAI.create("subtract", pb, null);
        /* The negated kernel adds what clamping took from a brighter pixel */
        final Convolution3x3Filter negated = new Convolution3x3Filter() { };
        for (int i = 0; i < data.length; i++) {
            negated.data[i] = -data[i];
        }
        return JAI.create("add", new ParameterBlock().addSource(output)
                        .addSource(negated.filter(source)), null);
    }

}
