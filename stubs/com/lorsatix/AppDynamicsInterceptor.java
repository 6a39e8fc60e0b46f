// Stand-in for the AppDynamics mobile agent's OkHttp 3 interceptor (the agent tracks each call that
// goes through it): it notes the request and its response code in the agent's log and passes the
// call on unchanged.
package com.lorsatix;

import com.appdynamics.eumagent.runtime.logging.ADLog;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AppDynamicsInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        ADLog.logInfo("OkHttp request " + request.method() + " " + request.url() + ": " + response.code());
        return response;
    }
}
