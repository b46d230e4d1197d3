/*
 * Stand-in for Java Advanced Imaging's javax.media.jai.KernelJAI, whose jar Maven Central does not
 * serve: only the members that this project calls.
 */
package javax.media.jai;

/** A convolution kernel whose key element is its center (width / 2, height / 2). */
public class KernelJAI {

    /** The number of columns */
    final int width;

    /** The number of rows */
    final int height;

    /** The weights, row by row */
    final float[] data;

    /**
     * @param width the number of columns
     * @param height the number of rows
     * @param data the weights, row by row; they are copied
     */
    public KernelJAI(int width, int height, float[] data) {
        this.width = width;
        this.height = height;
        this.data = data.clone();
    }

}
