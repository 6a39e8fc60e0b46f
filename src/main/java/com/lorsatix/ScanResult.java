/*
 * Holds one decoded barcode: its text, raw bytes, bit count, result points, format, metadata and a
 * timestamp. The constructors chain from four to six arguments, filling in the current time and
 * then a bit count derived from the bytes, and each starts with no metadata. Points and metadata
 * can be extended after construction, while the other fields are fixed.
 */
package com.lorsatix;

import java.util.EnumMap;
import java.util.Map;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.ResultMetadataType;

public final class ScanResult {

    private final String text;
    private final byte[] rawBytes;
    private final int numBits;
    private Vertex2D[] resultPoints;
    private final BarcodeFormat format;
    private Map<ResultMetadataType, Object> resultMetadata;
    private final long timestamp;

    public ScanResult(String text,
                      byte[] rawBytes,
                      Vertex2D[] resultPoints,
                      BarcodeFormat format) {
        this(text, rawBytes, resultPoints, format, System.currentTimeMillis());
    }

    /**
     * A null current array takes newPoints as they are, even null; otherwise a null or empty
     * newPoints changes nothing, and 2 old plus 3 new points give a fresh 5-element array with the
     * old ones first.
     */
    public void addResultPoints(Vertex2D[] newPoints) {
        Vertex2D[] oldPoints = resultPoints;
        if (oldPoints == null) {
            resultPoints = newPoints;
        } else if (newPoints != null && newPoints.length > 0) {
            Vertex2D[] allPoints = new Vertex2D[oldPoints.length + newPoints.length];
            System.arraycopy(oldPoints, 0, allPoints, 0, oldPoints.length);
            System.arraycopy(newPoints, 0, allPoints, oldPoints.length, newPoints.length);
            resultPoints = allPoints;
        }
    }

    public BarcodeFormat getBarcodeFormat() {
        return format;
    }

    public  byte[] getRawBytes() {
        return rawBytes;
    }

    public  Map<ResultMetadataType, Object> getResultMetadata() {
        return resultMetadata;
    }

    public  Vertex2D[] getResultPoints() {
        return resultPoints;
    }

    public String getText() {
        return text;
    }

    /**
     * A null map is ignored; with no metadata yet, the caller's map itself is kept, so later
     * putMetadata calls write into it; otherwise its entries overwrite matching keys.
     */
    public void putAllMetadata(Map<ResultMetadataType, Object> metadata) {
        if (metadata != null) {
            Map<ResultMetadataType, Object> oldMetadata = resultMetadata;
            if (oldMetadata == null) {
                resultMetadata = metadata;
            } else {
                oldMetadata.putAll(metadata);
            }
        }
    }

    public void putMetadata(ResultMetadataType type, Object value) {
        if (resultMetadata == null) {
            // Created lazily, so results without metadata keep the field null.
            resultMetadata = new EnumMap<>(ResultMetadataType.class);
        }
        resultMetadata.put(type, value);
    }

    @Override
    public String toString() {
        return text;
    }

    public ScanResult(String text,
                      byte[] rawBytes,
                      Vertex2D[] resultPoints,
                      BarcodeFormat format,
                      long timestamp) {
        // Counts 8 bits per byte: 3 bytes give 24, and null bytes give 0.
        this(text, rawBytes, rawBytes == null ? 0 : 8 * rawBytes.length, resultPoints, format, timestamp);
    }


    public ScanResult(String text,
                              byte[] rawBytes,
                              int numBits,
                              Vertex2D[] resultPoints,
                              BarcodeFormat format,
                              long timestamp) {
        this.text = text;
        this.rawBytes = rawBytes;
        this.numBits = numBits;
        this.resultPoints = resultPoints;
        this.format = format;
        this.resultMetadata = null;
        this.timestamp = timestamp;
    }
}
