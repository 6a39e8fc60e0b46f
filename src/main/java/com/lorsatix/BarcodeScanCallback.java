package com.lorsatix;

import java.util.List;

public interface BarcodeScanCallback {
    /**
     * Called with the result of a barcode scan.
     */
    void barcodeResult(ScanResultHolder scanResultHolder);

    /**
     * Receives candidate points found during a scan, separate from barcodeResult.
     */
    void possibleResultPoints(List<Vertex2D> list);
}
