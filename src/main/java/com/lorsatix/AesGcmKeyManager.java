/*
 * Manages AES-GCM keys for Tink. It turns a stored AesGcmKey into an Aead backed by AesGcmJce,
 * creates fresh keys from an AesGcmKeyFormat, parses both protos from bytes, and checks keys
 * before use. keyFactory covers the format side (validate, parse, create), while parseKey and
 * validateKey cover stored keys. The template builder and register each make a new manager, so the
 * type URL in templates always matches getKeyType.
 */
package com.lorsatix;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;
import com.google.crypto.tink.Aead;
import com.google.crypto.tink.KeyTemplate;
import com.google.crypto.tink.KeyTypeManager;
import com.google.crypto.tink.Registry;
import com.google.crypto.tink.proto.AesGcmKey;
import com.google.crypto.tink.proto.AesGcmKeyFormat;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.subtle.AesGcmJce;

/**
 * Key manager for AES-GCM keys. It builds Aead primitives from AesGcmKey and
 * generates new keys from an AesGcmKeyFormat.
 */
public final class AesGcmKeyManager
    extends KeyTypeManager<AesGcmKey> {

  /**
   * Creates a new AesGcmKeyManager that handles the
   * type.googleapis.com/google.crypto.tink.AesGcmKey key type.
   */
  AesGcmKeyManager() {
    super(AesGcmKey.class,
          new KeyTypeManager.PrimitiveFactory<Aead, AesGcmKey>(
            Aead.class) {
          @Override
          public Aead getPrimitive(AesGcmKey keyValue)
              throws GeneralSecurityException {
            // Only the raw key bytes reach AesGcmJce; the version field is not passed on.
            return new AesGcmJce(keyValue.getKeyValue().toByteArray());
          }
        });
  }

  /**
   * @return the {@link KeyTemplate} with AES key size equal to 32 bytes and the output prefix type
   * equal to {@code OutputPrefixType.TINK}
   */
  public static final KeyTemplate aes256GcmTemplate() {
    // A 32-byte key gives AES-256, and the TINK prefix type marks each ciphertext with a key-id
    // prefix.
    return createKeyTemplate(32, KeyTemplate.OutputPrefixType.TINK);
  }

  private static KeyTemplate createKeyTemplate(int keySize,
      KeyTemplate.OutputPrefixType outputPrefixType) {
      AesGcmKeyFormat keyFormat = AesGcmKeyFormat.newBuilder().setKeySize(keySize).build();
      // The format is stored as serialized bytes, which parseKeyFormat reads back when a key is
      // generated from this template.
      return KeyTemplate.create(new AesGcmKeyManager().getKeyType(), keyFormat.toByteArray(),
            outputPrefixType);
  }


  /**
   * Registers the {@code KeyManager} for keys of type
   * type.googleapis.com/google.crypto.tink.AesGcmKey.
   */
  public static void register(boolean newKeyAllowed) throws GeneralSecurityException {
    // newKeyAllowed tells the Registry whether this manager may generate new keys or only use
    // existing ones.
    Registry.registerKeyManager(new AesGcmKeyManager(), newKeyAllowed);
  }

  @Override
  public String getKeyType() {
    return "type.googleapis.com/google.crypto.tink.AesGcmKey";
  }

  @Override
  public KeyTypeManager.KeyFactory<AesGcmKeyFormat, AesGcmKey> keyFactory() {
    return new KeyTypeManager.KeyFactory<AesGcmKeyFormat, AesGcmKey>(
        AesGcmKeyFormat.class) {
          @Override
          public void validateKeyFormat(AesGcmKeyFormat format) throws GeneralSecurityException {
            // Only the requested key size is checked here.
            KeyValidator.validateKeySize(format.getKeySize());
          }

          @Override
          public AesGcmKeyFormat parseKeyFormat(ByteString byteString)
              throws InvalidProtocolBufferException {
            return AesGcmKeyFormat.parseFrom(byteString,
                ExtensionRegistryLite.getEmptyRegistry());
          }

          @Override
          public AesGcmKey createKey(AesGcmKeyFormat format)
              throws GeneralSecurityException {
            // The key bytes come from SecureRandomUtils, as many as the format asks for (a size of
            // 32 gives 32 bytes). The version is stamped from getVersion, so it matches the
            // version that validateKey compares against.
            return AesGcmKey.newBuilder()
              .setKeyValue(ByteString.copyFrom(
                SecureRandomUtils.randomBytes(format.getKeySize())))
              .setVersion(getVersion())
              .build();
          }
      };
  }

  @Override
  public KeyData.KeyMaterialType keyMaterialType() {
    return KeyData.KeyMaterialType.SYMMETRIC;
  }

  public int getVersion() {
    // Keys are stamped and checked with version 0.
    return 0;
  }

  @Override
  public AesGcmKey parseKey(ByteString byteString)
      throws InvalidProtocolBufferException {
    return AesGcmKey.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
  }

  @Override
  public void validateKey(AesGcmKey keyValue) throws GeneralSecurityException {
    KeyValidator.validateVersion(keyValue.getVersion(), getVersion());
    // The size is taken from the actual key bytes, not from any format field.
    KeyValidator.validateKeySize(keyValue.getKeyValue().size());
  }
}
