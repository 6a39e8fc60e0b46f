/*
 * Appends Reed-Solomon check symbols to a symbol array in place, using the GaloisField2 given at
 * construction. Generator polynomials are built on demand and cached by degree, so calls with the
 * same or a smaller degree reuse them.
 */
package com.lorsatix;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Implements Reed-Solomon encoding, as the name implies.</p>
 *
 */
public final class ReedSolomonEncoder {

  private final GaloisField2 galoisField;
  private final List<GaloisPoly> cachedGenerators;

  public ReedSolomonEncoder(GaloisField2 field) {
    this.galoisField = field;
    this.cachedGenerators = new ArrayList<>();
    cachedGenerators.add(new GaloisPoly(field, new int[] { 1 }));
  }

  private GaloisPoly getGenerator(int degree) {
    if (degree >= cachedGenerators.size()) {
      GaloisPoly lastGenerator = cachedGenerators.get(cachedGenerators.size() - 1);
      // Grows the cache from its current size up to degree, with each step multiplying the
      // previous generator by a factor whose coefficients are 1 and exp(d - 1 + generator base).
      for (int d = cachedGenerators.size(); d <= degree; d++) {
        GaloisPoly nextGenerator = lastGenerator.multiply(
            new GaloisPoly(galoisField, new int[] { 1, galoisField.exp(d - 1 + galoisField.getGeneratorBase()) }));
        cachedGenerators.add(nextGenerator);
        lastGenerator = nextGenerator;
      }
    }
    return cachedGenerators.get(degree);
  }

  /**
   * @param toEncode data and space for error correction codewords (will be overwritten)
   * @param ecBytes number of error correction codewords
   */
  public void encode(int[] toEncode, int ecBytes) {
    if (ecBytes == 0) {
      throw new IllegalArgumentException("No error correction bytes");
    }
    int dataBytes = toEncode.length - ecBytes;
    if (dataBytes <= 0) {
      throw new IllegalArgumentException("No data bytes provided");
    }
    GaloisPoly generator = getGenerator(ecBytes);
    int[] infoCoefficients = new int[dataBytes];
    System.arraycopy(toEncode, 0, infoCoefficients, 0, dataBytes);
    GaloisPoly info = new GaloisPoly(galoisField, infoCoefficients);
    info = info.multiplyByMonomial(ecBytes, 1);
    GaloisPoly[] dividerResult = (info).divide(generator);
    int[] remainder = dividerResult[1].getCoefficients();
    // The remainder may be shorter than ecBytes, so it is right-aligned after leading zeros: for
    // length 10 and ecBytes 4, dataBytes is 6, and a three-term remainder fills slots 7 to 9 after
    // a zero in slot 6.
    int numZeroCoefficients = ecBytes - remainder.length;
    for (int i = 0; i < numZeroCoefficients; i++) {
      toEncode[dataBytes + i] = 0;
    }
    System.arraycopy(remainder, 0, toEncode, dataBytes + numZeroCoefficients, remainder.length);
  }

}
