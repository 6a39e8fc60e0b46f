package com.lorsatix;

/**
 * Posted to the chat screen when sending an activity to the bot service failed; NoOpPresenter is
 * its counterpart for a message that went out.
 */
public final class SentPresenter implements ChatUiEvent {
}
