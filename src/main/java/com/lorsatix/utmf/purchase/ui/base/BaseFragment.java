/*
 * Base class for the purchase screens that wires a shared header, analytics and a reused root view
 * around each subclass. onAttach asks the subclass for its view model and fetches the analytics
 * contract. onCreate keeps the arguments, the host activity's intent and the locale. onCreateView
 * inflates the layout once and caches it in rootView. On the first view creation onViewCreated
 * copies the arguments into the intent and calls setupFragmentUI; on later creations it instead
 * delivers any result stored by setFragmentResult. The fragment manager, fund, lifecycle listener
 * and analytics come from the UTPurchaseMFEProvider singleton, so screens share that state.
 */
package com.lorsatix.utmf.purchase.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;

import com.lorsatix.StringUtils2;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.utmf.purchase.R;
import com.lorsatix.utmf.purchase.helper.UTPurchaseFundContract;
import com.lorsatix.utmf.purchase.helper.UTPurchaseMFEProvider;
import com.lorsatix.utmf.purchase.helper.analytics.UTLandingMFEAnalyticsContract;
import com.lorsatix.utmf.purchase.model.Fund;
import com.lorsatix.utmf.purchase.model.RedeemModel;
import com.lorsatix.utmf.purchase.utils.MFEFragmentHelper;
import com.lorsatix.utmf.purchase.view.DBSButton;

import java.util.Locale;

public abstract class BaseFragment<T extends ViewModel> extends Fragment implements UTLandingMFEAnalyticsContract {
    /**
     * Filled in onCreate from the provider's locale.
     */
    protected Locale locale;
    protected T viewModel;
    /**
     * Set in onAttach; every track method below forwards to it, so they rely on attach having run.
     */
    UTLandingMFEAnalyticsContract utLandingMFEAnalyticsContract;
    /**
     * The host activity's own intent object; onViewCreated merges the fragment arguments into it,
     * so the extras stay on that intent for later readers.
     */
    private Intent intent;
    private Bundle bundle;
    private FrameLayout mBackButtonWrapperView;
    /**
     * Set to true when onCreateView finds a cached rootView and never reset, so setupFragmentUI
     * runs only for the first view of this instance.
     */
    private boolean fragmentReload = false;
    private DBSTextView mHeaderText;
    private String screenName;
    /**
     * Pending result kept with requestCode and resultCode until onViewCreated hands it to
     * onFragmentResult.
     */
    private Bundle fragmentResult;
    private int requestCode;
    private int resultCode;
    /**
     * Recorded by setHeader; onBackButtonClick uses it to pick the back or close analytics label.
     */
    private int buttonType;
    private boolean isFragmentResultSet = false;
    private LifecycleListener lifecycleListener;
    private ImageButton btnHeaderRight;
    /**
     * Cached inflated layout, returned again whenever the view is recreated so its widgets and
     * state carry over.
     */
    private View rootView;
    protected DBSTextView mTextRightMenu;
    private ImageView mBackButton;
    /**
     * Last serial id given to trackEventsAASerialID; when set, callAdobePageEvent replays it
     * instead of plain page tracking.
     */
    private String pageEvent;


    protected abstract int getLayoutId();

    protected abstract void setupFragmentUI(View v, @Nullable Bundle savedInstanceState, Intent intent);

    public abstract T getViewModel();


    /**
     * Suffix appended to the class name in getUpdatedScreenName; null adds nothing.
     */
    public String getPageType() {
        return null;
    }

    private void initHeader(View view) {
        mHeaderText = view.findViewById(R.id.txt_header_title);
        mBackButton = view.findViewById(R.id.btn_header_back);
        mBackButtonWrapperView = view.findViewById(R.id.utpurchase_back_btn_view);
        mBackButton = view.findViewById(R.id.btn_header_back);
        btnHeaderRight = view.findViewById(R.id.btn_header_right);
        mTextRightMenu = (DBSTextView) view.findViewById(R.id.txt_right_menu);

        // When the layout has no back button, the listeners are skipped, and setHeader returns
        // early on the same test.
        if (mBackButton == null) {
            return;
        }
        // The wrapper view and the button itself both route to onBackButtonClick.
        mBackButtonWrapperView.setOnClickListener(this::onBackButtonClick);
        mBackButton.setOnClickListener(this::onBackButtonClick);
        btnHeaderRight.setOnClickListener(this::onHeaderRightIconClick);
        // Subclasses can change the icon by overriding getHeaderRightIconDrawable; the default is
        // the info icon.
        btnHeaderRight.setImageDrawable(getHeaderRightIconDrawable());
    }

    protected Drawable getHeaderRightIconDrawable() {
        return getResources().getDrawable(R.drawable.ic_info_icon);
    }


    /**
     * Example: setHeader(1, "Agreement", false, "") shows the back arrow and title and hides the
     * right icon and right text menu. A non-empty rightMenuTitle wins over isRightMenuIcon: the
     * text is shown and the icon hidden.
     */
    protected void setHeader(int buttonType, String headerTitle, boolean isRightMenuIcon, String rightMenuTitle) {
        // Must run after onCreateView has called initHeader, otherwise mBackButton is still null
        // and nothing changes.
        if (mBackButton == null) {
            return;
        }
        this.buttonType = buttonType;
        switch (buttonType) {
            case 1:
                mBackButton.setImageResource(R.drawable.back_img);
                mBackButton.setVisibility(View.VISIBLE);
                break;

            case 2:
                mBackButton.setImageResource(R.drawable.ic_action_close);
                mBackButton.setVisibility(View.VISIBLE);
                break;

            default:
                // Button types other than 1 and 2 hide the button but keep its space in the
                // layout.
                mBackButton.setVisibility(View.INVISIBLE);
                break;
        }

        if (isRightMenuIcon) {
            btnHeaderRight.setVisibility(View.VISIBLE);
        } else {
            btnHeaderRight.setVisibility(View.GONE);
        }

        if (StringUtils2.isNotEmpty(headerTitle)) {
            mHeaderText.setVisibility(View.VISIBLE);
            mHeaderText.setText(headerTitle);

        } else {
            // INVISIBLE rather than GONE keeps the title's space, so the header layout does not
            // shift.
            mHeaderText.setVisibility(View.INVISIBLE);
        }

        if (StringUtils2.isNotEmpty(rightMenuTitle)) {
            mTextRightMenu.setVisibility(View.VISIBLE);
            btnHeaderRight.setVisibility(View.GONE);
            mTextRightMenu.setText(rightMenuTitle);
        } else {
            mTextRightMenu.setVisibility(View.GONE);
        }
    }


    protected int getNavigationType() {
        return 1;
    }

    /**
     * Called when the fragment view is created again and a result was set through setFragmentResult.
     *
     * @param requestCode request code of the stored result
     * @param resultCode  result code of the stored result
     * @param data        fragment result bundle data
     */

    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {

    }

    /**
     * getActivity is used directly, so this relies on the fragment being attached, which holds
     * during onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        bundle = getArguments();
        intent = getActivity().getIntent();
        // Clears the listener both here and in the provider singleton, so a listener set by an
        // earlier screen is not kept for this one.
        setLifecycleListener(null);
        locale = getProvider().getLocale();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A fragment instance brought back from the back stack reuses its first view, and the flag
        // tells onViewCreated to skip setup.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
            initHeader(rootView);
        } else {
            fragmentReload = true;
        }

        return rootView;
    }


    /**
     * Keeps the local copy and the singleton's copy in step; getLifecycleListener reads the local
     * one.
     */
    public void setLifecycleListener(LifecycleListener lifecycleListener) {
        this.lifecycleListener = lifecycleListener;
        UTPurchaseMFEProvider.getInstance().setLifecycleListener(lifecycleListener);
    }


    public LifecycleListener getLifecycleListener() {
        return lifecycleListener;
    }


    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        // setupFragmentUI gets rootView, which is the same view that onCreateView returned as v.
        if (!fragmentReload) {
            // Pass the fragment arguments on to the intent before setting up the UI
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            setupFragmentUI(rootView, savedInstanceState, intent);
        } else if (isFragmentResultSet) {
            // The flag is cleared before the callback, so each setFragmentResult leads to at most
            // one onFragmentResult call.
            isFragmentResultSet = false;
            onFragmentResult(requestCode, resultCode, fragmentResult);
            fragmentResult = null;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs before onCreate, so the view model already exists when onCreate and setupFragmentUI
        // run.
        viewModel = getViewModel();
        utLandingMFEAnalyticsContract = UTPurchaseMFEProvider.getInstance().getUTLandingMFEAnalyticsContract();
    }


    /**
     * Stores a result that is delivered to onFragmentResult when the view is created again.
     */
    public void setFragmentResult(int requestCode, int resultCode, Bundle data) {
        // If this is called twice before the view is recreated, the later values replace the
        // earlier ones; nothing is delivered until onViewCreated runs with fragmentReload set.
        isFragmentResultSet = true;
        this.fragmentResult = data;
        this.requestCode = requestCode;
        this.resultCode = resultCode;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK re-sends this screen's page event and pushes its own listener back into
        // the singleton.
        if (resultCode == Activity.RESULT_OK) {
            callAdobePageEvent();
            setLifecycleListener(getLifecycleListener());
        }
    }

    protected void onBackButtonClick(View v) {
        // The label joins two strings, for example the button-click prefix followed by the back
        // name; any other buttonType sends no event.
        switch (buttonType) {

            case 1:
                trackEvents(getScreenName(), "button click", String.format("%s%s",
                        getString(R.string.ut_purchase_mutual_funds_button_click),
                        getString(R.string.ut_purchase_AA_back)));
                break;

            case 2:
                trackEvents(getScreenName(), "button click", String.format("%s%s",
                        getString(R.string.ut_purchase_mutual_funds_button_click),
                        getString(R.string.ut_purchase_AA_close)));
                break;

        }

        // Clears the shared listener, clears the fragment through the helper, then tags the screen
        // found below the top of the back stack.
        setLifecycleListener(null);
        MFEFragmentHelper.clearFragment(getMFEFragmentManager());
        checkAndCallAdobeBackScreen();
    }

    protected void callAdobePageEvent() {
        // Replays the serial id saved by trackEventsAASerialID when there is one; otherwise sends
        // a plain page view under the screen name.
        if (StringUtils2.isNotEmpty(pageEvent)) {
            trackAnalyticAASerialID(getScreenName(), pageEvent);
        } else {
            trackAdobeAnalytic(getScreenName());
        }
    }

    protected void checkAndCallAdobeBackScreen() {

        Log.e("AA", "list - " + getMFEFragmentManager().getFragments());
        // count - 2 is the entry just below the top. Example: with 3 entries index is 1; with
        // fewer than 2 entries nothing is tagged.
        int count = getMFEFragmentManager().getBackStackEntryCount();
        int index = count - 2;
        if (index >= 0) {
            FragmentManager.BackStackEntry backEntry = getMFEFragmentManager().getBackStackEntryAt(index);
            // The entry's name is used as a fragment tag; only a BaseFragment found under that tag
            // re-sends its page event and re-registers its listener with the singleton.
            if (getMFEFragmentManager().findFragmentByTag(backEntry.getName()) instanceof BaseFragment) {
                BaseFragment currentFragment = (BaseFragment) getMFEFragmentManager().findFragmentByTag(backEntry.getName());
                currentFragment.callAdobePageEvent();
                currentFragment.setLifecycleListener(currentFragment.getLifecycleListener());

            }

        }

    }


    protected void onHeaderRightIconClick(View v) {
    }


    public String getScreenName() {
        // Returns the cached name; on first use it builds one from the class name and page type.
        // Subclasses such as AgreementFragment override this completely.
        if (screenName == null || screenName.isEmpty()) {
            return getUpdatedScreenName();
        } else {
            return screenName;
        }
    }

    public String getUpdatedScreenName() {
        // Example: a class named AgreementFragment with page type "Rsp" gives
        // "AgreementFragmentRsp", which is then cached in the field.
        String screenName = this.getClass().getSimpleName();
        String pageType = getPageType();
        if (pageType != null) {
            screenName = screenName + pageType;
        }
        this.screenName = screenName;
        return screenName;
    }


    /**
     * These accessors read the singleton on every call and keep no copy, so they see whatever the
     * provider currently holds.
     */
    protected UTPurchaseFundContract getProvider() {
        return UTPurchaseMFEProvider.getInstance().getProvider();
    }

    protected String getCustomerSegment() {
        return UTPurchaseMFEProvider.getInstance().getCustomerSegment();
    }

    protected int getContainerId() {
        return UTPurchaseMFEProvider.getInstance().getContainerId();
    }

    protected FragmentManager getMFEFragmentManager() {
        return UTPurchaseMFEProvider.getInstance().getMFEFragmentManager();
    }

    protected Fund getFund() {
        return UTPurchaseMFEProvider.getInstance().getFund();
    }

    protected RedeemModel getRedeemModel() {
        return UTPurchaseMFEProvider.getInstance().getRedeemModel();
    }

    /**
     * Each analytics method below passes its arguments unchanged to the contract fetched in
     * onAttach.
     */
    @Override
    public void trackAdobeAnalytic(String pageName) {
        utLandingMFEAnalyticsContract.trackAdobeAnalytic(pageName);
    }

    @Override
    public void trackAnalyticAASerialID(String pageName, String pageEvent) {
        utLandingMFEAnalyticsContract.trackAnalyticAASerialID(pageName, pageEvent);
    }

    @Override
    public void trackFirebaseEvent(String event) {
        utLandingMFEAnalyticsContract.trackFirebaseEvent(event);
    }

    @Override
    public void trackEvents(String screenName, String action) {
        utLandingMFEAnalyticsContract.trackEvents(screenName, action);
    }

    @Override
    public void trackEvents(String screenName, String action, String labels) {
        utLandingMFEAnalyticsContract.trackEvents(screenName, action, labels);
    }

    @Override
    public void trackAdobeEvent(String valuePair) {
        utLandingMFEAnalyticsContract.trackAdobeEvent(valuePair);
    }

    @Override
    public void trackAdobeSpecificAction(String action, String serialId, String eventKey) {
        utLandingMFEAnalyticsContract.trackAdobeSpecificAction(action, serialId, eventKey);
    }

    @Override
    public void trackAdobeAnalyticSpecific(String oldScreenName, String newScreenName) {
        utLandingMFEAnalyticsContract.trackAdobeAnalyticSpecific(oldScreenName, newScreenName);
    }


    @Override
    public void trackTimedActionEnd(String APMPageName) {
        utLandingMFEAnalyticsContract.trackTimedActionEnd(APMPageName);
    }

    @Override
    public void trackTimedActionStart(String APMPageName) {
        utLandingMFEAnalyticsContract.trackTimedActionStart(APMPageName);
    }

    @Override
    public void trackTimedActionUpdate(String data) {
        utLandingMFEAnalyticsContract.trackTimedActionUpdate(data);
    }

    @Override
    public void trackCustomerInfo(String key, String value) {
        utLandingMFEAnalyticsContract.trackCustomerInfo(key, value);
    }

    public void trackEventsAASerialID(@NonNull String pageName, String aaserialId) {
        // Saving the id lets callAdobePageEvent send the same event again when this screen comes
        // back to the front.
        this.pageEvent = aaserialId;
        trackAnalyticAASerialID(pageName, aaserialId);
    }

    public void tagAAforScreenForBackFromMFE() {
        // Looks at the entry below the top of the back stack and sends a page name for three known
        // entry names, compared ignoring case; a FundsFragment entry is reported under the
        // portfolio page name, and any other name sends nothing.
        int count = getMFEFragmentManager().getBackStackEntryCount();
        int index = count - 2;
        if (index >= 0) {
            FragmentManager.BackStackEntry backEntry = getMFEFragmentManager().getBackStackEntryAt(index);
            if (backEntry.getName().equalsIgnoreCase(getString(R.string.ut_purchase_AA_FundsFragment))) {
                trackAdobeAnalytic(getString(R.string.ut_purchase_PortfolioFragment));
            } else if (backEntry.getName().equalsIgnoreCase(getString(R.string.ut_purchase_AA_FundHoldingDetailFragment))) {
                trackAdobeAnalytic(getString(R.string.ut_purchase_AA_FundHoldingDetailFragment));
            } else if (backEntry.getName().equalsIgnoreCase(getString(R.string.ut_purchase_AA_MFEFundInfoFragment))) {
                trackAdobeAnalytic(getString(R.string.ut_purchase_AA_FundInfoFragment));
            }
        }
    }

    /**
     * To show Alert dialog
     *
     * @param imageResId      image resource to display
     * @param title           title
     * @param message         message string
     * @param doneButtonText  text for done button
     * @param cancelText      text for cancel button
     * @param linkText        text for link
     * @param onPopupListener listener called when the popup is closed
     */
    public void showAlert(int imageResId, String title, String message,
                          String doneButtonText, String cancelText, String linkText, DBSDialogFragment.OnPopupCloseListener onPopupListener) {
        // The title is always set; message, buttons, image and link are each hidden when empty, so
        // callers pass empty values for the parts they do not need.
        View customView = LayoutInflater.from(getContext()).inflate(R.layout.utpurchase_fragment_utmf_alert_dialog, null);
        DBSDialogFragment dbsAlert = DBSDialogFragment.createDialog(customView);

        DBSTextView alertTitle = customView.findViewById(R.id.tvAlertTitle);
        alertTitle.setText(title);

        DBSTextView alertMessage = customView.findViewById(R.id.tvAlertMessage);
        alertMessage.setText(message);
        if (StringUtils2.isNotEmpty(message)) {
            alertMessage.setVisibility(View.VISIBLE);
        } else {
            alertMessage.setVisibility(View.GONE);
        }

        DBSButton btnDoneUtPurchaseAlertDialog = customView.findViewById(R.id.dbs_popup_button_done);

        if (StringUtils2.isNotEmpty(doneButtonText)) {
            btnDoneUtPurchaseAlertDialog.setText(doneButtonText);
        } else {
            btnDoneUtPurchaseAlertDialog.setVisibility(View.GONE);
        }

        DBSButton btnCancelUtPurchaseAlertDialog = customView.findViewById(R.id.dbs_popup_button_cancel);
        if (StringUtils2.isNotEmpty(cancelText)) {
            btnCancelUtPurchaseAlertDialog.setText(cancelText);
        } else {
            btnCancelUtPurchaseAlertDialog.setVisibility(View.GONE);
        }

        ImageView imgHeader = customView.findViewById(R.id.imgHeader);
        // Resource ids are positive, so 0 or a negative value means no header image.
        if (imageResId <= 0) {
            imgHeader.setVisibility(View.GONE);
        } else {
            imgHeader.setVisibility(View.VISIBLE);
            imgHeader.setBackgroundResource(imageResId);
        }

        DBSTextView alertLink = customView.findViewById(R.id.tvAlertLink);
        if (StringUtils2.isNotEmpty(linkText)) {
            alertLink.setText(linkText);
        } else {
            alertLink.setVisibility(View.GONE);
        }

        dbsAlert.setOnPopupCloseListener(onPopupListener);
        // The dialog goes on the shared MFE fragment manager, not this fragment's own child
        // manager.
        dbsAlert.show(getMFEFragmentManager(), "DBSDialogPopup");
    }

    /**
     * To show sbn popup
     *
     * @param headerMsg       heading message
     * @param warnMessage     warning message
     * @param showCloseButton flag to show / hide close button and to make the popup cancelable
     * @param doneButtonText  text for done button
     * @param onPopupListener listener called when the popup is closed
     */
    public void showSBNPopup(String headerMsg, String warnMessage, boolean showCloseButton, String doneButtonText, DBSDialogFragment.OnPopupCloseListener onPopupListener) {
        View customView = LayoutInflater.from(getContext()).inflate(R.layout.utpurchase_popup_sbn, null);
        DBSDialogFragment dbsAlert = DBSDialogFragment.createDialog(customView);
        // showCloseButton sets both whether the dialog can be cancelled and whether the close
        // button replaces the header image; when false, both views keep the layout's defaults.
        dbsAlert.setCancelable(showCloseButton);
        TextView header = customView.findViewById(R.id.tv_header);
        ImageView imgHeader = customView.findViewById(R.id.iv_header);
        DBSButton closeButton = customView.findViewById(R.id.dbs_popup_close);
        TextView sbnMessage = customView.findViewById(R.id.tv_msg);
        sbnMessage.setMovementMethod(new ScrollingMovementMethod());
        DBSButton done = customView.findViewById(R.id.dbs_popup_button_done);
        if (showCloseButton) {
            imgHeader.setVisibility(View.GONE);
            closeButton.setVisibility(View.VISIBLE);
            // The close button only dismisses the dialog.
            closeButton.setOnClickListener(view -> dbsAlert.dismiss());
        }

        header.setText(headerMsg);
        sbnMessage.setText(warnMessage);
        done.setText(doneButtonText);
        // Turns off all-caps so the done text keeps the casing the caller gave it.
        done.setAllCaps(false);
        dbsAlert.setOnPopupCloseListener(onPopupListener);
        dbsAlert.show(getMFEFragmentManager(), getString(R.string.ut_purchase_dbspopup));
    }
}
