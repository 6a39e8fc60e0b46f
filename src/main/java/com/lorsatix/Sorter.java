package com.lorsatix;

/**
 * Wraps a sort function.
 */
public interface Sorter {

    /**
     * The single abstract method lets a lambda implement this interface.
     */
    void sort(ComparatorWrapper comparatorWrapper);

}
