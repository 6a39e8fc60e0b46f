package com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.BaseFlowFragment;
import com.lorsatix.CasaFroEktpDataModel;
import com.lorsatix.DialogCallback;
import com.lorsatix.EktpDocumentModel;
import com.lorsatix.FaceRecognitionPresenter3;
import com.lorsatix.FileAttachment;
import com.lorsatix.IdCardInfo;
import com.lorsatix.ImageQualityFlags;
import com.lorsatix.KtpNumberView;
import com.lorsatix.LoanApplicationData;
import com.lorsatix.OnboardingOcrView2;
import com.lorsatix.OnboardingPresenter;
import com.lorsatix.StringUtils2;
import com.lorsatix.TimerListener;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dialog.ErrorSupportDialogFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.BioVerificationLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.BioVerificationRequestFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.FaceRecognitionEktpInstructionFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.ReviewEktpInfoFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.ocr.EKTPOCRDataResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.model.ServerOcrResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as the OCR view for the presenter. Results arrive through onSendEktpSuccess,
 * onServerOcrResult, onCasaSendEktpSuccess, onCasaSendEktpError and onUlSendEktpSuccess. The
 * several show*Message callbacks all collapse into showProcessingError. As TimerListener it
 * receives the end of the countdown started in onContinueClick.
 */
public class ReviewEktpImageFragment extends com.lorsatix.BaseFlowFragment<OnboardingPresenter> implements OnboardingOcrView2, KtpNumberView, TimerListener {

    /**
     * Registered with the base class in onCreate through setPresenters. It is also called directly
     * in validateNikResponse to start a biometric status check when the citizenship check fails.
     */
    @Inject FaceRecognitionPresenter3 tokenManager;
    /**
     * confirmBtn is disabled by navigateToReviewInfo, re-enabled on every onResume, and hidden
     * when a server OCR response carries a condition but no data.
     */
    @BindView(com.lorsatix.ut_landing_extn.R.id.confirmBtn) DBSButton retakePhotoBtn, confirmBtn;
    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview) DBSTextView mTextTitle;
    @BindView(com.lorsatix.ut_landing_extn.R.id.instruction_text_view) DBSTextView instructionTextView;
    @BindView(com.lorsatix.ut_landing_extn.R.id.toolTipErrorText) DBSTextView toolTipErrorTextView;
    /**
     * Its text is replaced in onFinish3 when the ten-unit countdown started by onContinueClick
     * runs out, while the upload itself keeps going.
     */
    @BindView(com.lorsatix.ut_landing_extn.R.id.loadingMsg) DBSTextView loadingMsg;
    @BindView(com.lorsatix.ut_landing_extn.R.id.frontEktpImageView)   ImageView frontImageView;
    /**
     * Made visible when the upload subscription starts. Hidden again by every response callback
     * and by showProcessingError, so each outcome clears the loading overlay.
     */
    @BindView(com.lorsatix.ut_landing_extn.R.id.frameLayoutLoading) FrameLayout loadingFrame;
    /**
     * Attempt counter seeded from the fragment argument KEY_OCR_RETRY in setUpFragmentUI. It is
     * raised once per handled ServerOcrResponse and once per UL send in onContinueClick. CASA
     * handling never raises it. Copies are written to preferences under KEY_OCR_RETRY.
     */
    private int ocrRetryCount = 0;
    /**
     * Null until the first error is classified. Each error branch overwrites it, and the tracking
     * in onConfirm, onKasisto and onBack reads it through presenter.getErrorScreenName, so it must
     * be set before an error screen is shown.
     */
    private EktpErrorType errorType;
    /**
     * Tracking name assigned just before some dialogs open and read later inside their click
     * callbacks. When a dialog sets it only under isFlagZ, the value left by the previous dialog
     * is reused.
     */
    private String pendingMessage;
    /**
     * Rebuilt from scratch by each fill method, so fields from an earlier attempt never carry
     * over. navigateToReviewInfo stores whatever it holds under "OCR".
     */
    private EKTPOCRDataResponse ocrResult;
    /**
     * Passes the bundle through as fragment arguments. loadImageFromArguments needs
     * EKTP_IMAGE_PATH there, and setUpFragmentUI may read KEY_OCR_RETRY from it.
     */
    public static ReviewEktpImageFragment newInstance(Bundle bundle) {
        ReviewEktpImageFragment fragment = new ReviewEktpImageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Runs from both setUpFragmentUI and onResume. restoreFlagZ must come first because
     * getScreenName, used for the screen tracking here, switches on isFlagZ.
     */
    private void initScreenState() {
        restoreFlagZ();
        restoreFlow();
        trackCustomScreen(getScreenName());
    }

    private void restoreFlow() {
        // Uses the "flow" preference as the page key, with an empty string when none was stored.
        setPageKey(preferences2.getString("flow", ""));
    }

    /**
     * Dispatches by response type. CASA responses go to handleCasaResponse. A ServerOcrResponse is
     * tested in this order: any bad image flag, an invalid document, present data, a condition
     * without data, then nothing usable. Any other BaseResponse subtype passed here does nothing.
     */
    private void handleOcrResponse(BaseResponse ocrResult) {
        if (ocrResult instanceof CasaSendEktpResponse) {
            handleCasaResponse((CasaSendEktpResponse) ocrResult);
        } else if (ocrResult instanceof ServerOcrResponse) {
            // Raised before any check so the limit tests below count the current attempt. Starting
            // from 0, the fifth response makes it 5, and the error branches then open
            // showMaxRetryDialog instead of an error screen.
            ocrRetryCount++;
            preferences2.put("KEY_OCR_RETRY", ocrRetryCount);
            // True when the results and condition exist and at least one of the six quality flags
            // is set. Example: blurred true and copy false gives UNABLE_TO_READ_EKTP. Blurred true
            // with copy true gives NEED_GENUINE_EKTP, because the copy flag is tested first.
            if (((ServerOcrResponse) ocrResult).getResults()!= null && ((ServerOcrResponse) ocrResult).getResults().getCondition() != null && (((ServerOcrResponse) ocrResult).getResults().getCondition().getBlurred() || ((ServerOcrResponse) ocrResult).getResults().getCondition().getBright() || ((ServerOcrResponse) ocrResult).getResults().getCondition().getCropped() || ((ServerOcrResponse) ocrResult).getResults().getCondition().getDark() || ((ServerOcrResponse) ocrResult).getResults().getCondition().getRotated() || ((ServerOcrResponse) ocrResult).getResults().getCondition().getCopy())) {
                if (((ServerOcrResponse) ocrResult).getResults().getCondition().getCopy()) {
                    errorType = EktpErrorType.NEED_GENUINE_EKTP;
                    trackAdobeAnalytic(getString(2131891819));
                } else {
                    errorType = EktpErrorType.UNABLE_TO_READ_EKTP;
                    trackEventWithFlag(isFlagZ(), String.format(StringUtils2.repeat(2, "%s"), getScreenName(), getString(2131890909)), getString(2131891821));
                    trackAdobeAnalytic(getTrackingId());
                }
                // The presenter's summary of which condition flags were raised is appended to the
                // FB06 event, so the tracked error names the reasons.
                trackErrorEvent("Error5 - " + getString(2131890903) + " " + presenter.getServerOcrConditionSummary((ServerOcrResponse) ocrResult));
                if (ocrRetryCount < 5) {
                    // Action code 2 sends the user's confirm through onConfirm, which dismisses
                    // the screen and returns to the instruction only while the count is still
                    // under five. The copy flag again picks the message string.
                    navigateToScreen(getString(2131889682), (((ServerOcrResponse) ocrResult).getResults()).getCondition().getCopy() ? getString(2131887439) : getString(2131889681), getString(2131889087), 2, -1, 1210);
                } else {
                    showMaxRetryDialog();
                }
            }
            else if (((ServerOcrResponse) ocrResult).getResults()!= null && ((ServerOcrResponse) ocrResult).getResults().getCondition() != null && !((ServerOcrResponse) ocrResult).getResults().getCondition().isValidDocument()) {
                errorType = EktpErrorType.WRONG_DOCUMENT;
                trackAdobeAnalytic(getString(2131891822));
                trackErrorEvent("Error6 - " + getString(2131890904));
                if (ocrRetryCount < 5) {
                    trackCustomScreen(String.format(StringUtils2.repeat(2, "%s"), getScreenName(), getString(2131890911)));
                    trackAdobeAnalytic(getTrackingId());
                    navigateToScreen(getString(2131889682), getString(2131889680), getString(2131889087), 2, -1, 1210);
                } else {
                    showMaxRetryDialog();
                }
            } else if (((ServerOcrResponse) ocrResult).getResults() != null && ((ServerOcrResponse) ocrResult).getResults().getData() != null) {
                if (fillDataFromServerOcr((ServerOcrResponse) ocrResult)) {
                    trackEventWithFlag(isFlagZ(), String.format(StringUtils2.repeat(2, "%s"), getScreenName(), getString(2131890909)), getString(2131891821));
                    trackAdobeAnalytic(getTrackingId());
                    trackErrorEvent("Error3 - " + getString(2131891823));
                    if (ocrRetryCount < 5)
                        navigateToScreen(getString(2131889682), getString(2131889681), requireActivity().getString(2131889087), 2, -1, 1210);
                    else
                        showMaxRetryDialog();
                } else
                    validateNikResponse((ServerOcrResponse) ocrResult);
            }
            else if (((ServerOcrResponse) ocrResult).getResults() != null && ((ServerOcrResponse) ocrResult).getResults().getCondition() != null) {
                confirmBtn.setVisibility(View.GONE);
                trackEventWithFlag(isFlagZ(), String.format(StringUtils2.repeat(2, "%s"), getScreenName(), getString(2131890909)), getString(2131891820));
                trackAdobeAnalytic(getTrackingId());
                trackErrorEvent("Error3 - " + getString(2131891823));
            }
            else
                showProcessingError();
        }
    }

    /**
     * A null or empty code cannot be classified, so it falls back to the generic processing error
     * before any code switch runs.
     */
    private void handleUlResponse(ULSendEktpResponse ulOcrResponse) {
        if (StringUtils2.isEmptyOrNull(ulOcrResponse.getCode()))
            showProcessingError();
        else
            handleUlErrorCode(ulOcrResponse);
    }

    /**
     * The early return keeps the switch from running on a null code, which would throw inside a
     * string switch.
     */
    private void handleCasaResponse(CasaSendEktpResponse casaOcrResponse) {
        if (StringUtils2.isEmptyOrNull(casaOcrResponse.getCode())) {
            showProcessingError();
            return;
        }
        switch (casaOcrResponse.getCode()) {
            case "0":
                // Code "0" with eKTP data moves on to its OCR status. Without it, another read is
                // requested, which polls the backend for the result.
                if (casaOcrResponse.getCustomerData() != null && casaOcrResponse.getCustomerData().getEktpData() != null)
                    handleCasaOcrStatus(casaOcrResponse);
                else
                    requestCasaRead();
                break;
            // This one code gets the unreadable-document dialog; any other non-"0" code gets the
            // generic processing error.
            case "CASA-S-IE0012":
                showDocumentUnreadableDialog();
                break;
            default:
                showProcessingError();
        }
    }

    /**
     * Maps UL result codes to outcomes. "200" goes on to the OCR status. "OBUL4062" leaves the
     * screen unchanged, and since the loading overlay is already hidden the user stays on the
     * review page. "OBUL4063" and "OBUL4064" pick a dialog by attempt count. Unknown codes get the
     * processing error.
     */
    private void handleUlErrorCode(ULSendEktpResponse ulOcrResponse) {
        switch (ulOcrResponse.getCode()) {
            case "200":
                handleUlOcrStatus(ulOcrResponse);
                break;
            case "OBUL4031":
                showPhotoErrorDialog();
                break;
            case "OBUL4032":
                showRetryErrorDialog();
                break;
            case "OBUL4061":
                showRetryLimitReachedDialog();
                break;
            case "OBUL4062":
                break;
            case "OBUL4063":
            case "OBUL4064":
                showRetryDialogByCount();
                break;
            case "OBUL5000":
                showSystemErrorDialog();
                break;
            default:
                showProcessingError();
        }

    }

    /**
     * The null chain guards each step down to the status string; a break anywhere gives the
     * processing error. Status matching ignores case: "FAILED", "PROCESSING" and "success" in any
     * case are accepted.
     */
    private void handleCasaOcrStatus(CasaSendEktpResponse casaOcrResponse) {
        if (casaOcrResponse != null && casaOcrResponse.getStatus() != null && casaOcrResponse.getCustomerData() != null && casaOcrResponse.getCustomerData().getEktpData() != null && casaOcrResponse.getCustomerData().getEktpData().getOcrFroStatus() != null) {
            String ocrFroStatus = casaOcrResponse.getCustomerData().getEktpData().getOcrFroStatus();
            if ("FAILED".equalsIgnoreCase(ocrFroStatus)) {
                // A FAILED status with a missing condition, or with a valid-document condition,
                // ends in the generic processing error, not the wrong-document screen.
                ImageQualityFlags condition = casaOcrResponse.getCustomerData().getEktpData().getCondition();
                if (condition != null && !condition.isValidDocument()) {
                    errorType = EktpErrorType.WRONG_DOCUMENT;
                    trackAdobeAnalytic(getString(2131891822));
                    trackErrorEvent("Error6 - " + getString(2131890904));
                    trackCustomScreen(String.format(StringUtils2.repeat(2, "%s"), getScreenName(), getString(2131890911)));
                    trackAdobeAnalytic(getTrackingId());
                    // Unlike the server OCR branch, this path checks no retry count before
                    // offering the error screen.
                    navigateToScreen(getString(2131889682), getString(2131889680), getString(2131889087), 2, -1, 1210);
                } else {
                    showProcessingError();
                }
            } else if ("PROCESSING".equalsIgnoreCase(ocrFroStatus)) {
                // Builds the same read request as requestCasaRead, so each PROCESSING status
                // issues one more read with no attempt limit here.
                CasaReadEktpRequest casaReadEktpRequest = new CasaReadEktpRequest();
                casaReadEktpRequest.setEvent("readEktp");
                casaReadEktpRequest.setScreenName("eKTP OCR Review");
                presenter.readCasaEktp(casaReadEktpRequest);
            } else if ("success".equalsIgnoreCase(ocrFroStatus)) {
                handleEktpData(casaOcrResponse.getCustomerData().getEktpData());
            } else {
                showProcessingError();
            }
        } else
            showProcessingError();
    }

    /**
     * Polls UL OCR by status. "OCR_INPROGRESS" issues another read while the count is under five.
     * "OCR_COMPLETED" copies the data and goes straight to review, with no NIK or image-quality
     * checks on this path. Any other status gets the processing error.
     */
    private void handleUlOcrStatus(ULSendEktpResponse ulOcrResponse) {
        if (ulOcrResponse != null && ulOcrResponse.getStatus() != null && ulOcrResponse.getCustomerData() != null && ulOcrResponse.getCustomerData().getEktpData() != null && ulOcrResponse.getCustomerData().getEktpData().getOcrFroStatus() != null) {
            if ("OCR_INPROGRESS".equalsIgnoreCase(ulOcrResponse.getCustomerData().getEktpData().getOcrFroStatus())) {
                // Reads here do not raise ocrRetryCount, so this limit reflects the sends made in
                // onContinueClick, not how many times the status was polled.
                if (ocrRetryCount < 5) {
                    // Precondition: the LOAN_DATA preference must hold a LoanApplicationData with
                    // a dedup response, because its loan reference number is read without a null
                    // check.
                    LoanApplicationData loanApplicationData = (LoanApplicationData) preferences2.get("LOAN_DATA");
                    ULReadEktpRequest ulReadEktpRequest = new ULReadEktpRequest();
                    ulReadEktpRequest.setOcrRequestId(ulOcrResponse.getOcrRequestId());
                    ulReadEktpRequest.setApplicationId(loanApplicationData.getDedupResponse().getLoanRefNumber());
                    ulReadEktpRequest.setEvent("readEktp");
                    ulReadEktpRequest.setScreenName("eKTP OCR Review");
                    // The IS_NTB_FLOW preference picks the "LOAN-NTB" or "LOAN-ETB" channel
                    // string, matching the choice made when the image was sent.
                    presenter.readUlEktp(preferences2.getBoolean("IS_NTB_FLOW", false) ? "LOAN-NTB" : "LOAN-ETB", ulReadEktpRequest);
                } else {
                    showMaxRetryDialog();
                }
            } else if ("OCR_COMPLETED".equalsIgnoreCase(ulOcrResponse.getCustomerData().getEktpData().getOcrFroStatus())) {
                fillDataFromEktpData(ulOcrResponse.getCustomerData().getEktpData());
                navigateToReviewInfo();
            } else {
                showProcessingError();
            }
        } else
            showProcessingError();
    }

    /**
     * Handles a CASA "success" status the same way the server OCR branch handles its data, but
     * with no retry-limit checks. Quality flags come first (copy wins), then missing NIK or birth
     * place, then NIK format through validateNik.
     */
    private void handleEktpData(CasaFroEktpDataModel ektpData) {
        ImageQualityFlags casaImageQualityFlags = ektpData.getCondition();
        if (casaImageQualityFlags != null && (casaImageQualityFlags.getBlurred() || casaImageQualityFlags.getBright() || casaImageQualityFlags.getCropped() || casaImageQualityFlags.getDark() || casaImageQualityFlags.getRotated() || casaImageQualityFlags.getCopy())) {
            if (casaImageQualityFlags.getCopy()) {
                errorType = EktpErrorType.NEED_GENUINE_EKTP;
                trackAdobeAnalytic(getString(2131891819));
            } else {
                errorType = EktpErrorType.UNABLE_TO_READ_EKTP;
                trackEventWithFlag(isFlagZ(), String.format(StringUtils2.repeat(2, "%s"), getScreenName(), getString(2131890909)), getString(2131891821));
                trackAdobeAnalytic(getTrackingId());
            }
            trackErrorEvent("Error5 - " + getString(2131890903) + " " + presenter.getEktpConditionSummary(ektpData));
            // Action code 2, so onConfirm still applies the five-attempt limit when the user
            // retries, even though this method does not.
            navigateToScreen(getString(2131889682), casaImageQualityFlags.getCopy() ? getString(2131887439) : getString(2131889681), getString(2131889087), 2, -1, 1210);
        } else {
            if (fillDataFromResponse(ektpData)) {
                trackEventWithFlag(isFlagZ(), String.format(StringUtils2.repeat(2, "%s"), getScreenName(), getString(2131890909)), getString(2131891821));
                trackAdobeAnalytic(getTrackingId());
                trackErrorEvent("Error3 - " + getString(2131891823));
                navigateToScreen(getString(2131889682), getString(2131889681), requireActivity().getString(2131889087), 2, -1, 1210);
            } else {
                validateNik(ektpData);
            }

        }
    }

    /**
     * Looks up the error dialog by its tag and dismisses it if present. When none is showing,
     * nothing happens.
     */
    private void dismissErrorDialog() {
        Fragment fragment = getFragmentManagerSafe().findFragmentByTag(ErrorSupportDialogFragment.TAG);
        if (fragment != null) {
            ((DialogFragment) fragment).dismiss();
        }
    }

    /**
     * pageName may be null, as from showSystemErrorDialog. The flagged event is then skipped
     * because the isNotEmpty test fails first, while the other tracking calls still run before the
     * bio-verification request replaces the content frame.
     */
    private void showBioVerificationRequest(String pageName) {
        trackEventWithFlag(StringUtils2.isNotEmpty(pageName) && isFlagZ(), pageName, getString(2131890894));
        trackWithBoolean(isFlagZ(), getTrackingTitle(), getString(2131886760));
        if (isFlagZ())
            trackWithParams(getTrackingId(), getFlowId(), "button click", getTrackingTitle());
        else
            trackEvents(getTrackingId(), "button click", getTrackingTitle());
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, BioVerificationRequestFragment.newInstance(), requireActivity().getSupportFragmentManager(), true, false);
    }

    /**
     * Every error event goes out as "FB06" with the current attempt count, so the count must be
     * updated before this call to report the right attempt.
     */
    private void trackErrorEvent(String errorDetail) {
        presenter.trackOcrEvent("FB06", ocrRetryCount, errorDetail, "");
    }

    /**
     * The result is stored before the fragment swap so ReviewEktpInfoFragment can find it under
     * "OCR". The confirm button stays disabled until onResume runs again, so repeated taps cannot
     * start a second upload.
     */
    private void navigateToReviewInfo() {
        preferences2.put("OCR", ocrResult);
        presenter.trackOcrEvent("FB06", ocrRetryCount, "", "Confirm");
        confirmBtn.setEnabled(false);
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, ReviewEktpInfoFragment.newInstance(),getFragmentManagerSafe(), true, false);
    }

    // Returns true when the NIK or the birth place is missing
    private boolean fillDataFromResponse(CasaFroEktpDataModel model) {
        // Example of the result: NIK "3171…", birth city "" gives true. Both present gives false.
        // NIK empty with birth city present gives true, through isDataEmpty = isNikEmpty.
        ocrResult = new EKTPOCRDataResponse();
        // Starts true and changes only when a birth city exists, so a missing birth city alone is
        // enough to report missing data.
        boolean isDataEmpty = true;
        boolean isNikEmpty;
        if (StringUtils2.isNotEmpty(model.getNik())) {
            // The NIK is stored untrimmed on this path; validateNik trims its own copy before
            // checking.
            ocrResult.setNik(model.getNik());
            isNikEmpty = false;
        } else {
            isNikEmpty = true;
        }

        if (StringUtils2.isNotEmpty(model.getBirthCity())) {
            ocrResult.setBirthPlace(model.getBirthCity().trim());
            isDataEmpty = isNikEmpty;
        }

        if (StringUtils2.isNotEmpty(model.getReligion())) {
            ocrResult.setReligion(model.getReligion().trim());
        }

        if (StringUtils2.isNotEmpty(model.getMaritalStatus())) {
            ocrResult.setMaritalStatus(model.getMaritalStatus().trim());
        }

        // The CASA copy uses setDistrict, setSubDistrict, setDob, setFullName, setBloodGroup and
        // setExpiryDate. The UL and server copies fill setKecamatan, setKelurahan, setBirthDate,
        // setName, setBloodType and setValidUntil, so the review screen sees different fields
        // depending on the path.
        if (StringUtils2.isNotEmpty(model.getDistrict())) {
            ocrResult.setDistrict(model.getDistrict().trim());
        }

        if (StringUtils2.isNotEmpty(model.getSubDistrict())) {
            ocrResult.setSubDistrict(model.getSubDistrict().trim());
        }

        if (StringUtils2.isNotEmpty(model.getRtrw())) {
            ocrResult.setRtRw(model.getRtrw().trim());
        }

        if (StringUtils2.isNotEmpty(model.getAddress())) {
            ocrResult.setAddress(model.getAddress().trim());
        }

        if (StringUtils2.isNotEmpty(model.getProvince())) {
            ocrResult.setProvince(model.getProvince().trim());
        }

        if (StringUtils2.isNotEmpty(model.getCity())) {
            ocrResult.setCity(model.getCity().trim());
        }

        if (StringUtils2.isNotEmpty(model.getGender())) {
            ocrResult.setGender(model.getGender().trim());
        }

        // The null test must come before trim, which would throw on null. A date of only spaces
        // trims to empty and is skipped.
        if (model.getDob() != null && StringUtils2.isNotEmpty(model.getDob().trim())) {
            ocrResult.setDob(model.getDob().trim());
        }

        if (StringUtils2.isNotEmpty(model.getFullName())) {
            ocrResult.setFullName(model.getFullName().trim());
        }
        if (StringUtils2.isNotEmpty(model.getBloodGroup())) {
            ocrResult.setBloodGroup(model.getBloodGroup().trim());
        }
        if (StringUtils2.isNotEmpty(model.getOccupation())) {
            ocrResult.setOccupation(model.getOccupation().trim());
        }
        if (StringUtils2.isNotEmpty(model.getExpiryDate())) {
            ocrResult.setExpiryDate(model.getExpiryDate().trim());
        }
        return isDataEmpty;
    }

    /**
     * UL copy used after "OCR_COMPLETED". It returns nothing because that path does no
     * missing-field or NIK check. Each field is copied only when non-empty, and all but the NIK
     * are trimmed.
     */
    private void fillDataFromEktpData(IdCardInfo info) {
        ocrResult = new EKTPOCRDataResponse();

        if (StringUtils2.isNotEmpty(info.getNik())) {
            ocrResult.setNik(info.getNik());
        }

        if (StringUtils2.isNotEmpty(info.getBirthCity())) {
            ocrResult.setBirthPlace(info.getBirthCity().trim());
        }

        if (StringUtils2.isNotEmpty(info.getReligion())) {
            ocrResult.setReligion(info.getReligion().trim());
        }

        if (StringUtils2.isNotEmpty(info.getMaritalStatus())) {
            ocrResult.setMaritalStatus(info.getMaritalStatus().trim());
        }

        if (StringUtils2.isNotEmpty(info.getDistrict())) {
            ocrResult.setKecamatan(info.getDistrict().trim());
        }

        if (StringUtils2.isNotEmpty(info.getSubDistrict())) {
            ocrResult.setKelurahan(info.getSubDistrict().trim());
        }

        if (StringUtils2.isNotEmpty(info.getRtrw())) {
            ocrResult.setRtRw(info.getRtrw().trim());
        }

        if (StringUtils2.isNotEmpty(info.getAddress())) {
            ocrResult.setAddress(info.getAddress().trim());
        }

        if (StringUtils2.isNotEmpty(info.getProvince())) {
            ocrResult.setProvince(info.getProvince().trim());
        }

        if (StringUtils2.isNotEmpty(info.getCity())) {
            ocrResult.setCity(info.getCity().trim());
        }

        if (StringUtils2.isNotEmpty(info.getGender())) {
            ocrResult.setGender(info.getGender().trim());
        }

        if (info.getDob() != null && StringUtils2.isNotEmpty(info.getDob().trim())) {
            ocrResult.setBirthDate(info.getDob().trim());
        }

        if (StringUtils2.isNotEmpty(info.getFullName())) {
            ocrResult.setName(info.getFullName().trim());
        }
        if (StringUtils2.isNotEmpty(info.getCitizenShip())) {
            ocrResult.setNationality(info.getCitizenShip().trim());
        }
        // The mismatch list is read without a null check, so IdCardInfo must supply a non-null
        // list. An empty list leaves the result's own value untouched.
        if (!info.getDemographicMismatchFields().isEmpty()) {
            ocrResult.setDemographicMismatchFields(info.getDemographicMismatchFields());
        }
        if (StringUtils2.isNotEmpty(info.getBloodGroup())) {
            ocrResult.setBloodType(info.getBloodGroup().trim());
        }
        if (StringUtils2.isNotEmpty(info.getOccupation())) {
            ocrResult.setOccupation(info.getOccupation().trim());
        }
        if (StringUtils2.isNotEmpty(info.getExpiryDate())) {
            ocrResult.setValidUntil(info.getExpiryDate().trim());
        }
    }

    // Returns true when the NIK or the birth place is missing
    private boolean fillDataFromServerOcr(ServerOcrResponse ocrData) {
        // Each field object under getData must be non-null, because getValue is called on it
        // directly. Only its value may be empty. Blood type, occupation and expiry are not copied
        // on this path.
        ocrResult = new EKTPOCRDataResponse();
        boolean isDataEmpty = true;
        boolean isNikEmpty;
        // Unlike the CASA copy, the NIK is trimmed here before it is stored.
        if (StringUtils2.isNotEmpty(ocrData.getResults().getData().getNik().getValue())) {
            ocrResult.setNik(ocrData.getResults().getData().getNik().getValue().trim());
            isNikEmpty = false;
        } else {
            isNikEmpty = true;
        }

        if (StringUtils2.isNotEmpty(ocrData.getResults().getData().getBirthPlace().getValue())) {
            ocrResult.setBirthPlace(ocrData.getResults().getData().getBirthPlace().getValue().trim());
            // Same rule as fillDataFromResponse: the result turns false only when the birth place
            // is present and the NIK was also present.
            isDataEmpty = isNikEmpty;
        }

        if (StringUtils2.isNotEmpty(ocrData.getResults().getData().getReligion().getValue())) {
            ocrResult.setReligion(ocrData.getResults().getData().getReligion().getValue().trim());
        }

        if (StringUtils2.isNotEmpty(ocrData.getResults().getData().getMaritalStatus().getValue())) {
            ocrResult.setMaritalStatus(ocrData.getResults().getData().getMaritalStatus().getValue().trim());
        }

        if (StringUtils2.isNotEmpty(ocrData.getResults().getData().getDistrict().getValue())) {
            ocrResult.setKecamatan(ocrData.getResults().getData().getDistrict().getValue().trim());
        }

        if (StringUtils2.isNotEmpty(ocrData.getResults().getData().getSubDistrict().getValue())) {
            ocrResult.setKelurahan(ocrData.getResults().getData().getSubDistrict().getValue().trim());
        }

        if (StringUtils2.isNotEmpty(ocrData.getResults().getData().getRtRw().getValue())) {
            ocrResult.setRtRw(ocrData.getResults().getData().getRtRw().getValue().trim());
        }

        if (StringUtils2.isNotEmpty(ocrData.getResults().getData().getAddress().getValue())) {
            ocrResult.setAddress(ocrData.getResults().getData().getAddress().getValue().trim());
        }

        if (StringUtils2.isNotEmpty(ocrData.getResults().getData().getProvince().getValue())) {
            ocrResult.setProvince(ocrData.getResults().getData().getProvince().getValue().trim());
        }

        if (StringUtils2.isNotEmpty(ocrData.getResults().getData().getCity().getValue())) {
            ocrResult.setCity(ocrData.getResults().getData().getCity().getValue().trim());
        }

        if (StringUtils2.isNotEmpty(ocrData.getResults().getData().getGender().getValue())) {
            ocrResult.setGender(ocrData.getResults().getData().getGender().getValue().trim());
        }

        // The value is checked for null before trim because trim on null would throw;
        // whitespace-only dates are dropped.
        if (ocrData.getResults().getData().getDob().getValue() != null && StringUtils2.isNotEmpty(ocrData.getResults().getData().getDob().getValue().trim())) {
            ocrResult.setBirthDate(ocrData.getResults().getData().getDob().getValue().trim());
        }

        if (StringUtils2.isNotEmpty(ocrData.getResults().getData().getFullName().getValue())) {
            ocrResult.setName(ocrData.getResults().getData().getFullName().getValue().trim());
        }

        if (StringUtils2.isNotEmpty(ocrData.getResults().getData().getCitizenship().getValue())) {
            ocrResult.setNationality(ocrData.getResults().getData().getCitizenship().getValue().trim());
        }
        return isDataEmpty;
    }

    /**
     * Tracks the retake tap under flag-dependent event names, then returns to the instruction
     * screen for a new photo. The attempt count is not changed here.
     */
    @OnClick(com.lorsatix.ut_landing_extn.R.id.retakePhotoBtn)
    public void onRetryClick() {
        trackWithBoolean(isFlagZ(), getString(2131886845), getString(2131886761));
        if (isFlagZ()) {
            trackEventName(getString(2131886303));
            trackWithParams(getTrackingId(), getFlowId(), "button click", getTrackingTitle());
        } else
            trackEvents(getTrackingId(), "BACK_BUTTON_CLICKED", getTrackingTitle());
        // The button name is built from the screen name value, "_" and "retake", in that order.
        trackButtonClick(String.format(StringUtils2.repeat(3, "%s"), getScreenNameValue(), "_", "retake"));
        navigateToInstruction();
    }

    /**
     * Under isFlagZ it also sets UL_FRO_PAGE_LOAD, so the next onResume tracks the page load once
     * and clears the flag.
     */
    @OnClick(com.lorsatix.digiprime_extn.R.id.btn_back)
    public void onBackClick() {
        trackWithBoolean(isFlagZ(), getString(2131886845), getString(2131886756));
        if (isFlagZ()) {
            trackEventName(getString(2131886308));
            trackWithParams(getTrackingId(), getFlowId(), "button click", getTrackingTitle());
            preferences2.put("UL_FRO_PAGE_LOAD", Boolean.TRUE);
        } else
            trackEvents(getTrackingId(), "button click", getTrackingTitle());
        navigateToInstruction();
    }


    /**
     * Starts the upload. Tracking runs first, then a ten-unit countdown whose end changes the
     * loading text, then the image is encoded on a new thread and sent from the main thread.
     */
    @OnClick(com.lorsatix.ut_landing_extn.R.id.confirmBtn)
    public void onContinueClick() {
        trackWithBoolean(isFlagZ(), getString(2131886845), getString(2131886758));
        if (isFlagZ()) {
            trackEventName(getString(2131886291));
            trackCustomScreen(String.format(StringUtils2.repeat(2, "%s"), getScreenName(), getString(2131890910)));
            trackAdobeAnalytic(getTrackingId());
            trackWithParams(getTrackingId(), getFlowId(), "button click", getTrackingTitle());
        } else
            trackEvents(getTrackingId(), "BACK_BUTTON_CLICKED", getTrackingTitle());
        trackButtonClick(String.format(StringUtils2.repeat(3, "%s"), getScreenNameValue(), "_", "lanjut"));
        startCountdown(10, this);
        // The empty string only starts the chain and is ignored by loadImageFromArguments. Work
        // after subscribeOn runs on a new thread, so decoding the bitmap stays off the main
        // thread.
        Observable.just("").subscribeOn(Schedulers.newThread()).map(text -> {
            String file = loadImageFromArguments(text);
            return file;
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {
            @Override
            public void onStart() {
                // onStart runs on the thread that subscribes, which is the click handler's main
                // thread, so the overlay can be shown here.
                loadingFrame.setVisibility(View.VISIBLE);
                showProgress("");
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Any exception from reading the arguments or encoding the file arrives here and
                // becomes the generic processing error.
                showProcessingError();
            }

            @Override
            public void onNext(String imagePath) {
                // Despite its name, imagePath holds the Base64 string returned by the map step,
                // not a file path. Encryption with the access token, when enabled, changes only
                // the copy that is sent.
                String content = imagePath;
                if(AnalyticsTracker.isContentEncryptionEnabled()) {
                    content = AnalyticsTracker.encryptContent(getAccessToken(), imagePath);
                }
                // IS_UL_FRO_FLOW picks the UL request; otherwise isCasaOcrEnabled picks between
                // the CASA request and the plain send that needs a second result fetch.
                if (preferences2.getBoolean("IS_UL_FRO_FLOW", false)) {
                    FileAttachment document = new FileAttachment();
                    document.setType("EKTP");
                    document.setFileContent(content);
                    List<FileAttachment> tempDoc = new ArrayList<>();
                    tempDoc.add(document);
                    // Raised before the request is built, so setOcrCount sends this attempt's
                    // number. A first tap starting from 0 sends 1.
                    ++ocrRetryCount;
                    ULSendEktpRequest ulSendEktpRequest = new ULSendEktpRequest();
                    ulSendEktpRequest.setApplicationId(AnalyticsTracker.getApplicationId(preferences2));
                    ulSendEktpRequest.setEvent("sendEktp");
                    ulSendEktpRequest.setOcrCount(ocrRetryCount);
                    ulSendEktpRequest.setDocuments(tempDoc);
                    ulSendEktpRequest.setScreenName("eKTP OCR Review");
                    presenter.sendUlEktp(preferences2.getBoolean("IS_NTB_FLOW", false) ? "LOAN-NTB" : "LOAN-ETB", ulSendEktpRequest);
                } else {
                    // Stores the unencrypted Base64 content from the map step under
                    // EKTP_FLL_DOC_IMAGE before either non-UL request is sent.
                    preferences2.put("EKTP_FLL_DOC_IMAGE", imagePath);
                    if (AnalyticsTracker.isCasaOcrEnabled()) {
                        EktpDocumentModel document = new EktpDocumentModel("jpg", content, "EKTP");
                        List<EktpDocumentModel> tempDoc = new ArrayList<>();
                        tempDoc.add(document);
                        CasaSendEktpRequest casaSendEktpRequest = new CasaSendEktpRequest(0, tempDoc);
                        casaSendEktpRequest.setEvent("sendEktp");
                        casaSendEktpRequest.setScreenName("eKTP OCR Review");
                        presenter.sendCasaEktp(casaSendEktpRequest);
                    } else {
                        // The plain path uses the access token as the app reference. Its response
                        // reaches onSendEktpSuccess, which asks for the OCR result by request id.
                        SendEktpRequest sendEktpRequest = new SendEktpRequest();
                        sendEktpRequest.setFileContent(content);
                        sendEktpRequest.setAppRefNo(getAccessToken());
                        presenter.sendEktp(sendEktpRequest);
                    }
                }
            }
        });
    }

    private String encodeImageFile(String filePath) {
        // BitmapFactory.decodeFile returns null when the file is missing or cannot be decoded;
        // that null goes straight to the Base64 helper.
        return AnalyticsTracker.bitmapToBase64Recycle(BitmapFactory.decodeFile(filePath));
    }

    private String loadImageFromArguments(String text) {
        // Reads the path from the fragment arguments, while setUpFragmentUI displays the image
        // from the activity intent extra of the same key. requireArguments throws when no
        // arguments were set, which surfaces as onError.
        return encodeImageFile(requireArguments().getString("EKTP_IMAGE_PATH"));
    }

    private void navigateToInstruction() {
        // Sets IN_BACKGROUND before popping back to the instruction fragment, located by its
        // simple class name as the back-stack name.
        preferences2.put("IN_BACKGROUND", Boolean.TRUE);
       popBackStackImmediate2(FaceRecognitionEktpInstructionFragment.class.getSimpleName(), getFragmentManagerSafe(), 1232, -1, null);
    }

    @Override
    public int layoutId() {
        return 2131559274;
    }

    /**
     * Generic presenter messages are not shown as text; they all lead to the processing error
     * dialog.
     */
    @Override
    public void showWarningMessage(String message) {
        showProcessingError();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The injected presenter must be registered after super.onCreate so the base class manages
        // it with the fragment's lifecycle.
        setPresenters(tokenManager);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-runs the flag, flow and screen tracking on every resume, and re-enables the confirm
        // button disabled by navigateToReviewInfo.
        initScreenState();
        confirmBtn.setEnabled(true);
        boolean isPageLoad = preferences2.getBoolean("UL_FRO_PAGE_LOAD", false);
        // UL_FRO_PAGE_LOAD acts as a one-shot marker set by back and assistant taps. It is cleared
        // after tracking, so a later resume does not track the page again.
        if (isFlagZ() && isPageLoad) {
            trackAdobeAnalytic(getTrackingId());
            preferences2.put("UL_FRO_PAGE_LOAD", Boolean.FALSE);
        }
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View rootView) {
        initScreenState();
        trackAdobeAnalytic(getTrackingId());
        // getArguments may carry KEY_OCR_RETRY when the screen is reopened for a retake; without
        // it the count starts at 0.
        ocrRetryCount = this.getArguments().getInt("KEY_OCR_RETRY", 0);
        mTextTitle.setText(getString(2131890901));
        mTextTitle.setGravity(Gravity.CENTER);
        if (intent.hasExtra("EKTP_IMAGE_PATH") && StringUtils2.isNotEmpty(intent.getStringExtra("EKTP_IMAGE_PATH"))) {
            // A new time-based signature changes Glide's cache key on every load. A file rewritten
            // at the same path by a retake is therefore shown fresh instead of from cache.
            Glide.with(this).load(new File(intent.getStringExtra("EKTP_IMAGE_PATH"))).signature(new ObjectKey(String.valueOf(System.currentTimeMillis()))).into(frontImageView);
        } else {
            // With no image path there is nothing to review. The error screen uses action code 22,
            // so confirming returns to the instruction without a retry-limit check.
            errorType = EktpErrorType.UNABLE_TO_PROCESS_DATA;
            trackAdobeAnalytic(getString(2131891820));
            trackErrorEvent("Error2 - " + getString(2131891825));
            navigateToScreen(getString(2131890906), getString(2131890905), getActivity().getString(2131889087), 22, -1, 1210);
        }
        trackPageDisplay();
    }

    /**
     * Action 22 always returns to the instruction. Action 2 returns only while fewer than five
     * attempts were made, else shows the limit dialog. Other codes get the base behavior. Example:
     * count 5 with action 2 shows showMaxRetryDialog.
     */
    @Override
    public void onConfirm(int requestCode, int actionCode) {
        trackEventWithFlag(isFlagZ(), String.format(StringUtils2.repeat(3, "%s"), getScreenName(), getString(2131889415), getString(2131892831)), presenter.getErrorScreenName(errorType));
        trackWithBoolean(isFlagZ(), getString(2131886847), getString(2131886826));
        if (isFlagZ()) {
            trackEventName(getString(2131887100));
            trackWithParams(getTrackingId(), getFlowId(), "button click", getTrackingTitle());
        } else
            trackEvents(getTrackingId(), "button click", getTrackingTitle());
        if (actionCode == 22) {
            dismissErrorDialog();
            navigateToInstruction();
        } else if (actionCode == 2) {
            dismissErrorDialog();
            if (ocrRetryCount < 5) {
                navigateToInstruction();
            } else {
                showMaxRetryDialog();
            }
        } else {
            super.onConfirm(requestCode, actionCode);
        }
    }

    /**
     * Tracks the assistant tap against the current errorType's screen name, then lets the base
     * class handle it.
     */
    @Override
    public void onKasisto(int requestCode, int actionCode) {
        trackWithBoolean(isFlagZ(), getString(2131886845), getString(2131886754));
        trackEventWithFlag(isFlagZ(), String.format(StringUtils2.repeat(3, "%s"), getScreenName(), getString(2131889415), getString(2131892831)), presenter.getErrorScreenName(errorType));
        if (isFlagZ()) {
            trackEventName(getString(2131886310).toLowerCase(Locale.ROOT));
            trackWithParams(getTrackingId(), getFlowId(), "button click", getTrackingTitle());
        } else
            trackEvents(getTrackingId(), "button click", getTrackingTitle());
        super.onKasisto(requestCode, actionCode);
    }

    @Override
    @OnClick(com.lorsatix.ut_landing_extn.R.id.launchKasistoBtn)
    public void onLaunchKasisto() {
        trackWithBoolean(isFlagZ(), getString(2131886845), getString(2131886754));
        if (isFlagZ()) {
            trackEventName(getString(2131886310).toLowerCase(Locale.ROOT));
            trackWithParams(getTrackingId(), getFlowId(), "button click", getTrackingTitle());
            preferences2.put("UL_FRO_PAGE_LOAD", Boolean.TRUE);
        } else
            trackEvents(getTrackingId(), "button click", getTrackingTitle());
        super.onLaunchKasisto();
    }

    /**
     * For this screen's own error screens (actions 2 and 22) back opens the bottom-sheet options;
     * any other action code keeps the base back handling.
     */
    @Override
    public void onBack(int requestCode, int actionCode) {
        trackEvents(presenter.getErrorScreenName(errorType), "button click", getString(2131887035));
        if (actionCode == 2 || actionCode == 22) {
            showBottomSheetOptions();
        } else {
            super.onBack(requestCode, actionCode);
        }
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        showProcessingError();
    }

    @Override
    public void showCardNumberError(String errorText) {
        showProcessingError();
    }

    @Override
    public void handleResponse(BaseResponse response) {
        // When the status-code check is enabled, a "0400" status stops here with a dialog instead
        // of the base handling. getStatusCode must then be non-null, because equalsIgnoreCase is
        // called on it.
        if (AnalyticsTracker.isStatusCodeCheckEnabled() && response.getStatusCode().equalsIgnoreCase("0400")) {
            showDialog(getString(2131888543), getString(2131892843), getString(2131888987), 1);
            return;
        }
        super.handleResponse(response);
    }

    @Override
    public String getScreenName() {
        // Under isFlagZ the name is the base name joined with two string resources; otherwise it
        // is one fixed string resource.
        return isFlagZ() ? String.format(StringUtils2.repeat(3, "%s"), super.getScreenName(), getString(2131889415), getString(2131892831)) : getString(2131891818);
    }

    @Override
    public void trackPageDisplay() {
        // The base page tracking runs first with the old name. Only afterwards is the screen name
        // replaced, with the suffix "FRO UL" or "FRO CASA" chosen by isFlagZ.
        super.trackPageDisplay();
        setScreenName(String.format(StringUtils2.repeat(3, "%s"), getScreenNameValue(), Character.valueOf('.'), isFlagZ() ? "FRO UL" : "FRO CASA"));
    }

    @Override
    public void onSendEktpSuccess(SendEktpResponse response) {
        // Second step of the plain send path: the upload only yields a request id, and the OCR
        // data itself arrives later in onServerOcrResult.
        presenter.requestServerOcrResult(response.getRequestId());
    }

    @Override
    public void onCasaSendEktpSuccess(CasaSendEktpResponse response) {
        loadingFrame.setVisibility(View.GONE);
        handleOcrResponse(response);
    }

    @Override
    public void onUlSendEktpSuccess(ULSendEktpResponse response) {
        loadingFrame.setVisibility(View.GONE);
        handleUlResponse(response);
    }

    @Override
    public void onServerOcrResult(ServerOcrResponse response) {
        loadingFrame.setVisibility(View.GONE);
        handleOcrResponse(response);
    }

    @Override
    public void onCasaSendEktpError(CasaSendEktpResponse response) {
        loadingFrame.setVisibility(View.GONE);
        handleOcrResponse(response);
    }

    @Override
    public void showRetryMessage(String customerMessage) {
        showProcessingError();
    }

    @Override
    public void showInfoMessage(String message) {

    }

    @Override
    public void onBioSelected(BioSelectedResponse response) {

    }

    /**
     * Shows the same dialog as the "0400" status case in handleResponse.
     */
    @Override
    public void onBiometricStatusChecked() {
        showDialog(getString(2131888543), getString(2131892843), getString(2131888987), 1);
    }

    @Override
    public void onFinish3() {
        // When the countdown ends, the timer is cancelled and only the loading text changes; the
        // pending request is not cancelled.
        cancelCountdown();
        loadingMsg.setText(getString(2131890134));
    }

    @Override
    public void onTick2(long millisUntilFinished) {

    }

    @Override
    public void onData(Object data) {

    }

    private void requestCasaRead() {
        // Used when a CASA "0" response has no eKTP data yet; it asks for a read of the result and
        // sends no image again.
        CasaReadEktpRequest casaReadEktpRequest = new CasaReadEktpRequest();
        casaReadEktpRequest.setEvent("readEktp");
        casaReadEktpRequest.setScreenName("eKTP OCR Review");
        presenter.readCasaEktp(casaReadEktpRequest);
    }

    private void validateNikResponse(ServerOcrResponse response) {
        // A NIK is accepted when, after trimming, it is numeric, exactly 16 characters long, does
        // not start with "0" and does not end with "0000". Example: "3171234567890001" passes;
        // "3171234567890000" and "0171234567890001" fail.
        if (AnalyticsTracker.isNumeric(response.getResults().getData().getNik().getValue().trim()) && response.getResults().getData().getNik().getValue().trim().length() == 16 && !response.getResults().getData().getNik().getValue().trim().startsWith("0") && !response.getResults().getData().getNik().getValue().trim().endsWith("0000")) {
            // A valid NIK goes to review only when citizenship equals "WNI", ignoring case. Any
            // other or empty value starts a biometric status check instead.
            if (!StringUtils2.isEmptyOrNull(response.getResults().getData().getCitizenship().getValue()) && "WNI".equalsIgnoreCase(response.getResults().getData().getCitizenship().getValue())) {
                navigateToReviewInfo();
            } else {
                tokenManager.checkBiometricStatus(true);
                trackErrorEvent("Error4 - " + getString(2131891824));
            }
        } else if (ocrRetryCount < 5) {
            showRetakeDialog();
        } else {
            showMaxRetryDialog();
        }
    }

    /**
     * The CASA variant of the NIK check: same format rules, but with no retry limit and no
     * citizenship check. A null NIK leads to no action at all.
     */
    private void validateNik(CasaFroEktpDataModel model) {
        if (model.getNik() != null) {
            String nik = model.getNik().trim();
            if (!AnalyticsTracker.isNumeric(nik) || (nik.length() != 16) || nik.startsWith("0") || nik.trim().endsWith("0000")) {
                showRetakeDialog();
            } else {
                navigateToReviewInfo();
            }
        }
    }

    private void showProcessingError() {
        // The common fallback. It sets the error type and tracking name, hides the loading
        // overlay, and opens an error dialog with action code 22, which onConfirm answers by
        // returning to the instruction without a limit check.
        errorType = EktpErrorType.UNABLE_TO_PROCESS_DATA;
        pendingMessage = isFlagZ() ? String.format(StringUtils2.repeat(2, "%s"), getScreenName(), getString(2131890911)) : getString(2131891820);
        trackEventName(getString(2131887099));
        trackWithBoolean(isFlagZ(), getString(2131886846), null);
        trackAdobeAnalytic(pendingMessage);
        loadingFrame.setVisibility(View.GONE);
        showErrorDialogWithTagging(getString(2131890906), getString(2131890905), getString(2131889087), 22, -1, 1210, pendingMessage, getFlowId(), "button click", getTrackingTitle());
        trackErrorEvent("Error1 - " + getString(2131891825));
    }

    private void showDocumentUnreadableDialog() {
        // The tracking name is set inside the call, so the same value is both sent now and passed
        // to the dialog's tagging.
        trackAdobeAnalytic(pendingMessage = getString(2131886538));
        showErrorDialogWithTagging(getString(2131888543), getString(2131892843), getString(2131888987), 1, -1, 1210, pendingMessage, getString(2131886296), "button click", getString(2131886374));
    }

    // Chooses the dialog by how many OCR attempts were already made
    private void showRetryDialogByCount() {
        // The count is stored before choosing. Examples: 1 or 2 gives the confirm dialog, 3 or 4
        // the countdown dialog, 5 or more the limit dialog. A count of 0 or below matches no range
        // and opens nothing.
        preferences2.put("KEY_OCR_RETRY", ocrRetryCount);
        if (ocrRetryCount >= 1 && ocrRetryCount <= 2) {
            showRetryConfirmDialog();
        } else if (ocrRetryCount >= 3 && ocrRetryCount <= 4) {
            showRetryCountdownDialog();
        } else if (ocrRetryCount >= 5) {
            showRetryLimitReachedDialog();
        }
    }

    private void showSystemErrorDialog() {
        // Positive returns to the instruction screen. Negative opens bio verification with a null
        // page name, so the flagged event inside showBioVerificationRequest is skipped.
        showDialogWithCallbackAlt(0, getString(2131892826), getString(2131892827), getString(2131891811), getString(2131892214), new DialogCallback() {
            @Override
            public void onPositiveClick() {
                if (isFlagZ()) {
                    trackPage(getString(2131886847));
                    trackEventName(getString(2131887100));
                    trackWithParams(getTrackingId(), getFlowId(), "button click", getTrackingTitle());
                }
                navigateToInstruction();
            }

            @Override
            public void onNegativeClick() {
                trackEventName(getString(2131887098));
                showBioVerificationRequest(null);
            }
        });
    }


    /**
     * Offers only bio verification. The negative callback is empty and no negative label is
     * passed.
     */
    private void showRetryLimitReachedDialog() {
        if (isFlagZ()) {
            trackAdobeAnalytic(pendingMessage = String.format(StringUtils2.repeat(2, "%s"), getScreenName(), getString(2131890909)));
        }
        showDialogWithCallbackAlt(0, getString(2131892823), getString(2131892819), getString(2131892816), null, new DialogCallback() {
            @Override
            public void onPositiveClick() {
                if (isFlagZ()) {
                    trackEventName(getString(2131887098));
                    trackPage(getString(2131886846));
                }
                showBioVerificationRequest(pendingMessage);
            }

            @Override
            public void onNegativeClick() {
            }
        });
    }

    private void showRetryCountdownDialog() {
        if (isFlagZ()) {
            trackAdobeAnalytic(pendingMessage = String.format(StringUtils2.repeat(2, "%s"), getScreenName(), getString(2131890912)));
        }
        trackPage(getString(2131886848));
        // Attempts left out of five. Example: count 3 gives "2" and count 4 gives "1", formatted
        // into the dialog message.
        String timerValue = String.valueOf(5 - ocrRetryCount);
        showDialogWithCallbackAlt(0, getString(2131892823), String.format(getString(2131892828), timerValue), getString(2131892815), getString(2131892816), new DialogCallback() {
            @Override
            public void onPositiveClick() {
                trackEventName(getString(2131887100));
                trackWithParams(pendingMessage, getFlowId(), "button click", getTrackingTitle());
                navigateToInstruction();
            }

            @Override
            public void onNegativeClick() {
                trackEventName(getString(2131887098));
                showBioVerificationRequest(pendingMessage);
            }
        });
    }

    private void showMaxRetryDialog() {
        trackAdobeAnalytic(getString(2131890894));
        // isLogoutOnMaxRetry is read at both build time and click time. It picks the message and
        // button text here and the action later: logout, or the bio-verification landing screen.
        showDialogWithCallbackAlt(0, getString(2131886201), AnalyticsTracker.isLogoutOnMaxRetry() ? getString(2131886200) : getString(2131886199), AnalyticsTracker.isLogoutOnMaxRetry() ? getString(2131888994) : getString(2131886198), null, new DialogCallback() {
            @Override
            public void onPositiveClick() {
                if (AnalyticsTracker.isLogoutOnMaxRetry()) {
                    logout();
                } else {
                    trackEvents(getString(2131890894), "button click", getString(2131886760));
                    // The bundle marks face recognition as not passed and the meet-agent
                    // bio-verification flow as active, with a title from a string resource.
                    final Bundle bundle = new Bundle();
                    bundle.putBoolean("FACERECOGNITION_STATUS", false);
                    bundle.putBoolean("FRO_MEET_AGENT_BI0_VERIFICATION_FLOW", true);
                    bundle.putString("title", getString(2131889303));
                    replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, BioVerificationLandingFragment.newInstanceWithArguments(bundle), requireActivity().getSupportFragmentManager(), false, false);
                }
            }

            @Override
            public void onNegativeClick() {
            }
        });
    }

    /**
     * The retake prompt returns to the instruction screen. It does not change the attempt count,
     * so limits stay with the callers that already checked it.
     */
    private void showRetakeDialog() {
        trackWithBoolean(isFlagZ(), getString(2131886845), getString(2131886761));
        pendingMessage = isFlagZ() ? String.format(StringUtils2.repeat(2, "%s"), getScreenName(), getString(2131890911)) : getString(2131890898);
        trackAdobeAnalytic(pendingMessage);
        showDialogWithCallbackAlt(0, getString(2131886157), String.format(getString(2131886156)), getString(2131889087), null, new DialogCallback() {
            @Override
            public void onPositiveClick() {
                trackEvents(getString(2131890898), "button click", getTrackingTitle());
                navigateToInstruction();
            }

            @Override
            public void onNegativeClick() {
            }
        });
    }

    /**
     * Despite its name this opens no dialog; it only tracks the page, the custom screen and an
     * analytics event.
     */
    private void showPhotoErrorDialog() {
        trackPage(getString(2131886978));
        trackCustomScreen(getString(2131886976));
        trackAnalyticEvent(getTrackingId(), getString(2131892821), getString(2131892822), null, null, getString(2131887557), getString(2131886308), getString(2131886978), getString(2131886978), 23);
    }

    /**
     * The tracking name joins four parts: the screen name, two constant strings and an
     * error-specific string. Positive goes to bio verification with that name.
     */
    private void showRetryErrorDialog() {
        trackAdobeAnalytic(pendingMessage = String.format(StringUtils2.repeat(4, "%s"), getScreenName(), getString(2131889415), getString(2131892831), getString(2131890909)));
        showDialogWithCallbackAlt(0, getString(2131892813), getString(2131892814), getString(2131886198), null, new DialogCallback() {
            @Override
            public void onNegativeClick() {
            }

            @Override
            public void onPositiveClick() {
                trackEventName(getString(2131887098));
                trackPage(getString(2131886846));
                showBioVerificationRequest(pendingMessage);
            }
        });
    }

    /**
     * Used for UL retry codes on the first or second attempt. Positive returns to the instruction
     * screen for another photo.
     */
    private void showRetryConfirmDialog() {
        if (isFlagZ()) {
            trackAdobeAnalytic(pendingMessage = String.format(StringUtils2.repeat(2, "%s"), getScreenName(), getString(2131890911)));
        }
        showDialogWithCallbackAlt(0, getString(2131892818), getString(2131892824), getString(2131892815), null, new DialogCallback() {
            @Override
            public void onNegativeClick() {

            }

            @Override
            public void onPositiveClick() {
                trackPage(getString(2131886847));
                trackEventName(getString(2131887099));
                trackWithParams(getTrackingId(), getFlowId(), "button click", getTrackingTitle());
                navigateToInstruction();
            }
        });
    }

    /**
     * Each handler sets one of these before showing an error, and presenter.getErrorScreenName
     * turns it into the tracked error screen name.
     */
    public enum EktpErrorType {
        UNABLE_TO_PROCESS_DATA, WRONG_DOCUMENT, NEED_GENUINE_EKTP, UNABLE_TO_READ_EKTP
    }

    /**
     * Tracks the photo error with the tagging values of showPhotoErrorDialog's call, which opens no
     * dialog: the error's title and the call-to-action name, on the screen already tracked.
     */
    private void trackAnalyticEvent(String screenName, String title, String description, String positiveButton,
                                    String negativeButton, String ctaName, String backCtaName, String backCtaEvent,
                                    String ctaEvent, int actionType) {
        com.lorsatix.AnalyticsEvent event = new com.lorsatix.AnalyticsEvent();
        event.setAppErrorName(title);
        event.setAppCtaName(ctaName);
        trackAnalyticsEvent(event);
    }
}
