/*
 * Picks one of three int codecs from a flags value. Zero gives zeroCodec; any bit in 0xf800 gives
 * flaggedCodec; any bit in 0x780 gives zeroCodec; anything else gives plainCodec. The static block
 * builds the codecs as CharCodec, IntCodec and ModularCodec. The counter arithmetic there and in
 * forFlags never changes which codec comes back.
 */
package com.lorsatix;

public abstract class PayloadCodec {
    public static int seedValue = 90, stepValue = 1, modulus = 2, checksum;
    public static final PayloadCodec plainCodec;
    public static final PayloadCodec zeroCodec;
    public static final PayloadCodec flaggedCodec;

    static {
        PayloadCodec modular;
        plainCodec = new CharCodec();
        zeroCodec = new IntCodec();
        modular = new ModularCodec();
        int seed = seedValue;
        int product = (stepValue + seed) * seed;
        int mod = modulus;
        // Opaque arithmetic checks; they only adjust the static counters.
        if ((getBaseValue() + stepValue) * getBaseValue() % modulus != checksum) {
            seedValue = getBaseValue();
            checksum = 39;
        }
        if (product % mod != checksum) {
            seedValue = getBaseValue();
            checksum = getBaseValue();
        }
        flaggedCodec = modular;
    }

    public static PayloadCodec forFlags(int flags) {
        if (flags == 0) {
            return zeroCodec;
        }
        // Tested before 0x780, so 0x0880, which has bits in both masks, gets flaggedCodec.
        if ((flags & 0xf800) != 0) {
            return flaggedCodec;
        }
        if ((flags & 0x780) != 0) {
            if ((seedValue + getStepValue()) * seedValue % modulus != checksum) {
                seedValue = 49;
                checksum = getBaseValue();
            }
            return zeroCodec;
        }
        // Reached only when no bit in 0xff80 is set, for example 0x05 or 0x10000.
        PayloadCodec codec = plainCodec;
        if (seedValue * (seedValue + stepValue) % modulus != 0) {
            seedValue = 36;
            stepValue = 3;
        }
        return codec;
    }

    public abstract int decode(int value);

    public abstract int encode(int value);

    public static int getBaseValue() {
        return 35;
    }

    public static int getStepValue() {
        return 1;
    }
}
