package com.lorsatix;

import java.security.InvalidKeyException;
import java.util.Arrays;

class XChaCha20Engine extends ChaChaEngineBase {

    XChaCha20Engine(byte[] key, int rounds) throws InvalidKeyException {
        super(key, rounds);
    }

    @Override
    int nonceSizeInBytes() {
        // 24 bytes is a 192-bit nonce, which createInitialState expects as 6 ints.
        return 24;
    }

    /**
     * Derives an 8-word subkey from the key and the first four nonce words.
     */
    static int[] hChaCha20(int[] key, int[] nonce) {
        int[] state = new int[16];

        // load the key into the state
        setSigmaAndKey(state, key);

        // first 128 bits of the nonce go into words 12-15
        state[12] = nonce[0];
        state[13] = nonce[1];
        state[14] = nonce[2];
        state[15] = nonce[3];

        shuffleState(state);

        // output is words 0-3 & 12-15.
        state[4] = state[12];
        state[5] = state[13];
        state[6] = state[14];
        state[7] = state[15];
        // Words 0-3 and 12-15 are now packed into 0-7, so the first eight words form the subkey.
        return Arrays.copyOf(state, 8);
    }

    @Override
    int[] createInitialState(int[] nonce, int counter) {
        // Must be exactly 6 ints. For example, a 3-int nonce is rejected and reported as 96-bit.
        if (nonce.length != nonceSizeInBytes() / 4) {
            throw new IllegalArgumentException(String.format("XChaCha20 uses 192-bit nonces, but got a %d-bit nonce", nonce.length * 32));
        }

        int[] state = new int[16];
        // The key slot takes the derived subkey, not the original key.
        setSigmaAndKey(state, hChaCha20(key, nonce));

        // block counter in word 12, word 13 cleared
        state[12] = counter;
        state[13] = 0;

        // final 64 bits of the nonce
        state[14] = nonce[4];
        state[15] = nonce[5];

        return state;
    }
}
