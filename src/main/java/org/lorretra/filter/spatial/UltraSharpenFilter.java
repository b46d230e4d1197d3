package org.lorretra.filter.spatial;

import org.apache.log4j.Logger;

/**
 * The UltraSharpenFilter emphasizes the detected edges of an image.
 */
public class UltraSharpenFilter extends Convolution3x3Filter {

    /**
     * The log instance for this class
     */
    protected static Logger log = Logger.getLogger(UltraSharpenFilter.class.getName());

    /**
     * @see java.lang.Object#Object()
     */
    public UltraSharpenFilter() {
        super();
        // The weights sum to 1 (9 - 8), so a region of uniform intensity keeps its value. All
        // eight neighbours, including the diagonals, are subtracted.
        data[0] = -1f;
        data[1] = -1f;
        data[2] = -1f;
        data[3] = -1f;
        data[4] = 9f;
        data[5] = -1f;
        data[6] = -1f;
        data[7] = -1f;
        data[8] = -1f;
    }

}
