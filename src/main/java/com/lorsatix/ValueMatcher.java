package com.lorsatix;

/**
 * A matcher of values, as the project's matcher classes name it: hamcrest's Matcher.
 */
public interface ValueMatcher<T> extends org.hamcrest.Matcher<T> {
}
