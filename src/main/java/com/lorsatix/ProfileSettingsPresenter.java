/*
 * Presenter for profile settings that validates password and e-mail input and runs profile,
 * e-mail, password, remittance-limit, OTP and preference requests through apiService. Validators
 * return an appResources message for the first broken rule, or null when the input passes.
 * normalizeText is the exception and returns an empty string on success. Each request method
 * subscribes to the API Observable with an ApiResponseHandler, which forwards the parsed response
 * to one view callback, plus an error handler. Profile loads also cache their result in
 * sessionStorage, and updateSubscribePreference edits an object cached in the same storage.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.StatePreferenceResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.ProfileDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.peekbalance.RandomNumberResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.dailylimitchange.UpdateRemittanceLimitResponse;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;

import java.nio.CharBuffer;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Named;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

/**
 * Validates password and e-mail input and calls the profile settings services.
 */
public class ProfileSettingsPresenter extends BasePresenter<OnboardingView> implements CharArrayVisitor<OnboardingView> {

    @Inject
    public ProfileSettingsPresenter(@Named("api") ApiClient apiService) {
        super(apiService);
    }

    @Override
    public String toHexString(char[] newPassword) {
        // Rules are checked in order, and only the first failure is reported: empty, then fewer
        // than 6 chars, then the ValidationUtils2 non-alphanumeric check. Example: a 5-char input
        // gets password_violation_less without reaching the character check, and an input passing
        // all three returns null.
        String errorMessage = null;
        if (newPassword.length == 0) {
            errorMessage = appResources.getString(R.string.password_violation_both);
        } else if (newPassword.length < 6) {
            errorMessage = appResources.getString(R.string.password_violation_less);
        } else if (ValidationUtils2.containsNonAlphanumericChars(newPassword)) {
            errorMessage = appResources.getString(R.string.password_violation_incorrect);
        }
        return errorMessage;
    }

    @Override
    public void invokeDuplicateEmailCheck(VerifyDuplicateRequest verifyDuplicateRequest) {
        // Success hands the parsed response to the view's showFailure. On failure,
        // ApiErrorHandler's own handling runs first and logging second, so a throw from
        // super.accept skips the log.
        Observable<DataResponse> observable = apiService.verifyDuplicate(verifyDuplicateRequest);
        Disposable disposable = observable.subscribe(
                new ApiResponseHandler<DataResponse>(true, verifyDuplicateRequest, DataResponse.class,
                        getView()) {
                    @Override
                    public void process(@NonNull DataResponse dataResponse) {
                        Logger5.debugFormat("invokeDuplicateEmailCheck:: response %s", dataResponse.toString());
                        ProfileSettingsPresenter.this.getView().showFailure(dataResponse);

                    }
                },
                new ApiErrorHandler(getView()) {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        super.accept(e);
                        Logger5.errorChunked("invokeDuplicateEmailCheck:: failed %s", e.toString());
                    }
                });
        // Every request method here ends the same way, handing its subscription to addDisposable.
        addDisposable(disposable);
    }

    @Override
    public void invokeChangeEmail(ChangeEmailRequest changeEmailRequest) {
        // Same flow as the duplicate check, but success goes to showDetails.
        Observable<ChangeEmailResponse> observable = apiService.changeEmail(changeEmailRequest);
        Disposable disposable = observable.subscribe(
                new ApiResponseHandler<ChangeEmailResponse>(true, changeEmailRequest, ChangeEmailResponse.class,
                        getView()) {
                    @Override
                    public void process(@NonNull ChangeEmailResponse changeEmailResponse) {
                        Logger5.debugFormat("invokeChangeEmail:: response %s", changeEmailResponse.toString());
                        ProfileSettingsPresenter.this.getView().showDetails(changeEmailResponse);
                    }
                },
                new ApiErrorHandler(getView()) {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        super.accept(e);
                        Logger5.errorChunked("invokeChangeEmail:: failed %s", e.toString());
                    }
                });
        addDisposable(disposable);
    }

    @Override
    public String replaceChars(char[] newChar, String confirmNewPassword) {
        String errorMessage = null;
        // The app-init response is fetched first but dereferenced only by the last rule, after the
        // length, character and sameness checks have passed.
        AppInitResponse appInitResponse1 = getAppInitResponse();
        if (newChar.length == 0) {
            errorMessage = appResources.getString(R.string.password_violation_both);
        } else if (newChar.length < 6) {
            errorMessage = appResources.getString(R.string.password_violation_less);
        } else if (ValidationUtils2.containsNonAlphanumericChars(newChar)) {
            errorMessage = appResources.getString(R.string.password_violation_incorrect);
        } else if (Arrays.equals(DigibankUtils.toLowerChars(newChar), DigibankUtils.toLowerChars(confirmNewPassword.toCharArray()))) {
            errorMessage = appResources.getString(R.string.password_violation_cant_be_same);
        } else if (ValidationUtils2.isWeakPassword(confirmNewPassword, newChar, appInitResponse1.getEnableStrongPassword())) {
            errorMessage = appResources.getString(R.string.password_violation_weak);
        }

        return errorMessage;
    }

    @Override
    public void invokeUpdateRemittanceLimit(UpdateRemittanceLimitRequest changeDailyLimitRequest) {
        // Success goes to the view's onResponse; errors get a plain ApiErrorHandler with no extra
        // logging.
        Observable<UpdateRemittanceLimitResponse> observable = apiService.updateRemittanceLimit(changeDailyLimitRequest);
        Disposable disposable = observable.subscribe(
                new ApiResponseHandler<UpdateRemittanceLimitResponse>(true, changeDailyLimitRequest, UpdateRemittanceLimitResponse.class,
                        getView()) {
                    @Override
                    public void process(@NonNull UpdateRemittanceLimitResponse changeDailyLimitResponse) {
                        Logger5.debugFormat("invokeChangeEmail:: response %s", changeDailyLimitResponse.toString());
                        ProfileSettingsPresenter.this.getView().onResponse(changeDailyLimitResponse);
                    }
                },
                new ApiErrorHandler(getView()) {
                });
        addDisposable(disposable);
    }

    @Override
    public void invokeChangePassword(ChangePasswordRequest changePasswordRequest) {
        // Success calls the view's showError with the response; failures go through
        // ApiErrorHandler and are then logged.
        Observable<ChangePasswordResponse> observable = apiService.changePassword(changePasswordRequest);
        Disposable disposable = observable.subscribe(
                new ApiResponseHandler<ChangePasswordResponse>(true, changePasswordRequest, ChangePasswordResponse.class,
                        getView()) {
                    @Override
                    public void process(@NonNull ChangePasswordResponse changePasswordResponse) {
                        Logger5.debugFormat("invokeChangePassword:: response %s", changePasswordResponse.toString());
                        ProfileSettingsPresenter.this.getView().showError(changePasswordResponse);
                    }
                },
                new ApiErrorHandler(getView()) {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        super.accept(e);
                        Logger5.errorChunked("invokeChangePassword:: failed %s", e.toString());
                    }
                });
        addDisposable(disposable);
    }

    @Override
    public void invokeViewProfileDetails(UploadImageRequest changeContactRequest) {
        // Sends the UploadImageRequest to uploadImage and passes the BaseResponse to
        // handleStatusResponse.
        Observable<BaseResponse> observable = apiService.uploadImage(changeContactRequest);
        Disposable disposable = observable.subscribe(
                new ApiResponseHandler<BaseResponse>(true, changeContactRequest, BaseResponse.class,
                        getView()) {
                    @Override
                    public void process(@NonNull BaseResponse response) {
                        Logger5.debugFormat("invokeViewProfileDetails:: response %s", response.toString());
                        ProfileSettingsPresenter.this.getView().handleStatusResponse(response);
                    }
                },
                new ApiErrorHandler(getView()) {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        super.accept(e);
                        Logger5.errorChunked("invokeViewProfileDetails:: failed %s", e.toString());
                    }
                });
        addDisposable(disposable);
    }

    @Override
    public void invokeValidateAadharOtpEmail(AadharOtpRequest validateAadharOtpEmailRequest) {
        // The API call is converted with toObservable so the same Observable-based handlers apply;
        // success goes to handleSuccess.
        Observable<BaseResponse> observable = apiService.validateAadharOtpEmail(validateAadharOtpEmailRequest).toObservable();
        Disposable disposable = observable.subscribe(
                new ApiResponseHandler<BaseResponse>(true, validateAadharOtpEmailRequest, BaseResponse.class,
                        getView()) {
                    @Override
                    public void process(@NonNull BaseResponse response) {
                        Logger5.debugFormat("validateAadharOtpEmail:: response %s", response.toString());
                        ProfileSettingsPresenter.this.getView().handleSuccess(response);
                    }
                },
                new ApiErrorHandler(getView()) {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        super.accept(e);
                        Logger5.errorChunked("validateAadharOtpEmail:: failed %s", e.toString());
                    }
                });
        addDisposable(disposable);

    }

    @Override
    public String trimChars(char[] chars) {
        String errorString = null;
        // rejects passwords made only of six or more digits
        Pattern pattern = Pattern.compile("^[0-9]{6,}$");
        // CharBuffer.wrap lets the regex read the char array without building a String. matches()
        // requires the whole input to fit the pattern. Example: "123456" is rejected, while
        // "12345" and "12345a" return null.
        Matcher matcher = pattern.matcher(CharBuffer.wrap(chars));
        boolean match = matcher.matches();
        if (match) {
            errorString = appResources.getString(R.string.password_violation_account_number);
        }
        return errorString;
    }

    @Override
    public void viewProfileWithRemittanceLimits(ViewProfileWithRemittanceLimitsRequest viewProfileRequest) {
        Observable<ProfileDetailsResponse> observable = apiService.getProfileDetails(viewProfileRequest);
        // A success handler and an error handler are passed here, as in the invoke methods.
        Disposable disposable = observable.subscribe(
                new ApiResponseHandler<ProfileDetailsResponse>(true, viewProfileRequest, ProfileDetailsResponse.class,
                        getView()) {
                    @Override
                    public void process(@NonNull ProfileDetailsResponse viewProfileWithRemittanceLimitsResponse) {
                        // The response is cached under "viewProfileWithRemittanceLimits" before
                        // the view is told, so code run from onResponse can already read it.
                        ProfileSettingsPresenter.this.sessionStorage.put("viewProfileWithRemittanceLimits",
                                viewProfileWithRemittanceLimitsResponse);
                        ProfileSettingsPresenter.this.getView().onResponse(viewProfileWithRemittanceLimitsResponse);
                    }
                },
                new ApiErrorHandler(getView()) {
                });
        addDisposable(disposable);
    }

    @Override
    public void loadProfileWithRemittanceLimits(ViewProfileWithRemittanceLimitsRequest viewProfileRequest) {

        // Fetches profile data through loadProfileDetails, converted with toObservable, and caches
        // it under the same key as viewProfileWithRemittanceLimits. Whichever of the two requests
        // finishes last leaves its response there.
        Observable<ProfileDetailsResponse> observable = apiService.loadProfileDetails(viewProfileRequest).toObservable();
        Disposable disposable = observable.subscribe(
                new ApiResponseHandler<ProfileDetailsResponse>(true, viewProfileRequest, ProfileDetailsResponse.class,
                        getView()) {
                    @Override
                    public void process(@NonNull ProfileDetailsResponse viewProfileWithRemittanceLimitsResponse) {
                        ProfileSettingsPresenter.this.sessionStorage.put("viewProfileWithRemittanceLimits",
                                viewProfileWithRemittanceLimitsResponse);
                        ProfileSettingsPresenter.this.getView().onResponse(viewProfileWithRemittanceLimitsResponse);
                    }
                },
                new ApiErrorHandler(getView()) {
                });
        addDisposable(disposable);
    }


    @Override
    public void invokePeekBalance(PeekBalanceRequest randomRequest) {
        // This is the only request here that passes false as the first ApiResponseHandler
        // argument; the others pass true. The response goes to onResponse.
        Observable<RandomNumberResponse> observable = apiService.getPeekBalance(randomRequest);
        Disposable disposable = observable.subscribe(
                new ApiResponseHandler<RandomNumberResponse>(false, randomRequest, RandomNumberResponse.class,
                        getView()) {
                    @Override
                    public void process(@NonNull RandomNumberResponse randomNumberResponse) {
                        ProfileSettingsPresenter.this.getView().onResponse(randomNumberResponse);
                    }
                },
                new ApiErrorHandler(getView()) {
                });
        addDisposable(disposable);
    }

    @Override
    public String concatChars(char[] oldPwd, char[] newPwd) {
        String errorString = null;
        // Exact, case-sensitive comparison: equal arrays yield password_violation_same, and
        // anything else yields null.
        if (Arrays.equals(oldPwd, newPwd)) {
            errorString = appResources.getString(R.string.password_violation_same);
        }
        return errorString;
    }

    @Override
    public void updateSubscribePreference(SubscribePreferenceRequest request) {
        // Success does not notify the view. Instead it edits the StatePreferenceResponse cached
        // under "statedPreferenceComposite", which must already be stored. Errors use the shared
        // errorHandler rather than a new ApiErrorHandler.
        Observable<BaseResponse> observable = apiService.updateSubscribePreference(request);
        Disposable disposable = observable.subscribe(
                new ApiResponseHandler<BaseResponse>(true, request, BaseResponse.class,
                        getView()) {
                    @Override
                    public void process(@NonNull BaseResponse r1) {
                        StatePreferenceResponse statePreferenceResponse = (StatePreferenceResponse) ProfileSettingsPresenter.this.sessionStorage.get("statedPreferenceComposite");
                        // Subscribed becomes "true" only when the indicator is "1" (compared
                        // ignoring case); any other value, such as "0", gives "false".
                        statePreferenceResponse.setSubscribed(request.getSubscribeInd().equalsIgnoreCase("1") ? "true" : "false");
                    }
                }, errorHandler);
        addDisposable(disposable);
    }

    @Override
    public String normalizeText(String text) {
        String errorMsg = "";
        // Null or empty text gives email_field_empty before the format check runs. A valid address
        // returns the empty string in errorMsg, not null.
        if (text == null || text.length() == 0) {
            return appResources.getString(R.string.email_field_empty);
        } else if (!ValidationUtils2.isValidEmail(text)) {
            return appResources.getString(R.string.register_err_invalidEmail);
        }
        return errorMsg;
    }

    @Override
    public String compareChars(char[] oldPwd, char[] newPwd) {
        String errorString = null;
        // The reverse of concatChars: arrays that differ give password_violation_should_be_same,
        // and equal ones give null.
        if (!Arrays.equals(oldPwd, newPwd)) {
            errorString = appResources.getString(R.string.password_violation_should_be_same);
        }
        return errorString;
    }

    @Override
    public void visitBe(UpdateEmailRequest updateEmailRequest) {
        // Sends the UpdateEmailRequest to updateEmail and shows the result with showDetails, like
        // invokeChangeEmail.
        Observable<ChangeEmailResponse> observable = apiService.updateEmail(updateEmailRequest);
        Disposable disposable = observable.subscribe(
                new ApiResponseHandler<ChangeEmailResponse>(true, updateEmailRequest, ChangeEmailResponse.class,
                        getView()) {
                    @Override
                    public void process(@NonNull ChangeEmailResponse updateEmailResponse) {
                        Logger5.debugFormat("invokeUpdateEmail:: response %s", updateEmailResponse.toString());
                        ProfileSettingsPresenter.this.getView().showDetails(updateEmailResponse);
                    }
                },
                new ApiErrorHandler(getView()) {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        super.accept(e);
                        Logger5.errorChunked("invokeUpdateEmail:: failed %s", e.toString());
                    }
                });
        addDisposable(disposable);
    }
}
