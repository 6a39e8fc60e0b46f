/*
 * Parses a decimal float from text between start and end by hand: optional sign, digits with at
 * most one point, then an optional e or E exponent. Significant digits collect in a long while the
 * point's place and trailing zeros fold into a base-ten exponent, applied through the power
 * tables. Parsing stops at the first unusable character and getPosition reports where; malformed
 * or out-of-range input gives Float.NaN.
 */
package com.lorsatix;

class FloatParser {

	/**
	 * Indexed by exponent 0..38; the digit-count bound below keeps positive exponents within this
	 * table.
	 */
	private static final float[] POSITIVE_POWERS = {1.0f, 10f, 1.0e2f, 1.0e3f, 1.0e4f, 1.0e5f, 1.0e6f, 1.0e7f, 1.0e8f,
			1.0e9f, 1.0e10f, 1.0e11f, 1.0e12f, 1.0e13f, 1.0e14f, 1.0e15f, 1.0e16f, 1.0e17f, 1.0e18f, 1.0e19f, 1.0e20f,
			1.0e21f, 1.0e22f, 1.0e23f, 1.0e24f, 1.0e25f, 1.0e26f, 1.0e27f, 1.0e28f, 1.0e29f, 1.0e30f, 1.0e31f, 1.0e32f,
			1.0e33f, 1.0e34f, 1.0e35f, 1.0e36f, 1.0e37f, 1.0e38f};

	private static final float[] NEGATIVE_POWERS = {1.0f, 0.1f, 0.01f, 0.001f, 0.0001f, 1.0e-5f, 1.0e-6f, 1.0e-7f,
			1.0e-8f, 1.0e-9f, 1.0e-10f, 1.0e-11f, 1.0e-12f, 1.0e-13f, 1.0e-14f, 1.0e-15f, 1.0e-16f, 1.0e-17f, 1.0e-18f,
			1.0e-19f, 1.0e-20f, 1.0e-21f, 1.0e-22f, 1.0e-23f, 1.0e-24f, 1.0e-25f, 1.0e-26f, 1.0e-27f, 1.0e-28f, 1.0e-29f,
			1.0e-30f, 1.0e-31f, 1.0e-32f, 1.0e-33f, 1.0e-34f, 1.0e-35f, 1.0e-36f, 1.0e-37f, 1.0e-38f

	};

	/**
	 * Set by each parse to the first character it did not consume, so callers can continue from
	 * there.
	 */
	private int position;

	int getPosition() {
		return position;
	}

	float parseFloat(String text, int start, int end) {
		position = start;
		if (start >= end)
			return Float.NaN;

		int sign = 0;
		// '-' records the sign and falls through to '+', so either sign character is skipped.
		switch (text.charAt(position)) {
			case '-' :
				sign = 1;
			case '+' :
				position++;
		}

		int firstDigit = position;
		long number = 0L;
		int decimalCount = 0;
		int decimalPosition = 0;
		int insignificantCount = 0;
		int zeroCount = 0;
		int leadingZeroCount = 0;
		boolean invalid = false;
		// Zeros before the first non-zero digit count as leading; later zeros wait in zeroCount
		// and are multiplied in only when another non-zero digit follows, so "1200" leaves number
		// 12 and zeroCount 2.
		while (position < end) {
			char c = text.charAt(position);
			if (c == '0') {
				if (insignificantCount == 0)
					leadingZeroCount++;
				else
					zeroCount++;
			} else if (c >= '1' && c <= '9') {
				insignificantCount += zeroCount + 1;
				while (zeroCount > 0) {
					// 922337203685477580 is Long.MAX_VALUE / 10, the largest value that can take
					// one more digit; the sign check after adding catches the rest.
					if (number > 922337203685477580L) {
						invalid = true;
						break;
					}
					number *= 10L;
					zeroCount--;
				}
				if (invalid || number > 922337203685477580L) {
					invalid = true;
					break;
				}
				number = number * 10L + c - '0';
				if (number < 0L) {
					invalid = true;
					break;
				}
			} else if (c == '.' && decimalCount == 0) {
				decimalCount = 1;
				decimalPosition = position - firstDigit;
			} else {
				// Any other character, a second '.' included, ends the number without an error.
				break;
			}
			position += 1;
		}
		// A point with no digit after it, as in "12." or "12.e3", is rejected.
		if (invalid || decimalCount != 0 && position == firstDigit + decimalPosition + 1)
			return Float.NaN;

		// Only zeros parse as 0 with one significant digit; no digit at all, as in "-" or ".", is
		// NaN.
		if (insignificantCount == 0) {
			if (leadingZeroCount == 0)
				return Float.NaN;
			else
				insignificantCount = 1;
		}

		// without a decimal point, pending trailing zeros form the exponent
		int exponent = zeroCount;
		// With a point, "12.5" gives number 125 and 2 - 0 - 3 = -1; "0.05" gives number 5 and 1 -
		// 2 - 1 = -2.
		if (decimalCount != 0)
			exponent = decimalPosition - leadingZeroCount - insignificantCount;
		if (position < end && (text.charAt(position) == 'E' || text.charAt(position) == 'e')) {
			int expSign = 0;
			int expValue = 0;
			position++;
			if (position == end)
				return Float.NaN;
			boolean noNumberInExp = false;
			switch (text.charAt(position)) {
				case '-' :
					expSign = 1;
				case '+' :
					position++;
					break;
				case '0' :
				case '1' :
				case '2' :
				case '3' :
				case '4' :
				case '5' :
				case '6' :
				case '7' :
				case '8' :
				case '9' :
					break;
				default :
					noNumberInExp = true;
					// An 'e' not followed by a sign or digit stays unread: position steps back to
					// it and the exponent is unchanged.
					position--;
			}
			if (!noNumberInExp) {
				int expStart = position;
				while (position < end) {
					char c = text.charAt(position);
					if (c < '0' || c > '9')
						break;
					if (expValue > Integer.MAX_VALUE / 10) {
						invalid = true;
						break;
					}
					expValue = expValue * 10 + c - '0';
					if (expValue < 0) {
						invalid = true;
						break;
					}
					position++;
				}
				if (invalid || position == expStart)
					return Float.NaN;
				int expSign2 = expSign == 1 ? -expValue : expValue;
				exponent += expSign2;
			}
		}

		// insignificantCount + exponent is the count of digits before the point, 2 for 12.5;
		// values past these bounds return NaN rather than infinity or zero.
		if (insignificantCount + exponent > 39)
			return Float.NaN;

		if (insignificantCount + exponent < -44)
			return Float.NaN;

		float result = number;
		if (number != 0L)
			if (exponent > 0) {
				result *= POSITIVE_POWERS[exponent];
			} else if (exponent < 0) {
				// Exponents below -38 are scaled in steps of 1e-20 first so the table index stays
				// at most 38; -50 becomes -30.
				while (exponent < -38) {
					result *= 1.0e-20d;
					exponent += 20;
				}
				result *= NEGATIVE_POWERS[-exponent];
			}

		if (sign == 1)
			result = -result;
		return result;
	}
}
