/*
 * Holds two static hooks that take a VendorProcessor. Both bodies are empty, so a call returns
 * without touching the processor.
 */
package com.lorsatix;

import androidx.camera.extensions.internal.VendorProcessor;

public final class VendorProcessorHelper {
    public static void attachProcessor(VendorProcessor vendorProcesser) {
    }

    public static void detachProcessor(VendorProcessor vendorProcesser) {
    }
}
