/*
 * Narrows Transformer4 to TensorFlow Lite TensorImage values without adding any methods.
 */
package com.lorsatix;

public interface ImageOperator extends Transformer4<org.tensorflow.lite.support.image.TensorImage> {
}
