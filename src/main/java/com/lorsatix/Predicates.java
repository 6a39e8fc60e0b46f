package com.lorsatix;

/** A class that houses static methods that operate on matchers. */
@SuppressWarnings("Unused")
public class Predicates {

    /**
     * Constructs a {@link ValueMatcher} that is matched when the test object is matched by {@code
     * first} and matched by {@code second}.
     */
    public static <T> ValueMatcher<T> and(
            ValueMatcher<? super T> first, ValueMatcher<? super T> second) {
        return AllOfMatcher.allOf(first, second);
    }

    /**
     * Constructs a {@link ValueMatcher} that is matched when the test object is matched by all the
     * provided matchers.
     */
    public static <T> ValueMatcher<T> and3(
            ValueMatcher<? super T> first,
            ValueMatcher<? super T> second,
            ValueMatcher<? super T> third) {
        // A fixed three-argument form; calling a generic varargs method like andAll with generic
        // matchers makes the caller build a generic array and draws an unchecked warning.
        return AllOfMatcher.allOf(first, second, third);
    }

    /**
     * Constructs a {@link ValueMatcher} that is matched when the test object is matched by all the
     * provided matchers.
     */
    public static <T> ValueMatcher<T> andAll(ValueMatcher<? super T>... matchers) {
        return AllOfMatcher.allOf(matchers);
    }

    /** Constructs a {@link ValueMatcher} that is matched when the test object is of type {@code T} */
    public static <T> ValueMatcher<T> isInstanceOf(Class<T> cls) {
        // Typed by cls, so the result can be combined with other ValueMatcher<T> instances.
        return ClassMatcher.forClass(cls);
    }

    /**
     * Constructs a {@link Conditional} from {@code predicate} and {@code thenMatcher}.
     */
    public static <T> Conditional<T> conditional(
            ValueMatcher<T> predicate, ValueMatcher<? super T> thenMatcher) {
        // predicate must match T exactly, while the branch matchers may accept any supertype of T.
        return Conditional.of(predicate, thenMatcher);
    }

    /**
     * Constructs a {@link Conditional} from {@code predicate}, {@code thenMatcher} and
     * {@code elseMatcher}.
     */
    public static <T> Conditional<T> conditionalElse(
            ValueMatcher<T> predicate,
            ValueMatcher<? super T> thenMatcher,
            ValueMatcher<? super T> elseMatcher) {
        return Conditional.of(predicate, thenMatcher, elseMatcher);
    }

    /**
     * Constructs a {@link ValueMatcher} that is matched when the test string equals {@code string}.
     */
    public static ValueMatcher<String> stringEquals(String string) {
        return IsMatcher.isEqualTo(string);
    }

    /**
     * Constructs a {@link ValueMatcher} for {@code string} using {@link StartsWithStringMatcher}.
     */
    public static ValueMatcher<String> stringStartsWith(String string) {
        return StartsWithStringMatcher.of(string);
    }

    /** Constructs a {@link ValueMatcher} that is matched when the test object equals {@code obj} */
    public static <T> ValueMatcher<T> isEqualTo(T obj) {
        return IsMatcher.isEqualTo(obj);
    }

    /** Constructs a {@link ValueMatcher} that is matched when {@code matcher} is not matched. */
    public static <T> ValueMatcher<T> not(ValueMatcher<T> matcher) {
        return IsNotMatcher.not(matcher);
    }

    /** Constructs a {@link ValueMatcher} that always matches. */
    public static ValueMatcher<Object> any() {
        // Typed ValueMatcher<Object>, so it fits any parameter declared as ValueMatcher<? super
        // T>.
        return AnyMatcher.any();
    }
}
