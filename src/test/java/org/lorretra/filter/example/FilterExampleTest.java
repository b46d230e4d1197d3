package org.lorretra.filter.example;

import static org.junit.Assert.assertEquals;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Tests that the example writes a filtered PNG of the example image.
 */
public class FilterExampleTest {

    /**
     * The folder of the output file
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void writesTheFilteredImage() throws Exception {
        final File output = new File(folder.getRoot(), "out.png");
        FilterExample.main(new String[] {"example/input.png", output.getPath(), "SharpenFilter"});
        final BufferedImage result = ImageIO.read(output);
        assertEquals(126, result.getWidth());
        assertEquals(94, result.getHeight());
    }

}
