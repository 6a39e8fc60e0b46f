package com.lorsatix;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

public class ScanDecoderConfig implements ResultDecoder {
    private String characterSet;
    private Map<h52, ?> decodeHints;
    private int decodeMode;
    private Collection<qn> possibleFormats;

    public ScanDecoderConfig() {
    }

    /**
     * Builds a fresh hint map on every call. Base hints go in first, stored hints override them,
     * and then non-null formats and character set override both.
     */
    @Override
    public RequestRunner decode(Map<h52, ?> baseHints) {
        // Copying into a new map leaves the caller's baseHints untouched.
        Map<h52, Object> hints = new EnumMap(h52.class);
        hints.putAll(baseHints);
        if (this.decodeHints != null) {
            hints.putAll(this.decodeHints);
        }
        Collection possibleFormats = this.possibleFormats;
        if (possibleFormats != null) {
            hints.put(h52.POSSIBLE_FORMATS, possibleFormats);
        }
        String str = this.characterSet;
        if (str != null) {
            hints.put(h52.CHARACTER_SET, str);
        }
        MultiFormatBarcodeReader multiFormatBarcodeReader = new MultiFormatBarcodeReader();
        multiFormatBarcodeReader.setHints(hints);
        // Modes 1 and 2 pick the wrapped runners. Mode 0 or any other value falls back to the
        // plain RequestRunner.
        switch (this.decodeMode) {
            case 1:
                return new PixelSourceFactory(multiFormatBarcodeReader);
            case 2:
                return new AlternatingTransformer(multiFormatBarcodeReader);
            default:
                return new RequestRunner(multiFormatBarcodeReader);
        }
    }

    public ScanDecoderConfig(Collection<qn> possibleFormats) {
        this.possibleFormats = possibleFormats;
    }

    public ScanDecoderConfig(Collection<qn> possibleFormats, Map<h52, ?> decodeHints, String characterSet, int decodeMode) {
        this.possibleFormats = possibleFormats;
        this.decodeHints = decodeHints;
        this.characterSet = characterSet;
        this.decodeMode = decodeMode;
    }
}
