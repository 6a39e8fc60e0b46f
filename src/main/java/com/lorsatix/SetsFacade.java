/*
 * Static pass-throughs to the Kotlin standard library's set helpers in SetsKt.
 */
package com.lorsatix;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class SetsFacade {

    public static Set optimizeReadOnlySet(Set set) {
        return SetsKt.optimizeReadOnlySet(set);
    }

    public static Set emptySet() {
        return SetsKt.emptySet();
    }

    public static Set setOf(Object element) {
        return SetsKt.setOf(element);
    }

    /**
     * Java prefers non-varargs overloads, so setOf(x) runs the single-element method and setOf()
     * runs the zero-argument one; this varargs form handles two or more elements.
     */
    public static Set setOf(Object... elements) {
        return SetsKt.setOf(elements);
    }

    public static Set setOf() {
        return SetsKt.emptySet();
    }

    public static Set plus(Set set, Iterable elements) {
        return SetsKt.plus(set, elements);
    }

}
