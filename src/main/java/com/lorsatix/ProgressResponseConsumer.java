/*
 * Wraps a response callback with progress and error handling. The constructor shows a loading
 * indicator at once when asked; accept hides it, passes any non-null response to the subclass's
 * onSuccess, and reports any exception through the view's message. It should therefore be created
 * just before the call it serves.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

public abstract class ProgressResponseConsumer<T> implements ThrowingConsumer<T> {
    private boolean showProgressDialog;
    private final BaseView view;

    public abstract void onSuccess(@NonNull T response) throws Exception;

    public ProgressResponseConsumer(boolean shouldShowProgressDialog, BaseView view) {
        this.showProgressDialog = shouldShowProgressDialog;
        this.view = view;
        if (shouldShowProgressDialog) {
            view.showProgress("Loading...");
        }
    }

    @Override
    public void accept(T response) {
        try {
            EspressoIdlingRegistry.increment();
            // A null response shows a message, yet progress is still hidden and onSuccess is
            // skipped.
            if (response == null) {
                this.view.showMessage("Null response received !", "");
            }
            if (this.showProgressDialog) {
                AppLogger.debug(" <3FA>- shouldShowProcessDialog failed ");
                this.view.hideProgress();
            }
            if (response != null) {
                onSuccess(response);
            }
        } catch (NullPointerException e) {
            AppLogger.error(e);
            this.view.showMessage("", e.getMessage());
        } catch (ClassCastException e) {
            AppLogger.error(e);
            this.view.showMessage("", e.getMessage());
        } catch (IllegalStateException e) {
            AppLogger.error(e);
            this.view.showMessage("", e.getMessage());
        } catch (Exception e) {
            AppLogger.error(e);
            this.view.showMessage("", e.getMessage());
        }
    }
}
