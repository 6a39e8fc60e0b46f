/*
 * Decodes a luminance source by wrapping it in a binary bitmap with an adaptive threshold
 * binarizer and passing that to a reader. Result points reported through onResultPoint during the
 * decode are collected. The list is cleared at the start of each execute, so getListeners returns
 * only the points from the latest run.
 */
package com.lorsatix;

import java.util.ArrayList;
import java.util.List;

public class RequestRunner implements EventListener2 {
    private List<Vertex2D> listeners = new ArrayList<>();
    private BitmapReader executor;

    public RequestRunner(BitmapReader executor) {
        this.executor = executor;
    }


    @Override
    public void onResultPoint(Vertex2D listener) {
        this.listeners.add(listener);
    }

    protected ScanResult execute(BinaryBitmap requestData) {
        listeners.clear();
        try {
            // Readers of type MultiFormatBarcodeReader are called through decodeWithoutHints2, and
            // all other readers through decodeWithoutHints.
            if (executor instanceof MultiFormatBarcodeReader)
                return ((MultiFormatBarcodeReader) executor).decodeWithoutHints2(requestData);
            else
                return executor.decodeWithoutHints(requestData);
        } catch (Exception e) {
            // Any exception during decoding makes the method return null instead of letting the
            // exception propagate.
            return null;
        } finally {
            // The reader is reset after every attempt, whether it succeeded or failed.
            executor.reset();
        }
    }

    public ScanResult executeRequest(LuminanceSource source) {
        return execute(wrapRequest(source));
    }

    public List<Vertex2D> getListeners() {
        // A copy is returned, so callers cannot change the list held here.
        return new ArrayList<>(listeners);
    }

    protected BinaryBitmap wrapRequest(LuminanceSource source) {
        return new BinaryBitmap(new AdaptiveThresholdBinarizer(source));
    }
}
