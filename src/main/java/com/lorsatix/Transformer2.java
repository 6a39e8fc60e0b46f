package com.lorsatix;

import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;

/**
 * Transformer4 specialised to TensorBuffer, mapping one tensor buffer to another.
 */
public interface Transformer2 extends Transformer4<TensorBuffer> {
    public TensorBuffer apply(TensorBuffer tensorBuffer);
}
