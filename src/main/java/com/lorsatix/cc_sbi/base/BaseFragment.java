/*
 * Base fragment for screens that run inside a host-supplied container. All navigation state is
 * read from the CcSbiMFE singleton, including the shared FragmentManager, the container id, the
 * provider and the analytics contract, so the four-argument CcSbiMFE.getInstance must have run
 * first. onCreateView inflates the subclass layout and wires the shared toolbar, and onViewCreated
 * then fetches the view model and the analytics contract. Back-stack listeners added through the
 * fragment are held in a list so onDestroy can detach them from the shared manager. The track
 * methods forward to the analytics contract, so they work only after onViewCreated.
 */
package com.lorsatix.cc_sbi.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.StringUtils2;
import com.lorsatix.cc_sbi.R;
import com.lorsatix.cc_sbi.analytics.AnalyticSupport;
import com.lorsatix.cc_sbi.ui.amortization.AmortizationFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFragment<T extends ViewModel> extends Fragment implements SBIMFEAnalyticsContract {

    private RelativeLayout rlToolbar;
    private DBSTextView mHeaderText;
    protected ImageButton mBackButton;
    private ImageButton mKasistoButton;
    protected DBSTextView mTextRightMenu;
    private   AppCompatActivity activity;
    /**
     * Null until onViewCreated, and every track method dereferences it, so tracking must wait for
     * the view to be created.
     */
    SBIMFEAnalyticsContract SBIMFEAnalyticsContract;
    protected T viewModel;
    /**
     * Holds the exact wrapper objects given to the shared manager, because removal needs the same
     * instances.
     */
    private final List<FragmentManager.OnBackStackChangedListener> backstackListeners = new ArrayList<>();

    protected abstract int getLayoutId();

    public abstract T getViewModel();

    public AppCompatActivity getBaseActivity(){
        return activity;
    }
    /**
     * The top back-stack entry's name is used as a fragment tag, so the result is found only when
     * entries are added with a name equal to the fragment's tag. With three entries, index 2 is
     * read. The method returns null when there is no manager or the stack is empty.
     */
    public Fragment getActiveFragment() {

        if (null == getMFEFragmentManager() || getMFEFragmentManager().getBackStackEntryCount() == 0) {
            return null;
        }
        String tag = getMFEFragmentManager().getBackStackEntryAt(
                getMFEFragmentManager().getBackStackEntryCount() - 1
        ).getName();
        return getMFEFragmentManager().findFragmentByTag(tag);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        initHeader(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Assigned only here, so viewModel is null during onCreateView and initHeader.
        viewModel = getViewModel();
        SBIMFEAnalyticsContract = CcSbiMFE.getInstance().getSBIMFEAnalyticsContract();
    }

    protected int getContainerId() {
        return CcSbiMFE.getInstance().getContainerId();
    }

    public FragmentManager getMFEFragmentManager() {
        return CcSbiMFE.getInstance().getMFEFragmentManager();
    }

    protected CcSbiProvider getProvider(){
        return CcSbiMFE.getProvider();
    }


    @Override
    public void onStart() {
        b.q(this);
        super.onStart();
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
    public void onStop() {
        b.t(this);
        super.onStop();
    }
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException when the host context is not an AppCompatActivity; the
        // reference is cleared again in onDetach.
        activity = (AppCompatActivity) context;
    }

    @Override
    public void onDestroy() {
        // The manager is held statically by CcSbiMFE and outlives this fragment, so listeners
        // registered here must be removed before destruction or they would keep firing.
        FragmentManager fm = getMFEFragmentManager();
        if (fm != null) {
            for (FragmentManager.OnBackStackChangedListener l : backstackListeners) {
                fm.removeOnBackStackChangedListener(l);
            }
        }
        backstackListeners.clear();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }

    public void initHeader(View view) {
        rlToolbar = view.findViewById(R.id.rl_ccsbi_toolbar);
        mHeaderText = view.findViewById(R.id.txt_header_title);
        mBackButton = view.findViewById(R.id.btn_ccsbimfe_header_back);
        mKasistoButton = view.findViewById(R.id.btn_header_kasisto);
        mTextRightMenu = view.findViewById(R.id.txt_right_menu);

        // Layouts without the back button skip the toolbar entirely; when the button exists, the
        // other toolbar views are assumed present too.
        if(mBackButton==null){
            return;
        }
        b.B(mBackButton, v -> doBackBtnAction());
        b.B(mKasistoButton, v -> doKasistoBtnAction());
    }

    protected void setHeader(int leftToolbarImageType, String headerTitle, String
            rightMenuText) {
        if(mBackButton==null){
            return;
        }
        setLeftToolbarImage(leftToolbarImageType);
        mKasistoButton.setVisibility(View.GONE);
        if (StringUtils2.isNotEmpty(headerTitle)) {
            mHeaderText.setVisibility(View.VISIBLE);
            mHeaderText.setText(headerTitle);
        } else {
            // INVISIBLE keeps the title's layout space, so the toolbar does not shift when there
            // is no title.
            mHeaderText.setVisibility(View.INVISIBLE);
        }

        if (StringUtils2.isNotEmpty(rightMenuText)) {
            mTextRightMenu.setVisibility(View.VISIBLE);
            mKasistoButton.setVisibility(View.GONE);
            mTextRightMenu.setText(rightMenuText);
        } else {
            mTextRightMenu.setVisibility(View.GONE);
        }
    }

    public String getScreenName() {
        String screenName = this.getClass().getSimpleName();
        String pageType = getPageType();
        // For example, AmortizationFragment with page type "Detail" yields
        // "AmortizationFragmentDetail", and with a null page type just "AmortizationFragment".
        return pageType != null ? screenName + pageType : screenName;
    }

    public String getPageType() {
        return null;
    }

    public void doBackBtnAction() {
        // getActivity() returns null once the fragment is detached, so this must only run while
        // attached.
        getActivity().setResult(Activity.RESULT_OK);
        MFEFragmentHelper.clearFragment(getMFEFragmentManager());
    }

    public void doKasistoBtnAction() {
        getProvider().launchKasisto();
    }
    /**
     * To add specific header
     */
    protected void setHeader(int leftToolbarImageType, String headerTitle, int headerTitleColor, int toolbarBgcolor, int kasistoIcon) {
        if(mBackButton==null){
            return;
        }
        setLeftToolbarImage(leftToolbarImageType);
        mTextRightMenu.setVisibility(View.GONE);
        // Any positive value is used as a drawable resource id; zero or a negative value hides the
        // button.
        if (kasistoIcon > 0) {
            mKasistoButton.setBackgroundResource(kasistoIcon);
            mKasistoButton.setVisibility(View.VISIBLE);
        }else{
            mKasistoButton.setVisibility(View.GONE);
        }
        mHeaderText.setVisibility(View.VISIBLE);
        mHeaderText.setText(headerTitle);
        // Both colours are colour ints, not resource ids.
        mHeaderText.setTextColor(headerTitleColor);
        rlToolbar.setBackgroundColor(toolbarBgcolor);
    }

    /**
     * 1 gives the white back icon, 2 the grey back icon and 3 the grey close icon; any other value
     * hides the button, and a later call with 1–3 shows it again.
     */
    private void setLeftToolbarImage(int imageType) {
        mBackButton.setVisibility(View.VISIBLE);
        switch (imageType) {
            case 2: {
                mBackButton.setImageResource(R.drawable.ccsbimfe_ic_back_grey);
                break;
            }
            case 1: {
                mBackButton.setImageResource(R.drawable.ccsbimfe_ic_back_white);
                break;
            }
            case 3: {
                mBackButton.setImageResource(R.drawable.ccsbimfe_ic_close_grey);
                break;
            }
            default:
                mBackButton.setVisibility(View.INVISIBLE);
                break;
        }
    }

    public void alignHeaderInCenter() {
        mHeaderText.setGravity(Gravity.CENTER);
    }

    /**
     * A null listener is ignored. Each call adds one more listener, and onDestroy removes them all.
     */
    public void setFragmentBackstackListener(FragmentBackstackListener backstackListener) {
        if (null != backstackListener) {
            // Each call wraps the callback in a new listener, so passing the same callback twice
            // registers it twice.
            FragmentManager.OnBackStackChangedListener listener = backstackListener::onBackstackChanged;
            backstackListeners.add(listener);
            getMFEFragmentManager().addOnBackStackChangedListener(listener);
        }
    }
    /**
     * Each value the provider's LiveData emits while the view is alive adds a new
     * AmortizationFragment to the container. The call needs a created view, because
     * getViewLifecycleOwner throws before onCreateView returns.
     */
    public void getAmortizations(String accountId, String tenor, String amount, String convertibleTranPlanCd,
                                 boolean showBottomSheet,boolean isBalcon) {
        getProvider().getAmortizations(accountId, tenor, amount, convertibleTranPlanCd,isBalcon)
                .observe(getViewLifecycleOwner(), amortizationModels -> {
                    Fragment fragment = new AmortizationFragment();
                    Bundle bundle = new Bundle();
                    // The emitted list must actually be an ArrayList, or the cast throws
                    // ClassCastException.
                    bundle.putParcelableArrayList("amortizationList", (ArrayList<? extends Parcelable>) amortizationModels);
                    bundle.putString("tenor", tenor);
                    bundle.putBoolean("isBalcon", isBalcon);
                    // The flag key is only written when true, so a reader using getBoolean sees
                    // false when it is absent.
                    if (showBottomSheet) {
                        bundle.putBoolean("showBottomSheet", showBottomSheet);
                        // This fragment becomes the target, with request code 100, so the
                        // amortization screen can report back to it.
                        fragment.setTargetFragment(this, 100);
                    }
                    fragment.setArguments(bundle);
                    MFEFragmentHelper.addFragment(getContainerId(), fragment, getMFEFragmentManager());
                });
    }


    public void setLifecycleListener(LifecycleListener lifecycleListener) {
        // The listener is stored statically in CcSbiMFE, so it is shared by every fragment and the
        // last call wins.
        CcSbiMFE.setLifecycleListener(lifecycleListener);
    }

    public void trackAdobeAnalytic(String event) {
        SBIMFEAnalyticsContract.trackAdobeAnalytic(event);
    }

    @Override
    public void trackAdobeEvent(String data) {
        SBIMFEAnalyticsContract.trackAdobeEvent(data);

    }

    @Override
    public void trackAdobeAnalyticSpecific(String event, String type) {
        SBIMFEAnalyticsContract.trackAdobeAnalyticSpecific(event, type);

    }

    @Override
    public void trackAdobeSpecificAction(String currentPageReference, String aaValues, String type) {
        SBIMFEAnalyticsContract.trackAdobeSpecificAction(currentPageReference, aaValues, type);

    }

    @Override
    public void trackCustomerInfo(String eventName, String value) {
        SBIMFEAnalyticsContract.trackCustomerInfo(eventName, value);
    }

    @Override
    public void trackAnalyticAASerialID(String data, String appScreenName) {
        SBIMFEAnalyticsContract.trackAnalyticAASerialID(data, appScreenName);

    }

    @Override
    public void trackAnalyticAAEventCmpId(String eventName, String eventSatus, String appID) {
        SBIMFEAnalyticsContract.trackAnalyticAAEventCmpId(eventName, eventSatus, appID);
    }

    @Override
    public void trackTimedActionUpdate(String action) {
        SBIMFEAnalyticsContract.trackTimedActionUpdate(action);

    }

    @Override
    public void trackTimedActionStart(String action) {
        SBIMFEAnalyticsContract.trackTimedActionStart(action);
    }

    @Override
    public void trackTimedActionEnd(String action) {
        SBIMFEAnalyticsContract.trackTimedActionEnd(action);
    }
    @Override
    public void trackEvents(String eventCategory, String eventAction) {
        SBIMFEAnalyticsContract.trackEvents(eventCategory, eventAction);
    }
    public void trackForeground() {
        // Produces JSON with the single pair "app.action.restore": "1" and sends it together with
        // this screen's name.
        AnalyticSupport aa = new AnalyticSupport();
        aa.createAnalytic("app.action.restore", "1");
        trackAdobeSpecificAction(this.getScreenName(), aa.getAAValues(), "Form Restored From Background");
    }

    public void trackBackground() {
        AnalyticSupport aa = new AnalyticSupport();
        aa.createAnalytic("app.action.background", "1");
        trackAdobeSpecificAction(this.getScreenName(), aa.getAAValues(), "Form Sent to Background");
    }
    @Override
    public void trackFirebaseEvent(String key) {
        SBIMFEAnalyticsContract.trackFirebaseEvent(key);
    }
    /**
     * Extra three-argument form that is not part of the overridden contract methods; it forwards
     * the label as well.
     */
    public void trackEvents(String eventCategory, String eventAction, String eventLabel) {
        SBIMFEAnalyticsContract.trackEvents(eventCategory, eventAction, eventLabel);
    }
}
