package com.lorsatix;

import android.graphics.Bitmap;

import org.tensorflow.lite.support.image.TensorImage;

/**
 * Resize image to specified size.
 */
public class BitmapResizer implements ImageOperator {
    /**
     * Target width of the image.
     */
    private final int width;

    /**
     * Target height of the image.
     */
    private final int height;

    /**
     * Resize method
     */
    private final boolean useBilinear;

    /**
     * Creates a BitmapResizer which resizes an image to a specified size.
     *
     * @param height Target height of the image
     * @param width  Target width of the image
     * @param method Resize method
     */
    public BitmapResizer(int height, int width, ResizeMethod method) {
        // The constructor takes height before width, unlike createScaledBitmap.
        this.height = height;
        this.width = width;
        // Any value other than BILINEAR, including null, turns filtering off.
        this.useBilinear = method == ResizeMethod.BILINEAR;
    }

    @Override
    public TensorImage apply(TensorImage image) {
        // Stretches to exactly width by height without keeping the aspect ratio.
        image.load(Bitmap.createScaledBitmap(image.getBitmap(), width, height, useBilinear));
        return image;
    }

    /**
     * Resize algorithms.
     */
    public enum ResizeMethod {
        BILINEAR,
        NEAREST_NEIGHBOR
    }
}
