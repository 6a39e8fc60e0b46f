/*
 * Joins appended lines with newlines, putting a separator only between lines, never before the
 * first or after the last.
 */
package com.lorsatix;

class LineJoiner {

    private final StringBuilder builder;
    private int lineCount;

    public LineJoiner() {
        lineCount = 0;
        builder = new StringBuilder();
    }

    public void appendLine(CharSequence nextLine) {
        if (lineCount != 0) {
            builder.append('\n');
        }
        builder.append(nextLine);
        lineCount++;
    }

    public String build() {
        return builder.toString();
    }

    /**
     * lineCount stays 0, so the first appended line follows the prefix directly, without a
     * newline.
     */
    public LineJoiner(String prefix) {
        builder = new StringBuilder(prefix);
    }
}
