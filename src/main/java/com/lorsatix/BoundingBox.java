/*
 * Holds the four corner points of a region of a BitMatrix, plus int extents computed from them
 * once. The constructor fills in a missing side from the known side by placing it at the image
 * edge. merge joins one box's left side with another box's right side. expand moves one side's top
 * up and its bottom down, clamped to the image rows. Fields are final, so every change returns a
 * new box.
 */
package com.lorsatix;

import com.google.zxing.common.BitMatrix;

final class BoundingBox {

    private final BitMatrix image;
    private final Vertex2D topLeft;
    private final Vertex2D bottomLeft;
    private final Vertex2D topRight;
    private final Vertex2D bottomRight;
    private final int minX;
    private final int maxX;
    private final int minY;
    private final int maxY;

    BoundingBox(BitMatrix image, Vertex2D topLeft, Vertex2D bottomLeft, Vertex2D topRight, Vertex2D bottomRight) throws CachedStatelessException {
        // A side counts as missing if either of its corners is null. With both sides missing there
        // is nothing to infer from, so the constructor throws.
        boolean leftUnspecified = topLeft == null || bottomLeft == null;
        boolean rightUnspecified = topRight == null || bottomRight == null;
        if (leftUnspecified && rightUnspecified) {
            throw CachedStatelessException.getInstance();
        }
        // The missing side goes to the image edge at the known side's heights. For example, right
        // corners at y 10 and 40 give left corners (0,10) and (0,40).
        if (leftUnspecified) {
            topLeft = new Vertex2D(0, topRight.getY());
            bottomLeft = new Vertex2D(0, bottomRight.getY());
        } else if (rightUnspecified) {
            topRight = new Vertex2D(image.getWidth() - 1, topLeft.getY());
            bottomRight = new Vertex2D(image.getWidth() - 1, bottomLeft.getY());
        }

        this.image = image;
        this.topLeft = topLeft;
        this.bottomLeft = bottomLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        // Extents come from the outer corners and are truncated to int. For example, left x values
        // 3.7 and 2.2 give minX 2.
        this.minX = (int) Math.min(topLeft.getX(), bottomLeft.getX());
        this.maxX = (int) Math.max(topRight.getX(), bottomRight.getX());
        this.minY = (int) Math.min(topLeft.getY(), topRight.getY());
        this.maxY = (int) Math.max(bottomLeft.getY(), bottomRight.getY());
    }

    /**
     * If one box is null, the other is returned as is, so two nulls give null. Otherwise the
     * result keeps the left box's image and left corners and the right box's right corners.
     */
    static BoundingBox merge(BoundingBox leftBox, BoundingBox rightBox) throws CachedStatelessException {
        if (leftBox == null) {
            return rightBox;
        }
        if (rightBox == null) {
            return leftBox;
        }
        return new BoundingBox(leftBox.image, leftBox.topLeft, leftBox.bottomLeft, rightBox.topRight, rightBox.bottomRight);
    }

    /**
     * Only the side chosen by isLeft moves, and the other side keeps its corners. A row count of
     * zero or less leaves that edge where it is.
     */
    BoundingBox expand(int missingStartRows, int missingEndRows, boolean isLeft) throws CachedStatelessException {
        Vertex2D newTopLeft  = topLeft;
        Vertex2D newBottomLeft = bottomLeft;
        Vertex2D newTopRight  = topRight;
        Vertex2D newBottomRight = bottomRight;
        if (missingStartRows > 0) {
            Vertex2D top = isLeft ? topLeft : topRight;
            // For example, a top at y 5 with 8 missing rows would reach -3, so it is clamped to
            // row 0.
            int newMinY = (int) top.getY() - missingStartRows;
            if (newMinY < 0) {
                newMinY = 0;
            }
            Vertex2D newTop = new Vertex2D(top.getX(), newMinY);
            if (isLeft) {
                newTopLeft = newTop;
            } else {
                newTopRight = newTop;
            }
        }
        if (missingEndRows > 0) {
            Vertex2D bottom = isLeft ? bottomLeft : bottomRight;
            int newMaxY = (int) bottom.getY() + missingEndRows;
            // Clamped to the last row, height - 1.
            if (newMaxY >= image.getHeight()) {
                newMaxY = image.getHeight() - 1;
            }
            Vertex2D newBottom = new Vertex2D(bottom.getX(), newMaxY);
            if (isLeft) {
                newBottomLeft = newBottom;
            } else {
                newBottomRight = newBottom;
            }
        }
        return new BoundingBox(image, newTopLeft, newBottomLeft, newTopRight, newBottomRight);
    }

    Vertex2D getBottomLeft() {
        return bottomLeft;
    }

    Vertex2D getBottomRight() {
        return bottomRight;
    }

    int getMaxX() {
        return maxX;
    }

    int getMaxY() {
        return maxY;
    }

    int getMinX() {
        return minX;
    }

    int getMinY() {
        return minY;
    }

    Vertex2D getTopLeft() {
        return topLeft;
    }

    Vertex2D getTopRight() {
        return topRight;
    }

    /**
     * Copy constructor: shares the same image and corner objects and copies the extents instead of
     * computing them again.
     */
    BoundingBox(BoundingBox boundingBox) {
        this.image = boundingBox.image;
        this.topLeft = boundingBox.getTopLeft();
        this.bottomLeft = boundingBox.getBottomLeft();
        this.topRight = boundingBox.getTopRight();
        this.bottomRight = boundingBox.getBottomRight();
        this.minX = boundingBox.getMinX();
        this.maxX = boundingBox.getMaxX();
        this.minY = boundingBox.getMinY();
        this.maxY = boundingBox.getMaxY();

    }

}
