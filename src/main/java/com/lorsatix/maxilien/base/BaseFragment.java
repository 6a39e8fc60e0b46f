/*
 * Gives data-binding fragments a shared lifecycle, header and analytics plumbing. onCreateView
 * inflates the subclass layout into a binding only once per instance and returns the same root on
 * later view creations, and onViewCreated runs the subclass's setUpFragmentUI only on that first
 * creation, after merging the fragment arguments into the host activity's intent. Analytics calls
 * go through the contract that onAttach fetches from the MaxiLienMFE singleton, which also
 * supplies the fragment manager, container id and provider used for navigation, the Kasisto action
 * and alerts. The header views are optional: setHeader returns early when the layout has no back
 * button.
 */
package com.lorsatix.maxilien.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.StringUtils2;
import com.lorsatix.maxilien.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

/**
 * Implements the analytics contract only by forwarding to maxiLienMFEAnalyticsContract, and gives
 * the CTA and toolbar callbacks defaults that subclasses can override.
 */
public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment
        implements MaxiLienMFEAnalyticsContract, CTAClickListener, ToolbarClickListener {

    /**
     * Created by the first onCreateView and returned again by each later one, so the same View
     * object is reattached every time.
     */
    public View mRootView;

    /**
     * Non-null once the first view is inflated; onCreateView treats its presence as the sign of a
     * reload.
     */
    protected T viewBinding;
    /**
     * Assigned in onAttach, so every track method here needs the fragment attached before it is
     * called.
     */
    MaxiLienMFEAnalyticsContract maxiLienMFEAnalyticsContract;
    private Intent intent;
    private Bundle bundle;
    private DBSTextView mHeaderText;
    private ImageButton mBackButton, mKasistoButton;
    private View mToolBarShadow;
    /**
     * Set on the second onCreateView and never reset, so setUpFragmentUI runs at most once for a
     * fragment instance.
     */
    private boolean fragmentReloaded = false;
    /**
     * Null before onAttach and after onDetach, and getBaseActivity returns it as is.
     */
    private AppCompatActivity activity;

    @LayoutRes
    protected abstract int getLayoutId();

    public abstract void setUpFragmentUI(@NonNull Intent intent,
                                         @Nullable Bundle bundle,
                                         @NonNull View view);

    /**
     * findViewById gives null for any id the layout lacks, so these fields are only set for
     * layouts that include the shared header.
     */
    private void initHeader(View view) {
        mHeaderText = view.findViewById(R.id.txt_header_title);
        mBackButton = view.findViewById(R.id.btn_maxilien_header_back);
        mKasistoButton = view.findViewById(R.id.btn_header_kasisto);
        mToolBarShadow = view.findViewById(R.id.shadow_view);
    }

    protected void hideToolBarShadow() {
        mToolBarShadow.setVisibility(View.GONE);
    }

    // 1: white back arrow, 2: back arrow, 3: close icon, anything else hides the button
    private void setLeftToolbarImage(int leftImage) {
        switch (leftImage) {
            case 1:
                mBackButton.setImageResource(R.drawable.maxilien_ic_back_white);
                break;
            case 2:
                mBackButton.setImageResource(R.drawable.maxilien_ic_back);
                break;
            case 3:
                mBackButton.setImageResource(R.drawable.maxilien_ic_close);
                break;
            default:
                // INVISIBLE rather than GONE, so the button still occupies its place in the header
                // layout.
                mBackButton.setVisibility(View.INVISIBLE);
                break;
        }
    }

    protected void setHeader(int leftImage, String headerText) {
        // Same as the three-argument form with the Kasisto button left hidden.
        setHeader(leftImage, headerText, false);
    }

    protected void setHeader(int leftImage, String headerText, boolean isKasisto) {
        // Only the back button is checked; the title and Kasisto views are assumed present
        // whenever it is, and without it the whole call does nothing.
        if (mBackButton == null) {
            return;
        }
        setLeftToolbarImage(leftImage);
        // Hidden first and shown again only for isKasisto, so each call sets the button's state
        // regardless of earlier calls.
        mKasistoButton.setVisibility(View.GONE);
        if (StringUtils2.isNotEmpty(headerText)) {
            mHeaderText.setVisibility(View.VISIBLE);
            mHeaderText.setText(headerText);
        } else {
            // A title that fails the StringUtils2 check is made INVISIBLE rather than GONE and
            // keeps its previous text.
            mHeaderText.setVisibility(View.INVISIBLE);
        }
        if (isKasisto) {
            mKasistoButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void doBackBtnAction() {
        // Pops one entry from the shared fragment manager's back stack; clearFragment does nothing
        // when the manager is null or the stack is empty.
        MFEFragmentHelper.clearFragment(getMFEFragmentManager());
    }

    @Override
    public void doKasistoBtnAction() {
        // Records the Kasisto tap with null events and the Kasisto CTA label as products before
        // the provider launches it.
        trackEvents(getScreenName(), null,
                getString(R.string.maxilien_aa_cta_kasisto));
        getProvider().launchKasisto();
    }

    protected MaxiLienProvider getProvider() {
        return MaxiLienMFE.getInstance().getProvider();
    }

    @Override
    public void onClickCancel() {
    }

    @Override
    public void onClickContinue() {
    }

    protected int getContainerId() {
        return MaxiLienMFE.getInstance().getContainerId();
    }

    public FragmentManager getMFEFragmentManager() {
        return MaxiLienMFE.getInstance().getMFEFragmentManager();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException when the host context is not an AppCompatActivity.
        activity = (AppCompatActivity) context;
        maxiLienMFEAnalyticsContract =
                MaxiLienMFE.getInstance().getMaxiLienMFEAnalyticsContract();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments and the host activity's intent are read once here and kept for
        // onViewCreated.
        bundle = getArguments();
        intent = getActivity().getIntent();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (viewBinding == null) {
            // Inflated without attaching to the container, since the fragment manager adds the
            // returned view itself.
            viewBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            viewBinding.executePendingBindings();
            viewBinding.setLifecycleOwner(this);
            mRootView = viewBinding.getRoot();
        } else {
            // Reached when the view is rebuilt for an instance that kept its binding, such as a
            // fragment returning from the back stack; the old root is reused unchanged.
            fragmentReloaded = true;
        }

        // A clickable root consumes touches, so taps do not fall through to fragments added
        // underneath in the same container.
        mRootView.setClickable(true);
        mRootView.setFocusable(true);
        // Runs on reloads too, refreshing the header fields from the kept root.
        initHeader(mRootView);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On a reload the kept views already hold their UI, so setup is skipped; the arguments are
        // merged into the intent's extras first, letting setUpFragmentUI read them through either
        // parameter.
        if (!fragmentReloaded) {
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            setUpFragmentUI(intent, bundle, view);
        }
    }

    @Override
    public void onDestroyView() {
        // Detaches the kept root from its old parent so the next onCreateView can hand it back; a
        // View that still has a parent cannot be added to another container.
        if (mRootView != null && mRootView.getParent() != null) {
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }

    /**
     * Example: a subclass HomeFragment whose getPageType returns "Detail" gets
     * "HomeFragmentDetail"; with the default null page type it is just "HomeFragment".
     */
    public String getScreenName() {
        String screenName = this.getClass().getSimpleName();
        String pageType = getPageType();
        if (pageType != null) {
            screenName = screenName + pageType;
        }
        return screenName;
    }

    /**
     * Override to suffix the screen name; null adds nothing.
     */
    public String getPageType() {
        return null;
    }

    /**
     * Every track method from here on passes its arguments unchanged to the contract set in
     * onAttach.
     */
    @Override
    public void trackEvents(String screenName, String events, String products, String tmx_sessionid) {
        maxiLienMFEAnalyticsContract.trackEvents(screenName, events, products, tmx_sessionid);
    }

    @Override
    public void trackEvents(String screenName, String events, String products) {
        maxiLienMFEAnalyticsContract.trackEvents(screenName, events, products);
    }

    @Override
    public void trackEvents(String screenName, String events) {
        maxiLienMFEAnalyticsContract.trackEvents(screenName, events);
    }

    @Override
    public void trackFirebaseEvent(String analyticsContent) {
        maxiLienMFEAnalyticsContract.trackFirebaseEvent(analyticsContent);
    }

    @Override
    public void trackAdobeSpecificAction(String screenName, String actionID, String actionValue) {
        maxiLienMFEAnalyticsContract.trackAdobeSpecificAction(screenName, actionID, actionValue);
    }

    @Override
    public void trackAnalyticAASerialID(String key, String customerInfo) {
        maxiLienMFEAnalyticsContract.trackAnalyticAASerialID(key, customerInfo);
    }

    @Override
    public void trackCustomerInfo(String key, String customerInfo) {
        maxiLienMFEAnalyticsContract.trackCustomerInfo(key, customerInfo);
    }

    @Override
    public void trackAnalyticSpecificAnalyticAASerialID(String category, String action, String activationMode, String userProductNumber, String nationality) {
        maxiLienMFEAnalyticsContract.trackAnalyticSpecificAnalyticAASerialID(category, action, activationMode, userProductNumber, nationality);
    }

    @Override
    public void trackAnalyticSpecificAnalyticAASerialID(String category, String action, String activationMode, String userProductNumber, String nationality, String amount) {
        maxiLienMFEAnalyticsContract.trackAnalyticSpecificAnalyticAASerialID(category, action, activationMode, userProductNumber, nationality, amount);
    }

    @Override
    public void trackAdobeAnalytic(String category) {
        maxiLienMFEAnalyticsContract.trackAdobeAnalytic(category);
    }

    @Override
    public void trackAdobeAnalyticSpecific(String cta, String name) {
        maxiLienMFEAnalyticsContract.trackAdobeAnalyticSpecific(cta, name);
    }

    @Override
    public void trackAdobeEvent(String events) {
        maxiLienMFEAnalyticsContract.trackAdobeEvent(events);
    }

    @Override
    public void trackTimedActionStart(String event) {
        maxiLienMFEAnalyticsContract.trackTimedActionStart(event);
    }

    @Override
    public void trackTimedActionEnd(String event) {
        maxiLienMFEAnalyticsContract.trackTimedActionEnd(event);
    }

    @Override
    public void trackTimedActionUpdate(String event) {
        maxiLienMFEAnalyticsContract.trackTimedActionUpdate(event);
    }

    /**
     * True once the view has been rebuilt from the kept binding, letting subclasses tell a reload
     * from the first creation.
     */
    public boolean isFragmentReloaded() {
        return fragmentReloaded;
    }

    /**
     * Builds the alert from maxilien_alert_dialog and hides the message or any button whose text
     * fails the StringUtils2 check. The dialog comes from createDialog, so the back key does not
     * close it; each button requests dismissal and then calls closeListener, if one is given.
     */
    public void showAlert(String title, String message, String positiveButtonTitle,
                          String negativeButtonTitle, DBSDialogFragment.OnPopupCloseListener closeListener) {
        View popUpLayout = LayoutInflater.from(getContext()).inflate(R.layout.maxilien_alert_dialog, null);
        DBSDialogFragment dialogpopup = DBSDialogFragment.createDialog(popUpLayout);
        DBSTextView dialogTitle = (DBSTextView) popUpLayout.findViewById(R.id.tvAlertTitle);
        dialogTitle.setText(title);

        DBSTextView dialogMessage = (DBSTextView) popUpLayout.findViewById(R.id.tvAlertMessage);
        dialogMessage.setText(message);
        if (StringUtils2.isNotEmpty(message)) {
            dialogMessage.setVisibility(View.VISIBLE);
        } else {
            dialogMessage.setVisibility(View.GONE);
        }

        Button doneButton = popUpLayout.findViewById(R.id.dbs_popup_button_done);
        if (StringUtils2.isNotEmpty(positiveButtonTitle)) {
            doneButton.setText(positiveButtonTitle);
        } else {
            doneButton.setVisibility(View.GONE);
        }

        Button cancelButton = popUpLayout.findViewById(R.id.dbs_popup_button_cancel);
        if (StringUtils2.isNotEmpty(negativeButtonTitle)) {
            cancelButton.setText(negativeButtonTitle);
        } else {
            cancelButton.setVisibility(View.GONE);
        }

        dialogpopup.setOnPopupCloseListener(closeListener);
        // DBSDialogFragment.show commits allowing state loss and logs, rather than rethrows, an
        // IllegalStateException.
        dialogpopup.show(getMFEFragmentManager(), "DBSDialogPopup");
    }

    public AppCompatActivity getBaseActivity() {
        return activity;
    }

    @Override
    public void onStop() {
        b.t(this);
        super.onStop();
    }

    @Override
    public void onResume() {
        b.n(this);
        super.onResume();
    }

    @Override
    public void onPause() {
        b.k(this);
        super.onPause();
    }

    @Override
    public void onStart() {
        b.q(this);
        super.onStart();
    }

    /**
     * Hands the listener to the static MaxiLienMFE.setLifecycleListener; the fragment keeps no
     * reference to it.
     */
    public void setLifecycleListener(@NonNull LifecycleListener lifecycleListener) {
        MaxiLienMFE.setLifecycleListener(lifecycleListener);
    }
}
