/*
 * Builder-assembled image operator over TensorFlow Lite TensorImage; addOperatorFrom wraps a
 * Transformer2 in ImageNormalizerWrapper before adding it.
 */
package com.lorsatix;

public class ImageOperator2 extends ImageOperatorBase<org.tensorflow.lite.support.image.TensorImage> {
    /**
     * Private, so instances come only from Builder.build.
     */
    private ImageOperator2(Builder builder) {
        super(builder);
    }

    public static class Builder extends ImageOperatorBase.Builder<org.tensorflow.lite.support.image.TensorImage> {
        public Builder addOperator(ImageOperator operator) {
            super.add(operator);
            return this;
        }

        public Builder addOperatorFrom(Transformer2 operation) {
            return addOperator(new ImageNormalizerWrapper(operation));
        }

        public ImageOperator2 build() {
            return new ImageOperator2(this);
        }
    }
}
