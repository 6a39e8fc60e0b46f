package com.lorsatix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A chat connection as the chat service hands it out: the conversation's id, the token the
 * conversation is opened with, the stream url its activities come from, and the session id and
 * key of the encrypted chat. The controllers name the id and the stream url also id and url.
 */
public class Connection2 {

    @Expose
    @SerializedName("conversationId")
    private String conversationId;

    @Expose
    @SerializedName("token")
    private String token;

    @Expose
    @SerializedName("streamUrl")
    private String streamUrl;

    @Expose
    @SerializedName("sessionId")
    private String sessionId;

    @Expose
    @SerializedName("sessionKey")
    private String sessionKey;

    public String getConversationId() {
        return conversationId;
    }

    public String getId() {
        return conversationId;
    }

    public String getToken() {
        return token;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public String getUrl() {
        return streamUrl;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getSessionKey() {
        return sessionKey;
    }
}
