/*
 * Gathers static helpers from fi0, wh0, xh0, yh0, bi0 and ci0 under one class name, so callers
 * reach all of them through CollectionsFacade. No method holds state or checks its arguments, so
 * nulls, empty inputs and exceptions behave exactly as they do in the delegate. The class is
 * final, so it cannot be subclassed even though it extends fi0.
 */
package com.lorsatix;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * Static forwarders only: each method passes its arguments unchanged to the same-named method of
 * fi0, wh0, xh0, yh0, bi0 or ci0, adding no logic. Methods named like fi0's hide them, so calls
 * through CollectionsFacade bind here.
 */
public final class CollectionsFacade extends fi0 {
    /**
     * These are static, so they hide fi0's methods rather than override them, and a call made
     * through fi0 itself still reaches fi0 directly.
     */
    public static List A(List list, int i) {
        return fi0.A(list, i);
    }

    public static Object C(List list) {
        return fi0.C(list);
    }

    public static Object D(List list) {
        return fi0.D(list);
    }

    /**
     * G passes all ten arguments in the same order, including the function, the flags int and the
     * trailing Object. It returns whatever Appendable fi0.G returns.
     */
    public static Appendable G(Iterable iterable, Appendable appendable, CharSequence firstText, CharSequence secondText,
            CharSequence thirdText, int i, CharSequence fourthText, Function1 function, int flags, Object o) {
        return fi0.G(iterable, appendable, firstText, secondText, thirdText, i, fourthText, function, flags, o);
    }

    public static String I(Iterable iterable, CharSequence firstText, CharSequence secondText, CharSequence thirdText,
            int i, CharSequence fourthText, Function1 function, int flags, Object o) {
        return fi0.I(iterable, firstText, secondText, thirdText, i, fourthText, function, flags, o);
    }

    public static Object J(List list) {
        return fi0.J(list);
    }

    public static Comparable K(Iterable iterable) {
        return fi0.K(iterable);
    }

    public static List L(Collection collection, Iterable iterable) {
        return fi0.L(collection, iterable);
    }

    public static List M(Collection collection, Object o) {
        return fi0.M(collection, o);
    }

    public static Object N(Iterable iterable) {
        return fi0.N(iterable);
    }

    public static List P(Iterable iterable) {
        return fi0.P(iterable);
    }

    public static List Q(Iterable iterable, int i) {
        return fi0.Q(iterable, i);
    }

    public static int[] S(Collection collection) {
        return fi0.S(collection);
    }

    public static List T(Iterable iterable) {
        return fi0.T(iterable);
    }

    public static List V(Collection collection) {
        return fi0.V(collection);
    }

    public static Set W(Iterable iterable) {
        return fi0.W(iterable);
    }

    public static Set X(Iterable iterable) {
        return fi0.X(iterable);
    }

    public static List Y(Iterable iterable, Iterable other) {
        return fi0.Y(iterable, other);
    }

    /**
     * From a through e, calls go to wh0 instead of fi0.
     */
    public static List a(List list) {
        return wh0.a(list);
    }

    public static List c() {
        return wh0.c();
    }

    public static List d(int i) {
        return wh0.d(i);
    }

    public static List e(Object o) {
        return wh0.e(o);
    }

    /**
     * From h through q, calls go to xh0. h forwards its six arguments in order, including the
     * trailing flags int and Object.
     */
    public static int h(List list, Comparable comparable, int i, int j, int flags, Object o) {
        return xh0.h(list, comparable, i, j, flags, o);
    }

    public static List i() {
        return xh0.i();
    }

    public static int j(List list) {
        return xh0.j(list);
    }

    /**
     * k, l and m receive their varargs as one array and hand that same array to xh0 without
     * spreading it again.
     */
    public static List k(Object... elements) {
        return xh0.k(elements);
    }

    public static List l(Object... elements) {
        return xh0.l(elements);
    }

    public static List m(Object... elements) {
        return xh0.m(elements);
    }

    public static List n(List list) {
        return xh0.n(list);
    }

    /**
     * p and q take no arguments and return nothing, so any effect they have comes from xh0's
     * same-named method.
     */
    public static void p() {
        xh0.p();
    }

    public static void q() {
        xh0.q();
    }

    /**
     * r is the only method that forwards to yh0.
     */
    public static int r(Iterable iterable, int i) {
        return yh0.r(iterable, i);
    }

    /**
     * t and u return nothing and forward to bi0. u passes its comparator through as given.
     */
    public static void t(List list) {
        bi0.t(list);
    }

    public static void u(List list, Comparator comparator) {
        bi0.u(list, comparator);
    }

    /**
     * v, w and x forward to ci0 and return its results unchanged.
     */
    public static boolean v(Collection collection, Iterable iterable) {
        return ci0.v(collection, iterable);
    }

    public static boolean w(Collection collection, Object[] elements) {
        return ci0.w(collection, elements);
    }

    public static Object x(List list) {
        return ci0.x(list);
    }

    /**
     * y and z go back to fi0, and y's ys6 return type comes straight from fi0.y.
     */
    public static ys6 y(Iterable iterable) {
        return fi0.y(iterable);
    }

    public static boolean z(Iterable iterable, Object o) {
        return fi0.z(iterable, o);
    }
}
