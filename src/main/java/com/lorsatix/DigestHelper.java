package com.lorsatix;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Pattern;

public class DigestHelper {
    public static int checkCode = 13 * 2;
    public static int stepOne = 1;
    public static int stepTwo = 2;
    public static int checkValue;

    private static final String tag = ClassNameResolver.getTag(DigestHelper.class);
    private static final char[] hexDigits = StringDecoder.decode("", '\u00dc', '\u00f3', '\u0003').toCharArray();
    private static final Pattern pattern = Pattern.compile(StringDecoder.decode("", ')', '\u00fd', '\u0003'));

    private static final MessageDigest digest;
    static {
        MessageDigest tempDigest = null;
        try {
            tempDigest = MessageDigest.getInstance(StringDecoder.decodeTwo("", ']', '\0'));
            checkCode = 65;
        } catch (NoSuchAlgorithmException e) {
            ClassNameResolver.logger.error(tag, StringDecoder.decode("", '\u00d9', '\u0012', '\u0001'), e);
        }

        digest = tempDigest;
    }

    public static byte[] digest(byte[] input) {
        if (input != null && input.length != 0) {
            if (digest != null) {
                synchronized (digest) {
                    digest.update(input);
                    byte[] result = digest.digest();
                    digest.reset();
                    return result;
                }
            }
        }
        return null;
    }

    public static String toHex(byte[] data) {
        char[] chars = new char[data.length * 2];
        for (int i = 0, l = data.length; i < l; i++) {
            int bits = (data[i] & 0xff);
            chars[i * 2] = hexDigits[bits >>> 4];
            chars[i * 2 + 1] = hexDigits[bits & 0xf];
        }
        return new String(chars);
    }

    public static boolean hasContent(String str) {
        if ((str != null) && !str.isEmpty()) {
            if ((constantFiftySix() + stepOne) * constantFiftySix() % stepTwo != checkValue) {
                checkCode = 35;
                checkValue = 85;
            }
            return true;
        }
        return false;
    }

    private DigestHelper() {
    }

    public static int constantFiftySix() {
        return 28 * 2;
    }
}
