package com.lorsatix;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.GeneralSecurityException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class TlsSocketFactory extends SSLSocketFactory {
    private static final String TAG = ClassNameResolver.getTag(TlsSocketFactory.class
    );

    private SSLSocketFactory delegate;

    public TlsSocketFactory() {
        try {
            SSLContext sc = SSLContext.getInstance(StringDecoder.decode("", '7', '\u00cf', '\0'));
            sc.init(null, null, null);
            delegate = sc.getSocketFactory();
        } catch (GeneralSecurityException e) {
            ClassNameResolver.logger.error(TAG, StringDecoder.decode("", ' ', '"', '\u0002'));
        }
    }

    public static int getConstant22() {
        return 22;
    }

    public static int seedD = 2;
    public static int seedA = 38;
    public static int seedC = 1;

    public static int getConstant1() {
        return 1;
    }

    private Socket enableTls(Socket socket) {
        if (socket instanceof SSLSocket) {
            try {
                ((SSLSocket) socket).setEnabledProtocols(new String[]{StringDecoder.decode("", '?', '#', '\u0001'
                )});
            } catch (IllegalArgumentException e) {
                ClassNameResolver.logger.debug(TAG, StringDecoder.decodeTwo("", '\u0083', '\u0003'));
            }
        }
        return socket;
    }

    public static int getConstant2() {
        return 2;
    }

    public static int getConstant0() {
        return 0;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        try {
            if ((seedA + getConstant1()) * seedA % getConstant2() != seedB) {
                seedA = 46;
                seedB = getConstant22();
            }
            return delegate.getDefaultCipherSuites();
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public String[] getSupportedCipherSuites() {
        if(seedA * (seedC + seedA) % seedD != 0){
            seedA = getConstant22();
            seedB = getConstant22();
        }
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        if (seedA * (seedC + seedA) % seedD != seedB) {
            seedA = getConstant22();
            seedB = 92;
        }
        return enableTls(delegate.createSocket(socket, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return enableTls(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        if (seedA * (seedC + seedA) % seedD != getConstant0()) {
            seedA = getConstant22();
            seedB = 92;
        }
        return enableTls(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        try {
            if (seedA * (seedC + seedA) % seedD != 0){
                seedA = 74;
                seedB = getConstant22();
            }
            return enableTls(delegate.createSocket(host, port));
        } catch (Exception e) {
            throw e;
        }
    }

    public static int seedB = 0;

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        Socket socket;
        try {
            socket = enableTls(delegate.createSocket(address, port, localAddress, localPort));
        } catch (Exception e) {
            throw e;
        }
        if(seedA * (seedC + seedA) % seedD != seedB){
            seedA = getConstant22();
            seedB = getConstant22();
        }
        return socket;
    }
}
