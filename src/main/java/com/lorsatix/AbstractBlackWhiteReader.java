/*
 * Holds the scratch arrays and static helpers shared by the one-dimensional readers that extend
 * it. Subclasses reach the count and score arrays through final getters that hand back the arrays
 * themselves, not copies. So each reader instance reuses the same buffers from call to call, and
 * any writes stay visible to later calls. The static helpers move a count by one at the index of
 * its lowest or highest score. They also test four runs for a finder-pattern shape and pick the
 * first row pattern that matches a set of counts closely enough.
 */
package com.lorsatix;

/**
 * <p>Encapsulates functionality and implementation that is common to one-dimensional readers.</p>
 */
public abstract class AbstractBlackWhiteReader extends OneDReader {

    private final int[] startCounts = new int[4];
    private final int[] counts = new int[8];
    private final float[] startScores = new float[4];
    private final float[] scores = new float[4];

    /**
     * Both arrays are sized from counts, so each holds 8 / 2 = 4 elements, and resizing counts
     * resizes them too.
     */
    private final int[] halfCounts = new int[counts.length / 2];
    private final int[] halfCountsCopy = new int[counts.length / 2];

    protected AbstractBlackWhiteReader() {}

    /**
     * The loop runs over the length of countersInput but reads scoresInput, so the scores array
     * must be at least as long. Ties keep the lowest index: scores {0.3, 0.1, 0.1} decrement
     * counter 1.
     */
    protected static void decrementLeastScoreCount(int[] countersInput, float[] scoresInput) {
        int index = 0;
        float minScore = scoresInput[0];
        for (int i = 1; i < countersInput.length; i++) {
            float score = scoresInput[i];
            if (score < minScore) {
                minScore = score;
                index = i;
            }
        }
        countersInput[index]--;
    }

    /**
     * Mirrors decrementLeastScoreCount with a strict greater-than, so ties again go to the lowest
     * index: scores {0.5, 0.5, 0.2} increment counter 0.
     */
    protected static void incrementGreatestScoreCount(int[] countersInput, float[] scoresInput) {
        int index = 0;
        float maxScore = scoresInput[0];
        for (int i = 1; i < countersInput.length; i++) {
            float score = scoresInput[i];
            if (score > maxScore) {
                maxScore = score;
                index = i;
            }
        }
        countersInput[index]++;
    }

    // We're looking for a finder pattern
    protected static boolean isFinderPattern(int[] counters) {
        // Reads exactly four counts. For example, {5, 5, 1, 1} gives a ratio of 10 / 12, about
        // 0.833, which is inside the range, and its max of 5 is below 1 * 10, so it passes. Any
        // zero count makes min * 10 zero, so the result is false.
        int firstTwoSum = counters[0] + counters[1];
        float firstTwoAverage = firstTwoSum / (float) (firstTwoSum + counters[2] + counters[3]);
        if (firstTwoAverage >= 0.7916667F && firstTwoAverage <= 0.89285713F) {
            int max = Integer.MIN_VALUE;
            int min = Integer.MAX_VALUE;

            for (int counter : counters) {
                if (counter > max) {
                    max = counter;
                }
                if (counter < min) {
                    min = counter;
                }
            }
            return max < min * 10;
        } else {
            return false;
        }
    }

    /**
     * Returns the first row index whose inherited patternMatchVariance, called with 0.45F, is
     * under 0.2, so earlier rows win when several match. If nothing matches, including an empty
     * rowsPatterns, it throws the instance from CachedStatelessException.getInstance().
     */
    protected static int findBestPattern(int[] finePatternCounts, int[][] rowsPatterns) throws CachedStatelessException {
        for (int i = 0; i < rowsPatterns.length; i++) {
            if (patternMatchVariance(finePatternCounts, rowsPatterns[i], 0.45F) < 0.2f) {
                return i;
            }
        }
        throw CachedStatelessException.getInstance();
    }

    protected final int[] getCounts() {
        return counts;
    }

    protected final int[] getStartCounts() {
        return startCounts;
    }

    protected final int[] getHalfCountsCopy() {
        return halfCountsCopy;
    }

    protected final float[] getScores() {
        return scores;
    }

    protected final int[] getHalfCounts() {
        return halfCounts;
    }

    protected final float[] getStartScores() {
        return startScores;
    }
}
