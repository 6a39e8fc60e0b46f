/*
 * Extends LoginView with a callback for the pre-login party evaluation and ways to show info,
 * error, warning or plain-text messages.
 */
package com.lorsatix;

import androidx.annotation.StringRes;

import com.lorsatix.id.dbsdigibank.ui.onboarding.contact.EvaluatePartyPreLoginResponse;

public interface PreLoginContactView extends LoginView {
    void onPreLoginEvaluated(EvaluatePartyPreLoginResponse response);

    void showInfoResId(@StringRes int resId);

    void showMessage(String message);

    void showErrorResId(@StringRes int resId);

    void showWarningResId(@StringRes int resId);
}
