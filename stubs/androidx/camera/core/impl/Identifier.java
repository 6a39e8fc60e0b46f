// Stand-in for CameraX's Identifier (androidx.camera.core.impl): wraps an object that identifies
// something, such as a camera filter; equal when the wrapped objects are equal.
package androidx.camera.core.impl;

public final class Identifier {
    private final Object value;

    private Identifier(Object value) {
        this.value = value;
    }

    public static Identifier create(Object value) {
        return new Identifier(value);
    }

    public Object getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Identifier && java.util.Objects.equals(((Identifier) o).value, value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }
}
