package com.lorsatix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.SecureRandom;

/**
 * ChaCha20 stream cipher (RFC 8439): a 256-bit key, 20 rounds, and a nonce and block-counter
 * layout chosen by the subclass. Encryption writes a fresh random nonce followed by the
 * ciphertext; decryption reads the nonce back from the front.
 */
abstract class ChaChaEngineBase {
    private static final int BLOCK_SIZE_IN_BYTES = 64;
    private static final int KEY_SIZE_IN_BYTES = 32;
    /** "expand 32-byte k" as four little-endian words. */
    private static final int[] SIGMA = {0x61707865, 0x3320646e, 0x79622d32, 0x6b206574};

    private static final SecureRandom RANDOM = new SecureRandom();

    final int[] key;
    private final int initialCounter;

    ChaChaEngineBase(byte[] key, int initialCounter) throws InvalidKeyException {
        if (key.length != KEY_SIZE_IN_BYTES) {
            throw new InvalidKeyException("The key length in bytes must be 32.");
        }
        this.key = toIntArray(key);
        this.initialCounter = initialCounter;
    }

    /** The state for one block: constants, key, counter and nonce in the subclass's layout. */
    abstract int[] createInitialState(int[] nonce, int counter);

    abstract int nonceSizeInBytes();

    static void setSigmaAndKey(int[] state, int[] key) {
        System.arraycopy(SIGMA, 0, state, 0, SIGMA.length);
        System.arraycopy(key, 0, state, SIGMA.length, 8);
    }

    /** The 20 rounds (10 column and diagonal double rounds), without the final addition. */
    static void shuffleState(int[] state) {
        for (int i = 0; i < 10; i++) {
            quarterRound(state, 0, 4, 8, 12);
            quarterRound(state, 1, 5, 9, 13);
            quarterRound(state, 2, 6, 10, 14);
            quarterRound(state, 3, 7, 11, 15);
            quarterRound(state, 0, 5, 10, 15);
            quarterRound(state, 1, 6, 11, 12);
            quarterRound(state, 2, 7, 8, 13);
            quarterRound(state, 3, 4, 9, 14);
        }
    }

    static void quarterRound(int[] x, int a, int b, int c, int d) {
        x[a] += x[b];
        x[d] = Integer.rotateLeft(x[d] ^ x[a], 16);
        x[c] += x[d];
        x[b] = Integer.rotateLeft(x[b] ^ x[c], 12);
        x[a] += x[b];
        x[d] = Integer.rotateLeft(x[d] ^ x[a], 8);
        x[c] += x[d];
        x[b] = Integer.rotateLeft(x[b] ^ x[c], 7);
    }

    /** One 64-byte keystream block for the nonce and block counter. */
    ByteBuffer chacha20Block(byte[] nonce, int counter) {
        int[] state = createInitialState(toIntArray(nonce), counter);
        int[] working = state.clone();
        shuffleState(working);
        for (int i = 0; i < state.length; i++) {
            working[i] += state[i];
        }
        ByteBuffer out = ByteBuffer.allocate(BLOCK_SIZE_IN_BYTES).order(ByteOrder.LITTLE_ENDIAN);
        out.asIntBuffer().put(working, 0, 16);
        return out;
    }

    void encrypt(ByteBuffer output, byte[] plaintext) throws GeneralSecurityException {
        if (output.remaining() < plaintext.length + nonceSizeInBytes()) {
            throw new IllegalArgumentException("Given ByteBuffer output is too small");
        }
        byte[] nonce = new byte[nonceSizeInBytes()];
        RANDOM.nextBytes(nonce);
        output.put(nonce);
        process(nonce, output, ByteBuffer.wrap(plaintext));
    }

    byte[] decrypt(ByteBuffer ciphertext) throws GeneralSecurityException {
        if (ciphertext.remaining() < nonceSizeInBytes()) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        byte[] nonce = new byte[nonceSizeInBytes()];
        ciphertext.get(nonce);
        ByteBuffer plaintext = ByteBuffer.allocate(ciphertext.remaining());
        process(nonce, plaintext, ciphertext);
        return plaintext.array();
    }

    /** Xors the input with the keystream from the initial counter on. */
    private void process(byte[] nonce, ByteBuffer output, ByteBuffer input) {
        int length = input.remaining();
        int blocks = length / BLOCK_SIZE_IN_BYTES + 1;
        for (int i = 0; i < blocks; i++) {
            ByteBuffer keyStream = chacha20Block(nonce, i + initialCounter);
            int todo = Math.min(BLOCK_SIZE_IN_BYTES, length - i * BLOCK_SIZE_IN_BYTES);
            for (int j = 0; j < todo; j++) {
                output.put((byte) (input.get() ^ keyStream.get(j)));
            }
        }
    }

    static int[] toIntArray(byte[] input) {
        IntBuffer intBuffer = ByteBuffer.wrap(input).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer();
        int[] ret = new int[intBuffer.remaining()];
        intBuffer.get(ret);
        return ret;
    }
}
