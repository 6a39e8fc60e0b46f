/*
 * Mutable holder for one network environment: host name, main and optional wealth API URLs, a
 * certificate list and two flags. Callers build it through one of three constructors, two of which
 * fill in defaults before delegating to the full one. Any field can be changed later through its
 * setter. The certificate array is copied on the way in and on the way out, so no caller shares
 * the stored array.
 */
package com.lorsatix;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import okhttp3.HttpUrl;

public class EnvironmentConfig {
    private ShareActionListener bootLoader;
    private String hostName;
    private HttpUrl apiUrl;
    private HttpUrl wealthApiUrl;
    private String[] certificates;
    private boolean isSecuredNetwork;
    private boolean isProdFlavor;

    /**
     * Defaults: no wealth API URL and isProdFlavor false.
     */
    public EnvironmentConfig(@NonNull String hostName, @NonNull HttpUrl apiUrl, boolean isSecuredNetwork, String[] certificates, ShareActionListener bootLoader) {
        this(hostName, apiUrl, null, isSecuredNetwork, certificates, bootLoader, false);
    }

    /**
     * Same as the full constructor, with no wealth API URL.
     */
    public EnvironmentConfig(@NonNull String hostName, @NonNull HttpUrl apiUrl, boolean isSecuredNetwork, String[] certificates, ShareActionListener bootLoader, boolean isProdFlavor) {
        this(hostName, apiUrl, null, isSecuredNetwork, certificates, bootLoader, isProdFlavor);
    }

    // The boot loader argument is accepted but not stored.
    public EnvironmentConfig(@NonNull String hostName, @NonNull HttpUrl apiUrl, @Nullable HttpUrl wealthApiUrl, boolean isSecuredNetwork, String[] certificates, ShareActionListener bootLoader, boolean isProdFlavor) {
        this.hostName = hostName;
        this.apiUrl = apiUrl;
        this.wealthApiUrl = wealthApiUrl;
        // Copying keeps later edits to the caller's array from changing the stored certificates;
        // null stays null.
        this.certificates = certificates != null ? certificates.clone() : null;
        this.isSecuredNetwork = isSecuredNetwork;
        this.isProdFlavor = isProdFlavor;
    }

    public void addCert(String newCertKey) {
        Logger6.log("addCert:: newCertKey :");
    }

    public HttpUrl getApiUrl() {
        return this.apiUrl;
    }

    public ShareActionListener getBootLoader() {
        return null;
    }

    public String[] getCertificates() {
        String[] certificates = this.certificates;
        if (certificates != null) {
            // Returns a copy, so changing the result does not alter this configuration.
            return certificates.clone();
        }
        return null;
    }

    public String getHostName() {
        return this.hostName;
    }

    /**
     * Null when the instance came from either shorter constructor and no URL has been set since.
     */
    public HttpUrl getWealthApiUrl() {
        return this.wealthApiUrl;
    }

    public boolean isProdFlavor() {
        return this.isProdFlavor;
    }

    public boolean isSecuredNetwork() {
        return this.isSecuredNetwork;
    }

    public void setApiUrl(HttpUrl apiUrl) {
        this.apiUrl = apiUrl;
    }

    public void setBootLoader(ShareActionListener bootLoader) {
    }

    public void setCertificates(String[] certificates) {
        this.certificates = certificates != null ? certificates.clone() : null;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public void setProdFlavor(boolean isProdFlavor) {
        this.isProdFlavor = isProdFlavor;
    }

    public void setSecuredNetwork(boolean isSecuredNetwork) {
        this.isSecuredNetwork = isSecuredNetwork;
    }

    public void setWealthApiUrl(HttpUrl wealthApiUrl) {
        this.wealthApiUrl = wealthApiUrl;
    }
}
