package com.lorsatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.lorsatix.backend.ServerKeys;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * App start: the splash screen sends a fresh AES pass phrase RSA-encrypted under the server's certificate
 * (setAESPassword, RsaEncryptor2); responses marked isSecureRes are then AES-decrypted with it (AesCrypto, as
 * ResponseDecryptInterceptor does).
 */
@RunWith(RobolectricTestRunner.class)
public class SecureSessionKeyTest {

    @Test
    public void serverReadsThePassPhraseAndSecureResponsesDecryptWithIt() {
        ServerKeys server = new ServerKeys(2048, "digibank test server");
        String passPhrase = "a1b2c3d4e5f6a7b8";

        String sent = new RsaEncryptor2(server.certificateBase64()).encrypt(passPhrase);
        assertEquals(passPhrase, server.decryptPkcs1Base64(sent));

        AesCrypto.setEncryptionKey(passPhrase);
        Object key = AesCrypto.createSecretKey(AesCrypto.getEncryptionKey(), "AES");
        String json = "{\"statusCode\":\"0\",\"customerName\":\"Digi User\"}";
        String encrypted = AesCrypto.encryptAes(json, key);
        assertNotEquals(json, encrypted);
        assertEquals(json, AesCrypto.decryptAes(encrypted, key));
    }

    @Test
    public void nothingToEncryptOrDecryptGivesNoPayload() {
        assertNull(new RsaEncryptor2(new ServerKeys(1024, "t").certificateBase64()).encrypt(""));
        Object key = AesCrypto.createSecretKey("a1b2c3d4e5f6a7b8", "AES");
        assertNull(AesCrypto.decryptAes("", key));
        assertEquals("", AesCrypto.decryptAes("not base64 !!", key));
    }
}
