/*
 * Shows an error or support dialog whose title, icon, description, page header and button labels
 * come from a DialogActionData stored under "params" in the fragment arguments. A newInstance
 * factory stores that data along with a target fragment and request code. setUpFragmentUI later
 * reads the data, saves the action types and the screen name from the stored TAGGING_BUNDLE, and
 * sets up each view. The back, close, confirm and Kasisto handlers log an analytics event chosen
 * mostly by extraTitle. On most paths they then pass the request code and an action type to an
 * ErrorSupportCallback, trying the target fragment first and the host activity second. Request
 * code 1210 keeps the dialog open after a click, while any other code dismisses it.
 */
package com.lorsatix.id.dbsdigibank.ui.dialog;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.lorsatix.fd_create_extn.R;
import com.lorsatix.id.dbsdigibank.ui.authentication.AuthenticationActivity;
import com.lorsatix.id.dbsdigibank.ui.base.AppDialogFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.ValueCallback2;
import com.lorsatix.StringUtils4;
import com.lorsatix.KasistoSdkBridge;
import com.lorsatix.KasistoKonyListener;
import com.lorsatix.KasistoManager;
import com.lorsatix.DialogActionData;
import com.lorsatix.PreferenceUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.HashMap;

/**
 * Generic error/support dialog built from the {@link DialogActionData} passed in its arguments.
 */

public class ErrorSupportDialogFragment extends AppDialogFragment<ValueCallback2> {

    /**
     * Also used as the prefix of the Crashlytics custom key value that both factories set.
     */
    public static final String TAG = "ErrorSupportDialogFragment";
    /**
     * After setup this button shows the close drawable, and it is hidden when the arguments set
     * CLOSE_BUTTON_DISABLE.
     */
    @BindView(com.lorsatix.digiprime_extn.R.id.btn_back)
    @Nullable
    public ImageView mBtnBack;
    @BindView(com.lorsatix.digiprime_extn.R.id.imgbtn_kasisto)
    public ImageButton mBtnKasisto;
    @BindView(com.lorsatix.digiprime_extn.R.id.page_type)
    public DBSTextView pageHeader;
    @BindView(com.lorsatix.changepin.R.id.img_logo)
    ImageView mImgLogo;
    @BindView(com.lorsatix.digiprime_extn.R.id.tv_title)
    DBSTextView mTvTitle;
    /**
     * The binding looks this view up with findViewById, so it can be null when the layout has no
     * confirm button; the label update in setUpFragmentUI checks for null first.
     */
    @BindView(com.lorsatix.digiprime_extn.R.id.btn_confirm)
    @Nullable
    Button mBtnConfirm;
    /**
     * Made visible with the cancel label only when actionType2 is not -1.
     */
    @BindView(com.lorsatix.fd_create_extn.R.id.btn_close)
    Button mBtnClose;
    @BindView(com.lorsatix.digiprime_extn.R.id.tv_desc)
    DBSTextView mTvDescription;

    /**
     * Read from the "title" argument, or an empty string when that key is absent. It decides which
     * analytics label each click handler sends and whether the support-scenario set applies.
     */
    private String extraTitle;
    /**
     * Copied from params in setUpFragmentUI and passed to onConfirm, onBack and onKasisto.
     * onBackClicked may overwrite it with 15 in the high-risk-area case, so any later click also
     * sees 15.
     */
    private int actionType;
    /**
     * Passed only to onClose2; any value other than -1 also reveals the close button.
     */
    private int actionType2;
    /**
     * Holds SCREEN_NAME from the stored TAGGING_BUNDLE, or an empty string. The back and Kasisto
     * handlers compare it with fail_high_risk_area.
     */
    private String screenName;

    /**
     * Builds a new bundle holding only "params", so the "title", "others" and CLOSE_BUTTON_DISABLE
     * keys read later fall back to their defaults (empty, null and false). The target fragment and
     * request code decide where callbacks go and whether clicks dismiss the dialog.
     */
    public static ErrorSupportDialogFragment newInstance(Fragment callingFragment, int requestCode, DialogActionData data, String attachedTo) {
        FirebaseCrashlytics.getInstance().setCustomKey("error_support_dialog_source", String.format("%s attachedTo: %s", TAG, attachedTo));
        ErrorSupportDialogFragment fragment = new ErrorSupportDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("params", data);
        fragment.setArguments(bundle);
        fragment.setTargetFragment(callingFragment, requestCode);
        return fragment;
    }

    /**
     * Same as the other factory, but it writes "params" into the caller's bundle, which must not
     * be null. Extra keys such as "title", "others" or CLOSE_BUTTON_DISABLE therefore travel with
     * the data, and the caller's bundle itself is changed.
     */
    public static ErrorSupportDialogFragment newInstance(Fragment callingFragment, int requestCode, DialogActionData data, Bundle bundle, String attachedTo) {
        FirebaseCrashlytics.getInstance().setCustomKey("error_support_dialog_source", String.format("%s attachedTo: %s", TAG, attachedTo));
        ErrorSupportDialogFragment fragment = new ErrorSupportDialogFragment();
        bundle.putParcelable("params", data);
        fragment.setArguments(bundle);
        fragment.setTargetFragment(callingFragment, requestCode);
        return fragment;
    }

    /**
     * Turns the first occurrence of "disini" into a red link without an underline. The only caller
     * checks contains first, so indexOf is never -1 here. The end adds the word's six characters:
     * for "Tap disini" the span covers indexes 4 to 10.
     */
    private SpannableStringBuilder createClickableDescription(String text) {
        SpannableStringBuilder ssBuilder = new SpannableStringBuilder(text);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // The link dismisses the dialog, finishes the host activity and starts
                // AuthenticationActivity with CLEAR_TOP and NEW_TASK, so the current screen stack
                // is left behind.
                dismiss();
                requireActivity().finish();
                // Only action type 23 stores the AUTHENTICATE_LOGIN preference before the
                // authentication screen starts.
                if (23 == actionType) {
                    preferenceStore.putString("AUTHENTICATE_LOGIN", "MOVE_TO_LGIN");
                }
                startActivityWithFlags(AuthenticationActivity.class, null, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Keeps the default link paint, then forces the red colour and removes the
                // underline.
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(requireContext(), R.color.dbs_red_color));
                ds.setUnderlineText(false);
            }
        };
        int startIndex = text.indexOf("disini");
        int endIndex = startIndex + 6;
        ssBuilder.setSpan(clickableSpan, startIndex, endIndex, 0);
        return ssBuilder;
    }

    /**
     * True only when extraTitle is non-empty and matches one of the listed scenario names,
     * ignoring case. Every click handler uses this to choose its analytics label.
     */
    public boolean shouldShowSupportOption() {
        return (StringUtils4.isNotEmpty(extraTitle) &&
                (extraTitle.equalsIgnoreCase("SecondaryBonds") || extraTitle.equalsIgnoreCase("SidRegistrationPending") ||
                        extraTitle.equalsIgnoreCase("SellQuotaExceed") || extraTitle.equalsIgnoreCase("CutTimeExceed") ||
                        extraTitle.equalsIgnoreCase("SidRegistrationPending") || extraTitle.equalsIgnoreCase("CitizenShip") ||
                        extraTitle.equalsIgnoreCase("SidRegistration") || extraTitle.equalsIgnoreCase("NoAccount")));
    }

    /**
     * Prefers the "others" argument and falls back to extraTitle when that key is absent. Because
     * extraTitle is only set in setUpFragmentUI, an earlier call returns null, as does a fragment
     * without arguments.
     */
    @Override
    public String getPageType() {
        if (getArguments() != null) {
            String screen = getArguments().getString("others");
            if (screen == null) {
                return extraTitle;
            } else {
                return screen;
            }
        } else {
            return null;
        }
    }

    @Override
    public int layoutId() {
        // Returns a raw layout resource id used to inflate the dialog.
        return 2131559125;
    }

    /**
     * Dismisses unless the request code is 1210, logs one event chosen by extraTitle, then
     * branches on actionType. Type 7 handles the NTB or dashboard case. Other types either log out
     * when the description matches a given string or notify the callback.
     */
    @OnClick
    public void onBackClicked() {
        // Request code 1210 keeps the dialog showing after this click; dismiss does not stop the
        // rest of the handler, which still runs for every code.
        if (getTargetRequestCode() != 1210) {
            dismiss();
        }
        // ORI3FAFailed is tested before the support set here, and an empty extraTitle logs nothing
        // at all.
        if (StringUtils4.isNotEmpty(extraTitle)) {
            if (extraTitle.equalsIgnoreCase("ORI3FAFailed")) {
                trackEvents(getScreenName(), "button click", getString(2131886987));
            } else if (shouldShowSupportOption()) {
                trackEvents(getScreenName(), "button click", getString(2131886315));
            } else if (extraTitle.equalsIgnoreCase(getString(2131886190))) {
                trackEvents(getScreenName(), "button click", getString(2131886409));
            } else {
                trackEvents(getScreenName(), "button click", getString(2131887007));
            }
        }
        // Action type 7 never reaches ErrorSupportCallback.onBack.
        if (actionType == 7) {
            //  this is NTB Scenario
            if (preferenceStore.getBoolean("IS_NTB_FLOW", false)) {
                // Logout passes the stored gcm_key preference to the presenter.
                String key = PreferenceUtils.getString(getActivity(), "gcm_key");
                presenter.logout2(key);
            } else {
                // Outside the NTB flow the activity window drops FLAG_LAYOUT_NO_LIMITS, and a
                // DashBoardActivity host also resets and reloads its tabs.
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                if (getActivity() instanceof DashBoardActivity) {
                    ((DashBoardActivity) getActivity()).resetAndReloadTabs();
                }
            }
        } else {
            // For action type 1 on the fail_high_risk_area screen, the stored TAGGING_BUNDLE is
            // removed and actionType becomes 15. The callback below and any later click receive 15
            // instead of 1.
            if (actionType == 1 && StringUtils4.isNotEmpty(screenName) &&
                    "fail_high_risk_area".equalsIgnoreCase(screenName)) {
                trackEvents(getString(2131886538), "button click", getString(2131886309));
                preferenceStore.remove("TAGGING_BUNDLE");
                actionType = 15;
            }
            // A description equal to a given string resource, ignoring case, leads to logout
            // instead of the callback. The check uses the displayed text, so span styling and HTML
            // tags are already gone.
            if (mTvDescription.getText().toString().equalsIgnoreCase(getString(2131889957))) {
                String key = PreferenceUtils.getString(getActivity(), "gcm_key");
                presenter.logout2(key);
            } else {
                // The target fragment takes priority, and the host activity is used only when the
                // fragment is missing or does not implement the callback.
                if (getTargetFragment() != null && getTargetFragment() instanceof ErrorSupportCallback) {
                    ((ErrorSupportCallback) getTargetFragment()).onBack(getTargetRequestCode(), actionType);
                } else if (getActivity() != null && getActivity() instanceof ErrorSupportCallback) {
                    ((ErrorSupportCallback) getActivity()).onBack(getTargetRequestCode(), actionType);
                }
            }
        }
    }

    /**
     * Logs only for support scenarios, dismisses unless the request code is 1210, and sends
     * actionType2 rather than actionType to onClose2.
     */
    @OnClick
    @Optional
    public void onCloseClicked() {
        if (shouldShowSupportOption()) {
            trackEvents(getScreenName(), "button click", getString(2131886317));
        }
        if (getTargetRequestCode() != 1210) {
            dismiss();
        }
        if (getTargetFragment() != null && getTargetFragment() instanceof ErrorSupportCallback) {
            ((ErrorSupportCallback) getTargetFragment()).onClose2(getTargetRequestCode(), actionType2);
        } else if (getActivity() != null && getActivity() instanceof ErrorSupportCallback) {
            ((ErrorSupportCallback) getActivity()).onClose2(getTargetRequestCode(), actionType2);
        }
    }

    /**
     * Logs one event, replays stored tagging data for OCR errors, and notifies the callback. It
     * dismisses last, whereas back and close dismiss before doing their other work.
     */
    @OnClick
    @Optional
    public void onConfirmClicked() {
        if (StringUtils4.isNotEmpty(extraTitle)) {
            // Support scenarios are tested before ORI3FAFailed here, the reverse of the order in
            // onBackClicked.
            if (shouldShowSupportOption()) {
                trackEvents(getScreenName(), "button click", getString(2131886325));
            } else if (extraTitle.equalsIgnoreCase("ORI3FAFailed")) {
                trackEvents(getScreenName(), "button click", getString(2131886988));
            } else if (mBtnConfirm.getText().toString().equalsIgnoreCase(getString(2131889951))) {
                trackEvents(getScreenName(), "button click", getString(2131887005));
            } else if (extraTitle.equalsIgnoreCase(getString(2131886190))) {
                trackEvents(getScreenName(), "button click", getString(2131886429));
            } else if (extraTitle.equalsIgnoreCase("utPurchase")) {
                trackEvents(getString(2131886322), "button click", getString(2131886321));
            } else if (extraTitle.equalsIgnoreCase("utRedeem")) {
                trackEvents(getString(2131886323), "button click", getString(2131886321));
            } else if (extraTitle.equalsIgnoreCase("utSwitch")) {
                trackEvents(getString(2131886324), "button click", getString(2131886321));
            } else {
                trackEvents(getScreenName(), "button click", getString(2131886782));
            }
        }
        // When OCR_ERROR_SCREEN is set, TAGGING_BUNDLE is consumed here if it is still stored.
        if (preferenceStore.getBoolean("OCR_ERROR_SCREEN", false)) {
            // The cast expects TAGGING_BUNDLE to be a string map; any of the four keys that is
            // missing passes null to showErrorDialog.
            HashMap<String, String> eventParams = (HashMap<String, String>) preferenceStore.getObject("TAGGING_BUNDLE");
            if (eventParams != null) {
                showErrorDialog(eventParams.get("SCREEN_NAME"), eventParams.get("CTA_NAME"), eventParams.get("CTA_TYPE"), eventParams.get("EVENT_DETAIL"));
                // Removing the bundle after use means a later confirm click does not send the same
                // event again.
                preferenceStore.remove("TAGGING_BUNDLE");
            }
        }
        if (getTargetFragment() != null && getTargetFragment() instanceof ErrorSupportCallback) {
            ((ErrorSupportCallback) getTargetFragment()).onConfirm(getTargetRequestCode(), actionType);
        } else {
            // The fallback uses requireActivity, which throws IllegalStateException if the
            // fragment is no longer attached.
            if (requireActivity() instanceof ErrorSupportCallback) {
                ((ErrorSupportCallback) requireActivity()).onConfirm(getTargetRequestCode(), actionType);
            }
        }
        // Here dismissal follows the callback, and request code 1210 again keeps the dialog open.
        if (getTargetRequestCode() != 1210) {
            dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NORMAL with a no-action-bar AppCompat theme sets up the dialog window before its
        // views are created.
        setStyle(STYLE_NORMAL, com.lorsatix.dbsa.R.style.Theme_AppCompat_NoActionBar);
    }

    /**
     * Logs events, records this class as the launch screen, and opens the assistant. The dialog is
     * not dismissed here.
     */
    @OnClick
    public void onKasistoClicked() {
        if (shouldShowSupportOption()) {
            trackEvents(getScreenName(), "button click", getString(2131886915));
        }
        if (StringUtils4.isNotEmpty(screenName) && "fail_high_risk_area".equalsIgnoreCase(screenName)) {
            trackEvents(getString(2131886538), "button click", getString(2131886310));
        }
        KasistoManager.getInstance().setKasistoLaunchedScreen(getClass().getSimpleName());
        // getActivity must be non-null at this point, since its application context is read
        // directly.
        KasistoSdkBridge.appContext = getActivity().getApplicationContext();

        // A logged-in user goes through initConfig and the presenter's encryption request, while
        // others launch directly.
        if (KasistoManager.getInstance().isGblUserLoggedIn()) {
            KasistoKonyListener.initConfig();
            presenter.requestKasistoEncryption();
        } else {
            KasistoKonyListener.launchKasisto();
        }

        // The callback goes to the target fragment first and the host activity second, as in
        // onBackClicked.
        if (getTargetFragment() != null && getTargetFragment() instanceof ErrorSupportCallback) {
            ((ErrorSupportCallback) getTargetFragment()).onKasisto(getTargetRequestCode(), actionType);
        } else if (getActivity() != null && getActivity() instanceof ErrorSupportCallback) {
            ((ErrorSupportCallback) getActivity()).onKasisto(getTargetRequestCode(), actionType);
        }
    }

    /**
     * Does nothing unless the arguments contain params. Otherwise it fills the views from
     * DialogActionData and stores the title, screen name and action types that the click handlers
     * read later.
     */
    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {
        Bundle bundle = getArguments();
        if (bundle != null && bundle.getParcelable("params") != null) {
            // A missing "title" gives an empty string, which turns off every extraTitle-based
            // choice in the handlers.
            extraTitle = bundle.getString("title", "");
            Log.e("AA ErrorDialogue", "extraTitle >> " + extraTitle);
            if (mBtnBack != null)
                mBtnBack.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_action_close);
            // screenName falls back to an empty string when no TAGGING_BUNDLE is stored or its
            // SCREEN_NAME is null or empty.
            if (preferenceStore.getObject("TAGGING_BUNDLE") != null) {
                HashMap<String, String> eventParams = (HashMap<String, String>) preferenceStore.getObject("TAGGING_BUNDLE");
                screenName = eventParams.get("SCREEN_NAME") != null && StringUtils4.isNotEmpty(eventParams.get("SCREEN_NAME")) ? eventParams.get("SCREEN_NAME") : "";
            } else {
                screenName = "";
            }
            DialogActionData params = bundle.getParcelable("params");
            int icon = params.getIconResId();
            String title = params.getTitle();
            // When the title equals a given string resource, characters 4 to 10 are coloured red
            // (end 11 is exclusive). That title must therefore have at least 11 characters, or
            // setSpan throws.
            if (title.equalsIgnoreCase(getString(2131890870))) {
                Spannable wordToSpan = new SpannableString(title);
                wordToSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.dbs_red_color)), 4, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTvTitle.setText(wordToSpan);
            } else
                if (bundle.getBoolean("CLOSE_BUTTON_DISABLE")) {
                    mBtnBack.setVisibility(View.GONE);
                    mTvTitle.setText(title);
                } else {
                    mTvTitle.setText(title);
                }
            String description = params.getDescription();
            String btnPositive = params.getConfirmLabel();
            String btnNegative = params.getCancelLabel();
            String header = params.getPageHeader();

            actionType = params.getActionType();
            actionType2 = params.getActionType2();

            // Action type 8 hides the confirm button.
            if (actionType == 8) {
                mBtnConfirm.setVisibility(View.GONE);
            }
            // With a close button present, confirm keeps its start and end margins, gets a top
            // margin of 0 and a bottom margin of dimen_8. The close button is then shown with the
            // cancel label.
            if (actionType2 != -1) {
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) mBtnConfirm.getLayoutParams();
                lp.setMargins(lp.getMarginStart(), 0,
                        lp.getMarginEnd(),
                        (int) getResources().getDimension(com.lorsatix.digiRM.R.dimen.dimen_8));
                mBtnClose.setVisibility(View.VISIBLE);
                mBtnClose.setText(btnNegative);
            }

            // An icon id of zero or less hides the logo instead of setting it.
            if (icon > 0) {
                mImgLogo.setImageResource(icon);
            } else {
                mImgLogo.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(title)) {
                mTvTitle.setVisibility(View.GONE);
            }

            // An empty confirm label leaves the layout's own button text in place.
            if (mBtnConfirm != null && !TextUtils.isEmpty(btnPositive)) {
                mBtnConfirm.setText(btnPositive);
            }
            if (!TextUtils.isEmpty(header)) {
                pageHeader.setText(header);
            } else {
                pageHeader.setVisibility(View.GONE);
            }
            // The "disini" link check wins over HTML, so HTML formatting is ignored for any
            // description containing that word. An empty description hides the view.
            if (StringUtils4.isNotEmpty(description)) {
                if (description.contains("disini")) {
                    mTvDescription.setText(createClickableDescription(description));
                    mTvDescription.setMovementMethod(LinkMovementMethod.getInstance());
                } else if (params.isUseHtmlFormatting()) {
                    // API 24 and above use the two-argument fromHtml in legacy mode; older
                    // versions use the single-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        mTvDescription.setText(Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        mTvDescription.setText(Html.fromHtml(description));
                    }
                    // Passing null as the movement method keeps HTML anchors from reacting to taps
                    // when links are not meant to be clickable.
                    if (params.isDescLinkClickable()) {
                        mTvDescription.setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        mTvDescription.setMovementMethod(null);
                    }
                } else {
                    mTvDescription.setText(description);
                }
            } else {
                mTvDescription.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Implemented by the target fragment or the host activity. Each method gets the request code
     * from newInstance and the action type from params; onBack may receive 15, and onClose2
     * receives actionType2.
     */
    public interface ErrorSupportCallback {
        void onConfirm(int requestCode, int actionType);

        void onBack(int requestCode, int actionType);

        void onKasisto(int requestCode, int actionType);

        void onClose2(int requestCode, int actionType2);
    }
}
