package org.lorretra.filter.spatial;

import javax.media.jai.PlanarImage;

import org.lorretra.filter.FilterException;

/**
 * The abstract class <code>ConvolutionFilter</code> holds the kernel of a
 * convolution filter and normalizes it.
 */
public abstract class ConvolutionFilter {

    /**
     * The weights of the convolution kernel, row by row
     */
    protected float[] data;

    /**
     * Divides each weight by the sum of all weights, so that they sum to 1 and a
     * region of uniform intensity keeps its value. A kernel whose weights sum to 0
     * is left as it is.
     */
    protected void normalize() {
        /* sum up all weights */
        float sum = 0f;
        for (int i = 0; i < data.length; i++) {
            sum += data[i];
        }
        /* a kernel whose weights sum to 0 can not be scaled to 1 */
        if (sum == 0f) {
            return;
        }
        /* scale each weight by the sum */
        for (int i = 0; i < data.length; i++) {
            data[i] = data[i] / sum;
        }
    }

    /**
     * Filters the source image.
     * 
     * @param source the image to filter
     * @return the filtered image
     * @throws FilterException if the image can not be filtered
     */
    public abstract PlanarImage filter(PlanarImage source) throws FilterException;

}
