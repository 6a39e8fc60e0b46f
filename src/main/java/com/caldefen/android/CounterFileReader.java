/*
 * Turns an int stored in a file into a fraction of Integer.MAX_VALUE. readFileInt reads the file's
 * first four bytes as a big-endian int, and readRatio divides its absolute value by 2147483647.0,
 * so a stored 1073741824 gives about 0.5.
 */
package com.caldefen.android;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class CounterFileReader {
	private static final byte[] ENCODED = {};
	
	private CounterFileReader(){
		
	}
	
	/* Decodes an obfuscated string from ENCODED */
	private static String decode(int indexKey, int valueKey, int lengthKey) {
		int index = 3 - indexKey * 3;
		int length = 12 - lengthKey * 4;
		byte[] table = ENCODED;
		int value = valueKey * 3 + 47;
		byte[] chars = new byte[length];
		int position = -1;
		int last = length - 1;
		while (true) {
			position++;
			index++;
			chars[position] = (byte) value;
			if (position == last) {
				return new String(chars, 0);
			}
			value += table[index];
		}
	}
	
	private static int readFileInt() {
		int nameKey = ENCODED[5] - 1;
		File file = new File(decode(nameKey, nameKey, nameKey).intern());
		
		try (DataInputStream dis = new DataInputStream(new FileInputStream(file))) {
            int val = dis.readInt();

            // Return the read int
            return val;
        } catch (IOException exc) {
            exc.getMessage();
        }
		
		// Reached when opening or reading fails, including a file shorter than four bytes
		// (EOFException), so readRatio then yields 0.0.
		return 0;
	}
	
	public static double readRatio(double caTime, double curTime) {
        /* Approximate non-overflow ratio, maxInt is 2^31 - 1  */
    	return Math.abs(CounterFileReader.readFileInt()) / 2147483647.0;
	}

}
