/*
 * Presenter contract, tied to a ProviderContract, that exposes one string list per phone field,
 * formats an area code with a number, takes a callback request and shows loading.
 */
package com.lorsatix;

import java.util.List;

public interface PhoneListView<V extends ProviderContract> extends BasePresenterContract<V> {
    String formatPhoneNumber(String areaCode, String phoneNumber);

    List<String> getAreaCodes();

    List<String> getCityCodes();

    List<String> getCountryCodes();

    List<String> getExtensionNumbers();

    List<String> getMappedAreaCodes();

    List<String> getPhoneNumbers();

    List<String> getPhoneTypes();

    void setCallback(InvestmentProfileRequest investmentProfileRequest);

    void showLoading();
}
