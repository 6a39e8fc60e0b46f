/*
 * Base for ValueMatcher implementations: it reports a mismatch as "was" followed by the item's
 * value, and builds toString from ToStringVisitor.describeToString.
 */
package com.lorsatix;

public abstract class BaseMatcher2<T> implements ValueMatcher<T> {
    @Deprecated
    public final void _dont_implement_Matcher___instead_extend_BaseMatcher_() {
    }

    @Override
    public void describeMismatch(Object item, org.hamcrest.Description mismatchDescription) {
        mismatchDescription.appendText("was ").appendValue(item);
    }

    @Override
    public String toString() {
        return ToStringVisitor.describeToString(this);
    }
}
