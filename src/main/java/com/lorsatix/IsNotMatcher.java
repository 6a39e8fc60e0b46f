/*
 * Inverts a wrapped ValueMatcher: matches returns the opposite of the inner result, and the
 * description prefixes "not " to the inner description.
 */
package com.lorsatix;

public class IsNotMatcher<T> extends BaseMatcher2<T>
{
    private final ValueMatcher<T> matcher;

    public IsNotMatcher(ValueMatcher<T> matcher)
    {
        this.matcher = matcher;
    }

    @Override
    public boolean matches(Object item)
    {
        // Example: if the inner matcher accepts "a", this returns false for "a".
        return !this.matcher.matches(item);
    }

    @Override
    public void describeTo(org.hamcrest.Description description)
    {
        description.appendText("not ").appendDescriptionOf(this.matcher);
    }

    public static <T> ValueMatcher<T> not(ValueMatcher<T> matcher)
    {
        return new IsNotMatcher<T>(matcher);
    }
}
