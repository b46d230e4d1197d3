package org.lorretra.filter.spatial;

import java.awt.image.renderable.ParameterBlock;

import javax.media.jai.JAI;
import javax.media.jai.KernelJAI;
import javax.media.jai.PlanarImage;

import org.lorretra.filter.FilterException;

/**
 * When normalizing convolution kernels, it is very useful, if this matrix is 
 * squared and has odd dimensions. Therefore we add the abstract class 
 * <code>Convolution3x3Filter</code>.
 */
public abstract class Convolution3x3Filter extends ConvolutionFilter {

    /**
     * @see java.lang.Object#Object()
     */
    public Convolution3x3Filter() {
        /* initialize data here with an appropriate value! */
        data = new float[9];
        data[0] = 0.0f;
        data[1] = 0.0f;
        data[2] = 0.0f;
        data[3] = 0.0f;
        data[4] = 0.0f;
        data[5] = 0.0f;
        data[6] = 0.0f;
        data[7] = 0.0f;
        data[8] = 0.0f;
    }

    /**
     * @see org.lorretra.filter.spatial.ConvolutionFilter#filter(javax.media.jai.PlanarImage)
     */
    public PlanarImage filter(PlanarImage source) throws FilterException {
        /* normalize input data */
        normalize();
        /* create the kernel matrix, its key element is the center (1, 1) */
        final KernelJAI kernel = new KernelJAI(3, 3, data);
        /* create parameter block for convolution */
        final ParameterBlock pb = new ParameterBlock();
        /* set source image in parameter block */
        pb.addSource(source);
        /* add kernel matrix to parameter block */
        pb.add(kernel);
        /* create and return output image */
        return JAI.create("convolve", pb, null);
    }

}
