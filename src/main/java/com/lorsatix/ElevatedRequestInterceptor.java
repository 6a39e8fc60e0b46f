/*
 * Replaces an outgoing OkHttp request with the one held by the ElevationRequestHolder singleton
 * while that holder is active.
 */
package com.lorsatix;

import okhttp3.Request;

public class ElevatedRequestInterceptor {

    // Swaps in a pending elevated request once, unless the call is the OTP authentication itself.
    public static Request applyElevatedRequest(Request request) {
        try {
            if (ElevationRequestHolder.getInstance().isActive()) {
                Request elevatedRequest = ElevationRequestHolder.getInstance().getRequest();
                // Example: with an active holder, a URL whose last segment is OTPAUTHENTICATE
                // keeps its original request, because the match ignores case.
                if (!(elevatedRequest == null || "otpAuthenticate".equalsIgnoreCase(CorrelationIdGenerator.lastPathSegment(request.url().toString())))) {
                    request = ElevationRequestHolder.getInstance().getRequest();
                    Logger6.log("OkHttp:: KO::: endPointChangesForElevationst.url().toString() after ========" + ElevationRequestHolder.getInstance().getRequest());
                    // Deactivating right after the swap lets only one request be replaced.
                    ElevationRequestHolder.getInstance().setActive(false);
                }
            }
        } catch (Exception e) {
            // Exceptions are logged, not thrown, and whatever request value has been set so far is
            // returned.
            Logger6.logException(e);
        }
        return request;
    }
}
