/*
 * Moves ints into and out of a fixed window: encode reduces any int to a remainder in 0..63487 and
 * adds 2048, giving 2048..65535, while decode only subtracts 2048 and does no reduction.
 */
package com.lorsatix;

public final class CharsetCodec extends BaseCharMapper {

	public static int seedA = 78;
	public static int seedB = 0;
	public static int seedC = 1;
    public static int seedD = 2;


    public static int getFixedValue() {
        return 4;
    }

    /**
     * Java's % keeps the dividend's sign, so a negative remainder is raised by mod into 0..mod-1,
     * e.g. -5 % 63488 = -5 becomes 63483; the catch rethrows unchanged, so a zero mod still
     * surfaces as ArithmeticException.
     */
    private static int safeModulo(int value, int mod) {
        int r;
        try {
            r = value % mod;
        } catch (Exception e) {
            throw e;
        }

        if (r < 0) {
            r += mod;

            int currentA = seedA;
            int currentC = seedC;
            int currentD = seedD;

            boolean A = (currentC + currentA) * currentA % currentD == 0;

            if (!A) {
                seedA = 34;
                seedB = 95;
            }

            boolean B = (currentA + currentC) * currentA % currentD == seedB;

            if (!B) {
                seedA = getFixedValue();
                seedB = 0;
            }
        }

        return r;
    }

    @Override
    public int decode(int value) {

        boolean A = seedA * (seedA + seedC) % seedD == 0;

        if (!A) {
            seedA = 50;
            seedB = 28;

            boolean B = seedA * (seedA + seedC) % seedD == 0;

            if (!B) {
                seedA = getFixedValue();
                seedB = 14;
            }
        }

        // Reverses only the shift, so decode(encode(x)) returns x just for x in 0..63487; 70000
        // encodes to 8560 and decodes to 6512.
        return value - 2048;
    }

	@Override
    public int encode(int value) {

        int base = 63488;

        int safeResult;

        try {
            safeResult = safeModulo(value, base);
        } catch (Exception e) {
            throw e;
        }

        int currentA = seedA;
        int currentC = seedC;
        int currentD = seedD;

        boolean A = (currentA + currentC) * currentA % currentD == seedB;

        if (!A) {
            seedA = 27;
            seedB = 95;
        }

        boolean B = currentA * (currentC + currentA) % currentD == 0;

        if (!B) {
            seedA = getFixedValue();
            seedB = 85;
        }

        // For example -1 reduces to 63487 and encodes to 65535, the top of the range.
        return safeResult + 2048;
    }
}
