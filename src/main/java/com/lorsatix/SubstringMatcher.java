/*
 * Builds Hamcrest string matchers around one expected string. Subclasses supply the comparison and
 * the word naming it, while this class routes matchesSafely to matchesValue and writes both
 * descriptions. TypeSafeMatcher calls matchesSafely only for non-null strings.
 */
package com.lorsatix;

/**
 * Base for matchers that test a string against an expected string.
 */
public abstract class SubstringMatcher extends org.hamcrest.TypeSafeMatcher<String> implements ValueMatcher<String> {

    protected final String expected;

    protected SubstringMatcher(String expected) {
        this.expected = expected;
    }

    @Override
    public void describeMismatchSafely(String item, org.hamcrest.Description mismatchDescription) {
        // Example: an actual value of xyz is reported as: was "xyz".
        mismatchDescription.appendText("was \"").appendText(item).appendText("\"");
    }

    @Override
    public boolean matchesSafely(String item) {
        return matchesValue(item);
    }

    @Override
    public void describeTo(org.hamcrest.Description description) {
        // Example: the relation word "containing" with expected abc describes as: a string
        // containing "abc".
        description.appendText("a string ").appendText(getRelationWord()).appendText(" ").appendValue(expected);
    }

    protected abstract boolean matchesValue(String item);
    protected abstract String getRelationWord();
}
