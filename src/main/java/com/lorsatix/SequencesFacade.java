/*
 * Gives Java callers one static entry point for building and transforming ys6 sequences. Each
 * method forwards its arguments unchanged to a static method of the same name on et6,
 * SequenceBuilderBase or SequencesKtBase, and returns that result as is. The class holds no state,
 * so calls may come in any order.
 */
package com.lorsatix;

import java.io.IOException;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.internal.LowPriorityInOverloadResolution;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SequencesFacade extends SequencesKtBase {

    public static ys6 asSequence(Iterator iterator) {
        return et6.asSequence(iterator);
    }

    public static ys6 buildSequence(Function2 builderAction) {
        return SequenceBuilderBase.buildSequence(builderAction);
    }

    public static ys6 emptySequence() {
        return et6.emptySequence();
    }

    /**
     * The Kotlin annotation lowers this overload's priority when Kotlin code resolves an ambiguous
     * generateSequence call; Java callers are unaffected.
     */
    @LowPriorityInOverloadResolution
    public static ys6 generateSequence(Object seed, Function1 nextFunction) {
        return et6.generateSequence(seed, nextFunction);
    }

    public static ys6 sequenceOf(Object... elements) {
        return et6.sequenceOf(elements);
    }

    public static Iterable asIterable(ys6 sequence) {
        return SequencesKtBase.asIterable(sequence);
    }

    /**
     * This method does no range check on n, so what a negative or oversized count does is decided
     * entirely by SequencesKtBase.dropSequence.
     */
    public static ys6 dropSequence(ys6 sequence, int n) {
        return SequencesKtBase.dropSequence(sequence, n);
    }

    public static ys6 filterSequence(ys6 sequence, Function1 predicate) {
        return SequencesKtBase.filterSequence(sequence, predicate);
    }

    public static Object firstOf(ys6 sequence) {
        return SequencesKtBase.firstOf(sequence);
    }

    /**
     * All nine arguments, including defaultMask and marker, pass through untouched, and any
     * IOException from the delegate reaches the caller.
     */
    public static String joinSequenceToString(ys6 sequence, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1 transform, int defaultMask, Object marker) throws IOException {
        return SequencesKtBase.joinSequenceToString(sequence, separator, prefix, postfix, limit, truncated, transform, defaultMask, marker);
    }

    public static ys6 mapSequence(ys6 sequence, Function1 transform) {
        return SequencesKtBase.mapSequence(sequence, transform);
    }

    public static ys6 mapNotNullSequence(ys6 sequence, Function1 transform) {
        return SequencesKtBase.mapNotNullSequence(sequence, transform);
    }

    public static ys6 sortedSequence(ys6 sequence, Comparator comparator) {
        return SequencesKtBase.sortedSequence(sequence, comparator);
    }

    public static List toListOf(ys6 sequence) {
        return SequencesKtBase.toListOf(sequence);
    }
}
