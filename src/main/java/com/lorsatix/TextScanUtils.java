package com.lorsatix;

/**
 * Utility methods for scanning {@link java.lang.CharSequence} instances.
 */
public class TextScanUtils {

    /**
     * paddingFor uses the literal 4, so changing this field does not change its result.
     */
    static public int paddingAlignment =  4;

    public static int paddingFor(int length) {

        // The result is 1 to 4 and never 0. For example, length 6 gives 2, 7 gives 1 and 8 gives
        // 4. Length -1 gives 5.
        return 4 -(length % 4);
    }

    /**
     * Returns the index of the next occurrence, starting at {@code toIndex}, of the
     * given character, or else {@code -1}.
     */
    public static int indexOfChar(char charToFind, CharSequence str, int toIndex) {
        // A toIndex at or past the end returns -1. A negative toIndex makes charAt throw.
        for (int i = toIndex, len = str.length(); i < len; i++) {
            if (str.charAt(i) == charToFind) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the index of the next occurrence, starting at {@code toIndex}, of the
     * LF or CR character, or else {@code -1}.
     */
    public static int indexOfLineBreak(CharSequence str, int toIndex) {
        for (int i = toIndex, len = str.length(); i < len; i++) {
            final char c = str.charAt(i);
            if (c == '\n' || c == '\r') {
                return i;
            }
        }
        return -1;
    }

    /**
     * ASCII whitespace is defined as 0x09-0x0d or 0x20.
     */
    private static int indexOfNonWhitespace(CharSequence str, int toIndex) {
        for (int i = toIndex, len = str.length(); i < len; i++) {
            char c = str.charAt(i);
            // 0x0B is vertical tab. Non-ASCII whitespace counts as non-whitespace.
            if (c != ' ' && c != '\t' && c != '\n' && c != '\f' && c != '\r' && c != 0x0B) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns whether the given {@link CharSequence} contains only
     * ASCII whitespace characters (defined as {@code [ \\t\\n\\x0B\\f\\r]}).
     */
    public static boolean isBlank(CharSequence str) {
        // An empty sequence counts as blank.
        return indexOfNonWhitespace(str, 0) == -1;
    }

    /**
     * Returns whether, at the given position in the {@link CharSequence},
     * is the beginning of a Unicode letter code point.
     */
    public static boolean isLetterAt(CharSequence str, int offset) {
        // offset must lie within the sequence or codePointAt throws. A surrogate pair at offset is
        // read as one code point.
        int  ch = Character.codePointAt(str, offset);
        return Character.isLetter(ch);
    }

    public static boolean isSpaceOrTabAt(CharSequence str, int offset) {
        // An offset at or past the end gives false instead of throwing. A negative offset still
        // throws.
        if (offset < str.length()) {
            char ch = str.charAt(offset);
            if ( ch == '\t' || ch == ' ') {
                return true;
            }
        }
        return false;
    }

    /**
     * Walks the contents of the provided {@link java.lang.CharSequence} looking for
     * embedded U+0000 characters, replacing them with the Unicode replacement character.
     */
    public static CharSequence  replaceNulls(CharSequence str) {
        // The builder is created only at the first U+0000, so input without NULs allocates
        // nothing.
        StringBuilder  sb = null;
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char ch = str.charAt(i);
            if (ch == 0) {
                if (sb == null) {
                    sb = new StringBuilder(length);
                    // The prefix before the first NUL is copied once; later characters are
                    // appended one by one.
                    sb.append(str, 0, i);
                }
                sb.append('\uFFFD');
            }
            else if (sb != null) {
                sb.append(ch);
            }
        }

        // Returns the input instance itself when nothing was replaced, otherwise a new String.
        return (sb == null) ? str : sb.toString();
    }

    /**
     * Returns the index of the next character not matching {@code toMatch} starting
     * at {@code from} in {@code str}.
     *
     * <p>If no such character is found before {@code end} then {@code end} is
     * returned.</p>
     *
     * @param toMatch the character to match.
     * @param str the CharSequence to search.
     * @param from the index in {@code str} to start searching.
     * @param end the index in {@code str} to end searching.
     */
    public static int skipCharsForward(char toMatch, CharSequence str, int from, int end) {
        // When from >= end, the method returns end without reading.
        for (int index = from; index < end; index++) {
            if (str.charAt(index) != toMatch) {
                return index;
            }
        }
        return end;
    }

    /**
     * Returns the index of the previous character not matching {@code toMatch} starting
     * at {@code from} in {@code str} and going back to {@code end}.
     *
     * <p>If no such character is found then {@code end - 1} is
     * returned.</p>
     *
     * @param toMatch the character to match.
     * @param str the CharSequence to search.
     * @param from the index in {@code str} to start searching.
     * @param end the index in {@code str} to end searching.
     */
    public static int skipCharsBackward(char toMatch,
                                        CharSequence str,
                                        int from,
                                        int end) {
        // from must be >= end for the loop to run. If every character matches, the result is end -
        // 1. For example, "  " with from 1 and end 0 gives -1.
        for (int index = from; index >= end; index--) {
            if (str.charAt(index) != toMatch) {
                return index;
            }
        }
        return end - 1;
    }

    /**
     * Returns the index of the next character in {@code str} starting at {@code
     * from} that is neither a TAB nor a SPACE.
     *
     * <p>If no such character is found before {@code end} then {@code end}
     * is returned.</p>
     *
     * @param str the CharSequence to search.
     * @param from the index in {@code str} to start searching.
     * @param end the index in {@code str} to end searching.
     */
    public static int skipSpacesForward(CharSequence str, int from, int end) {
        for (int index = from; index < end; index++) {
            char ch = str.charAt(index);
            if (ch != '\t' && ch != ' ') {
                return index;
            }
        }
        return end;
    }

    /**
     * Returns the index of the previous character in {@code str} starting at
     * {@code from} that is neither a TAB nor a SPACE.
     *
     * <p>If no such character is found between {@code from} and {@code end}
     * then {@code end - 1} is returned.</p>
     *
     * @param str the CharSequence to search.
     * @param from the index in {@code str} to start searching.
     * @param end the index in {@code str} to end searching.
     */
    public static int skipSpacesBackward(CharSequence str, int from, int end) {
        // Same contract as skipCharsBackward. All spaces or tabs from 3 down to 0 gives -1.
        for (int index = from; index >= end; index--) {
            char ch = str.charAt(index);
            if (ch != '\t' && ch != ' ') {
                return index;
            }
        }
        return end - 1;
    }

}
