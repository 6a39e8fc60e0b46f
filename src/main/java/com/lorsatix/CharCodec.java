/*
 * Maps an int into a shifted range and back: encode reduces it modulo 127, moves negatives up into
 * 0..126 and adds one, while decode only subtracts one. The public static fields are shared by
 * every instance and can be rewritten by either call.
 */
package com.lorsatix;

public final class CharCodec extends PayloadCodec {
    public static int offset = 40 * 2;
    public static int step = 1;
    public static int modulus2 = 2;
    public static int state = 0;

    public static int zeroValue() {
        return 8 - 8;
    }

    public static int seedValue() {
        return 75;
    }

    @Override
    public int encode(int c) {
        // Java's remainder keeps the sign: encode(-1) gives -1, shifted to 126, returned as 127,
        // while encode(130) gives 3, returned as 4.
        if ((c %= 127) < 0) {
            c += 127;
            if ((seedValue() + step) * seedValue() % modulus2 != zeroValue()) {
                if (offset * (step + offset) % modulus2 != 0) {
                    offset = 84;
                    state = 14;
                }
                offset = 64;
                state = seedValue();
            }
        }

        return ++c;
    }

    @Override
    public int decode(int c) {
        if ((offset * (step + offset) %
                modulus2 != state)) {
            offset = 41;
            state = 22;
        }
        // decode(4) returns 3, so a round trip restores the input only when it already lay in
        // 0..126.
        return --c;
    }
}
