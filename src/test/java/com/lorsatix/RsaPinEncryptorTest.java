package com.lorsatix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.math.BigInteger;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Login job: the password leaves the app RSA-encrypted with the server's key and random
 * (LoginPresenter.encryptPassword), in the block layout that the server decrypts.
 */
@RunWith(RobolectricTestRunner.class)
public class RsaPinEncryptorTest {
    private static final String SERVER_RANDOM = "0011223344556677";
    private RSAPrivateKey privateKey;
    private RsaPinEncryptor encryptor;

    @Before
    public void setUp() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        java.security.KeyPair pair = generator.generateKeyPair();
        privateKey = (RSAPrivateKey) pair.getPrivate();
        encryptor = new RsaPinEncryptor(((RSAPublicKey) pair.getPublic()).getModulus().toString(16));
    }

    private byte[] decrypt(String hex) {
        assertEquals(256, hex.length());
        byte[] plain = new BigInteger(hex, 16).modPow(privateKey.getPrivateExponent(), privateKey.getModulus()).toByteArray();
        byte[] block = new byte[128];
        System.arraycopy(plain, 0, block, 128 - plain.length, plain.length);
        return block;
    }

    @Test
    public void passwordBlockCarriesServerRandomThenPaddedPassword() throws Exception {
        byte[] block = decrypt(encryptor.encryptPin("secret1".toCharArray(), SERVER_RANDOM));

        assertEquals(0x00, block[0]);
        assertEquals(0x02, block[1]);
        assertEquals(0x00, block[10]);
        assertArrayEquals(new byte[] {0x00, 0x11, 0x22, 0x33, 0x44, 0x55, 0x66, 0x77}, Arrays.copyOfRange(block, 90, 98));
        assertEquals("secret1", new String(block, 98, 7, "UTF-8"));
        for (int i = 105; i < 128; i++) {
            assertEquals("padding at " + i, (byte) 0xFF, block[i]);
        }
    }

    @Test
    public void pinPairPutsConfirmationBeforePin() throws Exception {
        byte[] block = decrypt(encryptor.encryptPinPair("1234".toCharArray(), "5678".toCharArray(), SERVER_RANDOM));

        assertEquals("5678", new String(block, 68, 4, "UTF-8"));
        assertEquals("1234", new String(block, 98, 4, "UTF-8"));
    }

    @Test
    public void emptyOrTooLongInputIsNotEncrypted() throws Exception {
        assertNull(encryptor.encryptPin(new char[0], SERVER_RANDOM));
        assertNull(encryptor.encryptCredential("", SERVER_RANDOM));
        char[] tooLong = new char[31];
        Arrays.fill(tooLong, '1');
        try {
            encryptor.encryptPin(tooLong, SERVER_RANDOM);
            throw new AssertionError("a 31-character PIN has no block");
        } catch (NullPointerException expected) {
            // buildPinPayload returns null and RsaEncryptor refuses it
        }
    }
}
