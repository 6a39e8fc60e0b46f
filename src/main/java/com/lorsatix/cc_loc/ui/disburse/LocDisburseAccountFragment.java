/*
 * Shows the line-of-credit disbursement input screen. It takes the confirmation model passed in
 * its arguments, shows the loan amount and payee icon, and lets the user enter a short comment. On
 * next, it hands the same model, now carrying the comment as transaction notes, to the review
 * screen under the same "confirmationData" key. Three image views pulse in a staggered fade loop
 * driven by three AnimatorSet fields: these are built once, paused in onPause, resumed through
 * startAnimation in onResume and torn down in onDestroy. Analytics events are sent for screen
 * entry, back, next, backgrounding and the SKN info dialog.
 */
package com.lorsatix.cc_loc.ui.disburse;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsatix.StringUtils2;
import com.lorsatix.cc_loc.R;
import com.lorsatix.cc_loc.analytics.AnalyticSupport;
import com.lorsatix.cc_loc.base.BaseFragment;
import com.lorsatix.cc_loc.base.LifecycleListener;
import com.lorsatix.cc_loc.base.MFEFragmentHelper;
import com.lorsatix.cc_loc.databinding.LocDisburseToAccountFragmentBinding;
import com.lorsatix.cc_loc.ui.common.DBSDialogPopup;
import com.lorsatix.cc_loc.ui.disburse.review.ReviewDisbursementFragment;
import com.lorsatix.cc_loc.ui.payeelist.PayeeListFragment;
import com.lorsatix.cc_loc.utils.CcLocMfeUIUtils;
import com.lorsatix.cc_loc.utils.CcLocMfeUtils;

public class LocDisburseAccountFragment extends BaseFragment<LocDisburseToAccountFragmentBinding> implements LifecycleListener {

    /**
     * There is one looping set per animated image. All three stay null until startAnimation builds
     * them, and the null checks in pauseAnimation, removeAnimation and startAnimation depend on
     * that.
     */
    private AnimatorSet mAnimationSetTop;
    private AnimatorSet mAnimationSetMiddle;
    private AnimatorSet mAnimationSetBottom;

    /**
     * Confirmation data read from the arguments in initDetails, or null when none was passed.
     * onNextButtonClick hands this same object on to the review step.
     */
    private LoanConfirmationModel details;

    /**
     * Builds one fade cycle. Builder.after(1800) and after(fadeIn) make fadeOut wait for both the
     * 1800 ms delay and the 600 ms fade-in. So the image fades in over 0-600 ms, holds until 1800
     * ms and fades out from 1800 to 2400 ms. The first start is delayed by delay*600 ms, so
     * indexes 0, 1 and 2 start at 0, 600 and 1200 ms and the three images pulse in turn.
     */
    private void animateImageView(ImageView imageView, AnimatorSet mAnimationSet, int delay) {
        // Fade out animation
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(imageView, "alpha", 1f, 0f);
        fadeOut.setDuration(600);
        // Fade in animation
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(imageView, "alpha", 0f, 1f);
        fadeIn.setDuration(600);
        mAnimationSet.play(fadeOut).after(1800).after(fadeIn);
        // Restarting on end makes the loop endless. Each restart waits 1200 ms, giving every set
        // the same 3600 ms period, so the initial 600 ms stagger between images persists.
        mAnimationSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mAnimationSet.setStartDelay(1200);
                mAnimationSet.start();
            }
        });
        mAnimationSet.setStartDelay(delay * 600);
        mAnimationSet.start();
    }

    /**
     * Maps the transfer mode to the label given to setSelectedTransferMode. "Intrabank" gives
     * "intrabank"; "SKN" gives "skn:new payee" when the model says a payee is being added and
     * "skn:external" otherwise; any other mode gives an empty string. With no argument bundle or
     * no "confirmationData" entry, details stays null and no mode is set.
     */
    private void initDetails() {
        details = getArguments() != null && getArguments().getParcelable("confirmationData") != null ? ((LoanConfirmationModel) getArguments().getParcelable("confirmationData")) : null;
        if (details != null)
            switch (details.getTransferMode()) {
                case "Intrabank":
                    setSelectedTransferMode("intrabank");
                    break;
                case "SKN":
                    setSelectedTransferMode(details.getAddPayee() ? "skn:new payee" : "skn:external");
                    break;
                default:
                    setSelectedTransferMode("");
            }
    }

    /**
     * Stores the caller's bundle as arguments; initDetails expects it to hold the confirmation
     * model under "confirmationData".
     */
    public static LocDisburseAccountFragment newInstance(Bundle bundle) {
        LocDisburseAccountFragment fragment = new LocDisburseAccountFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The null check covers a pause that happens before startAnimation has built the sets.
     */
    private void pauseAnimation(AnimatorSet mAnimationSet) {
        if (mAnimationSet != null) {
            mAnimationSet.pause();
        }
    }

    /**
     * Listeners are removed first because end() fires onAnimationEnd. Otherwise the listener added
     * in animateImageView would restart the set after the fragment is destroyed.
     */
    private void removeAnimation(AnimatorSet mAnimationSet) {
        if (mAnimationSet != null) {
            mAnimationSet.removeAllListeners();
            mAnimationSet.end();
            mAnimationSet.cancel();
        }
    }

    /**
     * Exposes this fragment to the layout binding and makes the header toolbar report its clicks
     * here.
     */
    private void setBindings() {
        viewBinding.setDisburse(this);
        viewBinding.header.setToolbarClickListener(this);
    }

    /**
     * Replaces the comment field's filters with two, applied in order. The first keeps only
     * letters and digits, including non-ASCII ones that Character.isLetterOrDigit accepts. The
     * LengthFilter then caps the field at 30 characters of what remains. For example, pasting "ab
     * c!" inserts "abc".
     */
    private void setCommentsFilter() {
        viewBinding.locDisburseComments.getEditText().setFilters(new InputFilter[]{
                (source, start, end, dest, dstart, dend) -> {
                    StringBuilder builder = new StringBuilder();

                    for (int i = start; i < end; ++i) {
                        char c = source.charAt(i);

                        if (Character.isLetterOrDigit(c)) {
                            builder.append(c);
                        }
                    }

                    // Returning null accepts the input unchanged, keeping its spans, when no
                    // character was dropped. Otherwise the stripped text replaces it.
                    return builder.length() == end - start ? null : builder.toString();
                },
                new InputFilter.LengthFilter(30)
        });
    }

    /**
     * Reads details without a null check, so it relies on initDetails having found the
     * confirmation model.
     */
    private void setLoanAmount() {
        viewBinding.locDisburseAmount.setText(
                CcLocMfeUtils.formatCurrency(
                        details.getLoanAmount().getValue(),
                        details.getLoanAmount().getCurrency(),
                        true
                )
        );
    }

    /**
     * Skips the icon when there are no payee details; otherwise the icon is built from the payee
     * image and nickname.
     */
    private void setPayeeImage() {
        if (details.getCreditDetails().getPayeeDetails() != null) {
            CcLocMfeUIUtils.updateIconBackground(
                    getContext(),
                    details.getCreditDetails().getPayeeDetails().getPayeeImage(),
                    viewBinding.locDisburseToAcImage,
                    details.getCreditDetails().getPayeeDetails().getPayeeNickName()
            );
        }
    }

    /**
     * On first use, builds all three sets on the UI thread; runOnUiThread runs the block at once
     * when already on that thread and posts it otherwise. Once all three exist, later calls such
     * as the one from onResume resume the sets paused in onPause instead of building new ones.
     */
    private void startAnimation() {
        if (mAnimationSetTop == null || mAnimationSetMiddle == null || mAnimationSetBottom == null) {
            getBaseActivity().runOnUiThread(() -> {
                mAnimationSetTop = new AnimatorSet();
                mAnimationSetMiddle = new AnimatorSet();
                mAnimationSetBottom = new AnimatorSet();

                animateImageView(viewBinding.locDisburseAnim1, mAnimationSetTop, 0);
                animateImageView(viewBinding.locDisburseAnim2, mAnimationSetMiddle, 1);
                animateImageView(viewBinding.locDisburseAnim3, mAnimationSetBottom, 2);
            });
        } else {
            mAnimationSetTop.resume();
            mAnimationSetMiddle.resume();
            mAnimationSetBottom.resume();
        }
    }

    /**
     * Logs only while this screen is visible. The form field value is "comments" when the comment
     * box has text and an empty string when it does not.
     */
    @Override
    public void appInBackground() {
        if (isVisible()) {
            AnalyticSupport analyticSupport = new AnalyticSupport();
            analyticSupport.createAnalytic("app.action.background", "1");
            analyticSupport.createAnalytic("app.screeninfo.name", getAAScreenInfoName("input details"));
            analyticSupport.createAnalytic("app.form.field", StringUtils2.isNotEmpty(viewBinding.locDisburseComments.getText().toString()) ? "comments" : "");
            trackAdobeSpecificAction(getScreenName(), analyticSupport.getAAValues(), "Form Sent to Background");
        }
    }

    @Override
    public void appInForeground() {
        if (isVisible()) {
            AnalyticSupport analyticSupport = new AnalyticSupport();
            analyticSupport.createAnalytic("app.action.restore", "1");
            analyticSupport.createAnalytic("app.screeninfo.name", getAAScreenInfoName("input details"));
            analyticSupport.createAnalytic("app.form.field", StringUtils2.isNotEmpty(viewBinding.locDisburseComments.getText().toString()) ? "comments" : "");
            trackAdobeSpecificAction(getScreenName(), analyticSupport.getAAValues(), "Form Restored From Background");
        }
    }

    /**
     * Logs the back tap before the base class handles the navigation.
     */
    @Override
    public void doBackBtnAction() {
        AnalyticSupport analyticSupport = new AnalyticSupport();
        analyticSupport.createAnalytic("app.cta.name", "back");
        analyticSupport.createAnalytic("app.screeninfo.name", getAAScreenInfoName("input details"));
        trackAdobeEvent(analyticSupport.getAAValues());
        super.doBackBtnAction();
    }

    /**
     * Returns the object initDetails read, or null when no data was passed.
     */
    public LoanConfirmationModel getDetails() {
        return details;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.loc_disburse_to_account_fragment;
    }

    /**
     * Forwards this screen's own arguments unchanged to the payee list, which replaces this
     * fragment in the same container.
     */
    public void onChangePayeeClick() {
        MFEFragmentHelper.replaceFragment(getContainerId(), PayeeListFragment.newInstance(getArguments()), getMFEFragmentManager());
    }

    /**
     * Tears down all three animations before the base class destroys the fragment.
     */
    @Override
    public void onDestroy() {
        removeAnimation(mAnimationSetTop);
        removeAnimation(mAnimationSetMiddle);
        removeAnimation(mAnimationSetBottom);
        super.onDestroy();
    }

    /**
     * model is the same object as details, so setting the notes also changes the model this
     * fragment holds. An empty comment stores null notes rather than an empty string. The model is
     * passed on under "confirmationData", the key ReviewDisbursementFragment reads in
     * setUpFragmentUI.
     */
    public void onNextButtonClick() {
        AnalyticSupport analyticSupport = new AnalyticSupport();
        analyticSupport.createAnalytic("app.cta.name", "next");
        analyticSupport.createAnalytic("app.screeninfo.name", getAAScreenInfoName("input details"));
        trackAdobeEvent(analyticSupport.getAAValues());
        LoanConfirmationModel model = details;
        model.setTransactionNotes(StringUtils2.isNotEmpty(viewBinding.locDisburseComments.getText().toString()) ? viewBinding.locDisburseComments.getText().toString() : null);
        Bundle bundle = new Bundle();
        bundle.putParcelable("confirmationData", model);
        MFEFragmentHelper.replaceFragment(getContainerId(), ReviewDisbursementFragment.newInstance(bundle), getMFEFragmentManager());
    }

    /**
     * Pausing keeps each set's position, so startAnimation can resume it from there in onResume.
     */
    @Override
    public void onPause() {
        pauseAnimation(mAnimationSetTop);
        pauseAnimation(mAnimationSetMiddle);
        pauseAnimation(mAnimationSetBottom);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        startAnimation();
    }

    /**
     * Shows the SKN information popup. Only its positive button logs an event; the negative button
     * does nothing.
     */
    public void onSKNClick() {
        trackAnalyticSpecificAnalyticAASerialID("LocSknInfoDialog", null, getAAScreenInfoName("skn info"), getAAScreenInfoHierarchy("skn info"), getAASubSubCategory());
        DBSDialogPopup errorDialog = DBSDialogPopup.createDialog(getLayoutInflater().inflate(R.layout.loc_skn_error_view, null), getResources().getColor(R.color.loc_colorG2));
        errorDialog.setOnPopupCloseListener(new DBSDialogPopup.OnPopupCloseListener() {
            @Override
            public void negativeOnclick(DBSDialogPopup dbsDialogPopup) {
            }

            @Override
            public void positiveOnclick(DBSDialogPopup dbsDialogPopup) {
                AnalyticSupport analyticSupport = new AnalyticSupport();
                analyticSupport.createAnalytic("app.cta.name", "ok");
                analyticSupport.createAnalytic("app.screeninfo.name", getAAScreenInfoName("skn info"));
                trackAdobeEvent(analyticSupport.getAAValues());
            }
        });
        errorDialog.show(getMFEFragmentManager(), "TAG");
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle extras, @NonNull View view) {
        initDetails();
        trackAnalyticSpecificAnalyticAASerialID(getScreenName(), "event233", getAAScreenInfoName("input details"), getAAScreenInfoHierarchy("input details"), getAASubSubCategory(), BaseFragment.getProductDetails());
        setLifecycleListener(this);
        setHeader(2, getString(R.string.loc_disburse_header_title), null);
        startAnimation();
        setBindings();
        setPayeeImage();
        setLoanAmount();
        setCommentsFilter();
    }
}
