/*
 * Configures Glide for the app. It swaps the default URL loader for an OkHttp client that pins
 * certificates for the backend host, and registers SVG decoding so that image streams can become
 * SvgStyles and be drawn as a Drawable or a PictureDrawable. createOkHttpClient builds an
 * ApiConfig from buildBaseUrl(true) and the pins from getCertificatePins, then adds a
 * CertificatePinner only when at least one pin is present. Manifest-declared modules are not
 * loaded.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers;

import okhttp3.OkHttpClient;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.lorsatix.ApiConfig;
import okhttp3.CertificatePinner;
import com.lorsatix.SvgDrawableTranscoder;
import com.lorsatix.SvgPictureTranscoder;
import com.lorsatix.SvgResourceDecoder;
import com.lorsatix.StreamSvgDecoder;
import com.lorsatix.StringUtils2;
import com.lorsatix.SvgStyles;
import okhttp3.HttpUrl;

import java.io.InputStream;

@GlideModule
public class OfferGlideModule extends AppGlideModule {

    /**
     * Returning false stops Glide from scanning the manifest for extra modules, so only this
     * module's registrations apply.
     */
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }


    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        //Replace Glide HttpUrlLoader with OkHttpUrlLoader
        final OkHttpClient okHttpClient = createOkHttpClient();
        // Replacing the GlideUrl-to-InputStream loader sends every network image load through the
        // pinned OkHttp client.
        registry.replace(GlideUrl.class, InputStream.class,
                new OkHttpUrlLoader.Factory(okHttpClient));

        /*SVG Glide module component registration*/
        registry.register(SvgStyles.class, Drawable.class,
                new SvgDrawableTranscoder(context))
                .append(InputStream.class, SvgStyles.class, new StreamSvgDecoder());

        // SVG with Glide
        registry.register(SvgStyles.class, PictureDrawable.class, new SvgPictureTranscoder())
                .append(InputStream.class, SvgStyles.class, new SvgResourceDecoder());
    }

    private OkHttpClient createOkHttpClient() {
        try {
            final OkHttpClient.Builder builder = new OkHttpClient.Builder();

            //Certificate pinning
            final String baseUrl = buildBaseUrl(true);
            // The base URL is parsed into an HttpUrl alongside the host name and pin list.
            final ApiConfig apiConfig = new ApiConfig("secure.mobilebank.example",
                    HttpUrl.parse(baseUrl), getCertificatePins());
            //Set Pinning Domain names and certificate SHA 256 Keys
            final String[] sha256Keys = apiConfig.getPins();
            // A null or empty pin array skips pinning, and the client is then built with OkHttp
            // defaults.
            if (sha256Keys != null && sha256Keys.length != 0) {
                final String hostNameDomain = apiConfig.getHostName();
                final CertificatePinner.Builder certificatePinnerBuilder = new CertificatePinner.Builder();
                for (final String sha256key : sha256Keys) {
                    // Empty or null entries are skipped, so a stray comma in the pin string adds
                    // no pin.
                    if (!StringUtils2.isEmptyOrNull(sha256key)) {
                        certificatePinnerBuilder.add(hostNameDomain, sha256key);
                    }
                }
                final CertificatePinner certificatePinner = certificatePinnerBuilder.build();
                builder.certificatePinner(certificatePinner);
            }
            return builder.build();
        } catch (Exception e) {
            // Any failure is rethrown unchecked, which surfaces while Glide registers its
            // components.
            throw new RuntimeException(e);
        }
    }

    public String buildBaseUrl(final boolean secure) {
        // A setting points the app at another server, such as the local backend stand-in for runs and tests.
        final String configured = System.getProperty("dbid.backend.url");
        // A non-empty dbid.backend.url system property is returned as-is and ignores the secure
        // flag.
        if (configured != null && !configured.isEmpty()) return configured;
        String protocol = "https";
        String port = "443";
        // secure selects https on port 443, and otherwise http on port 9080; both use the same
        // host and the services/KGIDMB/ path.
        if (!secure) {
            protocol = "http";
            port = "9080";
        }
        return String.format("%s://%s:%s/%s", protocol,
                "secure.mobilebank.example", port, "services/KGIDMB/");
    }

    private String[] getCertificatePins() {
        String currentSha256Keys = "sha256/OskPujXbZEixCmq/vrEYyaxZjPORwwHpWWlvtf1spr0=,sha256/+DgDbbHkND5rksuXMekCc6rI83O1XeMS+KSJa1OaCds=,sha256/VYZwGiJkq3NNo1YRI2RGiSTI1mqTWG8zDcRf1/KAN6I=,sha256/du6FkDdMcVQ3u8prumAo6t3i3G27uMP2EOhR8R0at/U=,sha256/5q+g0cX8i8ZLtVrPB4JDrGm4jz1FNKwfwYe85oquKDU=,sha256/s1ZLpKPW5HG9v+dxPfxu/B0GIxMDlXyjFkYNGcjLbP8=,sha256/oxaRAaz8HlM6tBM5Vr3nG7lyKJqT57YsNpM1hyCvdVE=";
        if(StringUtils2.isEmptyOrNull(currentSha256Keys)) {
            return new String[]{};
        }
        else {
            // Splitting on commas yields one "sha256/..." entry per pin, which is the form
            // CertificatePinner.Builder.add accepts.
            return currentSha256Keys.split(",");
        }
    }

}
