/*
 * Screen shown after logout that offers a login button and, when a stated-preference answer was
 * stored under recordStatedPrefAnswer, shows a success or failure snackbar. On success it raises a
 * rating counter kept as a string preference and may open a rating dialog whose two buttons are
 * handled by ratingPopupListener. The dialog appears only when the AppInitResponse config enables
 * rating, the counter has reached the configured threshold and the last rating answer is not
 * inside the cool-off window measured from the saved RATINGSUBMITTEDDATE. Choosing to rate resets
 * the counter and opens the configured store URL; either choice saves today's date, which restarts
 * the window.
 */
package com.lorsatix.id.dbsdigibank.ui.authentication.login;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.DialogCallback;
import com.lorsatix.Logger5;
import com.lorsatix.PreferenceUtils;
import com.lorsatix.ValueCallback2;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.authentication.AuthenticationActivity;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;
import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LogoutSuccessFragment extends AppBaseFragment<ValueCallback2> {
    @BindView(com.lorsatix.id.dbsdigibank.R.id.btn_login)
    DBSTextView btnLogin;

    private Snackbar snackbar;
    private AppInitResponse appInitResponse;

    /**
     * Both answers record which one was picked, because isRatingSubmittedWithinWindow later uses
     * that flag to choose between the two configured window lengths, and both save the date so the
     * window starts now.
     */
    private final DialogCallback ratingPopupListener = new DialogCallback() {
        @Override
        public void onPositiveClick() {
            PreferenceUtils.putBoolean(getContext2(), "IS_APPSTORE_COOLOFF_OK_CLICKED", true);
            trackEvents("RatingFragmentRedirectPopup", "button click", getString(R.string.rate_now_text));
            saveRatingSubmittedDate();
            openAppStore();
        }

        @Override
        public void onNegativeClick() {
            PreferenceUtils.putBoolean(getContext2(), "IS_APPSTORE_COOLOFF_OK_CLICKED", false);
            trackEvents("RatingFragmentRedirectPopup", "button click", getString(R.string.maybe_later));
            saveRatingSubmittedDate();
        }
    };

    @Override
    public int layoutId() {
        return R.layout.fragment_logout_success;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These flags change the host activity's whole window, not just this fragment's view.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The snackbar may still be showing when the fragment goes away, so it is dismissed here.
        if (snackbar != null && snackbar.isShown()) snackbar.dismiss();
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {
        appInitResponse = getAppInitResponse();
        BaseResponse baseResponse = (BaseResponse) preferences2.getData("recordStatedPrefAnswer");
        GradientDrawable gradientDrawable = (GradientDrawable) btnLogin.getBackground();
        gradientDrawable.setStroke(getResources().getDimensionPixelOffset(com.lorsatix.changepin.R.dimen.dimen_1), getResources().getColor(com.lorsatix.fd_create.R.color.white));
        // With no stored answer neither a snackbar nor the rating prompt appears; a status code of
        // "0" counts as success and any other value shows the failure snackbar.
        if (baseResponse != null) {
            if (baseResponse.getStatusCode().equals("0")) {
                snackbar = showSnackbar(getContext().getResources().getString(R.string.snackbar_stated_preference_success), getResources().getColor(R.color.snackbar_success_color));
                // The counter is raised before the check, so with a threshold of 3 and an empty
                // counter the dialog can first appear on the third successful visit (counts 1, 2,
                // 3).
                this.incrementRatingCounter();
                if (this.shouldPromptRating()) {
                    trackAdobeAnalytic(getString(R.string.adobe_logout_success_screen));
                    showDialogWithCallbackId(-1, getString(R.string.app_like_congrats_text), getString(R.string.whats_dbs_digibank_customer_like), getString(2131891200), getString(2131891197), ratingPopupListener);
                }
            } else {
                snackbar = showSnackbar(getContext().getResources().getString(R.string.snackbar_stated_preference_failed), getResources().getColor(com.lorsatix.fd_create_extn.R.color.dbs_red_color));
            }
            (snackbar).show();
        }
    }


    /**
     * From AuthenticationActivity authentication restarts in place; from any other host that
     * activity is started with extra intent flags instead.
     */
    @OnClick(R.id.btn_login)
    public void doLoginButtonAction() {
        if (getActivity() instanceof AuthenticationActivity)
            ((AuthenticationActivity) getActivity()).startAuthentication(false);
        else
            this.navigateWithFlags(AuthenticationActivity.class, null, 67108864);
    }

    /**
     * An empty or missing preference counts as zero, which is also what resetRatingCounter leaves
     * behind.
     */
    private int getRatingCounter() {
        String ratcount = PreferenceUtils.getString(getContext(), "RATINGCOUNTER");
        int ratingcount;
        if (ratcount != null && ratcount.length() > 0) {
            ratingcount = Integer.parseInt(ratcount);
            return ratingcount;
        }
        return 0;
    }

    private void incrementRatingCounter() {
        String ratcount = PreferenceUtils.getString(getContext(), "RATINGCOUNTER");
        int ratingcount = 0;
        if (ratcount != null && ratcount.length() > 0) {
            ratingcount = Integer.parseInt(ratcount);
        }
        ratingcount++;
        PreferenceUtils.putString(getContext(), "RATINGCOUNTER", String.valueOf(ratingcount));

    }

    /**
     * Returns true only when a date was saved and the whole days since it are at most the window.
     * Example: saved three days ago with a window of 7 gives days 3, and 3 <= 7, so true and no
     * prompt. Any exception, such as missing config or an unparsable date, is logged and yields
     * false.
     */
    private boolean isRatingSubmittedWithinWindow() {
        Boolean isratingsubmitted = false;
        try {
            int appRatingDaysWindow;
            if (PreferenceUtils.getBoolean(getContext2(), "IS_APPSTORE_COOLOFF_OK_CLICKED"))
                appRatingDaysWindow = Integer.parseInt(appInitResponse.getAppStoreRatingConfig().getAppRatingDaysWindowOnTrue().trim());
            else
                appRatingDaysWindow = Integer.parseInt(appInitResponse.getAppStoreRatingConfig().getAppRatingDaysWindow().trim());
            String ratingsubmitteddate = PreferenceUtils.getString(getContext(), "RATINGSUBMITTEDDATE");
            if (ratingsubmitteddate != null && ratingsubmitteddate.length() > 0) {
                SimpleDateFormat formatter = new SimpleDateFormat("dd MM yyyy");
                String curDate = formatter.format(new Date());
                // Today is formatted and reparsed so both values fall at midnight, letting the
                // millisecond difference divide into whole days.
                long days = (formatter.parse(curDate).getTime() - formatter.parse(ratingsubmitteddate).getTime()) / (1000 * 60 * 60 * 24);
                if (days <= appRatingDaysWindow) isratingsubmitted = true;
            }
        } catch (Exception e) {
            Logger5.printTrace(e);
        }
return isratingsubmitted;
    }

    private boolean shouldPromptRating() {
        boolean promptrating = false;
        int appStoreRatingThreshold;
        try {
            // A missing config or a non-numeric threshold throws and is caught, leaving the result
            // false so no dialog is shown.
            appStoreRatingThreshold = Integer.parseInt(appInitResponse.getAppStoreRatingConfig().getAppStoreRatingThreshold());

            if (appInitResponse.getAppStoreRatingConfig().getEnableAppStoreRating().equalsIgnoreCase("true") && !isRatingSubmittedWithinWindow() && this.getRatingCounter() >= appStoreRatingThreshold)
                promptrating = true;
        } catch (Exception e) {
            Logger5.printTrace(e);
        }
return promptrating;
    }

    private void resetRatingCounter() {
        PreferenceUtils.putString(getContext(), "RATINGCOUNTER", "");
    }

    private void saveRatingSubmittedDate() {

        SimpleDateFormat formatter = new SimpleDateFormat("dd MM yyyy");
        Date currentdate = new Date();
        String curDate = formatter.format(currentdate);
        PreferenceUtils.putString(getContext(), "RATINGSUBMITTEDDATE", curDate);
    }

    private void openAppStore() {
        try {
            // Reset before the URL is read, so the counter starts over even if opening the store
            // then fails and is only logged.
            this.resetRatingCounter();
            String appUrl = appInitResponse.getAppStoreRatingConfig().getAdbAppUrl();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appUrl));

            startActivity(intent);
        } catch (Exception e) {
            Logger5.printTrace(e);
        }
    }
}
