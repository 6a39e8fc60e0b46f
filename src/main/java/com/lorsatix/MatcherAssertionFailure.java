package com.lorsatix;

import org.hamcrest.Description;
import org.hamcrest.Matcher;
import org.hamcrest.SelfDescribing;

public class MatcherAssertionFailure extends RuntimeException implements SelfDescribing {

    private Matcher<?> matcher;
    private boolean hasActual;
    private Object actual;

    private String detailMessage;

    @Override
    public void describeTo(Description description) {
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
