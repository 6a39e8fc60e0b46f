package com.lorsatix;

/**
 * Process-wide holder of the id of the chat connection in use; the bot controller stores it each
 * time it connects.
 */
public final class ChatSessionStore {
    private static ChatSessionStore instance;

    private String connectionId;

    private ChatSessionStore() {
    }

    public static synchronized ChatSessionStore getInstance() {
        if (instance == null) {
            instance = new ChatSessionStore();
        }
        return instance;
    }

    public String getConnectionId() {
        return connectionId;
    }

    public void setConnectionId(String connectionId) {
        this.connectionId = connectionId;
    }
}
