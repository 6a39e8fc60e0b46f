package com.lorsatix;

import okhttp3.HttpUrl;

/**
 * Settings for one Retrofit client: the host whose certificates are pinned, the base URL the
 * endpoints are resolved against, the SHA-256 pins and the optional extra request headers.
 * RetrofitProvider reads the base URL and headers when it builds a client; OfferGlideModule reads
 * the host name and pins. The base URL is whatever the caller parsed from its setting; this class
 * names no address of its own.
 */
public class ApiConfig {

    private final String hostName;

    private final HttpUrl baseUrl;

    private final String[] pins;

    /**
     * Name under which every entry of headerNames is sent. No caller sets headers yet, so both
     * stay null and RetrofitProvider.addHeaders adds nothing.
     */
    private String headerName;

    private String[] headerNames;

    /**
     * The pins array is copied, so later changes to the caller's array do not reach this config.
     */
    public ApiConfig(String hostName, HttpUrl baseUrl, String[] pins) {
        this.hostName = hostName;
        this.baseUrl = baseUrl;
        this.pins = pins != null ? pins.clone() : null;
    }

    public String getHostName() {
        return hostName;
    }

    public HttpUrl getBaseUrl() {
        return baseUrl;
    }

    /**
     * Returns a copy, or null when the config was built without pins.
     */
    public String[] getPins() {
        return pins != null ? pins.clone() : null;
    }

    public String getHeaderName() {
        return headerName;
    }

    public String[] getHeaderNames() {
        return headerNames != null ? headerNames.clone() : null;
    }
}
