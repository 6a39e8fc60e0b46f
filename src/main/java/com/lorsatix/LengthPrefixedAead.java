/*
 * Envelope-style encryption with Tink. Each encrypt call creates a new key from the template and
 * encrypts the serialized key with headerCipher. It then encrypts the payload with that new key
 * and writes a four-byte header length, the encrypted key and the payload ciphertext, in that
 * order. Decrypt reads this layout back, recovers the key through headerCipher, and decrypts the
 * payload with a primitive built from it. Only the payload is bound to the caller's associated
 * data; the header always uses empty associated data.
 */
package com.lorsatix;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import com.google.crypto.tink.Aead;
import com.google.crypto.tink.Registry;
import com.google.crypto.tink.proto.KeyTemplate;

public final class LengthPrefixedAead implements SymmetricCipher {

    /**
     * The header is encrypted and decrypted with this empty associated data, so both directions
     * must keep using it.
     */
    private static final byte[] EMPTY_AAD = new byte[0];

    private final KeyTemplate keyHandle;
    private final Aead headerCipher;

    public LengthPrefixedAead(KeyTemplate keyHandle, Aead headerCipher) {
        this.keyHandle = keyHandle;
        this.headerCipher = headerCipher;
    }

    private byte[] concatWithLength(byte[] header, byte[] data) {
        // ByteBuffer writes big-endian by default. Example: a 40-byte header and 100 bytes of data
        // give 144 bytes, with the value 40 in bytes 0–3.
        return ByteBuffer.allocate(header.length + 4 + data.length)
                .putInt(header.length)
                .put(header)
                .put(data)
                .array();
    }

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] aad) throws GeneralSecurityException {
        // A fresh key is generated on every call, so two encryptions of the same plaintext use
        // different payload keys.
        byte[] handleBytes = Registry.newKey(keyHandle).toByteArray();
        byte[] headerCipherText = headerCipher.encrypt(handleBytes, EMPTY_AAD);
        // The serialized key bytes are parsed into an Aead for the template's type URL. That same
        // URL is used on decrypt, so the template must not change between encrypting and
        // decrypting.
        byte[] payloadCipherText = Registry.getPrimitive(keyHandle.getTypeUrl(), handleBytes,
                Aead.class).encrypt(plaintext, aad);
        return concatWithLength(headerCipherText, payloadCipherText);
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] aad) throws GeneralSecurityException {
        try {
            ByteBuffer buffer = ByteBuffer.wrap(ciphertext);
            // Input shorter than four bytes throws BufferUnderflowException here, which the catch
            // below turns into GeneralSecurityException.
            int headerLength = buffer.getInt();

            // The header must be non-empty and fit in the bytes after the prefix. Example: 144
            // bytes with prefix 40 passes, while a prefix of 141 fails because 141 > 140. A header
            // that fills all remaining bytes leaves a zero-length payload.
            if (headerLength <= 0 || headerLength > ciphertext.length - 4) {
                throw new GeneralSecurityException("invalid ciphertext");
            }

            byte[] headerCipherBytes = new byte[headerLength];
            buffer.get(headerCipherBytes, 0, headerLength);

            byte[] payloadCipherBytes = new byte[buffer.remaining()];
            buffer.get(payloadCipherBytes, 0, buffer.remaining());

            // The key must be recovered before the payload primitive can be built. A wrong header
            // cipher fails at this point, before the payload is touched.
            byte[] handleBytes = headerCipher.decrypt(headerCipherBytes, EMPTY_AAD);
            return Registry.getPrimitive(keyHandle.getTypeUrl(), handleBytes,
                    Aead.class).decrypt(payloadCipherBytes, aad);

        } catch (IndexOutOfBoundsException | BufferUnderflowException | NegativeArraySizeException e) {
            // Buffer and array errors from malformed input are reported as the same "invalid
            // ciphertext" error used by the length check.
            throw new GeneralSecurityException("invalid ciphertext", e);
        }
    }
}
