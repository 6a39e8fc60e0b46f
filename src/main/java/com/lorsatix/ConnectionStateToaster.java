/*
 * Turns bot connection states into long toasts, as a Kotlin Function1 whose Boolean result tells
 * the caller whether the state was recognized.
 */
package com.lorsatix;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

public class ConnectionStateToaster implements Function1<ProviderWrapper, Boolean> {

    private Context context;

    public ConnectionStateToaster(Fragment fragment, ChatSettings chatSettings) {
        // The context is taken once here, so the fragment should already be attached; a null
        // context would make showToast throw.
        this.context = fragment.getContext();
    }

    private void showToast(Context context, String message) {
        Logger6.log("showing toast %s", message);
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public Boolean invoke(ProviderWrapper stateProviderWrapper) {
        BotState botState = stateProviderWrapper.getProvider();
        boolean handled = false;

        if (botState instanceof BotState.ConnectingState) {
            handled = true;
            showToast(context,"Connecting");
        } else if (botState instanceof BotState.DisconnectedState) {
            handled = true;
            showToast(context,"Bot Disconnected");
        } else if (botState instanceof BotState.FailedState) {
            handled = true;
        }

        return handled;
    }
}
