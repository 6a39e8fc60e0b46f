/*
 * Hosts the transaction-detail screen. It picks an analytics screen name from the provider's
 * account type, sets the header, and shows the share icon only when the provider allows it. It
 * places AdditionalInformationFragment and TransactionInformationFragment into two containers with
 * itself as their target. Results that arrive in onActivityResult with codes 101 or 102 become a
 * custom snackbar. The header share button either hands off to the provider or opens
 * ShareTransactionDetailsFragment, whose analytics come back through trackEvent.
 */
package com.lorsatix.casa_transactiondetail.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.casa_transactiondetail.R;
import com.lorsatix.casa_transactiondetail.analytics.ShareDetails;
import com.lorsatix.casa_transactiondetail.base.BaseFragment;
import com.lorsatix.casa_transactiondetail.base.MFEFragmentHelper;
import com.lorsatix.casa_transactiondetail.databinding.CasaTxLandingFragmentBindingImpl;
import com.lorsatix.casa_transactiondetail.utils.Utility;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.google.android.material.snackbar.Snackbar;

import java.lang.ref.WeakReference;

public class TransactionDetailLandingFragment extends BaseFragment<CasaTxLandingFragmentBindingImpl> implements ShareDetails {

    /**
     * Set in initView from the account type; stays null if the type is none of main_acct, fcy or
     * lcy.
     */
    private String mScreenNameForAA;
    /**
     * Passed to the child fragments as target request codes; onActivityResult switches on these
     * values.
     */
    public static final int REQUEST_CODE_ADD = 101;
    public static final int REQUEST_CODE_TRANS = 102;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Paints the status bar black before the base class builds the view; the host must be an
        // AppCompatActivity.
        Utility.changeStatusBarColor(new WeakReference<>((AppCompatActivity) getActivity()), R.color.casa_tx_black);
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.casa_tx_landing_fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Code 101 always shows a message, using edit or add text chosen by IS_EDIT_FLOW; code 102
        // shows one only when ADD_CATEGORY is true.
        switch (requestCode) {
            case REQUEST_CODE_ADD:
                boolean isEdit = data.getBooleanExtra("IS_EDIT_FLOW", false);
                showSnackBar(isEdit ? getResources().getString(R.string.casa_tx_editnote_success_message) : getResources().getString(R.string.casa_tx_addnote_success_message));
                break;
            case REQUEST_CODE_TRANS:
                if(data.getBooleanExtra("ADD_CATEGORY", false)){
                    showSnackBar(getResources().getString(R.string.casa_tx_add_category_success_message));
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }


    private void initView(View view) {

            // The match ignores case, so "FCY" matches "fcy".
            if (getProvider().getAcctTypeForAA()
                    .equalsIgnoreCase("main_acct")) {
                    mScreenNameForAA = "TransactionDetailLandingFragmentMAIN";
            } else if (getProvider().getAcctTypeForAA()
                    .equalsIgnoreCase("fcy")) {
                mScreenNameForAA = "TransactionDetailLandingFragmentFromFCY";
            } else if (getProvider().getAcctTypeForAA()
                    .equalsIgnoreCase("lcy")) {
                mScreenNameForAA = "TransactionDetailLandingFragmentFromLCY";
            }

            // The same screen name is reused by the back and share handlers.
            trackAdobeAnalytic(mScreenNameForAA);

            setHeader(2, "", getContext().getResources()
                            .getColor(R.color.casa_tx_colorAppBackground),
                    getContext().getResources()
                            .getColor(R.color.casa_tx_colorAppBackground), R.drawable.casa_tx_share, false);

    }


    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceBundle, @NonNull View isFinishingFlow) {

        // initView runs first so mScreenNameForAA is set before the click handlers below use it.
        initView(isFinishingFlow);
        shouldShowShareIcon();
        launchFragments();


         // The header share button runs KasistoBtnAction; the back button passes the screen name
         // and "back" to doBackBtnAction.
         b.B(viewBinding.toolBar.btnHeaderKasisto, view -> {
            KasistoBtnAction();
        });

        b.B(viewBinding.toolBar.btnCcsbimfeHeaderBack, view -> {
            doBackBtnAction(mScreenNameForAA, "back");
        });


    }





    private void launchFragments(){
        Fragment addFragment = new AdditionalInformationFragment();
        // The target and request code are what route each child's result back to onActivityResult.
        addFragment.setTargetFragment(this, REQUEST_CODE_ADD);
        Fragment transInfoFragment = new TransactionInformationFragment();
        transInfoFragment.setTargetFragment(this, REQUEST_CODE_TRANS);

        // Replaced without a back-stack entry, so Back does not pop these children one by one.
        MFEFragmentHelper.replaceFragmentWithoutStack(R.id.additional_container,
                addFragment, getMFEFragmentManager());
        MFEFragmentHelper.replaceFragmentWithoutStack(R.id.top_container,
                transInfoFragment, getMFEFragmentManager());

    }

    private void KasistoBtnAction() {
        // When the provider handles sharing itself, no event is logged and no sheet is opened.
        if(getProvider().isShareEnabledForGameAndPln()){
            getProvider().onClickShareEnabledForGameAndPln();
        }
        else {
            trackEvents(mScreenNameForAA, "", "account:button click:share");
            Bundle data = new Bundle();
            data.putParcelable("SHAREINFO", getProvider().getTransactionDetailsData());
            ShareTransactionDetailsFragment shareTransactionDetailsFragment = ShareTransactionDetailsFragment.newInstance(data);
            shareTransactionDetailsFragment.show(getMFEFragmentManager(), ShareTransactionDetailsFragment.class.getSimpleName());
            // show() commits asynchronously, so the listener is set before the sheet's views
            // exist.
            shareTransactionDetailsFragment.setShareDetailsListerner(this);
        }
    }

    private void shouldShowShareIcon(){
        viewBinding.toolBar.btnHeaderKasisto.setVisibility(getProvider().shouldShowShareIcon()?View.VISIBLE:View.GONE);
    }

    private void showSnackBar(String message)
    {
        View parentLayout =getBaseActivity().findViewById(android.R.id.content);
        // Prefixes the message with the icon string, as "<icon> <message>".
        message = String.format("%s %s", getString(R.string.casa_tx_snackbar_icon), message);

        // Stays for 5000 ms. The stock view is made transparent, its padding removed and its text
        // hidden, and the inflated custom layout at index 0 carries the message with its close
        // control hidden.
        Snackbar snackbar = Snackbar.make(parentLayout, "", 5000);
        snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
        Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackbar.getView();
        layout.setPadding(0,0,0,0);
        TextView textView = (TextView) layout.findViewById(R.id.snackbar_text);
        textView.setVisibility(View.INVISIBLE);
        View snackView = LayoutInflater.from(getContext()).inflate(R.layout.casa_tx_snake_bar_layout, null);
        DBSTextView snakeBarContent = snackView.findViewById(R.id.snake_bar_content);
        DBSTextView snakeBarClose = snackView.findViewById(R.id.snake_bar_close);
        snakeBarContent.setText(message);
        snakeBarClose.setVisibility(View.GONE);
        layout.addView(snackView, 0);
        snackbar.show();
    }

    @Override
    public void trackEvent(String screenName, String pageAction, String eventAction) {
        // Routes the share sheet's events through this fragment's own trackEvents.
        trackEvents(screenName, pageAction, eventAction);
    }
}
