/*
 * Presenter for an e-KTP identity screen that combines local checks with API calls. Its validators
 * test the 16-character identity number, RT/RW values split on one slash, and date strings, and
 * they answer through return values. Session getters read a stored LoginResponse first and plain
 * session strings second. Each network method wraps its subscription in addDisposable and reports
 * to the KtpNumberView, except the face-recognition submit, which reports nothing.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.RetrieveApointmentEKtpResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.FaceRecognitionMatEventsRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.ocr.EKTPOCRDataResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;
import javax.inject.Named;

public class FaceRecognitionPresenter3 extends BasePresenter<KtpNumberView> implements ScreenPresenter<KtpNumberView> {
    @Inject
    public FaceRecognitionPresenter3(@Named("api")
                                             ApiClient apiService) {
        super(apiService);
    }

    /**
     * True when the right part is a run of one to three dashes and the left part is exactly three
     * digits, as in "005/--".
     */
    private boolean isTrailingDashWithCode(String part1, String part2) {
        boolean part2IsDashes = part2.equals("-") || part2.equals("--") || part2.equals("---");
        boolean part1IsCode3 = (part1.length() == 3) && DigibankUtils.isNumeric(part1);
        return part2IsDashes && part1IsCode3;
    }

    private boolean isMatchingDashes(String part1, String part2) {
        return (part1.equals("-") && part2.equals("-")) || (part1.equals("--") && part2.equals("--")) || (part1.equals("---") && part2.equals("---"));
    }

    /**
     * Needs exactly three characters on each side, so "01/002" fails on length even though both
     * parts are digits.
     */
    private boolean isNumericPair(String part1, String part2) {
        return (part1.length() == 3) && (part2.length() == 3) && DigibankUtils.isNumeric(part1) && DigibankUtils.isNumeric(part2);
    }

    /**
     * Looser than isNumericPair: the lengths only need to pass hasLengthBetween with bounds 1 and
     * 3, and both parts must be numeric.
     */
    private boolean isValidRtRwPair(String rt, String rw) {
        boolean rtRwNotEmpty = StringUtils4.hasLengthBetween(rt, 1, 3) && StringUtils4.hasLengthBetween(rw, 1, 3);
        boolean isNumeric = DigibankUtils.isNumeric(rt) && DigibankUtils.isNumeric(rw);
        return (rtRwNotEmpty && isNumeric);
    }

    /**
     * True only for "0", "00" or "000".
     */
    private boolean isZeroCode(String part) {
        return part.contains("0") && (part.equalsIgnoreCase("0") || part.equalsIgnoreCase("00") || part.equalsIgnoreCase("000"));
    }

    /**
     * Mirror image of the trailing check: a dash run on the left and three digits on the right, as
     * in "---/012".
     */
    private boolean isLeadingDashWithCode(String part1, String part2) {
        boolean part1IsDashes = part1.equals("-") || part1.equals("--") || part1.equals("---");
        boolean part2IsCode3 = (part2.length() == 3) && DigibankUtils.isNumeric(part2);
        return (part1IsDashes && part2IsCode3);
    }

    /**
     * Returns false for the accepted RT/RW shapes and true otherwise, including empty or
     * slash-free input. The accepted shapes are three digits on each side, a dash run beside three
     * digits, or matching dash runs such as "-/-". For example, "001/002" gives false and "1/2"
     * gives true.
     */
    public boolean isNotRtRwPlaceholder(String addressNumber) {
        if (StringUtils4.isNotEmpty(addressNumber) && addressNumber.contains("/") && StringUtils4.countChar(addressNumber, '/') == 1) {
            String[] parts = addressNumber.split("/");
            // String.split drops trailing empty strings, so "001/" yields one part and the result
            // stays true; exactly one slash is required above, so "1/2/3" also stays true.
            if (parts.length == 2 && StringUtils4.isNotEmpty(parts[0]) && StringUtils4.isNotEmpty(parts[1])) {
                String rt = parts[0].trim();
                String rw = parts[1].trim();
                if (isNumericPair(rt, rw) || isLeadingDashWithCode(rt, rw) || isTrailingDashWithCode(rt, rw) || isMatchingDashes(rt, rw)) return false;
            }
        }
        return true;
    }

    /**
     * With isForRtRwField set, returns false only when both trimmed parts pass isValidRtRwPair,
     * and true otherwise; without the flag, it returns isNotRtRwPlaceholder. So "12/34" gives
     * false with the flag but true without it, because two digits fail the three-digit shape.
     */
    public boolean isValidAddressNumber(String addressNumber, boolean isForRtRwField) {
        if (isForRtRwField) {
            if (StringUtils4.isNotEmpty(addressNumber) && addressNumber.contains("/") && StringUtils4.countChar(addressNumber, '/') == 1) {
                String[] parts = addressNumber.split("/");
                if (parts.length == 2 && StringUtils4.isNotEmpty(parts[0]) && StringUtils4.isNotEmpty(parts[1])) {
                    String rt = parts[0].trim();
                    String rw = parts[1].trim();
                    if (isValidRtRwPair(rt, rw)) return false;
                    if (isZeroCode(rt) || isZeroCode(rw)) ;
                }
            }
            return true;
        } else return isNotRtRwPlaceholder(addressNumber);
    }

    /**
     * Upper-cases the elements in place using the default locale and returns the same array; null
     * or empty arrays come back unchanged, and a null element throws.
     */
    public String[] toUpperCaseAll(String[] str) {
        if (str != null && str.length > 0) {
            for (int i = 0; i < str.length; i++) {
                str[i] = str[i].toUpperCase();
            }
        }
        return str;
    }

    /**
     * Returns null when the input is acceptable, otherwise a context string. One string covers
     * null or empty input; another covers a length other than 16, non-alphanumeric characters, or
     * a Long.parseLong failure.
     */
    @Override
    public String getTitle(String inputText) {
        String errorMsg = null;
        if (StringUtils4.isEmptyOrNull(inputText)) {
            errorMsg = context.getString(2131893584);
            return errorMsg;
        }
        if (inputText.length() == 16 && (!ValidationUtils2.containsNonAlphanumeric(inputText))) {
            try {
                // Acts as an all-digits check: 16 digits always fit in a long, so only a letter,
                // as in "12345678901234AB", makes it throw.
                Long.parseLong(inputText);
            } catch (NumberFormatException e) {
                errorMsg = context.getString(2131888906);
                return errorMsg;
            }
        } else {
            errorMsg = context.getString(2131888906);
            return errorMsg;
        }
        return errorMsg;
    }

    /**
     * The overridden accept passes the throwable only to onAppointmentEKtpError and does not run
     * the base handler's accept.
     */
    @Override
    public void showContent(SessionStore2 apppRefNo) {
        addDisposable(apiService.getApointmentEKtp(apppRefNo).subscribe(new ApiResponseHandler<RetrieveApointmentEKtpResponse>(apppRefNo, true, getView()) {
            @Override
            public void process(@NonNull RetrieveApointmentEKtpResponse response) {
                FaceRecognitionPresenter3.this.getView().onAppointmentEKtpRetrieved(response);
            }
        }, new ApiErrorHandler(getView()) {
            @Override
            public void accept(final Throwable throwable) {
                FaceRecognitionPresenter3.this.getView().onAppointmentEKtpError(throwable);
            }
        }));
    }

    /**
     * A null or empty array, or an empty value, gives false; null entries are skipped because
     * equalsIgnoreCase(null) is false.
     */
    public boolean containsIgnoreCase(String[] array, String value)
    {
        if (array != null && array.length > 0 && StringUtils4.isNotEmpty(value))
        {
            for (int i = 0; i < array.length; i++)
            {
                if (value.equalsIgnoreCase(array[i]))
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Tests divisibility by 11111: "22222" gives true, while "12345" leaves 1234 and gives false;
     * non-numeric input throws NumberFormatException.
     */
    public boolean isRepeatedDigits(String value) {
        return Integer.parseInt(value) % 11111 == 0;
    }

    /**
     * fieldValue is a dd/MM/yyyy date and fieldName a yyyy-MM-dd reference, both ten characters
     * long. Returns FUTURE_DATE when isNotAfter is false and VALID when it is true. Returns
     * INVALID_FORMAT for wrong lengths or for a value that strict parsing rejects, such as day 31
     * of month 02.
     */
    public DateStatus validateDate(String fieldValue, String fieldName) {
        if (!StringUtils4.isEmptyOrNull(fieldValue) && !StringUtils4.isEmptyOrNull(fieldName) && fieldValue.length() == 10 && fieldName.length() == 10) {
            try {
                SimpleDateFormat sdf2 = new SimpleDateFormat("dd/MM/yyyy");
                sdf2.setLenient(false);
                Date localDateNow = sdf2.parse(fieldValue);
                Date serverDate = DigibankUtils.parseDate(fieldName, "yyyy-MM-dd");
                if (!DigibankUtils.isNotAfter(localDateNow, serverDate)) return DateStatus.FUTURE_DATE;
                else return DateStatus.VALID;
            } catch (ParseException e) {
                return DateStatus.INVALID_FORMAT;
            }
        }
        return DateStatus.INVALID_FORMAT;
    }

    /**
     * Uses the full name from the LoginResponse under "digiSTLogin", and falls back to the "fname"
     * session string only when that name is empty or missing and the session string is not.
     */
    public String getFullName2() {
        String fName = "";
        if (sessionStore.get("digiSTLogin") instanceof LoginResponse) {
            fName = ((LoginResponse) sessionStore.get("digiSTLogin")).getFullName();
        }
        if (StringUtils4.isEmptyOrNull(fName) && StringUtils4.isNotEmpty(sessionStore.getString("fname", ""))) {
            fName = sessionStore.getString("fname", "");
        }
        return fName;
    }

    /**
     * Detail slots 4 to 14 and 18 to 19 come from the OCR response, 2 and 3 from the preferred
     * phone and email, and 16 and 17 from session strings; slots 1 and 15 and the event type are
     * constants.
     */
    public FaceRecognitionMatEventsRequest buildFaceRecognitionRequest(EKTPOCRDataResponse ektpOCRDataResponse) {
        FaceRecognitionMatEventsRequest faceRecognitionMatEventsRequest = new FaceRecognitionMatEventsRequest();
        faceRecognitionMatEventsRequest.setDetails1("2.15.01");
        faceRecognitionMatEventsRequest.setDetails2(getPreferredPhone2());
        faceRecognitionMatEventsRequest.setDetails3(getPreferredEmail2());
        faceRecognitionMatEventsRequest.setDetails4(ektpOCRDataResponse.getNik());
        faceRecognitionMatEventsRequest.setDetails5(ektpOCRDataResponse.getBirthPlace());
        faceRecognitionMatEventsRequest.setDetails6(ektpOCRDataResponse.getBirthDate());
        faceRecognitionMatEventsRequest.setDetails7(ektpOCRDataResponse.getGender());
        faceRecognitionMatEventsRequest.setDetails8(ektpOCRDataResponse.getNationality());
        faceRecognitionMatEventsRequest.setDetails9(ektpOCRDataResponse.getAddress());
        faceRecognitionMatEventsRequest.setDetails10(ektpOCRDataResponse.getRtRw());
        faceRecognitionMatEventsRequest.setDetails11(ektpOCRDataResponse.getMaritalStatus());
        faceRecognitionMatEventsRequest.setDetails12(ektpOCRDataResponse.getReligion());
        faceRecognitionMatEventsRequest.setDetails13(ektpOCRDataResponse.getKelurahan());
        faceRecognitionMatEventsRequest.setDetails14(ektpOCRDataResponse.getKecamatan());
        faceRecognitionMatEventsRequest.setDetails15("-");
        faceRecognitionMatEventsRequest.setDetails16(sessionStore.getString("CUST_REFERENCE", ""));
        faceRecognitionMatEventsRequest.setDetails17(sessionStore.getString("AdobeLCIN", ""));
        faceRecognitionMatEventsRequest.setDetails18(ektpOCRDataResponse.getCity());
        faceRecognitionMatEventsRequest.setDetails19(ektpOCRDataResponse.getBloodType());
        faceRecognitionMatEventsRequest.setEventType("FB05");
        return faceRecognitionMatEventsRequest;
    }

    /**
     * Same lookup order as getFullName2, using the LoginResponse occupation and then the
     * "occupation_id" session string.
     */
    public String getOccupation2() {
        String occuPationId = "";
        if (sessionStore.get("digiSTLogin") instanceof LoginResponse) {
            occuPationId = ((LoginResponse) sessionStore.get("digiSTLogin")).getOccupation();
        }
        if (StringUtils4.isEmptyOrNull(occuPationId) && StringUtils4.isNotEmpty(sessionStore.getString("occupation_id", ""))) {
            occuPationId = sessionStore.getString("occupation_id", "");
        }
        return occuPationId;
    }

    /**
     * Rewrites an OCR birth date from dd-MM-yyyy to dd/MM/yyyy only when it is not after
     * currentDate (yyyy-MM-dd); otherwise, or on empty input, it returns "".
     */
    public String formatDate(String dobOcr, String currentDate) {
        if (!StringUtils4.isEmptyOrNull(dobOcr) && !StringUtils4.isEmptyOrNull(currentDate)) {
            Date currentDateAsDate = DigibankUtils.parseDate(currentDate, "yyyy-MM-dd");
            Date dobAsDate = DigibankUtils.parseDate(dobOcr, "dd-MM-yyyy");
            if (DigibankUtils.isNotAfter(dobAsDate, currentDateAsDate)) return DigibankUtils.formatDate(dobAsDate, "dd/MM/yyyy");
        }
        return "";
    }

    /**
     * Splits only when isNotRtRwPlaceholder is false, which guarantees two non-empty parts, so
     * parts[1] exists. "RT" gives the left part and "RW" the right part, untrimmed; for example,
     * "001/002" with "rw" gives "002". Any other part name or value shape returns the value whole.
     */
    public String getRtRwPart(String rtRwValue, String part) {
        if (!isNotRtRwPlaceholder(rtRwValue)) {
            String[] parts = rtRwValue.split("/");
            if ("RT".equalsIgnoreCase(part)) {
                rtRwValue = parts[0];
            } else if ("RW".equalsIgnoreCase(part)) {
                rtRwValue = parts[1];
            }
        }
        return rtRwValue;
    }

    /**
     * With scores enabled in the NTB or UL ETB flow, the view is told at once. Otherwise a
     * "BIOFAIL" party-status request is sent first, the view is told on success, and failures go
     * to the shared errorHandler.
     */
    public void checkBiometricStatus(boolean resubmitAfterBiometricFail) {
        boolean isNtbFlow = DigibankUtils.isNtbFlow(sessionStore);
        boolean isUlFlow = "IS_UL_ETB_FLOW".equalsIgnoreCase(sessionStore.getString("flowType", ""));
        if (DigibankUtils.isScoresEnabled() && (isNtbFlow || isUlFlow)) {
            getView().onBiometricStatusChecked();
        } else {
            AdministerPartyStatusRequest statusRequest = new AdministerPartyStatusRequest();
            statusRequest.setStatusReasonDesc("BIOFAIL");
            addDisposable(apiService.administerPartyStatus(statusRequest).subscribe(new ApiResponseHandler<BaseResponse>(resubmitAfterBiometricFail, statusRequest, BaseResponse.class, getView()) {
                @Override
                public void process(@NonNull final BaseResponse response) {
                    Logger5.debugFormat("invokeAdministerPartyStatus:: response %s", response.toString());
                    FaceRecognitionPresenter3.this.getView().onBiometricStatusChecked();
                }
            }, errorHandler));
        }

    }

    /**
     * Fire-and-forget: onErrorComplete turns failures into completion, and the bare subscribe
     * ignores the outcome.
     */
    public void submitFaceRecognition(EKTPOCRDataResponse ektpocrDataResponse) {
        FaceRecognitionMatEventsRequest faceRecognitionEventRequest = buildFaceRecognitionRequest(ektpocrDataResponse);
        addDisposable(apiService.submitFaceRecognitionMatEvents(faceRecognitionEventRequest).onErrorComplete().subscribe());
    }

    /** An e-KTP is valid for life: its expiry is "SEUMUR HIDUP", as the review screen sends it. */
    public String getExpiryDate() {
        return "SEUMUR HIDUP";
    }
}
