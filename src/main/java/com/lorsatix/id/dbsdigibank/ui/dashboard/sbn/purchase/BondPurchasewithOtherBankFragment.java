/*
 * Shows the payment details after choosing to pay for a bond order through another bank. Labels
 * come from string resources, and values come from the stored "ENTERED_AMOUNT" string and the
 * "authorizeSBNOrder" response. Both the back action and the button call loadWealthProducts on the
 * dashboard presenter. The redeemBackPressed flag tells onData which of the two started the load
 * when a RetrieveWealthProductResponse arrives: after the button the dashboard composite is
 * reloaded, and after back the activity is reset to home and shown the wealth products. Dashboard
 * actions run only when the host is a DashBoardActivity.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.BondSellView;
import com.lorsatix.BondDetailsView;
import com.lorsatix.InvestmentDashboardPresenter;
import com.lorsatix.SbnPresenter;
import com.lorsatix.id.dbsdigibank.mfeextn.invest_dashboard.apiresponse.RetrieveWealthProductResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.OriBondsSellOrderResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.RetrieveBondDetailsResponse;

import javax.inject.Inject;

public class BondPurchasewithOtherBankFragment extends AppBaseFragment<SbnPresenter>  implements BondDetailsView, BondSellView {

    @Inject
    InvestmentDashboardPresenter dashboardPresenter;


    @BindView(2131361955)
    LinearLayout header_layout;

    @BindView(2131363549)
    DBSTextView header_info;

    @BindView(com.lorsatix.digiRM.R.id.tv_desc)
    DBSTextView tv_desc;

    @BindView(2131366528)
    DBSTextView total_amount;

    @BindView(2131367112)
    DBSTextView tv_purchase;

    @BindView(2131366505)
    DBSTextView tv_payment;

    @BindView(2131366713)
    DBSTextView tv_billing_code;

    @BindView(2131364252)
    DBSTextView tv_destination_bank;

    @BindView(2131367058)
    DBSTextView tv_order_date;

    @BindView(2131363146)
    LinearLayout layout_bottom;

    @BindView(com.lorsatix.qris_extn.R.id.dbid_layout_from)
    LinearLayout layout_from;

    @BindView(2131364445)
    LinearLayout layout_investment;

    @BindView(2131363529)
    DBSTextView tv_purchase_res_id;

    @BindView(2131363533)
    DBSTextView tv_purchase_res_bond_name;

    @BindView(2131366512)
    DBSTextView tv_bondName;

    @BindView(2131366514)
    DBSTextView tv_bond_type;

    @BindView(2131366515)
    DBSTextView tv_payment_hours;

    @BindView(2131365236)
    DBSTextView tv_res_billing_code;

    @BindView(2131364446)
    DBSTextView tv_res_investment_id;

    @BindView(2131367647)
    DBSTextView tv_transaction_date;

    @BindView(2131362960)
    DBSButton buttonAgree;

    @BindView(2131366792)
    DBSTextView bond_success_title;

    @BindView(2131362108)
    DBSTextView tv_adminfee_res;

    @BindView(com.lorsatix.maxilien.R.id.total_amount)
    DBSTextView tv_baseprice_res;

    @BindView(2131361952)
    DBSTextView tv_adminfee;

    @BindView(com.lorsatix.qris_extn.R.id.nominal)
    DBSTextView tv_baseprice;

    private AuthorizeSBNOrderResponse authorizeResponse;

    /**
     * True only between a button tap and the next wealth product response; back leaves it false.
     */
    boolean redeemBackPressed = false;



    @Override
    public void doBackButtonAction() {
        // Back does not set redeemBackPressed, so the resulting response takes the home path in
        // onData.
        dashboardPresenter.loadWealthProducts();
    }

    @Override
    public int getNavigationType() {
        return 1;
    }

    @OnClick
    void onClickBondSubscribe() {
        // Set before the load starts so the response, whenever it arrives, is recognised as coming
        // from the button.
        redeemBackPressed = true;
        dashboardPresenter.loadWealthProducts();
    }

    @Override
    public void onMessage(String message) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Done in onCreate so the presenter is registered before either exit can call
        // loadWealthProducts.
        setPresenters(dashboardPresenter);
    }

    @Override
    public void onBondDetails(RetrieveBondDetailsResponse response) {

    }

    @Override
    public int layoutId() {
        return 2131559099;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View rootView) {
        mBtnBack.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_action_close);
        bond_success_title.setText(getText(2131892083));
        header_layout.setVisibility(View.VISIBLE);
        header_info.setText(getText(2131892128));
        tv_desc.setText(getString(2131892080));
        // The entered amount is shown exactly as stored, without parsing, here and in two other
        // rows.
        total_amount.setText((String) dbPreferences.getValue("ENTERED_AMOUNT"));
        tv_baseprice.setText(getString(2131892096));
        tv_adminfee.setText(getString(2131889868));
        tv_purchase.setText(getString(2131892129));
        tv_payment.setText(getString(2131892135));
        tv_billing_code.setText(getString(2131892082));
        tv_destination_bank.setText(getString(2131892102));
        tv_order_date.setText("Purchase ID");
        // Hides the bottom and investment sections and shows the from section.
        layout_bottom.setVisibility(View.GONE);
        layout_from.setVisibility(View.VISIBLE);
        layout_investment.setVisibility(View.GONE);
        // Must be present in preferences, since its getters are called below without a null check.
        authorizeResponse = (AuthorizeSBNOrderResponse) dbPreferences.getValue("authorizeSBNOrder");
        tv_baseprice_res.setText((String) dbPreferences.getValue("ENTERED_AMOUNT"));
        tv_adminfee_res.setText(getString(2131889499));
        tv_purchase_res_id.setText(authorizeResponse.getPayment());
        tv_purchase_res_bond_name.setText(authorizeResponse.getFinalPaymentInfo());
        tv_bondName.setText(authorizeResponse.getBondName());
        tv_bond_type.setText(getText(2131892115));
        tv_payment_hours.setText((String) dbPreferences.getValue("ENTERED_AMOUNT"));
        tv_res_billing_code.setText(authorizeResponse.getBillingCode());
        tv_res_investment_id.setText("");
        tv_transaction_date.setText(authorizeResponse.getBillingCode());
        buttonAgree.setText(getString(2131891840));
    }

    @Override
    public void showSellOrderResult(OriBondsSellOrderResponse response) {

    }

    @Override
    public void onData(Object data) {
        // Any other data type is ignored.
        if (data instanceof RetrieveWealthProductResponse) {
            if(redeemBackPressed) {
                // Cleared before acting so a later back press is not mistaken for the button.
                redeemBackPressed = false;
                if (getActivity() instanceof DashBoardActivity)
                    ((DashBoardActivity)getActivity()).reloadDashboardComposite();
            } else {
                // The flag is stored even when the host is not a DashBoardActivity.
                dbPreferences.putValue("IS_REDEEM_BACK_PRESSED", true);
                if (getActivity() instanceof DashBoardActivity) {
                    ((DashBoardActivity)getActivity()).resetToHome();
                    ((DashBoardActivity)getActivity()).onWealthProducts((RetrieveWealthProductResponse) data);
                }
            }
        }
    }
}
