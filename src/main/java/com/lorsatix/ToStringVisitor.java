/*
 * Hamcrest description that writes into an Appendable, by default a new StringBuilder, and returns
 * the text from toString(); the static helpers describe a SelfDescribing object in one call.
 */
package com.lorsatix;

import org.hamcrest.BaseDescription;
import org.hamcrest.SelfDescribing;

import java.io.IOException;

/**
 * Writes descriptions to an {@link Appendable}. The text written so far is returned by the
 * toString() method.
 *
 */
public class ToStringVisitor extends BaseDescription {

    public static String describe(SelfDescribing selfDescribing) {
        return describeToString(selfDescribing);
    }

    public static String describeToString(SelfDescribing selfDescribing) {
        return new ToStringVisitor().appendDescriptionOf(selfDescribing).toString();
    }

    private final Appendable appendable;

    public ToStringVisitor() {
        this(new StringBuilder());
    }

    public ToStringVisitor(Appendable appendable) {
        this.appendable = appendable;
    }


    @Override
    protected void append(char c) {
        try {
            appendable.append(c);
        } catch (IOException e) {
            // Appendable.append can throw IOException, which these overrides cannot declare, so it
            // is rethrown unchecked.
            throw new RuntimeException("Could not write description", e);
        }
    }

    @Override
    protected void append(String str) {
        try {
            appendable.append(str);
        } catch (IOException e) {
            throw new RuntimeException("Could not write description", e);
        }
    }

    public String toString() {
        return appendable.toString();
    }

}
