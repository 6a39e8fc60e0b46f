/*
 * Shows the confirmation step of redeeming one credit-card reward and submits it. setUpFragmentUI
 * fills the screen from the arguments: reward name and category, point cost, card name and number,
 * and the points left after redeeming. The confirm button opens a popup holding a terms web view.
 * The popup's done button leads to submitRedemption, which builds a RedeemRewardRequest from the
 * arguments and a cached reward list and hands it to the presenter. Of the RedeemRewardPtsView
 * callbacks, showRedeemResult opens the redemption result screen and onSuccess2 shows one of two
 * dialogs.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.CardRewardsInfo;
import com.lorsatix.ContentView;
import com.lorsatix.RedeemRewardPtsView;
import com.lorsatix.DigibankUtils;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.fd_create.view.DBSCustomWebview;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dialog.ErrorSupportDialogFragment;
import com.lorsatix.DbsPopupDialog;
import com.lorsatix.CreditCardRewards;
import com.lorsatix.RedeemRewardRequest;
import com.lorsatix.RewardItem;
import com.lorsatix.NotifyCardEventRequest;
import com.lorsatix.DialogActionData;

public class RewardsConfirmationFragment extends AppBaseFragment<ContentView>
        implements RedeemRewardPtsView {

    /**
     * Taken from rewardsInfo in populateRewardDetails; onSuccess2 branches on its reward name.
     */
    private RewardItem rewardDetails;

    private CardRewardsInfo rewardModel;

    private CreditCardRewards rewardsInfo;

    /**
     * Set in submitRedemption to the card's total redeemable points, and sent as the points
     * available, not as the cost.
     */
    private int pointsRedeemed;

    /**
     * Read from the isRewardsRedemptionFlow argument, false when absent; decides what back does.
     */
    private boolean isRedemptionFlow = false;

    @BindView(com.lorsatix.ut_landing_extn.R.id.dbsdg_pln_category_text3)
    DBSTextView rewardName;

    @BindView(com.lorsatix.ut_landing_extn.R.id.acc_details_scheme_code)
    DBSTextView points;

    @BindView(com.lorsatix.ut_landing_extn.R.id.dbsdg_confim_check_button)
    DBSButton confirm;

    @BindView(com.lorsatix.ut_landing_extn.R.id.dbsdg_nminee_users_title2)
    DBSTextView rewardsCardName;

    @BindView(com.lorsatix.ut_landing_extn.R.id.dbsdg_nminee_users_title3)
    DBSTextView rewardsCardNumber;

    @BindView(com.lorsatix.ut_landing_extn.R.id.acc_detail_last_retireved_value)
    DBSTextView pointsCount;

    @BindView(com.lorsatix.ut_landing_extn.R.id.dbsdg_text_lbl_coin)
    DBSTextView rewardCategory;

    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview)
    DBSTextView tvToolbarTitle1;

    public static RewardsConfirmationFragment newInstance(Bundle args) {
        RewardsConfirmationFragment fragment = new RewardsConfirmationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int layoutId() {
        return 2131559081;
    }

    /**
     * Needs the arguments and both parcelables; a missing CREDIT_REWARDS_LIST or
     * CREDIT_REWARDS_LIST_MODEL throws NullPointerException when first used.
     */
    private void populateRewardDetails() {
        rewardModel = getArguments().getParcelable("CREDIT_REWARDS_LIST_MODEL");
        isRedemptionFlow = getArguments().getBoolean("isRewardsRedemptionFlow", false);
        rewardsInfo = getArguments().getParcelable("CREDIT_REWARDS_LIST");
        rewardDetails = rewardsInfo.getRewardsResponseDetails();
        rewardName.setText(rewardDetails.getRewardDesc());
        rewardCategory.setText(rewardDetails.getRewardName());
        points.setText(
                String.format("%s %s", DigibankUtils.formatRupiahNoPrefix(Integer.toString(rewardDetails.getRedemptionPoint())),
                        getString(2131891223)));
        rewardsCardName.setText(rewardsInfo.getCreditCardName());
        // Points left equal the total redeemable, cast to int, minus the reward's cost: 12000
        // total and a 5000-point reward show 7000. The result can go below zero: 3000 total and a
        // 5000-point reward show -2000.
        Integer remainingPoints = (int) rewardModel.getCardRewardResponse().getTotalPtsRedeemable() - rewardDetails.getRedemptionPoint();
        pointsCount.setText(String.format("%s %s", DigibankUtils.formatRupiahNoPrefix(String.valueOf(remainingPoints)), getString(2131889903)));
        rewardsCardNumber.setText(rewardsInfo.getCreditCardNumber());
        tvToolbarTitle1.setText(2131888262);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle bundle, @NonNull View view) {
        super.setUpFragmentUI(intent, bundle, view);
        populateRewardDetails();
    }

    @Override
    public void handleBackPressed() {
        // In the redemption flow, back calls clearFragments instead of the default back handling.
        if (isRedemptionFlow) {
            clearFragments(getFragmentManager());
        } else {
            super.handleBackPressed();
        }
    }

    @OnClick
    public void confirmReward() {
        // Analytics is tracked before the popup opens, so the tap is counted even if the user then
        // cancels.
        trackAdobeAnalytic(getString(2131887037));
        // Inflated with no parent, since the popup takes the view as its content.
        View contentView = inflater.inflate(2131559127, null);
        DBSCustomWebview wv = contentView.findViewById(2131367657);
        // Our popup.
        DbsPopupDialog popup = DbsPopupDialog.newInstance(contentView);
        // Only done submits; cancel sends nothing and leaves the screen as it is.
        popup.setClickListener(new DbsPopupDialog.ClickListener() {
            @Override
            public void onDoneClicked(DbsPopupDialog pDialog) {
                submitFromDialog(RewardsConfirmationFragment.this);
            }

            @Override
            public void onCancelClicked(DbsPopupDialog pDialog) {

            }
        });
        popup.show(getFragmentManagerSafe(), "DBSDialogPopup");
        // The web view belongs to contentView, which already exists, so setting it up after show
        // still applies to the popup.
        wv.getSettings().setSupportZoom(false);
        wv.getSettings().setBuiltInZoomControls(false);
        wv.setURL("https://links.bank.example/reward-terms");
        // Returning true after loadUrl keeps every tapped link inside this web view.
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

    }

    /**
     * Reads the reward list cached under retrieveRewardCategoryDtlsComposite and returns the first
     * entry whose reward ID equals rewardId, or null if none does. A missing cache entry throws
     * NullPointerException at the loop.
     */
    private CardsRewardsResponse.RewardDetails findRewardDetails(String rewardId) {
        CardsRewardsResponse wrapper = (CardsRewardsResponse) preferences2.getData("retrieveRewardCategoryDtlsComposite");
        for (CardsRewardsResponse.RewardDetails item : wrapper.getRewardsCategoryDtls()) {
            if (item.getRewardID().equals(rewardId)) {
                return item;
            }
        }
        return null;
    }

    @Override
    public <E extends BaseResponse> void onSuccess2(E baseBean) {
        // Both dialogs use request code 100 and action type 1; only the texts and the tag differ
        // between Mileage and every other reward name.
        if (rewardDetails.getRewardName().equals("Mileage")) {
            DialogActionData data = new DialogActionData();
            data.setIconResId(com.lorsatix.changepin.R.drawable.img_error_agent_1);
            data.setTitle(getResources().getString(2131888220));
            data.setDescription(getString(2131888990));
            data.setConfirmLabel(getString(2131890925));
            data.setActionType(1);
            ErrorSupportDialogFragment.newInstance(this, 100, data, "RewardsConfirmationFragment:209").show(getFragmentManager(), ErrorSupportDialogFragment.TAG);
        } else {
            DialogActionData dialogActionData = new DialogActionData();
            dialogActionData.setIconResId(com.lorsatix.changepin.R.drawable.img_error_agent_1);
            dialogActionData.setTitle(getString(2131890864));
            dialogActionData.setDescription(getString(2131889471));
            dialogActionData.setConfirmLabel(getString(2131888988));
            dialogActionData.setActionType(1);
            ErrorSupportDialogFragment.newInstance(this, 100, dialogActionData, "RewardsConfirmationFragment:219").show(getFragmentManager(), ErrorSupportDialogFragment.TAG);
        }
    }

    @Override
    public void showRedeemResult(RedeemRewardPtsResponse result) {
        // The cached entry is looked up again by reward ID. The notify request is sent only when
        // that entry is found, but the result screen opens either way, possibly with a null
        // detail.
        CardsRewardsResponse.RewardDetails details = findRewardDetails(rewardsInfo.getRewardsResponseDetails().getRewardID());

        if (details != null) {
            NotifyCardEventRequest notifyRequest = new NotifyCardEventRequest();
            notifyRequest.setCardType("CRCARD");
            notifyRequest.setCardId(details.getCardId());
            notifyRequest.setRewardScheme(details.getRewardSchemeID());
            notifyRequest.setRewardSchemeDesc(details.getRewardDesc());
            notifyRequest.setRewardSchemeSubType(details.getRewardName());
            notifyRequest.setQuantity(details.getMinQty());
            notifyRequest.setPointsRedeem(details.getRedemptionPoint());
            notifyRequest.setCrdType(rewardModel.getCardType());
            presenter.showError(notifyRequest);
        }

        // Passes the cached details, the card model, the card info and the transaction date to the
        // result screen, which replaces this one.
        Bundle args = new Bundle();
        args.putParcelable("CREDIT_REWARDS_LIST_DETAIL", details);
        args.putParcelable("CREDIT_REWARDS_LIST_MODEL", rewardModel);
        args.putParcelable("CREDIT_REWARDS_LIST", rewardsInfo);
        args.putString("CREDIT_REWARD_REDEEM_DATE", result.getTransactionDate());
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame,
                RewardsRedemptionConfirmationFragment.newInstance(args),
                getFragmentManager(), true, false);
    }

    /**
     * Static bridge that the popup's listener uses to reach the private submitRedemption.
     */
    static void submitFromDialog(RewardsConfirmationFragment outer) {
        outer.submitRedemption();
    }

    /**
     * Needs the cached entry for the reward: if findRewardDetails returns null, the first details
     * call throws NullPointerException.
     */
    private void submitRedemption() {
        RedeemRewardRequest request = new RedeemRewardRequest();

        pointsRedeemed = (int) rewardModel.getCardRewardResponse().getTotalPtsRedeemable();

        CardsRewardsResponse.RewardDetails details = findRewardDetails(rewardsInfo.getRewardsResponseDetails().getRewardID());

        // Spaces are stripped from the displayed card number, so 1234 5678 is sent as 12345678.
        request.setCardId(rewardsInfo.getCreditCardNumber().replace(" ", ""));
        request.setRewardId(details.getRewardSchemeID());
        request.setRewardAccountId(details.getRewardSchemeAcctId());
        request.setRewardItemId(details.getRewardID());
        // The cost is sent as points redeemed and the card's total as points available; quantity
        // and redeem quantity both use the reward's minimum quantity.
        request.setPointsRedeemed(rewardsInfo.getRewardsResponseDetails().getRedemptionPoint());
        request.setPointsAvail(String.valueOf(pointsRedeemed));
        request.setRewardTitle(rewardsInfo.getRewardsResponseDetails().getRewardDesc());
        request.setQuantity(rewardsInfo.getRewardsResponseDetails().getMinQty());
        request.setRedeemQuantity(rewardsInfo.getRewardsResponseDetails().getMinQty());
        request.setRewardCategory(rewardsInfo.getRewardsResponseDetails().getRewardName());

        presenter.showResult(request);
    }
}
