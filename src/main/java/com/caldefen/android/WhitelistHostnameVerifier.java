/*
 * Checks each host against SdkState.cache and then against the platform default verifier. When a
 * cache exists, hosts missing from it are refused; with no cache, only the default check applies.
 */
package com.caldefen.android;

import java.util.Hashtable;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

final class WhitelistHostnameVerifier implements HostnameVerifier {

	@Override
    public final boolean verify( String host, SSLSession session ) {
            Hashtable cache = SdkState.cache;
            if (cache != null && !cache.containsKey(host)) {
                    return false;
            }
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(host, session);
    }
}
