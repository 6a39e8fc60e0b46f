/*
 * Decodes a MaxiCode symbol from a sampled bit matrix. It reads the raw codewords, runs
 * Reed-Solomon correction on the primary block and takes the mode from it. It then corrects the
 * secondary block in two interleaved halves and passes the joined data codewords to
 * MaxiCodeDataParser. Uncorrectable blocks and unsupported modes end in exceptions.
 */
package com.lorsatix;

import java.util.Map;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.DecodeHintType;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

public final class MaxiCodeDecoder {

    private final ReedSolomonDecoder2 rsDecoder;

    public MaxiCodeDecoder() {
        this.rsDecoder = new ReedSolomonDecoder2(GaloisField2.FIELD_67_ALIAS);
    }

    /**
     * Corrects one block in place. Mode 0 uses every codeword, mode 1 the even indices and mode 2
     * the odd ones, and each half gets half the check count. Example: 84+40 codewords in mode 1
     * give 62 values decoded with 20 check symbols.
     */
    private void correctErrors(byte[] codewordBytes, int start, int dataCodewords, int ecCodewords, int mode)
            throws CachedStatelessException2 {

        int codewords = dataCodewords + ecCodewords;
        int[] codewordsInts = new int[codewords / (mode == 0 ? 1 : 2)];
        for (int i = 0; i < codewords; i++) {
            if (mode == 0 || i % 2 == (mode - 1)) {
                codewordsInts[i / (mode == 0 ? 1 : 2)] = codewordBytes[i + start] & 0xFF;
            }
        }
        try {

            rsDecoder.decode(codewordsInts, ecCodewords / (mode == 0 ? 1 : 2));
        } catch (ReedSolomonException ignored) {
            throw CachedStatelessException2.getInstance();
        }
        for (int i = 0; i < dataCodewords; i++) {
            if (mode == 0 || i % 2 == (mode - 1)) {
                codewordBytes[i + start] = (byte) codewordsInts[i / (mode == 0 ? 1 : 2)];
            }
        }
    }

    public BinaryPayload decode(BitMatrix bits, Map<DecodeHintType, ?> hints)
            throws NoStackTraceException, CachedStatelessException2 {
        byte[] codewords = new TrackDebitCardComponent(bits).readCodewords();
        // The first 20 codewords (10 data, 10 check) are corrected before anything else, because
        // the mode is read from the corrected codeword 0.
        correctErrors(codewords, 0, 10, 10, 0);
        int mode = codewords[0] & 0x0F;
        byte[] datawords;
        switch (mode) {
            case 2:
            case 3:
            case 4:
                correctErrors(codewords, 20, 84, 40, 1);
                correctErrors(codewords, 20, 84, 40, 2);
                datawords = new byte[94];
                break;
            case 5:
                correctErrors(codewords, 20, 68, 56, 1);
                correctErrors(codewords, 20, 68, 56, 2);
                datawords = new byte[78];
                break;
            default:
                throw NoStackTraceException.getInstance();
        }

        System.arraycopy(codewords, 0, datawords, 0, 10);
        System.arraycopy(codewords, 20, datawords, 10, datawords.length - 10);
        return MaxiCodeDataParser.parse(datawords, mode);
    }


}
