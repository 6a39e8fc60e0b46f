package com.lorsatix.ui.components.qrcode;

/**
 * Thrown when a bitmap holds no readable QR code; carries the decoder's failure as its cause.
 */
public class InvalidQRException extends Exception {

    public InvalidQRException(Throwable cause) {
        super(cause);
    }
}
