/*
 * Shows a credit card's header: the spaced card number, card images, status badges and, for
 * virtual cards, a CVV and expiry that are revealed on request and masked again after a countdown.
 * setUpFragmentUI reads the sub-type, card detail and card name from the fragment arguments, so it
 * must run before getCVV, showCvv or transform read creditCardDetail. The reveal tap sends a
 * CVVRetrieveRequest through the presenter given to setPresenter. showCvv displays the CVV it is
 * handed and starts a 30-second timer whose finish calls resetCvvView. A separate 15-second timer
 * hides the tap-to-copy hint, and onDestroy cancels both timers.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccldetails;

import com.lorsatix.BasePresenterContract;
import com.lorsatix.DigibankUtils;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AnalyticsTracker;
import com.lorsatix.CardRules;
import com.lorsatix.CardSubType;
import com.lorsatix.CreditCardDetailsListener;
import com.lorsatix.ValueCallback2;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.CardListCompositeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;

/**
 * The CCCardDetailsHeaderFragment_ViewBinding class fills the bound views and sets them back to
 * null on unbind, so methods that touch views need a live view.
 */
public class CCCardDetailsHeaderFragment extends AppBaseFragment<ValueCallback2> {


    @BindView(com.lorsatix.ut_landing_extn.R.id.show_cvv_tv)
    DBSTextView mShowCvv;
    @BindView(com.lorsatix.ut_landing_extn.R.id.cvv_value_tv)
    DBSTextView mCVV;
    @BindView(com.lorsatix.ut_landing_extn.R.id.card_num_text_view)
    DBSTextView mCardNumber;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tap_to_copy_tv)
    DBSTextView mTapToCopy;
    /**
     * Null until startCopyCountdown runs, which only the virtual-card setup path does, so
     * cancelCopyTimer checks for null.
     */
    CountDownTimer copyHintTimer = null;
    @BindView(com.lorsatix.ut_landing_extn.R.id.cvv_ll)
    LinearLayout mCVVLl;
    @BindView(com.lorsatix.ut_landing_extn.R.id.expiry_date_lL)
    LinearLayout mExpiryDateLL;
    @BindView(com.lorsatix.ut_landing_extn.R.id.progress_timer_tv)
    DBSTextView mProgressTimer;
    @BindView(com.lorsatix.ut_landing_extn.R.id.progress_tv)
    TimerProgressBarView mProgresbar;
    @BindView(com.lorsatix.ut_landing_extn.R.id.timer_ll)
    LinearLayout mTimerLayout;
    @BindView(com.lorsatix.ut_landing_extn.R.id.virtual_label)
    DBSTextView mVirtualLable;
    @BindView(com.lorsatix.ut_landing_extn.R.id.expiry_date_tv)
    DBSTextView mExpiryDateValue;
    @BindView(com.lorsatix.ut_landing_extn.R.id.iv_card_type_bg)
    ImageView ivCardBg;
    @BindView(com.lorsatix.ut_landing_extn.R.id.iv_card_type)
    ImageView ivCardType;
    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_cc_not_activated_icon_imageview)
    ImageView mNotActivatedIcon;
    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_cc_not_activated_badge_imageview)
    ImageView mNotActivatedBadge;
    CardSubType cardSubType;
    /**
     * Each startCvvCountdown cancels this timer and then replaces it, so at most one CVV countdown
     * is referenced at a time.
     */
    CountDownTimer cvvCountdownTimer;
    /**
     * Empty until setUpFragmentUI reads CARD_NAME; transform formats it into three analytics
     * fields.
     */
    String cardName = "";
    /**
     * Set by setPresenter; getCVV does nothing while it is null.
     */
    CreditCardDetailsListener presenter4;
    /**
     * -1 means no status yet. setUpFragmentUI calls updateCardStatusView only for values above -1,
     * and resetCvvView keeps the reveal control hidden for status 2.
     */
    private int cardStatus = -1;
    /**
     * Counts down from 30 during a CVV reveal and drives both the progress value and the seconds
     * label.
     */
    private int secondsRemaining;
    /**
     * Read from the CARD_DETAIL_PARTY_LITE argument in setUpFragmentUI; supplies the card ID,
     * type, expiry and credit limit used by the other methods.
     */
    private RetrievePartyProductsLiteResponse.CreditCardDetl creditCardDetail = null;

    public CCCardDetailsHeaderFragment() {
    }

    public static CCCardDetailsHeaderFragment newInstance() {
        return new CCCardDetailsHeaderFragment();
    }

    /**
     * Formats the action name into a string resource to build the event label, and tags the event
     * with the current screen name.
     */
    private void trackCardButtonClick(String actionName) {
        trackEvents(getScreenName(), "button click", String.format(getString(2131886795), actionName));
    }

    @Override
    public AnalyticsEvent transform(AnalyticsEvent analyticsEvent) {
        // Fills three product fields from cardName; the details field also adds the card's credit
        // limit formatted as Rupiah.
        analyticsEvent.setAppUserProductname(String.format(getString(2131887003), cardName));
        analyticsEvent.setAppUserProductDetails(String.format(getString(2131887002), cardName, DigibankUtils.formatRupiah(creditCardDetail.getCardCrLimitAmnt())));
        analyticsEvent.setAppUserProduct(String.format(getString(2131887004), cardName));
        return analyticsEvent;

    }

    @OnClick
    public void copyCardNumberToClipBoard() {
        //This feature is only applicable for VIRTUAL Cards
        if (cardSubType == CardSubType.VIRTUAL_CARD) {
            trackCardButtonClick(getString(2131886779));
            // Spaces are stripped because the number is shown grouped by formatCardNumberSpaced,
            // so "1234 5678 9012 3456" is copied as "1234567890123456".
            String cardNumber = mCardNumber.getText().toString().replace(" ", "").trim();
            // The success snackbar shows only when the clipboard helper returns true.
            if (DigibankUtils.copyToClipboard(getContext(), cardNumber)) {
                showSnackbar(getString(2131887657),  getResources().getColor(com.lorsatix.fd_create_extn.R.color.colorSuccess)).show();
            }
            // The hint is hidden after every copy attempt, whether it succeeded or not, and its
            // timer is stopped so onFinish cannot fire later.
            hideCopyHint();
        }
    }

    @OnClick
    public void getCVV() {
        // The tap is tracked before the presenter check, so it is logged even when no presenter is
        // set.
        trackEvents("button click", getString(2131886778));
        if (presenter4 != null) {
            CVVRetrieveRequest request = new CVVRetrieveRequest();
            // The request carries only the card ID taken from the argument detail.
            request.setCardID(creditCardDetail.getCrCardID());
            presenter4.onCardDetailsLoaded(request);

        }
    }

    /**
     * The null check lets onDestroy call this for physical cards, where no CVV timer is ever
     * created.
     */
    void cancelCvvTimer() {
        if (cvvCountdownTimer != null)
            cvvCountdownTimer.cancel();
    }

    void cancelCopyTimer() {
        if (copyHintTimer != null)
            copyHintTimer.cancel();
    }

    @Override
    public int layoutId() {
        return 2131559222;
    }

    // Stops the copy hint timer and hides the tap-to-copy hint
    public void hideCopyHint() {
        cancelCopyTimer();
        mTapToCopy.setVisibility(View.GONE);
    }

    /**
     * Masks the CVV and expiry again and restores the reveal button unless status 2 hides it. Runs on pause, on resume and
     * at countdown end, so a revealed CVV does not outlive leaving the screen. Does nothing for
     * non-virtual cards.
     */
    public void resetCvvView() {
        if (cardSubType == CardSubType.VIRTUAL_CARD) {
            cancelCvvTimer();
            // Placeholder strings from resources replace the CVV and expiry text that showCvv
            // revealed.
            mCVV.setText(getString(2131888361));
            mExpiryDateValue.setText(getString(2131889073));
            mShowCvv.setVisibility(cardStatus == 2 ? View.GONE : View.VISIBLE);
            mTimerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the status and switches badge, icon and card-number visibility. Statuses 2 and 3 also
     * tint both card images. Any other value shows the number and hides the badge and icon, but it
     * does not clear an earlier tint or show rows that were hidden earlier.
     */
    public void updateCardStatusView(int cardStatus) {

        this.cardStatus = cardStatus;
        switch (cardStatus) {
            // Status 2: hides all card details and greys out the card
            case 2:
                mNotActivatedBadge.setVisibility(View.VISIBLE);
                mNotActivatedBadge.setImageResource(2131231042);
                mNotActivatedIcon.setVisibility(View.VISIBLE);
                mNotActivatedIcon.setImageResource(2131232733);

                mCardNumber.setVisibility(View.GONE);
                mShowCvv.setVisibility(View.GONE);
                mTimerLayout.setVisibility(View.GONE);
                mExpiryDateLL.setVisibility(View.GONE);
                mCVVLl.setVisibility(View.GONE);
                // PorterDuff SRC_OVER draws the given colour over the image's pixels.
                ivCardType.setColorFilter(ContextCompat.getColor(getContext2(), 2131099701),
                        android.graphics.PorterDuff.Mode.SRC_OVER);
                ivCardBg.setColorFilter(ContextCompat.getColor(getContext2(), 2131099701),
                        android.graphics.PorterDuff.Mode.SRC_OVER);
                break;

            // Status 3: hides the card number and greys out the card
            case 3:

                mNotActivatedBadge.setVisibility(View.VISIBLE);
                mNotActivatedBadge.setImageResource(2131232500);
                mNotActivatedIcon.setVisibility(View.VISIBLE);
                mNotActivatedIcon.setImageResource(2131232734);
                mCardNumber.setVisibility(View.GONE);
                ivCardBg.setColorFilter(ContextCompat.getColor(getContext2(), 2131099701),
                        android.graphics.PorterDuff.Mode.SRC_OVER);
                ivCardType.setColorFilter(ContextCompat.getColor(getContext2(), 2131099701),
                        android.graphics.PorterDuff.Mode.SRC_OVER);
                break;

            default:
                mNotActivatedBadge.setVisibility(View.GONE);
                mNotActivatedIcon.setVisibility(View.GONE);
                mCardNumber.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        // Both timers are cancelled so their callbacks do not run against the views after the
        // fragment is destroyed.
        cancelCvvTimer();
        cancelCopyTimer();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        resetCvvView();
        super.onPause();
    }

    @Override
    public void onResume() {
        resetCvvView();
        super.onResume();
    }

    /**
     * Only stores the status. setUpFragmentUI applies it to the views later, so after setup use
     * updateCardStatusView instead.
     */
    public void setCardStatus(int cardStatus) {

        this.cardStatus = cardStatus;
    }

    public void setPresenter(CreditCardDetailsListener presenter) {

        presenter4 = presenter;
    }

    /**
     * Reads creditCardDetail, so setUpFragmentUI must have run first. Reveals the expiry together
     * with the CVV, then starts the countdown that masks both.
     */
    public void showCvv(String cvv) {

        mCVV.setText(cvv);
        mExpiryDateValue.setText(DigibankUtils.formatCardExpiry(creditCardDetail.getCardExpiryDate()));
        startCvvCountdown();
    }

    void startCvvCountdown() {
        cancelCvvTimer();
        // The countdown lasts 30 seconds and ticks once per second.
        long cvvTimeInMillis = 30 * 1000;
        long interval = 1 * 1000;
        // Reset to 30 on every start, so a repeated reveal counts down from the beginning again.
        secondsRemaining = (int) cvvTimeInMillis / 1000;
        // The reveal control is hidden while the timer row shows; resetCvvView reverses both.
        mShowCvv.setVisibility(View.GONE);
        mTimerLayout.setVisibility(View.VISIBLE);
        cvvCountdownTimer = new CountDownTimer(cvvTimeInMillis, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Progress is set before the decrement, so the first tick sets 0 and shows "29s";
                // the n-th tick sets n-1 and shows 30-n seconds.
                mProgresbar.setProgress(30 - secondsRemaining);
                secondsRemaining--;
                mProgressTimer.setText(String.format("%ss", secondsRemaining));
            }

            @Override
            public void onFinish() {
                resetCvvView();
            }
        };
        cvvCountdownTimer.start();
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View rootView) {

        super.setUpFragmentUI(intent, savedInstanceState, rootView);
        // getArguments() is used without a null check, so arguments must be set before the view is
        // set up; the sub-type decides which rows show.
        cardSubType = (CardSubType) (getArguments().getSerializable("CARD_SUB_TYPE"));
        creditCardDetail = getArguments().getParcelable("CARD_DETAIL_PARTY_LITE");
        if (cardSubType == CardSubType.VIRTUAL_CARD) {
            mShowCvv.setVisibility(View.VISIBLE);
            mCVVLl.setVisibility(View.VISIBLE);
            mVirtualLable.setVisibility(View.VISIBLE);
            mTimerLayout.setVisibility(View.GONE);
            // Only virtual cards start the tap-to-copy hint timer.
            startCopyCountdown();
        } else if (cardSubType == CardSubType.PHYSICAL_CARD) {
            mShowCvv.setVisibility(View.GONE);
            mTapToCopy.setVisibility(View.GONE);
            mCVVLl.setVisibility(View.GONE);
            mExpiryDateLL.setVisibility(View.GONE);
            mVirtualLable.setVisibility(View.GONE);
            mTimerLayout.setVisibility(View.GONE);
        } else {
            mShowCvv.setVisibility(View.GONE);
        }

        // Looks up the card-list entry by ID through the base presenter. If none is found, a null
        // brand is passed for the type image.
        CardListCompositeResponse.CardDetl cardDetl = ((BasePresenterContract) presenter).findCardById(creditCardDetail.getCrCardID());
        mCardNumber.setText(CardRules.formatCardNumberSpaced(creditCardDetail.getCrCardID()));
        // Both images use the logo key found from the card type and preferences. The background
        // passes no brand and false, while the type image passes the brand and true.
        ivCardBg.setImageResource(CardRules.getCardImageResId(getActivity(), CardRules.findCardLogoKey(creditCardDetail.getCardType(), preferences2), null, false));
        ivCardType.setImageResource(CardRules.getCardImageResId(getActivity(), CardRules.findCardLogoKey(creditCardDetail.getCardType(), preferences2), cardDetl != null ? cardDetl.getCardBrand() : null, true));
        cardName = getArguments().getString("CARD_NAME");
        // Applies a status stored before the views existed. It runs last so that its hiding
        // overrides the sub-type visibility set above.
        if (cardStatus > -1) {
            updateCardStatusView(cardStatus);
        }
    }

    /**
     * Shows the tap-to-copy hint for 15 seconds; ticks do nothing and onFinish hides the hint.
     */
    void startCopyCountdown() {
        mTapToCopy.setVisibility(View.VISIBLE);
        long hideCopyHintTime = 15 * 1000;
        long interval = 1000;
        copyHintTimer = new CountDownTimer(hideCopyHintTime, interval) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                hideCopyHint();
            }
        };
        copyHintTimer.start();
    }
}
