/*
 * Stand-in for the bank server's key store (outside code: the server side of the app's payload
 * crypto). It holds one RSA key pair and gives the app what getRandomNumberAndPublicKey hands out:
 * the modulus as hex (serverPublicKey / serverPublicKeyPIN, used by RsaPinEncryptor with exponent
 * 10001) and a self-signed X.509 certificate in Base64 (dataPublicKey, read by RsaEncryptor2).
 * It decrypts what the app encrypts with them.
 */
package com.lorsatix.backend;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Cipher;

public final class ServerKeys {

    /** sha256WithRSAEncryption, 1.2.840.113549.1.1.11 */
    private static final byte[] SHA256_WITH_RSA = {0x2A, (byte) 0x86, 0x48, (byte) 0x86, (byte) 0xF7, 0x0D, 0x01, 0x01, 0x0B};
    /** commonName, 2.5.4.3 */
    private static final byte[] COMMON_NAME = {0x55, 0x04, 0x03};

    private final RSAPublicKey publicKey;
    private final RSAPrivateKey privateKey;
    private final String certificateBase64;

    public ServerKeys(int bits, String commonName) {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(bits);
            KeyPair pair = generator.generateKeyPair();
            publicKey = (RSAPublicKey) pair.getPublic();
            privateKey = (RSAPrivateKey) pair.getPrivate();
            certificateBase64 = Base64.getEncoder().encodeToString(selfSignedCertificate(commonName));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("RSA key pair", e);
        }
    }

    public int bits() {
        return publicKey.getModulus().bitLength();
    }

    /** The modulus in hex, as RsaEncryptor.setKeys reads it. */
    public String modulusHex() {
        return publicKey.getModulus().toString(16).toUpperCase(Locale.ROOT);
    }

    /** The public key as a Base64 DER certificate, as RsaEncryptor2 reads it. */
    public String certificateBase64() {
        return certificateBase64;
    }

    /**
     * Undoes RsaEncryptor.encrypt: hex of (block ^ e mod n) back to the block, left-padded to
     * {@code blockLength} bytes. Null when the text is not hex or holds a number larger than the
     * block.
     */
    public byte[] decryptRawBlock(String cipherHex, int blockLength) {
        if (cipherHex == null || cipherHex.isEmpty() || !cipherHex.matches("[0-9a-fA-F]+")) {
            return null;
        }
        BigInteger c = new BigInteger(cipherHex, 16);
        if (c.compareTo(publicKey.getModulus()) >= 0) {
            return null;
        }
        byte[] plain = c.modPow(privateKey.getPrivateExponent(), publicKey.getModulus()).toByteArray();
        int start = 0;
        while (start < plain.length - 1 && plain[start] == 0 && plain.length - start > blockLength) {
            start++;
        }
        int len = plain.length - start;
        if (len > blockLength) {
            return null;
        }
        byte[] block = new byte[blockLength];
        System.arraycopy(plain, start, block, blockLength - len, len);
        return block;
    }

    /** Undoes RsaEncryptor2.encrypt (RSA/ECB/PKCS1Padding, Base64). Null when it does not decrypt. */
    public String decryptPkcs1Base64(String base64) {
        if (base64 == null || base64.isEmpty()) {
            return null;
        }
        try {
            byte[] cipherText = Base64.getMimeDecoder().decode(base64);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            return new String(cipher.doFinal(cipherText), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    private byte[] selfSignedCertificate(String commonName) throws GeneralSecurityException {
        byte[] algorithm = der(0x30, concat(der(0x06, SHA256_WITH_RSA), der(0x05, new byte[0])));
        byte[] name = der(0x30, der(0x31, der(0x30, concat(der(0x06, COMMON_NAME),
                der(0x0C, commonName.getBytes(StandardCharsets.UTF_8))))));
        long now = System.currentTimeMillis();
        byte[] validity = der(0x30, concat(utcTime(new Date(now - 86_400_000L)),
                utcTime(new Date(now + 3650L * 86_400_000L))));
        byte[] serial = der(0x02, BigInteger.valueOf(now).toByteArray());
        byte[] tbs = der(0x30, concat(serial, algorithm, name, validity, name, publicKey.getEncoded()));

        Signature signer = Signature.getInstance("SHA256withRSA");
        signer.initSign(privateKey);
        signer.update(tbs);
        byte[] signature = signer.sign();
        byte[] bitString = new byte[signature.length + 1];
        System.arraycopy(signature, 0, bitString, 1, signature.length);
        return der(0x30, concat(tbs, algorithm, der(0x03, bitString)));
    }

    private static byte[] utcTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyMMddHHmmss'Z'", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return der(0x17, format.format(date).getBytes(StandardCharsets.US_ASCII));
    }

    private static byte[] der(int tag, byte[] content) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        int len = content.length;
        if (len < 0x80) {
            out.write(len);
        } else {
            int bytes = len > 0xFFFF ? 3 : len > 0xFF ? 2 : 1;
            out.write(0x80 | bytes);
            for (int i = bytes - 1; i >= 0; i--) {
                out.write((len >> (8 * i)) & 0xFF);
            }
        }
        out.write(content, 0, content.length);
        return out.toByteArray();
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }
}
