package org.lorretra.filter.spatial;

import java.awt.RenderingHints;
import java.awt.image.renderable.ParameterBlock;

import javax.media.jai.BorderExtender;
import javax.media.jai.JAI;
import javax.media.jai.KernelJAI;
import javax.media.jai.PlanarImage;

import org.apache.log4j.Logger;
import org.lorretra.filter.FilterException;

/**
 * The GaussianBlurFilter is used to *blur* an image.
 */
public class GaussianBlurFilter extends Convolution5x5Filter {

    /**
     * The log instance for this class
     */
    protected static Logger log = Logger.getLogger(GaussianBlurFilter.class.getName());

    /**
     * @see java.lang.Object#Object()
     */
    public GaussianBlurFilter() {
        super();
        // The weights are symmetric around the center weight 41 at data[12] and sum to 273 (row
        // sums 17 + 66 + 107 + 66 + 17).
        data[0] = 1;
        data[1] = 4;
        data[2] = 7;
        data[3] = 4;
        data[4] = 1;
        data[5] = 4;
        data[6] = 16;
        data[7] = 26;
        data[8] = 16;
        data[9] = 4;
        data[10] = 7;
        data[11] = 26;
        data[12] = 41;
        data[13] = 26;
        data[14] = 7;
        data[15] = 4;
        data[16] = 16;
        data[17] = 26;
        data[18] = 16;
        data[19] = 4;
        data[20] = 1;
        data[21] = 4;
        data[22] = 7;
        data[23] = 4;
        data[24] = 1;
    }

    /**
     * @see org.lorretra.filter.spatial.Convolution5x5Filter#filter(javax.media.jai.PlanarImage)
     */
    public PlanarImage filter(PlanarImage source) throws FilterException {
        /* normalize input data */
        normalize();
        // This repeats the parent filter() but passes a border-extender hint instead of null. The
        // hint supplies pixels beyond the image edge for the kernel's 2-pixel reach.
        final KernelJAI kernel = new KernelJAI(5, 5, data);
        /* create parameter block for convolution */
        final ParameterBlock pb = new ParameterBlock();
        /* set source image in parameter block */
        pb.addSource(source);
        /* add kernel matrix to parameter block */
        pb.add(kernel);
        /* create and return output image */
        return JAI.create("convolve", pb, new RenderingHints(JAI.KEY_BORDER_EXTENDER,
                        BorderExtender.createInstance(BorderExtender.BORDER_COPY)));
    }

}
