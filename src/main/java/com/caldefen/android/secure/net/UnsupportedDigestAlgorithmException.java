package com.caldefen.android.secure.net;

import com.caldefen.android.vguard.VGException;

/**
 * The platform offers no message digest under the requested algorithm name.
 */
public class UnsupportedDigestAlgorithmException extends VGException {

    public UnsupportedDigestAlgorithmException(String message) {
        super(message);
    }
}
