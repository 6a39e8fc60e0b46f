/*
 * Presenter for the address and e-KTP review steps of onboarding. Three methods send a request
 * through apiService and pass the typed reply to a view callback, while buildAddressMismatches
 * compares user-entered fields with OCR data without any network call. Each request's subscription
 * goes to addDisposable, and each success or failure is reported back to the LoadingResultView
 * from getView(). On failure each handler hides progress and shows throwable.toString(), but each
 * request uses a different view method. The injected FaceRecognitionPresenter3 is used only to
 * split the OCR RT/RW value during mismatch checks.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.AddressFilterResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.AddressVerificationResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.FaceImage;
import com.lorsatix.id.dbsdigibank.ui.onboarding.ocr.EKTPOCRDataResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.CasaReviewEktpRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.OCRReviewRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.ULSendEktpResponse;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class AddressVerificationPresenter extends BasePresenter<LoadingResultView> implements ViewContract3<LoadingResultView>, ReviewEktpContract<LoadingResultView> {


    /**
     * Injected through the constructor and used only by buildAddressMismatches, to take the RT and
     * RW parts out of the OCR rtRw string.
     */
    FaceRecognitionPresenter3 addressService;

    /**
     * Receives the ApiClient bound under the name api and hands it to BasePresenter; the requests
     * below go through apiService.
     */
    @Inject
    public AddressVerificationPresenter(@Named("api") ApiClient api, FaceRecognitionPresenter3 addressService) {
        super(api);
        this.addressService = addressService;
    }

    /**
     * True only when both values pass StringUtils2.isNotEmpty and differ ignoring case. For
     * example, Jakarta against JAKARTA gives false, and a value that fails isNotEmpty on either
     * side is never reported as changed.
     */
    private boolean isValueChanged(String newValue, String oldValue) {
        return StringUtils2.isNotEmpty(newValue) && StringUtils2.isNotEmpty(oldValue)
                && !newValue.equalsIgnoreCase(oldValue);
    }

    /**
     * Posts the filter request with bearer headers at version 2.0.0 and passes the
     * AddressFilterResponse to onAddressFiltered. Unlike the review calls, it needs no access
     * token from the view. A failure is logged at debug level, then progress is hidden and the
     * message is shown through showErrorMessage.
     */
    public void filterAddress(DealsOffersSubcomponent addressFilterRequest) {
        addDisposable(apiService.getAddressFilter(addressFilterRequest,
                ApiHeaders.bearerHeaders("DBID", "Dummy", "2.0.0"))
                .subscribe(
                        new ApiResponseHandler<AddressFilterResponse>(true,
                                addressFilterRequest, AddressFilterResponse.class, getView()) {
                            @Override
                            public void process(@NonNull AddressFilterResponse response) {
                                AddressVerificationPresenter.this.getView().onAddressFiltered(response);
                            }
                        }

                        , new ApiErrorHandler(getView()) {
                            @Override
                            public void accept(Throwable throwable) {
                                Logger2.debugFormat("AOBPresenter -> filterAddress:: failed %s",
                                        throwable.toString());
                                AddressVerificationPresenter.this.getView().hideProgress();
                                AddressVerificationPresenter.this.getView().showErrorMessage(throwable.toString());
                            }
                        }
                ));
    }

    /**
     * Builds the list of fields whose entered value differs from the OCR-read value, with one
     * FaceImage per field that has only its name set. The checks run in a fixed order, so the list
     * keeps that order, and an empty list means nothing changed. Both arguments must be non-null,
     * because their getters are called directly.
     */
    public List<FaceImage> buildAddressMismatches(EKTPOCRDataResponse ektpocrData, AddressFields data) {
        List<FaceImage> mismatchedFields = new ArrayList<>();

        if (isValueChanged(data.getBirthPlace(), ektpocrData.getBirthPlace())) {
            FaceImage addressMismatchedField = new FaceImage();
            addressMismatchedField.setFieldName("birthPlace");
            mismatchedFields.add(addressMismatchedField);
        }
        if (isValueChanged(data.getBirthDate(), ektpocrData.getBirthDate())) {
            FaceImage addressMismatchedField = new FaceImage();
            addressMismatchedField.setFieldName("birthDate");
            mismatchedFields.add(addressMismatchedField);
        }
        if (isValueChanged(data.getGender(), ektpocrData.getGender())) {
            FaceImage addressMismatchedField = new FaceImage();
            addressMismatchedField.setFieldName("gender");
            mismatchedFields.add(addressMismatchedField);
        }
        if (isValueChanged(data.getReligion(), ektpocrData.getReligion())) {
            FaceImage addressMismatchedField = new FaceImage();
            addressMismatchedField.setFieldName("religion");
            mismatchedFields.add(addressMismatchedField);
        }
        if (isValueChanged(data.getMaritalStatus(), ektpocrData.getMaritalStatus())) {
            FaceImage addressMismatchedField = new FaceImage();
            addressMismatchedField.setFieldName("maritalStatus");
            mismatchedFields.add(addressMismatchedField);
        }
        if (isValueChanged(data.getAddressLine(), ektpocrData.getAddress())) {
            FaceImage addressMismatchedField = new FaceImage();
            addressMismatchedField.setFieldName("addressLine");
            mismatchedFields.add(addressMismatchedField);
        }
        // Street is matched against the RT part of the OCR rtRw value, and in the next check
        // cluster is matched against its RW part; both parts come from addressService.getRtRwPart.
        if (isValueChanged(data.getStreet(), addressService.getRtRwPart(ektpocrData.getRtRw(), "RT"))) {
            FaceImage addressMismatchedField = new FaceImage();
            addressMismatchedField.setFieldName("street");
            mismatchedFields.add(addressMismatchedField);
        }
        if (isValueChanged(data.getCluster(), addressService.getRtRwPart(ektpocrData.getRtRw(), "RW"))) {
            FaceImage addressMismatchedField = new FaceImage();
            addressMismatchedField.setFieldName("cluster");
            mismatchedFields.add(addressMismatchedField);
        }
        if (isValueChanged(data.getProvince(), ektpocrData.getProvince())) {
            FaceImage addressMismatchedField = new FaceImage();
            addressMismatchedField.setFieldName("province");
            mismatchedFields.add(addressMismatchedField);
        }
        if (isValueChanged(data.getCityName(), ektpocrData.getCity())) {
            FaceImage addressMismatchedField = new FaceImage();
            addressMismatchedField.setFieldName("cityName");
            mismatchedFields.add(addressMismatchedField);
        }
        // District is checked against getKecamatan and subDistrict against getKelurahan, so these
        // pairs are mapped here rather than matched by name.
        if (isValueChanged(data.getDistrict(), ektpocrData.getKecamatan())) {
            FaceImage addressMismatchedField = new FaceImage();
            addressMismatchedField.setFieldName("district");
            mismatchedFields.add(addressMismatchedField);
        }
        if (isValueChanged(data.getSubDistrict(), ektpocrData.getKelurahan())) {
            FaceImage addressMismatchedField = new FaceImage();
            addressMismatchedField.setFieldName("subDistrict");
            mismatchedFields.add(addressMismatchedField);
        }
        // For example, if only gender and province differ, the result holds two entries, named
        // gender and then province.
        return mismatchedFields;
    }

    /**
     * Sends the CASA e-KTP review with client-routed headers at version 1.1.0 and the view's
     * access token. The token is read from getView() when the call is made, so the view must be
     * attached. A ResponseData reply goes to onDataLoaded; a failure hides progress and is shown
     * through showWarning, without logging.
     */
    public void submitCasaReview(CasaReviewEktpRequest ektpRequest){
        addDisposable(apiService.reviewCasaEktp(ektpRequest,
                ApiHeaders.clientRoutedHeaders("DBID", "Dummy", "1.1.0",
                        "", getView().getAccessToken()))
                .subscribe(
                        new ApiResponseHandler<ResponseData>(true,
                                ektpRequest, ResponseData.class, getView()) {
                            @Override
                            public void process(@NonNull ResponseData response) {
                                AddressVerificationPresenter.this.getView().onDataLoaded(response);
                            }
                        }

                        , new ApiErrorHandler(getView()) {
                            @Override
                            public void accept(Throwable throwable) {
                                AddressVerificationPresenter.this.getView().hideProgress();
                                AddressVerificationPresenter.this.getView().showWarning(throwable.toString());
                            }
                        }
                ));
    }

    /**
     * Uploads the OCR review for the given entityId with client-routed headers at version 2.1.0
     * and the view's access token. The ULSendEktpResponse goes to onEktpSent; a failure hides
     * progress and is shown through showMessage.
     */
    public void sendEktpReview(String entityId, OCRReviewRequest ektpRequest) {
        addDisposable(apiService.uploadOcrReview(entityId, ektpRequest,
                ApiHeaders.clientRoutedHeaders("DBID", "Dummy", "2.1.0",
                        "", getView().getAccessToken()))
                .subscribe(
                        new ApiResponseHandler<ULSendEktpResponse>(true,
                                ektpRequest, ULSendEktpResponse.class, getView()) {
                            @Override
                            public void process(@NonNull ULSendEktpResponse response) {
                                AddressVerificationPresenter.this.getView().onEktpSent(response);
                            }
                        }

                        , new ApiErrorHandler(getView()) {
                            @Override
                            public void accept(Throwable throwable) {
                                AddressVerificationPresenter.this.getView().hideProgress();
                                AddressVerificationPresenter.this.getView().showMessage(throwable.toString());
                            }
                        }
                ));
    }

    /**
     * Requests address verification with SDK headers built from the request's own SDK version and
     * identifier getters. The reply goes to onAddressVerified; a failure is logged, progress is
     * hidden and the message is shown through showInfoMessage.
     */
    public void verifyAddress(AddressMappingRequest addressMappingRequest) {
        addDisposable(apiService.getAddressVerification(addressMappingRequest,
                ApiHeaders.sdkHeaders("DBID",
                        "Dummy", "2.0.0", addressMappingRequest.getSdkVersion(),
                        addressMappingRequest.getAdobeId()))
                .subscribe(
                        new ApiResponseHandler<AddressVerificationResponse>(true,
                                addressMappingRequest, AddressVerificationResponse.class, getView()) {
                            @Override
                            public void process(@NonNull AddressVerificationResponse response) {
                                AddressVerificationPresenter.this.getView().onAddressVerified(response);
                            }
                        }

                        , new ApiErrorHandler(getView()) {
                            @Override
                            public void accept(Throwable throwable) {
                                Logger2.debugFormat("AOBPresenter -> verifyAddress:: failed %s",
                                        throwable.toString());
                                AddressVerificationPresenter.this.getView().hideProgress();
                                AddressVerificationPresenter.this.getView().showInfoMessage(throwable.toString());
                            }
                        }
                ));
    }
}
