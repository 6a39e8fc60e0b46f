/*
 * Shows the customer's risk profile screen during bond registration. setUpFragmentUI reads cached
 * responses from preferences2, turns the risk score into a meter image and label, and picks the
 * purchase message from the investment account. The submit button then routes by the entry point
 * stored in the arguments: back to a unit trust purchase or switch screen, to the dashboard, or,
 * from a primary bond detail, into an order check through presenter44. The presenter's answer
 * returns through onData, which either opens the order evaluation screen or shows a dialog.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.PhoneListView;
import com.lorsatix.ProviderContract;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apiresponse.InvestmentAccountResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.RetrieveBondDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.RetrieveBondDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.model.RetrieveBondsCompositeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase.EvaluateSBNOrderFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase.EvaluateSBNOrderResponse;
import com.lorsatix.Logger5;
import com.lorsatix.MfeCoordinator;
import com.lorsatix.StringUtils4;
import com.lorsatix.BondUtils;
import com.lorsatix.BondOrderRequest;
import com.lorsatix.BondDetailsView;
import com.lorsatix.SbnPresenter;
import com.lorsatix.qris.R;

import javax.inject.Inject;

public class SbnRegRiskProfileFragment extends AppBaseFragment<PhoneListView> implements ProviderContract, BondDetailsView {
    /**
     * Loaded in setUpFragmentUI. Submit reads it only when the ESBN status is not decoupled, to
     * decide whether registration is still needed.
     */
    private RetrieveBondsCompositeResponse bondsMaster;
    private InvestmentAccountResponse investmentAccount;
    @BindView(R.id.risk_title)
    DBSTextView riskTitle;
    @BindView(R.id.risk_sub_title)
    DBSTextView riskSubTitle;
    @BindView(R.id.risk_desc)
    DBSTextView riskDesc;
    @BindView(R.id.risk_profile_title)
    DBSTextView riskProfileTitle;
    @BindView(R.id.risk_profile_msg)
    DBSTextView riskProfileMsg;
    @BindView(2131365799)
    ImageView riskIndicator;

    /**
     * Starts true, so the bond order branch of submit cannot be taken until setUpFragmentUI has
     * read the investment account and cleared it.
     */
    boolean notAbleToPurchase = true;
    @Inject
    MfeCoordinator navigator;
    @Inject
    SbnPresenter presenter44;
    /**
     * The bundle becomes the fragment arguments. Submit reads SID_ENTRY_POINT_KEY from it, and on
     * the unit trust switch path also UT_SID_SEL_INV_ID.
     */
    public static SbnRegRiskProfileFragment newInstance(Bundle bundle) {
        SbnRegRiskProfileFragment fragment = new SbnRegRiskProfileFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int layoutId() {
        return 2131558832;
    }

    @OnClick(com.lorsatix.digiprime_extn.R.id.btn_back)
    public void onBtnBackClick() {
        // Opens DashBoardActivity and finishes the host activity. Submit also uses this as its
        // fallback exit whenever no other route applies.
        navigateTo(DashBoardActivity.class);
        this.getActivity().finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPresenters(presenter44);
    }


    @OnClick(R.id.submit)
    public void sbnRiskMeterSubmit() {

        // Stays empty when no investment account was cached, so any order request built below then
        // carries an empty id.
        String sOrchidId = "";

        if (investmentAccount != null) {
            sOrchidId = investmentAccount.getSOrchidIdValue();
        }

        // The entry point is compared ignoring case. If a unit trust entry point matches but its
        // navigator provider is null, control falls through to the later checks and normally ends
        // in onBtnBackClick.
        String fromPage = getArguments().getString("SID_ENTRY_POINT_KEY");
        if ("SID_FROM_UT_PURCHASE".equalsIgnoreCase(fromPage) && navigator.getUtPurchaseProvider() != null) {
            navigator.getUtPurchaseProvider().clearPurchaseLandingFragment();
        } else if ("SID_FROM_UT_SWITCH".equalsIgnoreCase(fromPage) && navigator.getUtLandingLib() != null) {
            navigator.getUtLandingLib().clearUTLandingScreenFromStack();
            Bundle bundle = new Bundle();
            // Reopens unit trust landing on tab 1, passing on the selected investment id, or an
            // empty string if the arguments lack one.
            bundle.putInt("EXTRA_DEFAULT_TAB_POSITION", 1);
            bundle.putString("EXTRA_SELECTED_INVESTMENT_ACCOUNT_ID", getArguments().getString("UT_SID_SEL_INV_ID", ""));
            navigator.getUtLandingLib().startLandingFragment(bundle);
        } else if ("SID_FROM_INVEST_DASHBOARD".equalsIgnoreCase(fromPage)) {
            onBtnBackClick();

        } else if (preferences2.getBoolean("SID_FROM_PRIMARY_BOND_DETAIL", false)
                && !notAbleToPurchase) {
            // Whether ESBN registration is still needed comes from the cached ESBNSTATUS string
            // when the status is decoupled, and otherwise from the bond list's registration flag.
            boolean esbnReg = false;
            if (AnalyticsTracker.isEsbnRegStatusDecoupled()) {
                esbnReg = BondUtils.isEsbnRegistrationNeeded(preferences2.getString("ESBNSTATUS", ""));

            } else {
                esbnReg = BondUtils.isEsbnRegistrationNeeded(bondsMaster.getIsRegWithSBID());

            }
            if (!esbnReg) {
                // The entry flag is cleared before ordering, so a later submit on this screen no
                // longer takes the bond detail branch.
                preferences2.putData("SID_FROM_PRIMARY_BOND_DETAIL", Boolean.FALSE);

                BondOrderRequest bondOrderRequest = new BondOrderRequest();
                bondOrderRequest.setBondCode((String) preferences2.getData("BOND_CODE"));
                bondOrderRequest.setBondName((String) preferences2.getData("BOND_NAME"));
                bondOrderRequest.setInvestmentId((String) preferences2.getData("INVESTMENT_ID"));
                bondOrderRequest.setsOrchidId(sOrchidId);

                // All three of the bond code, bond name and investment id must be non-empty to ask
                // the presenter for an order evaluation. Otherwise the user is sent back to the
                // dashboard.
                if (StringUtils4.isNotEmpty(bondOrderRequest.getBondCode())
                        && StringUtils4.isNotEmpty(bondOrderRequest.getBondName())
                        && StringUtils4.isNotEmpty(bondOrderRequest.getInvestmentId())) {

                    presenter44.evaluateSbnOrder(bondOrderRequest);
                } else {
                    onBtnBackClick();
                }
            } else {
                // Registration is still needed, so fragments are popped back to
                // RetrieveBondDetailsFragment instead of placing an order.
                clearFragmentsTillName(RetrieveBondDetailsFragment.class.getSimpleName(), getFragmentManager());
            }
        } else {
            onBtnBackClick();
        }
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View rootView) {
        riskTitle.setText(getString(2131892196));
        bondsMaster = (RetrieveBondsCompositeResponse) preferences2.getData("retrieveListofBondsMaster");
        investmentAccount = (InvestmentAccountResponse) preferences2.getData("RetrieveInvestmentAccounts");

        // The score falls back in steps. It starts as "0", is replaced by the administered
        // investment details score, and if that is null, empty or "0", the cached "customer risk
        // score" is used, defaulting to "0.0".
        String riskProfile = "0";
        AdminInvestDtlsResponse adminInvestDtlsResponse = ((AdminInvestDtlsResponse) preferences2.getData("administerInvestmentDtls"));
        if (adminInvestDtlsResponse != null) {
            riskProfile = adminInvestDtlsResponse.getCustRiskScore();
        }
        if (StringUtils4.isEmptyOrNull(riskProfile) || riskProfile.equals("0")) {
            riskProfile = preferences2.getString("customer risk score", "0.0");
        }

        // Map the customer's risk score to the risk meter image and label
        if (StringUtils4.isNotEmpty(riskProfile)) {

            // Parsing then casting drops the fraction. For example, "24.9" becomes 24 and falls in
            // the 15 to 24 band, and "0.0" becomes 0 and gets the default image and label, as does
            // any score below 15 or above 39.
            int score = (int) Double.parseDouble(riskProfile);

            if (score >= 15 && score <= 24) {
                riskIndicator.setImageResource(2131232409);
                riskSubTitle.setText(getString(2131892211));
            } else if (score >= 25 && score <= 29) {
                riskIndicator.setImageResource(2131232410);
                riskSubTitle.setText(getString(2131892118));
            } else if (score >= 30 && score <= 34) {
                riskIndicator.setImageResource(2131232411);
                riskSubTitle.setText(getString(2131892120));
            } else if (score >= 35 && score <= 39) {
                riskIndicator.setImageResource(2131232412);
                riskSubTitle.setText(getString(2131892113));
            } else {
                riskIndicator.setImageResource(2131232413);
                riskSubTitle.setText(getString(2131892210));
            }
        } else {
            riskIndicator.setImageResource(2131232413);
            riskSubTitle.setText(getString(2131892210));
        }

        // The account's purchase eligibility picks which title and message pair is shown. It also
        // enables the bond order branch in submit.
        notAbleToPurchase = !investmentAccount.ableToPurchaseBond();
        if (!notAbleToPurchase) {

            riskProfileTitle.setText(getString(2131892191));
            riskProfileMsg.setText(getString(2131892192));

        } else {

            riskProfileTitle.setText(getString(2131892193));
            riskProfileMsg.setText(getString(2131892194));
        }

    }


    @Override
    public void onData(Object o) {

        if (o instanceof EvaluateSBNOrderResponse) {
            EvaluateSBNOrderResponse evalSBNOrderResp = (EvaluateSBNOrderResponse)o;
            // Any status code other than the three listed opens EvaluateSBNOrderFragment in the
            // content frame, added to the back stack per the true argument. The three listed codes
            // show a dialog instead.
            if (!evalSBNOrderResp.getStatusCode().equalsIgnoreCase("S001") &&
                    !evalSBNOrderResp.getStatusCode().equalsIgnoreCase("S022")
                    && !evalSBNOrderResp.getStatusCode().equalsIgnoreCase("S429")) {
                Logger5.debug("RetrieveBonddetailsFragment", "Onsuccess");
                replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, new EvaluateSBNOrderFragment(),getFragmentManager(), true, false);


            } else {
                showDialog(getString(2131887303), getString(2131887358), getString(2131890925), 2);

            }



        }
    }

    @Override
    public void onMessage(String s) {

    }

    /**
     * Back and confirm both forward to the base onConfirm with a fixed second argument of 16,
     * ignoring the position passed in.
     */
    @Override
    public void onBack(int requestCode, int position) {
        super.onConfirm(requestCode, 16);
    }

    @Override
    public void onConfirm(int requestCode, int position) {
        super.onConfirm(requestCode, 16);
    }

    @Override
    public void onBondDetails(RetrieveBondDetailsResponse response) {

    }
}
