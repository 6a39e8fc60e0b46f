/*
 * Combines several Hamcrest matchers so that an item matches only when every one of them does, and
 * reports which one failed. The fixed-arity and varargs allOf overloads all feed the Iterable
 * form, which wraps the matchers in a new AllOfMatcher. matches then walks them in order and stops
 * at the first failure.
 */
package com.lorsatix;

import java.util.ArrayList;
import org.hamcrest.Description;
import org.hamcrest.DiagnosingMatcher;
import org.hamcrest.Matcher;
import java.util.Arrays;
import java.util.List;

public class AllOfMatcher<T> extends DiagnosingMatcher<T> {

    /**
     * The iterable is kept as given and walked again on every matches and describeTo call.
     */
    private final Iterable<Matcher<? super T>> matchers;

    public AllOfMatcher(Iterable<Matcher<? super T>> matchers) {
        this.matchers = matchers;
    }


    public static <T> Matcher<T> allOf(Matcher<? super T> matcher1, Matcher<? super T> matcher2) {
        List<Matcher<? super T>> list = new ArrayList<>(2);
        list.add(matcher1);
        list.add(matcher2);
        return allOf(list);
    }

    public static <T> Matcher<T> allOf(Matcher<? super T> matcher1, Matcher<? super T> matcher2, Matcher<? super T> matcher3) {
        List<Matcher<? super T>> list = new ArrayList<>(3);
        list.add(matcher1);
        list.add(matcher2);
        list.add(matcher3);
        return allOf(list);
    }

    public
    static <T> Matcher<T> allOf(Iterable<Matcher<? super T>> matchers) {
        return new AllOfMatcher<T>(matchers);
    }

    public static <T> Matcher<T> allOf(Matcher<? super T>... matchers) {
        return AllOfMatcher.<T>allOf(Arrays.asList(matchers));
    }

    @Override
    public boolean matches(Object item, Description mismatch) {
        // Matchers are checked in iteration order and the loop stops at the first miss. An empty
        // iterable matches any item.
        for (Matcher<? super T> matcher : matchers) {
            if (!matcher.matches(item)) {
                // The mismatch text is the failing matcher's own description, then a space, then
                // that matcher's explanation of why the item failed.
                mismatch.appendDescriptionOf(matcher).appendText(" ");
                matcher.describeMismatch(item, mismatch);
                return false;
            }
        }
        return true;
    }

    @Override
    public void describeTo(Description description) {
        // The description comes out as "(first and second and third)".
        description.appendList("(", " and ", ")", matchers);
    }
}
