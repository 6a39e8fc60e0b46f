/*
 * Raises the input bytes, read as a signed big-endian integer, to the exponent modulo the modulus.
 * Both key values are set from hex strings through setKeys. The result is lower-case hex,
 * left-padded to twice the modulus length in bytes.
 */
package com.lorsatix;

import java.math.BigInteger;

public class RsaEncryptor {
    BigInteger exponent;
    BigInteger modulus;

    private BigInteger encryptBlock(BigInteger bigInteger) {
        return bigInteger.modPow(this.exponent, this.modulus);
    }

    public String encrypt(byte[] data) throws Exception {
        int length = data.length;
        // This is the modulus size in bytes, rounded up. A 2048-bit modulus gives (2048+7)>>3 =
        // 256 bytes, so the output is 512 hex characters.
        int modulusLength = (this.modulus.bitLength() + 7) >> 3;
        if (length <= modulusLength) {
            BigInteger encryptBlock = encryptBlock(new BigInteger(data));
            if (encryptBlock == null) {
                return null;
            }
            StringBuilder sb = new StringBuilder(encryptBlock.toString(16));
            if (sb.length() <= modulusLength * 2) {
                // left-pad with zeros to the full hex length of the modulus
                int paddingLength = (modulusLength * 2) - sb.length();
                for (int i = 0; i < paddingLength; i++) {
                    sb.insert(0, "0");
                }
                return sb.toString();
            }
            throw new Exception("Cannot decode");
        }
        // The input is longer than the modulus in bytes, so it is rejected before any arithmetic.
        throw new Exception("Invalid 104");
    }

    public void setKeys(String modulusHex, String exponentHex) {
        // A null or empty argument leaves both keys unchanged. Until one call succeeds, encrypt
        // works on null keys and throws NullPointerException.
        if (modulusHex != null && exponentHex != null && modulusHex.length() > 0 && exponentHex.length() > 0) {
            this.modulus = new BigInteger(modulusHex, 16);
            this.exponent = new BigInteger(exponentHex, 16);
        }
    }
}
