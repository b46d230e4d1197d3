package org.lorretra.filter.spatial;

import org.apache.log4j.Logger;

/**
 * The MeanFilter is used to smooth an image.
 */
public class MeanFilter extends Convolution3x3Filter {

    /**
     * The log instance for this class
     */
    protected static Logger log = Logger.getLogger(MeanFilter.class.getName());

    /**
     * @see java.lang.Object#Object()
     */
    public MeanFilter() {
        super();
        // Nine equal weights of 1/9 add up to 1, apart from float rounding. Each output pixel is
        // then the plain average of its 3x3 neighbourhood.
        data[0] = 1f / 9f;
        data[1] = 1f / 9f;
        data[2] = 1f / 9f;
        data[3] = 1f / 9f;
        data[4] = 1f / 9f;
        data[5] = 1f / 9f;
        data[6] = 1f / 9f;
        data[7] = 1f / 9f;
        data[8] = 1f / 9f;
    }

}
