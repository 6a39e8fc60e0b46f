/*
 * Orders values of type F by first mapping each one through a function and then comparing the two
 * results with another ordering, such as ordering people by their age. Equality and hash code use
 * both the function and the ordering, so two instances are equal only when both parts are equal.
 */
package com.lorsatix;

import java.io.Serializable;

final class FunctionOrdering<F, T> extends ComparatorCompat<F> implements Serializable {
    final Transformer5<F, ? extends T> function;
    final ComparatorCompat<T> ordering;

    FunctionOrdering(Transformer5<F, ? extends T> function, ComparatorCompat<T> ordering) {
        this.function = ArgumentChecks.checkNotNull(function);
        this.ordering = ArgumentChecks.checkNotNull(ordering);
    }

    @Override
    public int compare(F left, F right) {
        // The function runs again for both arguments on every call, so a costly function is paid
        // for on each comparison during a sort.
        return this.ordering.compare(this.function.apply(left), this.function.apply(right));
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FunctionOrdering)) {
            return false;
        }
        FunctionOrdering functionOrdering = (FunctionOrdering) obj;
        if (!this.function.equals(functionOrdering.function) || !this.ordering.equals(functionOrdering.ordering)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return ObjectHelper2.hash(this.function, this.ordering);
    }

    @Override
    public String toString() {
        // Produces text of the form ordering + ".onResultOf(" + function + ")".
        return this.ordering + ".onResultOf(" + this.function + ")";
    }
}
