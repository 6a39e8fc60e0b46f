/*
 * Handles failures from RxJava streams as an error consumer. It logs the throwable, hides the
 * view's progress indicator, then shows either the API error's own message or a generic error
 * dialog built from string resources. The target view can be given at construction or replaced per
 * call through acceptWithView, which stores it and then delegates to accept. A subclass that
 * overrides accept bypasses all of this.
 */
package com.lorsatix;

import androidx.annotation.NonNull;
import io.reactivex.functions.Consumer;

public class ApiErrorHandler implements Consumer<Throwable> {

    private final int errorCode;
    /**
     * Public and mutable: acceptWithView replaces it, and every display call in this class goes
     * through it.
     */
    public BaseView view;

    public ApiErrorHandler(BaseView view) {
        errorCode = -1;
        this.view = view;
    }

    private int getErrorCode(@NonNull String message) {
        return -1;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {

        EspressoIdlingRegistry.increment();

        if (view == null) {
            // A null view is only logged here, so there is no progress indicator to hide.
            Logger2.error(ApiErrorHandler.class.getSimpleName(), "View is null cannot return response back to caller!", throwable);
        } else {
            view.hideProgress();
        }
        Logger2.error(ApiErrorHandler.class.getSimpleName(), "Exception in api response ", throwable);

        // Only the API type of ApiException3 takes the message path; every other throwable,
        // including null, gets the generic dialog.
        if (isApiError(throwable)) {
            handleApiError(throwable);
        } else {
            if (view != null && view.getContext2() != null) {
                // All three texts come from string resources and so need a Context. When the view
                // exists but has no context, the fixed English message below is used instead.
                String title = view.getContext2().getString(AppStrings.error_title);
                String msg = view.getContext2().getString(AppStrings.error_message);
                String positiveButton = view.getContext2().getString(AppStrings.error_positive_button);
                view.showDialog(title, msg, positiveButton, 6);
            } else {
                //Pass a generic message dialog if view is null.
                // WARNING : View is null cannot return response back to caller.
                try {
                    view.showMessage("Please make sure you are connected to a stable network and try again.", "");
                } catch (Exception e) {
                    Logger6.log("handleException:: " + e.getMessage());
                }

            }
        }
    }

    public void acceptWithView(BaseView progressHost, Throwable throwable) throws Exception {
        // The assignment persists, so later accept calls on this same handler also report to
        // progressHost.
        view = progressHost;
        accept(throwable);
    }


    /**
     * True only for a non-null ApiException3 whose type is ErrorType.API; anything else returns
     * false.
     */
    boolean isApiError(Throwable throwable) {

        boolean apiError = false;
        if (throwable != null) {
            if (throwable instanceof ApiException3) {
                if (ApiException3.ErrorType.API == ((ApiException3) throwable).getType()) {
                    apiError = true;
                }
            }
        }
        return apiError;
    }


    private void handleApiError(Throwable throwable) {
        if (getErrorCode(throwable.getLocalizedMessage()) == -1) {
            view.showMessage(throwable.getLocalizedMessage(), "");
        } else {
            ApiException3 e = (ApiException3) throwable;
            ResponseErrorHandler handler = new ResponseErrorHandler(view);
            handler.handleResponse(e.getResponse());
        }
    }
}
