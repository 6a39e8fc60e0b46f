/*
 * A base BroadcastReceiver that maps each known intent action to a hook method. It passes along
 * the extra stored under that action's key, cast to KaiContext, String or Boolean. The hooks are
 * empty, so a subclass overrides only the ones it reacts to. onReceive is final, so the dispatch
 * itself cannot be changed. An unknown action matches none of the checks and does nothing.
 */
package com.lorsatix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

abstract class KaiBroadcastReceiver extends BroadcastReceiver {
    private final String tag = "KaiBroadcastReceiver";

    public void hideKeyboard() {
    }

    public void onHeaderLeftIcon(String str) {
    }

    public void onHeaderRightIcon(String str) {
    }

    public void onHeaderStatusIcon(String str) {
    }

    public void onHeaderTitle(String title) {
    }

    public void onHiddenMessage(String hiddenMessage) {
    }

    public void onKaiContext(KaiContext kaiContext) {
    }

    public void onRenderJson(String json) {
    }

    public void setCallBackEnabled(boolean enabled) {
    }

    public void setSkin(String locale, String skin) {
    }

    public void stopLongPoll() {
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // These are separate ifs rather than else-ifs, so each intent is compared with all eleven
        // action strings. Since an action can equal at most one of them, at most one hook runs per
        // intent.
        if (intent.getAction().equals("intent_kai_context")) {
            onKaiContext((KaiContext) intent.getSerializableExtra("kai_context_key"));
        }
        if (intent.getAction().equals("intent_hidden_message")) {
            onHiddenMessage((String) intent.getSerializableExtra("hidden_message_key"));
        }
        if (intent.getAction().equals("intent_render_json")) {
            onRenderJson((String) intent.getSerializableExtra("render_json_key"));
        }
        if (intent.getAction().equals("intent_header_left_icon")) {
            // The left, right and status icon actions all read the same "header_message_key"
            // extra.
            onHeaderLeftIcon((String) intent.getSerializableExtra("header_message_key"));
        }
        if (intent.getAction().equals("intent_header_right_icon")) {
            onHeaderRightIcon((String) intent.getSerializableExtra("header_message_key"));
        }
        if (intent.getAction().equals("intent_header_status_icon")) {
            onHeaderStatusIcon((String) intent.getSerializableExtra("header_message_key"));
        }
        if (intent.getAction().equals("intent_header_title")) {
            onHeaderTitle((String) intent.getSerializableExtra("hidden_message_key"));
        }
        if (intent.getAction().equals("intent_stop_long_poll")) {
            stopLongPoll();
        }
        if (intent.getAction().equals("intent_set_call_back_enable")) {
            // The Boolean extra is unboxed before the call, so a missing extra throws
            // NullPointerException instead of reaching setCallBackEnabled.
            setCallBackEnabled(((Boolean) intent.getSerializableExtra("call_back_enable_key")).booleanValue());
        }
        if (intent.getAction().equals("intent_call_webview_hide_keyboard")) {
            hideKeyboard();
        }
        if (intent.getAction().equals("intent_set_skin")) {
            // The two extras are read independently, and getSerializableExtra gives null for
            // either one that is absent.
            setSkin((String) intent.getSerializableExtra("locale_key"), (String) intent.getSerializableExtra("skin_key"));
        }
    }
}
