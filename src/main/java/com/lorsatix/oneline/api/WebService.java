package com.lorsatix.oneline.api;

import okhttp3.OkHttpClient;
import com.lorsatix.CallAdapterFactories;
import com.lorsatix.ki6;
import com.lorsatix.yo3;

/**
 * Creates the shared service client once and reuses it.
 *
 */
public class WebService {
    private static ki6 retrofit;

    /**
     * Always throws, so the class is used only through its static init.
     */
    private WebService() {
        throw new IllegalStateException("You shall not pass");
    }

    public static ki6 init(String base, OkHttpClient client) {
        // Only the first call builds the client; later calls return it unchanged and ignore both
        // base and client.
        if (retrofit == null) {
            retrofit = new ki6.b()
                    .d(base)
                    .g(client)
                    .b(yo3.f())
                    .a(CallAdapterFactories.create())
                    .e();
        }
        return retrofit;
    }
}
