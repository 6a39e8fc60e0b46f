/*
 * Polynomial arithmetic over a GaloisField, with coefficients stored from the highest degree down
 * to the constant. The constructor drops leading zeros, and every operation that computes new
 * coefficients builds its result through that constructor. As a result, the only stored array that
 * starts with zero is the one-element zero polynomial. Coefficient arithmetic always goes through
 * the field's add, subtract and multiply, and add, subtract and multiply refuse an operand from
 * another field. Shortcut cases return this, the other operand or field.getZero() instead of
 * allocating.
 */
package com.lorsatix;

/**
 * <p>Represents a polynomial whose coefficients are elements of a {@link GaloisField}. Instances of this class
 * are immutable.</p>
 */
final class GaloisFieldPoly {

    /**
     * Field used for every coefficient operation; add, subtract and multiply compare it with
     * equals to refuse mixing fields.
     */
    private final GaloisField field;
    /**
     * Never empty. Element 0 is the highest-degree coefficient and is non-zero unless this is the
     * one-element zero polynomial.
     */
    private final int[] coefficients;

    /**
     * @param field  the {@link GaloisField} instance representing the field to use
     *               to perform computations
     * @param coefficients array of coefficients of the polynomial, with coefficients[0] being coefficient of x^degree,
     *               and coefficients[degree] being the constant coefficient; leading zeros are dropped
     * @throws IllegalArgumentException if coefficients is empty
     */
    GaloisFieldPoly(GaloisField field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int coefficientsLength = coefficients.length;
        // Example: {0, 0, 3, 1} gives firstNonZero = 2 and keeps {3, 1}, that is 3x + 1. An
        // all-zero array such as {0, 0} collapses to {0}. A lone {0} skips this branch and is
        // already the zero polynomial.
        if (coefficientsLength > 1 && coefficients[0] == 0) {
            // Leading term must be non-zero for anything except the constant polynomial "0"
            int firstNonZero = 1;
            while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == coefficientsLength) {
                this.coefficients = new int[] {0};
            } else {
                this.coefficients = new int[coefficientsLength - firstNonZero];
                System.arraycopy(coefficients,
                                 firstNonZero,
                                 this.coefficients,
                                 0,
                                 this.coefficients.length);
            }
        } else {
            // The caller's array becomes the backing store without a copy, so it must not be
            // modified afterwards.
            this.coefficients = coefficients;
        }
    }

    /**
     * @return degree of this polynomial
     */
    int getDegree() {
        // Degree follows from the normalized length; the zero polynomial {0} reports degree 0.
        return coefficients.length - 1;
    }

    /**
     * @return true iff this polynomial is the monomial "0"
     */
    boolean isZero() {
        // Checking element 0 alone is enough because normalization leaves a leading zero only in
        // the one-element zero polynomial.
        return coefficients[0] == 0;
    }

    /**
     * @return coefficient of x^degree term in this polynomial
     */
    int getCoefficient(int degree) {
        // Coefficients run highest first, so degree d sits at index length - 1 - d; for {3, 1},
        // degree 0 reads index 1, giving 1. A degree above getDegree() yields a negative index and
        // an ArrayIndexOutOfBoundsException.
        return coefficients[coefficients.length - 1 - degree];
    }

    /**
     * @return evaluation of this polynomial at a given point
     */
    int evaluateAt(int a) {
        if (a == 0) {
            // Just return the x^0 coefficient
            return getCoefficient(0);
        }
        // At x = 1 every power is 1, so the value is the field sum of all coefficients.
        if (a == 1) {
            // Just the sum of the coefficients
            int result = 0;
            for (int coefficient : coefficients) {
               result = field.add(result, coefficient);
            }
            return result;
        }
        // Horner's rule from the highest coefficient: for {3, 1} at a, result starts at 3 and
        // becomes add(multiply(a, 3), 1).
        int result = coefficients[0];
        int size = coefficients.length;
        for (int i = 1; i < size; i++) {
            result = field.add(field.multiply(a, result), coefficients[i]);
        }
        return result;
    }

    GaloisFieldPoly add(GaloisFieldPoly other) {
        if (!field.equals(other.field)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        // Adding zero returns the other instance itself rather than a copy.
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }

        int[] smallerCoefficients = this.coefficients;
        int[] largerCoefficients = other.coefficients;
        // Swap so largerCoefficients is the longer array; on equal lengths this stays the smaller
        // one.
        if (smallerCoefficients.length > largerCoefficients.length) {
            int[] temp = smallerCoefficients;
            smallerCoefficients = largerCoefficients;
            largerCoefficients = temp;
        }
        int[] sumDiff = new int[largerCoefficients.length];
        int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
        // Terms are aligned at the constant end. The top lengthDiff terms come only from the
        // longer operand, and the rest are field sums. Example: {2, 5, 1} plus {4, 3} has
        // lengthDiff 1 and yields {2, add(5, 4), add(1, 3)}.
        System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);
        for (int i = lengthDiff; i < largerCoefficients.length; i++) {
            sumDiff[i] = field.add(smallerCoefficients[i - lengthDiff], largerCoefficients[i]);
        }

        // The constructor drops leading terms that cancelled, so the result's degree can fall
        // below both operands'.
        return new GaloisFieldPoly(field, sumDiff);
    }
    
    GaloisFieldPoly subtract(GaloisFieldPoly other) {
      if (!field.equals(other.field)) {
    	  throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
      }
      if (other.isZero()) {
        return this;
      }
      // Subtraction is addition of the negated operand; a zero subtrahend skips the negation.
      return add(other.negate());
    }

    GaloisFieldPoly multiply(GaloisFieldPoly other) {
        if (!field.equals(other.field)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (isZero() || other.isZero()) {
            return field.getZero();
        }
        int[] aCoefficients = this.coefficients;
        int aLength = aCoefficients.length;
        int[] bCoefficients = other.coefficients;
        int bLength = bCoefficients.length;
        // A degree m times degree n product has m + n + 1 coefficients, which is aLength + bLength
        // - 1. Each pair (i, j) accumulates into slot i + j; lengths 2 and 3 give 4 slots.
        int[] product = new int[aLength + bLength - 1];
        for (int i = 0; i < aLength; i++) {
            int aCoeff = aCoefficients[i];
            for (int j = 0; j < bLength; j++) {
                product[i + j] = field.add(product[i + j],
                		field.multiply(aCoeff, bCoefficients[j]));
            }
        }
        return new GaloisFieldPoly(field, product);
    }

    GaloisFieldPoly negate() {
        int size = coefficients.length;
        int[] negativeCoefficients = new int[size];
        for (int i = 0; i < size; i++) {
            // Each coefficient becomes 0 minus it in the field, so negation follows the field's
            // own subtraction.
            negativeCoefficients[i] = field.subtract(0, coefficients[i]);
        }
        return new GaloisFieldPoly(field, negativeCoefficients);
    }

    GaloisFieldPoly multiplyByScalar(int scalar) {
        // Scalar 0 gives the field's zero polynomial and scalar 1 returns this unchanged.
        if (scalar == 0) {
            return field.getZero();
        }
        if (scalar == 1) {
            return this;
        }
        int size = coefficients.length;
        int[] product = new int[size];
        for (int i = 0; i < size; i++) {
            product[i] = field.multiply(coefficients[i], scalar);
        }
        return new GaloisFieldPoly(field, product);
    }

    GaloisFieldPoly multiplyByMonomial(int degree, int coefficient) {
        // A negative degree is rejected, and coefficient 0 gives the zero polynomial before any
        // array is built.
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return field.getZero();
        }
        int size = coefficients.length;
        // The extra degree slots at the constant end stay 0, which shifts every term up by degree.
        // Example: {3, 1} times 2x^2 gives {multiply(3, 2), multiply(1, 2), 0, 0}.
        int[] product = new int[size + degree];
        for (int i = 0; i < size; i++) {
            product[i] = field.multiply(coefficients[i], coefficient);
        }
        return new GaloisFieldPoly(field, product);
    }

    @Override
    public String toString() {
        // Terms are written from the highest degree down. Zero terms are skipped, and coefficient
        // 1 is omitted except on the constant. Degree 1 prints as x and higher degrees as x^n.
        // Example: {1, 0, 5} prints "x^2 + 5", and the zero polynomial prints an empty string.
        StringBuilder result = new StringBuilder(8 * getDegree());
        for (int degree = getDegree(); degree >= 0; degree--) {
            int coefficient = getCoefficient(degree);
            if (coefficient != 0) {
                // A negative coefficient prints as " - " and its absolute value; positive terms
                // get " + " only once something has already been written.
                if (coefficient < 0) {
                    result.append(" - ");
                    coefficient = -coefficient;
                } else {
                    if (result.length() > 0) {
                        result.append(" + ");
                    }                    
                }
                if (degree == 0 || coefficient != 1) {
                    result.append(coefficient);
                }
                if (degree != 0) {
                    if (degree == 1) {
                        result.append('x');
                    } else {
                        result.append("x^");
                        result.append(degree);
                    }
                }
            }
        }
        return result.toString();
    }

}
