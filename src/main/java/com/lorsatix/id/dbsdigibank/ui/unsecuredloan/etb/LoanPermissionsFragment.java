/*
 * Runs the screen that asks a loan applicant to grant account and contacts permissions, then
 * reports the outcome to the fragment that opened it. setUpFragmentUI styles the views, builds the
 * privacy link and creates the permission helper, so it must run before accept is handled.
 * Accepting either reports straight back (the isEverify case) or goes through
 * finishPermissionFlow, directly or after the runtime permission result. Skipping opens a popup
 * whose Done button either logs out or returns to the first step. A window layout flag is added in
 * onCreate and cleared when the screen finishes or is skipped, and a preference key records true
 * on accept and false on skip or learn-more.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.DigibankUtils;
import com.lorsatix.BaseLocationFragment;
import com.lorsatix.DbsPopupDialog;
import com.lorsatix.LoanFlowFragment;
import com.lorsatix.PermissionHelper;
import com.lorsatix.PreferenceUtils;
import com.lorsatix.TaggedValue;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.splash.LearnMoreAboutOSPermissionsFragment;
import com.lorsatix.id.dbsdigibank.ui.splash.PrivacyDetailsActivity;

import java.util.ArrayList;
import java.util.Objects;

public class LoanPermissionsFragment extends BaseLocationFragment implements BaseLocationFragment.LocationCallbackListener {

    @BindView(com.lorsatix.qris.R.id.mLoanBtnBack) @Nullable
    public ImageView mLoanBtnBack;
    @BindView(com.lorsatix.qris.R.id.accept)
    DBSButton accept;
    @BindView(com.lorsatix.qris.R.id.skip)
    DBSTextView skip;
    @BindView(com.lorsatix.qris.R.id.privacy_details)
    DBSTextView privacyDetails;
    @BindView(com.lorsatix.dbsa.R.id.info)
    DBSTextView info;
    @BindView(com.lorsatix.qris.R.id.header)
    DBSPageHeaderView header;
    @BindView(com.lorsatix.qris.R.id.ftlaunch_screen)
    NestedScrollView ftlaunchScreen;
    @BindView(com.lorsatix.fd_manage.R.id.main_navbar)
    RelativeLayout mainNavbar;
    @BindView(com.lorsatix.qris.R.id.helpSearchLayout)
    RelativeLayout helpSearchLayout;
    @BindView(com.lorsatix.qris.R.id.line7)
    LinearLayout line7;

    /**
     * Created in setUpFragmentUI and null before it, so setAccept and onRequestPermissionsResult
     * depend on the UI having been set up first.
     */
    private PermissionHelper permissionHelper2;

    /**
     * Attached to the popup opened by skip(); only Done has handling here, and Cancel runs no code
     * of its own.
     */
    private final DbsPopupDialog.ClickListener dialogListener = new DbsPopupDialog.ClickListener() {
        @Override
        public void onDoneClicked(DbsPopupDialog lx) {
            // New-to-bank flows log out; other customers go back to the first step
            if(preferences2.getBoolean("IS_NTB_FLOW",false)||preferences2.getBoolean("IS_NTBCC_FLOW",false)){
                logout();
            }else {
                goToStep(0);
            }
        }

        @Override
        public void onCancelClicked(DbsPopupDialog lx) {

        }
    };

    /**
     * Link callback for the skip popup's description text: it logs a tracking event, then opens
     * the privacy details screen.
     */
    private void onPrivacyDetailsClicked(View view) {
        trackEvents(getString(2131886534), "button click", getString(2131886903) + getString(2131886493));
        navigateTo(PrivacyDetailsActivity.class);
    }

    /**
     * Ends the flow after accept or after a permission result. An ETBLoanLandingFragment target in
     * the new-to-bank flow gets RESULT_OK with no data. A LoanFlowFragment target, in either
     * flow, gets the permissionsAccepted extra. Any other target only sees the fragment stack
     * cleared.
     */
    private void finishPermissionFlow() {
        // Undoes the flag added in onCreate before the screen hands control back.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // Writes true under the same key that skip() sets to false, so the key records whether the
        // permissions step was accepted.
        PreferenceUtils.putBoolean(getActivity(), getResources().getString(2131891143), true);
        // The new-to-bank branch runs only when the target is not a LoanFlowFragment; a
        // LoanFlowFragment target is always handled by the else branch below.
        if (preferences2.getBoolean("IS_NTB_FLOW", false) && !(getTargetFragment() instanceof LoanFlowFragment)) {
            if (getTargetFragment() instanceof ETBLoanLandingFragment)
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, null);
            clearFragments(getFragmentManagerSafe());
        } else {
            if (getTargetFragment() instanceof LoanFlowFragment) {
                onLocationSkipped();
            } else {
                clearFragments(getFragmentManagerSafe());
            }
        }

    }


    /**
     * Creates the screen with no target fragment; in finishPermissionFlow a null target fails both
     * instanceof checks, so only the fragment stack is cleared.
     */
    public static LoanPermissionsFragment create3() {
        return new LoanPermissionsFragment();
    }

    /**
     * The target receives results through onActivityResult with this request code, as RESULT_OK
     * with either no data or the permissionsAccepted extra.
     */
    public static LoanPermissionsFragment createWithTarget(Fragment targetFragment, int requestCode) {
        LoanPermissionsFragment fragment = new LoanPermissionsFragment();
        fragment.setTargetFragment(targetFragment, requestCode);
        return fragment;
    }

    /**
     * Location coordinates are not used by this screen.
     */
    @Override
    public void onLocationLoaded(String latitude, String longtitude) {
    }

    /**
     * Also reached from finishPermissionFlow when the target is a LoanFlowFragment; it reports
     * permissionsAccepted=true and needs a non-null target.
     */
    @Override
    public void onLocationSkipped() {
        Intent intent = new Intent();
        intent.putExtra("permissionsAccepted", true);
        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
    }

    @Override
    public String getPageType() {
        // The page type sent to the base class depends on the IS_NTB_FLOW preference.
        if (preferences2.getBoolean("IS_NTB_FLOW", false)) {
            return getString(2131886702);
        } else
            return getString(2131886701);
    }

    @Override
    public int layoutId() {
        return 2131559036;
    }

    @OnClick
    public void learnConditions() {
        if (preferences2.getBoolean("IS_NTB_FLOW", false))
            trackEvents("LoanPermissionsFragmentNTB", "button click", getString(2131886917));
        else
            trackEvents("LoanPermissionsFragmentETB", "button click", getString(2131886917));
        // Before opening the explainer it sets the AdobeLoan flag, writes false under the
        // resource-named key, and passes IsFromLoanPermissions=true so the explainer knows which
        // screen opened it.
        preferences2.put("AdobeLoan", Boolean.TRUE);
        PreferenceUtils.putBoolean(getActivity(), getString(2131889969), false);
        Bundle bundle = new Bundle();
        bundle.putBoolean("IsFromLoanPermissions", true);
        navigateWithArgs(LearnMoreAboutOSPermissionsFragment.class, bundle);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the window extend past the screen bounds while this screen is shown;
        // finishPermissionFlow and skip() both clear it.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        permissionHelper2.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Finishes whatever the grant results are, so a denied permission still completes the
        // flow.
        finishPermissionFlow();
    }

    @OnClick
    public void setAccept() {
        if (preferences2.getBoolean("IS_NTB_FLOW", false))
            trackEvents("LoanPermissionsFragmentNTB", "button click", getString(2131886704));
        else
            trackEvents("LoanPermissionsFragmentETB", "button click", getString(2131886704));
        // In the isEverify case no permission is requested: the flag is stored and the target gets
        // RESULT_OK directly, without clearing the window flag or the fragment stack.
        if (preferences2.getBoolean("isEverify", false)){
            PreferenceUtils.putBoolean(getActivity(), getResources().getString(2131891143), true);
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, null);
        }else {
            // Below Android 6.0 permissions are granted at install time, so there is nothing to
            // request at runtime.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                finishPermissionFlow();
            } else {
                ArrayList<TaggedValue> permissionsList = new ArrayList<>();
                permissionsList.add(new TaggedValue(Manifest.permission.GET_ACCOUNTS, false));
                permissionsList.add(new TaggedValue(Manifest.permission.READ_CONTACTS, false));
                // Finishes at once only when checkPermissions returns true; otherwise finishing is
                // left to onRequestPermissionsResult.
                if (permissionHelper2.checkPermissions(permissionsList)) {
                    finishPermissionFlow();
                }
            }
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {
        // mLoanBtnBack is declared @Nullable, so requireNonNull throws a NullPointerException here
        // if it was not bound.
        Objects.requireNonNull(mLoanBtnBack).setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_action_close);
        header.setHeaderSize(18);
        header.setPadding(0, getResources().getDimensionPixelOffset(com.lorsatix.changepin.R.dimen.dimen_20), 0, 0);
        mainNavbar.setBackgroundColor(getResources().getColor(2131100986));
        helpSearchLayout.setVisibility(View.VISIBLE);
        skip.setVisibility(View.GONE);
        ftlaunchScreen.setPadding(0, 0, 0, 0);
        line7.setVisibility(View.GONE);

        permissionHelper2 = new PermissionHelper(getActivity(), this);
        Spannable movement = new SpannableString(getResources().getString(2131887121));
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                navigateTo(PrivacyDetailsActivity.class);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // ClickableSpan's base updateDrawState copies linkColor into the paint and
                // underlines it, so linkColor is set before super and then the colour and
                // underline are set again.
                ds.linkColor = getResources().getColor(2131099959);
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(getResources().getColor(2131099959));
            }
        };
        // Fixed character range of the link inside the privacy text
        movement.setSpan(clickableSpan1, 43, 60, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacyDetails.setText(movement);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        privacyDetails.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @OnClick
    public void skip() {
        trackEvents(getString(2131886401), "button click", getString(2131886732));
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // Stores false under the key that accepting sets to true.
        PreferenceUtils.putBoolean(getContext(), getResources().getString(2131891143), false);
        // Inflated with a null root, so the popup content takes no layout params from a parent.
        View view = getLayoutInflater().inflate(2131559553, null);
        DBSTextView tvHeader = (DBSTextView) view.findViewById(2131365733);
        DBSTextView tvDescription = (DBSTextView) view.findViewById(2131365734);
        tvHeader.setVisibility(View.GONE);
        tvDescription.setVisibility(View.VISIBLE);
        DbsPopupDialog dialog = DbsPopupDialog.newInstance(view);
        dialog.setClickListener(dialogListener);
        DBSTextView tvDesc = (DBSTextView) view.findViewById(2131365556);
        String welcomeText = getString(2131891753);
        // Makes part of the description text a link that calls onPrivacyDetailsClicked.
        DigibankUtils.setClickableLink(getContext(), welcomeText, getString(2131892331), tvDesc, 2131099994, 2131099994, v -> onPrivacyDetailsClicked(v));
        // The user's choice comes back through dialogListener, which was set above.
        dialog.show(getFragmentManager(), dialog.getClass().getSimpleName());
    }
}
