package com.lorsatix;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The chat's event bus: ChatBotManager.addEventListener registers listeners, and the chat posts named
 * events (e.g. "LC_RM_SCHEDULE_CALL") to every registered listener.
 */
public final class ChatEventBus {

    private static final ChatEventBus DEFAULT = new ChatEventBus();

    private final List<ChatListenerRegistrar> listeners = new CopyOnWriteArrayList<>();

    public static ChatEventBus getDefault() {
        return DEFAULT;
    }

    public void register(ChatListenerRegistrar listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Hands the event to each registered listener; fails when there is no context or no listener to take it.
     */
    public void post(Context context, String event) throws PostException {
        if (context == null) {
            throw new PostException("No context to post " + event);
        }
        if (listeners.isEmpty()) {
            throw new PostException("No listener registered for " + event);
        }
        for (ChatListenerRegistrar listener : listeners) {
            listener.onEvent(context, event);
        }
    }

    public static class PostException extends Exception {
        public PostException(String message) {
            super(message);
        }
    }
}
