/*
 * Substring matcher whose relation word is "containing", with a static factory method of the same
 * name.
 */
package com.lorsatix;

/**
 * Matches if the examined string contains the expected substring.
 */
public class ContainingStringMatcher extends SubstringMatcher {

    public ContainingStringMatcher(String substring) {
        super(substring);
    }

    public static ValueMatcher<String> containing(String substring) {
        return new ContainingStringMatcher(substring);
    }

    @Override
    protected boolean matchesValue(String value) {
        // indexOf >= 0 means the substring was found at any position, so an empty expected string
        // matches every value.
        return value.indexOf(expected) >= 0;
    }

    @Override
    protected String getRelationWord() {
        return "containing";
    }
}
