/*
 * Wraps a Comparator as a ComparatorCompat that is also Serializable. compare, equals, hashCode
 * and toString all defer to the wrapped comparator, which must be non-null or
 * Preconditions.checkNotNull throws NullPointerException. Two wrappers are equal when their
 * comparators are equal. Serializing succeeds only if the wrapped comparator is itself
 * serializable, since it is the wrapper's only field.
 */
package com.lorsatix;

import java.io.Serializable;
import java.util.Comparator;
import com.google.common.base.Preconditions;

final class SerializableComparatorWrapper<T> extends ComparatorCompat<T> implements Serializable {
    final Comparator<T> comparator;

    SerializableComparatorWrapper(Comparator<T> comparator) {
        this.comparator = Preconditions.checkNotNull(comparator);
    }

    @Override
    public int compare(T left, T right) {
        return comparator.compare(left, right);
    }

    @Override
    public boolean equals(Object object) {
        if(object == this) {
            return true;
        } else if(object instanceof SerializableComparatorWrapper) {
            SerializableComparatorWrapper<?> that = (SerializableComparatorWrapper<?>)object;
            return this.comparator.equals(that.comparator);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return comparator.hashCode();
    }

    @Override
    public String toString() {
        return comparator.toString();
    }
}
