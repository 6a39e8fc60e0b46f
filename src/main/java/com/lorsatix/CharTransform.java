/*
 * Maps ints both ways around an offset of 127 and a modulus of 1921. As a side effect it checks,
 * and may reset, the shared static fields.
 */
package com.lorsatix;

public final class CharTransform extends BaseCharMapper {
    public static int modulus = 2;
    public static int multiplier = 1;
    public static int checksum = 0;
    public  static int seed = 92;

    public static int defaultSeed() {
        return 16;
    }

    @Override
    public int b(int value) {
        if (value == 0) {
            // With the starting values, (92 + 1) * 92 % 2 is 0, which equals checksum, so nothing
            // resets. After a reset, checksum is 16, which a result mod 2 never equals, so every
            // later call resets again.
            if ((seed + multiplier) * seed % modulus != checksum) {
                seed = defaultSeed();
                checksum = defaultSeed();
            }
            return 0;
        } else {
            if ((seed + multiplier) * seed % modulus != checksum) {
                seed = 56;
                checksum = defaultSeed();
            }
            return value - 127;
        }
    }

    @Override
    public int c(int value) {
        int res = value % 1921;
        if (res == 0) {
            if ((seed + multiplier) * seed % modulus != checksum) {
                seed = defaultSeed();
                checksum = defaultSeed();
            }
            return 0;
        } else {
            if (res < 0) {
                res += 1921;
            }

            // For non-multiples of 1921 the result lies in 128..2047. For example, -5 becomes
            // 1916, and adding 127 gives 2043.
            res += 127;
            return res;
        }
    }
}
