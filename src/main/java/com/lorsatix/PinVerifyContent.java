package com.lorsatix;

/**
 * The PIN entry form (content type PIN_VERIFY).
 */
public class PinVerifyContent extends ConversionResult<PinInputViewModel> {

    public PinVerifyContent() {
        setType("PIN_VERIFY");
    }
}
