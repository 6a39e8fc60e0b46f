/*
 * Presenter for demographic verification in face-recognition onboarding. It builds a
 * DemographicVerificationRequest from user-edited data, sends that request or a composite eKYC
 * request through the API client, and passes results or errors to the view.
 * buildVerificationRequest loads savedRequest from the session under verifyFaceComparison.
 * buildModifiedFields and buildAddressList both read that shared object and rely on it being
 * loaded first, and buildAddressList also overwrites it. In the regular flow, changed fields are
 * found by comparison, non-empty edits replace saved values, and the updated object is written
 * back to the session. The alternate flow builds everything from the edited data alone.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.RetrieveApointmentResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.DemographicVerificationRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.DemographicVerificationResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.FaceBioeKYCIWFCompositeRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.FaceImage;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.FaceRecognitionUpdateImageRequest;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class FaceRecognitionPresenter2 extends BasePresenter<DemographicRetryView> implements InputValidationView<DemographicRetryView>
{
    /**
     * Face-comparison data read from the session by buildVerificationRequest. It is updated in
     * place with non-empty edits and then written back, so each later call compares against the
     * latest edits.
     */
    FaceRecognitionUpdateImageRequest savedRequest;
    /**
     * Source of the demographic retry count. Every request build calls its increment method.
     */
    FaceVerificationPresenter retryCounter;
    /**
     * Used only to split the combined RT/RW string into its RT part and its RW part.
     */
    FaceRecognitionPresenter3 addressParser;

    @Inject
    public FaceRecognitionPresenter2(@Named("api") ApiClient apiService, FaceVerificationPresenter retryCounter,FaceRecognitionPresenter3 faceRecognitionPresenter3) {
        super(apiService);
        this.retryCounter = retryCounter;
        this.addressParser = faceRecognitionPresenter3;
    }

    /**
     * Lists all nine field markers in the same order that buildModifiedFields checks them. The
     * alternate branch sends this full list because it makes no comparison against saved data.
     */
    private List<FaceImage> buildDefaultModifiedFields() {
        List<FaceImage> modifiedList = new ArrayList<>();
        FaceImage fullName = new FaceImage();
        fullName.setFieldName("fullName");
        FaceImage cityName = new FaceImage();
        cityName.setFieldName("cityName");
        FaceImage addressLine = new FaceImage();
        addressLine.setFieldName("addressLine");
        FaceImage birthPlace = new FaceImage();
        birthPlace.setFieldName("birthPlace");
        FaceImage subDistrict = new FaceImage();
        subDistrict.setFieldName("subDistrict");
        FaceImage streetVal = new FaceImage();
        streetVal.setFieldName("street");
        // RT is reported under the name street and RW under cluster, the same mapping used when
        // Address2 is filled.
        FaceImage rwVal = new FaceImage();
        rwVal.setFieldName("cluster");
        FaceImage provinceVal = new FaceImage();
        provinceVal.setFieldName("province");
        FaceImage districtVal = new FaceImage();
        districtVal.setFieldName("district");
        modifiedList.add(fullName);
        modifiedList.add(cityName);
        modifiedList.add(addressLine);
        modifiedList.add(birthPlace);
        modifiedList.add(subDistrict);
        modifiedList.add(streetVal);
        modifiedList.add(rwVal);
        modifiedList.add(provinceVal);
        modifiedList.add(districtVal);
        return modifiedList;
    }


    /**
     * Adds one FaceImage for each field whose edited value StringUtils2.isDifferentIgnoreCase
     * reports as differing from savedRequest. The output order is fixed: fullName, cityName,
     * addressLine, birthPlace, subDistrict, street, cluster, province, district. For example, if
     * only district and RW were edited, the list is cluster then district. Edited values are
     * compared exactly as given, empty ones included, whereas buildAddressList falls back to saved
     * values when an edit is empty. savedRequest must be loaded and not yet updated from these
     * edits.
     */
    private List<FaceImage> buildModifiedFields(FaceRecognitionUpdateImageRequest destRequest) {
        List<FaceImage> modifiedList = new ArrayList<>();
        if (StringUtils2.isDifferentIgnoreCase(destRequest.getFullName(), savedRequest.getFullName())) {
            FaceImage modifiedField = new FaceImage();
            modifiedField.setFieldName("fullName");
            modifiedList.add(modifiedField);
        }

        if (StringUtils2.isDifferentIgnoreCase(destRequest.getCity(), savedRequest.getCity())) {
            FaceImage modifiedField = new FaceImage();
            modifiedField.setFieldName("cityName");
            modifiedList.add(modifiedField);
        }

        if (StringUtils2.isDifferentIgnoreCase(destRequest.getAddress(), savedRequest.getAddress())) {
            FaceImage modifiedField = new FaceImage();
            modifiedField.setFieldName("addressLine");
            modifiedList.add(modifiedField);
        }
        if (StringUtils2.isDifferentIgnoreCase(destRequest.getPlaceOfBirth(), savedRequest.getPlaceOfBirth())) {
            FaceImage modifiedField = new FaceImage();
            modifiedField.setFieldName("birthPlace");
            modifiedList.add(modifiedField);
        }
        if (StringUtils2.isDifferentIgnoreCase(destRequest.getSubdistrict(), savedRequest.getSubdistrict())) {
            FaceImage modifiedField = new FaceImage();
            modifiedField.setFieldName("subDistrict");
            modifiedList.add(modifiedField);
        }
        // RT and RW arrive together in one rtrw string, so each part is extracted before it is
        // compared with the saved RT and RW values.
        String rtVal = addressParser.getRtRwPart(destRequest.getRtrw(), "RT");
        String rwVal = addressParser.getRtRwPart(destRequest.getRtrw(), "RW");
        if (StringUtils2.isDifferentIgnoreCase(rtVal, savedRequest.getRT())) {
            FaceImage modifiedField = new FaceImage();
            modifiedField.setFieldName("street");
            modifiedList.add(modifiedField);
        }

        if (StringUtils2.isDifferentIgnoreCase(rwVal, savedRequest.getRW())) {
            FaceImage modifiedField = new FaceImage();
            modifiedField.setFieldName("cluster");
            modifiedList.add(modifiedField);
        }
        if (StringUtils2.isDifferentIgnoreCase(destRequest.getProvince(), savedRequest.getProvince())) {
            FaceImage modifiedField = new FaceImage();
            modifiedField.setFieldName("province");
            modifiedList.add(modifiedField);
        }
        if (StringUtils2.isDifferentIgnoreCase(destRequest.getDistrict(), savedRequest.getDistrict())) {
            FaceImage modifiedField = new FaceImage();
            modifiedField.setFieldName("district");
            modifiedList.add(modifiedField);
        }
        return modifiedList;
    }

    /**
     * Re-reads savedRequest from the session on every call. The regular branch runs only when the
     * flow is not alternate and saved data exists. A regular flow that finds no saved data falls
     * through to the alternate branch.
     */
    public DemographicVerificationRequest buildVerificationRequest(boolean isAlternateFlow, String sdkVersion, FaceRecognitionUpdateImageRequest recognitionUpdateImageRequest) {
        savedRequest = (FaceRecognitionUpdateImageRequest) sessionStore.getData("verifyFaceComparison");
        DemographicVerificationRequest verificationRequest = new DemographicVerificationRequest();
        if (!isAlternateFlow && savedRequest != null) {
            // Modified fields must be computed before buildAddressList runs, because that call
            // copies edited address values into savedRequest. In the reverse order, edited address
            // fields would match their saved values and no longer show as changed.
            verificationRequest.setModifiedFields(buildModifiedFields(recognitionUpdateImageRequest));
            verificationRequest.setAddress(buildAddressList(recognitionUpdateImageRequest));
            verificationRequest.setId(savedRequest.geteKTP());
            verificationRequest.setIdType(AppConstants.IdType.EKTP.toString());
            verificationRequest.setBirthDate(savedRequest.getDateOfBirth());
            // A non-empty edited name is both sent and copied into savedRequest, while an empty
            // one keeps the saved name. Birth city below follows the same rule.
            if (StringUtils2.isNotEmpty(recognitionUpdateImageRequest.getFullName())) {
                verificationRequest.setFullName(recognitionUpdateImageRequest.getFullName());
                savedRequest.setFullName(recognitionUpdateImageRequest.getFullName());
            } else verificationRequest.setFullName(savedRequest.getFullName());
            if (StringUtils2.isNotEmpty(recognitionUpdateImageRequest.getPlaceOfBirth())) {
                verificationRequest.setBirthCity(recognitionUpdateImageRequest.getPlaceOfBirth());
                savedRequest.setPlaceOfBirth(recognitionUpdateImageRequest.getPlaceOfBirth());
            } else verificationRequest.setBirthCity(savedRequest.getPlaceOfBirth());
            verificationRequest.setGenderCode(savedRequest.getGender());
            verificationRequest.setMaritalStatusCode(savedRequest.getMaritalStatus());
            verificationRequest.setMotherMaidenName(savedRequest.getMothersmaidenName());
            verificationRequest.setCountry(savedRequest.getNationality());
            verificationRequest.setCustomerReferenceCode(savedRequest.getPartyRefCode());
            // An SDK version already in the saved data takes priority. The argument is used only
            // when the saved version is null or empty.
            String sdkVersionVal = StringUtils2.isEmptyOrNull(savedRequest.getSdkVersion()) ? sdkVersion : savedRequest.getSdkVersion();
            verificationRequest.setSdkVersion(sdkVersionVal);
            verificationRequest.setEducation(savedRequest.getLastEducation());
            verificationRequest.setNationality(savedRequest.getNationality());
            verificationRequest.setOccupation(savedRequest.getOccupation());
            verificationRequest.setReligion(savedRequest.getReligion());
            verificationRequest.setSalesCode(savedRequest.getSalesCode());
            PhoneUpdate phoneUpdate = new PhoneUpdate();
            phoneUpdate.setPhoneNumber(getPreferredPhone2());
            verificationRequest.setPhone(phoneUpdate);
            // Writes back savedRequest, which now carries the edited name, birthplace and address
            // parts, so the next build compares against these values.
            sessionStore.putData("verifyFaceComparison", savedRequest);
            // Each build advances the retry counter, even if the request built here is never sent.
            verificationRequest.setRetryCount(String.valueOf(retryCounter.incrementDemographicApiCount()));
            verificationRequest.setVerificationStatus(StringUtils2.toStringSafe(savedRequest.getFRStatus()));
        } else {
            // The alternate branch reads retrieveAppointmentDetails from the session, and its FR
            // status is dereferenced below, so that entry is expected to be present.
            RetrieveApointmentResponse retrieveApointmentDetails = (RetrieveApointmentResponse) sessionStore.getData("retrieveAppointmentDetails");
            List<String> addressLines = new ArrayList<>();
            // An empty edited address leaves addressLines empty rather than adding a blank line.
            if (StringUtils2.isNotEmpty(recognitionUpdateImageRequest.getAddress())) {
                addressLines.add(recognitionUpdateImageRequest.getAddress());
            }
            Address2 appointMentAddress = new Address2();
            appointMentAddress.setAddressType("HOME");
            appointMentAddress.setProvince(recognitionUpdateImageRequest.getProvince());
            appointMentAddress.setDistrict(recognitionUpdateImageRequest.getDistrict());
            appointMentAddress.setStreet(addressParser.getRtRwPart(recognitionUpdateImageRequest.getRtrw(), "RT"));
            appointMentAddress.setCluster(addressParser.getRtRwPart(recognitionUpdateImageRequest.getRtrw(), "RW"));
            appointMentAddress.setAddressLines(addressLines);
            appointMentAddress.setCity(recognitionUpdateImageRequest.getCity());
            appointMentAddress.setSubDistrict(recognitionUpdateImageRequest.getSubdistrict());
            List<Address2> addressList = new ArrayList<>();
            addressList.add(appointMentAddress);

            verificationRequest.setFullName(recognitionUpdateImageRequest.getFullName());
            verificationRequest.setBirthCity(recognitionUpdateImageRequest.getPlaceOfBirth());
            verificationRequest.setAddress(addressList);
            verificationRequest.setIdType(AppConstants.IdType.EKTP.toString());
            verificationRequest.setSdkVersion(sdkVersion);
            PhoneUpdate phoneUpdate = new PhoneUpdate();
            phoneUpdate.setPhoneNumber(getPreferredPhone2());
            verificationRequest.setPhone(phoneUpdate);
            // With no saved face data, the customer reference comes from the CUST_REFERENCE
            // session string, defaulting to an empty string.
            verificationRequest.setCustomerReferenceCode(sessionStore.getString("CUST_REFERENCE",""));
            verificationRequest.setVerificationStatus(StringUtils2.toStringSafe(retrieveApointmentDetails.getFRStatus()));
            // With nothing to compare against, every field is declared modified.
            verificationRequest.setModifiedFields(buildDefaultModifiedFields());
            verificationRequest.setRetryCount(String.valueOf(retryCounter.incrementDemographicApiCount()));

        }
        return verificationRequest;
    }


    /**
     * Sends the demographic verification request with SDK headers built from the request's own SDK
     * version and Adobe id. The subscription is registered through addDisposable. A successful
     * response goes to showVerificationResult. On failure, the error is logged, the progress
     * indicator is hidden and the error text is shown.
     */
    public void invokeImageUpdate(DemographicVerificationRequest demographicVerificationRequest) {
        addDisposable(apiService.getDemographicVerification(demographicVerificationRequest, ApiHeaders.sdkHeaders("DBID", "Dummy", "2.0.0", demographicVerificationRequest.getSdkVersion(), demographicVerificationRequest.getAdobeId()))
                .subscribe(new ApiResponseHandler<DemographicVerificationResponse>(true, demographicVerificationRequest, DemographicVerificationResponse.class,
                        getView()) {
                    @Override
                    public void process(@NonNull DemographicVerificationResponse baseResponse) {
                        FaceRecognitionPresenter2.this.getView().showVerificationResult(baseResponse);
                    }
                }, new ApiErrorHandler(getView()) {
                    @Override
                    public void accept(Throwable throwable) {
                        Logger2.debugFormat("invokeFaceRecognitionImageUpdate:: failed %s", throwable.toString());
                        FaceRecognitionPresenter2.this.getView().hideProgress();
                        FaceRecognitionPresenter2.this.getView().showError(throwable.toString());
                    }
                }));
    }

    /**
     * Submits the composite eKYC request in the same way, with the subscription registered through
     * addDisposable. A response goes to showCompositeResult, and a failure is logged and passed to
     * showCompositeError without calling hideProgress here.
     */
    public void invokeKycComposite(FaceBioeKYCIWFCompositeRequest faceBioeKYCIWFCompositeRequest) {

        addDisposable(apiService.submitFaceBioeKyc(faceBioeKYCIWFCompositeRequest)
                .subscribe(new ApiResponseHandler<BaseResponse>(true, faceBioeKYCIWFCompositeRequest, BaseResponse.class,
                        getView()) {
                    @Override
                    public void process(@NonNull BaseResponse baseResponse) {
                        FaceRecognitionPresenter2.this.getView().showCompositeResult(baseResponse);
                    }
                }, new ApiErrorHandler(getView()) {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger2.debugFormat("invokeFROEKYCComposite:: failed %s", throwable.toString());
                        FaceRecognitionPresenter2.this.getView().showCompositeError(throwable.toString());

                    }
                }));
    }

    /**
     * Returns true unless both faceMatch and demographicMatch equal the MATCHED state's string,
     * ignoring case. For example, a matched face with any other demographic value gives true. A
     * null match value also counts as a mismatch, because equalsIgnoreCase returns false for null.
     * getVerificationResult must be non-null.
     */
    public boolean isVerificationMismatch(DemographicVerificationResponse demographicVerificationResponse) {
        if (!AppConstants.MatchState.MATCHED.toString().equalsIgnoreCase(demographicVerificationResponse.getVerificationResult().getFaceMatch()) || !AppConstants.MatchState.MATCHED.toString().equalsIgnoreCase(demographicVerificationResponse.getVerificationResult().getDemographicMatch()))
            return true;
        else return false;
    }

    /**
     * Builds a single HOME address. For each field it takes the edited value when that is
     * non-empty, otherwise the saved value, and copies each non-empty edit back into savedRequest.
     * Country code and zip always come from saved data. savedRequest must already be loaded by
     * buildVerificationRequest.
     */
    public List<Address2> buildAddressList(FaceRecognitionUpdateImageRequest destRequest) {
        List<String> addressLines = new ArrayList<>();
        if (StringUtils2.isNotEmpty(destRequest.getAddress())) {
            addressLines.add(destRequest.getAddress());
            savedRequest.setAddress(destRequest.getAddress());
        } else {
            // An empty edited address still contributes the saved address as the single address
            // line.
            addressLines.add(savedRequest.getAddress());
        }
        Address2 mAddress = new Address2();
        mAddress.setAddressType("HOME");
        mAddress.setAddressLines(addressLines);
        if (StringUtils2.isNotEmpty(destRequest.getCity())) {
            mAddress.setCity(destRequest.getCity());
            savedRequest.setCity(destRequest.getCity());
        } else mAddress.setCity(savedRequest.getCity());
        mAddress.setCountryCode(savedRequest.getCountryCode());
        mAddress.setZip(savedRequest.getPostalCode());
        if (StringUtils2.isNotEmpty(destRequest.getSubdistrict())) {
            mAddress.setSubDistrict(destRequest.getSubdistrict());
            savedRequest.setSubdistrict(destRequest.getSubdistrict());
        } else mAddress.setSubDistrict(savedRequest.getSubdistrict());
        // RT and RW are stored separately as well as in the combined rtrw string, because
        // buildModifiedFields compares later edits against getRT and getRW.
        if (StringUtils2.isNotEmpty(destRequest.getRtrw())) {
            mAddress.setStreet(addressParser.getRtRwPart(destRequest.getRtrw(), "RT"));
            mAddress.setCluster(addressParser.getRtRwPart(destRequest.getRtrw(), "RW"));
            savedRequest.setRtrw(destRequest.getRtrw());
            savedRequest.setRT(addressParser.getRtRwPart(destRequest.getRtrw(), "RT"));
            savedRequest.setRW(addressParser.getRtRwPart(destRequest.getRtrw(), "RW"));
        } else {
            mAddress.setStreet(savedRequest.getRT());
            mAddress.setCluster(savedRequest.getRW());
        }
        if (StringUtils2.isNotEmpty(destRequest.getProvince())) {
            mAddress.setProvince(destRequest.getProvince());
            savedRequest.setProvince(destRequest.getProvince());
        } else mAddress.setProvince(savedRequest.getProvince());
        if (StringUtils2.isNotEmpty(destRequest.getDistrict())) {
            mAddress.setDistrict(destRequest.getDistrict());
            savedRequest.setDistrict(destRequest.getDistrict());
        } else mAddress.setDistrict(savedRequest.getDistrict());

        List<Address2> addressList = new ArrayList<>();
        addressList.add(mAddress);
        return addressList;
    }

    /**
     * Accepts any non-null string of three or more characters. For example, ab fails and abc
     * passes.
     */
    @Override
    public boolean isValid(String s) {
        return (s != null && s.length() >= 3);
    }
}
