/*
 * Encryption runs the cipher first and then tags its output. Decryption cuts a fixed tagLength
 * tail off the input, rebuilds the tag input the same way and hands both to the mac before
 * decrypting. Both directions must assemble associated data, ciphertext and length in the same
 * order.
 */
package com.lorsatix;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

/**
 * Output is the ciphertext followed by a tag over the associated data, the ciphertext
 * and the associated data's bit length as an 8-byte value.
 */
public final class MacThenCipherAead implements SymmetricCipher {
    private final AeadCipher cipher;
    private final CipherPrimitive mac;
    private final int tagLength;

    public MacThenCipherAead(AeadCipher aeadCipher, CipherPrimitive macInstance, int tagLength2) {
        this.cipher = aeadCipher;
        this.mac = macInstance;
        this.tagLength = tagLength2;
    }

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] ciphertext = this.cipher.encrypt(plaintext);
        if (associatedData == null) {
            associatedData = new byte[0];
        }
        // The length is in bits and written as 8 big-endian bytes, e.g. 5 bytes of associated data
        // gives 40.
        long len = associatedData.length * 8L;
        return ByteConcat.concat(ciphertext, this.mac.transform(ByteConcat.concat(associatedData, ciphertext, Arrays.copyOf(ByteBuffer.allocate(8).putLong(len).array(), 8))));
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        // An input exactly tagLength long passes this check and leaves an empty ciphertext part.
        if (ciphertext.length < this.tagLength) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        byte[] ciphertextCiphertext = Arrays.copyOfRange(ciphertext, 0, ciphertext.length - this.tagLength);
        byte[] ciphertextTag = Arrays.copyOfRange(ciphertext, ciphertext.length - this.tagLength, ciphertext.length);
        if (associatedData == null) {
            associatedData = new byte[0];
        }
        long len = associatedData.length * 8L;
        // If this call throws GeneralSecurityException, the cipher's decrypt is never reached.
        this.mac.updateAssociatedData(ciphertextTag, ByteConcat.concat(associatedData, ciphertextCiphertext, Arrays.copyOf(ByteBuffer.allocate(8).putLong(len).array(), 8)));
        return this.cipher.decrypt(ciphertextCiphertext);
    }
}
