/*
 * Scores candidate camera preview sizes against a wanted size and frames the full screen. A higher
 * score means closer size and shape.
 */
package com.lorsatix;

import android.graphics.Rect;

public class ImageFitScaler extends CameraSizePicker {
    /**
     * Folds a ratio to at least 1, so 0.5 and 2 both become 2 and shrinking or growing by the same
     * factor costs the same.
     */
    private static float invertIfBelowOne(float aspectRatio) {
        if (aspectRatio < 1.0f) {
            return 1.0f / aspectRatio;
        }
        return aspectRatio;
    }

    @Override
    protected float computeScore(AspectRatio supportedPreviewResolution, AspectRatio previewResolution) {
        if (supportedPreviewResolution.width > 0.0f && supportedPreviewResolution.height > 0.0f) {
            float diffRatioForWidth = invertIfBelowOne(supportedPreviewResolution.width * 1.0f / previewResolution.width);
            float diffRatioForHeight = invertIfBelowOne(supportedPreviewResolution.height * 1.0f / previewResolution.height);

            // Lies in (0, 1]. For example, 1920x1080 against 1280x720 gives 1.5 and 1.5, so 1/2.25
            // ≈ 0.444.
            float wrapContentPortionScore = (1.0f / diffRatioForWidth / diffRatioForHeight);

            float originalAspectRatio = supportedPreviewResolution.width * 1.0f / supportedPreviewResolution.height;
            float newAspectRatio = previewResolution.width * 1.0f / previewResolution.height;
            // mismatch of aspect ratios, penalised by its cube
            float aspectRatioScore = invertIfBelowOne(originalAspectRatio / newAspectRatio);

            // Dividing by the aspect mismatch three times makes shape differences cost more than
            // size differences. In the example above both shapes are 16:9, so the mismatch is 1
            // and the score stays 0.444.
            float score = wrapContentPortionScore * (1.0f / aspectRatioScore / aspectRatioScore / aspectRatioScore);

            return score;
        } else {
            // A candidate with zero or negative width or height scores 0, so it ranks below any
            // valid size.
            return 0.0f;
        }
    }

    @Override
    public Rect computeFramingRect(AspectRatio cameraResolution, AspectRatio screenResolution) {
        // The framing rectangle starts at the origin and covers the whole screen; the camera
        // resolution is ignored.
        return new Rect(0, 0, screenResolution.width, screenResolution.height);
    }


}
