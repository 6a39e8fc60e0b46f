/*
 * Builds a JUnit-style assertion message that cuts two differing strings down to the differing
 * part, shown in brackets. Up to contextSize shared characters are kept on each side, with "..."
 * where more was cut. formatMessage finds the common prefix, then a common suffix that cannot
 * overlap it, and compactValue cuts each string with those lengths. Null or equal values go to
 * Assert.format unchanged.
 */
package com.lorsatix;

import junit.framework.Assert;

public class ComparisonMessageBuilder {
    private int contextSize;
    private String expected;
    private String actual;
    private int commonPrefixLength;
    private int commonSuffixLength;

    public ComparisonMessageBuilder(int contextSize, String expected, String actual) {
        this.contextSize = contextSize;
        this.expected = expected;
        this.actual = actual;
    }

    private boolean valuesEqual() {
        return expected.equals(actual);
    }

    private String compactValue(String actual) {
        // For expected "abcde", actual "abXde" and contextSize 1 this gives "...b[c]d..." and
        // "...b[X]d...", with the context taken from expected for both.
        String result = "["
                + actual.substring(commonPrefixLength, actual.length() - commonSuffixLength + 1) + "]";
        if (commonPrefixLength > 0)
            result = prefixContext() + result;
        if (commonSuffixLength > 0)
            result += suffixContext();
        return result;
    }

    private String prefixContext() {
        return (commonPrefixLength > contextSize ? "..." : "")
                + expected.substring(Math.max(0, commonPrefixLength - contextSize),
                commonPrefixLength);
    }

    private String suffixContext() {
        int end = Math.min(expected.length() - commonSuffixLength + 1 + contextSize,
                expected.length());
        return expected.substring(expected.length() - commonSuffixLength + 1, end)
                + ((expected.length() - commonSuffixLength + 1 < (expected.length() - contextSize)) ? "..."
                : "");
    }

    private void findCommonPrefix() {
        commonPrefixLength = 0;
        int end = Math.min(expected.length(), actual.length());
        while (commonPrefixLength < end
                && expected.charAt(commonPrefixLength) == actual.charAt(commonPrefixLength))
            commonPrefixLength++;
    }

    private void findCommonSuffix() {
        int expectedSuffix = expected.length() - 1;
        int actualSuffix = actual.length() - 1;
        while (actualSuffix >= commonPrefixLength && expectedSuffix >= commonPrefixLength
                && expected.charAt(expectedSuffix) == actual.charAt(actualSuffix)) {
            actualSuffix--;
            expectedSuffix--;
        }
        // Stores one more than the number of matching trailing characters. For "abcde" against
        // "abXde" the loop stops at index 2, giving 3 for the two shared characters "de"; the +1
        // in the substring calls undoes this offset.
        commonSuffixLength = expected.length() - expectedSuffix;
    }

    public String formatMessage(String message) {
        if (expected == null || actual == null || (valuesEqual())) {
            return Assert.format(message, expected, actual);
        }

        findCommonPrefix();
        findCommonSuffix();
        String expectedValue = expected;
        String actualValue = actual;
        return Assert.format(message, compactValue(expectedValue), compactValue(actualValue));
    }
}
