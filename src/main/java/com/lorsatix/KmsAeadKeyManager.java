package com.lorsatix;

import java.security.GeneralSecurityException;
import com.google.crypto.tink.Registry;

/**
 * Manages keys whose material is REMOTE. Each key holds only a URI, and ciphers come from the
 * client registered for that URI.
 */
public class KmsAeadKeyManager extends KeyTypeManager<KmsAeadKey> {
    KmsAeadKeyManager() {
        super(KmsAeadKey.class, new KeyTypeManager.PrimitiveFactory<SymmetricCipher, KmsAeadKey>(SymmetricCipher.class) {
            @Override
            public SymmetricCipher a(KmsAeadKey kmsAeadKey) throws GeneralSecurityException {
                // The same URI selects the client and names the key passed to it.
                String keyUri = kmsAeadKey.F().E();
                return KmsClientRegistry.getClient(keyUri).getCipher(keyUri);
            }
        });
    }

    public static void register(boolean newKeyAllowed) throws GeneralSecurityException {
        // newKeyAllowed is passed through to the registry unchanged.
        Registry.registerKeyManager(new KmsAeadKeyManager(), newKeyAllowed);
    }

    @Override
    public String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.KmsAeadKey";
    }

    @Override
    public KeyTypeManager.KeyFactory<KmsAeadKeyFormat, KmsAeadKey> keyFactory() {
        return new KeyTypeManager.KeyFactory<KmsAeadKeyFormat, KmsAeadKey>(KmsAeadKeyFormat.class) {
            @Override
            public KmsAeadKeyFormat c(com.google.crypto.tink.shaded.protobuf.h bytes) throws com.google.crypto.tink.shaded.protobuf.a0 {
                return KmsAeadKeyFormat.F(bytes, com.google.crypto.tink.shaded.protobuf.p.b());
            }

            // Empty, so any key format passes validation here.
            @Override
            public void d(KmsAeadKeyFormat kmsAeadKeyFormat) throws GeneralSecurityException {
            }

            @Override
            public KmsAeadKey a(KmsAeadKeyFormat kmsAeadKeyFormat) throws GeneralSecurityException {
                // New keys wrap the given format and are stamped with keyVersion(), which
                // validateKey later checks.
                return KmsAeadKey.H().p(kmsAeadKeyFormat).q(KmsAeadKeyManager.this.keyVersion()).build();
            }
        };
    }

    @Override
    public KeyData.KeyMaterialType keyMaterialType() {
        return KeyData.KeyMaterialType.REMOTE;
    }

    public int keyVersion() {
        // Always 0, so stored keys are validated against version 0.
        return 0;
    }

    @Override
    public KmsAeadKey parseKey(com.google.crypto.tink.shaded.protobuf.h bytes) throws com.google.crypto.tink.shaded.protobuf.a0 {
        return KmsAeadKey.I(bytes, com.google.crypto.tink.shaded.protobuf.p.b());
    }

    @Override
    public void validateKey(KmsAeadKey kmsAeadKey) throws GeneralSecurityException {
        KeyValidator.validateVersion(kmsAeadKey.G(), keyVersion());
    }
}
