package com.lorsatix;

import okhttp3.CertificatePinner;

/**
 * Builds the certificate pinner for the API host: every given pin (each "sha256/..." or
 * "sha1/...") is pinned for that host name. No pins give a pinner that pins nothing.
 */
public final class CertificatePinnerFactory {

    private CertificatePinnerFactory() {
    }

    public static CertificatePinner create(String hostName, String[] pins) {
        CertificatePinner.Builder builder = new CertificatePinner.Builder();
        if (pins != null) {
            for (String pin : pins) {
                if (pin != null && !pin.isEmpty()) {
                    builder.add(hostName, pin);
                }
            }
        }
        return builder.build();
    }
}
