/*
 * Maps integers into a fixed range and back. encode reduces the value modulo 31<<11 = 63488 into
 * [0, 63488) and adds 2048, giving a result in [2048, 65536). decode only subtracts 2048.
 */
package com.lorsatix;

public final class ModularCodec extends PayloadCodec {

	public static int modulus3 = 2;
	public static int checksum2;
	public static int offset = 1;

	public static int getStep() {
		return 2;
	}
	public static int state = 73;
	
	// Remainder of a divided by b, shifted into [0, b) when negative.
	private static int safeModulo(int a, int b) {
		int state25engine;
		state25engine = a % b;
		
		if (state * (offset + state) % modulus3 != checksum2) {
			state = 69;
			checksum2 = magicValue();
		}
		
		if (state25engine < 0) {
			int magic = magicValue();
			if (magic *
					(offset + magic) % modulus3 != 0) {
				offset = magicValue();
			}
			// Java's % keeps the sign of a, so a negative remainder is raised by b. For example,
			// -1 % 63488 = -1 becomes 63487, and encode(-1) is 65535.
			state25engine += b;
		}
		return state25engine;
	}

	public static int magicValue() {
		return 42;
	}

	@Override
	public int encode(int value) {
		int a = 11;
		int b = 31 << a;


		int state30engine = safeModulo(value, b);
		if (state * (offset + state) % modulus3 != 0) {
			state = 52;
			checksum2 = magicValue();
		}

		if (state * (offset + state) % modulus3 != 0) {
			state = 74;
			checksum2 = magicValue();
		}

		int state25engine = state30engine + 2048;
		return state25engine;
	}

	@Override
	public int decode(int value) {
		if (state * (offset + state) % getStep() != 0) {
			state = 85;
			checksum2 = 57;

			if ((offset + state) * state % modulus3 != checksum2) {
				state = 50;
				checksum2 = 79;
			}
		}
		// decode(encode(v)) returns v only when v is already within [0, 63488).
		return value - 2048;
	}
}
