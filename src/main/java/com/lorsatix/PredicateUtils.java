/*
 * Static helpers that combine, negate and compare androidx Predicate instances, either evaluating
 * them at once or returning wrapper predicates.
 */
package com.lorsatix;

import android.annotation.SuppressLint;

import androidx.core.util.Predicate;

import java.util.Objects;

public final class PredicateUtils<T> {
    /**
     * Short-circuits: predicate2 is not tested when the first predicate returns false. testOr
     * likewise skips the second predicate when the first returns true.
     */
    public static boolean testAnd(Predicate predicate, Predicate predicate2, Object t) {
        return predicate.test(t) && predicate2.test(t);
    }

    @SuppressLint("MissingNullability")
    public static <T> Predicate<T> negated(@SuppressLint("MissingNullability") Predicate<? super T> predicate) {
        // A null predicate fails here with NullPointerException, rather than later when the result
        // is tested.
        Objects.requireNonNull(predicate);
        return (Predicate<T>) negate2(predicate); // androidx.core 1.6 Predicate has no negate()
    }

    public static boolean testOr(Predicate predicate, Predicate predicate2, Object t) {
        return predicate.test(t) || predicate2.test(t);
    }

    public static boolean testNot(Predicate predicate, Object t) {
        return  !predicate.test(t);
    }

    public static boolean isNull(Object obj) {
        return Objects.isNull(obj);
    }

    @SuppressLint("MissingNullability")
    public static <T> Predicate<T> isEqualTo(@SuppressLint("MissingNullability") Object obj) {
        // A null target gets a dedicated NullPredicate, so EqualsPredicate2 is never built with
        // null.
        if(obj == null) {
            return new NullPredicate();
        }
        return new EqualsPredicate2(obj);
    }

    @SuppressLint("MissingNullability")
    public static Predicate and2(Predicate predicate, @SuppressLint("MissingNullability") Predicate other) {
        // Only other is checked for null; predicate is passed to AndPredicate as given. The same
        // holds in or2.
        Objects.requireNonNull(other);
        return new AndPredicate(predicate, other);
    }

    @SuppressLint("MissingNullability")
    public static Predicate negate2(Predicate predicate) {
        return new PredicateWrapper(predicate);
    }

    @SuppressLint("MissingNullability")
    public static Predicate or2(Predicate predicate, @SuppressLint("MissingNullability") Predicate other) {
        Objects.requireNonNull(other);
        return new CombinedPredicate(predicate, other);
    }

    /**
     * obj must be non-null, since a null obj throws NullPointerException. A null other simply
     * gives false under the usual equals contract.
     */
    public static boolean objectsEqual(Object obj, Object other) {
        return obj.equals(other);
    }
}
