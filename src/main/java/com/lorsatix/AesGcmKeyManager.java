package com.lorsatix;

import com.google.crypto.tink.shaded.protobuf.a0;
import com.google.crypto.tink.shaded.protobuf.h;
import com.google.crypto.tink.shaded.protobuf.p;

import java.security.GeneralSecurityException;
import com.google.crypto.tink.Registry;

/**
 * Key manager for AES-GCM keys. It builds SymmetricCipher primitives from VersionedKeyValue and
 * generates new keys from an AesGcmKeyFormat.
 */
public final class AesGcmKeyManager
    extends KeyTypeManager<VersionedKeyValue> {

  /**
   * Creates a new AesGcmKeyManager that handles the
   * type.googleapis.com/google.crypto.tink.AesGcmKey key type.
   */
  AesGcmKeyManager() {
    super(VersionedKeyValue.class,
          new KeyTypeManager.PrimitiveFactory<SymmetricCipher, VersionedKeyValue>(
            SymmetricCipher.class) {
          @Override
          public SymmetricCipher create(VersionedKeyValue keyValue)
              throws GeneralSecurityException {
            return new AesGcmCipher(keyValue.getKeyValue().r());
          }
        });
  }

  /**
   * @return the {@link KeyTemplate} with AES key size equal to 32 bytes and the output prefix type
   * equal to {@code OutputPrefixType.TINK}
   */
  public static final KeyTemplate aes256GcmTemplate() {
    // 32 key bytes gives AES-256.
    return createKeyTemplate(32, KeyTemplate.OutputPrefixType.TINK);
  }

  private static KeyTemplate createKeyTemplate(int keySize,
      KeyTemplate.OutputPrefixType outputPrefixType) {
      AesGcmKeyFormat keyFormat = AesGcmKeyFormat.newBuilder().setKeySize(keySize).build();
      // A fresh manager supplies the key-type string, so templates and registration both use
      // getKeyType.
      return KeyTemplate.create(new AesGcmKeyManager().getKeyType(), keyFormat.toByteArray(),
            outputPrefixType);
  }


  /**
   * Registers the {@code KeyManager} for keys of type
   * type.googleapis.com/google.crypto.tink.AesGcmKey.
   */
  public static void register(boolean newKeyAllowed) throws GeneralSecurityException {
    Registry.registerKeyManager(new AesGcmKeyManager(), newKeyAllowed);
  }

  @Override
  public String getKeyType() {
    return "type.googleapis.com/google.crypto.tink.AesGcmKey";
  }

  @Override
  public KeyTypeManager.KeyFactory2<AesGcmKeyFormat, VersionedKeyValue> keyFormatFactory() {
    return new KeyTypeManager.KeyFactory2<AesGcmKeyFormat, VersionedKeyValue>(
        AesGcmKeyFormat.class) {
          @Override
          public void validateKeyFormat(AesGcmKeyFormat format) throws GeneralSecurityException {
            KeyValidator.validateKeySize(format.getKeySize());
          }

          @Override
          public AesGcmKeyFormat parseKeyFormat(h byteString)
              throws a0 {
            return AesGcmKeyFormat.parseFrom(byteString,
                p.b());
          }

          @Override
          public VersionedKeyValue createKey(AesGcmKeyFormat format)
              throws GeneralSecurityException {
            // The key length equals the format's key size, and the key is stamped with the current
            // version, 0.
            return VersionedKeyValue.newBuilder()
              .setKeyValue(h.f(
                SecureRandomUtils.randomBytes(format.getKeySize())))
              .setVersion(getVersion())
              .build();
          }
      };
  }

  @Override
  public KeyData.KeyLocation getKeyMaterialType() {
    return KeyData.KeyLocation.SYMMETRIC;
  }

  /**
   * Stamped on every new key and compared against in validateKey.
   */
  public int getVersion() {
    return 0;
  }

  @Override
  public VersionedKeyValue parseKey(h byteString)
      throws a0 {
    return VersionedKeyValue.parseFrom(byteString, p.b());
  }

  @Override
  public void validateKey(VersionedKeyValue keyValue) throws GeneralSecurityException {
    // A stored key must carry this manager's version and an accepted key length.
    KeyValidator.validateVersion(keyValue.getVersion(), getVersion());
    KeyValidator.validateKeySize(keyValue.getKeyValue().size());
  }
}
