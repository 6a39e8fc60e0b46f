package com.caldefen.android;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCipher {
	private static final byte[] ENCODED = {};
	private static int seed = 243;
	
	/* Decodes an obfuscated string from ENCODED */
	private static String decode(int lengthKey, int indexKey, int valueKey) {
		int index = 44 - indexKey;
		byte[] table = ENCODED;
		int value = valueKey + 65;
		int length = lengthKey + 3;
		byte[] chars = new byte[length];
		int position = 0;
		while (true) {
			int next = position + 1;
			chars[position] = (byte) value;
			if (next == length) {
				return new String(chars, 0).intern();
			}
			value -= table[index];
			index++;
			position = next;
		}
	}
	
	/**
	 * Encrypts data with the given key and IV.
	 * 
	 * @param data - data to be encrypted 
	 * @param keyByte - key
	 * @param ivByte -iv 
	 * @return encrypted data, or an empty array on failure 
	 */
	public static byte[] encrypt(byte[] data,byte[] keyByte,byte[] ivByte) {
		try {
			byte[] table = ENCODED;
			int nameKey = -table[38];
			Cipher cipher = Cipher.getInstance(decode(nameKey, nameKey + 2, table[40]));
			byte algorithmKey = table[40];
			SecretKeySpec keySpec = new SecretKeySpec(keyByte, decode(algorithmKey, algorithmKey | 0x1c, algorithmKey));
			IvParameterSpec iv = new IvParameterSpec(ivByte);
			cipher.init(Cipher.ENCRYPT_MODE, keySpec, iv);
			return cipher.doFinal(data);
		} catch (Exception e) {
			byte[] table = ENCODED;
			decode(table[33], 26, seed & 0x1f);
			int messageKey = table[51] - 1;
			byte messageIndex = table[40];
			decode(messageKey, messageIndex, messageIndex | 0x20);
		}
		return new byte[0];
	}
	
	/**
	 * Decrypts data with the given key and IV.
	 * 
	 * @param data - data to be decrypted 
	 * @param keyByte - key
	 * @param ivByte -iv 
	 * @return decrypted data, or an empty array on failure 
	 */
	public static byte[] decrypt(byte[] data, byte[] keyByte,byte[] ivByte) {
		try {
			byte[] table = ENCODED;
			int nameKey = -table[38];
			Cipher cipher = Cipher.getInstance(decode(nameKey, nameKey + 2, table[40]));
			byte algorithmKey = table[40];
			SecretKeySpec keySpec = new SecretKeySpec(keyByte, decode(algorithmKey, algorithmKey | 0x1c, algorithmKey));
			IvParameterSpec iv = new IvParameterSpec(ivByte);
			cipher.init(Cipher.DECRYPT_MODE, keySpec, iv);
			return cipher.doFinal(data);
		} catch (Exception e) {
			byte[] table = ENCODED;
			decode(table[33], 26, seed & 0x1f);
			int messageKey = table[51] - 1;
			int messageIndex = messageKey << 2;
			decode(messageKey, messageIndex, messageIndex & 0xf0);
		}
		
		return new byte[0];
	}
}
