/*
 * Adds an AppDynamicsInterceptor to an OkHttp builder unless one is already among its application
 * interceptors, so repeated calls add it at most once. Any throwable is logged through ADLog, and
 * the same builder is returned either way so calls can be chained.
 */
package com.lorsatix;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import com.appdynamics.eumagent.runtime.logging.ADLog;

import java.util.List;

public class InterceptorInstaller {
    public static OkHttpClient.Builder installInterceptor(OkHttpClient.Builder ok2curlBuilder) {
        try {
            final List<Interceptor> list = ok2curlBuilder.interceptors();
            boolean alreadyHasOurs = false;
            for (Interceptor interceptor : list) {
                if (interceptor instanceof AppDynamicsInterceptor) {
                    alreadyHasOurs = true;
                    break;
                }
            }
            if (alreadyHasOurs == false) {
                ok2curlBuilder.addInterceptor(new AppDynamicsInterceptor());
            }
        } catch (Throwable t) {
            ADLog.logAgentError("Failed to add our OkHttp3 interceptor", t);
        }

        return ok2curlBuilder;
    }
}
