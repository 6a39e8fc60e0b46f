/*
 * Decorator matcher that hands matching and mismatch text straight to the wrapped ValueMatcher and
 * only prefixes its description with "is ", so a matcher describing itself as X reads as "is X".
 */
package com.lorsatix;

public class IsMatcher<T> extends BaseMatcher2<T> {
    private final ValueMatcher<T> matcher;

    public IsMatcher(final ValueMatcher<T> matcher) {
        this.matcher = matcher;
    }

    public static <T> ValueMatcher<T> wrap(ValueMatcher<T> matcher) {
        return new IsMatcher<T>(matcher);
    }

    /**
     * Shortcut for wrap(EqualityMatcher.equalTo(value)); the match result is whatever the equality
     * matcher decides, and the wrapper changes only the description.
     */
    public static <T> ValueMatcher<T> isEqualTo(T value) {
        return IsMatcher.wrap(EqualityMatcher.equalTo(value));
    }

    @Override
    public void describeMismatch(Object item, org.hamcrest.Description mismatchDescription) {
        matcher.describeMismatch(item, mismatchDescription);
    }

    @Override
    public void describeTo(org.hamcrest.Description description) {
        description.appendText("is ").appendDescriptionOf(matcher);
    }

    @Override
    public boolean matches(Object arg) {
        return matcher.matches(arg);
    }
}
