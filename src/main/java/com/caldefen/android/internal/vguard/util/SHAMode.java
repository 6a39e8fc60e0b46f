package com.caldefen.android.internal.vguard.util;

/**
 * Digest of Utility.hash, by its platform algorithm name.
 */
public enum SHAMode {
    SHA1("SHA-1"),
    SHA256("SHA-256");

    private final String algorithm;

    SHAMode(String algorithm) {
        this.algorithm = algorithm;
    }

    public String getAlgorithm() {
        return algorithm;
    }
}
