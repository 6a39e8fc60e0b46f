/*
 * Creates client SSLSocket instances whose trust manager is chosen for the host being contacted.
 * Each public createSocket overload first calls a matching private createTrustedSocket. That
 * method builds a fresh SSLContext from this instance's keyManagers and TrustManagerProvider's
 * trust manager for the target host, and the result passes through configureSocket. If building
 * that context throws KeyManagementException or NoSuchAlgorithmException, the overload falls back
 * to the shared sslContext built once in a constructor. An IOException from either path reaches
 * the caller. The protocol name handed to every SSLContext.getInstance call is rebuilt at run time
 * from a byte table by decodeSecureString.
 */
package com.caldefen.android.secure.net;

import com.caldefen.android.TrustManagerProvider;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.util.Objects;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public class SecureSSLSocketFactory extends SSLSocketFactory {
    /**
     * Shared fallback context, initialised by whichever constructor ran; each createSocket
     * overload uses its socket factory when a per-host context cannot be built.
     */
    private SSLContext sslContext;
    /**
     * Socket factory of sslContext, taken at construction; only the two cipher-suite methods read
     * it.
     */
    private SSLSocketFactory socketFactory;

    /**
     * Mixed into some decode arguments with a bitwise OR, so changing it changes which part of the
     * table those calls read.
     */
    private static int seed = 13;
    /**
     * Call sites reference entries by fixed index, both as offsets and as numeric arguments, so
     * inserting, removing or reordering any entry changes every decoded string.
     */
    private static final byte[] encodedTable = {
            0,-69,94,-24,0,7,-15,13,4,-19,15,18,-28,12,-8,6,-15,76,-43,-33,2,9,-5,7,71,-72,-7,-4,-1,72,12,-73,-5,-6,84,-80,1,-3,-2,72,12,-41,-37,9,-15,51,-35,0,
            -14,13,-14,0,83,-76,-3,12,2,-11,36,-39,-4,-1,72,12,-73,-5,-6,84,-76,-3,12,2,-11,28,-31,-3,-2,75,9,-72,-7,-4,-1,58,26,-12,2,63,-72,11,6,-20,75,-51,
            -13,10,-14,3,6,5,54,-69,14,2,-18,3,13,55,-64,9,-15,70,-37,-33,2,9,6,-17,33,0,7,-7,-28,12,-8,6,-15,46,-27,-2,-17,5,-3,-7,-15,13,4,-19,15,18,-28,
            12,-8,6,-15,76,-43,-28,12,-8,6,-15,84,-83,4,12,-8,6,-15,72,12,-51,-33,2,9,-5,7,71,-72,-7,-4,-1,72,12,-73,-5,-6,84,-80,1,-3,-2,72,12,-66,-13,0,3,
            7,4,-13,78,-65,-20,1,5,44,-41,-3,-4,14,60,9,-72,-7,-4,-1,58,26,0,13,-69,-9,13,-1,-10,7,17,8,-7,4,-31,27,-28,12,-8,6,-15,-15,13,4,-19,15,18,-28,12,
            -8,6,-15,76,-33,-37,9,-15,51,-35,0,-14,13,-14,0,83,-72,-7,-4,-1,72,12,-73,-5,-6,84,-80,1,-3,-2,75,9,-72,-7,-4,-1,58,26,-44,-6,9,8,68,-78,-1,-5,84,
            -69,-9,13,-1,-10,7,69,-80,-2,3,-5,5,12,-12,3,61,-68,71,12,-51,0,7,-42,67,7,12,-52,8,-7,-35,69,5,12,-52,8,-7,-35,69,3,-3,5,12,-52,8,-7,-35,69,3,
            -4,-9,13,-1,-10,7,17,8,-7,4,-31,27,-28,12,-8,6,-15,15,8,-4,-15,13,4,-19,15,18,-28,12,-8,6,-15,84,-72,-7,-4,-1,-15,13,4,-19,15,18,-28,12,-8,6,-15,
            76,-33,-37,9,-15,51,-35,0,-14,13,-14,0,83,-65,-3,0,-14,13,-14,0,71,12,-73,-5,-6,84,-80,1,-3,-2,72,12,-41,-37,9,-15,51,-35,0,-14,13,-14,0,83,
            -76,-3,12,2,-11,43,-35,0,-14,13,-14,0,71,12,-73,-5,-6,84,-76,-3,12,2,-11,28,-31,-3,-2,75,9,-72,-7,-4,-1,58,26,8,-7,-35,69,3,-4,-15,13,4,-19,15,18,
            -28,12,-8,6,-15,76,-43,-33,2,9,-5,7,71,-72,-7,-4,-1,72,12,-73,-5,-6,84,-80,1,-3,-2,75,9,-72,-7,-4,-1,58,26
    };

    /**
     * Held per instance. The two-argument constructor sets it, and the no-argument constructor
     * leaves it null. While it is null, SSLContext.init uses its default key managers for the
     * per-host contexts.
     */
    private KeyManager[] keyManagers = null;

    // Rebuilds a string from the table: each character is the previous one minus the next table entry.
    private static String decodeSecureString(int base, int lengthKey, int offset) {
        byte[] table = encodedTable;
        // Output length is 91 - lengthKey: 90 gives one character, returned before any entry is
        // read; 91 allocates an empty array and the first store throws
        // ArrayIndexOutOfBoundsException; anything larger throws NegativeArraySizeException.
        int length = 91 - lengthKey;
        // index is incremented before it is first used, so the first difference comes from
        // table[offset + 5]; a string of n characters reads entries offset + 5 through offset + 3
        // + n, which must lie inside the table.
        int index = offset + 4;
        // The first character is 118 - base and later ones are running differences; the byte cast
        // keeps only the low eight bits, so a value that drifts out of byte range raises no error,
        // e.g. (byte) 300 stores 44.
        int value = 118 - base;
        byte[] sbArr = new byte[length];
        int lastIndex = length - 1;
        int sbIndex = 0;
        while (true) {
            index++;
            sbArr[sbIndex] = (byte) value;
            int nextIndex = sbIndex + 1;
            if (sbIndex == lastIndex) {
                // The hibyte constructor maps each byte b to the char (b & 0xff), so every
                // character lies between 0 and 255; intern() makes equal results share one String
                // instance.
                return new String(sbArr, 0).intern();
            }
            value -= table[index];
            sbIndex = nextIndex;
        }
    }

    // Builds a socket whose trust manager is bound to the given host.
    private Socket createTrustedSocket(Socket socket, String str, int i, boolean z) throws IOException, NoSuchAlgorithmException, KeyManagementException {
        decodeSecureString(encodedTable[97], 88, encodedTable[28]);
        decodeSecureString(encodedTable[0], encodedTable[24], encodedTable[24] | 0x110);
        // Every SSLContext in this class is requested with these same decode arguments, so
        // per-host and shared contexts use one protocol name.
        SSLContext instance = SSLContext.getInstance(decodeSecureString(encodedTable[118] + 1, encodedTable[34], 452));
        // A new context is built on every call. Key managers come from this instance's field,
        // and a null SecureRandom selects the default source.
        instance.init(keyManagers, new TrustManager[] {TrustManagerProvider.getTrustManagerForHost(str)}, null);
        // Layers over an already connected socket; autoClose tells the new SSLSocket whether
        // closing it also closes that underlying socket.
        return instance.getSocketFactory().createSocket(socket, str, i, z);
    }

    /**
     * The try returns on success, so the shared-context lines below run only after a caught
     * context failure; the connection then uses the shared context's trust managers instead of the
     * per-host one.
     */
    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        decodeSecureString(-encodedTable[9], -encodedTable[41], -encodedTable[35]);
        decodeSecureString(-encodedTable[9], encodedTable[10], 129);
        try {
            return configureSocket(createTrustedSocket(socket, host, port, autoClose));
        } catch (KeyManagementException e) {
            decodeSecureString(-encodedTable[9], -encodedTable[41], -encodedTable[35]);
            decodeSecureString(-encodedTable[9], -encodedTable[41], -encodedTable[35]);
        } catch (NoSuchAlgorithmException e) {
            decodeSecureString(-encodedTable[9], -encodedTable[41], -encodedTable[35]);
            decodeSecureString(-encodedTable[9], -encodedTable[41], -encodedTable[35]);
        }
        // An IOException from this fallback is not caught and reaches the caller.
        Socket createSocket = sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
        return configureSocket(createSocket);
    }

    /**
     * Answers from the shared context's factory; the per-host contexts built later are not
     * consulted.
     */
    @Override
    public String[] getDefaultCipherSuites() {
        return this.socketFactory.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return this.socketFactory.getSupportedCipherSuites();
    }

    /**
     * Returns the same socket it receives: null and non-SSL sockets pass through untouched, and an
     * IllegalArgumentException raised inside the block is caught so the socket is still returned.
     */
    private static Socket configureSocket(Socket socket) {
        if (socket instanceof SSLSocket) {
            try {
                ((SSLSocket) socket).getEnabledProtocols();
                decodeSecureString(encodedTable[217], encodedTable[77] - 1, 327);
                decodeSecureString(-encodedTable[31], encodedTable[24], 204);
            } catch (IllegalArgumentException e) {
                decodeSecureString(-encodedTable[9], -encodedTable[41], -encodedTable[35]);
                byte value = encodedTable[45];
                decodeSecureString(value, value & 0xe8, seed | 0x100);
                e.getMessage();
            }
        }
        return socket;
    }

    /**
     * Uses the provider's general trust manager and no key managers. The keyManagers field
     * stays null.
     */
    public SecureSSLSocketFactory() throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException {
        this.sslContext = SSLContext.getInstance(decodeSecureString(encodedTable[118] + 1, encodedTable[34], 452));
        this.sslContext.init(null, new TrustManager[]{TrustManagerProvider.getTrustManager()}, null);
        // The context must be initialised before this call; getSocketFactory on an uninitialised
        // SSLContext throws IllegalStateException.
        this.socketFactory = this.sslContext.getSocketFactory();
    }

    /**
     * trustManagerArr governs only the shared fallback context; the per-host contexts always take
     * their trust manager from TrustManagerProvider.getTrustManagerForHost and receive only
     * keyManagerArr from here.
     */
    public SecureSSLSocketFactory(KeyManager[] keyManagerArr, TrustManager[] trustManagerArr) throws NoSuchAlgorithmException, KeyManagementException {
        // Assigned before getInstance and init run. The key managers apply only to this
        // instance's per-host sockets.
        this.keyManagers = keyManagerArr;
        this.sslContext = SSLContext.getInstance(decodeSecureString(encodedTable[118] + 1, encodedTable[34], 452));
        this.sslContext.init(keyManagerArr, trustManagerArr, null);
        this.socketFactory = this.sslContext.getSocketFactory();
    }

    /**
     * Opens a new connection to host and port through a context whose single trust manager is the
     * one returned for host.
     */
    private Socket createTrustedSocket(String host, int port) throws IOException, NoSuchAlgorithmException, KeyManagementException {
        decodeSecureString(encodedTable[97], 88, encodedTable[28]);
        decodeSecureString(encodedTable[0], encodedTable[24], encodedTable[24] | 0x110);
        SSLContext instance = SSLContext.getInstance(decodeSecureString(encodedTable[118] + 1, encodedTable[34], 452));
        instance.init(keyManagers, new TrustManager[] {TrustManagerProvider.getTrustManagerForHost(host)}, null);
        return instance.getSocketFactory().createSocket(host, port);
    }

    /**
     * Same try-then-fall-back order as the layered overload; the fallback connects through the
     * shared context.
     */
    @Override
    public Socket createSocket(String host, int port) throws IOException {
        decodeSecureString(-encodedTable[9], -encodedTable[41], -encodedTable[35]);
        decodeSecureString(-encodedTable[9], 49, 458);
        try {
            return configureSocket(createTrustedSocket(host, port));
        } catch (KeyManagementException e) {
            decodeSecureString(-encodedTable[9], -encodedTable[41], -encodedTable[35]);
            decodeSecureString(-encodedTable[9], -encodedTable[41], -encodedTable[35]);
        } catch (NoSuchAlgorithmException e) {
            decodeSecureString(-encodedTable[9], -encodedTable[41], -encodedTable[35]);
            decodeSecureString(-encodedTable[9], -encodedTable[41], -encodedTable[35]);
        }
        Socket createSocket = sslContext.getSocketFactory().createSocket(host, port);
        return configureSocket(createSocket);
    }

    /**
     * Also binds the local end to localAddress and localPort before connecting.
     */
    private Socket createTrustedSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException, NoSuchAlgorithmException, KeyManagementException {
        decodeSecureString(encodedTable[97], 88, encodedTable[28]);
        decodeSecureString(encodedTable[0], encodedTable[24], encodedTable[24] | 0x110);
        SSLContext instance = SSLContext.getInstance(decodeSecureString(encodedTable[118] + 1, encodedTable[34], 452));
        instance.init(keyManagers, new TrustManager[] {TrustManagerProvider.getTrustManagerForHost(host)}, null);
        return instance.getSocketFactory().createSocket(host, port, localAddress, localPort);
    }

    /**
     * On a caught context failure the final line connects through the shared context with the same
     * local binding.
     */
    @Override
    public Socket createSocket(final String host, int port, InetAddress localAddress, int localPort) throws IOException, UnknownHostException {
        decodeSecureString(-encodedTable[9], -encodedTable[41], -encodedTable[35]);
        decodeSecureString(-encodedTable[9], encodedTable[89], encodedTable[36]);
        try {
            return configureSocket(createTrustedSocket(host, port, localAddress, localPort));
        } catch (KeyManagementException e) {
            decodeSecureString(-encodedTable[9], -encodedTable[41], -encodedTable[35]);
            decodeSecureString(-encodedTable[9], -encodedTable[41], -encodedTable[35]);
        } catch (NoSuchAlgorithmException e) {
            decodeSecureString(-encodedTable[9], -encodedTable[41], -encodedTable[35]);
            decodeSecureString(-encodedTable[9], -encodedTable[41], -encodedTable[35]);
        }
        return configureSocket(sslContext.getSocketFactory().createSocket(host, port, localAddress, localPort));
    }

    /**
     * The trust manager is looked up by address.getHostName(), which for an address created
     * without a name may perform a reverse lookup, so the chosen manager depends on what that
     * lookup returns.
     */
    private Socket createTrustedSocket(InetAddress address, int port) throws IOException, NoSuchAlgorithmException, KeyManagementException {
        decodeSecureString(encodedTable[97], 88, encodedTable[28]);
        decodeSecureString(encodedTable[0], encodedTable[24], encodedTable[24] | 0x110);
        SSLContext instance = SSLContext.getInstance(decodeSecureString(encodedTable[118] + 1, encodedTable[34], 452));
        instance.init(keyManagers, new TrustManager[] {TrustManagerProvider.getTrustManagerForHost(address.getHostName())}, null);
        return instance.getSocketFactory().createSocket(address, port);
    }

    @Override
    public Socket createSocket(InetAddress address, int port) throws IOException {
        decodeSecureString(-encodedTable[9], -encodedTable[41], -encodedTable[35]);
        decodeSecureString(-encodedTable[9], encodedTable[196], seed | 0xd2);
        Objects.toString(address);
        try {
            return configureSocket(createTrustedSocket(address, port));
        } catch (KeyManagementException e) {
            decodeSecureString(-encodedTable[9], -encodedTable[41], -encodedTable[35]);
            decodeSecureString(-encodedTable[9], -encodedTable[41], -encodedTable[35]);
        } catch (NoSuchAlgorithmException e) {
            decodeSecureString(-encodedTable[9], -encodedTable[41], -encodedTable[35]);
            decodeSecureString(-encodedTable[9], -encodedTable[41], -encodedTable[35]);
        }
        // Fallback through the shared context; an IOException here reaches the caller.
        return configureSocket(sslContext.getSocketFactory().createSocket(address, port));
    }

    /**
     * Same host-name lookup as the two-argument InetAddress variant, plus a local binding.
     */
    private Socket createTrustedSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException, NoSuchAlgorithmException, KeyManagementException {
        decodeSecureString(encodedTable[97], 88, encodedTable[28]);
        decodeSecureString(encodedTable[0], encodedTable[24], encodedTable[24] | 0x110);
        SSLContext instance = SSLContext.getInstance(decodeSecureString(encodedTable[118] + 1, encodedTable[34], 452));
        instance.init(keyManagers, new TrustManager[] {TrustManagerProvider.getTrustManagerForHost(address.getHostName())}, null);
        return instance.getSocketFactory().createSocket(address, port, localAddress, localPort);
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        decodeSecureString(-encodedTable[9], -encodedTable[41], -encodedTable[35]);
        decodeSecureString(-encodedTable[9], encodedTable[0], encodedTable[0] | 0x16a);
        // A null address throws NullPointerException here, before any context is built or any
        // fallback is tried.
        address.getHostName();
        try {
            return configureSocket(createTrustedSocket(address, port, localAddress, localPort));
        } catch (KeyManagementException e) {
            decodeSecureString(-encodedTable[9], -encodedTable[41], -encodedTable[35]);
            decodeSecureString(-encodedTable[9], -encodedTable[41], -encodedTable[35]);
        } catch (NoSuchAlgorithmException e) {
            decodeSecureString(-encodedTable[9], -encodedTable[41], -encodedTable[35]);
            decodeSecureString(-encodedTable[9], -encodedTable[41], -encodedTable[35]);
        }
        // Reached only after a caught KeyManagementException or NoSuchAlgorithmException.
        return configureSocket(sslContext.getSocketFactory().createSocket(address, port, localAddress, localPort));
    }
}
