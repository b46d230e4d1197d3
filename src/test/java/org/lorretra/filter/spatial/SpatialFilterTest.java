/*
 * Builds small gray images that are uniform except for one center sample, runs each spatial filter
 * on them and compares the computed samples with values worked out by hand. With a zero fill and
 * one bright center, the result shows the normalized kernel scaled by that center value. The
 * checks rely on the convolution rounding each sample and clamping it to the byte range 0 to 255.
 */
package org.lorretra.filter.spatial;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.awt.image.Raster;

import javax.media.jai.PlanarImage;

import org.junit.Test;

/**
 * Tests the pixels that each filter computes, and the rules they rest on.
 */
public class SpatialFilterTest {

    /**
     * @return a gray image of size x size samples of fill, but for a center sample
     */
    private static PlanarImage image(int size, int fill, int center) {
        final BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_BYTE_GRAY);
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // For odd sizes, size / 2 is the middle index (2 in a 5x5 image), so the differing
                // sample sits where the kernel's center lands.
                final boolean isCenter = x == size / 2 && y == size / 2;
                image.getRaster().setSample(x, y, 0, isCenter ? center : fill);
            }
        }
        // wrapRenderedImage copies the pixels, so later changes to this BufferedImage would not
        // reach the image being filtered.
        return PlanarImage.wrapRenderedImage(image);
    }

    /**
     * @return the center sample that the filter computes on a 3x3 image of fill, but for its center
     */
    private static int center(ConvolutionFilter filter, int fill, int center) throws Exception {
        // Without a border extender, a 3x3 kernel on a 3x3 image yields only the pixel at (1, 1),
        // the one spot where the whole kernel fits.
        return filter.filter(image(3, fill, center)).getData().getSample(1, 1, 0);
    }

    @Test
    public void meanFilterSpreadsAPixelIntoNineNinths() throws Exception {
        final Raster result = new MeanFilter().filter(image(5, 0, 90)).getData();
        assertArrayEquals(new int[] {10, 10, 10, 10, 10, 10, 10, 10, 10},
                        result.getSamples(1, 1, 3, 3, 0, (int[]) null));
    }

    @Test
    public void lowPassFilterWeighsTheCenterMost() throws Exception {
        // The expected samples are 160 times 1/16, 2/16 and 4/16, the weights these checks require
        // of the normalized low-pass kernel.
        final Raster result = new LowPassFilter().filter(image(5, 0, 160)).getData();
        assertArrayEquals(new int[] {10, 20, 10, 20, 40, 20, 10, 20, 10},
                        result.getSamples(1, 1, 3, 3, 0, (int[]) null));
    }

    @Test
    public void gaussianBlurFilterSpreadsAPixelOverFiveByFive() throws Exception {
        final Raster result = new GaussianBlurFilter().filter(image(7, 0, 200)).getData();
        assertEquals(30, result.getSample(3, 3, 0)); // 200 * 41 / 273
        assertEquals(19, result.getSample(3, 2, 0)); // 200 * 26 / 273
        assertEquals(1, result.getSample(1, 1, 0)); // 200 * 1 / 273
    }

    @Test
    public void sharpenFilterAmplifiesTheDirectNeighbours() throws Exception {
        assertEquals(50, center(new SharpenFilter(), 100, 90));
    }

    @Test
    public void ultraSharpenFilterAmplifiesAllEightNeighbours() throws Exception {
        assertEquals(10, center(new UltraSharpenFilter(), 100, 90));
    }

    @Test
    public void edgeEnhancementFilterSubtractsTheEdgeResponse() throws Exception {
        // 90 - (4 * 100 - 4 * 90)
        assertEquals(50, center(new EdgeEnhancementFilter(), 100, 90));
        // 100 + (4 * 100 - 4 * 90)
        assertEquals(140, center(new EdgeEnhancementFilter(), 90, 100));
    }

    @Test
    public void unsharpMaskFilterAddsTheDifferenceToTheOriginal() throws Exception {
        // the local mean is (8 * 95 + 140) / 9 = 100, so 140 becomes 140 + 40
        assertEquals(180, center(new UnsharpMaskFilter(), 95, 140));
        // 60 - (100 - 60)
        assertEquals(20, center(new UnsharpMaskFilter(), 105, 60));
    }

    @Test
    public void normalizeScalesToOneAndLeavesAZeroSumAlone() {
        final LowPassFilter lowPass = new LowPassFilter();
        // LowPassFilter's own weights are normalized here, so the check on data[4] needs no image.
        lowPass.normalize();
        assertEquals(0.25f, lowPass.data[4], 1e-6f);
        final EdgeEnhancementFilter edge = new EdgeEnhancementFilter();
        // These edge weights sum to 0, so normalize returns early and the array must stay exactly
        // as it was.
        edge.normalize();
        assertArrayEquals(new float[] {0, 1, 0, 1, -4, 1, 0, 1, 0}, edge.data, 0f);
    }

    @Test
    public void onlyTheBorderHintKeepsTheSourceBounds() throws Exception {
        // Convolution3x3Filter passes no hints, so a 7x7 source loses a one-pixel frame: the
        // result starts at (1, 1) and is 5x5.
        final Raster sharpened = new SharpenFilter().filter(image(7, 100, 100)).getData();
        assertEquals(new Rectangle(1, 1, 5, 5), sharpened.getBounds());
        final Raster blurred = new GaussianBlurFilter().filter(image(7, 100, 100)).getData();
        assertEquals(new Rectangle(0, 0, 7, 7), blurred.getBounds());
        // the edge pixels are repeated outward, so a uniform image stays uniform up to its corners
        assertEquals(100, blurred.getSample(0, 0, 0));
    }

}
