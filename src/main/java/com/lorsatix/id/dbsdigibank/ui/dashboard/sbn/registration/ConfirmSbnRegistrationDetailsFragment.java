/*
 * Shows the SBN registration details a user must confirm, as rows in a RecyclerView, and submits
 * the registration once the user agrees to the terms. Setup reads the details from the fragment
 * arguments and a bonds master response from the preferences2 cache, then initConfirmViews fills
 * the title, gap, rows and button labels. The agree button opens TermsAndConditionFragment with
 * this fragment as its callback. When onRegistrationConfirmed receives true, it builds an
 * InitiateSbidRegistrationRequest for the presenter. onData reads the returned status, and the
 * registrationSuccess flag it sets changes what the agree and back buttons do afterwards.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.DigibankUtils;
import com.lorsatix.InitiateSbidRegistrationRequest;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apiresponse.InvestmentAccountResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSBottomSheetDialog;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.PurchaseBondListFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.RetrieveBondDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.model.RetrieveBondsCompositeResponse;
import com.lorsatix.id.dbsdigibank.ui.dialog.ErrorSupportDialogFragment;
import com.lorsatix.id.dbsdigibank.ui.registration.TermsAndConditionFragment;
import com.lorsatix.SbnOrderView;
import com.lorsatix.BondDetailsView;
import com.lorsatix.AnalyticsTrackable2;
import com.lorsatix.DialogActionData;
import com.lorsatix.SbnPresenter;

public class ConfirmSbnRegistrationDetailsFragment extends AppBaseFragment<SbnOrderView> implements BondDetailsView, AnalyticsTrackable2, DBSBottomSheetDialog.OptionListener {
    @BindView(2131365719)
    ImageView registerSuccess;
    @BindView(2131365493)
    DBSPageHeaderView phvHeader;
    @BindView(2131362146)
    DBSTextView bondRegistrationTitle;
    /**
     * This is needed for isRegWithSBID when the decoupled ESBN status check is off, so in that
     * case it must be non-null by the time the user confirms.
     */
    private RetrieveBondsCompositeResponse bondsMasterResponse;
    /**
     * This is set only by a success status in onData. Before that, agree opens the terms and back
     * clears the back stack. After it, agree leaves the flow and back returns to the bond list
     * with a registrationSuccess extra.
     */
    private boolean registrationSuccess;
    /**
     * This is unparcelled from the "retrieveSBIDRegistrationDetails" argument. It supplies both
     * the rows shown and the personal fields copied into the registration request.
     */
    ConfirmSbnRegistrationDetailsResponse registrationDetails;

    @BindView(2131365720)
    RecyclerView registrationDetailsRV;

    @BindView(2131362960)
    DBSButton dbidButtonAgree;

    @BindView(2131362963)
    DBSButton dbidButtonDisagree;

    @BindView(2131366489)
    View topGap;


    /**
     * setUpFragmentUI reads the details from these arguments under
     * "retrieveSBIDRegistrationDetails", so callers must pass a Bundle holding that key.
     */
    public static ConfirmSbnRegistrationDetailsFragment newInstance(Bundle extras) {
        final ConfirmSbnRegistrationDetailsFragment fragment = new ConfirmSbnRegistrationDetailsFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public int layoutId() {
        return 2131559097;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View baseView) {
        super.setUpFragmentUI(intent, savedInstanceState, baseView);
        Bundle arguments = getArguments();
        registrationDetails = (ConfirmSbnRegistrationDetailsResponse) arguments.getParcelable("retrieveSBIDRegistrationDetails");
        // The details are taken from the preferences2 cache; the same key is removed from the
        // cache once registration succeeds.
        bondsMasterResponse = (RetrieveBondsCompositeResponse) preferences2.getData("retrieveListofBondsMaster");
        // This must run after both fields are loaded, because setupRecyclerView builds its rows
        // from registrationDetails.
        initConfirmViews();
    }

    private void setTopGapHeight(int height) {
        // The gap's layout params are replaced with new full-width params of the given height, so
        // any constraints declared on that view in the layout no longer apply.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, height);
        topGap.setLayoutParams(layoutParams);
    }

    private void initConfirmViews() {
        setTitle(getString(2131888253));
        setTopGapHeight((int) getResources().getDimension(2131165725));
        setupRecyclerView();

        dbidButtonDisagree.setText(getString(com.lorsatix.digiRM.R.string.cancel));
        dbidButtonAgree.setText(getString(2131888709));
    }

    private void setupRecyclerView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        registrationDetailsRV.setLayoutManager(mLayoutManager);
        registrationDetailsRV.setItemAnimator(new DefaultItemAnimator());
        // A change duration of zero makes item changes redraw at once instead of cross-fading.
        registrationDetailsRV.getItemAnimator().setChangeDuration(0);
        // The rows come from the presenter cast to SbnPresenter, so the presenter attached here
        // must be of that type, or this throws ClassCastException.
        SbnRegistrationConfirmationAdapter adapter = new SbnRegistrationConfirmationAdapter(getActivity(), ((SbnPresenter) presenter).buildRegistrationItems(registrationDetails), true);
        registrationDetailsRV.setAdapter(adapter);
    }

    private void showErrorDialog(String title, String message) {
        DialogActionData dialogActionData = new DialogActionData();
        dialogActionData.setIconResId(com.lorsatix.changepin.R.drawable.img_error_agent_1);
        dialogActionData.setTitle(title);
        dialogActionData.setDescription(message);
        dialogActionData.setConfirmLabel(getString(2131890925));
        // The value 1004 serves as both the action type and the dialog request code, and this
        // fragment is passed as the listener.
        dialogActionData.setActionType(1004);
        ErrorSupportDialogFragment.newInstance(this, 1004, dialogActionData, "ConfirmSbnRegistrationDetailsFragment:244")
                .show(getFragmentManager(), ErrorSupportDialogFragment.TAG);
    }

    @Override
    public void onBondDetails(RetrieveBondDetailsResponse response) {

    }

    @Override
    public void onData(Object object) {
        // Only an InitiateRegistrationResponse is handled; any other object is ignored.
        if (object instanceof InitiateRegistrationResponse) {
            InitiateRegistrationResponse registerResponse = (InitiateRegistrationResponse) object;
            // Success needs the status to equal one string resource exactly. The failure check
            // below only needs the status to contain another string resource. Both checks run on
            // their own, so they are not an if/else pair.
            if (registerResponse.getRegStatus().equals(getString(2131892516))) {
                // initConfirmViews resets the title and button texts. It must run before the
                // success-specific overrides below, or they would be overwritten.
                initConfirmViews();
                // The success layout shows the image and header, hides cancel, relabels agree as
                // done, clears the title and swaps the back icon for a close icon.
                registerSuccess.setVisibility(View.VISIBLE);
                phvHeader.setVisibility(View.VISIBLE);
                bondRegistrationTitle.setText(2131890991);
                registrationSuccess = true;
                dbidButtonDisagree.setVisibility(View.GONE);
                dbidButtonAgree.setText(getString(com.lorsatix.digiRM.R.string.done));
                setTitle("");
                mBtnBack.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_action_close);
                // Both cached entries are removed, so later reads of these keys do not return data
                // cached before the registration.
                preferences2.remove("retrieveListofBondsMaster");
                preferences2.remove("retrieveWealthProductsNew");
            }
            if (registerResponse.getRegStatus().contains(getString(2131889105))) {
                showErrorDialog(getString(com.lorsatix.fd_create.R.string.generic_error_title), getString(2131889471));
            }
        }
    }


    @Override
    public void handleResponse(BaseResponse baseResponse) {
        // Every response routed here gets the same generic error dialog as a failure status in
        // onData, whatever its content.
        showErrorDialog(getString(com.lorsatix.fd_create.R.string.generic_error_title), getString(2131889471));
    }

    @Override
    public void onConfirm(int requestCode, int resultCode) {
        // The incoming resultCode is ignored and 16 is always passed up. onClose2 and onBack
        // forward the same way through super.onConfirm, so all three outcomes behave alike.
        super.onConfirm(requestCode, 16);

    }


    @Override
    public void onClose2(int requestCode, int resultCode) {
        super.onConfirm(requestCode, 16);
    }

    @Override
    public void onBack(int requestCode, int resultCode) {
        super.onConfirm(requestCode, 16);
    }

    @Override
    public void onRegistrationConfirmed(boolean isSuccess) {
        // A false result sends nothing and leaves the user on this screen.
        if (isSuccess) {
            InitiateSbidRegistrationRequest initiateSbidRegistrationRequest = new InitiateSbidRegistrationRequest();
            initiateSbidRegistrationRequest.setAcctId(registrationDetails.getAcctId());
            initiateSbidRegistrationRequest.setCity(registrationDetails.getCity());
            initiateSbidRegistrationRequest.setCustomerName(registrationDetails.getCustomerName());
            initiateSbidRegistrationRequest.setDateOfBirth(registrationDetails.getDateOfBirth());
            // The primary account is taken from the cached "digiSTLogin" login via the presenter,
            // not from the details object, which has no getter for its own primary-account field.
            initiateSbidRegistrationRequest.setDigibankPrimaryAccount(presenter.getPrimaryAccount((LoginResponse) preferences2.getData("digiSTLogin")).getAcctID());
            initiateSbidRegistrationRequest.seteKTPNumber(registrationDetails.geteKTPNumber());
            initiateSbidRegistrationRequest.setEmailid(registrationDetails.getEmailid());
            initiateSbidRegistrationRequest.setHomeAddress(registrationDetails.getHomeAddress());
            initiateSbidRegistrationRequest.setMobileNo(registrationDetails.getMobileNo());
            initiateSbidRegistrationRequest.setOccupation(registrationDetails.getOccupation());
            initiateSbidRegistrationRequest.setProvince(registrationDetails.getProvince());
            initiateSbidRegistrationRequest.setSex(registrationDetails.getSex());
            initiateSbidRegistrationRequest.setsOrchidId(registrationDetails.getsOrchidId());
            initiateSbidRegistrationRequest.setStNumber(registrationDetails.getStNumber());
            initiateSbidRegistrationRequest.setPlaceOfBirth(registrationDetails.getPlaceOfBirth());
            // With the decoupled check on, the flag comes from the "ESBNSTATUS" preference,
            // defaulting to an empty string. With it off, the flag comes from bondsMasterResponse.
            initiateSbidRegistrationRequest.setIsRegWithSBID(DigibankUtils.isEsbnRegStatusDecoupled() ? preferences2.getString("ESBNSTATUS", "") : bondsMasterResponse.getIsRegWithSBID());
            InvestmentAccountResponse investmentAccountResponse = (InvestmentAccountResponse) preferences2.getData("RetrieveInvestmentAccounts");
            // The investment id is optional. It is set only when cached investment accounts exist
            // and include a single investment account; otherwise the request is sent without it.
            if ((investmentAccountResponse != null) && (investmentAccountResponse.getDBSSingleInvestmentAccount() != null)) {
                initiateSbidRegistrationRequest.setInvestmentId(investmentAccountResponse.getDBSSingleInvestmentAccount().getInvestmentId());
            }
            presenter.initiateRegistration(initiateSbidRegistrationRequest);
        }
    }

    @OnClick(2131362963)

    public void cancelRegistrationButton() {
        // Cancel pops back to PurchaseBondListFragment with request code 1001 and no extras. The
        // post-success back action differs: it uses 1002 with a registrationSuccess extra.
        popBackStackImmediate2(PurchaseBondListFragment.class.getSimpleName(), getFragmentManager(), 1001, -1, null);
    }

    @OnClick(2131362960)

    public void submitRegistrationButton() {
        // After success, this leaves the flow. Inside DashBoardActivity it shows the dashboard
        // fragments in place. In any other host it clears all of preferences2, starts
        // DashBoardActivity and finishes the current activity.
        if (registrationSuccess) {
            if (getActivity() instanceof DashBoardActivity) {
                showFragments(getActivity().getSupportFragmentManager());
            } else {
                preferences2.clear();
                navigateTo(DashBoardActivity.class);
                getActivity().finish();
            }
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("FLOW_TYPE", "sbnFlow");
            // The terms URL comes from the app-init response. This fragment is set as the
            // callback, so the terms dialog can report back to it.
            bundle.putString("sbnTncUrl", getAppInitResponse().getSBN_regSBIDTermsAndConditionsURL());
            bundle.putString("AA_EXTRA_TITLE", getString(2131892207));
            TermsAndConditionFragment tnc = TermsAndConditionFragment.newInstance(bundle);
            tnc.setCallback(this);
            tnc.show(getFragmentManagerSafe(), "FragmentHelper");
        }
    }

    @Override
    public void onMessage(String state) {

    }

    @OnClick(com.lorsatix.digiprime_extn.R.id.btn_back)
    @Override
    public void doBackButtonAction() {

        if (registrationSuccess) {
            Bundle bundles = new Bundle();
            bundles.putBoolean("registrationSuccess", true);
            popBackStackImmediate2(PurchaseBondListFragment.class.getSimpleName(), getFragmentManager(), 1002, -1, bundles);
        } else {
            // Before success, back discards the whole back stack instead of returning to the bond
            // list as cancel does.
            clearBackStack();
        }
    }

    /**
     * The bottom-sheet callbacks here and below do nothing.
     */
    @Override
    public void optionClicked(String event, int requestCode) {
    }

    @Override
    public void cancelButtonClicked() {

    }
}
