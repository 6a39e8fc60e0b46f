/*
 * Derives keys from the wrapped class's hash code, and both key getters return that same value, so
 * equal classes give equal keys.
 */
package com.lorsatix;

public abstract class TypeKey {
    private Class type;

    TypeKey(Class type) {
        this.type = type;
    }

    public int typeHash() {
        return type.hashCode();
    }

    public int getTypeKey() {
        return typeHash();
    }

    public int getKey() {
        return typeHash();
    }
}
