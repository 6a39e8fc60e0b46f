/*
 * Predicate that matches values equal to one fixed string, and builds and, or and negate
 * combinations through PredicateUtils.
 */
package com.lorsatix;

import androidx.core.util.Predicate;

public final class EqualsPredicate implements Predicate {
    public final String value;

    public EqualsPredicate(String value) {
        this.value = value;
    }

    public Predicate and(Predicate predicate) {
        return PredicateUtils.and2(this, predicate);
    }

    public Predicate negate() {
        return PredicateUtils.negate2(this);
    }

    public Predicate or(Predicate predicate) {
        return PredicateUtils.or2(this, predicate);
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        // The cast makes any non-String argument throw ClassCastException. A null argument returns
        // false, but a null value field throws NullPointerException.
        return this.value.equals((String) obj);
    }
}
