package com.lorsatix;

import com.lorsatix.oneline.DBotOneLineChat;
import com.lorsatix.oneline.OneLineConnector;
import com.lorsatix.oneline.OneLineOptions;

import okhttp3.OkHttpClient;

/**
 * Builds the connector of the bot session: one that reads the conversation's stream url and
 * sends with its token.
 */
public final class ConnectorFactory {

    public OneLineConnector create(OkHttpClient client, String streamUrl, String token) {
        OneLineOptions options = new OneLineOptions(null, token, null, null, null, true, 1000, streamUrl, null);
        return new DBotOneLineChat(options, client);
    }
}
