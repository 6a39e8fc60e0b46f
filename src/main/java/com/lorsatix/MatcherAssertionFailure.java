package com.lorsatix;

public class MatcherAssertionFailure extends RuntimeException implements SelfDescribing {

    private ValueMatcher<?> matcher;
    private boolean hasActual;
    private Object actual;

    private String detailMessage;

    @Override
    public void describeTo(MatchDescription description) {
        if (detailMessage != null) {
            description.appendText(detailMessage);
        }

        if (hasActual) {
            if (detailMessage != null) {
                description.appendText(": ");
            }

            description.appendText("got: ");
            description.appendValue(actual);

            // The expected part is written only when an actual value is present and the matcher is
            // non-null.
            if (matcher != null) {
                description.appendText(", expected: ");
                description.appendDescriptionOf(matcher);
            }
        }
    }

    @Override
    public String getMessage() {
        return ToStringVisitor.describe(this);
    }
}
