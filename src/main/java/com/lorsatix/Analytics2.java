package com.lorsatix;

/**
 * The chat's analytics context: the conversation the events belong to (set when the bot
 * connects) and the time the chat screen last refreshed it (on each resume and pause).
 */
public final class Analytics2 {

    private static final Analytics2 INSTANCE = new Analytics2();

    private String conversationId;
    private long lastRefreshed;

    private Analytics2() {
    }

    public static Analytics2 getInstance() {
        return INSTANCE;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public void refresh() {
        lastRefreshed = System.currentTimeMillis();
    }
}
