package com.lorsatix;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Typed key to a named value held in a {@code KeyValueStore}.
 */
public class Prop<T>
{
    /**
     * Equality and hash depend only on this name. Two Props with the same name address the same
     * entry whatever their T.
     */
    private final String name;

    /**
     * Creates a {@code Prop} for the key of the given {@code name}.
     * @param <T> the type of value associated with the given key
     * @param name the name of the key
     * @return the created {@code Prop}
     */
    @NonNull
    public static <T> Prop<T> of(@NonNull String name)
    {
        return new Prop<>(name);
    }

    /**
     * Package-private, so outside code creates instances through of().
     */
    Prop(@NonNull String name)
    {
        this.name = name;
    }

    /**
     * Get the property associated with this {@code Prop} in
     * the given {@code KeyValueStore}.
     * @param store the KeyValueStore to read from
     * @return the property associated with this {@code Prop} in
     * the given {@code KeyValueStore}, may be {@code null}.
     */
    @Nullable
    public T get(@NonNull KeyValueStore store)
    {
        return store.read(this);
    }

    /**
     * Get the property associated with this {@code Prop} in
     * the given {@code KeyValueStore}, or throw
     * a {@code NullPointerException} if there is no such property.
     * @param store the KeyValueStore to read from
     * @return the property associated with this {@code Prop} in
     * the given {@code KeyValueStore}, never {@code null}.
     */
    @NonNull
    public T require(@NonNull KeyValueStore store)
    {
        final T retval = get(store);
        if (retval == null)
        {
            // The message is the key name, so a failure points at its key. A key explicitly set to
            // null fails the same way as one never set.
            throw new NullPointerException(name);
        }
        return retval;
    }

    /**
     * Associate this Prop, and a value, in the given KeyValueStore.
     * The value may be {@code null}.
     * @param store the KeyValueStore to write to
     * @param value a value to associate with this Prop
     */
    public void set(@NonNull KeyValueStore store, @Nullable T value)
    {
        store.write(this, value);
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        // Comparing getClass means a subclass instance never equals a plain Prop of the same name.
        if (o == null || getClass() != o.getClass()) return false;

        Prop<?> prop = (Prop<?>) o;

        return name.equals(prop.name);
    }

    @Override
    public int hashCode()
    {
        return name.hashCode();
    }

    @Override
    public String toString()
    {
        return "Prop{" +
                "name='" + name + "'" +
                "}";
    }
}
