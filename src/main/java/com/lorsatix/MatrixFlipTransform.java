/*
 * Resets the shared matrix to put the chart origin at the content's bottom-left corner, or at
 * bottom-right with the x axis mirrored.
 */
package com.lorsatix;

public class MatrixFlipTransform extends MatrixTransformBase {

    public MatrixFlipTransform(ViewPortHandler viewPortHandler) {
        super(viewPortHandler);
    }

    @Override
    public void applyFlip(boolean xAxis) {
        matrixBuffer.reset();
        if (!xAxis) {
            matrixBuffer.postTranslate(viewPortHandler.offsetLeft(), viewPortHandler.getChartHeight() - viewPortHandler.offsetBottom());
        } else {
            // Translate, then mirror: x maps to (width - offsetRight) - x, so width 400 with right
            // offset 20 puts x = 0 at pixel 380.
            matrixBuffer.setTranslate(-(viewPortHandler.getChartWidth() - viewPortHandler.offsetRight()), viewPortHandler.getChartHeight() - viewPortHandler.offsetBottom());
            matrixBuffer.postScale(-1F, 1F);
        }
    }
}
