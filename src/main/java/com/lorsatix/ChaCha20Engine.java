/*
 * Builds the sixteen-int starting state for one ChaCha20 block from the key, a 32-bit block
 * counter and a 96-bit nonce, on top of the shared engine base.
 */
package com.lorsatix;

import java.security.InvalidKeyException;

class ChaCha20Engine extends ChaChaEngineBase {
    ChaCha20Engine(byte[] key, int nonce) throws InvalidKeyException {
        super(key, nonce);
    }

    @Override
    int[] createInitialState(int[] nonceInt, int blockCount) {
        int[] state = new int[16];
        // The nonce must be exactly 12 / 4 = 3 ints; any other length is rejected. Words 12 to 15
        // then hold the counter and nonce, and setSigmaAndKey fills the rest.
        if (nonceInt.length != this.nonceSizeInBytes() / 4) {
            throw new IllegalArgumentException(String.format("ChaCha20 uses 96-bit nonces, but got a %d-bit nonce", nonceInt.length * 32));
        } else {
            setSigmaAndKey(state, key);
            state[12] = blockCount;
            System.arraycopy(nonceInt, 0, state, 13, nonceInt.length);
            return state;
        }
    }

    @Override
    int nonceSizeInBytes() {
        return 12;
    }
}
