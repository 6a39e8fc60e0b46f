/*
 * Static facade over array helpers. Each public method passes its arguments unchanged to a static
 * method of the same or a similar name in ArrayExtensions or ArrayCopyFunctions and returns that
 * result, adding no checks of its own. Because the class extends ArrayExtensions, those helpers
 * are also reachable through it by inheritance. Bounds checks, exceptions, and whether a result
 * copies or wraps the input are all decided by the target methods.
 */
package com.lorsatix;

import java.io.IOException;
import java.util.Comparator;
import java.util.List;

import kotlin.jvm.JvmName;
import kotlin.jvm.functions.Function1;

/**
 * Static array helpers forwarding to {@link ArrayExtensions} and {@link ArrayCopyFunctions}.
 */
public final class ArrayFunctions extends ArrayExtensions {

    public static String joinToString(Object[] array, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int limit, CharSequence truncated, Function1 transform, int mask,
            Object marker) throws IOException {
        // All nine arguments go through as given, including mask and marker, whose meaning is set
        // by ArrayExtensions.joinToString.
        return ArrayExtensions.joinToString(array, separator, prefix, postfix, limit, truncated, transform, mask,
                marker);
    }

    public static char single(char[] array) {
        return ArrayExtensions.single(array);
    }

    public static Object singleOrNull(Object[] array) {
        return ArrayExtensions.singleOrNull(array);
    }

    public static List sortedWith(Object[] array, Comparator comparator) {
        return ArrayExtensions.sortedWith(array, comparator);
    }

    public static List toList(Object[] array) {
        return ArrayExtensions.toList(array);
    }

    public static List toMutableList(Object[] array) {
        return ArrayExtensions.toMutableList(array);
    }

    public static List asList(Object[] array) {
        return ArrayCopyFunctions.asList(array);
    }

    /**
     * The copy methods take offset, start and end in that order and pass them untouched; the
     * WithDefaults variants add mask and marker, which are also passed through.
     */
    public static byte[] copyBytesInto(byte[] source, byte[] destination, int offset, int start, int end) {
        return ArrayCopyFunctions.copyBytesInto(source, destination, offset, start, end);
    }

    public static Object[] copyInto(Object[] source, Object[] destination, int offset, int start, int end) {
        return ArrayCopyFunctions.copyInto(source, destination, offset, start, end);
    }

    public static byte[] copyBytesIntoWithDefaults(byte[] source, byte[] destination, int offset, int start,
            int end, int mask, Object marker) {
        return ArrayCopyFunctions.copyBytesIntoWithDefaults(source, destination, offset, start, end, mask, marker);
    }

    public static Object[] copyIntoWithDefaults(Object[] source, Object[] destination, int offset, int start,
            int end, int mask, Object marker) {
        return ArrayCopyFunctions.copyIntoWithDefaults(source, destination, offset, start, end, mask, marker);
    }

    /**
     * javac does not act on this Kotlin annotation, so Java callers see copyOfRangeBytes and
     * copyOfRange under the names written here.
     */
    @JvmName(name = "copyOfRange")
    public static byte[] copyOfRangeBytes(byte[] array, int start, int end) {
        return ArrayCopyFunctions.copyOfRangeBytes(array, start, end);
    }

    @JvmName(name = "copyOfRange")
    public static Object[] copyOfRange(Object[] array, int start, int end) {
        return ArrayCopyFunctions.copyOfRange(array, start, end);
    }

    /**
     * The fill methods return nothing, so any effect lands on the array passed in, within the
     * start and end given.
     */
    public static void fillInts(int[] array, int value, int start, int end) {
        ArrayCopyFunctions.fillInts(array, value, start, end);
    }

    public static void fill(Object[] array, Object value, int start, int end) {
        ArrayCopyFunctions.fill(array, value, start, end);
    }

    public static void fillWithDefaults(Object[] array, Object value, int start, int end, int mask, Object marker) {
        ArrayCopyFunctions.fillWithDefaults(array, value, start, end, mask, marker);
    }

    public static Object[] plus(Object[] array, Object element) {
        return ArrayCopyFunctions.plus(array, element);
    }

    public static Iterable asIterable(Object[] array) {
        return ArrayExtensions.asIterable(array);
    }

    /**
     * asSequence and getIndices hand back ItemSequence and IndexRange objects exactly as
     * ArrayExtensions produces them.
     */
    public static ItemSequence asSequence(Object[] array) {
        return ArrayExtensions.asSequence(array);
    }

    public static List filterNotNull(Object[] array) {
        return ArrayExtensions.filterNotNull(array);
    }

    public static Object firstOrNull(Object[] array) {
        return ArrayExtensions.firstOrNull(array);
    }

    public static IndexRange getIndices(Object[] array) {
        return ArrayExtensions.getIndices(array);
    }

    public static int getLastIndex(Object[] array) {
        return ArrayExtensions.getLastIndex(array);
    }

    public static Object getOrNull(Object[] array, int index) {
        return ArrayExtensions.getOrNull(array, index);
    }

    public static int indexOf(Object[] array, Object element) {
        return ArrayExtensions.indexOf(array, element);
    }
}
