/*
 * Base fragment for screens backed by an MfeBaseViewModel. On attach it stores the host as an
 * AppCompatActivity, asks the subclass for its view model and fetches the analytics delegate from
 * UTLandingMFEProvider; on detach it drops the activity and view model. It inflates layoutRes()
 * without data binding, derives a screen name for page tagging, lazily fetches the shared
 * UTLandingMFEContract, and builds alert dialogs shown through the provider's fragment manager.
 * The tracking methods forward to the analytics delegate, and each lifecycle callback makes a
 * static call on b before the superclass runs.
 */
package com.oblalio.dbsunittrustlanding.base;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.appdynamics.eumagent.runtime.b;
import com.oblalio.dbsunittrustlanding.R;
import com.oblalio.dbsunittrustlanding.components.DBSButton;
import com.oblalio.dbsunittrustlanding.components.DBSDialogFragment;
import com.oblalio.dbsunittrustlanding.mfehelper.UTLandingMFEAnalyticsContract;
import com.oblalio.dbsunittrustlanding.mfehelper.UTLandingMFEContract;
import com.oblalio.dbsunittrustlanding.mfehelper.UTLandingMFEProvider;
import com.lorsatix.StringUtils2;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.Objects;

public abstract class MfeBaseFragment<T extends MfeBaseViewModel> extends Fragment implements UTLandingMFEAnalyticsContract {
    /**
     * Valid from onAttach until onDetach; null outside that span.
     */
    public T viewModel;
    UTLandingMFEAnalyticsContract utLandingMFEAnalyticsContract;
    private UTLandingMFEContract utLandingMFEContract;
    /**
     * Cast in onAttach, which throws ClassCastException if the host context is not an
     * AppCompatActivity.
     */
    private AppCompatActivity activity;
    private String screenName;

    public abstract T getViewModel();

    public void backPageTagging() {
        trackAdobeAnalytic(getScreenName());
    }

    /**
     * Reads the stored activity, so it works only between onAttach and onDetach.
     */
    public Application getAppContext() {
        return getBaseActivity().getApplication();
    }

    public AppCompatActivity getBaseActivity() {
        return activity;
    }

    /**
     * Fetched from the provider on first use and cached, so later calls return the same object.
     */
    public UTLandingMFEContract getMFEContract() {
        if (utLandingMFEContract == null) {
            utLandingMFEContract = UTLandingMFEProvider.getMutualFundMFELibInstance()
                    .getMutualFundMFEContract();
        }
        return utLandingMFEContract;
    }

    /**
     * Dialogs are shown through this manager from the provider, not through this fragment's own
     * child or parent manager.
     */
    protected FragmentManager getMFEFragmentManager() {
        return UTLandingMFEProvider.getMutualFundMFELibInstance().getFragmentManager();
    }

    public String getPageType() {
        return null;
    }

    /**
     * For example, with no explicit name, class FundListFragment and page type null give
     * "FundListFragment".
     */
    public String getScreenName() {
        if (screenName != null && !screenName.isEmpty()) {
            return screenName;
        } else {
            String name = getClass().getSimpleName();

            String pageType = getPageType();

            if (pageType != null) {
                name = name + pageType;
            }
            return name;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored before getViewModel() is called, so subclasses can use getBaseActivity() or
        // getAppContext() while creating their view model.
        activity = (AppCompatActivity) context;
        viewModel = getViewModel();
        utLandingMFEAnalyticsContract = UTLandingMFEProvider.getMutualFundMFELibInstance()
                .getUTLandingMFEAnalyticsContract();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(layoutRes(), container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so a detached fragment holds no reference to the old host or model; both are set
        // again in the next onAttach.
        activity = null;
        viewModel = null;
    }

    protected abstract @LayoutRes
    int layoutRes();

    @CallSuper
    @Override
    public void onPause() {
        b.k(this);
        super.onPause();
    }

    @CallSuper
    @Override
    public void onResume() {
        b.n(this);
        super.onResume();
    }

    @CallSuper
    @Override
    public void onStart() {
        b.q(this);
        super.onStart();
    }

    @CallSuper
    @Override
    public void onStop() {
        b.t(this);
        super.onStop();
    }

    public void replaceFragment(int containerId, Fragment fragment) {
        FragmentManager fragmentManager = Objects.requireNonNull(getActivity()).getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(containerId, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    /**
     * Inflates the alert layout and fills it. The title is always set; the message, buttons and
     * link are hidden when empty; the header image is hidden for ids of zero or below. For
     * example, okBtn "OK", noBtn "" and imageResId 0 show one button and no image.
     */
    public void showAlert(int imageResId, String title, String message, String okBtn, String noBtn, String linkString, DBSDialogFragment.OnPopupCloseListener listener) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated with a null parent because the dialog owns the view; the root's layout params
        // from the XML are therefore not applied.
        View dialogView = inflater.inflate(R.layout.utlanding_fragment_utmf_alert_dialog, null);
        DBSDialogFragment dialog = DBSDialogFragment.createDialog(dialogView);

        DBSTextView dBSTextView = dialogView.findViewById(R.id.utlanding_tvAlertTitle);
        dBSTextView.setText(title);
        DBSTextView secondText = dialogView.findViewById(R.id.utlanding_tvAlertMessage);
        // The text is set even when empty; visibility then decides whether the message shows.
        secondText.setText(message);
        if (StringUtils2.isNotEmpty(message)) {
            secondText.setVisibility(View.VISIBLE);
        } else {
            secondText.setVisibility(View.GONE);
        }
        DBSButton doneBtn = dialogView.findViewById(R.id.utlanding_dbs_popup_button_done);
        if (StringUtils2.isNotEmpty(okBtn)) {
            doneBtn.setText(okBtn);
        } else {
            doneBtn.setVisibility(View.GONE);
        }
        DBSButton noBtnn = dialogView.findViewById(R.id.utlanding_dbs_popup_button_cancel);
        if (StringUtils2.isNotEmpty(noBtn)) {
            noBtnn.setText(noBtn);
        } else {
            noBtnn.setVisibility(View.GONE);
        }
        ImageView imageView = dialogView.findViewById(R.id.utlanding_imgHeader);
        if (imageResId <= 0) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            imageView.setBackgroundResource(imageResId);
        }
        DBSTextView linkTextView = dialogView.findViewById(R.id.utlanding_tvAlertLink);
        if (StringUtils2.isNotEmpty(linkString)) {
            linkTextView.setText(linkString);
        } else {
            linkTextView.setVisibility(View.GONE);
        }
        dialog.setOnPopupCloseListener(listener);
        dialog.show(getMFEFragmentManager(), "DBSDialogPopup");
    }

    @Override
    public void trackAdobeAnalytic(String screenName) {
        // Skipped while the delegate is unset, so page tagging before onAttach does nothing.
        if(null != utLandingMFEAnalyticsContract){
            utLandingMFEAnalyticsContract.trackAdobeAnalytic(screenName);
        }
    }

    @Override
    public void trackAdobeAnalyticSpecific(String screenName, String trackingName) {
        // Each remaining tracking method forwards its arguments unchanged to the delegate.
        utLandingMFEAnalyticsContract.trackAdobeAnalyticSpecific(screenName, trackingName);
    }

    @Override
    public void trackAdobeEvent(String eventName) {
        utLandingMFEAnalyticsContract.trackAdobeEvent(eventName);
    }

    @Override
    public void trackAdobeSpecificAction(String action, String actionName, String actionValue) {
        utLandingMFEAnalyticsContract.trackAdobeSpecificAction(action, actionName, actionValue);
    }

    @Override
    public void trackCustomerInfo(String title, String uniqueId) {
        utLandingMFEAnalyticsContract.trackCustomerInfo(title, uniqueId);
    }

    @Override
    public void trackEvents(String eventCategory, String eventAction) {
        utLandingMFEAnalyticsContract.trackEvents(eventCategory, eventAction);
    }

    @Override
    public void trackFirebaseEvent(String eventName) {
        utLandingMFEAnalyticsContract.trackFirebaseEvent(eventName);
    }

    @Override
    public void trackTimedActionEnd(String actionName) {
        utLandingMFEAnalyticsContract.trackTimedActionEnd(actionName);
    }

    @Override
    public void trackTimedActionStart(String actionName) {
        utLandingMFEAnalyticsContract.trackTimedActionStart(actionName);
    }

    @Override
    public void trackTimedActionUpdate(String actionName) {
        utLandingMFEAnalyticsContract.trackTimedActionUpdate(actionName);
    }

    @Override
    public void trackEvents(String cat, String act, String prop) {
        utLandingMFEAnalyticsContract.trackEvents(cat, act, prop);
    }

    @Override
    public void trackEvents(String cat, String act, String label, String value) {
        utLandingMFEAnalyticsContract.trackEvents(cat, act, label, value);
    }
}
