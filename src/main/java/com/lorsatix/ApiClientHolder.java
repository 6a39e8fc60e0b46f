/*
 * Keeps one process-wide Retrofit and OkHttpClient in static fields. The first init call builds
 * the client through HttpClientFactory and then the Retrofit on top of it. Later calls keep both,
 * whatever config they pass, until reset clears them. getRetrofit and getClient return only what
 * init built and throw IllegalStateException before that. The debug flag decides the TLS setup and
 * the logging, and TrustAllManager checks certificates by delegating to the platform's default
 * X509 trust manager.
 */
package com.lorsatix;

import okhttp3.TlsVersion;
import okhttp3.ConnectionSpec;
import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.OkHttpClient;
import androidx.annotation.RestrictTo;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds a single, shared {@link Retrofit} instance and the HTTP client it uses.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class ApiClientHolder {

    // Single Retrofit instance
    private static Retrofit retrofit;
    // Single HTTP client instance
    private static OkHttpClient client;

    /**
     * Configuration for creating a {@link Retrofit} client.
     */
    public static class ClientConfig {
        /**
         * init passes this straight to Retrofit.Builder.baseUrl, which throws on a null or
         * unparsable URL.
         */
        private String baseUrl;
        /**
         * The default of false selects the branch in HttpClientFactory.build that adds the logging
         * interceptor.
         */
        private boolean debug = false;

        public String getBaseUrl() {
            return baseUrl;
        }

        public ClientConfig setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public boolean isDebug() {
            return debug;
        }

        public ClientConfig setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }
    }

    /**
     * Returns the configured {@link OkHttpClient} client.
     */
    public static OkHttpClient getClient() {
        // Only init sets client, so this throws until init has run, and again after reset.
        if (client == null) {
            throw new IllegalStateException("No client created");
        }
        return client;
    }

    /**
     * Lazily constructs the {@link OkHttpClient} instance.
     */
    private static OkHttpClient getOrCreateClient(boolean debug) {
        // An existing client is reused even when debug differs from the flag it was built with.
        if (client == null) {
            client = new HttpClientFactory().build(debug);
        }
        return client;
    }

    /**
     * Returns the existing {@link Retrofit} instance, if initialized.
     */
    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            throw new IllegalStateException("Retrofit is not initialized");
        }
        return retrofit;
    }

    /**
     * Initializes the shared {@link Retrofit} instance using the provided configuration and
     * the shared HTTP client. Subsequent calls are no-ops.
     */
    public static void init(ClientConfig config) {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(config.getBaseUrl())
                    .client(getOrCreateClient(config.isDebug()))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
    }

    /**
     * Clears both instances, so the next init builds a new client and Retrofit from its config.
     * Until then both getters throw.
     */
    public static void reset(){
        retrofit = null;
        client=null;
    }

    private static class HttpClientFactory {

        /**
         * Installs an SSL context whose trust manager is TrustAllManager, so server chains are
         * still checked against the platform's default trust store, and hostnames go through the
         * default verifier.
         */
        private void configureTrustAll(OkHttpClient.Builder builder) {
            try {
                TrustAllManager trustAllCerts = new TrustAllManager();
                final TrustManager[] trustAllCertificates =
                        new TrustManager[]{trustAllCerts};

                SSLContext sslContext = SSLContext.getInstance("SSL");
                sslContext.init(null, trustAllCertificates, new SecureRandom());
                builder.sslSocketFactory(sslContext.getSocketFactory(), trustAllCerts);
                builder.hostnameVerifier(HttpClientFactory::verifyHostname);

            } catch (KeyManagementException | NoSuchAlgorithmException | KeyStoreException e) {
                // If this fails, the stack trace is printed and the builder keeps OkHttp's default
                // SSL setup.
                e.printStackTrace();
            }
        }

        /**
         * Uses Tls12SocketFactory together with its own trust manager. If creating it fails, the
         * error is logged and OkHttp's default socket factory stays in place.
         */
        private void configureTls(OkHttpClient.Builder builder) {
            try {
                Tls12SocketFactory socketFactory = new Tls12SocketFactory();
                builder.sslSocketFactory(socketFactory, socketFactory.getTrustManager());
            } catch (NoSuchAlgorithmException | KeyManagementException e) {
                Logger6.error(e.getMessage());
            }
        }

        private ConnectionSpec.Builder createConnectionSpec() {
            ConnectionSpec.Builder specBuilder = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS);
            // Starts from MODERN_TLS and narrows the allowed protocol versions to TLS 1.2 only.
            specBuilder.tlsVersions(TlsVersion.TLS_1_2).build();
            return specBuilder;
        }

        private OkHttpClient.Builder configureTlsWithSpec(OkHttpClient.Builder builder) {
            configureTls(builder);
            // With this as the only spec, connections must negotiate TLS 1.2, and plain http URLs
            // are refused because CLEARTEXT is not in the list.
            builder.connectionSpecs(Collections.singletonList(createConnectionSpec().build()));
            return builder;
        }

        /**
         * Defers to the platform's default HostnameVerifier, so the certificate must match the
         * host that was requested.
         */
        private static boolean verifyHostname(String hostName, SSLSession sslSession) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostName, sslSession);
        }

        private static void logMessage(String message) {
            Logger6.tag("cb_mfe").log("masterbot:  %s", message);
        }

        /**
         * Both branches share 150-second connect, write and read timeouts and a 10-second ping
         * interval. Only the TLS setup and the logging differ.
         */
        public OkHttpClient build(boolean debug) {
            OkHttpClient.Builder builder = new OkHttpClient().newBuilder();

            OkHttpClient.Builder ok2curlBuilder = builder
                    .connectTimeout(150, TimeUnit.SECONDS)
                    .writeTimeout(150, TimeUnit.SECONDS)
                    .readTimeout(150, TimeUnit.SECONDS);

            // When debug is true, the client gets the TLS 1.2 socket factory and connection spec
            // and no logging. When it is false, it gets the TrustAllManager SSL context and the
            // interceptor below.
            if (debug) {
                configureTlsWithSpec(ok2curlBuilder);
            } else {
                // Logs full request/response bodies
                configureTrustAll(ok2curlBuilder);
                // Each log line goes to logMessage, which writes it under the cb_mfe tag with a
                // "masterbot:" prefix.
                HttpLoggingInterceptor logging = new HttpLoggingInterceptor(HttpClientFactory::logMessage);
                logging.setLevel(HttpLoggingInterceptor.Level.BODY);
                ok2curlBuilder.addInterceptor(logging);
            }

            // OkHttp sends pings at this interval only on HTTP/2 and web socket connections.
            ok2curlBuilder.pingInterval(10, TimeUnit.SECONDS);
            return ok2curlBuilder.build();
        }
    }

    /**
     * Every check is forwarded to the platform's default trust manager, so untrusted chains still
     * throw CertificateException whatever the class is called.
     */
    private static class TrustAllManager implements X509TrustManager {
        private final X509TrustManager delegate;

        TrustAllManager() throws NoSuchAlgorithmException, KeyStoreException {
            TrustManagerFactory factory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trusted certificates.
            factory.init((KeyStore) null);
            X509TrustManager found = null;
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    found = (X509TrustManager) manager;
                    break;
                }
            }
            // Construction fails when no X509 manager exists, and configureTrustAll catches this
            // KeyStoreException.
            if (found == null) {
                throw new KeyStoreException("No X509TrustManager available");
            }
            delegate = found;
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            delegate.checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            delegate.checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return delegate.getAcceptedIssuers();
        }
    }
}
