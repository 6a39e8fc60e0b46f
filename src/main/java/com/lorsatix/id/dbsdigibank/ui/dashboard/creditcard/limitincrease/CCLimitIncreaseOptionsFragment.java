/*
 * Presents a two-entry list of credit-card limit-increase choices and sends a tap to the matching
 * flow. setUpFragmentUI reads the card and credit-card details from stored preferences, builds the
 * entries and gives them to the adapter, which calls back onOptionSelected with the tapped entry.
 * For the temporary entry, one config flag sends the presenter a request built from those stored
 * details, and another opens the temporary flow directly. onLimitsLoaded and onLimitsError are the
 * view callbacks for limits data or an error. The stored details must be loaded in setUpFragmentUI
 * before a request is built.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.limitincrease;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorsatix.CCLimitIncreasePresenter;
import com.lorsatix.CCLimitIncreaseView;
import com.lorsatix.CCLimitOption;
import com.lorsatix.DialogCallback;
import com.lorsatix.LimitsResponse;
import com.lorsatix.RemoteConfig;
import com.lorsatix.SpendingLimit;
import com.lorsatix.TempLimitRequest;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.limitincrease.permanentlimit.CCPermanentLimitIncreaseFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.limitincrease.templimit.CCTempLimitIncFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.CardListCompositeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * This fragment displays the two options available for increasing the credit card limit (temporary or permanent).
 * Each option opens its flow only when it is enabled in the remote config.
 */
public class CCLimitIncreaseOptionsFragment extends AppBaseFragment<CCLimitIncreasePresenter>
        implements CCLimitIncreaseView, CCLimitOptionsAdapter.OnOptionClickListener {
    /**
     * Stays null until setUpFragmentUI reads it from preferences. It supplies the account id for
     * the temporary-limit request.
     */
    private CardListCompositeResponse.CardDetl cardDetail = null;
    /**
     * Stays null until setUpFragmentUI reads it from preferences. It supplies the card id for the
     * temporary-limit request.
     */
    private RetrievePartyProductsLiteResponse.CreditCardDetl creditCardDetail = null;
    @BindView(com.lorsatix.ut_landing_extn.R.id.credit_card_limit_list_view)
    RecyclerView creditCardLimitListView;
    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview)
    DBSTextView dbidTextTitle;
    /**
     * The adapter receives this same list, so the order in which entries are added here is the
     * order in which they are shown.
     */
    List<CCLimitOption> options = new ArrayList<>();

    /**
     * Filters the spending limits by type
     * Select the TEMP limit type
     * 
     * @param response the limits response
     * @return the amount of the first valid TEMP limit, or an empty string if there is none
     */
    @SuppressLint("NewApi")
    private String findTempLimitAmount(LimitsResponse response) {
        // Qualifying limits are kept in response order, so get(0) is the first one. For example,
        // [PERM "5000", TEMP with null amount, TEMP "7000"] gives "7000". If none qualify, the
        // empty string is passed on unchanged as CCMaxLimit.
        List<SpendingLimit> temporaryLimit = new ArrayList<>();
        response.getLimits().forEach(limit -> addTempLimitIfValid(temporaryLimit, limit));
        if (!temporaryLimit.isEmpty()) return temporaryLimit.get(0).getLimitAmount().getAmount();
        return "";
    }

    /**
     * Reads both detail fields, so it depends on setUpFragmentUI having loaded them from
     * preferences.
     */
    private TempLimitRequest buildTempLimitRequest() {
        TempLimitRequest tempLimitRequest = new TempLimitRequest();
        tempLimitRequest.setCardNumber(creditCardDetail.getCrCardID());
        tempLimitRequest.setLimitType("TEMPORARY");
        tempLimitRequest.setAccountNumber(cardDetail.getAcctId());
        return tempLimitRequest;
    }

    private static void addTempLimitIfValid(List<SpendingLimit> temporaryLimit, SpendingLimit limit) {
        // The match is exact and case-sensitive, so "temp" is skipped. The amount checks let
        // findTempLimitAmount read the first match's amount without meeting a null.
        if (limit.getLimitType() != null
                && "TEMP".equals(limit.getLimitType())
                && limit.getLimitAmount() != null
                && limit.getLimitAmount().getAmount() != null) {
            temporaryLimit.add(limit);
        }
    }

    public static CCLimitIncreaseOptionsFragment newInstance(Bundle data) {
        CCLimitIncreaseOptionsFragment fragment = new CCLimitIncreaseOptionsFragment();
        fragment.setArguments(data);
        return fragment;
    }

    /**
     * Type 1 marks the temporary entry and type 2 the permanent one. onOptionSelected tests only
     * for 1, so any other type takes the permanent branch.
     */
    private void addLimitOptions() {
        // temporary limit
        CCLimitOption option = new CCLimitOption();
        option.setTitle(getString(2131887843));
        option.setSubtitle(getString(2131887839));
        option.setType(1);
        options.add(option);
        // permanent limit
        CCLimitOption option2 = new CCLimitOption();
        option2.setTitle(getString(2131887838));
        option2.setSubtitle(getString(2131887840));
        option2.setType(2);
        options.add(option2);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onLimitsLoaded(LimitsResponse response) {
        // The amount goes to the temporary flow under the key CCMaxLimit, and it is empty when no
        // valid TEMP limit exists.
        String maximumLimitFormatted = findTempLimitAmount(response);
        Bundle data = new Bundle();
        data.putString("CCMaxLimit", maximumLimitFormatted);
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, CCTempLimitIncFragment.newInstance(data), getFragmentManager(), true, false);
    }

    /**
     * Opens the flow of the selected option, or shows a dialog when it is not enabled.
     * 
     * @param option the temporary or permanent limit option selected
     */
    @Override
    public void onOptionSelected(CCLimitOption option) {
        // enable_etb_max_tli is checked before enable_cc_temp_limit, so it wins when both are set.
        // Boolean.parseBoolean returns true only for "true", ignoring case. A missing key, another
        // value or a null config map all count as disabled.
        if (option.getType() == 1) {
            if (RemoteConfig.getInstance().getConfigMap() != null
                    && Boolean.parseBoolean(RemoteConfig.getInstance().getConfigMap().get("enable_etb_max_tli"))) {
                // No screen opens here. Navigation happens only when onLimitsLoaded receives the
                // limits.
                presenter.fetchCardLimits(buildTempLimitRequest());
            } else if (RemoteConfig.getInstance().getConfigMap() != null
                    && Boolean.parseBoolean(RemoteConfig.getInstance().getConfigMap().get("enable_cc_temp_limit"))) {
                // Opens with null arguments, so this flow gets no CCMaxLimit value.
                replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame,
                        CCTempLimitIncFragment.newInstance(null), getFragmentManager(), true, false);
            } else {
                // The same dialog, with id 9, is shown whichever option is disabled.
                showDialog(getString(2131890210), getString(2131890209), getString(com.lorsatix.qris.R.string.ok), 9);
            }
        } else {
            if (RemoteConfig.getInstance().getConfigMap() != null
                    && Boolean.parseBoolean(RemoteConfig.getInstance().getConfigMap().get("enable_cc_permanent_limit"))) {
                replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame,
                        CCPermanentLimitIncreaseFragment.newInstance(null), getFragmentManager(), true, false);
            } else {
                showDialog(getString(2131890210), getString(2131890209), getString(com.lorsatix.qris.R.string.ok), 9);
            }
        }
    }

    @Override
    public int layoutId() {
        return 2131558807;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View rootView) {
        // The detail fields must be filled here, before any tap can reach buildTempLimitRequest.
        dbidTextTitle.setText(getString(2131887835));
        creditCardLimitListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The stored objects are cast directly, under the keys CARD_DETAIL_COMPOSITE and
        // creditCardInfo.
        cardDetail = (CardListCompositeResponse.CardDetl) preferences2.getData("CARD_DETAIL_COMPOSITE");
        creditCardDetail = (RetrievePartyProductsLiteResponse.CreditCardDetl) preferences2.getData("creditCardInfo");
        addLimitOptions();
        // show list of options
        CCLimitOptionsAdapter adapter = new CCLimitOptionsAdapter(getActivity(), options, this);
        // This fragment is passed as the listener, so row taps arrive in onOptionSelected.
        creditCardLimitListView.setAdapter(adapter);
    }

    @Override
    public void onLimitsError(String errorMessage) {
        // The dialog text comes from fixed strings, not from errorMessage. Either button clears
        // the fragments through the safe fragment-manager getter.
        showDialogWithCallbackId(-1, getString(2131887966), getString(2131887967), getString(2131890925),
                null, new DialogCallback() {
                    @Override
                    public void onPositiveClick() {
                        clearFragments(getFragmentManagerSafe());
                    }

                    @Override
                    public void onNegativeClick() {
                        clearFragments(getFragmentManagerSafe());
                    }
                });
    }
}
