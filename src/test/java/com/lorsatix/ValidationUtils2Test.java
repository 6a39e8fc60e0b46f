package com.lorsatix;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Login and sign-up jobs: with the server's strong-password flag on, LoginFragment and
 * CreateUserFragment refuse a weak password (the user name, a run of digits or letters, a
 * character three times in a row, outside 6 to 20 letters and digits).
 */
public class ValidationUtils2Test {

    private static boolean weak(String userName, String password) {
        return ValidationUtils2.isWeakPassword(userName, password.toCharArray(), true);
    }

    @Test
    public void weakPasswordsAreRefused() {
        assertTrue(weak("budi77", "budi77"));
        assertTrue(weak("budi77", "345678"));
        assertTrue(weak("budi77", "98765"));
        assertTrue(weak("budi77", "CdEfGh"));
        assertTrue(weak("budi77", "ab111c"));
        assertTrue(weak("budi77", "abc#123"));
        assertTrue(weak("budi77", "a1b2c3d4e5f6g7h8i9j0k"));
        assertFalse(weak("budi77", "jakarta45"));
        assertFalse(ValidationUtils2.isWeakPassword("budi77", "345678".toCharArray(), false));
    }
}
