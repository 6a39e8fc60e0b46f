/*
 * Base for matchers that combine several child matchers, with a description that joins them inside
 * parentheses using a given separator word.
 */
package com.lorsatix;

abstract class CompositeMatcher<T> extends BaseMatcher2<T> {
   private final Iterable<ValueMatcher<? super T>> matchers;

   public CompositeMatcher(Iterable<ValueMatcher<? super T>> matchers) {
      this.matchers = matchers;
   }
   public void describeMatchers(org.hamcrest.Description description, String separator) {
      description.appendList("(", " " + separator + " ", ")", this.matchers);
   }

    /**
     * Returns expectedMatchingResult at the first child whose result equals it, otherwise its
     * negation. With true this is any-of, and with false it returns false once any child fails. An
     * empty list returns !expectedMatchingResult.
     */
    protected boolean matchesAnyOf(Object item, boolean expectedMatchingResult) {
        for (ValueMatcher<? super T> matcher : matchers) {
            if (matcher.matches(item) == expectedMatchingResult) {
                return expectedMatchingResult;
            }
        }
        return !expectedMatchingResult;
    }
}
