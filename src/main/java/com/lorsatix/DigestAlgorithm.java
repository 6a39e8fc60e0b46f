/*
 * Pairs each supported digest with a numeric code and its standard algorithm name, such as
 * "SHA-256".
 */
package com.lorsatix;

public enum DigestAlgorithm {
    MD5(0, "MD5"),
    SHA256(1, "SHA-256");

    public int code;
    public String algorithmName;

    DigestAlgorithm(int code, String algorithmName) {
        this.code = code;
        this.algorithmName = algorithmName;
    }
}
