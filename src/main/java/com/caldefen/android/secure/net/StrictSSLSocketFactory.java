/*
 * Apache HttpClient socket factory, marked deprecated, that hands out SSLSocket instances with a
 * fixed list of enabled protocols. The layered createSocket first builds a fresh context that
 * trusts TrustManagerProvider's manager for the target host. The no-argument createSocket builds
 * one with the provider's general manager instead. On KeyManagementException or
 * NoSuchAlgorithmException, both fall back to the instance's sslContext, initialised in the
 * constructor. Every returned socket passes through configureStrictSocket, and the protocol name
 * is decoded once when the class initialises.
 */
package com.caldefen.android.secure.net;

import com.caldefen.android.TrustManagerProvider;

import java.io.IOException;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;

import org.apache.http.conn.ssl.SSLSocketFactory;

@Deprecated
public class StrictSSLSocketFactory extends SSLSocketFactory {
    /**
     * Mixed into decode arguments by OR and by unsigned shift; changing it changes the decoded
     * strings, including protocolName.
     */
    private static int flagBase = 192;

    /**
     * Entries are referenced by fixed index at the call sites, so any change shifts every decoded
     * string.
     */
    private static final byte[] encodedTable = {
            44,36,-28,-15,-15,-8,4,15,-13,-4,19,-15,-18,28,-12,8,-6,15,-84,78,1,-79,72,7,4,1,
            0,-7,12,-2,-63,72,-11,-6,20,-75,51,13,-10,14,-3,-6,-5,-54,69,-14,-2,18,-3,-13,-55,
            64,-9,15,-70,37,33,-2,-9,-6,17,-33,0,-7,7,28,-12,8,-6,15,-46,27,2,17,-5,3,7,15,-13,
            -4,19,-15,-18,28,-12,8,-6,15,-76,43,28,-12,8,-6,15,-84,83,-4,-12,8,-6,15,-72,-12,51,
            33,-2,-9,5,-7,-71,72,7,4,1,-72,-12,73,5,6,-84,80,-1,3,2,-72,-12,66,13,0,-3,-7,-4,13,
            -78,65,20,-1,-5,-44,41,3,4,-14,-60,-9,72,7,4,1,-58,-26,-8,7,35,-69,44,6,-9,-8,-68,
            78,1,5,-84,69,9,-13,1,10,-7,-69,80,2,-3,5,-5,-12,12,-3,-61,68,-71,-12,51,0,-7,
            42,-67,-7,-12,52,-8,7,35,-69,-5,-12,52,-8,7,35,-69,-3,3,-5,-12,52,-8,7,35,-69,-3,4,
            -15,-8,4,15,-13,-4,19,-15,-18,28,-12,8,-6,15,-84,72,7,4,1,-8,7,35,-69,-3,4,-8,7,35,-69,-3,3
    };
    /**
     * Static initialisers run in textual order, so flagBase and encodedTable must stay declared
     * above this line, or the decode would read 0 and a null table.
     */
    private static String protocolName = decodeStrictString(encodedTable[60], flagBase|37, encodedTable[44]);

    /**
     * Instance initialisers run after super(...) returns and before the constructor body, so the
     * init call below finds this context already created.
     */
    private SSLContext sslContext = SSLContext.getInstance(protocolName);

    public StrictSSLSocketFactory() throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException,
            UnrecoverableKeyException {
        super((KeyStore) null);
        sslContext.init(null, new TrustManager[]{TrustManagerProvider.getTrustManager()}, null);
    }

    // Rebuilds a string from the table: each character is the previous one plus the next table entry.
    private static String decodeStrictString(int base, int offset, int lengthKey) {
        // The first character is base + 67, and each later one adds the next entry starting at
        // table[offset + 4]; n characters read entries offset + 4 through offset + 2 + n.
        int value = base + 67;
        // lengthKey 75 yields one character and no table read; 76 fails at the first store with
        // ArrayIndexOutOfBoundsException, and larger values throw NegativeArraySizeException.
        int length = 76 - lengthKey;
        int keyIndex = offset + 4;
        byte[] table = encodedTable;
        byte[] sbArr = new byte[length];
        int sbIndex = 0;
        while (true) {
            int sbIndex2 = sbIndex + 1;
            sbArr[sbIndex] = (byte) value;
            if (sbIndex2 == length) {
                return new String(sbArr,0).intern();
            }
            value += table[keyIndex];
            keyIndex++;
            sbIndex = sbIndex2;
        }
    }

    /**
     * Static, so it ignores the instance's context; it builds a per-call context with no key
     * managers and the host's trust manager, then layers it over socket.
     */
    public static Socket vg_createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException, NoSuchAlgorithmException, KeyManagementException {
        byte[] bArr = encodedTable;
        decodeStrictString(flagBase >>> 2, 22, bArr[117]);
        decodeStrictString(bArr[36], flagBase | 0x12, 56);
        SSLContext instance = SSLContext.getInstance(protocolName);
        instance.init(null, new TrustManager[]{TrustManagerProvider.getTrustManagerForHost(host)}, null);
        return instance.getSocketFactory().createSocket(socket, host, port, autoClose);
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        decodeStrictString(encodedTable[56] - 1, 24, -encodedTable[151]);
        decodeStrictString(encodedTable[56] - 1, encodedTable[117], encodedTable[26]);
        try {
            return configureStrictSocket(vg_createSocket(socket, host, port, autoClose));
        } catch (KeyManagementException | NoSuchAlgorithmException e) {
            decodeStrictString(encodedTable[56] - 1, 24, -encodedTable[151]);
            decodeStrictString(encodedTable[56] - 1, 24, -encodedTable[151]);
            // Runs inside the catch, so an IOException thrown by this fallback propagates to the
            // caller.
            return configureStrictSocket(sslContext.getSocketFactory().createSocket(socket, host, port, autoClose));
        }
    }

    /**
     * Null and non-SSL sockets are returned untouched; otherwise the same socket is returned after
     * configuration.
     */
    private static Socket configureStrictSocket(Socket socket) {
        if (socket == null || !(socket instanceof SSLSocket)) {
            return socket;
        }
        // If the socket rejects a name with IllegalArgumentException, the catch returns it with
        // whatever settings were already in place.
        try {
            ((SSLSocket) socket).setEnabledProtocols(new String[]{decodeStrictString(encodedTable[60], 148, -encodedTable[110]), decodeStrictString(encodedTable[60], flagBase | 0x2b, encodedTable[44]), protocolName});
            String[] supportedProtocols = ((SSLSocket) socket).getSupportedProtocols();
            ((SSLSocket) socket).setEnabledCipherSuites(supportedProtocols);
        } catch (IllegalArgumentException e) {
            decodeStrictString(encodedTable[56] - 1, 24, -encodedTable[151]);
            decodeStrictString(encodedTable[26], encodedTable[26] | 152, encodedTable[60]);
            e.getMessage();
        }
        return socket;
    }

    @Override
    public Socket createSocket() throws IOException {
        // An unconnected socket has no host yet, so the first attempt uses the provider's general
        // trust manager rather than a per-host one.
        try {
            return configureStrictSocket(vg_createSocket());
        } catch (KeyManagementException e) {
            decodeStrictString(encodedTable[56] - 1, 24, -encodedTable[151]);
            decodeStrictString(encodedTable[56] - 1, 24, -encodedTable[151]);
        } catch (NoSuchAlgorithmException e2) {
            decodeStrictString(encodedTable[56] - 1, 24, -encodedTable[151]);
            decodeStrictString(encodedTable[56] - 1, 24, -encodedTable[151]);
        }
        // Reached only after a caught context failure; uses the context initialised in the
        // constructor.
        return configureStrictSocket(sslContext.getSocketFactory().createSocket());
    }

    /**
     * Static; returns an unconnected socket from a new context with no key managers.
     */
    public static Socket vg_createSocket() throws IOException, NoSuchAlgorithmException, KeyManagementException {
        int byteVal = (flagBase  >>> 2);
        byte[] bArr = encodedTable;
        decodeStrictString(byteVal, 22, bArr[117]);
        decodeStrictString(bArr[36], bArr[26], bArr[26] | 0x35);
        SSLContext instance = SSLContext.getInstance(protocolName);
        instance.init(null, new TrustManager[]{TrustManagerProvider.getTrustManager()}, null);
        return instance.getSocketFactory().createSocket();
    }
}
