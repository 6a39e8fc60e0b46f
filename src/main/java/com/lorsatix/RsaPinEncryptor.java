/*
 * Builds fixed 128-byte payloads and hands them, with the stored modulus, to RsaEncryptor. A
 * payload holds random padding first, then the bytes of a hex block, then one or two 30-byte PIN
 * or credential fields filled out with 0xFF. Each public method returns null for empty input,
 * builds its payload with a private helper and returns the string produced by RsaEncryptor.
 */
package com.lorsatix;

import android.text.TextUtils;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;

/**
 * create a class to handle encryption operations
 */
public class RsaPinEncryptor {
    private String modulus;

    public RsaPinEncryptor(String modulus) {
        this.modulus = modulus;
    }

    /**
     * Create payload for credential
     */
    private byte[] buildPayloadWithTwoPins(char[] pin, char[] confirm_pin, String hex) {
        // Each PIN takes a fixed 30-byte field, and a PIN longer than 30 chars makes the method
        // return null. The copy loop below takes at most 30 encoded bytes.
        int pinSize = 30;
        if (pin.length > pinSize) {
            return null;
        }
        if (confirm_pin.length > pinSize) {
            return null;
        }

        byte[] output = new byte[128];
        Charset charset = StandardCharsets.UTF_8;
        // Encodes as UTF-8 without making a String. copyOf trims to limit() because the backing
        // array can be longer than the encoded bytes.
        ByteBuffer passBytes = charset.encode(CharBuffer.wrap(pin));
        byte[] bytes1 = Arrays.copyOf(passBytes.array(), passBytes.limit());
        byte[] b1 = new byte[pinSize];
        // Pads past the encoded PIN with 0xFF, so PIN "1234" gives 4 digit bytes followed by 26
        // bytes of 0xFF.
        for (int i = 0; i < pinSize; i++) {
            if (i < bytes1.length) {
                b1[i] = bytes1[i];
            } else {
                b1[i] = (byte) 0xFF;
            }
        }

        ByteBuffer passBytes2 = charset.encode(CharBuffer.wrap(confirm_pin));
        byte[] bytes2 = Arrays.copyOf(passBytes2.array(), passBytes2.limit());
        byte[] b2 = new byte[pinSize];
        for (int i = 0; i < pinSize; i++) {
            if (i < bytes2.length) {
                b2[i] = bytes2[i];
            } else {
                b2[i] = (byte) 0xFF;
            }
        }

        byte[] bytesd = hexToBytes(hex);
        // Padding is whatever the 128 bytes leave: a 16-byte hex block gives 128 - 16 - 30 - 30 =
        // 52 bytes. Index 10 is written below, so padding needs at least 11 bytes, which means a
        // hex block of at most 57 bytes.
        int paddingLength = output.length - bytesd.length - pinSize - pinSize;
        byte random[] = randomBytes(paddingLength);
        for (int i = 0; i < random.length; i++) {
            // Zero bytes become 0x28, so the only zeros in the padding are the ones set just
            // below.
            if (random[i] == 0x0) {
                random[i] = 0x28;
            }
        }
        // Fixed bytes at indexes 0, 1 and 10 overwrite the random values.
        random[0] = 0x0;
        random[1] = 0x02;
        random[10] = 0x0;
        System.arraycopy(random, 0, output, 0, random.length);
        System.arraycopy(bytesd, 0, output, random.length, bytesd.length);
        // The confirm PIN field is placed before the PIN field.
        System.arraycopy(b2, 0, output, random.length + bytesd.length, pinSize);
        System.arraycopy(b1, 0, output, random.length + bytesd.length + pinSize, pinSize);
        return output;
    }


    /**
     * Create payload for credential
     */
    private byte[] buildPayload(String text, String hex) {
        int pinSize = 30;
        // The length is checked in characters, while getBytes uses the platform default charset
        // and the loop copies only the first 30 bytes.
        if (text.length() > pinSize) {
            return null;
        }

        byte[] output = new byte[128];
        byte[] b = text.getBytes();
        byte[] b1 = new byte[pinSize];
        for (int i = 0; i < pinSize; i++) {
            if (i < b.length) {
                b1[i] = b[i];
            } else {
                b1[i] = (byte) 0xFF;
            }
        }

        byte[] bytesd = hexToBytes(hex);
        // A 16-byte hex block leaves 128 - 16 - 30 = 82 padding bytes. Index 10 must exist, so the
        // hex block can be at most 87 bytes.
        int paddingLength = output.length - bytesd.length - pinSize;
        byte random[] = randomBytes(paddingLength);
        for (int i = 0; i < random.length; i++) {
            if (random[i] == 0x0) {
                // Zeros become 0x27 here, whereas the two-PIN payload uses 0x28.
                random[i] = 0x27;
            }
        }
        random[0] = 0x0;
        random[1] = 0x02;
        random[10] = 0x0;
        System.arraycopy(random, 0, output, 0, random.length);
        System.arraycopy(bytesd, 0, output, random.length, bytesd.length);
        System.arraycopy(b1, 0, output, random.length + bytesd.length, pinSize);
        return output;
    }


    /**
     * Create payload for PIN
     */
    private byte[] buildPinPayload(char[] pin, String hex) {
        // Same layout as buildPayload, but the char[] is encoded as UTF-8 without creating a
        // String.
        int pinSize = 30;
        if (pin.length > pinSize) {
            return null;
        }

        byte[] output = new byte[128];
        Charset charset = StandardCharsets.UTF_8;
        ByteBuffer passBytes = charset.encode(CharBuffer.wrap(pin));
        byte[] bytes = Arrays.copyOf(passBytes.array(), passBytes.limit());
        byte[] b1 = new byte[pinSize];
        for (int i = 0; i < pinSize; i++) {
            if (i < bytes.length) {
                b1[i] = bytes[i];
            } else {
                b1[i] = (byte) 0xFF;
            }
        }

        byte[] bytesd = hexToBytes(hex);
        int paddingLength = output.length - bytesd.length - pinSize;
        byte random[] = randomBytes(paddingLength);
        for (int i = 0; i < random.length; i++) {
            if (random[i] == 0x0) {
                random[i] = 0x27;
            }
        }
        random[0] = 0x0;
        random[1] = 0x02;
        random[10] = 0x0;
        System.arraycopy(random, 0, output, 0, random.length);
        System.arraycopy(bytesd, 0, output, random.length, bytesd.length);
        System.arraycopy(b1, 0, output, random.length + bytesd.length, pinSize);
        return output;
    }

    /**
     * convert hex string to byte array
     *
     * @param s string
     * @return a byte array
     */
    private byte[] hexToBytes(String s) {
        // Reads two hex digits per byte: "0aff" gives 0x0a, then 0xff stored as -1. An odd length
        // throws on the last pair. For a non-hex char, digit returns -1, which is added in without
        // an error.
        int len = s.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4)
                    + Character.digit(s.charAt(i + 1), 16));
        }
        return data;
    }

    /**
     * allocate with some random bytes with the input length
     *
     * @param length of the random generated byte array
     * @return Byte array
     */
    private byte[] randomBytes(int length) {
        byte[] randomBytes = new byte[length];
        new SecureRandom().nextBytes(randomBytes);
        return randomBytes;
    }

    /**
     * Main Encryption logic method
     */
    public String encryptCredential(String text, String hex) throws Exception {
        // Null or empty text returns null; a null hex throws in hexToBytes.
        if (TextUtils.isEmpty(text)) return null;
        // Text longer than 30 characters gives a null payload, which is passed to rsa.encrypt as
        // it is.
        byte[] payload = buildPayload(text, hex);

        RsaEncryptor rsa = new RsaEncryptor();
        // Uses the modulus from the constructor and the fixed exponent string "10001".
        rsa.setKeys(modulus, "10001");
        String encrypted = rsa.encrypt(payload);
        return encrypted;
    }


    public String encryptPinPair(char[] pin, char[] confirm, String hex) throws Exception {
        // Null arrays throw on length, and empty ones return null.
        if ((pin.length == 0) || (confirm.length == 0)) return null;
        byte[] payload = buildPayloadWithTwoPins(pin, confirm, hex);

        RsaEncryptor rsa = new RsaEncryptor();
        rsa.setKeys(modulus, "10001");
        String encrypted = rsa.encrypt(payload);
        return encrypted;
    }


    /**
     * Works like encryptCredential but takes a char[] PIN and builds its payload with
     * buildPinPayload.
     */
    public String encryptPin(char[] pin, String hex) throws Exception {
        if (pin.length == 0) return null;
        byte[] payload = buildPinPayload(pin, hex);

        RsaEncryptor rsa = new RsaEncryptor();
        rsa.setKeys(modulus, "10001");
        String encrypted = rsa.encrypt(payload);
        return encrypted;
    }


}
