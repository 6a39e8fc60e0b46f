package com.lorsatix;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Represents an encoding identified by its name.
 */
public final class Encoding {

    private final String name;

    private Encoding(@NonNull String name) {
        if (name == null) throw new NullPointerException("name is null");
        this.name = name;
    }

    /**
     * Construct {@code Encoding} instance.
     *
     * @param name Name of the encoding.
     * @return New instance of {@code Encoding}.
     */
    public static Encoding of(@NonNull String name) {
        return new Encoding(name);
    }

    /**
     * Name of the encoding
     *
     * @return name of the encoding
     */
    public String getName() {
        return name;
    }

    /**
     * Compares the specified object with this encoding for equality.
     * Returns <code>true</code> if the given object is also a {@code Encoding} and the
     * names of both are equal.
     *
     * @return <code>true</code> if this is the same as the obj
     * argument; <code>false</code> otherwise.
     * @see #hashCode
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        // Comparison is case-sensitive, so "UTF-8" and "utf-8" are different encodings.
        if (this == obj) return true;
        if (!(obj instanceof Encoding)) return false;
        final Encoding that = (Encoding) obj;
        return this.name.equals(that.name);

    }

    /**
     * Returns a hash code value for the object.
     *
     * @see #equals(Object)
     */
    @Override
    public int hashCode() {
        // Derived from name only, matching equals, so equal names always give equal hashes.
        int result = 1000003;
        result = result ^ this.name.hashCode();
        return result;
    }

    /**
     * Return readable representation of this class
     */
    @Override
    @NonNull
    public String toString() {
        return "Encoding{" + "name=\"" + name + "\"" + "}";
    }
}
