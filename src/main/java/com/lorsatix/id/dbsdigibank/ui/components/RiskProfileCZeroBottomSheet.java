/*
 * Shows a bottom-sheet fragment with a title, a description and a tappable span of text, and sends
 * analytics through the host AppBaseActivity for each action. flowType is read from the
 * "flow_type" argument in onViewCreated. It then drives the screen name, the web page's title key,
 * and whether the back stack is popped on dismiss. Continue calls openSbnRegistration, the link
 * opens a web page fragment, and close only dismisses. The host must be an AppBaseActivity, since
 * each action casts getActivity() to it.
 */
package com.lorsatix.id.dbsdigibank.ui.components;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblalio.dbsunittrustlanding.ui.funddocument.FundDetailWebVIewFragment;
import com.lorsatix.RemoteConfig;
import com.lorsatix.fd_create.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Objects;

public class RiskProfileCZeroBottomSheet extends BottomSheetDialogFragment {

    @BindView(2131366898)
    DBSTextView tvHyperLink;
    @BindView(2131367236)
    DBSTextView tvTitleInformative;
    @BindView(2131366797)
    DBSTextView tvDescription;
    /**
     * Defaults to 0 until onViewCreated reads the arguments; 0 selects "bonds" and any other value
     * "mutual funds".
     */
    int flowType;

    /**
     * get screen name for analytics calls
     * @return screen name
     */
    private String getScreenName() {
        // Joins the class's simple name and the flow label with no separator. For example,
        // flowType 0 gives "RiskProfileCZeroBottomSheetbonds" and flowType 2 gives
        // "RiskProfileCZeroBottomSheetmutual funds".
        return String.format("%s%s", RiskProfileCZeroBottomSheet.class.getSimpleName(), flowType == 0 ? "bonds" : "mutual funds");
    }

    /**
     * close sheet
     */
    private void dismissSheet() {
        // dismiss bottom sheet
        dismissAllowingStateLoss();
    }

    /**
     * @param dialog   dialog
     * @param keyCode  keyCode
     * @param keyEvent keyEvent
     * @return True if keyEvent is one key for back
     */
    private static boolean isBackKey(DialogInterface dialog, int keyCode, KeyEvent keyEvent) {
        // Returning true consumes the event, so the back key, on both press and release, never
        // cancels the sheet; other keys pass through.
        return KeyEvent.KEYCODE_BACK == keyCode;
    }

    /**
     * @return object
     */
    public static RiskProfileCZeroBottomSheet newInstance() {
        return new RiskProfileCZeroBottomSheet();
    }

    /**
     * @param arguments arguments
     * @return object
     */
    public static RiskProfileCZeroBottomSheet newInstance(Bundle arguments) {
        RiskProfileCZeroBottomSheet digiInformativeBottomSheet = RiskProfileCZeroBottomSheet.newInstance();
        // The arguments should carry an int "flow_type"; without it flowType stays 0.
        digiInformativeBottomSheet.setArguments(arguments);
        return digiInformativeBottomSheet;
    }

    /**
     * Tracks the close event with the lower-cased text of a string resource, then dismisses.
     */
    @OnClick
    void btnClose() {
        ((AppBaseActivity) Objects.requireNonNull(getActivity())).trackEvents(getScreenName(), "", getString(2131886929).toLowerCase());
        dismissSheet();
    }

    @OnClick
    void btnContinue() {
        // Dismisses first, then tracks the event and calls openSbnRegistration with flowType; with
        // flowType 1 or 4, onDismiss also pops the back stack.
        dismissSheet();
        ((AppBaseActivity) Objects.requireNonNull(getActivity())).trackEvents(getScreenName(), "", getString(2131886287));
        ((AppBaseActivity) getActivity()).openSbnRegistration(flowType);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the theme is customised.
        setStyle(DialogFragment.STYLE_NORMAL, 2131951900);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The dialog window's background is replaced with a color resource before the content is
        // inflated. getDialog() is dereferenced here, so the fragment must be shown as a dialog.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(2131099952)));
        View contentView = this.getLayoutInflater().inflate(2131559562, container, false);
        // Binding here fills tvHyperLink before onViewCreated calls setupHyperLink.
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Only flow types 1 and 4 pop the enclosing fragment manager's back stack, and they do so
        // on every dismissal, including the link and continue paths.
        if (flowType == 1 || flowType == 4) {
            Objects.requireNonNull(getFragmentManager()).popBackStack();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The key listener is set again on each resume, replacing the earlier one.
        Objects.requireNonNull(getDialog()).setOnKeyListener((dialog, keyCode, event) -> isBackKey(dialog, keyCode, event));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // flowType must be set before getScreenName is used by the analytics call below and by
        // later clicks.
        flowType = getArguments() != null ? getArguments().getInt("flow_type") : 0;
        // Cancelling is allowed, though the back key is consumed by the listener set in onResume.
        setCancelable(true);
        setupHyperLink();
        ((AppBaseActivity) Objects.requireNonNull(getActivity())).trackAdobeAnalytic(getScreenName());
    }

    void setupHyperLink(){
        //Hyperlink text
        SpannableString spannableString = new SpannableString(getString(2131889893));
        // A click dismisses the sheet, tracks the event, then adds a web view fragment to
        // R.id.content_frame. That fragment shows the address stored under the remote config key
        // "Inv_risk_profile_info_pweb_url".
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                dismissSheet();
                ((AppBaseActivity) Objects.requireNonNull(getActivity())).trackEvents(getScreenName(), "", getString(2131886286));
                Bundle b = new Bundle();
                b.putString("fileUrl", RemoteConfig.getInstance().getValues().get("Inv_risk_profile_info_pweb_url"));
                b.putString("fileTitle", getString(2131891916));
                b.putString("AATITLE", flowType == 0 ? "bonds" : "mutual funds");
                ((AppBaseActivity) getActivity()).addFragmentSafely(R.id.content_frame, FundDetailWebVIewFragment.newInstance(b), ((AppBaseActivity) getActivity()).getSupportFragmentManager(), true, false);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Only the link color changes; super.updateDrawState keeps the rest of the default
                // link styling.
                ds.setColor(getResources().getColor(2131100980));
            }
        };
        // The span covers characters 32 up to but not including 45, so only those 13 characters
        // are clickable. The string must be at least 45 characters long or setSpan throws, and the
        // offsets must follow any change to its wording.
        spannableString.setSpan(clickableSpan, 32, 45, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvHyperLink.setText(spannableString);
        // LinkMovementMethod is needed for the ClickableSpan to receive taps.
        tvHyperLink.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
