/*
 * Plugs a combined AES-CTR plus HMAC key type into the Tink registry by delegating each half to
 * AesCtrKeyManager and HmacKeyManager. Key creation, key validation and primitive construction all
 * split the DisbursementTabComponent proto into its AES-CTR and HMAC sub-keys, hand each one to
 * its own manager, and then recombine the results. register must run before the registry can serve
 * this key type.
 */
package com.lorsatix;

import com.google.crypto.tink.shaded.protobuf.a0;
import com.google.crypto.tink.shaded.protobuf.h;
import com.google.crypto.tink.shaded.protobuf.p;

import java.security.GeneralSecurityException;
import com.google.crypto.tink.Registry;

/**
 * Key manager for {@code AesCtrHmacAeadKey} keys; its primitive combines an AES-CTR cipher
 * with an HMAC.
 */
public final class AesCtrHmacAeadKeyManager extends KeyTypeManager<DisbursementTabComponent> {
  /**
   * The primitive factory builds a MacThenCipherAead from the AES-CTR cipher primitive, the HMAC
   * primitive and the tag size read from the HMAC key's params, so the tag length comes from the
   * stored key rather than from a constant.
   */
  AesCtrHmacAeadKeyManager() {
    super(
        DisbursementTabComponent.class,
        new PrimitiveFactory<SymmetricCipher, DisbursementTabComponent>(SymmetricCipher.class) {
          @Override
          public SymmetricCipher create(DisbursementTabComponent keyProto)
              throws GeneralSecurityException {
            return new MacThenCipherAead(
                    new AesCtrKeyManager().getPrimitive(keyProto.getAesCtrKey(), AeadCipher.class),
                    new HmacKeyManager()
                        .getPrimitive(keyProto.getHmacKey(), CipherPrimitive.class),
                    keyProto.getHmacKey().getParams().getTagSize());
          }
        });
  }

  /**
   * newKeyAllowed is passed to the registry unchanged and decides whether the registry may
   * generate new keys of this type.
   */
  public static void register(boolean newKeyAllowed) throws GeneralSecurityException {
    Registry.registerKeyManager(new AesCtrHmacAeadKeyManager(), newKeyAllowed);
  }

  @Override
  public String getKeyType() {
    return "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey";
  }

  /**
   * Version 0 is stamped on every key that createKey builds, and validateKey checks stored keys
   * against it.
   */
  public int getVersion() {
    return 0;
  }

  @Override
  public KeyTypeManager.KeyFactory2<AesCtrHmacAeadKeyFormat, DisbursementTabComponent> keyFormatFactory() {
    return new KeyTypeManager.KeyFactory2<AesCtrHmacAeadKeyFormat, DisbursementTabComponent>(
        AesCtrHmacAeadKeyFormat.class) {

      // Each sub-format is first validated by its own manager; the extra AES key-size check then
      // applies on top of whatever AesCtrKeyManager accepts.
      @Override
      public void validateKeyFormat(AesCtrHmacAeadKeyFormat format)
          throws GeneralSecurityException {
        new AesCtrKeyManager().getKeyFactory().validateKeyFormat(format.getAesCtrKeyFormat());
        new HmacKeyManager().getKeyFactory().validateKeyFormat(format.getHmacKeyFormat());
        KeyValidator.validateAesKeySize(format.getAesCtrKeyFormat().getKeySize());
      }

      @Override
      public AesCtrHmacAeadKeyFormat parseKeyFormat(h byteString)
          throws a0 {
        return AesCtrHmacAeadKeyFormat.parseFrom(byteString, p.b());
      }

      // Generates fresh key material for each half independently, so the AES and HMAC keys share
      // nothing, then wraps both with the current version.
      @Override
      public DisbursementTabComponent createKey(AesCtrHmacAeadKeyFormat format)
          throws GeneralSecurityException {
        AesCtrKeyManager keyManager = new AesCtrKeyManager();
        TinkKeyProto aesCtrKey = keyManager.getKeyFactory().createKey(format.getAesCtrKeyFormat());
        HmacKeyManager hmacKeyManager = new HmacKeyManager();
        HmacKey hmacKey = hmacKeyManager.getKeyFactory().createKey(format.getHmacKeyFormat());
        return DisbursementTabComponent.newBuilder()
            .setAesCtrKey(aesCtrKey)
            .setHmacKey(hmacKey)
            .setVersion(getVersion())
            .build();
      }
    };
  }

  @Override
  public KeyData.KeyLocation keyMaterialType() {
    return KeyData.KeyLocation.SYMMETRIC;
  }

  @Override
  public DisbursementTabComponent parseKey(h byteString)
      throws a0 {
    return DisbursementTabComponent.parseFrom(byteString, p.b());
  }

  @Override
  public void validateKey(DisbursementTabComponent key) throws GeneralSecurityException {
    // The version check runs before either sub-key is inspected, and the first step that throws
    // GeneralSecurityException stops the remaining checks.
    KeyValidator.validateVersion(key.getVersion(), getVersion());
    new AesCtrKeyManager().validateKey(key.getAesCtrKey());
    new HmacKeyManager().validateKey(key.getHmacKey());
  }
}
