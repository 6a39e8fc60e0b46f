package com.lorsatix;

/**
 * Where the chat screen sends what the user does in it (a typed text, a pressed button): the
 * forwarder hands each event on to the chat service or the app.
 */
public interface ChatSettings {

    void forward(BusEvent event);

    /**
     * The forwarder in place before the app sets its own: it drops every event.
     */
    class Default implements ChatSettings {

        @Override
        public void forward(BusEvent event) {
        }
    }
}
