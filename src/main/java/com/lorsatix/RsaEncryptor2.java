package com.lorsatix;

import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class RsaEncryptor2 {


    private String publicKeyBase64;

    public RsaEncryptor2(String publicKeyBase64) {
        this.publicKeyBase64 = publicKeyBase64;
    }

    /**
     * Returns null for null or empty text. Otherwise it returns the RSA ciphertext as Base64
     * without line breaks; a key that cannot be loaded or a failed encryption throws
     * IllegalStateException, so no request goes out with a missing ciphertext.
     */
    public String encrypt(String plainText) {
        //Plain text is null or empty
        if (TextUtils.isEmpty(plainText)) {
            return null;
        }
        //Load the RSA public key from the certificate
        PublicKey rsaPublic = null;
        // The key string holds a Base64 X.509 certificate, and the public key is taken from that
        // certificate.
        byte[] decoded = Base64.decode(publicKeyBase64, Base64.DEFAULT);

        ByteArrayInputStream certstream = new ByteArrayInputStream(decoded);

        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            X509Certificate cert = (X509Certificate) cf.generateCertificate(certstream);
            rsaPublic = cert.getPublicKey();
        } catch (Exception e) {
            Logger2.printTrace(e);
            throw new IllegalStateException("RSA public key cannot be loaded", e);
        }
        //RSA to encrypt sensitive information
        Cipher cipher = null;
        try {
            cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            Logger2.printTrace(e);
        }
        try {
            cipher.init(Cipher.ENCRYPT_MODE, rsaPublic);
        } catch (InvalidKeyException e) {
            Logger2.printTrace(e);
            throw new IllegalStateException("RSA public key cannot be used", e);
        }
        // Starts empty; if doFinal fails the method throws.
        byte[] encrypted = new byte[0];
        try {
            // Uses the platform default charset. PKCS#1 padding limits input to key bytes minus
            // 11, e.g. 245 bytes for a 2048-bit key.
            encrypted = cipher.doFinal(plainText.getBytes());
        } catch (IllegalBlockSizeException e) {
            Logger2.printTrace(e);
            throw new IllegalStateException("Text cannot be RSA-encrypted", e);
        } catch (BadPaddingException e) {
            Logger2.printTrace(e);
            throw new IllegalStateException("Text cannot be RSA-encrypted", e);
        }
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);

    }
}
