/*
 * Asks for a password to validate a transit id, using the platform Fragment and ButterKnife
 * binding directly. authenticate encrypts the password with the server key and random from
 * KasistoManager's app init response. It sends the result with the "transitId" argument through
 * validateTransitPin. The reply's status chooses a result animation, and that animation's end
 * listener either pops this fragment or passes the status to handleKasistoError.
 * handleKasistoError reopens the form on 8001 and otherwise reports the failure through
 * KasistoKonyListener. A network error goes straight to handleKasistoError with an empty status.
 */
package com.lorsatix.id.dbsdigibank.ui.elevation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.lorsatix.RsaPinEncryptor;
import com.lorsatix.ServiceLocator;
import com.lorsatix.fd_create.R;
import com.lorsatix.id.dbsdigibank.kasistowrapper.wrapper.models.KasistoValidateTransitPinResponse;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;
import com.lorsatix.Logger2;
import com.lorsatix.KasistoKonyListener;
import com.lorsatix.KasistoManager;
import com.lorsatix.KasistoVerifyTransitPinRequest;
import com.lorsatix.SecureTokenManager;

import org.json.JSONException;

public class KasistoElevationFragment extends Fragment {
    @BindView(com.lorsatix.fd_manage.R.id.login_pwd_lnt)
    LinearLayout mLoginPwdLinearLayout;
    @BindView(com.lorsatix.fd_manage.R.id.login_card_view)
    CardView mLoginCardView;
    @BindView(com.lorsatix.fd_manage.R.id.layout_loader)
    CardView mLoader;
    @BindView(com.lorsatix.fd_manage.R.id.password_text_input_lay)
    DBSTextInputLayout mPasswordTextInputLay;
    @BindView(com.lorsatix.fd_manage.R.id.close_tool_bar_img_view)
    ImageView mCloseImageView;
    @BindView(com.lorsatix.fd_manage.R.id.iv_auth_indicator)
    LottieAnimationView mIvAuthIndicator;
    @BindView(com.lorsatix.fd_manage.R.id.btn_auth_identity)
    DBSButton mBtnAuth;
    @BindView(com.lorsatix.fd_manage.R.id.tv_auth_status)
    TextView mTvAuthStatus;

    /**
     * A JSONException from onValidateSuccess is logged and swallowed here; any other exception is
     * rethrown to the caller.
     */
    private void onTransitPinValidated(KasistoValidateTransitPinResponse response) throws Exception {
        Logger2.debug("Kasisto", "KasistoValidateTransitPinRequest Response: " + response.toString());
        try {
            onValidateSuccess(response);
            return;
        } catch (JSONException jsonException) {
            Logger2.printTrace(jsonException);
            return;
        }

    }

    /**
     * Earlier animator listeners are removed before this one is added, so only the latest result's
     * handler runs when the segment ends. statusCode is used only on the failure branch.
     */
    private void showAuthStatus(final boolean isSuccess, final String statusCode) {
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
        mIvAuthIndicator.removeAllAnimatorListeners();
        mIvAuthIndicator.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // On success the fragment pops through closeElevation, which also clears the 3FA
                // flag. On failure the status decides between a retry and a report.
                if (isSuccess) {
                    closeElevation();
                } else {
                    handleKasistoError(statusCode);
                }
            }
        });

        mIvAuthIndicator.playAnimation();
    }

    private void startAuthAnimation() {

        mTvAuthStatus.setText(2131892432);
        // The isAnimating check keeps a second call from restarting a loop that is already
        // playing.
        if (!mIvAuthIndicator.isAnimating()) {
            mIvAuthIndicator.setMinAndMaxProgress(0.0f, 0.2f);
            mIvAuthIndicator.setRepeatCount(ValueAnimator.INFINITE);
            mIvAuthIndicator.setRepeatMode(ValueAnimator.RESTART);
            mIvAuthIndicator.playAnimation();
        }
    }

    private void cancelAuthAnimation() {

        if (mIvAuthIndicator != null) {
            mIvAuthIndicator.cancelAnimation();
        }
    }

    @OnClick(com.lorsatix.fd_manage.R.id.btn_auth_identity)
    public void authenticate() {
        // Hides the form and shows mLoader; the catch below and the 8001 branch of
        // handleKasistoError both undo this.
        mBtnAuth.setSelected(true);
        ((InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(mPasswordTextInputLay.getEditText().getRootView().getWindowToken(), 0);
        mLoginCardView.setVisibility(View.GONE);
        mLoginPwdLinearLayout.setVisibility(View.GONE);
        mCloseImageView.setVisibility(View.GONE);
        mLoader.setVisibility(View.VISIBLE);
        // getString returns null when the argument is missing, and that value is sent as is.
        String transitId = getArguments().getString("transitId");
        AppInitResponse appInitResponse = KasistoManager.getInstance().getAppInitResponse();
        RsaPinEncryptor encryptor = new RsaPinEncryptor(appInitResponse.getServerPublicKey());
        try {
            // The same server random is used for the encryption and sent as the request's random
            // number.
            String random = appInitResponse.getServerRandom();
            String password = encryptor.encryptCredential(mPasswordTextInputLay.getText().toString(),
                    appInitResponse.getServerRandom());

            // The animation starts before the request. An encryption error skips both and shows
            // the form again.
            startAuthAnimation();
            validateTransitPin(transitId, password, random);
        } catch (Exception ex) {
            Logger2.printTrace(ex);
            mLoginCardView.setVisibility(View.VISIBLE);
            mLoginPwdLinearLayout.setVisibility(View.VISIBLE);
            mCloseImageView.setVisibility(View.VISIBLE);
            mLoader.setVisibility(View.GONE);
        }
    }

    /**
     * statusCode must not be null. The network-error path passes "", which, like every status
     * other than 8001, takes the else branch.
     */
    public void handleKasistoError(String statusCode) {
        cancelAuthAnimation();
        if (statusCode.equals("8001")) {
            mLoginCardView.setVisibility(View.VISIBLE);
            mLoginPwdLinearLayout.setVisibility(View.VISIBLE);
            mCloseImageView.setVisibility(View.VISIBLE);
            mLoader.setVisibility(View.GONE);
            mPasswordTextInputLay.setText("");
            mPasswordTextInputLay.setError(getResources().getString(2131893681));
            mTvAuthStatus.setTextColor(getResources().getColor(R.color.colorWhite_ALpha_80));
        } else {
            // Marks the triggered event as failed, then reports a verification with an empty
            // transit id and OTP.
            KasistoManager.getInstance().setKasistoTriggeredEvent("ELEVATION_FAILED");
            try {
                KasistoKonyListener.onPasswordVerified("", "");
            } catch (JSONException je) {
                Logger2.printTrace(je);
            }
        }
    }

    public void validateTransitPin(String transitId, String transitPin, String randomNum) {
        KasistoVerifyTransitPinRequest request = new KasistoVerifyTransitPinRequest();
        request.setTransitID(transitId);
        request.setTransitPin(transitPin);
        request.setRandomNumber(randomNum);
        // Success goes to onTransitPinValidated, and any error to handleKasistoError("").
        ServiceLocator.INSTANCE.getApiClient().validateKasistoTransitPin(request)
                .subscribe(response -> onTransitPinValidated(response),
                        throwable -> handleKasistoError(""));


    }

    @OnClick(com.lorsatix.fd_manage.R.id.close_tool_bar_img_view)
    public void closeElevation() {
        Logger2.debug("Kasisto", "closeElevation performed");
        KasistoKonyListener.clear3FAFlag();
        // popBackStackImmediate pops synchronously, so the fragment is removed before this method
        // returns.
        getFragmentManager().popBackStackImmediate();

    }

    public void onValidateSuccess(KasistoValidateTransitPinResponse response) throws JSONException {
        Logger2.debug("Kasisto", "START onKasistoValidateTransitPinSuccess Response" + response.toString());
        String statusCode = response.getStatusCode();
        // Only "0" counts as success here. On success the animation starts, and a fresh TOTP from
        // getTotp(2) is sent with the reply's transit id without waiting for it; the fragment pops
        // only when the animation ends.
        if (statusCode.equals("0")) {
            showAuthStatus(true, statusCode);
            Logger2.debug(KasistoElevationFragment.class.getSimpleName(), "transitpinstaus 0");
            String transitId = response.getTransitID();
            String otp = SecureTokenManager.getInstance2().getTotp(2);
            Logger2.debug(KasistoElevationFragment.class.getSimpleName(), "OTP generated");
            KasistoKonyListener.onPasswordVerified(transitId, otp);


        } else {
            Logger2.debug(KasistoElevationFragment.class.getSimpleName(), "transitpinstaus not 0");
            showAuthStatus(false, statusCode);
        }

        // Runs on both branches, but is skipped when onPasswordVerified throws a JSONException,
        // which propagates to onTransitPinValidated.
        KasistoManager.getInstance().setGblFromKasisto3FA(false);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(2131558948, container, false);
        // ButterKnife.bind must run before the visibility calls below, since they read the bound
        // fields.
        ButterKnife.bind(this, root);
        // Starts with the password form shown and the loader hidden, so the password is asked for
        // straight away.
        mLoginCardView.setVisibility(View.VISIBLE);
        mLoginPwdLinearLayout.setVisibility(View.VISIBLE);
        mCloseImageView.setVisibility(View.VISIBLE);
        mLoader.setVisibility(View.GONE);
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
