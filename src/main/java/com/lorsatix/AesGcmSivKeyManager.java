package com.lorsatix;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import com.google.crypto.tink.Registry;

/**
 * Creates and validates AES-GCM-SIV keys and builds AesGcmSivPrimitive ciphers from their key
 * bytes.
 */
public final class AesGcmSivKeyManager extends KeyTypeManager<AesGcmSivKey> {
    AesGcmSivKeyManager() {
        super(AesGcmSivKey.class, new KeyTypeManager.PrimitiveFactory<SymmetricCipher, AesGcmSivKey>(SymmetricCipher.class) {
            @Override
            public SymmetricCipher a(AesGcmSivKey aesGcmSivKey) throws GeneralSecurityException {
                return new AesGcmSivPrimitive(aesGcmSivKey.F().r());
            }
        });
    }

    // Whether the platform provides an AES-GCM-SIV cipher
    private static boolean isGcmSivAvailable() {
        try {
            Cipher.getInstance("AES/GCM-SIV/NoPadding");
            return true;
        } catch (NoSuchAlgorithmException | NoSuchPaddingException unused) {
            return false;
        }
    }

    public static void register(boolean newKeyAllowed) throws GeneralSecurityException {
        // If the platform lacks the cipher, nothing is registered and no exception is raised.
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
            public AesGcmSivKeyFormat c(com.google.crypto.tink.shaded.protobuf.h bytes) throws com.google.crypto.tink.shaded.protobuf.a0 {
                return AesGcmSivKeyFormat.E(bytes, com.google.crypto.tink.shaded.protobuf.p.b());
            }

            @Override
            public AesGcmSivKey a(AesGcmSivKeyFormat aesGcmSivKeyFormat) {
                // Every new key gets freshly generated random bytes, with length given by
                // aesGcmSivKeyFormat.D(), and is stamped with keyVersion().
                return AesGcmSivKey.H().p(com.google.crypto.tink.shaded.protobuf.h.f(SecureRandomUtils.randomBytes(aesGcmSivKeyFormat.D()))).q(AesGcmSivKeyManager.this.keyVersion()).build();
            }

            @Override
            public void d(AesGcmSivKeyFormat aesGcmSivKeyFormat) throws GeneralSecurityException {
                // Applies to requested formats the same size check that validateKey applies to
                // stored key bytes.
                KeyValidator.validateKeySize(aesGcmSivKeyFormat.D());
            }
        };
    }

    @Override
    public KeyData.KeyMaterialType keyMaterialType() {
        return KeyData.KeyMaterialType.SYMMETRIC;
    }

    public int keyVersion() {
        // Always 0, so stored keys must carry version 0.
        return 0;
    }

    @Override
    public AesGcmSivKey parseKey(com.google.crypto.tink.shaded.protobuf.h bytes) throws com.google.crypto.tink.shaded.protobuf.a0 {
        return AesGcmSivKey.I(bytes, com.google.crypto.tink.shaded.protobuf.p.b());
    }

    @Override
    public void validateKey(AesGcmSivKey aesGcmSivKey) throws GeneralSecurityException {
        KeyValidator.validateVersion(aesGcmSivKey.G(), keyVersion());
        // The version is checked first, so a wrong version is reported before a bad key size.
        KeyValidator.validateKeySize(aesGcmSivKey.F().size());
    }
}
