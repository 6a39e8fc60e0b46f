package com.lorsatix;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.lorsatix.android.framework.data.network.BaseRequest;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;

/**
 * Common view contract covering progress, dialogs, messages, navigation, API calls and the access
 * token.
 */
public interface BaseView {

    void showMessageRes(@StringRes int messageRes);

    void closeScreen2();

    /**
     * The intent is required and options may be null; the same applies to startActivityForResult2.
     */
    void startActivity2(@NonNull Intent intent, @Nullable Bundle options);

    void showDialog(String headerText, String message, String buttonText, int dialogType);

    void callApi(BaseRequest request, BaseResponse baseResponse, ApiResponseHandler apiResponseHandler, Class<? extends BaseResponse> respnseClass);

    void handleResponse(BaseResponse baseResponse);

    void startActivityForResult2(@NonNull Intent intent, @Nullable Bundle options);

    void showError3(String throwable);

    void hideProgress();

    Context getContext2();

    <T extends BaseResponse> void handleSuccess(T baseResponse);

    void showProgress(String message);

    /**
     * The title is annotated non-null, while the message carries no annotation.
     */
    void showMessage(@NonNull String title, String message);

    String getAccessToken();
}
