package com.lorsatix;

import com.google.gson.Gson;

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

    /**
     * The call that runs the encryption defined by the asset script (mfe_pe.js) on these inputs,
     * passed as string literals in constructor order. No file shows the name of the asset's
     * function, so it is a setting (a choice), like the backend's URL; without it the script is
     * empty and the encryptor gets no result.
     */
    public String getScript() {
        String function = System.getProperty("dbid.mfe.encrypt.function");
        if (function == null) {
            return "";
        }
        Gson gson = new Gson();
        return function + "(" + gson.toJson(modulus) + ", " + gson.toJson(exponent) + ", "
                + gson.toJson(hashAlgorithm) + ", " + gson.toJson(pin) + ");";
    }
}
