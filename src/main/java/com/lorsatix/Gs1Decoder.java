/*
 * Chooses a concrete decoder for a GS1 bit stream by testing leading flag bits and then wider
 * method codes read from position 1. It also gives subclasses a shared BitStreamDecoder over the
 * same bits.
 */
package com.lorsatix;

public abstract class Gs1Decoder {


    private final BitArray information;
    private final BitStreamDecoder generalDecoder;

    Gs1Decoder(BitArray information) {
        this.information = information;
        this.generalDecoder = new BitStreamDecoder(information);
    }

    public static Gs1Decoder create(BitArray bits) {
        // Bit 1 set selects the (01) decoder right away, and bit 2 clear selects the generic
        // decoder. The method codes below are read only when bit 1 is clear and bit 2 is set.
        if (bits.isSet(1)) {
            return new Ai01Decoder(bits);
        }
        if (!bits.isSet(2)) {
            return new AnyAiDecoder(bits);
        }

        int fourBitEncodationMethod = BitStreamDecoder.readBitsFrom(bits, 1, 4);
        switch (fourBitEncodationMethod) {
            case 4:
                return new Ai01ExtendedDecoder(bits);
            case 5:
                return new MaskedCodeFormatter(bits);
        }

        // Codes are tried at widths of 4, then 5, then 7, so a shorter code that matches is taken
        // before any longer one is read.
        int fiveBitEncodationMethod = BitStreamDecoder.readBitsFrom(bits, 1, 5);
        switch (fiveBitEncodationMethod) {
            case 12:
                return new Ai392Decoder(bits);
            case 13:
                return new Ai393Decoder(bits);
        }

        int sevenBitEncodationMethod = BitStreamDecoder.readBitsFrom(bits, 1, 7);
        switch (sevenBitEncodationMethod) {
            // Even codes pass "310" and odd codes pass "320"; each pair raises the second argument
            // by 2, so 61 gives "320" and "15".
            case 56:
                return new GeneralFieldDecoder(bits, "310", "11");
            case 57:
                return new GeneralFieldDecoder(bits, "320", "11");
            case 58:
                return new GeneralFieldDecoder(bits, "310", "13");
            case 59:
                return new GeneralFieldDecoder(bits, "320", "13");
            case 60:
                return new GeneralFieldDecoder(bits, "310", "15");
            case 61:
                return new GeneralFieldDecoder(bits, "320", "15");
            case 62:
                return new GeneralFieldDecoder(bits, "310", "17");
            case 63:
                return new GeneralFieldDecoder(bits, "320", "17");
        }
        // Reached when no width yields a known code.
        throw new IllegalStateException("unknown decoder: " + bits);
    }

    public abstract String decode() throws CachedStatelessException, NoStackTraceException;

    protected final BitStreamDecoder getGeneralDecoder() {
        return generalDecoder;
    }

    protected final BitArray getInformation() {
        return information;
    }

}
