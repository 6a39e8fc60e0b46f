package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.PostalCodeResponse;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Presenter of the profile screens that update the customer's data (the re-KYC form and the
 * address update): the app-init pick lists, their labels, the postal code of a picked place and
 * the administerParty update. The lists hold entries like "id:~description", e.g. "12:~Teacher";
 * a salary or transaction range id reads "from#@to".
 */
public class AddressSearchSubcomponentImpl extends BasePresenter<UnsecuredLoanEtbCallback> {

    @Inject
    public AddressSearchSubcomponentImpl(@Named("api") ApiClient apiService,
                                         @Named("google") ApiClient googleService,
                                         @Named("offers") ApiClient offersService,
                                         @Named("cconboarding") ApiClient cConBaoardingService) {
        super(apiService, googleService, offersService, cConBaoardingService);
    }

    /**
     * Looks up the postal code of the picked place; the result goes to the view's onData. A null
     * id sends no request.
     */
    public void setSelectedId(String placeId) {
        AppInitResponse strings = getAppInitResponse();
        if (placeId == null || strings == null) return;
        addDisposable(googleService.getPostalCode(placeId, strings.getGoggleAPIKEY()).subscribe(this::onPostalCodeLoaded, errorHandler));
    }

    private void onPostalCodeLoaded(PostalCodeResponse response) throws Exception {
        getMvpView().onData(response);
    }

    /**
     * Sends the profile update; the response goes to the view's onData.
     */
    public void administerParty(AdministerPartyRequest request) {
        addDisposable(apiService.administerParty(request).subscribe(new ApiResponseHandler<BaseResponse>(request, true, getMvpView()) {
            @Override
            public void process(@NonNull BaseResponse response) {
                AddressSearchSubcomponentImpl.this.getMvpView().onData(response);
            }
        }, errorHandler));
    }

    /** The occupation list; null when app-init data or the list is missing. */
    public String[] getOccupationItems() {
        AppInitResponse strings = getAppInitResponse();
        return splitList(strings == null ? null : strings.getOccupationList());
    }

    /** The salary range list; null when app-init data or the list is missing. */
    public String[] getMonthlyIncomeItems() {
        AppInitResponse strings = getAppInitResponse();
        return splitList(strings == null ? null : strings.getSalaryRangeList());
    }

    /** The account opening purpose list; null when app-init data or the list is missing. */
    public String[] getAccountPurposeItems() {
        AppInitResponse strings = getAppInitResponse();
        return splitList(strings == null ? null : strings.getOpeningPurposeList());
    }

    /** The monthly transaction range list; null when app-init data or the list is missing. */
    public String[] getMonthlyTransactionItems() {
        AppInitResponse strings = getAppInitResponse();
        return splitList(strings == null ? null : strings.getTransactionRangeList());
    }

    /**
     * The label of the salary range whose id is the code ("from#@to"); null when none matches.
     */
    public String getSalaryRangeLabel(String code) {
        return findLabel(getMonthlyIncomeItems(), code);
    }

    /**
     * The label of the transaction range whose id is the code; null when none matches.
     */
    public String getTransactionRangeLabel(String code) {
        return findLabel(getMonthlyTransactionItems(), code);
    }

    /**
     * Splits a list on '|' and ',', as the loan presenter's lists are read.
     */
    private static String[] splitList(String list) {
        if (list == null) return null;
        return list.replace("|", ",").trim().split(",");
    }

    private static String findLabel(String[] entries, String code) {
        if (entries == null || code == null) return null;
        for (String entry : entries) {
            if (code.trim().equals(idOf(entry))) {
                return descriptionOf(entry);
            }
        }
        return null;
    }

    /** The text before ":~" (the whole entry, trimmed, when it has none). */
    private static String idOf(String entry) {
        String trimmed = entry.trim();
        return trimmed.contains(":~") ? trimmed.substring(0, trimmed.indexOf(":~")) : trimmed;
    }

    /** The text after ":~" (the whole entry, trimmed, when it has none). */
    private static String descriptionOf(String entry) {
        String trimmed = entry.trim();
        return trimmed.contains(":~") ? trimmed.substring(trimmed.indexOf(":~") + 2) : trimmed;
    }
}
