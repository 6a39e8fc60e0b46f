/*
 * Shows the outcome of a reward redemption: reward, card, cost, quantity, date, a status and the
 * points left once the cost is taken off. All data comes from arguments when the UI is set up.
 * Both the back action and the submit button ask the presenter for the card's rewards again.
 * onRewardsLoaded then wraps the reply and hands it back toward RewardsListingFragment, whose
 * onFragmentResult reads a bundle under CREDIT_REWARDS_LIST.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.CardEventSource;
import com.lorsatix.CardRewardsInfo;
import com.lorsatix.CardsRewardsCallback;
import com.lorsatix.CreditCardRewards;
import com.lorsatix.DigibankUtils;
import com.lorsatix.PresenterCallback;
import com.lorsatix.RewardCategoryRequest;
import com.lorsatix.RewardItem;
import com.lorsatix.StringUtils4;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.CardListCompositeResponse;

public class RewardsRedemptionConfirmationFragment extends AppBaseFragment<PresenterCallback> implements CardsRewardsCallback {

    @BindView(2131365767)
    DBSTextView rewardName;
    @BindView(2131365773)
    DBSTextView cardName;
    @BindView(2131365774)
    DBSTextView cardNumber;
    @BindView(2131365772)
    TextView rewardPoints;
    @BindView(2131365769)
    DBSTextView rewardName1;
    @BindView(2131365771)
    DBSTextView rewardQuantity;
    @BindView(2131365768)
    DBSTextView rewardDate;
    @BindView(2131365776)
    DBSTextView rewardStatus;
    @BindView(2131365775)
    DBSTextView remainingPoints;
    @BindView(2131366258)
    DBSButton submitRewardsRedeem;


    CardListCompositeResponse.CardDetl cardDetail = null;
    String statusText = "";


    public static RewardsRedemptionConfirmationFragment newInstance(Bundle lookUpBundle) {
        RewardsRedemptionConfirmationFragment savingsAccConstraintFragment = new RewardsRedemptionConfirmationFragment();
        savingsAccConstraintFragment.setArguments(lookUpBundle);
        return savingsAccConstraintFragment;
    }


    /**
     * Its card type is reused when the refreshed rewards come back.
     */
    private CardRewardsInfo rewardsModel;
    private CreditCardRewards redemptionData;
    private RewardItem selectedReward;
    /**
     * Holds the available points that the remaining balance is computed from.
     */
    private CardsRewardsResponse.RewardDetails rewardDetails;


    /**
     * Needs CREDIT_REWARDS_LIST, CREDIT_REWARDS_LIST_MODEL and CREDIT_REWARDS_LIST_DETAIL in the
     * arguments; the balance step reads the detail.
     */
    private void populateViews() {
        // Swaps the base back icon for a close icon.
        mBtnBack.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_action_close);

        rewardsModel = getArguments().getParcelable("CREDIT_REWARDS_LIST_MODEL");
        redemptionData = getArguments().getParcelable("CREDIT_REWARDS_LIST");
        rewardDetails = getArguments().getParcelable("CREDIT_REWARDS_LIST_DETAIL");
        selectedReward = redemptionData.getRewardsResponseDetails();
        rewardName.setText(redemptionData.getRewardsResponseDetails().getRewardDesc());
        cardName.setText(redemptionData.getCreditCardName());

        cardNumber.setText(redemptionData.getCreditCardNumber());
        rewardPoints.setText(String.format("%s %s", DigibankUtils.formatRupiahNoPrefix(String.valueOf(redemptionData.getRewardsResponseDetails().getRedemptionPoint())), getString(2131891223)));
        rewardName1.setText(redemptionData.getRewardsResponseDetails().getRewardName());
        rewardQuantity.setText(redemptionData.getRewardsResponseDetails().getMinQty());

        // The redemption date is shown exactly as passed in under CREDIT_REWARD_REDEEM_DATE.
        rewardDate.setText(getArguments().getString("CREDIT_REWARD_REDEEM_DATE"));
        rewardStatus.setText(2131887255);

        // Available points arrive as a string and are parsed before the cost is subtracted: 12000
        // available minus a 5000-point reward gives 7000. A non-numeric string makes parseInt
        // throw NumberFormatException.
        Integer remainingPointsBalance = Integer.parseInt(rewardDetails.getRewardsAvilPts()) - redemptionData.getRewardsResponseDetails().getRedemptionPoint();


        // Uses a different unit string resource from the other point lines.
        remainingPoints.setText(String.format("%s %s", DigibankUtils.formatRupiahNoPrefix(String.valueOf(remainingPointsBalance)), getString(2131889903)));

    }

    @Override
    public void onRewardsError(String message) {
        showMessage("wrong", "sf", "dfd", 12);

    }

    @Override
    public void onRewardsLoaded(CardsRewardsResponse response) {
        // Builds a fresh CardRewardsInfo with the same card name and number and the original card
        // type. It then pops back to the listing screen's entry with request code 100 and result
        // -1, the value of Activity.RESULT_OK.
        Bundle bundle = new Bundle();
        bundle.putParcelable("CREDIT_REWARDS_LIST", new CardRewardsInfo(response, redemptionData.getCreditCardName(), redemptionData.getCreditCardNumber(), rewardsModel.getCardType()));
        popBackStackImmediate2(RewardsListingFragment.class.getSimpleName(), getFragmentManager(), 100, -1, bundle);
    }

    @Override
    public void onCardSelected(CardEventSource source) {
    }

    @Override
    public void onCardRemoved(CardEventSource source) {
    }

    @Override
    public int layoutId() {
        return 2131559561;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle extras, @NonNull View view) {
        super.setUpFragmentUI(intent, extras, view);
        populateViews();

    }

    @Override
    public void doBackButtonAction() {
        // Back does not simply leave: it asks the presenter for the card's rewards so the listing
        // can be refreshed through onRewardsLoaded.
        RewardCategoryRequest requestModel = new RewardCategoryRequest();
        // Spaces are stripped from the displayed number, so 1234 5678 becomes 12345678; an empty
        // number sends an empty id.
        requestModel.setCardId(StringUtils4.isNotEmpty(redemptionData.getCreditCardNumber()) ? redemptionData.getCreditCardNumber().replace(" ", "") : "");
        presenter.onEvent(requestModel);
    }

    @OnClick
    public void setSubmitRewardsRedeem() {
        // Submit sends the same rewards request as the back action, so either one ends in
        // onRewardsLoaded.
        RewardCategoryRequest requestModel = new RewardCategoryRequest();
        requestModel.setCardId(StringUtils4.isNotEmpty(redemptionData.getCreditCardNumber()) ? redemptionData.getCreditCardNumber().replace(" ", "") : "");
        presenter.onEvent(requestModel);
    }
}
