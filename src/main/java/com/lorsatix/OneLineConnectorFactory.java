/*
 * Builds a chat connector from an HTTP client and three string options.
 */
package com.lorsatix;

import com.lorsatix.oneline.OneLineChat;
import com.lorsatix.oneline.OneLineConnector;
import com.lorsatix.oneline.OneLineOptions;
import okhttp3.OkHttpClient;

public final class OneLineConnectorFactory {
    
    public OneLineConnector createConnector(OkHttpClient apiRetrofit, String... params) {
        // Needs at least three params; fewer throws ArrayIndexOutOfBoundsException, and any extras
        // are ignored.
        OneLineOptions oneLineOptions = new OneLineOptions(params[0], params[1], params[2]);
        return new OneLineChat(oneLineOptions, apiRetrofit);
    }
}
