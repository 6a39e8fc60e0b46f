/*
 * Plugs ChaCha20-Poly1305 keys into Tink's key registry: it parses and validates serialized keys,
 * creates new 32-byte random keys from a key format, and turns a stored key into an Aead
 * primitive. Calling register hands a new instance to the global Registry. The registry then
 * reaches keyFactory, parseKey, validateKey and the primitive factory through the KeyTypeManager
 * contract. The version from getVersion is written into every created key and checked against
 * every validated one.
 */
package com.lorsatix;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;
import com.google.crypto.tink.Aead;
import com.google.crypto.tink.KeyTypeManager;
import com.google.crypto.tink.Registry;
import com.google.crypto.tink.proto.ChaCha20Poly1305Key;
import com.google.crypto.tink.proto.ChaCha20Poly1305KeyFormat;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.subtle.ChaCha20Poly1305;

public class ChaCha20Poly1305KeyManager extends KeyTypeManager<ChaCha20Poly1305Key> {

    ChaCha20Poly1305KeyManager() {
        super(ChaCha20Poly1305Key.class,
                new KeyTypeManager.PrimitiveFactory<Aead, ChaCha20Poly1305Key>(Aead.class) {
                    @Override
                    public Aead getPrimitive(ChaCha20Poly1305Key key) throws GeneralSecurityException {
                        // The raw key bytes are copied out of the protobuf ByteString and passed
                        // straight to the cipher constructor.
                        return new ChaCha20Poly1305(key.getKeyValue().toByteArray());
                    }
                });
    }

    /** Registers the associated key manager to the default registry. */
    public static void register(boolean newKeyAllowed) throws GeneralSecurityException {
        // newKeyAllowed goes to the registry unchanged; Tink uses it to decide whether new keys of
        // this type may be generated, or only existing ones used.
        Registry.registerKeyManager(new ChaCha20Poly1305KeyManager(), newKeyAllowed);
    }

    @Override
    public String getKeyType() {
        // Type URL that ties stored KeyData to this manager; it must stay identical, or keys saved
        // under the old URL no longer resolve here.
        return "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key";
    }

    @Override
    public KeyTypeManager.KeyFactory<ChaCha20Poly1305KeyFormat, ChaCha20Poly1305Key> keyFactory() {
        return new KeyTypeManager.KeyFactory<ChaCha20Poly1305KeyFormat, ChaCha20Poly1305Key>(ChaCha20Poly1305KeyFormat.class) {
            @Override
            public ChaCha20Poly1305KeyFormat parseKeyFormat(ByteString byteString)
                    throws InvalidProtocolBufferException {
                // Parsing uses the empty extension registry, so any protobuf extensions in the
                // bytes are not resolved.
                return ChaCha20Poly1305KeyFormat.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
            }

            // Accepts every parsed format; key length is fixed by createKey rather than taken from
            // the format.
            @Override
            public void validateKeyFormat(ChaCha20Poly1305KeyFormat format) throws GeneralSecurityException {
            }

            @Override
            public ChaCha20Poly1305Key createKey(ChaCha20Poly1305KeyFormat format) throws GeneralSecurityException {
                // Each new key carries the manager's version and 32 fresh random bytes, the exact
                // length validateKey insists on.
                return ChaCha20Poly1305Key.newBuilder().setVersion(ChaCha20Poly1305KeyManager.this.getVersion())
                        .setKeyValue(ByteString.copyFrom(SecureRandomUtils.randomBytes(32)))
                        .build();
            }
        };
    }

    @Override
    public KeyData.KeyMaterialType keyMaterialType() {
        return KeyData.KeyMaterialType.SYMMETRIC;
    }

    public int getVersion() {
        return 0;
    }

    @Override
    public ChaCha20Poly1305Key parseKey(ByteString byteString) throws InvalidProtocolBufferException {
        return ChaCha20Poly1305Key.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
    }

    @Override
    public void validateKey(ChaCha20Poly1305Key key) throws GeneralSecurityException {
        // The stored version is checked against getVersion first, then the length must be exactly
        // 32 bytes; a 16-byte key, for example, fails with the length error.
        KeyValidator.validateVersion(key.getVersion(), getVersion());
        if (key.getKeyValue().size() != 32) {
            throw new GeneralSecurityException("invalid ChaCha20Poly1305Key: incorrect key length");
        }
    }
}
