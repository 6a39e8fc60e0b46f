/*
 * Arithmetic in a binary field of size elements, using exp and log tables that the constructor
 * fills once from the primitive value. Addition is XOR, while multiply, inverse and log are table
 * lookups. The mask size - 1 assumes size is a power of two, and the shared zero and one
 * polynomials are cached for GaloisPoly code.
 */
package com.lorsatix;

public final class GaloisField2 {
    public static final GaloisField2 FIELD_4201 = new GaloisField2(4201, 4096, 1);
    public static final GaloisField2 FIELD_1033 = new GaloisField2(1033, 1024, 1);
    public static final GaloisField2 FIELD_67 = new GaloisField2(67, 64, 1);
    public static final GaloisField2 FIELD_19 = new GaloisField2(19, 16, 1);
    public static final GaloisField2 FIELD_285 = new GaloisField2(285, 256, 0);
    public static final GaloisField2 FIELD_301 = new GaloisField2(301, 256, 1);
    public static final GaloisField2 FIELD_DEFAULT = FIELD_301;
    public static final GaloisField2 FIELD_67_ALIAS = FIELD_67;
    private final int[] expTable;
    private final int[] logTable;
    private final GaloisPoly zero;
    private final GaloisPoly one;
    private final int size;
    private final int primitive;
    private final int generatorBase;

    public GaloisField2(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        this.expTable = new int[size];
        this.logTable = new int[size];
        int x = 1;
        // Doubling x steps through successive powers; once x reaches size, XOR with primitive
        // reduces it and the mask keeps it below size. With FIELD_19 the values run 1, 2, 4, 8,
        // then 16 becomes (16 ^ 19) & 15 = 3, so expTable[4] = 3.
        for (int i = 0; i < size; ++i) {
            this.expTable[i] = x;
            if ((x <<= 1) >= size) {
                x = (x ^ primitive) & size - 1;
            }
        }
        // Stops before size - 1 because that power wraps back to 1 and would overwrite logTable[1]
        // = 0; logTable[0] stays 0, and log() rejects 0.
        for (int i = 0; i < size - 1; ++i) {
            this.logTable[this.expTable[i]] = i;
        }
        this.zero = new GaloisPoly(this, new int[]{0});
        this.one = new GaloisPoly(this, new int[]{1});
    }

    static int addOrSubtract(int n, int n2) {
        return n ^ n2;
    }

    GaloisPoly buildMonomial(int n, int n2) {
        if (n < 0) {
            throw new IllegalArgumentException();
        }
        if (n2 == 0) {
            return this.zero;
        }
        int[] coefficients = new int[n + 1];
        coefficients[0] = n2;
        return new GaloisPoly(this, coefficients);
    }

    int exp(int n) {
        return this.expTable[n];
    }

    public int getGeneratorBase() {
        return this.generatorBase;
    }

    GaloisPoly getOne() {
        return this.one;
    }

    public int getSize() {
        return this.size;
    }

    GaloisPoly getZero() {
        return this.zero;
    }

    /**
     * Relies on the power size - 1 being 1, so the inverse is exp[(size - 1) - log n]; in
     * FIELD_19, inverse(2) = exp[14] = 9.
     */
    int inverse(int n) {
        if (n == 0) {
            throw new ArithmeticException();
        }
        return this.expTable[this.size - this.logTable[n] - 1];
    }

    int log(int n) {
        if (n == 0) {
            throw new IllegalArgumentException();
        }
        return this.logTable[n];
    }

    /**
     * Zero is handled first because it has no logarithm; otherwise the logs add modulo size - 1,
     * so in FIELD_19 multiply(2, 8) = exp[(1 + 3) % 15] = 3.
     */
    int multiply(int n, int n2) {
        if (n != 0) {
            if (n2 == 0) {
                return 0;
            }
            return this.expTable[(this.logTable[n] + this.logTable[n2]) % (this.size - 1)];
        }
        return 0;
    }

    @Override
    public String toString() {
        return "GF(0x" + Integer.toHexString(this.primitive) + ',' + this.size + ')';
    }
}
