package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.recipientdetails;

import androidx.annotation.NonNull;

import com.lorsatix.AddRemittancePayeeRequest;
import com.lorsatix.ApiClient;
import com.lorsatix.ApiHeaders;
import com.lorsatix.BasePresenter;
import com.lorsatix.CadPayeeProperties;
import com.lorsatix.RecipientDetailsView;
import com.lorsatix.RemittanceCommonRequest;
import com.lorsatix.RemittanceRecipientView;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

public class RecipientDetailsPresenter extends BasePresenter<RecipientDetailsView> implements RemittanceRecipientView<RecipientDetailsView> {

    @Inject
    public RecipientDetailsPresenter(@Named("api") ApiClient apiService) {
        super(apiService);

    }

    @Override
    public AddRemittancePayeeRequest buildRecipientRequest(AddRemittancePayeeRequest remitRecipientDetailRequest, CadPayeeProperties cadPayeeProperties,
                                                           String attachAddress, String postalCode, String provinceCode, boolean iscountryUS, boolean isAddressNotNull) {
        remitRecipientDetailRequest.setLine1(firstLine(attachAddress));
        remitRecipientDetailRequest.setLine3(cadPayeeProperties.getCityOf() + "^" + cadPayeeProperties.getCountryCode());
        String secLine = secondLine(attachAddress);
        if (iscountryUS) {
            remitRecipientDetailRequest.setLine2(secLine + "^" + provinceCode + "^" + postalCode.replaceAll("\\s+", ""));
        } else if (isAddressNotNull) {
            remitRecipientDetailRequest.setLine2(secLine.isEmpty() ? "^" : secLine);
        }
        return remitRecipientDetailRequest;
    }

    /**
     * Applies the same address rules as buildRecipientRequest to a RemittanceCommonRequest. The
     * two methods share no code, so the split rules exist in both places.
     */
    @Override
    public RemittanceCommonRequest buildRecipientPayload(RemittanceCommonRequest remitRecipientDetailRequest, CadPayeeProperties cadPayeeProperties, String attachAddress, String postalCode, String provinceCode, boolean iscountryUS, boolean isAddressNotNull) {
        remitRecipientDetailRequest.setLine1(firstLine(attachAddress));
        remitRecipientDetailRequest.setLine3(cadPayeeProperties.getCityOf() + "^" + cadPayeeProperties.getCountryCode());
        String secLine = secondLine(attachAddress);
        if (iscountryUS) {
            remitRecipientDetailRequest.setLine2(secLine + "^" + provinceCode + "^" + postalCode.replaceAll("\\s+", ""));
        } else if (isAddressNotNull) {
            remitRecipientDetailRequest.setLine2(secLine.isEmpty() ? "^" : secLine);
        }
        return remitRecipientDetailRequest;
    }

    @Override
    public CadPayeeProperties createRecipientDetails(String country, String city, String PostalCode, String state, String stateCode, String provinceCode,
                                                     boolean iscountryUS, CadPayeeProperties cadPayeeProperties) {
        cadPayeeProperties.setLocatedIn(country);
        cadPayeeProperties.setCountryCode(stateCode);
        cadPayeeProperties.setCityOf(city);
        if (iscountryUS) {
            cadPayeeProperties.setState(state);
            cadPayeeProperties.setProvinceCode(provinceCode);
            cadPayeeProperties.setPostalCode(PostalCode);
        }
        return cadPayeeProperties;
    }

    /**
     * Returns at most the first 35 characters, so a 50-character address yields characters 0 to
     * 34.
     */
    private String firstLine(String address) {
        return address.length() > 35 ?
                address.substring(0, 35) : address;
    }

    /**
     * Returns exactly what firstLine drops, so the two together rebuild the address. An address of
     * 35 characters or fewer gives "", which the build methods turn into "^" for non-US
     * recipients.
     */
    private String secondLine(String address) {
        int length = address.length();
        return length > 35 ?
                address.substring(35, length) : "";
    }

    /**
     * Fetches the remittance state list for id, caches the response under "payments/countries" and
     * passes it to the view. Failures go to errorHandler, and the subscription is handed to
     * subscribe.
     */
    @Override
    public void showCountryError(String id) {
        Map<String, String> requestmap = ApiHeaders.basicGetHeaders(); // headerMap: the GET call headers (basicGetHeaders), chosen
        subscribe(apiService.getRemittanceStateList(id, requestmap)
                .subscribe(new ApiResponseHandler<RemittanceStateListResponse>(true, null, RemittanceStateListResponse
                        .class, getView()) {
                    @Override
                    public void process(@NonNull RemittanceStateListResponse apiResponse) {
                        sessionStore.putData("payments/countries", apiResponse);

                        getView().showData(apiResponse);
                    }
                }, errorHandler));
    }


    /**
     * Runs a case-insensitive linear search of the locations by name and returns the code of the
     * first match. A null response, a null list or no match returns "". locatedIn must be
     * non-null.
     */
    @Override
    public String getStateCode(String locatedIn, RemittanceStateListResponse remittanceStateListResponse) {
        if (remittanceStateListResponse != null && remittanceStateListResponse.getLocations() != null) {
            for (int i = 0; i < remittanceStateListResponse.getLocations().size(); i++) {
                if (locatedIn.equalsIgnoreCase(remittanceStateListResponse.getLocations().get(i).getName())) {
                    return remittanceStateListResponse.getLocations().get(i).getCode();
                }
            }
        }
        return "";
    }

    /**
     * Runs the same search as getStateCode over the country list; for example, "india" matches an
     * entry named "India" and returns its code.
     */
    @Override
    public String getCountryCode(String locatedIn, RemittanceCountryListResponse remittanceCountryListResponse) {
        if (remittanceCountryListResponse != null && remittanceCountryListResponse.getCountryList() != null) {
            for (int i = 0; i < remittanceCountryListResponse.getCountryList().size(); i++) {
                if (locatedIn.equalsIgnoreCase(remittanceCountryListResponse.getCountryList().get(i).getName())) {
                    return remittanceCountryListResponse.getCountryList().get(i).getCode();
                }
            }
        }
        return "";
    }

    /**
     * Fetches the remittance country list for id and caches it under "channels/countries" before
     * passing it to the view. It follows showCountryError but uses a different endpoint and cache
     * key.
     */
    @Override
    public void showStateError(String id) {
        Map<String, String> requestmap = ApiHeaders.basicGetHeaders(); // headerMap: the GET call headers (basicGetHeaders), chosen
        subscribe(apiService.getRemittanceCountryList(id, requestmap)
                .subscribe(new ApiResponseHandler<RemittanceCountryListResponse>(true, null, RemittanceCountryListResponse
                        .class, getView()) {
                    @Override
                    public void process(@NonNull RemittanceCountryListResponse apiResponse) {
                        sessionStore.putData("channels/countries", apiResponse);
                        getView().showData(apiResponse);
                    }
                }, errorHandler));
    }
}
