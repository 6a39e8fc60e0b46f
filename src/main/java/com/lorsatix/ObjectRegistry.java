package com.lorsatix;

import java.util.HashMap;
import java.util.Map;

/**
 * A public, mutable HashMap allows one value per key; put replaces the old value. Only com.lorsatix can
 * construct it.
 */
public final class ObjectRegistry<T> {

    public final Map<String, T> registry = new HashMap<>();
    ObjectRegistry() {}


}
