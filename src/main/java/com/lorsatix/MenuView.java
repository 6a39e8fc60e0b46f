/*
 * View contract extending LoginView with screen callbacks for navigation, loading indicators,
 * messages, errors, session expiry, logout, retry and completion; implementers handle each of
 * these UI events.
 */
package com.lorsatix;

public interface MenuView extends LoginView {

    void showHomeScreen();

    void showMessage(String str, String str2);

    void showLoginScreen();

    void hideLoading();

    void showLoading();

    void onSessionExpired();

    void showError(String str);

    void onRequestSuccess();

    void closeScreen();

    void refreshView();

    void logout();

    void showSettings();

    void updateTitle(String str);

    void showDetails(String str, String str2, String str3);

    void showToast(String str);

    void onCancelled();

    void updateState(boolean z);

    void onRetry();

    void onComplete();
}
