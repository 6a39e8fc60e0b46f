/*
 * Final ChatUiEvent implementation that declares no members and adds no behaviour.
 */
package com.lorsatix;

public final class NoOpPresenter implements ChatUiEvent {
}
