package com.lorsatix;

import java.util.Set;

public final class bv6 extends SetsKt2 {

    public static Set optimizeReadOnlySet(Set set) {
        return SetsKtBaseA.optimizeReadOnlySet(set);
    }

    public static Set emptySet() {
        return SetsKtBaseA.emptySet();
    }

    public static Set setOf(Object element) {
        return SetsKtBaseA.setOf(element);
    }

    public static Set setOf(Object... elements) {
        return SetsKtBaseB.setOf(elements);
    }

    public static Set setOf() {
        return SetsKtBaseB.emptySetOf();
    }

    public static Set plus(Set set, Iterable elements) {
        return SetsKt2.plus(set, elements);
    }

}
