package com.lorsatix;

import java.math.BigInteger;

public class RsaEncryptor {
    BigInteger exponent;
    BigInteger modulus;

    private BigInteger encryptBlock(BigInteger bigInteger) {
        return bigInteger.modPow(this.exponent, this.modulus);
    }

    public String encrypt(byte[] bArr) throws Exception {
        int length = bArr.length;
        int i = (this.modulus.bitLength() + 7) >> 3;
        if (length <= i) {
            BigInteger encryptBlock = encryptBlock(new BigInteger(bArr));
            if (encryptBlock == null) {
                return null;
            }
            StringBuilder sb = new StringBuilder(encryptBlock.toString(16));
            if (sb.length() <= i * 2) {
                // left-pad with zeros to the full hex length of the modulus
                int length2 = (i * 2) - sb.length();
                for (int i2 = 0; i2 < length2; i2++) {
                    sb.insert(0, "0");
                }
                return sb.toString();
            }
            throw new Exception("Cannot decode");
        }
        throw new Exception("Invalid 104");
    }

    public void setKeys(String str, String str2) {
        if (str != null && str2 != null && str.length() > 0 && str2.length() > 0) {
            this.modulus = new BigInteger(str, 16);
            this.exponent = new BigInteger(str2, 16);
        }
    }
}
