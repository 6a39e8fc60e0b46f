/*
 * Builds ZXing decoders from a fixed configuration. decode copies the caller's base hints into a
 * fresh map, then lays this object's own hints, formats and character set over them. It sets that
 * map on a new MultiFormatReader and wraps the reader in one of three decoder types chosen by
 * decodeMode. The fields are set only in the constructors, so repeated calls on one instance build
 * equal hint maps.
 */
package com.lorsatix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.journeyapps.barcodescanner.Decoder;
import com.journeyapps.barcodescanner.InvertedDecoder;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

public class ScanDecoderConfig implements ResultDecoder {
    private String characterSet;
    private Map<DecodeHintType, ?> decodeHints;
    /**
     * Left at 0 by the first two constructors, which selects the plain Decoder.
     */
    private int decodeMode;
    private Collection<BarcodeFormat> possibleFormats;

    public ScanDecoderConfig() {
    }

    @Override
    public Decoder decode(Map<DecodeHintType, ?> baseHints) {
        // A new map is built on each call, so the caller's base map is never modified.
        Map<DecodeHintType, Object> hints = new EnumMap(DecodeHintType.class);
        hints.putAll(baseHints);
        if (this.decodeHints != null) {
            // Entries are added in order of precedence: base hints first, then this object's
            // hints, then formats and charset. For example, a base CHARACTER_SET of A with
            // characterSet B ends as B.
            hints.putAll(this.decodeHints);
        }
        Collection possibleFormats = this.possibleFormats;
        if (possibleFormats != null) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, possibleFormats);
        }
        String charset = this.characterSet;
        if (charset != null) {
            hints.put(DecodeHintType.CHARACTER_SET, charset);
        }
        // A new reader is made for every decode call, so decoders never share reader or hint
        // state.
        MultiFormatReader multiFormatBarcodeReader = new MultiFormatReader();
        multiFormatBarcodeReader.setHints(hints);
        // Modes 1 and 2 pick the wrapped runners. Mode 0 or any other value falls back to the
        // plain Decoder.
        switch (this.decodeMode) {
            case 1:
                return new InvertedDecoder(multiFormatBarcodeReader);
            case 2:
                return new AlternatingTransformer(multiFormatBarcodeReader);
            default:
                return new Decoder(multiFormatBarcodeReader);
        }
    }

    /**
     * Restricts only the formats; no extra hints and no charset are added, and decodeMode stays 0.
     */
    public ScanDecoderConfig(Collection<BarcodeFormat> possibleFormats) {
        this.possibleFormats = possibleFormats;
    }

    /**
     * Sets every option at once; decodeMode 1 or 2 chooses a wrapped decoder, and any other value
     * gives the plain one.
     */
    public ScanDecoderConfig(Collection<BarcodeFormat> possibleFormats, Map<DecodeHintType, ?> decodeHints, String characterSet, int decodeMode) {
        this.possibleFormats = possibleFormats;
        this.decodeHints = decodeHints;
        this.characterSet = characterSet;
        this.decodeMode = decodeMode;
    }
}
