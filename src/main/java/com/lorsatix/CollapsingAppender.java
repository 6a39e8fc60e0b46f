package com.lorsatix;

import androidx.annotation.NonNull;

/**
 * create() always returns a DefaultAppender.
 */
abstract class CollapsingAppender {
    @NonNull
    static CollapsingAppender create() {
        return new DefaultAppender();
    }

    /**
     * Appends {@code value} to {@code target} replacing every sequence of one or more whitespace
     * characters with a single space.
     * <p>
     * No space is added at the start if {@code target} is empty or ends with whitespace.
     * A trailing space is added only if something was appended.
     * @param target -- The target string where {@code value} is appended
     * @param value -- The value to add into {@code target}
     * @param <T> -- The type of the target
     */
    abstract  <T extends Appendable & CharSequence> void appendCollapsed(
            @NonNull T target, @NonNull String value);

    static class DefaultAppender extends CollapsingAppender {
        @Override
        <T extends Appendable & CharSequence> void appendCollapsed(
                @NonNull T target, @NonNull String value) {
            boolean isLastCharWhitespace = false;
            // The length is captured before appending so that the trailing space below is added
            // only if this call appended something.
            final int targetLength = target.length();
            for (int i = 0, length = value.length(); i < length; i++) {
                char c = value.charAt(i);
                if (Character.isWhitespace(c)) {
                    isLastCharWhitespace = true;
                } else {
                    // A run of whitespace before this char becomes one space, but none is added
                    // when target is empty or already ends in whitespace.
                    if (isLastCharWhitespace) {
                        boolean appendSpace =
                                target.length() > 0 && !Character.isWhitespace(target.charAt(target.length() - 1));
                        if (appendSpace) {
                            AppendableUtils.appendChar(target, ' ');
                        }
                    }
                    AppendableUtils.appendChar(target, c);
                    isLastCharWhitespace = false;
                }
            }
            // For example, target "a" with value "  b  c " gives "a b c ". A value that is all
            // whitespace leaves target unchanged.
            if (isLastCharWhitespace && targetLength < target.length()) {
                AppendableUtils.appendChar(target, ' ');
            }
        }
    }
}
