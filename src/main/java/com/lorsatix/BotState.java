/*
 * State machine for a chat bot connection. Each state is a class with no fields, and its next call
 * returns the following state by comparing only the first argument with fixed event strings using
 * equals. An unmatched or missing event returns the same instance. A matched event builds a new
 * state object, so callers should compare states by type, not identity. Every state that inspects
 * its argument goes to FailedState on "bot failed to connect", and failure or disconnection
 * returns to StartingState.
 */
package com.lorsatix;

public interface BotState {

    /**
     * Arguments after the first are ignored. A first argument that is not a matching String, null
     * included, never equals an event.
     */
    BotState next(Object... params);

    final class StartingState implements BotState {

        @Override
        public BotState next(Object... params) {
            // Arguments are ignored, so any call moves straight to ConnectingState.
            return new ConnectingState();
        }
    }

    final class ConnectingState implements BotState {

        @Override
        public BotState next(Object... params) {

            // A null array or a call with no arguments counts as no event and leaves the state
            // unchanged.
            if (params == null || params.length == 0) {
                return this;
            }

            if ("bot failed to connect".equals(params[0])) {
                return new FailedState();
            }

            if ("bot connected".equals(params[0])) {
                return new ConnectedState();
            }

            return this;
        }
    }

    /**
     * Example trace: next() on StartingState gives ConnectingState, "bot connected" gives this
     * state, "live chat connecting" gives LiveChatConnectingState, "no agent found" gives
     * NoAgentState, then any other event returns here.
     */
    final class ConnectedState implements BotState {

        @Override
        public BotState next(Object... params) {

            if (params == null || params.length == 0) {
                return this;
            }

            if ("bot failed to connect".equals(params[0])) {
                return new FailedState();
            }

            if ("token expired".equals(params[0])) {
                return new TokenExpiredState();
            }

            if ("bot disconnected".equals(params[0])) {
                return new DisconnectedState();
            }

            if ("live chat connecting".equals(params[0])) {
                return new LiveChatConnectingState();
            }

            return this;
        }
    }

    /**
     * Any call restarts at StartingState. DisconnectedState does the same, and TokenExpiredState
     * passes through DisconnectedState first.
     */
    final class FailedState implements BotState {

        @Override
        public BotState next(Object... params) {
            return new StartingState();
        }
    }

    final class DisconnectedState implements BotState {

        @Override
        public BotState next(Object... params) {
            return new StartingState();
        }
    }

    final class TokenExpiredState implements BotState {

        @Override
        public BotState next(Object... params) {
            return new DisconnectedState();
        }
    }

    /**
     * Entered only from ConnectedState on "live chat connecting".
     */
    final class LiveChatConnectingState implements BotState {

        @Override
        public BotState next(Object... params) {

            if (params == null || params.length == 0) {
                return this;
            }

            if ("bot failed to connect".equals(params[0])) {
                return new FailedState();
            }

            if ("live chat connected".equals(params[0])) {
                return new LiveChatEndedState();
            }

            if ("no agent found".equals(params[0])) {
                return new NoAgentState();
            }

            if ("bot connected".equals(params[0])) {
                return new ConnectedState();
            }
            return this;
        }
    }

    final class LiveChatEndedState implements BotState {

        @Override
        public BotState next(Object... params) {

            if (params == null || params.length == 0) {
                return this;
            }

            if ("bot failed to connect".equals(params[0])) {
                return new FailedState();
            }

            if ("live chat end".equals(params[0])) {
                return new StandbyState();
            }

            return this;
        }
    }

    final class StandbyState implements BotState {

        @Override
        public BotState next(Object... params) {

            if (params == null || params.length == 0) {
                return this;
            }

            if ("bot failed to connect".equals(params[0])) {
                return new FailedState();
            }

            // Unlike the states above, any non-empty event other than failure returns
            // ConnectedState, even an unknown string or a null first element.
            return new ConnectedState();
        }
    }

    final class NoAgentState implements BotState {

        @Override
        public BotState next(Object... params) {

            if (params == null || params.length == 0) {
                return this;
            }

            if ("bot failed to connect".equals(params[0])) {
                return new FailedState();
            }

            return new ConnectedState();
        }
    }

    /**
     * No transition here returns PendingState, so it is entered only by direct construction. After
     * that it behaves like StandbyState.
     */
    final class PendingState implements BotState {

        @Override
        public BotState next(Object... params) {

            if (params == null || params.length == 0) {
                return this;
            }

            if ("bot failed to connect".equals(params[0])) {
                return new FailedState();
            }

            return new ConnectedState();
        }
    }

}
