package com.lorsatix;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Runs its operators one after another, each on the result of the one before, in the order they
 * were added.
 */
public class ImageOperatorBase<T> {

    protected final List<Transformer4<T>> operators;

    protected ImageOperatorBase(Builder<T> builder) {
        this.operators = Collections.unmodifiableList(new ArrayList<>(builder.operators));
    }

    public T process(T input) {
        T result = input;
        for (Transformer4<T> operator : operators) {
            result = operator.apply(result);
        }
        return result;
    }

    public static class Builder<T> {

        private final List<Transformer4<T>> operators = new ArrayList<>();

        protected Builder() {
        }

        public Builder<T> add(Transformer4<T> operator) {
            operators.add(operator);
            return this;
        }
    }
}
