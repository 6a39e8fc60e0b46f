package com.lorsatix;

import java.util.Formatter;

/**
 * One column of codewords found in a bounding box, with a slot for each image row the box spans.
 */
class MatrixBase {

    private final BoundingBox boundingBox;
    private final Cell[] cells;

    MatrixBase(BoundingBox boundingBox) {
        this.boundingBox = new BoundingBox(boundingBox);
        cells = new Cell[boundingBox.getMaxY() - boundingBox.getMinY() + 1];
    }

    /**
     * The slot of an image row: rows are counted from the box's top.
     */
    final int getCellIndex(int imageRow) {
        return imageRow - boundingBox.getMinY();
    }

    final BoundingBox getBoundingBox() {
        return boundingBox;
    }

    final Cell[] getCells() {
        return cells;
    }

    @Override
    public String toString() {
        try (Formatter formatter = new Formatter()) {
            int row = 0;
            for (Cell cell : cells) {
                if (cell == null) {
                    formatter.format("%3d:    |   %n", row++);
                    continue;
                }
                formatter.format("%3d: %3d|%3d%n", row++, cell.getValue(), cell.getSize());
            }
            return formatter.toString();
        }
    }
}
