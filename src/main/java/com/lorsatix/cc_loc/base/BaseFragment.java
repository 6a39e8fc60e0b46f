/*
 * Supplies the shared base for this module's screens. It inflates a data-bound layout once and
 * keeps it when the view is recreated, wires the common header views, and hands first-time setup
 * to the subclass through setUpFragmentUI. The fragment manager, container id, provider and
 * analytics sink all come from the CcLocMFE singleton, so the four-argument CcLocMFE.getInstance
 * must run before any screen is shown. onCreate captures the arguments and the activity intent,
 * and onCreateView builds or reuses the root. onViewCreated then merges the arguments into that
 * intent and calls setUpFragmentUI on the first creation only. The static transfer mode feeds the
 * analytics screen names.
 */
package com.lorsatix.cc_loc.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.StringUtils2;
import com.lorsatix.cc_loc.R;
import com.lorsatix.cc_loc.analytics.AnalyticSupport;
import com.lorsatix.cc_loc.ui.amortization.AmortizationFragment;
import com.lorsatix.cc_loc.ui.amortization.AmortizationModel;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment implements LocMFEAnalyticsContract, CTAClickListener, ToolbarClickListener {
    /**
     * Created on the first onCreateView and kept after onDestroyView, so a screen returning from
     * the back stack reuses the same binding and view tree instead of inflating again.
     */
    protected T viewBinding;

    private Bundle bundle;

    private Intent intent;

    /**
     * Root of viewBinding; it outlives the view lifecycle, which is why onDestroyView detaches it
     * from its old parent.
     */
    private View mRootView;

    /**
     * Set once onCreateView finds an existing binding and never cleared, so onViewCreated runs
     * setUpFragmentUI once per fragment instance.
     */
    private boolean fragmentReloaded;

    /**
     * Header views are looked up again by initHeader on every onCreateView; a layout without these
     * ids leaves them null.
     */
    private DBSTextView mHeaderText;

    private ImageButton mBackButton;
    private ImageButton mKasistoButton;

    private DBSTextView mTextRightMenu;

    /**
     * Set in onAttach and cleared in onDetach, so getBaseActivity returns null outside that
     * window.
     */
    private AppCompatActivity activity;

    private BaseViewModel viewModel;

    /**
     * The one back-stack listener this screen has registered on the shared manager, kept so it can
     * be swapped or removed later.
     */
    private FragmentManager.OnBackStackChangedListener backStackChangedListener;

    /**
     * Assigned in onViewCreated; every track method below forwards to it and needs it set first.
     */
    LocMFEAnalyticsContract LocMFEAnalyticsContract;

    /**
     * Static, so a value set on one screen is seen by every later screen until it is set again;
     * starts empty.
     */
    private static String selectedTransferMode = "";

    private static String productDetails = "";

    /**
     * Maps the header toggle code to a drawable: 3 gives the close icon, 1 the white back icon,
     * and 2 or any other code the regular back icon; for example 7 falls to default and yields the
     * regular back icon.
     */
    private Drawable getNavIcon(int navType) {
        switch (navType) {
            case 3:
                return getResources().getDrawable(R.drawable.loc_ic_close);
            case 1:
                return getResources().getDrawable(R.drawable.loc_ic_back_white);
            case 2:
            default:
                return getResources().getDrawable(R.drawable.loc_ic_back);
        }
    }

    public static String getProductDetails() {
        return productDetails;
    }

    public static String getSelectedTransferMode() {
        return selectedTransferMode;
    }

    private void initHeader(View view) {
        mHeaderText = view.findViewById(R.id.txt_header_title);
        mBackButton = view.findViewById(R.id.btn_loc_header_back);
        mKasistoButton = view.findViewById(R.id.btn_header_kasisto);
        mTextRightMenu = view.findViewById(R.id.txt_right_menu);
    }

    /**
     * Uses the same codes as getNavIcon, but an unknown code hides the button instead of falling
     * back. INVISIBLE keeps its space, and a known code shows the button again.
     */
    private void setLeftToolbarImage(int toggle) {
        mBackButton.setVisibility(View.VISIBLE);
        switch (toggle) {
            case 2:
                mBackButton.setImageResource(R.drawable.loc_ic_back);
                break;
            case 1:
                mBackButton.setImageResource(R.drawable.loc_ic_back_white);
                break;
            case 3:
                mBackButton.setImageResource(R.drawable.loc_ic_close);
                break;
            default:
                mBackButton.setVisibility(View.INVISIBLE);
        }
    }

    public static void setProductDetails(String productDetails) {
        BaseFragment.productDetails = productDetails;
    }

    public static void setSelectedTransferMode(String selectedTransferMode) {
        BaseFragment.selectedTransferMode = selectedTransferMode;
    }

    @Override
    public void doBackBtnAction() {
        MFEFragmentHelper.clearFragment(getMFEFragmentManager());
    }

    @Override
    public void doKasistoBtnAction() {
        getProvider().launchKasisto();
    }

    protected String getAAScreenInfoHierarchy(String currentPageName) {
        // Colons in the mode become pipes so the whole hierarchy is pipe-separated: mode "a:b" and
        // page "summary" give "id|bhs|db|credit card|loc|a|b|summary".
        return String.format("id|bhs|db|credit card|loc|%s|%s", selectedTransferMode.replace(":", "|"), currentPageName);
    }

    protected String getAAScreenInfoName(String currentPageName) {
        // Same fields as the hierarchy but colon-joined with the mode kept as is; an empty mode
        // yields "...loc::summary" with two adjacent colons.
        return String.format("id:bhs:db:credit card:loc:%s:%s", selectedTransferMode, currentPageName);
    }

    /**
     * Returns the sub sub category screen info name for analytics.
     *
     * @return sub sub category value
     */
    protected String getAASubSubCategory() {
        return "";
    }

    public Fragment getActiveFragment() {
        // Returns null when the manager is not set or the stack is empty; otherwise it looks up
        // the newest entry's name as a tag, which matches because MFEFragmentHelper uses the class
        // simple name for both.
        if (getMFEFragmentManager() == null || getMFEFragmentManager().getBackStackEntryCount() == 0) {
            return null;
        }
        String tag = getMFEFragmentManager().getBackStackEntryAt(getMFEFragmentManager().getBackStackEntryCount() - 1).getName();
        return getMFEFragmentManager().findFragmentByTag(tag);
    }

    public LiveData<List<AmortizationModel>> getAmortizations(String tenor, String rate, String loanAmount, String startDate) {
        return getProvider().getAmortizations(tenor, rate, loanAmount, startDate);
    }

    protected AnalyticSupport getAnalytics() {
        // A new instance on each call, preloaded with the fixed screen-info values common to this
        // module's screens.
        AnalyticSupport analytics = new AnalyticSupport();
        analytics.createAnalytic("app.screeninfo.country", "id");
        analytics.createAnalytic("app.screeninfo.language", "bhs");
        analytics.createAnalytic("app.screeninfo.category", "credit card");
        analytics.createAnalytic("app.screeninfo.subcategory", "loc");
        analytics.createAnalytic("app.screeninfo.pagetype", "form");
        analytics.createAnalytic("app.user.productname", "credit card:loc");
        analytics.createAnalytic("app.form.name", "card loan application");
        analytics.createAnalytic("app.user.status", "post");
        return analytics;
    }

    public AppCompatActivity getBaseActivity() {
        return activity;
    }

    protected int getContainerId() {
        // Read from the singleton on each call, so it reflects the latest four-argument
        // getInstance call.
        return CcLocMFE.getInstance().getContainerId();
    }

    @LayoutRes
    protected abstract int getLayoutId();

    public FragmentManager getMFEFragmentManager() {
        return CcLocMFE.getInstance().getMFEFragmentManager();
    }

    public String getPageType() {
        return null;
    }

    protected CcLocProvider getProvider() {
        return CcLocMFE.getInstance().getProvider();
    }

    public String getScreenName() {
        // Class simple name plus the page type when one is given; with page type "Form", a class
        // LocLandingFragment gives "LocLandingFragmentForm", and the base null page type leaves
        // just the class name.
        String pageName = this.getClass().getSimpleName();
        String pageType = getPageType();
        if (pageType != null)
            pageName += pageType;
        return pageName;
    }

    public boolean isFragmentReloaded() {
        return fragmentReloaded;
    }

    protected void navigateToAmortizationFragment(String tenor, List<AmortizationModel> amortizations) {
        Bundle bundle = new Bundle();
        // The cast requires the list to be an ArrayList; any other List type throws
        // ClassCastException here.
        bundle.putParcelableArrayList("amortizationList", (ArrayList<? extends Parcelable>) amortizations);
        bundle.putString("tenor", tenor);
        AmortizationFragment fragment = AmortizationFragment.newInstance(bundle);
        // Through replaceFragment, if an AmortizationFragment is already in the manager it pops
        // back to that one and this new instance with its bundle is not shown.
        MFEFragmentHelper.replaceFragment(getContainerId(), fragment, getMFEFragmentManager());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires the host to be an AppCompatActivity; any other host throws
        // ClassCastException.
        activity = (AppCompatActivity) context;
    }

    @Override
    public void onClickCancel() {

    }

    @Override
    public void onClickContinue() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundle = getArguments();
        // Captured once; the fragment is attached during onCreate, so getActivity is available
        // here.
        intent = getActivity().getIntent();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // First creation inflates and keeps the binding; a later call after the view was destroyed
        // reuses it and only marks the reload.
        if (viewBinding == null) {
            viewBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            // Flushes pending binding expressions now so the view holds its values before it is
            // returned.
            viewBinding.executePendingBindings();
            viewBinding.setLifecycleOwner(this);
            mRootView = viewBinding.getRoot();
        } else {
            fragmentReloaded = true;
        }

        // A clickable, focusable root consumes touches on its empty areas instead of passing them
        // to views beneath it.
        mRootView.setClickable(true);
        mRootView.setFocusable(true);

        // Runs on reuse too, so the header fields point at views in the current root.
        initHeader(mRootView);
        return mRootView;
    }

    @Override
    public void onDestroy() {
        // Removing the listener stops the shared manager from calling into a destroyed screen; the
        // manager check covers a singleton never configured.
        if (backStackChangedListener != null && getMFEFragmentManager() != null) {
            getMFEFragmentManager().removeOnBackStackChangedListener(backStackChangedListener);
            backStackChangedListener = null;
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Detach the retained root view from its parent so it can be attached again later.
        if (mRootView != null && mRootView.getParent() != null) {
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared after super so getBaseActivity returns null once detached.
        activity = null;
    }

    @Override
    public void onPause() {
        b.k(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        b.n(this);
        super.onResume();
    }

    @Override
    public void onRightTextAction() {

    }

    @Override
    public void onStart() {
        b.q(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        b.t(this);
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fetched on each view creation, so a later getInstance call with another contract takes
        // effect for new views.
        LocMFEAnalyticsContract = CcLocMFE.getInstance().getSBIMFEAnalyticsContract();
        // On first creation the arguments are copied into the activity's own intent, so these
        // extras stay on that intent for later screens of the same activity, and setUpFragmentUI
        // gets the intent, raw arguments and root; a reloaded view keeps its earlier setup.
        if (!fragmentReloaded) {
            if (bundle != null) {
                intent.putExtras(bundle);
            }

            setUpFragmentUI(intent, bundle, view);
        }
    }

    /*this is fragment backstack listener*/
    public void setFragmentBackstackListener(FragmentBackstackListener fragmentBackstackListener) {
        // A null listener is ignored. Each call replaces this screen's earlier listener on the
        // shared manager, and onDestroy removes it.
        if (fragmentBackstackListener == null)
            return;

        FragmentManager fragmentManager = getMFEFragmentManager();
        if (backStackChangedListener != null) {
            fragmentManager.removeOnBackStackChangedListener(backStackChangedListener);
        }
        // The stored lambda is the exact object added, which removeOnBackStackChangedListener
        // needs to find it again.
        backStackChangedListener = () -> {
            fragmentBackstackListener.onBackstackChanged();
        };
        fragmentManager.addOnBackStackChangedListener(backStackChangedListener);
    }

    /**
     * Writes header state into the view model's observable fields rather than the views; the right
     * text is only set when non-empty, so an empty value keeps whatever right text was set before.
     */
    public void setHeader(BaseViewModel viewModel, int toggle, String headerTxt, String rightSideTxt) {
        viewModel.setToolbarNavIcon(getNavIcon(toggle));
        viewModel.setToolbarTitle(headerTxt);
        if (StringUtils2.isNotEmpty(rightSideTxt)) {
            viewModel.setToolbarRightText(rightSideTxt);
        }
    }

    public void setLifecycleListener(LifecycleListener listener) {
        // Stored statically in CcLocMFE, so the last call from any screen replaces earlier
        // listeners.
        CcLocMFE.setLifecycleListener(listener);
    }

    @Override
    public void trackAdobeAnalytic(String AnalyticId) {
        // Each track method forwards its arguments unchanged to the contract fetched in
        // onViewCreated.
        LocMFEAnalyticsContract.trackAdobeAnalytic(AnalyticId);
    }

    @Override
    public void trackAdobeAnalyticSpecific(String AnalyticId, String interactionType) {
        LocMFEAnalyticsContract.trackAdobeAnalyticSpecific(AnalyticId, interactionType);
    }

    @Override
    public void trackAdobeEvent(String webviewEvar18) {
        LocMFEAnalyticsContract.trackAdobeEvent(webviewEvar18);
    }

    @Override
    public void trackAdobeSpecificAction(String interactionType, String customize, String clickname) {
        LocMFEAnalyticsContract.trackAdobeSpecificAction(interactionType, customize, clickname);
    }

    @Override
    public void trackAnalyticAASerialID(String AnalyticId, String AASerialId) {
        LocMFEAnalyticsContract.trackAnalyticAASerialID(AnalyticId, AASerialId);
    }

    @Override
    public void trackAnalyticSpecificAnalyticAASerialID(String appUserInteractionType, String appUserInteractionCustom, String appAdobeAASerialID, String appUserInteractionLocation, String appUserInteractionPosition) {
        LocMFEAnalyticsContract.trackAnalyticSpecificAnalyticAASerialID(appUserInteractionType, appUserInteractionCustom, appAdobeAASerialID, appUserInteractionLocation, appUserInteractionPosition);
    }

    @Override
    public void trackCustomerInfo(String key, String data) {
        LocMFEAnalyticsContract.trackCustomerInfo(key, data);
    }

    @Override
    public void trackEvents(String type, String Key) {
        LocMFEAnalyticsContract.trackEvents(type, Key);
    }

    @Override
    public void trackFirebaseEvent(String screenName) {
        LocMFEAnalyticsContract.trackFirebaseEvent(screenName);
    }

    @Override
    public void trackTimedActionEnd(String screenName) {
        LocMFEAnalyticsContract.trackTimedActionEnd(screenName);
    }

    @Override
    public void trackTimedActionStart(String screenName) {
        LocMFEAnalyticsContract.trackTimedActionStart(screenName);
    }

    @Override
    public void trackTimedActionUpdate(String screenName) {
        LocMFEAnalyticsContract.trackTimedActionUpdate(screenName);
    }

    @Override
    public void trackAnalyticSpecificAnalyticAASerialID(String userInteractionType, String userInteractionCustom, String appAdobeAASerialID, String appUserInteractionLocation, String appUserInteractionActionName, String appUSerInteractionSubCategory) {
        LocMFEAnalyticsContract.trackAnalyticSpecificAnalyticAASerialID(userInteractionType, userInteractionCustom, appAdobeAASerialID, appUserInteractionLocation, appUserInteractionActionName, appUSerInteractionSubCategory);
    }

    @Override
    public void trackEvents(String type, String Key, String action) {
        LocMFEAnalyticsContract.trackEvents(type, Key, action);
    }

    /**
     * Called once per instance from onViewCreated after the arguments have been merged into the
     * intent; bundle is null when the fragment has no arguments.
     */
    public abstract void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle bundle, @NonNull View rootView);

    /**
     * Drives the header views directly, unlike the view-model overload; it returns early when the
     * layout has no back button and otherwise expects the title, right-text and Kasisto views to
     * exist.
     */
    protected void setHeader(int toggle, String headerString, String rightString) {
        if (mBackButton == null)
            return;

        setLeftToolbarImage(toggle);
        // The Kasisto button is hidden on every call, whatever strings are passed.
        mKasistoButton.setVisibility(View.GONE);

        if (StringUtils2.isNotEmpty(headerString)) {
            mHeaderText.setVisibility(View.VISIBLE);
            mHeaderText.setText(headerString);
        } else {
            // INVISIBLE keeps the title's space in the layout while hiding it.
            mHeaderText.setVisibility(View.INVISIBLE);
        }

        if (StringUtils2.isNotEmpty(rightString)) {
            mTextRightMenu.setVisibility(View.VISIBLE);
            mKasistoButton.setVisibility(View.GONE);
            mTextRightMenu.setText(rightString);
        } else {
            // GONE removes the right text and its space when the string is empty.
            mTextRightMenu.setVisibility(View.GONE);
        }

    }
}
