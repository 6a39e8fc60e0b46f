/*
 * Holds one instance created eagerly in the static initializer; the constructor is private.
 */
package com.lorsatix;

public final class SingletonHolder {
    public static final SingletonHolder INSTANCE;

    private SingletonHolder() {

    }

    static {
        SingletonHolder holder = new SingletonHolder();
        INSTANCE = holder;
    }
}
