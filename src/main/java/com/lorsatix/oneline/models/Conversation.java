package com.lorsatix.oneline.models;

import com.google.gson.annotations.SerializedName;

/**
 * Model for startConversation and getConversation: the conversation id, the token that authorizes
 * it and the websocket url of its activity stream.
 */
public class Conversation {
    @SerializedName("conversationId")
    String conversationId;

    @SerializedName("token")
    String token;

    @SerializedName("streamUrl")
    String streamUrl;

    @SerializedName("referenceGrammarId")
    String referenceGrammarId;

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public String getReferenceGrammarId() {
        return referenceGrammarId;
    }
}
