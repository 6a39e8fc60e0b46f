package com.lorsatix;

/**
 * A piece decoded from a bit stream, with the bit position where the next piece starts.
 */
abstract class PositionedToken {

    private final int nextPosition;

    PositionedToken(int nextPosition) {
        this.nextPosition = nextPosition;
    }

    final int getNextPosition() {
        return nextPosition;
    }
}
