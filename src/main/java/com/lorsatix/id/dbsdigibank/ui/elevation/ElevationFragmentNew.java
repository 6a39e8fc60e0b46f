/*
 * Runs step-up authentication for a request whose first reply was a challenge status.
 * setUpFragmentUI reads the original request and response from the arguments, builds serviceUrl,
 * and passes the response to handleResponse4. handleResponse4 either resubmits through
 * presenter.requestElevation with an OTP or signed token, shows the password form, or treats the
 * status as failure. Replies come back through onResponseWithId: a success status plays the
 * success animation, then closes the fragment and hands the response to callback. Any other status
 * goes back into handleResponse4. request, serviceUrl and responseClass are set once during setup
 * and reused by every resubmission.
 */
package com.lorsatix.id.dbsdigibank.ui.elevation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.lorsatix.RsaPinEncryptor;
import com.lorsatix.android.framework.data.network.BaseRequest;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.lorsatix.ResponseHandler2;
import com.lorsatix.WelcomeView;
import com.lorsatix.VkeyErrorAuditPresenter;
import com.lorsatix.ElevationFragment;
import com.lorsatix.fd_create.R;
import com.lorsatix.id.dbsdigibank.DBIDApplication;
import com.lorsatix.id.dbsdigibank.ui.authentication.VkeyErrorAuditServiceRequest;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;
import com.lorsatix.Logger2;
import com.lorsatix.StringUtils4;
import com.lorsatix.NetworkCallback;
import com.lorsatix.ElevationCallbacks;
import com.lorsatix.CardTransactionsView;

import javax.inject.Inject;

public class ElevationFragmentNew extends AppBaseFragment<ElevationCallbacks> implements CardTransactionsView, WelcomeView {
    @BindView(2131364746)
    LinearLayout mLoginPwdLinearLayout;
    @BindView(2131364745)
    CardView mLoginCardview;
    @BindView(2131366417)
    DBSTextInputLayout mPasswordTextInputLay;
    @Inject
    VkeyErrorAuditPresenter presenter48;
    @BindView(2131364345)
    ImageView mCloseImageView;
    @BindView(2131364328)
    LottieAnimationView mIvAuthIndicator;
    @BindView(2131366692)
    TextView mTvAuthStatus;
    /**
     * Checked for null before use in onResponseWithId, so the success path still closes the
     * fragment when it is unset.
     */
    private ResponseHandler2 callback;
    /**
     * Gets onComplete when the flow is closed or ends through the base handler, and onSuccess2
     * with the failing response after the failure animation.
     */
    private NetworkCallback navigator;
    private BaseRequest request;
    /**
     * Class of the original challenge response. The password path submits with it, while the 6003
     * and 6004 paths pass the class of the latest response.
     */
    private Class<? extends BaseResponse> responseClass;
    private String serviceUrl;

    /**
     * Stops the indicator first, because startAuthAnimation leaves it repeating indefinitely, then
     * clears the back-stack entry named after this class.
     */
    private void closeFragment() {
        cancelAuthAnimation();
        clearBackStackByName(ElevationFragmentNew.class.getSimpleName(), getFragmentManager());
    }

    /**
     * The empty check runs first, so equalsIgnoreCase is never reached for a null or empty code.
     * For example "s001" passes and "6003" fails.
     */
    private boolean isSuccessStatus(String statusCode) {
        return (!StringUtils4.isEmpty(statusCode)) && (statusCode.equalsIgnoreCase("0") || statusCode.equalsIgnoreCase("S001"));
    }

    /**
     * The password error clears as soon as the field regains focus after a rejected attempt.
     */
    private void onFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            mPasswordTextInputLay.setErrorEnabled(false);
        }
    }

    /**
     * Plays one non-repeating segment: 0.26 to 0.3 on success, 0.7 to 0.9 on failure. This
     * replaces the looping 0.0 to 0.2 range from startAuthAnimation. Callers add their own end
     * listener before calling this, so their listener fires when this segment finishes.
     */
    private void showAuthState(boolean isSuccess) {
        if (isSuccess) {
            mTvAuthStatus.setTextColor(getResources().getColor(2131100185));
            mTvAuthStatus.setText(2131892434);
            mIvAuthIndicator.setMinAndMaxProgress(0.26f, 0.3f);
        } else {
            mTvAuthStatus.setText(2131892433);
            mTvAuthStatus.setTextColor(getResources().getColor(R.color.colorFootnotes));
            mIvAuthIndicator.setMinAndMaxProgress(0.7f, 0.9f);
        }
        mIvAuthIndicator.setRepeatCount(0);
        mIvAuthIndicator.setRepeatMode(ValueAnimator.RESTART);
        mIvAuthIndicator.addAnimatorListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }

        });
        mIvAuthIndicator.playAnimation();
    }

    private void handleResponse4(BaseResponse responseObject) {
        // The indicator starts before branching, so it also runs while the password form is shown
        // for 6008.
        startAuthAnimation();

        // 6003 answers with a token OTP, 6004 with a signed challenge, 6008 asks for the password
        if (responseObject.getStatusCode().equals("6003")) {
            request.setOTPText(sessionManager.getTotp(2));
            // A code shorter than 8 characters is reported through presenter48 with the code
            // itself as the error code, but the request is still resubmitted below.
            if (sessionManager.getTotp(2).length() < 8) {
                VkeyErrorAuditServiceRequest vkeyErrorAuditServiceRequest = new VkeyErrorAuditServiceRequest();
                vkeyErrorAuditServiceRequest.setErrCode(String.valueOf(sessionManager.getTotp(2)));
                vkeyErrorAuditServiceRequest.setErrDesc(getString(2131893650));
                presenter48.submitVkeyErrorAudit(vkeyErrorAuditServiceRequest);
            }
            presenter.requestElevation("6003", serviceUrl, request, responseObject.getClass());
        } else if (responseObject.getStatusCode().equals("6004")) {

            // This path needs no user input, so the form and close button stay hidden: the token
            // comes from getSign1Token with the challenge's sign1 parameter.
            mLoginCardview.setVisibility(View.GONE);
            mLoginPwdLinearLayout.setVisibility(View.GONE);
            mCloseImageView.setVisibility(View.GONE);

            request.setOTPText(sessionManager.getSign1Token(responseObject.getSign1Param()));
            presenter.requestElevation("6004", serviceUrl, request, responseObject.getClass());
        } else if (responseObject.getStatusCode().equals("6008")) {
            // This only shows the form; nothing is sent until authenticate is clicked.
            mLoginCardview.setVisibility(View.VISIBLE);
            mLoginPwdLinearLayout.setVisibility(View.VISIBLE);
            mCloseImageView.setVisibility(View.VISIBLE);
        } else {
            // Any status other than 6003, 6004 or 6008 ends the flow as a failure.
            onElevationFailure(responseObject);
        }
    }

    private void startAuthAnimation() {
        mTvAuthStatus.setText(2131892432);
        // The isAnimating check keeps a repeated call from restarting the loop mid-play, while the
        // status text is still reset each time.
        if (!mIvAuthIndicator.isAnimating()) {
            mIvAuthIndicator.setMinAndMaxProgress(0.0f, 0.2f);
            mIvAuthIndicator.setRepeatCount(ValueAnimator.INFINITE);
            mIvAuthIndicator.setRepeatMode(ValueAnimator.RESTART);
            mIvAuthIndicator.playAnimation();
        }
    }

    private void cancelAuthAnimation() {
        // mIvAuthIndicator is null after the view binding's unbind, and this check lets
        // closeFragment run then.
        if (mIvAuthIndicator != null) {
            mIvAuthIndicator.cancelAnimation();
        }
    }

    @Override
    public MBBaseRequest buildRequest() {
        return null;
    }

    @Override
    public void onResponseReceived(BaseResponse baseResponse) {

    }

    @Override
    public void onResponseWithId(String id, BaseResponse response) {
        // The listener is added before showAuthState plays the success segment, so closing and
        // delivery to callback happen only when that segment ends. An exception from callback is
        // logged, not rethrown, because the fragment is already closed by then.
        if (isSuccessStatus(response.getStatusCode())) {
            Logger2.debug(ElevationFragment.class.getSimpleName(), "elevationSuccess");
            mIvAuthIndicator.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    closeFragment();
                    if (callback != null) {
                        try {
                            callback.handleResponse(response);

                        } catch (Exception e) {
                            Logger2.printTrace(e);
                        }
                    }
                }
            });
            showAuthState(true);
        } else {
            handleResponse4(response);
        }
    }

    @Override
    public void handleResponse(BaseResponse responseObject) {
        // 8001 brings back an emptied form with an error for another try. 8010 shows a dialog and
        // leaves the fragment open. Any other status goes to the base handler, then the fragment
        // closes and navigator completes.
        if (responseObject.getStatusCode().equals("8001")) {
            cancelAuthAnimation();
            mLoginCardview.setVisibility(View.VISIBLE);
            mLoginPwdLinearLayout.setVisibility(View.VISIBLE);
            mCloseImageView.setVisibility(View.VISIBLE);
            mPasswordTextInputLay.setText("");
            mPasswordTextInputLay.setError(getContext().getResources().getString(2131893681));
        } else if (responseObject.getStatusCode().equals("8010")) {
            cancelAuthAnimation();
            showDialog(getString(2131888916), getString(2131891014), getString(2131888911), 1);
        } else {
            super.handleResponse(responseObject);
            closeFragment();
            navigator.onComplete();
        }
    }

    @OnClick(2131362212)
    public void authenticate() {
        ((InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(mPasswordTextInputLay.getEditText().getRootView().getWindowToken(), 0);
        // The form and close button are hidden before encryption, and the catch below makes them
        // visible again.
        mLoginCardview.setVisibility(View.GONE);
        mLoginPwdLinearLayout.setVisibility(View.GONE);
        mCloseImageView.setVisibility(View.GONE);

        AppInitResponse appInitResponse = getAppInitResponse();
        // The password is encrypted with the server public key and server random from the app init
        // response, and the result goes into the stored request's OTP field.
        RsaPinEncryptor encryptor = new RsaPinEncryptor(appInitResponse.getServerPublicKey());
        try {
            String password = encryptor.encryptCredential(mPasswordTextInputLay.getText().toString(),
                    appInitResponse.getServerRandom());
            request.setOTPText(password);
            // Submits under the 6008 code with responseClass, the class of the original challenge.
            presenter.requestElevation("6008", serviceUrl, request, responseClass);
            // The indicator starts only once the submission is made. If encryption throws, the
            // form is shown again.
            startAuthAnimation();
        } catch (Exception ex) {
            Logger2.printTrace(ex);
            mLoginCardview.setVisibility(View.VISIBLE);
            mLoginPwdLinearLayout.setVisibility(View.VISIBLE);
            mCloseImageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onVkeyErrorAudited(BaseResponse response) {

    }

    @OnClick(2131364345)
    public void closeElevation() {
        // Ends the flow with onComplete only; no response is passed on.
        closeFragment();
        navigator.onComplete();
    }

    @Override
    public void onErrorResponse(BaseResponse baseResponse) {

    }

    /**
     * The failure segment plays, and only when it ends does the fragment close and pass the
     * failing response to navigator.onSuccess2.
     */
    public void onElevationFailure(BaseResponse responseObject) {
        Logger2.debug(ElevationFragment.class.getSimpleName(), "elevationFailure");
        mIvAuthIndicator.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                closeFragment();
                navigator.onSuccess2(responseObject);
            }
        });

        showAuthState(false);
    }

    @Override
    public int layoutId() {
        return 2131558948;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers presenter48 with the base fragment; the 6003 path uses it for the audit call.
        setPresenters(presenter48);
    }


    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {
        // The focus listener is set before the first handleResponse4 call, which may show the
        // form.
        mPasswordTextInputLay.getEditText().setOnFocusChangeListener(this::onFocusChanged);

        // The arguments must hold parcelables under "request" and "response"; a missing response
        // makes getClass throw a NullPointerException.
        request = getArguments().getParcelable("request");
        BaseResponse responseObject = getArguments().getParcelable("response");
        responseClass = responseObject.getClass();

        // The cast needs request to be an MBBaseRequest; its serviceID is the key into the API
        // services mapping.
        String serviceID = ((MBBaseRequest) request).serviceID;
        String urlSuffix = ((DBIDApplication) getActivity().getApplication()).getApiServicesMapping().get(serviceID);
        // When the service id has a mapped suffix, the URL is identifier + suffix + "/" + id, for
        // example suffix "acct" and id "X1" give identifier + "acct/X1". Without a suffix it is
        // identifier + id.
        if (urlSuffix != null) {
            serviceUrl = ((AppBaseActivity) getActivity()).getDeviceIdentifier(true) + urlSuffix + "/" + serviceID;
        } else {
            serviceUrl = ((AppBaseActivity) getActivity()).getDeviceIdentifier(true) + serviceID;
        }
        Logger2.debug("Final URL ", serviceUrl);

        // The original challenge is handled as if it had just arrived, which starts the flow.
        handleResponse4(responseObject);
    }

}
