package org.lorretra.filter.spatial;

import java.awt.image.renderable.ParameterBlock;

import javax.media.jai.JAI;
import javax.media.jai.KernelJAI;
import javax.media.jai.PlanarImage;

import org.lorretra.filter.FilterException;

/**
 * When normalizing convolution kernels, it is very useful, if this matrix is 
 * squared and has odd dimensions. Therefore we add the abstract class 
 * <code>Convolution5x5Filter</code>.
 */
public abstract class Convolution5x5Filter extends ConvolutionFilter {

    /**
     * @see java.lang.Object#Object()
     */
    public Convolution5x5Filter() {
        /* initialize data here with an appropriate value! */
        data = new float[25];
        // Row-major 5x5 kernel: index = row * 5 + column, so the center element is data[12].
        // Subclasses overwrite all 25 entries after calling this constructor.
        data[0] = 0.0f;
        data[1] = 0.0f;
        data[2] = 0.0f;
        data[3] = 0.0f;
        data[4] = 0.0f;
        data[5] = 0.0f;
        data[6] = 0.0f;
        data[7] = 0.0f;
        data[8] = 0.0f;
        data[9] = 0.0f;
        data[10] = 0.0f;
        data[11] = 0.0f;
        data[12] = 0.0f;
        data[13] = 0.0f;
        data[14] = 0.0f;
        data[15] = 0.0f;
        data[16] = 0.0f;
        data[17] = 0.0f;
        data[18] = 0.0f;
        data[19] = 0.0f;
        data[20] = 0.0f;
        data[21] = 0.0f;
        data[22] = 0.0f;
        data[23] = 0.0f;
        data[24] = 0.0f;
    }

    /**
     * @see org.lorretra.filter.spatial.ConvolutionFilter#filter(javax.media.jai.PlanarImage)
     */
    public PlanarImage filter(PlanarImage source) throws FilterException {
        /* normalize input data */
        normalize();
        // The kernel is built only after normalize() has run, so it uses whatever values
        // normalize() leaves in data. It needs at least 25 entries, and its key element is the
        // center (2, 2).
        final KernelJAI kernel = new KernelJAI(5, 5, data);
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
