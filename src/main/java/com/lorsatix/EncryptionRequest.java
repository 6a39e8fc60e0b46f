package com.lorsatix;

/**
 * The inputs of one PIN encryption run in the chat's script engine: the server key's modulus and
 * exponent, the hash algorithm, the PIN and the random reference that goes back with the result.
 */
public final class EncryptionRequest {
    private final String modulus;
    private final String exponent;
    private final String hashAlgorithm;
    private final String pin;
    private final String reference;

    public EncryptionRequest(String modulus, String exponent, String hashAlgorithm, String pin, String reference) {
        this.modulus = modulus;
        this.exponent = exponent;
        this.hashAlgorithm = hashAlgorithm;
        this.pin = pin;
        this.reference = reference;
    }

    public String getReference() {
        return reference;
    }
}
