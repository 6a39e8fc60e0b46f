/*
 * Immutable option that pairs an id, passed to PositionedToken, with a text and a count. The
 * two-argument constructor builds a disabled option with a count of 0. The three-argument
 * constructor builds an enabled option with the given count.
 */
package com.lorsatix;

final class ScanFormatOption extends PositionedToken {
    private final int count;
    private final boolean enabled;
    private final String text;

    int getCount() {
        return this.count;
    }

    String getText() {
        return this.text;
    }

    ScanFormatOption(int optionID, String text) {
        super(optionID);
        this.text = text;
        this.enabled = false;
        this.count = 0;
    }

    ScanFormatOption(int optionID, String text, int count) {
        super(optionID);
        this.enabled = true;
        this.count = count;
        this.text = text;
    }

    boolean isEnabled() {
        return this.enabled;
    }
}
