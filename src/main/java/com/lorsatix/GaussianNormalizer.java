package com.lorsatix;

import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;

/**
 * Transformation that can normalize a TensorBuffer with given mean and stddev.
 */
public class GaussianNormalizer implements Transformer2 {
    private final float[] means;
    private final float[] stddevs;
    private final int channelCount;
    private final boolean identity;

    /**
     * Creates a normalizer computing {@code (x - mean) / stddev} for every value. A zero mean with a
     * zero or infinite stddev leaves the values unchanged.
     *
     * @param mean the mean value to be subtracted first.
     * @param stddev the std value to be divided then.
     */
    public GaussianNormalizer(float mean, float stddev) {
        // Zero mean with zero or infinite stddev is turned into the identity. Both (0, 0) and (0,
        // ∞) pass input through instead of failing the check below.
        if (mean == 0 && (stddev == 0 || Float.isInfinite(stddev))) {
            stddev = 1.0f;
        }
        // A nonzero mean with zero stddev still throws here.
        Preconditions3.checkArgumentWithMessage(
                stddev != 0.0f, "Stddev cannot be zero.");
        this.identity = mean == 0 && stddev == 1;
        this.means = new float[] {mean};
        this.stddevs = new float[] {stddev};
        this.channelCount = 1;
    }

    /**
     * Applies normalize on a tensor.
     *
     * @param input input tensor.
     */
    @Override
    public TensorBuffer apply(TensorBuffer input) {
        // Returns the very input buffer, not a new one.
        if (identity) {
            return input;
        }

        int[] shape = input.getShape();
        // With one channel any shape passes, including a scalar.
        Preconditions3.checkArgumentWithMessage(
                channelCount == 1 || (shape.length != 0 && shape[shape.length - 1] == channelCount),
                "Number of means (stddevs) is not same with number of channels (size of last axis).");

        float[] values = input.getFloatArray();
        // c cycles through the channels and stays 0 when there is one. With mean 2 and stddev 4, a
        // value of 10 becomes 2.
        for (int i = 0, c = 0; i < values.length; i++) {
            values[i] = (values[i] - means[c]) / stddevs[c];
            c = (c + 1) % channelCount;
        }
        TensorBuffer output;
        // The output keeps the input's dynamic or fixed kind and is always FLOAT32.
        if (input.isDynamic()) {
            output = TensorBuffer.createDynamic(org.tensorflow.lite.DataType.FLOAT32);
        } else {
            output = TensorBuffer.createFixedSize(shape, org.tensorflow.lite.DataType.FLOAT32);
        }
        output.loadArray(values, shape);

        return output;
    }
}
