// Stand-in for the V-Key PKI trusted application's interface (vkey.android.pki.pkiTAInterface): the
// software token that holds the PKI token's PINs and ECC P-256 keys (per function: 0 auth,
// 1 vMessage, 2 doc signing) and a keystore of keys and certificate chains by alias. It signs,
// verifies and makes certificate requests with the platform's crypto, and keeps its state in the
// app's private preferences. Results: 30000 is success, other values are errors.
package vkey.android.pki;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;

public class pkiTAInterface {
    private static final int OK = 30000;
    private static final int ERR_INVALID_FILE_NAME = -30201;
    private static final int ERR_OPEN_HEADER_FILE = -30202;
    private static final int ERR_INCORRECT_APIN_LEN = -30206;
    private static final int ERR_BUFFER_TOO_SMALL = -30207;
    private static final int ERR_PIN_LOCKED = -30303;
    private static final int ERR_TOKEN_NOT_LOADED = -30305;
    private static final int ERR_WRONG_PIN = -30401;
    private static final int ERR_INVALID_PIN = -30402;
    private static final int ERR_PIN_EXISTS = -30403;
    private static final int ERR_NO_KEY = -30501;
    private static final int ERR_NO_ALIAS = -30502;
    private static final int ERR_NO_VERIFYING_KEY = -30503;
    private static final int ERR_BAD_SIGNATURE = -30504;
    private static final int ERR_CRYPTO = -30505;

    private static final int MAX_PIN_ATTEMPTS = 5;
    private static final String VERSION = "PKI TA stand-in 1.0";
    private static final String PREFS = "vkey.pki.ta";

    private static pkiTAInterface instance;

    private final SharedPreferences store;
    private final File filesDir;
    private String loadedSerial;
    private int vaTag;

    private pkiTAInterface(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.store = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        this.filesDir = app.getFilesDir();
    }

    public static synchronized pkiTAInterface getInstance(Context context) {
        if (instance == null) {
            instance = new pkiTAInterface(context);
        }
        return instance;
    }

    // ------------------------------------------------------------------ token

    public synchronized int pkiSetVATag(long vm, int vaTag) {
        this.vaTag = vaTag;
        return OK;
    }

    /** Loads the token whose firmware folder (files/<serial>/) is on the device. */
    public synchronized int pkiLoadToken(long vm, String tokenSerial) {
        if (tokenSerial == null || tokenSerial.isEmpty() || !new File(filesDir, tokenSerial).isDirectory()) {
            return ERR_INVALID_FILE_NAME;
        }
        loadedSerial = tokenSerial;
        return OK;
    }

    public synchronized int pkiUnloadToken(long vm) {
        if (loadedSerial == null) {
            return ERR_TOKEN_NOT_LOADED;
        }
        loadedSerial = null;
        return OK;
    }

    /** Writes the loaded token's serial into the buffer (as much as fits). */
    public synchronized int pkiGetTokenSerial(long vm, byte[] serialBuffer) {
        if (loadedSerial == null) {
            return ERR_TOKEN_NOT_LOADED;
        }
        byte[] serial = loadedSerial.getBytes(StandardCharsets.US_ASCII);
        if (serial.length > serialBuffer.length) {
            return ERR_BUFFER_TOO_SMALL;
        }
        System.arraycopy(serial, 0, serialBuffer, 0, serial.length);
        return OK;
    }

    public String pkiGetVersion(long vm) {
        return VERSION;
    }

    /** Takes the provisioning manifest (header file) for the loaded token with its activation PIN. */
    public synchronized int pkiProcessManifest(long vm, String aPin, int aPinLength, String headerFilePath) {
        if (loadedSerial == null) {
            return ERR_TOKEN_NOT_LOADED;
        }
        if (aPin == null || aPin.isEmpty() || aPin.length() != aPinLength) {
            return ERR_INCORRECT_APIN_LEN;
        }
        File header = headerFilePath == null ? null : new File(headerFilePath);
        if (header == null || !header.isFile() || !header.canRead() || header.length() == 0) {
            return ERR_OPEN_HEADER_FILE;
        }
        store.edit().putString(tokenKey("manifest"), hash(aPin)).apply();
        return OK;
    }

    /** Clears the token and the keystore. */
    public synchronized int resetTokenFirmware() {
        store.edit().clear().apply();
        loadedSerial = null;
        return OK;
    }

    // ------------------------------------------------------------------ token PIN

    public synchronized int pkiStoreTokenPin(long vm, String pin) {
        if (loadedSerial == null) {
            return ERR_TOKEN_NOT_LOADED;
        }
        if (pin == null || pin.isEmpty()) {
            return ERR_INVALID_PIN;
        }
        if (store.contains(tokenKey("pin"))) {
            return ERR_PIN_EXISTS;
        }
        store.edit().putString(tokenKey("pin"), hash(pin)).putInt(tokenKey("pinFails"), 0).apply();
        return OK;
    }

    /** Checks the token PIN; with remember set, a right PIN is remembered. */
    public synchronized int pkiCheckTokenPin(long vm, String pin, boolean remember) {
        int result = checkPin("pin", pin);
        if (result == OK && remember) {
            store.edit().putBoolean(tokenKey("pinRemembered"), true).apply();
        }
        return result;
    }

    public synchronized int pkiChangeTokenPin(long vm, String oldPin, String newPin) {
        if (newPin == null || newPin.isEmpty()) {
            return ERR_INVALID_PIN;
        }
        int result = checkPin("pin", oldPin);
        if (result == OK) {
            store.edit().putString(tokenKey("pin"), hash(newPin)).apply();
        }
        return result;
    }

    public synchronized int pkiIsTokenPinRegistered(long vm) {
        return loadedSerial != null && store.contains(tokenKey("pin")) ? 1 : 0;
    }

    public synchronized int pkiIsTokenPinRemembered(long vm) {
        return loadedSerial != null && store.getBoolean(tokenKey("pinRemembered"), false) ? 1 : 0;
    }

    // ------------------------------------------------------------------ function (mobile id) PINs

    public synchronized int pkiCheckMobileIdPin(long vm, int function, String pin, boolean remember) {
        int result = checkPin("mpin." + function, pin);
        if (result == OK && remember) {
            store.edit().putBoolean(tokenKey("mpinRemembered." + function), true).apply();
        }
        return result;
    }

    public synchronized int pkiChangeMobileIdPin(long vm, int function, String currentPin, String newPin) {
        if (newPin == null || newPin.isEmpty()) {
            return ERR_INVALID_PIN;
        }
        int result = checkPin("mpin." + function, currentPin);
        if (result == OK) {
            store.edit().putString(tokenKey("mpin." + function), hash(newPin)).apply();
        }
        return result;
    }

    public synchronized int pkiIsMobileIdPinRemembered(long vm, int function) {
        return loadedSerial != null && store.getBoolean(tokenKey("mpinRemembered." + function), false) ? 1 : 0;
    }

    // ------------------------------------------------------------------ function keys

    /**
     * Makes a new key pair for the function and writes [len][user id][len][CSR (DER)][len][device
     * certificate] (lengths little-endian, no device certificate here) into csrBuffer. The first
     * call for a function registers its PIN; later calls check it. A new auth key waits as the
     * pre-generated key while an auth key is active.
     */
    public synchronized int pkiGenerateEccCsr(long vm, int function, String dName, int dNameLength, String pin,
                                              boolean remember, byte[] csrBuffer, int maxLength) {
        if (loadedSerial == null) {
            return ERR_TOKEN_NOT_LOADED;
        }
        if (pin == null || pin.isEmpty()) {
            return ERR_INVALID_PIN;
        }
        String pinKey = "mpin." + function;
        if (store.contains(tokenKey(pinKey))) {
            int check = checkPin(pinKey, pin);
            if (check != OK) {
                return check;
            }
        }
        String subject = dName == null ? "" : dName.substring(0, Math.min(dName.length(), Math.max(0, dNameLength)));
        try {
            KeyPair pair = newKeyPair();
            byte[] csr = certificationRequest(subject, pair);
            int written = writeCsrBuffer(commonName(subject), csr, csrBuffer, maxLength);
            if (written < 0) {
                return written;
            }
            String slot = function == 0 && store.contains(tokenKey("key.0")) ? "pregen.0" : "key." + function;
            SharedPreferences.Editor editor = store.edit();
            putKeyPair(editor, tokenKey(slot), pair);
            if (!store.contains(tokenKey(pinKey))) {
                editor.putString(tokenKey(pinKey), hash(pin)).putInt(tokenKey(pinKey + "Fails"), 0);
            }
            if (remember) {
                editor.putBoolean(tokenKey("mpinRemembered." + function), true);
            }
            editor.apply();
            return OK;
        } catch (GeneralSecurityException e) {
            return ERR_CRYPTO;
        }
    }

    /** Makes the pre-generated auth key the active one. */
    public synchronized int pkiReplacePreGenKeyWithActiveAuthKey(long vm) {
        if (loadedSerial == null) {
            return ERR_TOKEN_NOT_LOADED;
        }
        String pregen = tokenKey("pregen.0");
        if (!store.contains(pregen + ".private")) {
            return ERR_NO_KEY;
        }
        String active = tokenKey("key.0");
        store.edit()
                .putString(active + ".private", store.getString(pregen + ".private", null))
                .putString(active + ".public", store.getString(pregen + ".public", null))
                .remove(pregen + ".private").remove(pregen + ".public")
                .apply();
        return OK;
    }

    public synchronized int pkiRemoveEccKeyPair(long vm, int function) {
        if (loadedSerial == null) {
            return ERR_TOKEN_NOT_LOADED;
        }
        String slot = tokenKey("key." + function);
        if (!store.contains(slot + ".private")) {
            return ERR_NO_KEY;
        }
        store.edit().remove(slot + ".private").remove(slot + ".public")
                .remove(tokenKey("mpin." + function)).remove(tokenKey("mpin." + function + "Fails"))
                .remove(tokenKey("mpinRemembered." + function)).apply();
        return OK;
    }

    /** SHA-256 with ECDSA over data[0..length) with the function's key; the DER signature goes into signature. */
    public synchronized int pkiEccSha256Sign(long vm, int function, byte[] data, int length, byte[] signature,
                                             int maxLength) {
        if (loadedSerial == null) {
            return ERR_TOKEN_NOT_LOADED;
        }
        try {
            PrivateKey key = privateKey(tokenKey("key." + function));
            if (key == null) {
                return ERR_NO_KEY;
            }
            byte[] sig = sign("SHA256withECDSA", key, data, length);
            return copyOut(sig, signature, maxLength);
        } catch (GeneralSecurityException e) {
            return ERR_CRYPTO;
        }
    }

    /**
     * Verifies a signed message from the server for the key type. The token holds no server key,
     * so no message can be verified.
     */
    public int pkiVerifySignature(long vm, int keyType, byte[] input, int length) {
        return ERR_NO_VERIFYING_KEY;
    }

    /**
     * Decrypts a message sent to the function's key. The token holds no key agreed with the
     * server for messages, so nothing can be decrypted.
     */
    public int pkiDecryptMsg(long vm, int function, byte[] encrypted, int encryptedLength, byte[] decrypted,
                             int maxLength) {
        return ERR_NO_VERIFYING_KEY;
    }

    // ------------------------------------------------------------------ keystore by alias

    /** Makes a key pair for the alias and writes the CSR buffer as pkiGenerateEccCsr does, with CN=userId. */
    public synchronized int generateEccCsrWithAlias(String userId, int alias, byte[] csrBuffer, int maxLength) {
        try {
            KeyPair pair = newKeyPair();
            String subject = "CN=" + (userId == null ? "" : userId);
            int written = writeCsrBuffer(userId == null ? "" : userId, certificationRequest(subject, pair), csrBuffer, maxLength);
            if (written < 0) {
                return written;
            }
            SharedPreferences.Editor editor = store.edit();
            putKeyPair(editor, "alias.key." + alias, pair);
            editor.apply();
            return OK;
        } catch (GeneralSecurityException e) {
            return ERR_CRYPTO;
        }
    }

    /** Stores the certificate chain (DER certificates, leaf first) for the alias. */
    public synchronized int addCertWithAlias(ArrayList<byte[]> certChain, int alias) {
        if (certChain == null || certChain.isEmpty()) {
            return ERR_NO_ALIAS;
        }
        try {
            CertificateFactory factory = CertificateFactory.getInstance("X.509");
            StringBuilder sb = new StringBuilder();
            for (byte[] cert : certChain) {
                factory.generateCertificate(new ByteArrayInputStream(cert));
                if (sb.length() > 0) {
                    sb.append(',');
                }
                sb.append(Base64.encodeToString(cert, Base64.NO_WRAP));
            }
            store.edit().putString("alias.cert." + alias, sb.toString()).apply();
            return OK;
        } catch (GeneralSecurityException e) {
            return ERR_CRYPTO;
        }
    }

    public synchronized ArrayList<byte[]> getCertWithAlias(int alias, int[] returnCode) {
        ArrayList<byte[]> chain = new ArrayList<>();
        String stored = store.getString("alias.cert." + alias, null);
        if (stored == null) {
            returnCode[0] = ERR_NO_ALIAS;
            return chain;
        }
        for (String part : stored.split(",")) {
            chain.add(Base64.decode(part, Base64.NO_WRAP));
        }
        returnCode[0] = OK;
        return chain;
    }

    public synchronized int[] getCertAliases(int[] returnCode) {
        returnCode[0] = OK;
        return aliases("alias.cert.", "");
    }

    public synchronized int[] getKeyAliases(int[] returnCode) {
        returnCode[0] = OK;
        return aliases("alias.key.", ".private");
    }

    public synchronized int isCertAlias(int alias) {
        return store.contains("alias.cert." + alias) ? OK : ERR_NO_ALIAS;
    }

    public synchronized int isKeyAlias(int alias) {
        return store.contains("alias.key." + alias + ".private") ? OK : ERR_NO_ALIAS;
    }

    public synchronized int deleteCertWithAlias(int alias) {
        if (!store.contains("alias.cert." + alias)) {
            return ERR_NO_ALIAS;
        }
        store.edit().remove("alias.cert." + alias).apply();
        return OK;
    }

    public synchronized int deleteEccKeyWithAlias(int alias) {
        if (!store.contains("alias.key." + alias + ".private")) {
            return ERR_NO_ALIAS;
        }
        store.edit().remove("alias.key." + alias + ".private").remove("alias.key." + alias + ".public").apply();
        return OK;
    }

    public byte[] eccSha1SignWithAlias(byte[] data, int alias, int[] returnCode) {
        return signWithAlias("SHA1withECDSA", data, alias, returnCode);
    }

    public byte[] eccSha256SignWithAlias(byte[] data, int alias, int[] returnCode) {
        return signWithAlias("SHA256withECDSA", data, alias, returnCode);
    }

    /** Signs data that is already a digest. */
    public byte[] eccSignWithAlias(byte[] digest, int alias, int[] returnCode) {
        return signWithAlias("NONEwithECDSA", digest, alias, returnCode);
    }

    public int eccSha1VerifyWithAlias(byte[] data, byte[] signature, int alias) {
        return verifyWithAlias("SHA1withECDSA", data, signature, alias);
    }

    public int eccSha256VerifyWithAlias(byte[] data, byte[] signature, int alias) {
        return verifyWithAlias("SHA256withECDSA", data, signature, alias);
    }

    public int eccVerifyWithAlias(byte[] digest, byte[] signature, int alias) {
        return verifyWithAlias("NONEwithECDSA", digest, signature, alias);
    }

    // ------------------------------------------------------------------ helpers

    private String tokenKey(String name) {
        return "token." + loadedSerial + "." + name;
    }

    private int checkPin(String pinKey, String pin) {
        if (loadedSerial == null) {
            return ERR_TOKEN_NOT_LOADED;
        }
        String stored = store.getString(tokenKey(pinKey), null);
        if (stored == null || pin == null || pin.isEmpty()) {
            return ERR_INVALID_PIN;
        }
        int fails = store.getInt(tokenKey(pinKey + "Fails"), 0);
        if (fails >= MAX_PIN_ATTEMPTS) {
            return ERR_PIN_LOCKED;
        }
        if (MessageDigest.isEqual(stored.getBytes(StandardCharsets.US_ASCII), hash(pin).getBytes(StandardCharsets.US_ASCII))) {
            store.edit().putInt(tokenKey(pinKey + "Fails"), 0).apply();
            return OK;
        }
        fails++;
        store.edit().putInt(tokenKey(pinKey + "Fails"), fails).apply();
        return fails >= MAX_PIN_ATTEMPTS ? ERR_PIN_LOCKED : ERR_WRONG_PIN;
    }

    private String hash(String pin) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(String.valueOf(loadedSerial).getBytes(StandardCharsets.UTF_8));
            md.update((byte) ':');
            byte[] out = md.digest(pin.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private int[] aliases(String prefix, String suffix) {
        TreeSet<Integer> found = new TreeSet<>();
        for (Map.Entry<String, ?> entry : store.getAll().entrySet()) {
            String key = entry.getKey();
            if (key.startsWith(prefix) && key.endsWith(suffix)) {
                try {
                    found.add(Integer.parseInt(key.substring(prefix.length(), key.length() - suffix.length())));
                } catch (NumberFormatException ignored) {
                    // another entry under the same prefix
                }
            }
        }
        int[] out = new int[found.size()];
        int i = 0;
        for (Integer alias : found) {
            out[i++] = alias;
        }
        return out;
    }

    private byte[] signWithAlias(String algorithm, byte[] data, int alias, int[] returnCode) {
        try {
            PrivateKey key;
            synchronized (this) {
                key = privateKey("alias.key." + alias);
            }
            if (key == null) {
                returnCode[0] = ERR_NO_ALIAS;
                return null;
            }
            byte[] sig = sign(algorithm, key, data, data.length);
            returnCode[0] = OK;
            return sig;
        } catch (GeneralSecurityException e) {
            returnCode[0] = ERR_CRYPTO;
            return null;
        }
    }

    private int verifyWithAlias(String algorithm, byte[] data, byte[] signature, int alias) {
        try {
            PublicKey key;
            synchronized (this) {
                String chain = store.getString("alias.cert." + alias, null);
                if (chain != null) {
                    byte[] leaf = Base64.decode(chain.split(",")[0], Base64.NO_WRAP);
                    key = CertificateFactory.getInstance("X.509")
                            .generateCertificate(new ByteArrayInputStream(leaf)).getPublicKey();
                } else {
                    key = publicKey("alias.key." + alias);
                }
            }
            if (key == null) {
                return ERR_NO_ALIAS;
            }
            Signature verifier = Signature.getInstance(algorithm);
            verifier.initVerify(key);
            verifier.update(data);
            return verifier.verify(signature) ? OK : ERR_BAD_SIGNATURE;
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return ERR_BAD_SIGNATURE;
        }
    }

    private static KeyPair newKeyPair() throws GeneralSecurityException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        return generator.generateKeyPair();
    }

    private static void putKeyPair(SharedPreferences.Editor editor, String slot, KeyPair pair) {
        editor.putString(slot + ".private", Base64.encodeToString(pair.getPrivate().getEncoded(), Base64.NO_WRAP));
        editor.putString(slot + ".public", Base64.encodeToString(pair.getPublic().getEncoded(), Base64.NO_WRAP));
    }

    private PrivateKey privateKey(String slot) throws GeneralSecurityException {
        String encoded = store.getString(slot + ".private", null);
        if (encoded == null) {
            return null;
        }
        return KeyFactory.getInstance("EC").generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(encoded, Base64.NO_WRAP)));
    }

    private PublicKey publicKey(String slot) throws GeneralSecurityException {
        String encoded = store.getString(slot + ".public", null);
        if (encoded == null) {
            return null;
        }
        return KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(Base64.decode(encoded, Base64.NO_WRAP)));
    }

    private static byte[] sign(String algorithm, PrivateKey key, byte[] data, int length) throws GeneralSecurityException {
        Signature signer = Signature.getInstance(algorithm);
        signer.initSign(key);
        signer.update(data, 0, length);
        return signer.sign();
    }

    private static int copyOut(byte[] value, byte[] out, int maxLength) {
        if (value.length > Math.min(maxLength, out.length)) {
            return ERR_BUFFER_TOO_SMALL;
        }
        System.arraycopy(value, 0, out, 0, value.length);
        return OK;
    }

    private static int writeCsrBuffer(String userId, byte[] csr, byte[] buffer, int maxLength) {
        byte[] id = userId.getBytes(StandardCharsets.UTF_8);
        int total = 4 + id.length + 4 + csr.length + 4;
        if (total > Math.min(maxLength, buffer.length)) {
            return ERR_BUFFER_TOO_SMALL;
        }
        ByteBuffer out = ByteBuffer.wrap(buffer).order(ByteOrder.LITTLE_ENDIAN);
        out.putInt(id.length).put(id).putInt(csr.length).put(csr).putInt(0);
        return total;
    }

    private static String commonName(String dName) {
        for (String part : dName.split(",")) {
            String p = part.trim();
            if (p.regionMatches(true, 0, "CN=", 0, 3)) {
                return p.substring(3);
            }
        }
        return dName;
    }

    // ---- PKCS#10 certification request (DER) ----

    private static final String OID_EC_SHA256 = "1.2.840.10045.4.3.2";

    private static byte[] certificationRequest(String subject, KeyPair pair) throws GeneralSecurityException {
        byte[] info = der(0x30, concat(
                der(0x02, new byte[]{0}),
                name(subject),
                pair.getPublic().getEncoded(),
                der(0xa0, new byte[0])));
        byte[] signature = sign("SHA256withECDSA", pair.getPrivate(), info, info.length);
        byte[] algorithm = der(0x30, der(0x06, oid(OID_EC_SHA256)));
        byte[] bits = new byte[signature.length + 1];
        System.arraycopy(signature, 0, bits, 1, signature.length);
        return der(0x30, concat(info, algorithm, der(0x03, bits)));
    }

    /** A distinguished name such as "CN=x, O=y, C=z" as a DER Name. */
    private static byte[] name(String dName) {
        ByteArrayOutputStream rdns = new ByteArrayOutputStream();
        for (String part : dName.split(",")) {
            int eq = part.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            String type = part.substring(0, eq).trim().toUpperCase(Locale.US);
            String value = part.substring(eq + 1).trim();
            String oid;
            int tag = 0x0c; // UTF8String
            switch (type) {
                case "CN": oid = "2.5.4.3"; break;
                case "SERIALNUMBER": oid = "2.5.4.5"; tag = 0x13; break;
                case "C": oid = "2.5.4.6"; tag = 0x13; break;
                case "L": oid = "2.5.4.7"; break;
                case "ST": oid = "2.5.4.8"; break;
                case "O": oid = "2.5.4.10"; break;
                case "OU": oid = "2.5.4.11"; break;
                case "E":
                case "EMAILADDRESS": oid = "1.2.840.113549.1.9.1"; tag = 0x16; break;
                default: continue;
            }
            byte[] attribute = der(0x30, concat(der(0x06, oid(oid)), der(tag, value.getBytes(StandardCharsets.UTF_8))));
            byte[] rdn = der(0x31, attribute);
            rdns.write(rdn, 0, rdn.length);
        }
        return der(0x30, rdns.toByteArray());
    }

    private static byte[] oid(String dotted) {
        String[] parts = dotted.split("\\.");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(Integer.parseInt(parts[0]) * 40 + Integer.parseInt(parts[1]));
        for (int i = 2; i < parts.length; i++) {
            long v = Long.parseLong(parts[i]);
            int shift = 63 - Long.numberOfLeadingZeros(Math.max(v, 1)) ;
            shift -= shift % 7;
            for (; shift > 0; shift -= 7) {
                out.write((int) ((v >> shift) & 0x7f) | 0x80);
            }
            out.write((int) (v & 0x7f));
        }
        return out.toByteArray();
    }

    private static byte[] der(int tag, byte[] content) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        int len = content.length;
        if (len < 0x80) {
            out.write(len);
        } else {
            int bytes = (32 - Integer.numberOfLeadingZeros(len) + 7) / 8;
            out.write(0x80 | bytes);
            for (int i = bytes - 1; i >= 0; i--) {
                out.write((len >> (8 * i)) & 0xff);
            }
        }
        out.write(content, 0, content.length);
        return out.toByteArray();
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }
}
