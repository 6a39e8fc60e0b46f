/*
 * Tink key-type manager for envelope keys whose key-encryption key lives in a remote KMS. A key
 * stores only its format as params plus a version, so creating one generates no secret bytes. At
 * use time the params' KEK URI selects a KMS client, whose Aead is combined with the params' DEK
 * template to build the primitive. register adds one instance to Tink's Registry, and stored keys
 * are checked against this manager's version.
 */
package com.lorsatix;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;
import com.google.crypto.tink.Aead;
import com.google.crypto.tink.KeyTypeManager;
import com.google.crypto.tink.Registry;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.KmsEnvelopeAeadKeyFormat;

/**
 * This key manager generates new {@code KmsEnvelopeAeadKey} keys and produces new instances of
 * {@code LengthPrefixedAead}.
 */
public class KmsEnvelopeAeadKeyManager extends KeyTypeManager<VersionedParamsProto> {
    /**
     * Package-private; the primitive factory handed to super is what turns a stored key into an
     * Aead whenever the registry asks for one.
     */
    KmsEnvelopeAeadKeyManager() {
        super(
                VersionedParamsProto.class,
                new KeyTypeManager.PrimitiveFactory<Aead, VersionedParamsProto>(
                        Aead.class) {
                    @Override
                    public Aead getPrimitive(VersionedParamsProto keyProto)
                            throws GeneralSecurityException {
                        // The same URI is used twice: first to pick the client from
                        // KmsClientRegistry, then to ask that client for the Aead of that key.
                        String keyUri = keyProto.getParams().getKekUri();
                        Aead remoteAead =
                                KmsClientRegistry.getClient(keyUri).getAead(keyUri);
                        return new LengthPrefixedAead(keyProto.getParams().getDekTemplate(), remoteAead);
                    }
                });
    }

    public static void register(boolean newKeyAllowed) throws GeneralSecurityException {
        // newKeyAllowed is passed to the Registry unchanged; with false, keys of this type can
        // still be used but not newly created.
        Registry.registerKeyManager(new KmsEnvelopeAeadKeyManager(), newKeyAllowed);
    }

    @Override
    public String getKeyType() {
        // This must equal the type URL stored in KeyData for the registry to route those keys to
        // this manager.
        return "type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey";
    }

    /** Version given to keys created by this manager. */
    public int getVersion() {
        // createKey stamps this value into every new key, and validateKey passes it to
        // KeyValidator together with each stored key's version.
        return 0;
    }

    @Override
    public KeyTypeManager.KeyFactory<KmsEnvelopeAeadKeyFormat, VersionedParamsProto>
    keyFactory() {
        return new KeyTypeManager.KeyFactory<KmsEnvelopeAeadKeyFormat, VersionedParamsProto>(
                KmsEnvelopeAeadKeyFormat.class) {
            @Override
            public VersionedParamsProto createKey(KmsEnvelopeAeadKeyFormat format)
                    throws GeneralSecurityException {
                // Example: a format holding a KEK URI and a DEK template becomes the key's params
                // as given, with version 0 taken from getVersion.
                return VersionedParamsProto.newBuilder().setParams(format)
                        .setVersion(KmsEnvelopeAeadKeyManager.this.getVersion()).build();
            }

            @Override
            public KmsEnvelopeAeadKeyFormat parseKeyFormat(ByteString byteString)
                    throws InvalidProtocolBufferException {
                return KmsEnvelopeAeadKeyFormat.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
            }

            @Override
            public void validateKeyFormat(KmsEnvelopeAeadKeyFormat format) throws GeneralSecurityException {}
        };
    }

    @Override
    public KeyData.KeyMaterialType keyMaterialType() {
        // REMOTE tells Tink that the key material lives outside this process, so the local key
        // only refers to it.
        return KeyData.KeyMaterialType.REMOTE;
    }

    @Override
    public VersionedParamsProto parseKey(ByteString byteString)
            throws InvalidProtocolBufferException {
        return VersionedParamsProto.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
    }

    @Override
    public void validateKey(VersionedParamsProto key) throws GeneralSecurityException {
        KeyValidator.validateVersion(key.getVersion(), getVersion());
    }
}
