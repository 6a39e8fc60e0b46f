/*
 * Runs the benefit-information step before account activation. It shows a fixed web page with zoom
 * turned off, a terms link that opens TermsAndConditionFragment, and a done button that calls
 * presenter.refreshView. On status "0", onData replaces the content frame with
 * McaAccountActivationFragment and passes it the account id. handleResponse maps other status
 * codes to dialogs. The request codes given to showErrorDialogWithRequestCode (74, 75, 550) come
 * back through onConfirm, onBack and onClose2, and trackStatusCode turns them into analytics
 * events.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.mca.onboarding.benefit;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.fd_create.view.DBSCustomWebview;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.onboarding.McaAccountActivationFragment;
import com.lorsatix.id.dbsdigibank.ui.registration.TermsAndConditionFragment;
import com.lorsatix.DialogCallback;
import com.lorsatix.StringUtils4;
import com.lorsatix.FdViewContract;
import com.lorsatix.BaseMarker2;
import com.lorsatix.AnalyticsEvent;

public class McaBenifitInfoFragment extends AppBaseFragment<FdViewContract> implements BaseMarker2 {

    /**
     * Used as the tag when the terms dialog is shown.
     */
    public static final String TAG = "McaBenifitInfoFragment";
    @BindView(com.lorsatix.digiprime_extn.R.id.btn_kasisto)
    ImageButton btnKasisto;

    @BindView(com.lorsatix.digiprime_extn.R.id.tv_terms_condition)
    DBSTextView tvTermsCondition;

    @BindView(com.lorsatix.digiprime_extn.R.id.btn_back)
    ImageButton btnBack;
    @BindView(com.lorsatix.digiprime_extn.R.id.webview_mca_benifit_info)
    DBSCustomWebview webviewMcaBenifitInfo;

    /**
     * Time of the last accepted done tap, taken from elapsedRealtime; starting at 0 lets the first
     * tap through once the device has been up for more than a second.
     */
    private long lastClickTime=0;
    private void setupWebview() {

        // Zoom and its built-in controls are turned off so the page stays at its laid-out scale.
        webviewMcaBenifitInfo.getSettings().setSupportZoom(false);
        webviewMcaBenifitInfo.getSettings().setBuiltInZoomControls(false);

        webviewMcaBenifitInfo.setURL("https://go.bank.example/id-descmsa");
    }

    public static McaBenifitInfoFragment newInstance() {
        return new McaBenifitInfoFragment();
    }


    @Override
    public int layoutId() {
        return 2131559003;
    }
    /**
     * Picks the screen name to report under from the request code: 550, 125, 74 and 75 each use
     * their own string resource, and any other code logs nothing. For example, onConfirm with 74
     * logs the confirm label under the resource for code 74.
     */
    private void trackStatusCode(int requestCode, String s) {
        switch (requestCode) {

            case 550:
                trackEvents(getString(2131887065), "button click", s);
                break;
            case 125:
                trackEvents(getString(2131887063), "button click", s);
                break;
            case 74:
                trackEvents(getString(2131887064), "button click", s);
                break;
            case 75:
                trackEvents(getString(2131887062), "button click", s);
                break;
           default:
                break;
        }
    }

    @Override
    public int getNavigationType() {
        return 1;
    }


    @Override
    public void onConfirm(int requestCode, int resultCode) {
        // The event is logged first, and then the base handler processes the confirm.
        trackStatusCode(requestCode, String.format(getString(2131886705), getString(2131886982)));
        super.onConfirm(requestCode, resultCode);
    }

    @Override
    public void onBack(int requestCode, int resultCode) {
        // Clears the fragments held by the fragment manager, then logs the back label under the
        // screen that matches the request code.
        clearFragments(getFragmentManagerSafe());
        trackStatusCode(requestCode, String.format(getString(2131886705), getString(2131886802)));
    }

    @Override
    public void onClose2(int requestCode, int resultCode) {
        trackStatusCode(requestCode, String.format(getString(2131886705), getString(2131886802)));
        super.onClose2(requestCode, resultCode);
    }

    @Override
    public void handleBackPressed() {
        // Only DashBoardActivity offers updateStatusBar, so other hosts skip that call; the
        // fragments are cleared either way.
        if (getActivity() instanceof DashBoardActivity)
            ((DashBoardActivity) getActivity()).updateStatusBar();
        clearFragments(getFragmentManager());
        trackEvents(getScreenName(), "button click", String.format(getString(2131886705), getString(2131886802)));
    }

    @Override
    public void handleResponse(BaseResponse baseResponse) {

        // No dialog is shown unless StringUtils4.isNotEmpty accepts the status code.
        if (StringUtils4.isNotEmpty(baseResponse.getStatusCode())) {

            switch (baseResponse.getStatusCode()) {

                case "S074":
                    // The last two arguments are 6 and the request code 74, which trackStatusCode
                    // matches when a dialog callback reports it.
                    showErrorDialogWithRequestCode(getString(com.lorsatix.fd_create.R.string.mca_acc_opening_non_id_header), getString(2131890378), getString(2131890925), 6, 74);
                    trackAdobeAnalytic(getString(2131887064));
                    break;

                case "S075":
                    showErrorDialogWithRequestCode(getString(com.lorsatix.fd_create.R.string.mca_acc_opening_non_id_header), getString(2131890378), getString(2131890925), 6, 74);
                    trackAdobeAnalytic(getString(2131887064));
                    break;

                case "S125":

                    showErrorDialogWithRequestCode(getString(2131890379), getString(2131890380), getString(2131890925), 6, 75);
                    trackAdobeAnalytic(getString(2131887062));
                    break;

                case "S009":
                    // This dialog uses its own callback instead of a request code, so both buttons
                    // leave the flow directly and log under code 125 themselves.
                    showDialogWithCallbackId(-1, (getString(2131890371)), (getString(2131890372)), (getString(2131890925)), null, new DialogCallback() {
                        @Override
                        public void onPositiveClick() {
                            handleDeepLinkExit();
                            trackStatusCode(125, String.format(getString(2131886705), getString(2131886982)));
                        }

                        @Override
                        public void onNegativeClick() {
                            handleDeepLinkExit();
                            trackStatusCode(125, String.format(getString(2131886705), getString(2131886802)));
                        }
                    });
                    trackAdobeAnalytic(getString(2131887063));
                    break;
                default:
                    // Any other non-empty code falls back to a generic dialog with request code
                    // 550.
                    showErrorDialogWithRequestCode(getString(2131890381), getString(2131890382), getString(2131890925), 6, 550);
                    trackAdobeAnalytic(getString(2131887065));
                    break;
            }
        }
    }

    @OnClick
    public void onDoneAction() {
        // ignore taps repeated within one second
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) {
            return;
        }
        // The time is stored before the presenter call, so another tap within the next second is
        // dropped.
        lastClickTime = SystemClock.elapsedRealtime();
        presenter.refreshView();
        trackEvents(getScreenName(), "button click", String.format(getString(2131886705), getString(2131886918)));
    }

    @Override
    public void onData(Object object) {
        // A null result, or a status other than "0" (compared ignoring case), leaves the screen
        // unchanged; the cast expects a McaAccountActivationResponse.
        if (object != null) {
            McaAccountActivationResponse response = (McaAccountActivationResponse) object;
            if (StringUtils4.isNotEmpty(response.getStatusCode()) && response.getStatusCode().equalsIgnoreCase("0")) {
                Bundle bundle = new Bundle();
                bundle.putString("mca_account_number", response.getAcctId());

                // The account id goes under "mca_account_number", the key
                // McaAccountActivationFragment reads, and the replacement uses the activity's
                // fragment manager.
                replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, McaAccountActivationFragment.newInstance(bundle), getActivity().getSupportFragmentManager(), true, false);
            }
        }
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View rootView) {
        super.setUpFragmentUI(intent, savedInstanceState, rootView);
        // Makes part of the terms text clickable; the lambda runs on tap, opens the terms dialog
        // and logs a link event.
        AnalyticsTracker.setClickableLink(getContext(), getString(2131892573),
                getString(2131892572), tvTermsCondition,
                com.lorsatix.fd_create.R.color.colorSecondaryText, com.lorsatix.fd_create.R.color.colorSecondaryText,
                v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("FLOW_TYPE", "mca_benifit_flow");
                    bundle.putString("mca_terms_and_conditions", "https://go.bank.example/id-dg-tncmsa");
                    // The format turns the flow name into "_mca_benifit_flow", so FLOW_TYPE and
                    // AA_EXTRA_TITLE both carry the same flow name.
                    bundle.putString("AA_EXTRA_TITLE", String.format("_%s", "mca_benifit_flow"));
                    TermsAndConditionFragment.newInstance(bundle).show(getFragmentManagerSafe(), TAG);

                    AnalyticsEvent analyticsEvent = new AnalyticsEvent();
                    analyticsEvent.setAppLinkName(String.format(getString(2131886909), getString(2131887073)));
                    trackWithVb(getScreenName(), analyticsEvent, "");
                });
        // Hides the btnKasisto button, then loads the page into the bound web view.
        btnKasisto.setVisibility(View.GONE);
        setupWebview();
    }
}
