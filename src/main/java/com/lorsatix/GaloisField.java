package com.lorsatix;

/**
 * Arithmetic modulo a prime, with exp and log tables built from a generator of the field.
 * DEFAULT_FIELD is the field of the PDF417 error correction: integers modulo 929, generator 3.
 */
final class GaloisField {

    static final GaloisField DEFAULT_FIELD = new GaloisField(929, 3);

    private final int[] expTable;
    private final int[] logTable;
    private final GaloisFieldPoly zero;
    private final GaloisFieldPoly one;
    private final int modulus;

    private GaloisField(int modulus, int generator) {
        this.modulus = modulus;
        this.expTable = new int[modulus];
        this.logTable = new int[modulus];
        int x = 1;
        for (int i = 0; i < modulus; i++) {
            expTable[i] = x;
            x = (x * generator) % modulus;
        }
        for (int i = 0; i < modulus - 1; i++) {
            logTable[expTable[i]] = i;
        }
        this.zero = new GaloisFieldPoly(this, new int[]{0});
        this.one = new GaloisFieldPoly(this, new int[]{1});
    }

    GaloisFieldPoly getZero() {
        return zero;
    }

    GaloisFieldPoly getOne() {
        return one;
    }

    /** coefficient * x^degree. */
    GaloisFieldPoly buildMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return zero;
        }
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        return new GaloisFieldPoly(this, coefficients);
    }

    int add(int a, int b) {
        return (a + b) % modulus;
    }

    int subtract(int a, int b) {
        return (modulus + a - b) % modulus;
    }

    /** The decoder's name for a - b in this field (in a prime field the two differ; it subtracts). */
    int addOrSubtract(int a, int b) {
        return subtract(a, b);
    }

    int exp(int a) {
        return expTable[a];
    }

    int log(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        return logTable[a];
    }

    int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        return expTable[modulus - logTable[a] - 1];
    }

    int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        return expTable[(logTable[a] + logTable[b]) % (modulus - 1)];
    }

    int getSize() {
        return modulus;
    }
}
