/*
 * Stand-in for Java Advanced Imaging's javax.media.jai.JAI, whose jar Maven Central does not
 * serve: only the members that this project calls, and the operations "convolve", "subtract"
 * and "add" on images of unsigned integral samples.
 */
package javax.media.jai;

import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.image.Raster;
import java.awt.image.WritableRaster;
import java.awt.image.renderable.ParameterBlock;

/** Creates the images that image operations compute. */
public final class JAI {

    /** The hint whose value is the BorderExtender that supplies samples beyond an image's edge */
    public static final RenderingHints.Key KEY_BORDER_EXTENDER = new RenderingHints.Key(1) {
        public boolean isCompatibleValue(Object value) {
            return value instanceof BorderExtender;
        }
    };

    /** Computes the unrounded sample of a result at (x, y) in a band. */
    private interface Sample {
        double at(int x, int y, int band);
    }

    /**
     * @param name "convolve" (source 0, parameter 0 a KernelJAI), "subtract" (source 0 minus
     *        source 1) or "add" (source 0 plus source 1)
     * @param pb the sources and parameters
     * @param hints null, or hints that may hold a KEY_BORDER_EXTENDER for "convolve"
     * @return the result, its samples rounded and clamped to the range of the data type
     */
    public static RenderedOp create(String name, ParameterBlock pb, RenderingHints hints) {
        final PlanarImage source = (PlanarImage) pb.getSource(0);
        if ("convolve".equals(name)) {
            return convolve(source, (KernelJAI) pb.getObjectParameter(0),
                            hints == null ? null : (BorderExtender) hints.get(KEY_BORDER_EXTENDER));
        }
        if (!"subtract".equals(name) && !"add".equals(name)) {
            throw new IllegalArgumentException("Unsupported operation: " + name);
        }
        final Raster first = source.raster;
        final Raster second = ((PlanarImage) pb.getSource(1)).raster;
        final int sign = "add".equals(name) ? 1 : -1;
        /* the result covers the intersection of both sources */
        final Rectangle r = first.getBounds().intersection(second.getBounds());
        return compute(source, first.createCompatibleWritableRaster(r.x, r.y, r.width, r.height),
                        (x, y, b) -> first.getSample(x, y, b) + sign * second.getSample(x, y, b));
    }

    /** Convolves the source with the kernel, its key element laid on each result pixel. */
    private static RenderedOp convolve(PlanarImage source, KernelJAI kernel,
                    BorderExtender extender) {
        final int kx = kernel.width / 2;
        final int ky = kernel.height / 2;
        /* with an extender, the source is padded by the kernel's reach and the result keeps its bounds */
        final Raster src = extender == null ? source.raster : extender.extend(source.raster, kernel);
        /* the result covers the pixels where the whole kernel lies inside the source */
        final WritableRaster dst = src.createCompatibleWritableRaster(src.getMinX() + kx,
                        src.getMinY() + ky, src.getWidth() - kernel.width + 1,
                        src.getHeight() - kernel.height + 1);
        return compute(source, dst, (x, y, b) -> {
            double sum = 0;
            for (int j = 0; j < kernel.height; j++) {
                for (int i = 0; i < kernel.width; i++) {
                    sum += kernel.data[j * kernel.width + i]
                                    * src.getSample(x - kx + i, y - ky + j, b);
                }
            }
            return sum;
        });
    }

    /** Fills each sample of dst, rounded and clamped to the range of its unsigned data type. */
    private static RenderedOp compute(PlanarImage source, WritableRaster dst, Sample sample) {
        for (int y = dst.getMinY(); y < dst.getMinY() + dst.getHeight(); y++) {
            for (int x = dst.getMinX(); x < dst.getMinX() + dst.getWidth(); x++) {
                for (int b = 0; b < dst.getNumBands(); b++) {
                    final long max = (1L << dst.getSampleModel().getSampleSize(b)) - 1;
                    final long value = Math.round(sample.at(x, y, b));
                    dst.setSample(x, y, b, (int) Math.max(0, Math.min(max, value)));
                }
            }
        }
        return new RenderedOp(source.colorModel, dst);
    }

}
