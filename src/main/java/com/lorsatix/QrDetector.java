/*
 * Locates a QR code in a binary image and samples it into a square grid of modules. detect gets
 * three points from FinderPatternFinder. processFinderPatternInfo then estimates the module size
 * from run lengths between those points, derives the dimension and provisional version, and, when
 * that version has alignment patterns, searches for one in widening windows. It then builds a
 * perspective transform used to resample the image. detect stores the hint callback in a field
 * that the alignment search also uses, so it is null until detect has run.
 */
package com.lorsatix;

import java.util.Map;

public class QrDetector {
    /**
     * Set on every detect call from the NEED_RESULT_POINT_CALLBACK hint, or null when the hints
     * map is null; passed to both pattern finders.
     */
    private EventListener2 resultPointCallback;
    private final BitMatrix image;

    public QrDetector(BitMatrix bitMatrix) {
        this.image = bitMatrix;
    }

    /**
     * Measures the run from each point toward the other and divides by 7 per run (14 for both).
     * For example, forward 70 and backward 84 give (70+84)/14 = 11. If one run is NaN only the
     * other is used, and if both are NaN the result is NaN.
     */
    private float calculateModuleSizeBetween(Vertex2D vertex2D, Vertex2D vertex2D2) {
        float runSizeForward = sizeOfBlackWhiteBlackRunBothWays((int) vertex2D.getX(), (int) vertex2D.getY(), (int) vertex2D2.getX(), (int) vertex2D2.getY());
        float runSizeBackward = sizeOfBlackWhiteBlackRunBothWays((int) vertex2D2.getX(), (int) vertex2D2.getY(), (int) vertex2D.getX(), (int) vertex2D.getY());
        return Float.isNaN(runSizeForward) ? runSizeBackward / 7.0f : Float.isNaN(runSizeBackward) ? runSizeForward / 7.0f : (runSizeForward + runSizeBackward) / 14.0f;
    }

    /**
     * Averages the rounded module counts from the first point to the other two and adds 7. For
     * example, distances 200 and 210 with module size 10 give (20+21)/2 + 7 = 27 by integer
     * division, and 27 & 3 = 3 throws; an estimate of 28 becomes 29 and 26 becomes 25.
     */
    private static int calculateDimension(Vertex2D vertex2D, Vertex2D vertex2D2, Vertex2D vertex2D3, float moduleSize) throws CachedStatelessException {
        int dimension = ((GeometryUtils.round(Vertex2D.distance(vertex2D, vertex2D2) / moduleSize) + GeometryUtils.round(Vertex2D.distance(vertex2D, vertex2D3) / moduleSize)) / 2) + 7;
        // Snap the estimate to a size of the form 4k + 1
        int remainder = dimension & 3;
        if (remainder == 0) {
            return dimension + 1;
        }
        if (remainder == 2) {
            return dimension - 1;
        }
        // A remainder of 3 is not rounded either way; detection fails with the shared exception.
        if (remainder == 3) {
            throw CachedStatelessException.getInstance();
        }
        return dimension;
    }

    /**
     * Passes PerspectiveTransform.b the module-space points (3.5,3.5), (edge,3.5), (corner,corner)
     * and (3.5,edge), paired with the image points vertex2D, vertex2D2, the fourth point (x,y) and
     * vertex2D3. For example, dimension 25 gives edge 21.5, and corner is 18.5 when an alignment
     * pattern is given.
     */
    private static PerspectiveTransform createTransform(Vertex2D vertex2D, Vertex2D vertex2D2, Vertex2D vertex2D3, Vertex2D vertex2D4, int dimension) {
        float x;
        float y;
        float corner;
        float edge = dimension - 3.5f;
        if (vertex2D4 != null) {
            x = vertex2D4.getX();
            y = vertex2D4.getY();
            corner = edge - 3.0f;
        } else {
            // With no alignment pattern, the fourth image point completes the parallelogram as
            // vertex2D2 minus vertex2D plus vertex2D3, and corner stays equal to edge.
            x = (vertex2D2.getX() - vertex2D.getX()) + vertex2D3.getX();
            y = (vertex2D2.getY() - vertex2D.getY()) + vertex2D3.getY();
            corner = edge;
        }
        return PerspectiveTransform.b(3.5f, 3.5f, edge, 3.5f, corner, corner, 3.5f, edge, vertex2D.getX(), vertex2D.getY(), vertex2D2.getX(), vertex2D2.getY(), x, y, vertex2D3.getX(), vertex2D3.getY());
    }

    /**
     * Uses the shared GridSampler instance to sample a dimension by dimension matrix; its
     * CachedStatelessException propagates to the caller.
     */
    private static BitMatrix sampleGrid(BitMatrix bitMatrix, PerspectiveTransform perspectiveTransform, int dimension) throws CachedStatelessException {
        return GridSampler.getInstance().sampleGrid(bitMatrix, dimension, dimension, perspectiveTransform);
    }

    /**
     * Walks a line from the start toward the end and advances state each time image.g at the
     * current pixel takes the value the state is waiting for: false in states 0 and 2, true in
     * state 1. Reaching that change in state 2 returns the distance from the start to the current
     * point.
     */
    private float sizeOfBlackWhiteBlackRun(int fromX, int fromY, int toX, int toY) {
        // Step along the longer axis so that each step moves by one pixel
        boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
        int fromMajor;
        int toMajor;
        int fromMinor;
        int toMinor;
        if (steep) {
            fromMajor = fromY;
            toMajor = toY;
            fromMinor = fromX;
            toMinor = toX;
        } else {
            fromMajor = fromX;
            toMajor = toX;
            fromMinor = fromY;
            toMinor = toY;
        }
        int deltaMajor = Math.abs(toMajor - fromMajor);
        int deltaMinor = Math.abs(toMinor - fromMinor);
        // Starting the error at minus half of deltaMajor makes the minor coordinate step at the
        // midpoint, as in Bresenham's line algorithm.
        int error = -deltaMajor / 2;
        int minorStep = fromMinor < toMinor ? 1 : -1;
        int majorStep = fromMajor < toMajor ? 1 : -1;
        int majorLimit = toMajor + majorStep;
        int minor = fromMinor;
        // Counts the black, white and black segments seen so far
        int state = 0;
        for (int major = fromMajor; major != majorLimit; major += majorStep) {
            int realX = steep ? minor : major;
            int realY = steep ? major : minor;
            if ((state == 1) == this.image.g(realX, realY)) {
                if (state == 2) {
                    return GeometryUtils.distanceInt(major, minor, fromMajor, fromMinor);
                }
                state++;
            }
            error += deltaMinor;
            if (error > 0) {
                // Stops instead of stepping the minor coordinate past its end value.
                if (minor == toMinor) {
                    break;
                }
                minor += minorStep;
                error -= deltaMajor;
            }
        }
        // Reaching the end while in state 2 counts as a full run, measured to majorLimit, one step
        // past the end point; any earlier state gives NaN.
        return state == 2 ? GeometryUtils.distanceInt(majorLimit, toMinor, fromMajor, fromMinor) : Float.NaN;
    }

    /**
     * Adds the run measured toward the target to the run measured in the mirrored direction, then
     * subtracts 1. For example, from (10,50) toward (40,50), the mirror x of -20 is clipped to 0
     * with scaleX 10/30. mirroredY stays 50, so the second run goes from (10,50) to (0,50).
     */
    private float sizeOfBlackWhiteBlackRunBothWays(int fromX, int fromY, int toX, int toY) {
        float runSize = sizeOfBlackWhiteBlackRun(fromX, fromY, toX, toY);
        // Mirror the segment through the start point, clipped to the image bounds
        int otherToX = fromX - (toX - fromX);
        int otherToY = 0;
        float scaleX;
        if (otherToX < 0) {
            scaleX = (float) fromX / (fromX - otherToX);
            otherToX = 0;
        } else if (otherToX >= this.image.m()) {
            // Scales against the limit image.m() - 1 so that the mirrored end stays within it.
            scaleX = (float) ((this.image.m() - 1) - fromX) / (otherToX - fromX);
            otherToX = this.image.m() - 1;
        } else {
            scaleX = 1.0f;
        }
        float startY = fromY;
        int mirroredY = (int) (startY - ((toY - fromY) * scaleX));
        float scaleY;
        // When the mirrored y falls below 0, otherToY stays 0 and scaleY shortens the x offset
        // instead.
        if (mirroredY < 0) {
            scaleY = startY / (fromY - mirroredY);
        } else if (mirroredY >= this.image.j()) {
            scaleY = (float) ((this.image.j() - 1) - fromY) / (mirroredY - fromY);
            otherToY = this.image.j() - 1;
        } else {
            otherToY = mirroredY;
            scaleY = 1.0f;
        }
        return (runSize + sizeOfBlackWhiteBlackRun(fromX, fromY, (int) (fromX + ((otherToX - fromX) * scaleY)), otherToY)) - 1.0f;
    }

    /**
     * Averages the estimates along the first-to-second and first-to-third lines; NaN if either
     * estimate is NaN.
     */
    protected final float calculateModuleSize(Vertex2D vertex2D, Vertex2D vertex2D2, Vertex2D vertex2D3) {
        return (calculateModuleSizeBetween(vertex2D, vertex2D2) + calculateModuleSizeBetween(vertex2D, vertex2D3)) / 2.0f;
    }

    /**
     * The hints map may be null, in which case no callback is stored and null is passed on to
     * find.
     */
    public final DetectorResult detect(Map<DecodeHintType, ?> map) throws CachedStatelessException, NoStackTraceException {
        this.resultPointCallback = map == null ? null : (EventListener2) map.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
        return processFinderPatternInfo(new FinderPatternFinder(this.image, this.resultPointCallback).find(map));
    }

    /**
     * Searches a window extending allowanceFactor times moduleSize on each side of the estimate,
     * clipped to the image limits. For example, module size 5 and factor 4 give allowance 20, so
     * an unclipped estimate of (100,100) yields left and top 80 and width and height 40. Either
     * side shorter than 3 module sizes throws before any search.
     */
    protected final AlignmentPattern findAlignmentInRegion(float moduleSize, int estimatedX, int estimatedY, float allowanceFactor) throws CachedStatelessException {
        int allowance = (int) (allowanceFactor * moduleSize);
        int left = Math.max(0, estimatedX - allowance);
        int width = Math.min(this.image.m() - 1, estimatedX + allowance) - left;
        float minimumSize = 3.0f * moduleSize;
        if (width < minimumSize) {
            throw CachedStatelessException.getInstance();
        }
        int top = Math.max(0, estimatedY - allowance);
        int height = Math.min(this.image.j() - 1, estimatedY + allowance) - top;
        if (height >= minimumSize) {
            return new AlignmentPatternFinder(this.image, left, top, width, height, moduleSize, this.resultPointCallback).c();
        }
        throw CachedStatelessException.getInstance();
    }

    /**
     * The second point of the triple serves as the shared corner: module size, dimension and the
     * alignment estimate are all measured from it toward the third and first points.
     */
    protected final DetectorResult processFinderPatternInfo(UvTriple uvTriple) throws CachedStatelessException, NoStackTraceException {
        Vertex2D second = uvTriple.getSecond();
        Vertex2D third = uvTriple.getThird();
        Vertex2D first = uvTriple.getFirst();
        float moduleSize = calculateModuleSize(second, third, first);
        // Module sizes below one pixel are rejected before any dimension or version is derived
        // from them.
        if (moduleSize < 1.0f) {
            throw CachedStatelessException.getInstance();
        }
        int dimension = calculateDimension(second, third, first, moduleSize);
        com.google.zxing.qrcode.decoder.Version version = com.google.zxing.qrcode.decoder.Version.getProvisionalVersionForDimension(dimension);
        AlignmentPattern alignmentPattern = null;
        int innerDimension = version.getDimensionForVersion() - 7;
        // Searched only when version.getAlignmentPatternCenters() is non-empty. Otherwise alignmentPattern stays null.
        if (version.getAlignmentPatternCenters().length > 0) {
            float x = (third.getX() - second.getX()) + first.getX();
            float y = (third.getY() - second.getY()) + first.getY();
            // Pulls the estimate back from the completed fourth corner toward the second point by
            // 3/innerDimension of the diagonal. For example, a version dimension of 25 gives
            // innerDimension 18 and f = 1 - 3/18, about 0.833.
            float f = 1.0f - (3.0f / innerDimension);
            int estimatedX = (int) (second.getX() + ((x - second.getX()) * f));
            int estimatedY = (int) (second.getY() + (f * (y - second.getY())));
            // Widen the search area until an alignment pattern is found
            int i = 4;
            while (true) {
                if (i > 16) {
                    break;
                }
                try {
                    alignmentPattern = findAlignmentInRegion(moduleSize, estimatedX, estimatedY, i);
                    break;
                } catch (CachedStatelessException unused) {
                    // Allowance factors 4, 8 and 16 are tried in turn; after 16 fails, i becomes
                    // 32, the loop ends, and the three-point transform is used.
                    i <<= 1;
                }
            }
        }
        BitMatrix bits = sampleGrid(this.image, createTransform(second, third, first, alignmentPattern, dimension), dimension);
        // Result points are first, second and third, followed by the alignment pattern when one
        // was found.
        return new DetectorResult(bits, alignmentPattern == null ? new Vertex2D[]{first, second, third} : new Vertex2D[]{first, second, third, alignmentPattern});
    }
}
