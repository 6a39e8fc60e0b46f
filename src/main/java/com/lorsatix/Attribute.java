/*
 * Holds one trimmed key and its value as a Map.Entry. When the entry has a StringPairs owner,
 * setValue also writes the new value into that owner's values array. equals and hashCode look only
 * at key and value, so the owner never affects equality or hashing.
 */
package com.lorsatix;

import java.util.Map;

public class Attribute implements Map.Entry<String, String>, Cloneable {

    private String key;
    private String value;
    StringPairs parent; // updated when the value is changed via setValue

    /**
     * A null key fails checkNotNull before trim runs, and a key passed as " id " is stored as
     * "id".
     */
    public Attribute(String key, String value, StringPairs parent) {
        org.tensorflow.lite.support.common.SupportPreconditions.checkNotNull(key);
        this.key = key.trim();
        org.tensorflow.lite.support.common.SupportPreconditions.checkNotEmpty(key);
        this.value = value;
        this.parent = parent;
    }



    /**
     * The copy is shallow: the clone keeps the same parent, so setValue on the clone writes into
     * the same StringPairs.
     */
    @Override
    public Attribute clone() {
        try {
            return (Attribute) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Get the attribute key.
     *
     * @return the attribute key
     */
    @Override
    public String getKey() {
        return key;
    }

    /**
     * Get the attribute value.
     *
     * @return the attribute value
     */
    @Override
    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Attribute attribute = (Attribute) o;

        if (key != null ? !key.equals(attribute.key) : attribute.key != null) return false;
        return value != null ? value.equals(attribute.value) : attribute.value == null;

    }

    /**
     * Set or replace the value property of this object.
     *
     * @return the previous value
     */
    @Override
    public String setValue(String value) {
        // With an owner, the old value returned comes from parent.get(key), not from this.value.
        // If indexOfKey gives -1, the owner is left untouched, but this.value is still replaced.
        String old = this.value;
        if(parent != null) {
            old = this.parent.get(this.key);
            int i = this.parent.indexOfKey(this.key);
            if(i != -1)
                this.parent.values[i] = value;
        }
        this.value = value;
        return old;
    }

    @Override
    public int hashCode() {
        int result = key != null ? key.hashCode() : 0;
        result = 31 * result + (value != null ? value.hashCode() : 0);
        return result;
    }
}
