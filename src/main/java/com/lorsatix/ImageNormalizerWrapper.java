package com.lorsatix;

import org.tensorflow.lite.support.image.TensorImage;
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;

/**
 * Applies a tensor operator (such as the GaussianNormalizer) to an image's pixel buffer; the result is
 * a new image of the same data type and color space.
 */
public class ImageNormalizerWrapper implements ImageOperator {

    private final Transformer2 tensorOperator;

    public ImageNormalizerWrapper(Transformer2 tensorOperator) {
        this.tensorOperator = tensorOperator;
    }

    @Override
    public TensorImage apply(TensorImage image) {
        TensorBuffer result = tensorOperator.apply(image.getTensorBuffer());
        TensorImage resultImage = new TensorImage(image.getDataType());
        resultImage.load(result, image.getColorSpaceType());
        return resultImage;
    }
}
