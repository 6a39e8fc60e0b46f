package com.lorsatix;

import static org.junit.Assert.assertThrows;

import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.OfferGlideModule;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Method;
import java.net.CookieManager;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.CertificatePinner;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Certificate pinning as the app installs it: the API client (AppModule2.createSecureHttpClient) pins the
 * configured keys for the API host, and the image loader's client (OfferGlideModule) pins the bank's keys.
 * The server's certificate here is a self-signed one for the bank's host name.
 */
@RunWith(RobolectricTestRunner.class)
public class CertificatePinningTest {

    private static final String HOST = "secure.mobilebank.example";
    private static final String PEM = "-----BEGIN CERTIFICATE-----\n"
            + "MIIBoDCCAUWgAwIBAgIUZ0LAaKqXnmxRD891rgimY1aOUv4wCgYIKoZIzj0EAwIw\n"
            + "JDEiMCAGA1UEAwwZc2VjdXJlLm1vYmlsZWJhbmsuZXhhbXBsZTAgFw0yNjEyMTUy\n"
            + "MTQ2NTVaGA8yMTI2MTEyMTIxNDY1NVowJDEiMCAGA1UEAwwZc2VjdXJlLm1vYmls\n"
            + "ZWJhbmsuZXhhbXBsZTBZMBMGByqGSM49AgEGCCqGSM49AwEHA0IABLuJ3t2XLSHL\n"
            + "srXTtC7z8eE4WCNn4do7LHk61N9R+4WYbt9ABrNvWrnWURsH0VOnFtVsi583drTr\n"
            + "tIXKG2YR2nGjUzBRMB0GA1UdDgQWBBT6sRn/qu0aYowlsXMIs5Iow/fI0DAfBgNV\n"
            + "HSMEGDAWgBT6sRn/qu0aYowlsXMIs5Iow/fI0DAPBgNVHRMBAf8EBTADAQH/MAoG\n"
            + "CCqGSM49BAMCA0kAMEYCIQCg3GzNZEC1Wuxlddneyc6sgt0vmC1qKGpNX635g/k5\n"
            + "0wIhAPTW811w157y4EqFNxhqzWC5oYzaH4KWxBLeBUovKYjX\n"
            + "-----END CERTIFICATE-----\n";

    private static List<Certificate> serverChain() throws Exception {
        return Collections.singletonList(CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(PEM.getBytes(StandardCharsets.US_ASCII))));
    }

    /** The client's pinner on a device whose trust store holds the server's certificate. */
    private static CertificatePinner onTrustingDevice(OkHttpClient client, Certificate trusted) throws Exception {
        KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
        store.load(null, null);
        store.setCertificateEntry("server", trusted);
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(store);
        X509TrustManager trust = (X509TrustManager) factory.getTrustManagers()[0];
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(null, new TrustManager[]{trust}, null);
        return client.newBuilder().sslSocketFactory(tls.getSocketFactory(), trust).build().certificatePinner();
    }

    private static OkHttpClient apiClient(String pin) {
        AppModule2 module = new AppModule2(new EnvironmentConfig(HOST, HttpUrl.get("https://" + HOST + "/"), true,
                new String[]{pin}, null));
        return module.createSecureHttpClient(new CookieManager(), null, new HttpLoggingInterceptor(),
                new ResponseLoggingInterceptor(null, RuntimeEnvironment.getApplication()));
    }

    @Test
    public void apiClientAcceptsThePinnedKeyAndRefusesAnother() throws Exception {
        List<Certificate> chain = serverChain();
        onTrustingDevice(apiClient(CertificatePinner.pin(chain.get(0))), chain.get(0)).check(HOST, chain);

        CertificatePinner other = onTrustingDevice(apiClient("sha256/AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA="), chain.get(0));
        assertThrows(SSLPeerUnverifiedException.class, () -> other.check(HOST, chain));
    }

    @Test
    public void imageClientRefusesAnUnpinnedCertificateForTheBanksHost() throws Exception {
        Method create = OfferGlideModule.class.getDeclaredMethod("createOkHttpClient");
        create.setAccessible(true);
        List<Certificate> chain = serverChain();
        CertificatePinner images = onTrustingDevice((OkHttpClient) create.invoke(new OfferGlideModule()), chain.get(0));
        assertThrows(SSLPeerUnverifiedException.class, () -> images.check(HOST, chain));
    }
}
