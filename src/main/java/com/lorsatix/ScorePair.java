/*
 * Token carrying two scores, each checked against the range 0 to 10 inclusive at construction,
 * with tests for a perfect 10.
 */
package com.lorsatix;

final class ScorePair extends PositionedToken {
    private final int firstScore;
    private final int secondScore;

    ScorePair(int resultPoints, int firstScore, int secondScore) throws NoStackTraceException {
        super(resultPoints);
        // A score outside 0..10 throws the shared NoStackTraceException instance: (3, 11) fails
        // and (0, 10) passes. The superclass constructor has already run by this point.
        if (firstScore < 0 || firstScore > 10 || secondScore < 0 || secondScore > 10) {
            throw NoStackTraceException.getInstance();
        }
        this.firstScore = firstScore;
        this.secondScore = secondScore;
    }

    int getFirstScore() {
        return this.firstScore;
    }

    int getSecondScore() {
        return this.secondScore;
    }

    boolean isFirstPerfect() {
        return this.firstScore == 10;
    }

    boolean isSecondPerfect() {
        return this.secondScore == 10;
    }
}
