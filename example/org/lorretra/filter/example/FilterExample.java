package org.lorretra.filter.example;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;
import javax.media.jai.PlanarImage;

import org.lorretra.filter.spatial.ConvolutionFilter;

/**
 * The FilterExample runs one filter of org.lorretra.filter.spatial on an image
 * file and writes the result as PNG.
 */
public class FilterExample {

    /**
     * @param args the input image file, the output PNG file and the simple class
     *        name of the filter, for example SharpenFilter
     * @throws Exception if the files can not be read or written, or the filter fails
     */
    public static void main(String[] args) throws Exception {
        if (args.length != 3) {
            System.err.println("usage: FilterExample <input image> <output png> <filter>,"
                            + " for example SharpenFilter");
            System.exit(2);
        }
        /* read the input image */
        final PlanarImage source = PlanarImage.wrapRenderedImage(ImageIO.read(new File(args[0])));
        /* create the filter by its name */
        final ConvolutionFilter filter = (ConvolutionFilter) Class.forName(
                        "org.lorretra.filter.spatial." + args[2]).getDeclaredConstructor().newInstance();
        /* filter the image and write the result */
        final BufferedImage result = filter.filter(source).getAsBufferedImage();
        ImageIO.write(result, "png", new File(args[1]));
        System.out.println(args[2] + " wrote " + args[1] + " at " + result.getWidth() + "x"
                        + result.getHeight());
    }

}
