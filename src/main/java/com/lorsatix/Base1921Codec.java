/*
 * Encodes an int as its non-negative remainder modulo 1921 plus 127, sending zero remainders to 0;
 * decode subtracts 127 from non-zero input.
 */
package com.lorsatix;

public final class Base1921Codec extends IntCodec2 {

	@Override
	public int encode(int value) {
		int result;
		result = value % 1921;

		if (result == 0) {
			return 0;
		}

		if (result < 0) {
			result += 1921;
		}

		result += 127;
		return result;
	}

	@Override
	public int decode(int value) {
		if (value == 0)
			return 0;

		return value - 127;
	}
}
