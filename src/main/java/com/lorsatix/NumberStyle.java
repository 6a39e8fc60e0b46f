/*
 * Holds the four characters used when printing numbers: the zero digit, the plus and minus signs,
 * and the decimal point. Instances are immutable and can only be built through the private
 * constructor, which is called here just for STANDARD. localize shifts ASCII digit text into this
 * style's digits.
 */
package com.lorsatix;

import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class NumberStyle {

    /**
     * The standard set of non-localized decimal style symbols.
     * <p>
     * This uses standard ASCII characters for zero, positive, negative and a dot for the decimal point.
     */
    public static final NumberStyle STANDARD = new NumberStyle('0', '+', '-', '.');

    private static final ConcurrentMap<Locale, NumberStyle> STYLE_CACHE =
            new ConcurrentHashMap<>(16, 0.75f, 2);

    private final char zeroDigit;
    private final char positiveSign;
    private final char negativeSign;
    private final char decimalSeparator;

    private NumberStyle(char zeroChar, char positiveSignChar, char negativeSignChar, char decimalPointChar) {
        this.zeroDigit = zeroChar;
        this.positiveSign = positiveSignChar;
        this.negativeSign = negativeSignChar;
        this.decimalSeparator = decimalPointChar;
    }

    /**
     * Adds the gap between this style's zero and '0' to every character of the input. For STANDARD
     * the gap is zero, so the input is returned unchanged.
     */
    String localize(String input) {
        char zeroDigit = this.zeroDigit;
        if (zeroDigit == '0') {
            return input;
        }
        int diff = zeroDigit - '0';
        char[] array = input.toCharArray();
        for (int i = 0; i < array.length; i++) {
            array[i] += diff;
        }
        return new String(array);
    }

    public char getDecimalSeparator() {

        return decimalSeparator;
    }

    public char getNegativeSign() {

        return negativeSign;
    }

    public char getPositiveSign() {

        return positiveSign;
    }

    public char getZeroDigit() {

        return zeroDigit;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NumberStyle)) {
            return false;
        }
        NumberStyle other = (NumberStyle) obj;
        return (zeroDigit == other.zeroDigit && positiveSign == other.positiveSign &&
                negativeSign == other.negativeSign && decimalSeparator == other.decimalSeparator);
    }

    @Override
    public int hashCode() {
        // Sums the four chars, so STANDARD hashes to 48+43+45+46 = 182. Styles that are equal
        // under equals always share a hash.
        return zeroDigit + positiveSign + negativeSign + decimalSeparator;
    }

    @Override
    public String toString() {
        // STANDARD prints as DecimalStyle[0+-.].
        return "DecimalStyle[" + zeroDigit + positiveSign + negativeSign + decimalSeparator + "]";
    }
}
