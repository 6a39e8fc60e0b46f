package com.lorsatix;

import androidx.annotation.NonNull;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.SOFResponse;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;
import javax.inject.Named;

/**
 * Presenter of the onboarding "about you" screens (occupation, source of funds and its details,
 * monthly income and transactions, account purpose, fund control statement): the app-init pick
 * lists, the checks of the source-of-fund contact fields, and the administerParty and
 * source-of-fund detail calls, whose responses reach the screen's onData. List entries read
 * "id:~description"; a salary range id reads "from#@to".
 */
public class SourceOfFundPresenter extends BasePresenter<ErrorCodeHolder> implements PresenterContract<ErrorCodeHolder> {

    public SourceOfFundPresenter(@Named("api") ApiClient apiService,
                                 @Named("google") ApiClient googleService,
                                 @Named("offers") ApiClient offersService,
                                 @Named("cconboarding") ApiClient cconboardingService) {
        super(apiService, googleService, offersService, cconboardingService);
    }

    /**
     * Non-earner occupations: exact match against ErrorCodeHolder.codes, the ids that
     * ProspectProfilePresenter.getNames also picks out of the occupation list.
     */
    @Override
    public boolean isInAllowedList(String updateStatus) {
        if (StringUtils2.isEmptyOrNull(updateStatus)) return false;
        for (String code : ErrorCodeHolder.codes) {
            if (code.equals(updateStatus)) return true;
        }
        return false;
    }

    /** The "to" part of a salary range id ("from#@to"); the id itself when it has none. */
    @Override
    public String queryValue(String key) {
        if (key == null) return null;
        if (!key.contains("#@")) return key;
        return key.substring(key.indexOf("#@") + 2);
    }

    /** The "from" part of a salary range id ("from#@to"); the id itself when it has none. */
    @Override
    public String findKey(String required) {
        if (required == null) return null;
        if (!required.contains("#@")) return required;
        return required.substring(0, required.indexOf("#@"));
    }

    /** Sends the party update; the response goes to the view's onData. */
    @Override
    public void bindData(AdministerPartyRequest request) {
        addSubscription(apiService.administerParty(request).subscribe(new ApiResponseHandler<BaseResponse>(request, true, getView()) {
            @Override
            public void process(@NonNull BaseResponse response) {
                getView().onData(response);
            }
        }, errorHandler));
    }

    /** Check of the contact phone number: required and numeric. */
    @Override
    public String lookupItem(String key) {
        if (StringUtils2.isEmptyOrNull(key)) {
            return context.getString(R.string.required_field_error);
        } else if (!ValidationUtils2.isNumericString(key)) {
            return context.getString(R.string.invalid_alpha_numatric_error_dbs_digibank);
        }
        return null;
    }

    /** Check of the contact gender: required. */
    @Override
    public String resolveKey(String required) {
        if (StringUtils2.isEmptyOrNull(required)) {
            return context.getString(R.string.required_field_error);
        }
        return null;
    }

    /** Sends the source-of-fund details; the response goes to the view's onData. */
    @Override
    public void setListener(CompositeRequest registrationStatusProvider) {
        addSubscription(apiService.getSofDetails(registrationStatusProvider).subscribe(new ApiResponseHandler<SOFResponse>(true, registrationStatusProvider, SOFResponse.class, getView()) {
            @Override
            public void process(@NonNull SOFResponse response) {
                getView().onData(response);
            }
        }, errorHandler));
    }

    /**
     * The source-of-fund entries of the occupation group: the ids the app-init grouping lists for
     * the group ("group:id1,id2"), each with its source-of-income entry; empty when none.
     */
    @Override
    public String[] getValues(String key) {
        if (key == null) return new String[0];
        AppInitResponse strings = getAppInitResponse();
        String grouping = strings == null ? null : strings.getOccupationSourceOfFundGrouping();
        if (grouping == null) return new String[0];
        String[] ids = DigibankUtils.findOfferParams(grouping.replace("|", "@").split("@"), key);
        String[] sources = splitList(strings.getSourceOfIncomeList());
        if (ids == null || sources == null) return new String[0];
        String[] mapped = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            for (String source : sources) {
                if (idOf(source).equalsIgnoreCase(ids[i])) {
                    mapped[i] = source;
                }
            }
        }
        return mapped;
    }

    /** Check of the contact nationality: required. */
    @Override
    public String mapValue(String key) {
        if (StringUtils2.isEmptyOrNull(key)) {
            return context.getString(R.string.required_field_error);
        }
        return null;
    }

    /** Check of the contact name: required and a valid person name. */
    @Override
    public String normalizeText(String key) {
        if (StringUtils2.isEmptyOrNull(key)) {
            return context.getString(R.string.required_field_error);
        } else if (!ValidationUtils2.isValidPersonName(key)) {
            return context.getString(R.string.invalid_char_error_dbs_digibank);
        }
        return null;
    }

    /** The account opening purpose list. */
    @Override
    public String[] getItems() {
        AppInitResponse strings = getAppInitResponse();
        return splitList(strings == null ? null : strings.getOpeningPurposeList());
    }

    /** The nationality list. */
    @Override
    public String[] getLabels() {
        AppInitResponse strings = getAppInitResponse();
        return splitList(strings == null ? null : strings.getNationalityList());
    }

    /** The monthly transaction range list. */
    @Override
    public String[] getNames() {
        AppInitResponse strings = getAppInitResponse();
        return splitList(strings == null ? null : strings.getTransactionRangeList());
    }

    /** The position list. */
    @Override
    public String[] getTitles() {
        AppInitResponse strings = getAppInitResponse();
        return splitList(strings == null ? null : strings.getPositionList());
    }

    /** The relationship list of the source-of-fund owner. */
    @Override
    public String[] getCodes() {
        AppInitResponse strings = getAppInitResponse();
        return splitList(strings == null ? null : strings.getRelationShipList());
    }

    /** The occupation list. */
    @Override
    public String[] getOptions() {
        AppInitResponse strings = getAppInitResponse();
        return splitList(strings == null ? null : strings.getOccupationList());
    }

    /** True when at least one purpose is ticked. */
    @Override
    public boolean checkFlags(boolean[] flags) {
        if (flags == null) return false;
        for (boolean flag : flags) {
            if (flag) return true;
        }
        return false;
    }

    /** The salary range list. */
    @Override
    public String[] getIncomeRanges() {
        AppInitResponse strings = getAppInitResponse();
        return splitList(strings == null ? null : strings.getSalaryRangeList());
    }

    /** Splits a list on '|' and ',', as the other onboarding presenters read them; null stays null. */
    private static String[] splitList(String list) {
        if (list == null) return null;
        return list.replace("|", ",").trim().split(",");
    }

    /** The text before ":~" (the whole entry, trimmed, when it has none). */
    private static String idOf(String entry) {
        if (entry == null) return "";
        String trimmed = entry.trim();
        return trimmed.contains(":~") ? trimmed.substring(0, trimmed.indexOf(":~")) : trimmed;
    }
}
