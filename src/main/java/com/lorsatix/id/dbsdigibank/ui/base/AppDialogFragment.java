/*
 * Provides a base dialog fragment that hands many view callbacks (progress, errors, messages,
 * responses, session data) to the host AppBaseActivity by casting getActivity() or
 * requireActivity(), and passes analytics calls to AnalyticsHelper with itself as the first
 * argument. Optional toolbar views, such as back, the chat button and indicator, the title and an
 * inline search bar, are bound through field annotations. launchSearchBar,
 * onTextChangedInSearchBox, clearSearchBar and closeSearchBar move text and visibility between the
 * title field and the search box. Error dialogs are built as DialogActionData and shown as
 * ErrorSupportDialogFragment aimed at targetFragment. showDialogSafely and appInForeground share
 * the pending fields, so showing can wait until the host activity reports the foreground.
 */
package com.lorsatix.id.dbsdigibank.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Optional;

import com.lorsatix.ChatMfeLauncher;
import com.lorsatix.Transformer;
import com.lorsatix.android.framework.data.network.BaseRequest;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.changepin.R;
import com.lorsatix.AppLifecycleListener;
import com.lorsatix.EventBus;
import com.lorsatix.StringUtils;
import com.lorsatix.StringUtils2;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.components.DBSBottomSheetDialog;
import com.lorsatix.id.dbsdigibank.ui.components.DBSEditText;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.SelectBillerForRechargeFragment;
import com.lorsatix.id.dbsdigibank.ui.dialog.ErrorSupportDialogFragment;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;
import com.lorsatix.DialogCallback;
import com.lorsatix.BasePresenterDialogFragment;
import com.lorsatix.StringUtils4;
import com.lorsatix.KasistoSdkBridge;
import com.lorsatix.AnalyticsHelper;
import com.lorsatix.KasistoKonyListener;
import com.lorsatix.ResourceProvider;
import com.lorsatix.AnalyticsManager;
import com.lorsatix.KasistoManager;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.BasePresenterContract;
import com.lorsatix.LoginView;
import com.lorsatix.DialogActionData;
import com.lorsatix.PassThroughHelper;
import com.lorsatix.PreferenceUtils;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;

import javax.inject.Inject;

public abstract class AppDialogFragment<P extends BasePresenterContract> extends BasePresenterDialogFragment<P> implements LoginView, AnalyticsManager, Transformer, AppLifecycleListener {

    /**
     * closeScreen2 reads the login flag from this store.
     */
    @Inject
    public EventBus sessionDataStore;
    @Inject
    public ResourceProvider resourceProvider;

    @BindView(com.lorsatix.digiprime_extn.R.id.btn_back)
    @Nullable
    public ImageView mBtnBack;

    @BindView(com.lorsatix.digiprime_extn.R.id.btn_kasisto)
    @Nullable
    public ImageView btn_kasisto;

    @BindView(com.lorsatix.digiprime_extn.R.id.chat_unread_indicator)
    @Nullable
    public ImageView mChatUnreadIndicator;

    @BindView(R.id.searchbar_holder)
    @Nullable
    public RelativeLayout searchBarHolder;

    @BindView(R.id.search_box)
    @Nullable
    public DBSEditText searchBox;

    @BindView(R.id.clear_search)
    @Nullable
    public ImageButton clearSearch;

    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title)
    @Nullable
    public DBSEditText mTextEditTextView;

    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview)
    @Nullable
    public DBSTextView mTextTextView;

    @BindView(com.lorsatix.fd_manage.R.id.main_navbar)
    @Nullable
    public RelativeLayout mainNavbar;

    @BindView(com.lorsatix.digiprime_extn.R.id.nav_title_container)
    @Nullable
    public LinearLayout navTitleContainer;

    /**
     * It is computed once per instance from the runtime subclass name, so each subclass tracks
     * under its own name through getTrackingName.
     */
    private String screenNameTag = getClass().getSimpleName();
    /**
     * This is the target passed to ErrorSupportDialogFragment; it stays null until
     * showErrorForFragment sets it.
     */
    Fragment targetFragment;

    /**
     * showDialogSafely sets these when showing has to wait; appInForeground clears pendingShow and
     * shows with the stored manager and tag.
     */
    private boolean pendingShow;
    private FragmentManager pendingFragmentManager;
    private String pendingTag;

    /**
     * It subscribes only when the indicator is bound, and it passes getViewLifecycleOwner() as the
     * owner, which ties the updates to the fragment's view.
     */
    private void observeChatUnread() {
        if (mChatUnreadIndicator != null) {
            ChatMfeLauncher.observeChatBotEnabled().observe(getViewLifecycleOwner(),
                    this::updateChatIndicator);
        }
    }

    /**
     * isVisible is unboxed, so the observed value must not be null; true shows the indicator and
     * false sets it to GONE.
     */
    private void updateChatIndicator(Boolean isVisible) {
        mChatUnreadIndicator.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Matches only the release of the back key; when used as the key listener from onResume it
     * consumes that event, while key-down and all other keys pass through.
     */
    private static boolean isBackKeyUp(View v, int keyCode, KeyEvent event) {
        return event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK;
    }

    /**
     * The label is empty for every class except SelectBillerForRechargeFragment, so only that
     * subclass records a row click and all others return without tracking.
     */
    private void trackRowClick() {
        String screenName = getScreenName();
        String label = "";
        if (this instanceof SelectBillerForRechargeFragment) {
            label = getString(R.string.recharge);
        }
        if (StringUtils2.isNotBlankOrNull(label)) {
            trackEvents(screenName, "row click", label);
        }
    }

    @Override
    public void callApi(BaseRequest request,
                        BaseResponse response, ApiResponseHandler apiResponseHandler,
                        Class<? extends BaseResponse> responseHandleClass) {

    }

    /**
     * Like the other host delegations here, this assumes an AppBaseActivity host; any other host
     * throws ClassCastException, and a detached fragment throws NullPointerException.
     */
    @Override
    public void showAsyncTransaction(AsyncTransactionResponse asyncTransactionResponse) {
        AppBaseActivity activity = (AppBaseActivity) getActivity();
        activity.showAsyncTransaction(asyncTransactionResponse);
    }

    /**
     * onResume calls this with getTrackingName() on every resume.
     */
    public void trackScreenView(String pageName) {
        AnalyticsHelper.removeProperty(this, pageName);
    }

    @Override
    public void navigateWithBundle(String title, String message, String
            positiveButton, int id, int layoutResId, int actionCode, Bundle bundle) {
        DialogActionData data = new DialogActionData();
        data.setIconResId(R.drawable.img_error_agent_1);
        data.setTitle(title);
        data.setDescription(message);
        data.setConfirmLabel(positiveButton);
        data.setActionType(id);

        // Unlike navigateToScreen, this passes the caller's bundle through to the error dialog.
        ErrorSupportDialogFragment fragment = ErrorSupportDialogFragment.newInstance(
                targetFragment, actionCode, data, bundle, "AppDialogFragment:399");
        fragment.show(getFragmentManager(), ErrorSupportDialogFragment.TAG);
    }

    public void showErrorDialog(String pageName, String key, String dialogTitle, String linkText) {
        AnalyticsHelper.trackCtaEvent(this, pageName, key, dialogTitle, linkText);
    }

    @Override
    public void showProgress2() {
        ((AppBaseActivity) getActivity()).showProgress2();
    }

    /**
     * Reads the stored push token under gcm_key and hands it to the presenter; option 0 of
     * bottomSheetListener also reaches this method.
     */
    public void sendGcmKey() {
        String gcmKey = PreferenceUtils.getStringPreference(getActivity(), "gcm_key");
        presenter.registerPushToken(gcmKey);
    }

    @Override
    public Context getContext2() {
        return getContext();
    }

    @Override
    public void trackEventWithParam(String key, Object value) {
        AnalyticsHelper.setProperty(this, key, value);
    }

    public String getAccountType2() {
        AppBaseActivity activity = (AppBaseActivity) getActivity();
        return activity.getAccountType();
    }

    /**
     * getFragmentManager can return null; the activity's support manager is used only when the
     * fragment is added and still has an activity, and otherwise null is returned.
     */
    protected FragmentManager getSafeFragmentManager() {
        FragmentManager result = getFragmentManager();
        if (result == null && isAdded() && getActivity() != null) {
            result = getActivity().getSupportFragmentManager();
        }
        return result;
    }

    public String getTrackingName() {
        return screenNameTag;
    }

    @Override
    public void showErrorDialog2(int layoutResId, String title, String message, String
            positiveButton, int id) {
        AppBaseActivity activity = (AppBaseActivity) getActivity();
        activity.showErrorDialog2(layoutResId, title, message, positiveButton, id);
    }

    protected void setNavbarWhite() {
        if (mainNavbar != null) {
            mainNavbar.setBackgroundColor(getResources().getColor(com.lorsatix.fd_create.R.color.white));
        }
    }

    @Override
    public AppInitResponse getAppInitResponse() {
        AppBaseActivity activity = (AppBaseActivity) getActivity();
        return activity.getAppInitResponse();
    }

    /**
     * btn_kasisto must be bound before this is called, because the nullable field is not checked
     * here.
     */
    protected void setKasistoVisible(boolean isVisible) {
        btn_kasisto.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public void showDialogFromActivity(int layoutResId, String title, String message, String
            positiveButton, String negativeButton, DialogCallback dialogCallback) {
        AppBaseActivity activity = (AppBaseActivity) getActivity();
        activity.showPopupWithClose(layoutResId, title, message, positiveButton, negativeButton,
                dialogCallback);
    }

    /**
     * Shows at once when AppBaseActivity.isActive is true or the host is not an AppBaseActivity.
     * Otherwise it sets pendingShow and registers as the activity's lifecycle listener, so
     * appInForeground shows the dialog later. Example: an AppBaseActivity host with isActive false
     * shows nothing yet. The manager and tag are stored in both cases.
     */
    public void showDialogSafely(FragmentActivity activity, String tag) {
        pendingFragmentManager = activity.getSupportFragmentManager();
        pendingTag = tag;

        if (AppBaseActivity.isActive || !(activity instanceof AppBaseActivity)) {
            show(pendingFragmentManager, pendingTag);
        } else {
            pendingShow = true;
            AppBaseActivity appBaseActivity = (AppBaseActivity) activity;
            appBaseActivity.setLifecycleListener(this);
        }
    }

    /**
     * A null target falls back to this dialog, so the error dialog always gets a target; layout -1
     * and action code 100 match the values showDialog uses.
     */
    public void showErrorForFragment(Fragment targetFragment, String title, String
            message, String positiveButton, int id) {
        if (targetFragment == null) {
            this.targetFragment = AppDialogFragment.this;
        } else {
            this.targetFragment = targetFragment;
        }
        navigateToScreen(title, message, positiveButton, id, -1, 100);
    }

    public void startActivity3(Class<?> activityToStart) {
        startActivityWithTransition(activityToStart, null, -1, -1);
    }

    @Override
    public void closeScreen2() {
        // The cast unboxes the stored value, so the store must hold a Boolean under
        // IS_USER_LOGGED_IN; the logout with the push token runs only when that value is true.
        boolean isUserLoggedInOrFP = (boolean) sessionDataStore.getData("IS_USER_LOGGED_IN");
        if (isUserLoggedInOrFP) {
            String gcmKey = PreferenceUtils.getStringPreference(getActivity(), "gcm_key");
            presenter.logout2(gcmKey);
        }
    }

    public void startActivityWithFlags(Class<?> activityToStart, Bundle options, int flags) {
        startActivityWithTransition(activityToStart, options, flags, -1);
    }

    /**
     * A flags value of -1 means no flags are added. A transition of -1 or 1 applies slide_up and
     * fade_out after starting, and any other value keeps the default animation. Example:
     * startActivity3 passes -1 and -1, so no flags are added and the slide-up animation runs.
     */
    public void startActivityWithTransition(Class<?> activityToStart, Bundle args, int flags, int transition) {
        Intent startIntent = new Intent(getActivity(), activityToStart);
        if (args != null) {
            startIntent.putExtras(args);
        }

        if (flags != -1) {
            startIntent.addFlags(flags);
        }

        startActivity(startIntent);
        if (transition == -1 || transition == 1) {
            getActivity().overridePendingTransition(R.anim.slide_up, android.R.anim.fade_out);
        }
    }

    @Override
    public void showDialog(String title, String message, String positiveButton, int id) {
        navigateToScreen(title, message, positiveButton, id, -1, 100);
    }

    @Override
    public void handleResponse(BaseResponse baseResponse) {
        presenter.handleResponseError(baseResponse, null);
    }

    public void trackWithData(String screenName, AnalyticsEvent event, String value) {
        AnalyticsHelper.trackEventWithLabel(this, screenName, event, value);
    }

    public void trackClick(String linkText) {
        AnalyticsHelper.clearUserProperty(this, linkText);
    }

    @Override
    public AnalyticsEvent transform(AnalyticsEvent event) {
        return PassThroughHelper.passThrough(this, event);
    }

    @Override
    public void appInBackground() {

    }

    /**
     * Clears pendingShow and shows the dialog with the manager and tag saved by the last
     * showDialogSafely call.
     */
    @Override
    public void appInForeground() {
        pendingShow = false;
        show(pendingFragmentManager, pendingTag);
    }

    @Override
    public void showError3(String message) {
        ((AppBaseActivity) requireActivity()).showError3(message);
    }

    @Override
    public void trackWithContext(AnalyticsEvent analyticsEvent) {
        AnalyticsHelper.trackEventDetails(this, analyticsEvent);
    }

    @Override
    public void trackWithVbOnly(String packageName, AnalyticsEvent analyticsEvent) {
        AnalyticsHelper.trackEventWithData(this, packageName, analyticsEvent);
    }

    /**
     * Empties both the title field and the search box, hides the keyboard using the search box's
     * window token, and hides the clear button; all four views must be bound.
     */
    @Optional
    @OnClick
    public void clearSearchBar() {
        mTextEditTextView.setText("");
        searchBox.setText("");
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context
                .INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchBox.getWindowToken(), 0);
        clearSearch.setVisibility(View.GONE);
    }

    @OnClick
    @Optional
    public void clickOnClose() {
        dismiss();
        // The label is formatted from the tracking name, an underscore and btn_back, with the
        // pattern taken from StringUtils4.repeat(3, "%s"); the dialog is dismissed before the
        // click is tracked.
        String linkText = String.format(StringUtils4.repeat(3, "%s"), getTrackingName(), "_", "btn_back");
        trackClick(linkText);
    }

    /**
     * Removes focus from both fields and hides the keyboard, then shows the main navbar in place
     * of the search holder; the search text stays as it is.
     */
    @OnClick
    @Optional
    public void closeSearchBar() {
        mTextEditTextView.clearFocus();
        searchBox.clearFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context
                .INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchBox.getWindowToken(), 0);
        mainNavbar.setVisibility(View.VISIBLE);
        searchBarHolder.setVisibility(View.GONE);
        clearSearch.setVisibility(View.GONE);
    }

    /**
     * The page type is appended with no separator. Example: class FooDialog with page type "Edit"
     * gives "FooDialogEdit", and with the default null only the class name is returned.
     */
    public String getScreenName() {
        String className = this.getClass().getSimpleName();
        String pageType = getPageType();
        return pageType != null ? className + pageType : className;
    }

    /**
     * Subclasses override this to add a suffix to getScreenName.
     */
    public String getPageType() {
        return null;
    }

    @Override
    public void hideProgress() {
        ((AppBaseActivity) requireActivity()).hideProgress();
    }

    @Override
    public <T extends BaseResponse> void handleSuccess(T baseResponse) {
        AppBaseActivity activity = (AppBaseActivity) getActivity();
        activity.handleSuccess(baseResponse);
    }

    @Override
    public LoginResponse getLoginResponse() {
        AppBaseActivity activity = (AppBaseActivity) getActivity();
        return activity.getLoginResponse();
    }

    /**
     * Copies the hint and text from the title field into the search box, then shows the search
     * holder in place of the navbar and asks for the keyboard; focus is requested both before and
     * after the holder becomes visible. The setText call fires onTextChangedInSearchBox, which
     * writes the same text back and shows the clear button when that text is not empty.
     */
    @OnClick
    @Optional
    public void launchSearchBar() {
        searchBox.requestFocus();
        searchBox.setHint(mTextEditTextView.getHint());
        searchBox.setText(mTextEditTextView.getText());
        mainNavbar.setVisibility(View.GONE);
        searchBarHolder.setVisibility(View.VISIBLE);
        searchBox.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context
                .INPUT_METHOD_SERVICE);
        imm.showSoftInput(searchBox, 0);
    }

    /**
     * Shows a popup with layout -1 and with no negative button or callback.
     */
    @Override
    public void showMessage(String s, String message, String positiveButton, int id) {
        AppBaseActivity appBaseActivity = (AppBaseActivity) getActivity();
        appBaseActivity.showDbsPopup(-1, s, message, positiveButton, null, null);
    }

    /**
     * getDialog() is non-null here only when the fragment shows as a dialog; the style sets the
     * window's enter and exit animations.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.SlideUpAnimation;
    }

    /**
     * Takes the window out of fullscreen and adds FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which the
     * window needs before setStatusBarColor has any effect.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        dialog.getWindow().setStatusBarColor(getResources().getColor(R.color.colorSecondary));

        return dialog;
    }

    /**
     * Points preferenceStore at the injected store, so injection must already have run. It then
     * swaps the back icon for a close icon when the back view is bound and starts observing chat
     * availability.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        preferenceStore = sessionDataStore;

        if (mBtnBack != null) {
            mBtnBack.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_action_close);
        }

        observeChatUnread();
        return view;
    }

    /**
     * The launching screen and the application context are recorded before branching. For a
     * logged-in user the method tracks the row click, initialises the config and asks the
     * presenter for encryption; otherwise launchKasisto is called directly. The click is tracked
     * in both cases.
     */
    @OnClick
    @Optional
    public void onLaunchKasisto() {
        // launch GBL SDK
        KasistoManager.getInstance().setKasistoLaunchedScreen(getClass().getSimpleName());
        KasistoSdkBridge.appContext = getActivity().getApplicationContext();

        if (KasistoManager.getInstance().isGblUserLoggedIn()) {
            trackRowClick();
            KasistoKonyListener.initConfig();
            presenter.requestKasistoEncryption();
        } else {
            KasistoKonyListener.launchKasisto();
        }

        String linkText = String.format(StringUtils4.repeat(3, "%s"), getTrackingName(), "_", "btn_kasisto");
        trackClick(linkText);
    }

    /**
     * Undoes onResume, so the back-key listener and the focus are active only while the fragment
     * is resumed.
     */
    @Override
    public void onPause() {
        super.onPause();
        getView().setFocusableInTouchMode(false);
        getView().setOnKeyListener(null);
    }

    /**
     * The root view must be focusable in touch mode and hold focus to receive key events; the
     * listener then consumes back-key releases through isBackKeyUp.
     */
    @Override
    public void onResume() {
        super.onResume();
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();

        getView().setOnKeyListener((v, keyCode, event) -> AppDialogFragment.isBackKeyUp(v, keyCode, event));

        trackScreenView(getTrackingName());
    }

    /**
     * Shows the clear button and copies the box text into the title field, then hides the button
     * again when the text is empty. Example: "ab" leaves the button visible, and deleting back to
     * "" hides it. Only searchBox is null-checked, so clearSearch and mTextEditTextView must be
     * bound.
     */
    @OnTextChanged
    @Optional
    public void onTextChangedInSearchBox() {
        if (searchBox != null) {
            clearSearch.setVisibility(View.VISIBLE);
            String text = searchBox.getText().toString();
            mTextEditTextView.setText(text);

            if (text.isEmpty()) {
                clearSearch.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Uses whatever targetFragment showErrorForFragment last set, which is null if it was never
     * called, and shows the dialog on getFragmentManager().
     */
    @Override
    public void navigateToScreen(String title, String message, String confirmLabel, int actionType, int layoutResId, int actionCode) {
        DialogActionData data = new DialogActionData();
        data.setIconResId(R.drawable.img_error_agent_1);
        data.setTitle(title);
        data.setDescription(message);
        data.setConfirmLabel(confirmLabel);
        data.setActionType(actionType);

        ErrorSupportDialogFragment fragment = ErrorSupportDialogFragment.newInstance(targetFragment,
                actionCode, data, "AppDialogFragment:388");
        fragment.show(getFragmentManager(), ErrorSupportDialogFragment.TAG);
    }

    /**
     * Only the first option (pos 0) does anything, and it sends the push token; other positions
     * and cancel do nothing.
     */
    private final DBSBottomSheetDialog.DBSBottomSheetDialogListener bottomSheetListener = new DBSBottomSheetDialog.DBSBottomSheetDialogListener() {
        @Override
        public void optionClicked(String text, int pos) {
            if (pos == 0) {
                sendGcmKey();
            }
        }

        @Override
        public void cancelButtonClicked() {

        }
    };

    /**
     * A null title or an unbound title view leaves the text unchanged.
     */
    public void setTitle(String title) {
        if (mTextTextView != null && title != null) {
            mTextTextView.setText(title);
        }
    }

    private String emptyText = "";

    @Override
    public void showProgress(String message) {
        ((AppBaseActivity) getActivity()).showProgress(message);
    }

    public void trackAdobeAnalytic(String screenName) {
        AnalyticsHelper.trackSimpleEvent(this, screenName);
    }

    public void trackEvents(String screenName, String eventName, String title) {
        AnalyticsHelper.trackEventTriple(this, screenName, eventName, title);
    }

    @Override
    public String getAccessToken() {
        AppBaseActivity activity = (AppBaseActivity) getActivity();
        return activity.getAccessToken();
    }

    /**
     * The host activity shows the message dialog.
     */
    @Override
    public void showMessage(@NonNull String message, String buttonText) {
        ((AppBaseActivity) requireActivity()).showMessage(message, buttonText);
    }
    /**
     * The dialogs read the session data store (sessionDataStore) under this name too; onCreateView
     * points it at that same object.
     */
    public EventBus preferenceStore;

    /**
     * Delegates to FragmentHelper and uses the fragment's simple class name as its tag.
     */
    public void showFragment(int containerId, Fragment fragment, FragmentManager fragmentManager, boolean addToBackStack, boolean animate) { com.lorsatix.FragmentHelper.showFragment(this, containerId, fragment, fragmentManager, addToBackStack, animate, fragment.getClass().getSimpleName()); }

    /** Shows the error dialog of the host activity. */
    public void showErrorDialog(String headerText, String errorMessage, String confirmLabel, int actionType) {
        ((AppBaseActivity) getActivity()).showErrorDialog(headerText, errorMessage, confirmLabel, actionType);
    }

    public void trackAnalyticsEvent(String title, AnalyticsEvent value) { trackWithVbOnly(title, value); }

    /**
     * Uses the same tag rule as showFragment.
     */
    public void replaceFragment(int containerId, Fragment fragment, FragmentManager fragmentManager, boolean addToBackStack, boolean animate) {
        com.lorsatix.FragmentHelper.replaceFragment(this, containerId, fragment, fragmentManager, addToBackStack, animate, fragment.getClass().getSimpleName());
    }

    // Set by the dialog members injectors for the screens whose component hands them over.
    @Inject
    public com.lorsatix.EventBus errorHandler;
    @Inject
    public com.lorsatix.AuthInterceptor router;
    @Inject
    public com.lorsatix.AppComponent2 appComponent;
}
