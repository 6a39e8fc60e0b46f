/*
 * Finds the four corners of a black region in a BitMatrix, where a set bit is black. It starts
 * from a small box around a point and pushes each side outwards until the side has met black and
 * then passes it. It repeats this until a full pass moves no side over black. From each corner of
 * the final box it sweeps ever longer diagonal lines inwards until one hits a black pixel, then
 * nudges the four hits by one pixel. A start box outside the image, a box that reaches the image
 * edge, no growth at all, or a corner with no hit throws the shared CachedStatelessException.
 */
package com.lorsatix;

import com.google.zxing.common.BitMatrix;

public final class QrCornerFinder {
    private final BitMatrix image;
    private final int height;
    private final int width;
    /**
     * The start box's edges are fixed at construction; detect copies them into locals, so each
     * call to detect starts again from the same box.
     */
    private final int left;
    private final int right;
    private final int top;
    private final int bottom;

    public QrCornerFinder(BitMatrix image) throws CachedStatelessException {
        // Uses a 10-pixel start box at the image centre. For a 100 x 80 image that is x 50 and y
        // 40, giving left 45, right 55, top 35 and bottom 45.
        this(image, 10, image.getWidth() / 2, image.getHeight() / 2);
    }

    /**
     * Moves each corner by one pixel in x and in y, and returns them as top-left, bottom-left,
     * top-right, bottom-right by the names used in detect.
     */
    private Vertex2D[] adjustCorners(Vertex2D bottomRight, Vertex2D bottomLeft, Vertex2D topRight, Vertex2D topLeft) {
        float x = bottomRight.getX();
        float y = bottomRight.getY();
        float x2 = bottomLeft.getX();
        float y2 = bottomLeft.getY();
        float x3 = topRight.getX();
        float y3 = topRight.getY();
        float x4 = topLeft.getX();
        float y4 = topLeft.getY();
        // Only the bottom-right x against half the image width decides the branch; with width 100
        // the second branch is taken once that x is 50 or more.
        if (x < ((float) this.width) / 2.0f) {
            return new Vertex2D[]{new Vertex2D(x4 - 1.0f, y4 + 1.0f), new Vertex2D(x2 + 1.0f, y2 + 1.0f), new Vertex2D(x3 - 1.0f, y3 - 1.0f), new Vertex2D(x + 1.0f, y - 1.0f)};
        }
        // Here each point moves one pixel towards the box interior, so top-left (20, 30) becomes
        // (21, 31) and bottom-right (80, 90) becomes (79, 89).
        return new Vertex2D[]{new Vertex2D(x4 + 1.0f, y4 + 1.0f), new Vertex2D(x2 + 1.0f, y2 - 1.0f), new Vertex2D(x3 - 1.0f, y3 + 1.0f), new Vertex2D(x - 1.0f, y - 1.0f)};
    }

    // Checks whether any pixel between start and end on the given row (horizontal) or column is set.
    private boolean isBlackLine(int start, int end, int fixed, boolean horizontal) {
        // The range is inclusive at both ends: start 3 and end 5 test pixels 3, 4 and 5, and the
        // loop returns on the first set one.
        if (horizontal) {
            while (start <= end) {
                if (this.image.get(start, fixed)) {
                    return true;
                }
                start++;
            }
        } else {
            while (start <= end) {
                if (this.image.get(fixed, start)) {
                    return true;
                }
                start++;
            }
        }
        return false;
    }

    /**
     * Samples points along the line from (fromX, fromY) towards (toX, toY), rounding each to a
     * pixel, and returns the first black one or null. If the distance rounds to 4, four samples
     * are taken at i = 0 to 3, so the end point itself is never sampled. When both points coincide
     * the step count is 0, the loop never runs, and null is returned.
     */
    private Vertex2D findBlackPoint(float fromX, float fromY, float toX, float toY) {
        int steps = GeometryUtils.roundToInt(GeometryUtils.distanceFloat(fromX, fromY, toX, toY));
        float stepCount = steps;
        float stepX = (toX - fromX) / stepCount;
        float stepY = (toY - fromY) / stepCount;
        for (int i = 0; i < steps; i++) {
            float position = (float) i;
            int x = GeometryUtils.roundToInt((position * stepX) + fromX);
            int y = GeometryUtils.roundToInt((position * stepY) + fromY);
            if (this.image.get(x, y)) {
                return new Vertex2D(x, y);
            }
        }
        return null;
    }

    public Vertex2D[] detect() throws CachedStatelessException {
        int left = this.left;
        int right = this.right;
        int top = this.top;
        int bottom = this.bottom;
        boolean sizeExceeded = false;
        boolean expanded = true;
        boolean foundAny = false;
        boolean foundRight = false;
        boolean foundBottom = false;
        boolean foundLeft = false;
        boolean foundTop = false;
        // Grow the rectangle outwards while its borders still touch black pixels.
        while (expanded) {
            // Only a move over a black line sets expanded. Moves across white while a side is
            // still searching for black do not keep the outer loop running.
            expanded = false;
            boolean blackOnRight = true;
            // Until this side has met black it keeps moving out over white columns. After that it
            // moves only while the column it tests is black, and stops on the first white column
            // past the region.
            while ((blackOnRight || !foundRight) && right < this.width) {
                blackOnRight = isBlackLine(top, bottom, right, false);
                if (blackOnRight) {
                    right++;
                    foundRight = true;
                    expanded = true;
                } else if (!foundRight) {
                    right++;
                }
            }
            // A side reaching the image border ends the search with sizeExceeded set, which makes
            // detect throw.
            if (right >= this.width) {
                sizeExceeded = true;
                break;
            }
            boolean blackOnBottom = true;
            while ((blackOnBottom || !foundBottom) && bottom < this.height) {
                // The bottom row test spans left to right using the right edge just reached, so
                // each side in a pass sees how far the earlier sides grew.
                blackOnBottom = isBlackLine(left, right, bottom, true);
                if (blackOnBottom) {
                    bottom++;
                    foundBottom = true;
                    expanded = true;
                } else if (!foundBottom) {
                    bottom++;
                }
            }
            if (bottom >= this.height) {
                sizeExceeded = true;
                break;
            }
            boolean blackOnLeft = true;
            // Mirrors the right side towards column 0; the check after the loop catches the side
            // running off the image.
            while ((blackOnLeft || !foundLeft) && left >= 0) {
                blackOnLeft = isBlackLine(top, bottom, left, false);
                if (blackOnLeft) {
                    left--;
                    foundLeft = true;
                    expanded = true;
                } else if (!foundLeft) {
                    left--;
                }
            }
            if (left < 0) {
                sizeExceeded = true;
                break;
            }
            boolean blackOnTop = true;
            while ((blackOnTop || !foundTop) && top >= 0) {
                blackOnTop = isBlackLine(left, right, top, true);
                if (blackOnTop) {
                    top--;
                    expanded = true;
                    foundTop = true;
                } else if (!foundTop) {
                    top--;
                }
            }
            if (top < 0) {
                sizeExceeded = true;
                break;
            }
            // foundAny records that some pass grew a side over black. The outer loop ends after a
            // pass in which no side moved over black.
            if (expanded) {
                foundAny = true;
            }
        }
        // Throwing when no side ever crossed black keeps an empty area from yielding corners.
        if (sizeExceeded || !foundAny) {
            throw CachedStatelessException.getInstance();
        }
        // maxSize is the box width, and it also bounds the diagonal sweeps in the vertical
        // direction.
        int maxSize = right - left;
        Vertex2D bottomLeft = null;
        // Sweeps diagonals of growing length from the bottom-left corner. i = 1 tests the line
        // from (left, bottom - 1) to (left + 1, bottom), i = 2 the line from (left, bottom - 2) to
        // (left + 2, bottom), and so on, so the first hit is the black pixel nearest that corner.
        for (int i = 1; bottomLeft == null && i < maxSize; i++) {
            bottomLeft = findBlackPoint(left, bottom - i, left + i, bottom);
        }
        if (bottomLeft == null) {
            throw CachedStatelessException.getInstance();
        }
        Vertex2D topLeft = null;
        // Same sweep from the top-left corner, with each line running from the left edge down to
        // the top edge.
        for (int i = 1; topLeft == null && i < maxSize; i++) {
            topLeft = findBlackPoint(left, top + i, left + i, top);
        }
        if (topLeft == null) {
            throw CachedStatelessException.getInstance();
        }
        Vertex2D topRight = null;
        // Same sweep from the top-right corner, mirrored in x.
        for (int i = 1; topRight == null && i < maxSize; i++) {
            topRight = findBlackPoint(right, top + i, right - i, top);
        }
        if (topRight == null) {
            throw CachedStatelessException.getInstance();
        }
        Vertex2D bottomRight = null;
        // Same sweep from the bottom-right corner.
        for (int i = 1; bottomRight == null && i < maxSize; i++) {
            bottomRight = findBlackPoint(right, bottom - i, right - i, bottom);
        }
        if (bottomRight == null) {
            throw CachedStatelessException.getInstance();
        }
        // Arguments go in the order bottom-right, bottom-left, top-right, top-left, matching
        // adjustCorners' parameter list.
        return adjustCorners(bottomRight, bottomLeft, topRight, topLeft);
    }

    /**
     * halfSize uses integer division, so an odd size such as 11 gives 5 and a box 10 pixels wide.
     * Every box edge must lie inside the image, or construction fails before any scan.
     */
    public QrCornerFinder(BitMatrix image, int initSize, int x, int y) throws CachedStatelessException {
        this.image = image;
        this.height = image.getHeight();
        this.width = image.getWidth();
        int halfSize = initSize / 2;
        this.left = x - halfSize;
        this.right = x + halfSize;
        this.top = y - halfSize;
        this.bottom = y + halfSize;
        if (this.top < 0 || this.left < 0 || this.bottom >= this.height || this.right >= this.width) {
            throw CachedStatelessException.getInstance();
        }
    }
}
