/*
 * Shows the delivery address for a replacement debit card and closes the flow when the user
 * finishes. setUpFragmentUI fills the five address views from the arguments, switches the back
 * icon to a close icon and sends a tracking event with the current date. btnFinish marks the flow
 * completed in preferences2. Outside DashBoardActivity it first asks presenter6 to reload products
 * and lets onData finish when the RetrievePartyProductsLiteResponse arrives; inside
 * DashBoardActivity it finishes at once. finishWithSuccess is the single exit that sets the
 * activity result.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.permanentblock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.DigibankUtils;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.DebitCardActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;
import com.lorsatix.ValueCallback2;
import com.lorsatix.CardActivationPresenter;
import com.lorsatix.StringUtils4;
import com.lorsatix.CardDetailsListener;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ReplaceCardDeliveryConfirmFragment extends AppBaseFragment<ValueCallback2> implements CardDetailsListener {

    @BindView(com.lorsatix.digiprime_extn.R.id.tv_keyword)
    DBSTextView dcAddressText;
    @BindView(com.lorsatix.digiprime_extn.R.id.tv_keyword_cat)
    DBSTextView dcAddress2Text;
    @BindView(com.lorsatix.digiprime_extn.R.id.tv_no_transaction_message)
    DBSTextView cityText;
    @BindView(com.lorsatix.digiprime_extn.R.id.tv_panel_title)
    DBSTextView postalCodeText;
    @BindView(com.lorsatix.digiprime_extn.R.id.tv_no_transaction1)
    DBSTextView countryCodeText;
    @BindView(com.lorsatix.digiprime_extn.R.id.btn_back)
    ImageButton btnBack;
    /**
     * Injected by ReplaceCardDeliveryConfirmFragment_MembersInjector. onCreate registers it with
     * setPresenters, so injection has to happen before onCreate.
     */
    @Inject
    CardActivationPresenter presenter6;

    public static ReplaceCardDeliveryConfirmFragment newInstance(Bundle args) {
        ReplaceCardDeliveryConfirmFragment fragment = new ReplaceCardDeliveryConfirmFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int layoutId() {
        return 2131558830;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPresenters(presenter6);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable  Bundle savedInstanceState, @NonNull View rootView) {
        if (getArguments() != null) {
            // Each key defaults to "", so a missing argument shows blank text.
            dcAddressText.setText(getArguments().getString("address1", ""));
            dcAddress2Text.setText(getArguments().getString("address2", ""));
            String address3 = getArguments().getString("address3", "");
            // A non-empty third line is appended to the second view after a newline, e.g. "Blok C"
            // and "RT 01" show as "Blok C\nRT 01".
            if (StringUtils4.isNotEmpty(address3)) {
                dcAddress2Text.setText(String.format("%s\n%s", dcAddress2Text.getText().toString(), address3));
            }
            cityText.setText(getArguments().getString("city", ""));
            postalCodeText.setText(getArguments().getString("postalCode", ""));
            countryCodeText.setText(getArguments().getString("country", ""));
        }
        btnBack.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_action_close);

        // The tracking map holds one entry: the current date under "af_date_a".
        Map<String, String> map = new HashMap();
        String currentDateString = DigibankUtils.getCurrentDate();
        map.put("af_date_a", currentDateString);
        trackWithMap("RecardingETBChangeAddressConf", map);
    }

    @OnClick
    public void btnFinish() {
        // The completion flag is written before either branch, so it is set whether the screen
        // closes now or after the reload.
        preferences2.putData("REQUEST_DEBIT_CARD_FLOW_COMPLETED", Boolean.TRUE);
        // Outside the dashboard, the product list is reloaded first and onData finishes once the
        // response arrives.
        if (!(getActivity() instanceof DashBoardActivity)) {
            presenter6.reloadProducts();
            return;
        }
        finishWithSuccess();
    }

    private void finishWithSuccess() {
        // The result is set before finishing or navigating, so the caller receives RESULT_OK with
        // REPLACE_CARD_SUCCESSFUL set to true.
        Intent intent = new Intent();
        intent.putExtra("REPLACE_CARD_SUCCESSFUL", true);
        getActivity().setResult(Activity.RESULT_OK, intent);
        // A DebitCardActivity host is simply finished. Any other host is cast to AppBaseActivity,
        // which throws ClassCastException if it is not one, and sent to the dashboard.
        if (getActivity() instanceof DebitCardActivity) {
            getActivity().finish();
        } else {
            ((AppBaseActivity)getActivity()).navigateToDashboard();
        }
    }

    @Override
    public void onData(Object response) {
        // Only the product reload response ends the flow; every other payload goes to the base
        // class handling.
        if (response instanceof RetrievePartyProductsLiteResponse) {
            finishWithSuccess();
        } else {
            super.onData(response);
        }
    }

    @Override
    public void onCardDetailsResult(boolean isSuccess, int statusCode, RetrievePartyProductsLiteResponse.CreditCardDetl creditCardDetl, RetrievePartyProductsLiteResponse.CashLineCardDetl cashLineCardDetl) {

    }
}
