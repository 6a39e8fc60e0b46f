/*
 * Builds authenticated encryption from a ChaCha-style stream engine and Poly1305. A subclass
 * supplies the engine through createCipher, and the key is used twice: counter 0 yields a one-time
 * MAC key and counter 1 encrypts the payload. The output is laid out as nonce, then ciphertext,
 * then a 16-byte tag. Decryption checks the tag before any plaintext is produced.
 */
package com.lorsatix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

import javax.crypto.AEADBadTagException;

abstract class BaseAeadCipher implements SymmetricCipher {
    private final ChaChaEngineBase payloadCipher;

    private final ChaChaEngineBase keyCipher;

    /**
     * createCipher is abstract and is called from here, so a subclass's implementation runs before
     * that subclass's own constructor body.
     */
    public BaseAeadCipher(final byte[] key) throws InvalidKeyException {
        payloadCipher = createCipher(key, 1);
        keyCipher = createCipher(key, 0);
    }

    private byte[] decryptInPlace(final ByteBuffer ciphertext, byte[] aad) throws GeneralSecurityException {
        if (ciphertext.remaining() < 16 + payloadCipher.nonceSizeInBytes()) {
            throw new GeneralSecurityException("ciphertext too short");
        }

        int originalPos = ciphertext.position();
        byte[] tag = new byte[16];
        ciphertext.position(ciphertext.limit() - 16);
        ciphertext.get(tag);
        ciphertext.position(originalPos);
        // Pulling the limit in hides the tag from both the MAC input and the payload decrypt.
        ciphertext.limit(ciphertext.limit() - 16);

        byte[] nonce = new byte[payloadCipher.nonceSizeInBytes()];
        ciphertext.get(nonce);

        aad = (aad == null) ? new byte[0] : aad;

        byte[] subkey = deriveSubkey(nonce);
        byte[] data = buildAuthData(aad, ciphertext);
        try {
            Poly1305.verifyMac(subkey, data, tag);
        } catch (GeneralSecurityException ex) {
            throw new AEADBadTagException(ex.toString());
        }

        // buildAuthData consumed the ciphertext, so rewinding to the start hands the engine the
        // nonce followed by the ciphertext.
        ciphertext.position(originalPos);
        return payloadCipher.decrypt(ciphertext);
    }

    private void encryptInPlace(final ByteBuffer output, final byte[] plaintext, byte[] aad) throws GeneralSecurityException {
        if (output.remaining() < 16 + payloadCipher.nonceSizeInBytes() + plaintext.length) {
            throw new IllegalArgumentException("Given ByteBuffer output is too small");
        }

        int originalPos = output.position();
        // The nonce is read back from the start of output, so this relies on the engine writing
        // the nonce there first.
        payloadCipher.encrypt(output, plaintext);
        output.position(originalPos);

        byte[] nonce = new byte[payloadCipher.nonceSizeInBytes()];
        output.get(nonce);
        // After the nonce is read, the position sits at the ciphertext. Excluding the last 16
        // bytes keeps the still-empty tag slot out of the MAC.
        output.limit(output.limit() - 16);

        aad = (aad == null) ? new byte[0] : aad;

        byte[] subkey = deriveSubkey(nonce);
        byte[] data = buildAuthData(aad, output);
        byte[] tag = Poly1305.computeMac(subkey, data);
        // buildAuthData left the position at the old limit, just after the ciphertext. Restoring
        // the limit lets the tag fill the final 16 bytes.
        output.limit(output.limit() + 16);
        output.put(tag);
    }

    /**
     * The first 32 bytes of the counter-0 keystream block for this nonce become the one-time
     * Poly1305 key.
     */
    private byte[] deriveSubkey(final byte[] nonce) throws GeneralSecurityException {
        ByteBuffer subkey = keyCipher.chacha20Block(nonce, 0);
        byte[] output = new byte[32];
        subkey.get(output);
        return output;
    }

    /**
     * The MAC input is the aad zero-padded to a multiple of 16, then the ciphertext padded the
     * same way, then both unpadded lengths as 64-bit little-endian values. For example, 5 bytes of
     * aad and 20 of ciphertext give 16 + 32 + 16 = 64 bytes. The padding is zero because allocate
     * zero-fills the buffer.
     */
    private static byte[] buildAuthData(final byte[] aad, final ByteBuffer ctA) {
        int aadPaddedDataLength = (aad.length % 16 == 0) ? aad.length : aad.length + 16 - aad.length % 16;
        int ctLength = ctA.remaining();
        int ctPaddedDataLength = (ctLength % 16 == 0) ? ctLength : ctLength + 16 - ctLength % 16;
        int paddedDataLength = aadPaddedDataLength + ctPaddedDataLength;

        ByteBuffer bb = ByteBuffer.allocate(paddedDataLength + 16).order(ByteOrder.LITTLE_ENDIAN);
        // Add aad to bb
        bb.put(aad);

        // OK even if aadPaddedDataLength==paddedDataLength, because that means none of the ct had to be moved
        bb.position(aadPaddedDataLength);
        bb.put(ctA);
        bb.position(paddedDataLength);

        bb.putLong(aad.length);
        bb.putLong(ctLength);
        return bb.array();
    }

    @Override
    public byte[] encrypt(final byte[] plaintext, final byte[] associatedData) throws GeneralSecurityException {
        // This cap keeps nonce plus plaintext plus tag within an int, so the allocation size
        // cannot overflow.
        final int MAX_PT_SIZE = Integer.MAX_VALUE - payloadCipher.nonceSizeInBytes() - 16;
        if (plaintext.length > MAX_PT_SIZE) {
            throw new GeneralSecurityException("plaintext too long");
        }
        ByteBuffer ciphertext = ByteBuffer.allocate(payloadCipher.nonceSizeInBytes() + plaintext.length + 16);
        encryptInPlace(ciphertext, plaintext, associatedData);
        return ciphertext.array();
    }

    @Override
    public byte[] decrypt(final byte[] ciphertext, final byte[] associatedData) throws GeneralSecurityException {
        return decryptInPlace(ByteBuffer.wrap(ciphertext), associatedData);
    }

    abstract ChaChaEngineBase createCipher(final byte[] key, final int initialCounter)
        throws InvalidKeyException;
}
