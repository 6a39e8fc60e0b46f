package com.lorsatix;

public interface Transformer2 extends Transformer4<TensorBuffer> {
    public TensorBuffer apply(TensorBuffer tensorBuffer);
}
