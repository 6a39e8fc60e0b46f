package com.lorsatix;

import java.util.Arrays;
import java.util.Iterator;

/**
 * Keys and values are parallel arrays, and only the first size slots are live. Key lookup is
 * linear and case-sensitive.
 */
public class StringPairs implements Iterable<Attribute>, Cloneable {

    private static final String[] EMPTY_STRINGS = new String[0];

    String[] keys = EMPTY_STRINGS;
    /**
     * Both fields start on the same empty array. ensureCapacity replaces both before anything is
     * written.
     */
    String[] values = keys;
    private int size = 0;

    private void add(String key, String value) {
        ensureCapacity(size + 1);
        keys[size] = key;
        values[size] = value;
        size++;
    }

    private void ensureCapacity(int minNewSize) {
        ArgumentChecks.isTrue(minNewSize >= size);
        int curSize = keys.length;
        if (curSize >= minNewSize) return;

        // Capacity grows 0→4→8→16, because size equals the capacity whenever growth is needed.
        int newSize = curSize >= 4 ? size * 2 : 4;  // 4, then *2
        if (minNewSize > newSize) newSize = minNewSize;

        keys = copyOf(keys, newSize);
        values = copyOf(values, newSize);
    }

    /**
     * Get an attribute's value by its key.
     *
     * @param key The attribute key.
     * @return The attribute, or empty string if not present (to avoid nulls).
     */
    public String get(String key) {
        int i = indexOfKey(key);
        // A missing key and a null value both read as "".
        return i == -1 ? "" : emptyIfNull(values[i]);
    }

    static String emptyIfNull(String string) {
        return string == null ? "" : string;
    }

    int indexOfKey(String key) {
        ArgumentChecks.notNull(key);
        for (int i = 0; i < size; i++) {
            if (key.equals(keys[i]))
                return i;
        }

        return -1;
    }

    /**
     * Set a new attribute, or replace an existing one by key.
     *
     * @param key   The case sensitive attribute key
     * @param value The attribute value
     * @return these attributes, for chaining
     */
    public StringPairs put(String key, String value) {
        int i = indexOfKey(key);
        if (i != -1)
            values[i] = value;
        else
            add(key, value);

        return this;
    }

    private static String[] copyOf(String[] original, int size) {
        String[] copy = new String[size];
        // A shorter target truncates; a longer one is padded with null.
        System.arraycopy(original, 0, copy, 0, Math.min(original.length, size));
        return copy;
    }

    private void removeAt(int i) {
        ArgumentChecks.isFalse(i >= size);
        int shifts = size - i - 1;
        if (shifts > 0) {
            System.arraycopy(keys, i + 1, keys, i, shifts);
            System.arraycopy(values, i + 1, values, i, shifts);
        }
        size--;
        // Clearing the vacated slot stops the array from holding a stale reference.
        keys[size] = null; // release hold
        values[size] = null;
    }

    /**
     * Get the number of attributes in this set.
     *
     * @return size
     */
    public int size() {
        return size;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass())
            return false;

        StringPairs that = (StringPairs) o;

        if (size != that.size)
            return false;
        if (!Arrays.equals(copyOf(keys, size), copyOf(that.keys, size)))
            return false;
        return Arrays.equals(copyOf(values, size), copyOf(that.values, size));
    }

    @Override
    public int hashCode() {
        int result = size;
        result = 31 * result + Arrays.hashCode(copyOf(keys, size));
        result = 31 * result + Arrays.hashCode(copyOf(values, size));
        return result;
    }

    @Override
    public StringPairs clone() {
        StringPairs clone;
        try {
            clone = (StringPairs) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
        // After cloning, each object has its own arrays, so a later put on one does not change the
        // other.
        clone.size = size;
        // this instance takes fresh copies, the clone keeps the previous arrays
        keys = copyOf(keys, size);
        values = copyOf(values, size);
        return clone;
    }

    /**
     * Get an iterator over the attributes in this set.
     *
     * @return iterator
     */
    @Override
    public Iterator<Attribute> iterator() {
        return new Iterator<Attribute>() {
            int i = 0;

            @Override
            public boolean hasNext() {
                return i < size;
            }

            @Override
            public Attribute next() {
                // Each Attribute is bound to this set, and a null value reads as "".
                Attribute attr = new Attribute(keys[i], emptyIfNull(values[i]), StringPairs.this);
                i++;
                return attr;
            }

            @Override
            public void remove() {
                // Valid only after next(); it removes the element that next() just returned.
                StringPairs.this.removeAt(--i); // next() advanced, so rewind
            }
        };
    }

}
