package com.lorsatix;

/**
 * Hamcrest matcher that accepts a non-null value that is an instance of a given class. A primitive
 * class is treated as its wrapper, so boxed values match. The constructor computes the wrapper
 * once, matches writes a mismatch message for each failing case, and describeTo names the class
 * exactly as it was given.
 */
public class ClassMatcher extends org.hamcrest.DiagnosingMatcher<Object> implements ValueMatcher<Object> {

    private final Class<?> expectedType;

    private final Class<?> wrapperType;

    public ClassMatcher(Class<?> expectedType) {
        this.expectedType = expectedType;

        // For example, int.class becomes Integer.class, so an Integer 5 matches
        // forClass(int.class). Any class other than the eight primitives is kept unchanged.
        this.wrapperType = toWrapperType(expectedType);
    }

    public static <T> ValueMatcher<T> forClass(Class<T> type) {
        // The raw cast lets a matcher built over Object be returned typed as ValueMatcher<T>.
        return (ValueMatcher) new ClassMatcher(type);
    }

    private static Class<?> toWrapperType(Class<?> primitiveType) {
        if (boolean.class.equals(primitiveType)) {
            return Boolean.class;
        } else if (byte.class.equals(primitiveType)) {
            return Byte.class;
        } else if (char.class.equals(primitiveType)) {
            return Character.class;
        } else if (double.class.equals(primitiveType)) {
            return Double.class;
        } else if (float.class.equals(primitiveType)) {
            return Float.class;
        } else if (int.class.equals(primitiveType)) {
            return Integer.class;
        } else if (long.class.equals(primitiveType)) {
            return Long.class;
        } else if (short.class.equals(primitiveType)) {
            return Short.class;
        }

        return primitiveType;
    }

    @Override
    protected boolean matches(Object item, org.hamcrest.Description mismatchDescription) {
        // Null is handled first so that the mismatch text reads "null" and item.getClass() below
        // is never called on null.
        if (item == null) {
            mismatchDescription.appendText("null");
            return false;
        }

        if (!wrapperType.isInstance(item)) {
            // For example, a String "x" checked against Integer produces "\"x\" is a
            // java.lang.String".
            mismatchDescription.appendValue(item).appendText(" is a " + item.getClass().getName());
            return false;
        }

        return true;
    }

    @Override
    public void describeTo(org.hamcrest.Description description) {
        // Uses expectedType rather than the wrapper, so forClass(int.class) is described as "an
        // instance of int".
        description.appendText("an instance of ").appendText(expectedType.getName());
    }
}
