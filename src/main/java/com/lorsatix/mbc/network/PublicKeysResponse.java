/*
 * Gson model for a response that carries a success flag and a list of public keys. Each key has an
 * index, a modulus, an exponent, a hash value, a verification code and an update time. Gson fills
 * the private fields from the JSON keys named in @SerializedName, and the getters only read those
 * fields back.
 */
package com.lorsatix.mbc.network;

import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class PublicKeysResponse {
    /**
     * Stays null when the JSON lacks "public_keys", just as success stays false when "success" is
     * absent.
     */
    @SerializedName("public_keys")
    private List<PublicKey> publicKeys;
    @SerializedName("success")
    private boolean success;

    public List<PublicKey> getPublicKeys() {
        return this.publicKeys;
    }

    public boolean isSuccess() {
        return this.success;
    }

    /**
     * Every field except updatedAt is read from an upper-case JSON key. The index is parsed as an
     * int, and the other values stay strings.
     */
    public static class PublicKey {
        @SerializedName("HASH_VALUE")
        private String hashValue;
        @SerializedName("PUBLIC_KEY_INDEX")
        private int index;
        @SerializedName("PUBLIC_KEY_MODULUS")
        private String modulus;
        @SerializedName("PUBLIC_KEY_EXPONENT")
        private String exponent;
        @SerializedName("PUBLIC_KEY_VERIFICATION_CODE")
        private String verificationCode;
        @SerializedName("updated_at")
        private String updatedAt;

        @VisibleForTesting
        public PublicKey(String verificationCode, int index, String hashValue, String exponent, String modulus, String updatedAt) {
            this.verificationCode = verificationCode;
            this.index = index;
            this.hashValue = hashValue;
            this.exponent = exponent;
            this.modulus = modulus;
            this.updatedAt = updatedAt;
        }

        public String getExponent() {
            return this.exponent;
        }

        public String getHashValue() {
            return this.hashValue;
        }

        public int getIndex() {
            return this.index;
        }

        public String getModulus() {
            return this.modulus;
        }

        public String getUpdatedAt() {
            return this.updatedAt;
        }

        public String getVerificationCode() {
            return this.verificationCode;
        }
    }
}
