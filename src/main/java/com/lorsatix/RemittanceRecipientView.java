/*
 * Presenter contract for a remittance recipient screen, bound to a RecipientDetailsView subtype.
 * The entered country, state, city, bank, account and name become CadPayeeProperties. Those
 * properties then go into either a RemittanceCommonRequest or an AddRemittancePayeeRequest, and
 * display names are mapped to codes through the country and state list responses.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.recipientdetails.RemittanceCountryListResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.recipientdetails.RemittanceStateListResponse;

public interface RemittanceRecipientView<V extends RecipientDetailsView> extends BasePresenterContract<V> {
    CadPayeeProperties createRecipientDetails(String countryName, String stateName, String cityName, String recipientsBankName, String recipientsBankAccount, String recipientName, boolean savePayee, CadPayeeProperties cadPayeeProperties);

    RemittanceCommonRequest buildRecipientPayload(RemittanceCommonRequest remittanceCommonRequest, CadPayeeProperties cadPayeeProperties, String id, String currencyName, String biControl, boolean attachmentUploadError, boolean isCityModifiable);

    AddRemittancePayeeRequest buildRecipientRequest(AddRemittancePayeeRequest cadAddPayeeRequest, CadPayeeProperties cadPayeeProperties, String bankSwiftCode, String stateCode, String countryCode, boolean isPostalCodeMandatory, boolean isSafeCashPay);

    void showCountryError(String error);

    void showStateError(String error);

    /**
     * Looks up the given key in the country list response and returns the matching code as a
     * String.
     */
    String getCountryCode(String key, RemittanceCountryListResponse remittanceCountryListResponse);

    String getStateCode(String key, RemittanceStateListResponse cadStateListResponse);
}
