package com.lorsatix;

/**
 * Represents a coordinate made of a row and a column.
 */
public final class GridCoordinate {
    private int row;
    private int column;

    /**
     * Gets column of coordinate.
     *
     * @return column
     */
    public int getColumn() {
        return column;
    }

    /**
     * Gets row of coordinate.
     *
     * @return row
     */
    public int getRow() {
        return row;
    }

    @Override
    public boolean equals(Object otherObj) {
        if (otherObj instanceof GridCoordinate) {
            GridCoordinate otherCoord = (GridCoordinate) otherObj;
            return row == otherCoord.row && column == otherCoord.column;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = row;
        hash = hash * 32713 + column;
        return hash;
    }

    @Override
    public String toString() {
        return row + "" + column;
    }
}
