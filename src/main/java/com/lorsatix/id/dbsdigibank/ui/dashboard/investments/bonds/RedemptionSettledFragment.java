/*
 * Shows the result screen for a bond redemption whose order details arrive in the fragment
 * arguments. setUpFragmentUI lets the base class set up, then reads the
 * RetrieveSBNBondOrderDetailsResponse stored under "Bond Pending Details", and only after that
 * calls populateViews. populateViews depends on that object and on the view fields already filled
 * by RedemptionSettledFragment_ViewBinding. The credited account number is looked up through the
 * injected presenter, using the login response held in the session cache.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.lorsatix.BondSellView;
import com.lorsatix.ContentView3;
import com.lorsatix.DigibankUtils;
import com.lorsatix.InvestmentDashboardPresenter;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.ProdInqResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.qris_extn.R;

import javax.inject.Inject;

public class RedemptionSettledFragment extends AppBaseFragment<ContentView3> implements BondSellView {

    /**
     * The confirmation layout and its button bar are bound only so that populateViews can hide
     * them.
     */
    @BindView(R.id.dbid_layout_from)
    LinearLayout confirmationDetailLayout;
    @BindView(com.lorsatix.fd_create.R.id.bottom_bar)
    LinearLayout confirmationButtons;



    @BindView(com.lorsatix.digiRM.R.id.tv_desc)
    DBSTextView redemableAmountTextLabel;
    @BindView(R.id.tv_desc_mf_amount)
    DBSTextView redemableAmountValue;

    @BindView(R.id.tv_redemption)
    DBSTextView redemptionLable;
    @BindView(R.id.tv_redemption_bond_code)
    DBSTextView redemptionBondCode;
    @BindView(R.id.tv_redemption_amount)
    DBSTextView redemptionAmount;

    @BindView(R.id.tv_crediting_label)
    DBSTextView crditedToLabel;

    @BindView(R.id.tv_bank_desc)
    DBSTextView creditedToAccountType;
    @BindView(R.id.tv_bank_id)
    DBSTextView creditedToAccountNumber;

    @BindView(R.id.tv_payment_date_label)
    DBSTextView paymentDateLabel;
    @BindView(R.id.tv_payment_date_value)
    DBSTextView paymentDateValue;

    @BindView(R.id.tv_settlement_date_label)
    DBSTextView settlementDateLabel;
    @BindView(R.id.tv_settlement_date_value)
    DBSTextView settlementDateValue;

    @BindView(R.id.dbid_text_header)
    DBSPageHeaderView headerView;
    @BindView(R.id.tv_desc1)
    DBSTextView tvDesc1;
    @BindView(R.id.tv_desc2)
    DBSTextView tvDesc2;
    @BindView(com.lorsatix.digiprime_extn.R.id.imageView)
    ImageView imageViewIcon;

    @BindView(R.id.transaction_id_layout)
    ConstraintLayout transactionIDLayout;
    @BindView(dbs.android.ut_purchase_extn.R.id.transaction_id_value)
    DBSTextView tvTransactionID;

    /**
     * Set in setUpFragmentUI and read by populateViews; it is null until then.
     */
    private RetrieveSBNBondOrderDetailsResponse bondOrderDetails;

    /**
     * Used here only to find the savings product that supplies the credited account number.
     */
    @Inject
    InvestmentDashboardPresenter prodInqProvider;

    /**
     * Callers must put a parcelable RetrieveSBNBondOrderDetailsResponse under "Bond Pending
     * Details" in the bundle, because setUpFragmentUI dereferences it directly.
     */
    public static RedemptionSettledFragment newInstance(Bundle b) {
        RedemptionSettledFragment fragment = new RedemptionSettledFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public int layoutId() {
        return 2131558898;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle bundle, @NonNull View view) {
        super.setUpFragmentUI(intent, bundle, view);
        bondOrderDetails = getArguments().getParcelable("Bond Pending Details");

        populateViews();
    }

    private void populateViews() {
        setTitle(getString(2131891589));
        // The confirmation block, its buttons and the icon stay in the layout but are hidden. The
        // header and the transaction-ID row are shown instead.
        confirmationButtons.setVisibility(View.GONE);
        confirmationDetailLayout.setVisibility(View.GONE);
        imageViewIcon.setVisibility(View.GONE);


        headerView.setVisibility(View.VISIBLE);
        tvDesc1.setVisibility(View.GONE);
        tvDesc2.setText(getString(2131887498));
        // The size is in scaled pixels, so it follows the user's font-scale setting.
        tvDesc2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

        transactionIDLayout.setVisibility(View.VISIBLE);
        tvTransactionID.setText(bondOrderDetails.getOrderId());

        redemableAmountTextLabel.setText(getString(2131887147));
        redemptionLable.setText(getString(2131891585));
        crditedToLabel.setText(getString(2131888319));
        paymentDateLabel.setText(getString(2131890986));
        settlementDateLabel.setText(getString(2131892238));
        creditedToAccountType.setText(getString(2131888676));


        // The same amount string is formatted twice, once for the redeemable-amount row and once
        // for the redemption row, so both rows always show one value.
        redemableAmountValue.setText(DigibankUtils.formatRupiah(bondOrderDetails.getAmount()));
        redemptionBondCode.setText(bondOrderDetails.getBondName());
        redemptionAmount.setText(DigibankUtils.formatRupiah(bondOrderDetails.getAmount()));
        // The payment-date row shows the order date exactly as received. The settlement date below
        // is converted from the yyyy-MM-dd shape to dd MMM yyyy, which is day, short month name,
        // then year.
        paymentDateValue.setText(bondOrderDetails.getOrderDate());
        settlementDateValue.setText(DigibankUtils.reformatDateWithPattern(bondOrderDetails.getSettlementDate(), "yyyy-MM-dd", "dd MMM yyyy"));
        LoginResponse loginResponse = (LoginResponse) sessionCache.get("digiSTLogin");
        ProdInqResponse prodInqResponse = prodInqProvider.findSavingsProduct(loginResponse);
        // If no savings product is found, the account-number view keeps its layout text; only the
        // account-type label above is always set.
        if (prodInqResponse != null) {
            creditedToAccountNumber.setText(prodInqResponse.getAcctID());
        }
    }

    /**
     * Does nothing; all content on this screen comes from the arguments read in setUpFragmentUI.
     */
    @Override
    public void showSellOrderResult(OriBondsSellOrderResponse response) {

    }


}
