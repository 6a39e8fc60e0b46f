package com.lorsatix.qris.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * QRIS job: the merchant PAN is shown with its Luhn check digit (QrisReviewFragment,
 * QrisStatusFragment); the tip percentage (tag 57) and the status polling steps must be numbers.
 */
public class ValidationUtilsTest {

    @Test
    public void merchantPanGetsItsLuhnCheckDigit() {
        assertEquals("3", ValidationUtils.getCheckDigit("7992739871"));
        assertEquals("0", ValidationUtils.getCheckDigit(""));
    }

    @Test
    public void tipPercentageAndStatusStepAreNumbers() {
        assertTrue(ValidationUtils.isNumericTip("2.5"));
        assertFalse(ValidationUtils.isNumericTip("-2"));
        assertFalse(ValidationUtils.isNumericTip(null));
        assertTrue(ValidationUtils.isInteger("3"));
        assertFalse(ValidationUtils.isInteger("2147483648"));
        assertFalse(ValidationUtils.isInteger("3s"));
    }
}
