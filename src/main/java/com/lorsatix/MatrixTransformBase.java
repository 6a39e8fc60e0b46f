package com.lorsatix;

import android.graphics.Matrix;

/**
 * Maps chart values to pixels and back: the value matrix scales values onto the content area, the
 * offset matrix (matrixBuffer) moves the origin to the content area's bottom left. The files name
 * the two ways several ways: valuesToPixels, transformValues and pointValuesToPixel map values in
 * place; pixelsToValue, getValuesByTouchPoint and valuesForPixel give the value at a pixel;
 * getPixelForValues and pixelForValues the pixel of a value.
 */
public class MatrixTransformBase {

    protected final Matrix matrixValueToPx = new Matrix();
    protected final Matrix matrixBuffer = new Matrix();
    protected final ViewPortHandler viewPortHandler;

    public MatrixTransformBase(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    /** Scales x from xChartMin over deltaX and y from yChartMin over deltaY onto the content area. */
    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        float scaleX = viewPortHandler.contentWidth() / deltaX;
        float scaleY = viewPortHandler.getContentHeight() / deltaY;
        matrixValueToPx.reset();
        matrixValueToPx.postTranslate(-xChartMin, -yChartMin);
        matrixValueToPx.postScale(scaleX, -scaleY);
    }

    /** Puts the origin at the content area's bottom left; inverted, at its top left with y downwards. */
    public void applyFlip(boolean inverted) {
        matrixBuffer.reset();
        if (!inverted) {
            matrixBuffer.postTranslate(viewPortHandler.offsetLeft(), viewPortHandler.getChartHeight() - viewPortHandler.offsetBottom());
        } else {
            matrixBuffer.setTranslate(viewPortHandler.offsetLeft(), -viewPortHandler.offsetTop());
            matrixBuffer.postScale(1f, -1f);
        }
    }

    /** Maps the x, y pairs in pts from values to pixels, in place. */
    public void valuesToPixels(float[] pts) {
        matrixValueToPx.mapPoints(pts);
        matrixBuffer.mapPoints(pts);
    }

    public void transformValues(float[] pts) {
        valuesToPixels(pts);
    }

    public void pointValuesToPixel(float[] pts) {
        valuesToPixels(pts);
    }

    /** The value at the given pixel. */
    public PointD pixelsToValue(float x, float y) {
        float[] pts = new float[]{x, y};
        Matrix inverse = new Matrix();
        matrixBuffer.invert(inverse);
        inverse.mapPoints(pts);
        matrixValueToPx.invert(inverse);
        inverse.mapPoints(pts);
        return PointD.obtain(pts[0], pts[1]);
    }

    public PointD getValuesByTouchPoint(float x, float y) {
        return pixelsToValue(x, y);
    }

    public PointD valuesForPixel(float x, float y) {
        return pixelsToValue(x, y);
    }

    /** The pixel of the given value. */
    public PointD getPixelForValues(float x, float y) {
        float[] pts = new float[]{x, y};
        valuesToPixels(pts);
        return PointD.obtain(pts[0], pts[1]);
    }

    public PointD pixelForValues(float x, float y) {
        return getPixelForValues(x, y);
    }
}
