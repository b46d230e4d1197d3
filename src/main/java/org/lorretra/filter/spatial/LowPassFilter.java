package org.lorretra.filter.spatial;

import org.apache.log4j.Logger;

/**
 * The LowPassFilter is used to smooth an image.
 */
public class LowPassFilter extends Convolution3x3Filter {

    /**
     * The log instance for this class
     */
    protected static Logger log = Logger.getLogger(LowPassFilter.class.getName());

    /**
     * @see java.lang.Object#Object()
     */
    public LowPassFilter() {
        super();
        // The weights sum to 16. The center weight 4 is a quarter of the total, and each corner is
        // 1/16.
        data[0] = 1.0f;
        data[1] = 2.0f;
        data[2] = 1.0f;
        data[3] = 2.0f;
        data[4] = 4.0f;
        data[5] = 2.0f;
        data[6] = 1.0f;
        data[7] = 2.0f;
        data[8] = 1.0f;
    }

}
