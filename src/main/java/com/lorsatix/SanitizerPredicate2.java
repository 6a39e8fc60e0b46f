/*
 * Predicate over strings whose test delegates to IntentSanitizer.Builder.j. and, or and negate are
 * built through PredicateUtils.
 */
package com.lorsatix;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class SanitizerPredicate2 implements Predicate {
   @Override
   public Predicate and(Predicate predicate) {
      return PredicateUtils.and2(this, predicate);
   }

   @Override
   public Predicate negate() {
      return PredicateUtils.negate2(this);
   }

   @Override
   public Predicate or(Predicate predicate) {
      return PredicateUtils.or2(this, predicate);
   }

   @Override
   public final boolean test(Object element) {
      // The element is cast to String, so a non-String argument throws ClassCastException.
      return IntentSanitizer.Builder.j((String)element);
   }
}
