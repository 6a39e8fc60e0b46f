/*
 * Corrects a received codeword in place using Reed-Solomon arithmetic over
 * GaloisField.DEFAULT_FIELD. decode computes syndromes and folds in any known erasure positions.
 * It then gets the error locator and evaluator polynomials from runEuclideanAlgorithm.
 * findErrorLocations finds the locator's roots, findErrorMagnitudes computes the error values, and
 * decode adds those values back into the array. A failure at any of these steps throws
 * CachedStatelessException2.
 */
package com.lorsatix;

public final class ReedSolomonDecoder {

    private final GaloisField field = GaloisField.DEFAULT_FIELD;

    /**
     * Returns the number of positions corrected, erasures included, or 0 without changing received
     * when every syndrome is zero.
     */
    public int decode(int[] received, int ecc_size, int[] erasure) throws CachedStatelessException2 {
        GaloisFieldPoly poly;
        poly = new GaloisFieldPoly(field, received);
        int[] syndromeCoeffs = new int[ecc_size];
        boolean dataMatrix = false;
        // Syndromes are stored in reverse: with ecc_size 4, index 0 holds the value at exp(4) and
        // index 3 the value at exp(1).
        for (int i = ecc_size; i > 0; i--) {
            int eval = poly.evaluateAt(field.exp(i));
            syndromeCoeffs[ecc_size - i] = eval;
            if (eval != 0) {
                dataMatrix = true;
            }
        }
        if (!dataMatrix) {
            return 0;
        }
        GaloisFieldPoly knownErrors = field.getOne();
        // More erasures than error-correction words cannot be solved for; they are then ignored.
        if (erasure != null && erasure.length > ecc_size) {
            erasure = null;
        }

        if (erasure != null) {
            // Each erasure index counts from the start of received, so it is turned into a degree
            // from the end. With 10 words, index 2 becomes degree 7, and a linear factor built
            // from exp(7) is multiplied into knownErrors.
            for (int li : erasure) {
                int degree = received.length - 1 - li;
                knownErrors = knownErrors.multiply(new GaloisFieldPoly(field, new int[]{field.addOrSubtract(0, field.exp(degree)), 1}));
            }
        }

        GaloisFieldPoly syndrome = new GaloisFieldPoly(field, syndromeCoeffs);
        int erasureCount = 0;
        if (erasure != null) {
            erasureCount = erasure.length;
            GaloisFieldPoly product = knownErrors.multiply(syndrome);
            int[] modifiedCoeffs = new int[ecc_size];
            // Only the first ecc_size coefficients of the product are kept, and they are stored in
            // reverse, matching the layout of the original syndrome array.
            for (int i = 0; i < ecc_size && i <= product.getDegree(); i++) {
                modifiedCoeffs[ecc_size - 1 - i] = product.getCoefficient(i);
            }
            syndrome = new GaloisFieldPoly(field, modifiedCoeffs);
        }

        // The loop stops at degree (ecc_size + erasureCount) / 2, so with 6 check words and 2
        // erasures it ends once the remainder's degree drops below 4.
        GaloisFieldPoly[] sigmaOmega =
                runEuclideanAlgorithm(field.buildMonomial(ecc_size, 1), syndrome, ecc_size + erasureCount);
        // Multiplying by knownErrors makes the erasure positions roots of sigma, so they are
        // corrected together with the other errors.
        GaloisFieldPoly sigma = sigmaOmega[0].multiply(knownErrors);
        GaloisFieldPoly omega = sigmaOmega[1];

        int[] errorLocations = findErrorLocations(sigma);
        int[] errorMagnitudes = findErrorMagnitudes(omega, sigma, errorLocations);

        for (int i = 0; i < errorLocations.length; i++) {
            // A location whose log is past the last index gives a negative position, for example
            // log 12 with 10 words gives -3, and decoding fails.
            int position = received.length - 1 - field.log(errorLocations[i]);
            if (position < 0) {
                throw CachedStatelessException2.getInstance();
            }
            received[position] = field.addOrSubtract(received[position], errorMagnitudes[i]);
        }
        return errorLocations.length;
    }

    private GaloisFieldPoly[] runEuclideanAlgorithm(GaloisFieldPoly a, GaloisFieldPoly b, int r)
            throws CachedStatelessException2 {
        // Assume a's degree is >= b's
        if (a.getDegree() < b.getDegree()) {
            GaloisFieldPoly temp = a;
            a = b;
            b = temp;
        }

        GaloisFieldPoly rLast = a;
        GaloisFieldPoly r0 = b;
        GaloisFieldPoly tLast = field.getZero();
        GaloisFieldPoly t = field.getOne();

        // Run Euclidean algorithm until r's degree is less than R/2
        while (r0.getDegree() >= r / 2) {
            GaloisFieldPoly rLastLast = rLast;
            GaloisFieldPoly tLastLast = tLast;
            rLast = r0;
            tLast = t;

            // Divide rLastLast by rLast, with quotient in q and remainder in r
            if (rLast.isZero()) {
                // Oops, Euclidean algorithm already terminated?
                throw CachedStatelessException2.getInstance();
            }
            r0 = rLastLast;
            GaloisFieldPoly q = field.getZero();
            int denominatorLeadingTerm = rLast.getCoefficient(rLast.getDegree());
            int dltInverse = field.inverse(denominatorLeadingTerm);
            while (r0.getDegree() >= rLast.getDegree() && !r0.isZero()) {
                int degreeDiff = r0.getDegree() - rLast.getDegree();
                int scale = field.multiply(r0.getCoefficient(r0.getDegree()), dltInverse);
                q = q.add(field.buildMonomial(degreeDiff, scale));
                r0 = r0.subtract(rLast.multiplyByMonomial(degreeDiff, scale));
            }

            t = q.multiply(tLast).subtract(tLastLast).negate();
        }

        // Sigma and omega are scaled by the inverse of t's constant term so that sigma's constant
        // term becomes 1. A zero constant term cannot be inverted, so decoding fails.
        int sigmaTildeAtZero = t.getCoefficient(0);
        if (sigmaTildeAtZero == 0) {
            throw CachedStatelessException2.getInstance();
        }

        int inverse = field.inverse(sigmaTildeAtZero);
        GaloisFieldPoly sigma = t.multiplyByScalar(inverse);
        GaloisFieldPoly omega = r0.multiplyByScalar(inverse);
        return new GaloisFieldPoly[]{sigma, omega};
    }

    private int[] findErrorLocations(GaloisFieldPoly errorLocator) throws CachedStatelessException2 {
        // This is a direct application of Chien's search
        int numErrors = errorLocator.getDegree();
        int[] result = new int[numErrors];
        int e = 0;
        // Every nonzero field element i is tried in turn, and a root i means the error location is
        // the inverse of i.
        for (int i = 1; i < field.getSize() && e < numErrors; i++) {
            if (errorLocator.evaluateAt(i) == 0) {
                result[e] = field.inverse(i);
                e++;
            }
        }
        // Finding fewer roots than the locator's degree means the errors cannot be placed, so
        // decoding fails.
        if (e != numErrors) {
            throw CachedStatelessException2.getInstance();
        }
        return result;
    }

    private int[] findErrorMagnitudes(GaloisFieldPoly errorEvaluator,
                                      GaloisFieldPoly errorLocator,
                                      int[] errorLocations) {
        int errorLocatorDegree = errorLocator.getDegree();
        int[] formalDerivativeCoefficients = new int[errorLocatorDegree];
        // For the formal derivative, the locator's coefficient of degree i, multiplied by i in the
        // field, becomes the coefficient of degree i-1.
        for (int i = 1; i <= errorLocatorDegree; i++) {
            formalDerivativeCoefficients[errorLocatorDegree - i] =
                    field.multiply(i, errorLocator.getCoefficient(i));
        }
        GaloisFieldPoly formalDerivative =
                new GaloisFieldPoly(field, formalDerivativeCoefficients);

        int s = errorLocations.length;
        int[] result = new int[s];
        for (int i = 0; i < s; i++) {
            int xiInverse = field.inverse(errorLocations[i]);
            // Each magnitude is the negated evaluator value divided by the derivative value, with
            // both taken at the inverse of the location.
            int numerator = field.addOrSubtract(0, errorEvaluator.evaluateAt(xiInverse));
            int denominator = field.inverse(formalDerivative.evaluateAt(xiInverse));
            result[i] = field.multiply(numerator, denominator);
        }
        return result;
    }
}
