/*
 * Plugs AES-GCM-SIV keys into Tink's Registry. register adds the manager only when the platform's
 * Cipher lookup supports AES/GCM-SIV/NoPadding. keyFactory creates keys of random bytes at a
 * requested size, and parseKey and validateKey read stored keys and check them. The primitive
 * factory given to the constructor turns a key's raw bytes into an AesGcmSiv Aead. New keys carry
 * version 0 from getVersion, and validateKey compares each key's version against that value
 * through KeyValidator.
 */
package com.lorsatix;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import com.google.crypto.tink.Aead;
import com.google.crypto.tink.KeyTypeManager;
import com.google.crypto.tink.Registry;
import com.google.crypto.tink.aead.subtle.AesGcmSiv;
import com.google.crypto.tink.proto.AesGcmSivKey;
import com.google.crypto.tink.proto.AesGcmSivKeyFormat;
import com.google.crypto.tink.proto.KeyData;

/**
 * Creates and validates AES-GCM-SIV keys and builds AesGcmSiv ciphers from their key
 * bytes.
 */
public final class AesGcmSivKeyManager extends KeyTypeManager<AesGcmSivKey> {
    AesGcmSivKeyManager() {
        // Tink calls this factory with an already parsed key to build the Aead, and the whole key
        // value is handed over as raw AES key bytes.
        super(AesGcmSivKey.class, new KeyTypeManager.PrimitiveFactory<Aead, AesGcmSivKey>(Aead.class) {
            @Override
            public Aead getPrimitive(AesGcmSivKey aesGcmSivKey) throws GeneralSecurityException {
                return new AesGcmSiv(aesGcmSivKey.getKeyValue().toByteArray());
            }
        });
    }

    // Whether the platform provides an AES-GCM-SIV cipher
    private static boolean isGcmSivAvailable() {
        try {
            // Only whether the lookup succeeds matters; the returned Cipher is discarded.
            Cipher.getInstance("AES/GCM-SIV/NoPadding");
            return true;
        } catch (NoSuchAlgorithmException | NoSuchPaddingException unused) {
            return false;
        }
    }

    /**
     * Registers with Tink's Registry only when AES-GCM-SIV is available, and otherwise returns
     * without error. newKeyAllowed is passed through to decide whether the registry may create new
     * keys of this type.
     */
    public static void register(boolean newKeyAllowed) throws GeneralSecurityException {
        if (isGcmSivAvailable()) {
            Registry.registerKeyManager(new AesGcmSivKeyManager(), newKeyAllowed);
        }
    }

    @Override
    public String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.AesGcmSivKey";
    }

    @Override
    public KeyTypeManager.KeyFactory<AesGcmSivKeyFormat, AesGcmSivKey> keyFactory() {
        return new KeyTypeManager.KeyFactory<AesGcmSivKeyFormat, AesGcmSivKey>(AesGcmSivKeyFormat.class) {
            @Override
            public AesGcmSivKeyFormat parseKeyFormat(com.google.crypto.tink.shaded.protobuf.ByteString bytes) throws com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException {
                // The empty extension registry means only the message's own fields are parsed,
                // with no protobuf extensions.
                return AesGcmSivKeyFormat.parseFrom(bytes, com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite.getEmptyRegistry());
            }

            @Override
            public AesGcmSivKey createKey(AesGcmSivKeyFormat aesGcmSivKeyFormat) {
                // Every new key gets freshly generated random bytes, with length given by
                // aesGcmSivKeyFormat.getKeySize(), and is stamped with getVersion().
                return AesGcmSivKey.newBuilder().setKeyValue(com.google.crypto.tink.shaded.protobuf.ByteString.copyFrom(SecureRandomUtils.randomBytes(aesGcmSivKeyFormat.getKeySize()))).setVersion(AesGcmSivKeyManager.this.getVersion()).build();
            }

            @Override
            public void validateKeyFormat(AesGcmSivKeyFormat aesGcmSivKeyFormat) throws GeneralSecurityException {
                // Only the requested key size is validated; nothing else in the format is checked
                // here.
                KeyValidator.validateKeySize(aesGcmSivKeyFormat.getKeySize());
            }
        };
    }

    @Override
    public KeyData.KeyMaterialType keyMaterialType() {
        return KeyData.KeyMaterialType.SYMMETRIC;
    }

    /**
     * Version stamped into every key from createKey and required of stored keys by validateKey.
     */
    public int getVersion() {
        return 0;
    }

    @Override
    public AesGcmSivKey parseKey(com.google.crypto.tink.shaded.protobuf.ByteString bytes) throws com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException {
        // Parsed with the empty extension registry, as in parseKeyFormat.
        return AesGcmSivKey.parseFrom(bytes, com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite.getEmptyRegistry());
    }

    @Override
    public void validateKey(AesGcmSivKey aesGcmSivKey) throws GeneralSecurityException {
        // The version is checked before the size, so a key with an unexpected version is rejected
        // by that check first.
        KeyValidator.validateVersion(aesGcmSivKey.getVersion(), getVersion());
        // The size is taken from the stored key bytes themselves, not from any recorded format.
        KeyValidator.validateKeySize(aesGcmSivKey.getKeyValue().size());
    }
}
