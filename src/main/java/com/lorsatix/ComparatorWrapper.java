/*
 * Adapts a Comparator of TestDescription into a SorterBase. applyTo hands this object to a Sorter
 * so it orders by the wrapped comparator, and compare just delegates.
 */
package com.lorsatix;

import java.util.Comparator;

public class ComparatorWrapper extends SorterBase implements Comparator<TestDescription> {
    /**
     * EMPTY reports every pair as equal by returning 0.
     */
    public static final ComparatorWrapper EMPTY = new ComparatorWrapper(new Comparator<TestDescription>() {
        @Override // java.util.Comparator
        public int compare(TestDescription lhs, TestDescription rhs) {
            return 0;
        }
    });
    private final Comparator<TestDescription> comparator;

    public ComparatorWrapper(Comparator<TestDescription> comparator) {
        this.comparator = comparator;
    }

    @Override // com.lorsatix.SorterBase
    public void applyTo(Object sortable) {
        if (sortable instanceof Sorter) {
            ((Sorter) sortable).sort(this);
        }
    }

    @Override // java.util.Comparator
    public int compare(TestDescription lhs, TestDescription rhs) {
        return this.comparator.compare(lhs, rhs);
    }
}
