/*
 * Hosts the chat screen in a ChatWindowFragment and keeps the shared ChatBotManager informed: it
 * registers itself as the chat callback, marks the manager notified while alive, forwards each
 * user interaction to the chat listener's cancel, and closes itself when the callback completes.
 */
package com.lorsatix.chatui.ext;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lorsatix.Callback;
import com.lorsatix.ChatBotManager;
import com.lorsatix.chatui.ui.fragment.ChatWindowFragment;
import com.lorsatix.ConfirmDialogListener;
import com.lorsatix.chatui.ui.ChatBotActivity;

public final class MasterBotActivity extends ChatBotActivity implements Callback {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The manager's value is applied as the theme only when it differs from Integer.MAX_VALUE;
        // it has to be set before super.onCreate so the views are built with it.
        int theme = ChatBotManager.getInstance().getIdleTimeout();
        if (theme != Integer.MAX_VALUE)
            setTheme(theme);
        super.onCreate(savedInstanceState);
        ChatBotManager.getInstance().setChatCallback(this).setNotified(true);
    }

    @Override
    public Fragment createChatFragment() {
        return new ChatWindowFragment();
    }

    @Override
    public void onComplete() {
        // Leaves the screen through the normal back handling, as if the user pressed back.
        onBackPressed();
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        // Every touch or key event on this screen calls onCancel on the registered listener, if
        // there is one.
        ConfirmDialogListener chatListener = ChatBotManager.getInstance().getChatListener();
        if (chatListener != null)
            chatListener.onCancel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ChatBotManager.getInstance().setNotified(false);
    }
}
