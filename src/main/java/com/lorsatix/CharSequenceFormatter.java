package com.lorsatix;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * accepts a given String and returns a formatted string.
 */
public interface CharSequenceFormatter {
    /**
     * formats the given string
     * @param value      string to be formatted
     * @param dateFormat for formatting the given input
     * @return formatted string
     */
    @NonNull
    CharSequence format(@Nullable String value, @NonNull String dateFormat);
}
