package com.lorsatix;

import java.lang.reflect.Method;
import java.util.Comparator;

/**
 * Method order strategies.
 *
 */
public enum MethodSortOrder {
	/**
	 * Natural method name order.
	 */
	NAME_ASCENDING(org.junit.internal.MethodSorter.NAME_ASCENDING),
	/**
	 * No comparator is applied.
	 */
	JVM(null),
	/**
	 * Default method order.
	 */
	DEFAULT(org.junit.internal.MethodSorter.DEFAULT);

	/**
	 * This is null for JVM, so callers must check it before sorting with it.
	 */
	private final Comparator<Method> comparator;

	MethodSortOrder(final Comparator<Method> comparator) {
		this.comparator = comparator;
	}

	/**
	 * @return the method comparator, or null for {@link #JVM}
	 */
	public Comparator<Method> getComparator() {
		return this.comparator;
	}
}
