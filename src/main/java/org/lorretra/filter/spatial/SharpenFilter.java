package org.lorretra.filter.spatial;

import org.apache.log4j.Logger;

/**
 * The SharpenFilter emphasizes the detected edges of an image.
 */
public class SharpenFilter extends Convolution3x3Filter {

    /**
     * The log instance for this class
     */
    protected static Logger log = Logger.getLogger(SharpenFilter.class.getName());

    /**
     * @see java.lang.Object#Object()
     */
    public SharpenFilter() {
        super();
        // The weights sum to 1 (5 - 4), so a region of uniform intensity keeps its value. Only
        // differences against the four direct neighbours are amplified.
        data[0] = 0f;
        data[1] = -1f;
        data[2] = 0f;
        data[3] = -1f;
        data[4] = 5f;
        data[5] = -1f;
        data[6] = 0f;
        data[7] = -1f;
        data[8] = 0f;
    }

}
