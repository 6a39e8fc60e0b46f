package com.lorsatix;

/**
 * View contract adding error and titled-message display to BaseView.
 */
public interface ResultView2<V extends ResultScreen> extends BasePresenterContract<V> {
    void showError(String message);

    void showMessage(String title, String message);
}
