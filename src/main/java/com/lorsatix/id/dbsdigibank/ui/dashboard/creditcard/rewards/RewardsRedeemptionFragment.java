/*
 * Shows the chosen reward's cost, the card it is charged to and the points available, ahead of
 * confirming a redemption. All data is read from arguments set by the listing screen once the UI
 * is set up. Confirm forwards the same data to the confirmation screen, and a link opens a PDF
 * screen.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.CardRewardsInfo;
import com.lorsatix.CreditCardRewards;
import com.lorsatix.DigibankUtils;
import com.lorsatix.RewardItem;
import com.lorsatix.ValueCallback2;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class RewardsRedeemptionFragment extends AppBaseFragment<ValueCallback2> {

    @BindView(com.lorsatix.digiprime_extn.R.id.btn_back)
    ImageButton backButton;
    @BindView(2131367086)
    DBSTextView pointsType;
    @BindView(2131367087)
    DBSTextView pointsValue;
    @BindView(2131365755)
    DBSTextView rewardCardName;
    @BindView(2131365756)
    DBSTextView rewardCardNumber;
    @BindView(2131365526)
    DBSTextView redeemablePoints;
    @BindView(2131367120)
    DBSTextView redeemableItemName;
    @BindView(2131363028)
    DBSTextInputLayout minQty;
    @BindView(2131362285)
    DBSButton confirm;
    @BindView(2131367305)
    DBSTextView viewPdf;

    public static RewardsRedeemptionFragment newInstance(Bundle lookUpBundle) {
        RewardsRedeemptionFragment savingsAccConstraintFragment = new RewardsRedeemptionFragment();
        savingsAccConstraintFragment.setArguments(lookUpBundle);
        return savingsAccConstraintFragment;
    }

    private RewardItem selectedReward;
    private CreditCardRewards redemptionData;
    private CardRewardsInfo rewardsModel;
    /**
     * Missing from the bundle for most rewards, in which case getBoolean falls back to false.
     */
    private boolean redemptionFlow = false;

    /**
     * Needs CREDIT_REWARDS_LIST (a CreditCardRewards) and CREDIT_REWARDS_LIST_MODEL (a
     * CardRewardsInfo) in the arguments. The chosen reward comes from the first, and the total
     * points from the second.
     */
    private void bindRedemptionDetails() {
        redemptionFlow = getArguments().getBoolean("isRewardsRedemptionFlow", false);
        rewardsModel = getArguments().getParcelable("CREDIT_REWARDS_LIST_MODEL");
        redemptionData = getArguments().getParcelable("CREDIT_REWARDS_LIST");
        selectedReward = redemptionData.getRewardsResponseDetails();


        pointsType.setText(selectedReward.getRewardDesc());
        // Cost is turned into a string before formatting without a currency prefix, then followed
        // by the points unit string.
        pointsValue.setText(String.format("%s %s", DigibankUtils.formatRupiahNoPrefix(Integer.toString(selectedReward.getRedemptionPoint())), getResources().getString(2131891223)));

        rewardCardName.setText(redemptionData.getCreditCardName());
        rewardCardNumber.setText(redemptionData.getCreditCardNumber());


        // Total points arrive as a float and the cast drops any fraction, as on the listing
        // screen.
        redeemablePoints.setText(String.format("%s %s", DigibankUtils.formatRupiahNoPrefix(String.valueOf((int) rewardsModel.getCardRewardResponse().getTotalPtsRedeemable())), getString(2131891223)));
        // The quantity field shows the reward's point cost and is disabled so it cannot be edited.
        minQty.setText(DigibankUtils.formatRupiahNoPrefix(Integer.toString(selectedReward.getRedemptionPoint())));
        minQty.setEnabled(false);
    }


    @Override
    public void handleBackPressed() {
        // In the redemption flow, back clears the fragment stack; otherwise the base behaviour
        // applies.
        if (redemptionFlow) {
            clearFragments(getFragmentManager());

        } else {
            super.handleBackPressed();
        }
    }

    @Override
    public int layoutId() {
        return 2131559080;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle extras, @NonNull View view) {
        super.setUpFragmentUI(intent, extras, view);
        bindRedemptionDetails();
    }


    @OnClick
    public void viewPdf() {
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, LoadPdfFragment.newInstance(), getFragmentManager(), true, false);

    }

    ;

    /**
     * Passes the rewards model, the flow flag and the chosen reward on unchanged, so the next
     * screen can show the same card and reward.
     */
    @OnClick
    public void confirmReward() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("CREDIT_REWARDS_LIST_MODEL", rewardsModel);
        bundle.putBoolean("isRewardsRedemptionFlow", redemptionFlow);
        bundle.putParcelable("CREDIT_REWARDS_LIST", redemptionData);
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, RewardsConfirmationFragment.newInstance(bundle), getFragmentManager(), true, false);
    }

    ;
}
