/*
 * A ChatUiEvent that carries one BotState, fixed when it is constructed.
 */
package com.lorsatix;

public class ProviderWrapper implements ChatUiEvent {
    private final BotState provider;

    public ProviderWrapper(BotState provider) {
        this.provider = provider;
    }

    public BotState getProvider() {
        return provider;
    }
}
