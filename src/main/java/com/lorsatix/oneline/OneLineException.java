package com.lorsatix.oneline;

/**
 * Failures of the chat connection that OneLineChat raises on its streams: the token ran out, the
 * server ended the conversation, or connecting failed past the retry limit.
 */
public class OneLineException extends RuntimeException {

    public OneLineException(String message) {
        super(message);
    }

    public static class TokenExpiredException extends OneLineException {
        public TokenExpiredException() {
            super("The conversation token has expired");
        }
    }

    public static class ConversationEndedException extends OneLineException {
        public ConversationEndedException() {
            super("The conversation has ended");
        }
    }

    public static class ConnectionFailedException extends OneLineException {
        public ConnectionFailedException() {
            super("Could not connect to the conversation");
        }
    }
}
