/*
 * Shows a credit card's rewards with the points that can be redeemed, and lets the user sort,
 * filter and pick a reward to redeem. Setup reads the arguments and then takes one of two paths.
 * In the redemption flow it fetches rewards through the presenter for a card cached in
 * preferences, and onRewardsLoaded binds the reply. Otherwise it binds a CardRewardsInfo parceled
 * in the arguments. Both paths end in bindRewardsModel, which fills the header and builds the
 * adapter. The filter view opens a category screen under request 107, whose reply comes back to
 * onActivityResult to re-sort or filter; picking an affordable reward passes the card and rewards
 * model on to the redemption screen.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards;

import com.lorsatix.CardEventSource;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AppConstants;
import com.lorsatix.CardRewardsInfo;
import com.lorsatix.CardRules;
import com.lorsatix.CreditCardRewards;
import com.lorsatix.DialogActionData;
import com.lorsatix.DigibankUtils;
import com.lorsatix.PresenterView;
import com.lorsatix.RewardCategoryRequest;
import com.lorsatix.RewardItem;
import com.lorsatix.RewardCategoryView;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccllisting.CCLDetailsPaginationResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;
import com.lorsatix.id.dbsdigibank.ui.dialog.ErrorSupportDialogFragment;

import java.util.ArrayList;
import java.util.Collections;

public class RewardsListingFragment extends AppBaseFragment<PresenterView> implements RewardCategoryView, RewardsListAdapter.RewardSelectListener {


    @BindView(com.lorsatix.digiprime_extn.R.id.btn_back)
    ImageButton backButton;
    @BindView(2131365765)
    RecyclerView rewardsRecylerView;
    @BindView(2131367087)
    DBSTextView totalRedeemablePoints;
    @BindView(com.lorsatix.cc_loc.R.id.logo_header)
    DBSPageHeaderView logoHeader;
    @BindView(2131363858)
    DBSTextView filter;


    /**
     * Created only in bindRewardsModel, so sort and filter results that call into it assume
     * rewards were bound first.
     */
    private RewardsListAdapter rewardsAdapter;
    /**
     * Full reward list from the response; sortRewards reorders it in place and sortList sends it
     * to the category screen.
     */
    private ArrayList<RewardItem> rewardCategories;
    /**
     * Rebuilt on each filter; when no name filter applies it is the very list that was passed in.
     */
    private ArrayList<RewardItem> filteredCategories;
    private CardRewardsInfo rewardsModel;
    /**
     * Records the order last applied by sortRewards; starts false because bindRewardsModel sorts
     * descending.
     */
    private boolean sortAscending = false;
    /**
     * Read from the arguments in setUpFragmentUI; decides both where rewards come from and what
     * back does.
     */
    private boolean redemptionFlow = false;
    /**
     * Bundle that processFragmentArguments reads: the fragment arguments at setup, replaced by a
     * returned result bundle in onFragmentResult.
     */
    private Bundle savedArguments;
    private float totalPointsRedeemable;
    /**
     * Set only in the redemption flow; onRewardsLoaded reads its name, number and type to build
     * the rewards model.
     */
    private RetrievePartyProductsLiteResponse.CreditCardDetl creditCardDetail = null;


    /**
     * Builds filteredCategories from the chosen names, pushes it to the adapter and relabels the
     * filter view with how many names were chosen. A chosen name equal to the filter label's own
     * string resource, or a null or empty choice, keeps the whole list. For example, choosing two
     * names that match three rewards shows those three, with a label ending in (2).
     */
    private void filterRewardCategories(ArrayList<String> filterCategories, ArrayList<RewardItem> allCategories) {
        filteredCategories = new ArrayList<>();
        if (allCategories != null && allCategories.size() > 0) {
            if (filterCategories != null && filterCategories.size() > 0) {
                for (RewardItem reward : allCategories) {
                    // This test does not depend on reward, so the first pass settles it: either
                    // the whole list is taken at once, or matching goes name by name.
                    if (filterCategories.contains(getActivity().getString(2131891832))) {
                        filteredCategories = allCategories;
                        break;
                    } else if (filterCategories.contains(reward.getRewardName())) {
                        filteredCategories.add(reward);
                    }
                }
            } else {
                //If the user didn't select any categories
                filteredCategories = allCategories;

            }
        }
        if (filterCategories != null && filterCategories.size() > 0) {
            filter.setText(String.format("%s (%d)", getString(2131891832), filterCategories.size()));
        } else {
            filter.setText(String.format("%s ", getString(2131891832)));

        }
        // When nothing matches, or the input list is null or empty, the adapter keeps its previous
        // list.
        if (filteredCategories.size() > 0) {
            rewardsAdapter.setRewards(filteredCategories);
        }

    }


    /**
     * Must run after redemptionFlow is set. The redemption branch leaves binding to
     * onRewardsLoaded once the presenter answers; the other branch binds at once from
     * savedArguments.
     */
    private void processFragmentArguments() {

        if (redemptionFlow) {
            if (preferences2.getData("navigateRewardsRedemption") != null) {
                RewardCategoryRequest requestModel = new RewardCategoryRequest();
                RetrievePartyProductsLiteResponse.CreditCardDetl details = (RetrievePartyProductsLiteResponse.CreditCardDetl) preferences2.getData("navigateRewardsRedemption");
                requestModel.setCardId(details.getCrCardID());
                // Copies the navigation card under creditCardInfo so later steps find it under
                // that key.
                preferences2.putData("creditCardInfo", details);
                creditCardDetail = details;
                presenter.onActionReceived(requestModel);
            }
        } else {
            if (savedArguments != null) {
                // Expects a CardRewardsInfo under CREDIT_REWARDS_LIST, the key the confirmation
                // screen also returns under.
                rewardsModel = savedArguments.getParcelable("CREDIT_REWARDS_LIST");
                bindRewardsModel(rewardsModel);
            }
        }
    }

    /**
     * Fills the header and points label, sorts the list descending, builds a new adapter on it in
     * place of any earlier one, and scrolls to the top.
     */
    private void bindRewardsModel(CardRewardsInfo rewardsResponse) {

        CardsRewardsResponse rewardObject = rewardsResponse.getCardRewardResponse();
        logoHeader.setText(rewardsResponse.getCreditCardName());

        totalPointsRedeemable = rewardObject.getTotalPtsRedeemable();
        // The cast drops any fraction before formatting, so 1250.7 points shows as 1250 followed
        // by the points unit string.
        totalRedeemablePoints.setText(String.format("%s %s", DigibankUtils.formatRupiahNoPrefix(String.valueOf((int) totalPointsRedeemable)), getResources().getString(2131891223)));
        rewardCategories = rewardObject.getRewardCategoryList();
        sortRewards(false);
        rewardsRecylerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        rewardsAdapter = new RewardsListAdapter(getActivity(), rewardCategories, rewardObject.getTotalPtsRedeemable(), this);
        rewardsRecylerView.setAdapter(rewardsAdapter);
        rewardsRecylerView.scrollToPosition(0);

    }


    public static RewardsListingFragment newInstance(Bundle lookUpBundle) {
        RewardsListingFragment savingsAccConstraintFragment = new RewardsListingFragment();
        savingsAccConstraintFragment.setArguments(lookUpBundle);
        return savingsAccConstraintFragment;
    }

    /**
     * Sorts rewardCategories in place by RewardItem's natural order: ascending when criteria is
     * true, reversed otherwise. A null or empty list is left alone, and the flag is not changed.
     */
    private void sortRewards(boolean criteria) {
        if (rewardCategories != null && rewardCategories.size() > 0) {
            if (criteria) {
                Collections.sort(rewardCategories);
                sortAscending = true;
            } else {
                Collections.sort(rewardCategories, Collections.reverseOrder());            //reverses
                sortAscending = false;
            }
        }

    }


    @Override
    public void onRewardsError(String message) {

    }

    @Override
    public void onRewardsLoaded(CardsRewardsResponse response) {
        // Wraps the response with the cached card's display name, spaced card number and type,
        // then binds it like the argument path.
        rewardsModel = new CardRewardsInfo(response, creditCardDetail.getCardDisplayName(), CardRules.formatCardNumberSpaced(creditCardDetail.getCrCardID()), creditCardDetail.getCardType());
        bindRewardsModel(rewardsModel);

    }

    @Override
    public void handleBackPressed() {
        // In the redemption flow, back clears the fragment stack rather than stepping back one
        // screen.
        if (redemptionFlow) {
            clearFragments(getFragmentManager());

        } else {
            super.handleBackPressed();
        }
    }

    @Override
    public void onRewardSelected(RewardItem reward) {

        // Acts only when the reward costs no more than the points available; a 5000-point reward
        // with 4200 points is ignored. Rewards other than the annual fee one go straight on
        // without the flow flag, so the redemption screen reads false.
        if (reward.getRedemptionPoint() <= totalPointsRedeemable) {
            // The annual fee reward is only redeemable when a matching billed transaction exists
            if (reward.getRewardName().equals("Iuran tahunan")) {
                // Billed transactions come from the card details response cached in preferences;
                // if it or its list is missing, the error dialog follows.
                CCLDetailsPaginationResponse responseInfo = (CCLDetailsPaginationResponse) preferences2.getData("retrieveCreditCardDetailsPagination");
                if (responseInfo != null && responseInfo.getBilledTransactions() != null) {
                    for (CCLDetailsPaginationResponse.BilledTransaction transaction : responseInfo.getBilledTransactions()) {
                        // Each of the two codes is accepted with and without a leading zero; the
                        // first match navigates and returns, so the dialog is skipped.
                        if (transaction.getTransactionCode().equals("0256") || transaction.getTransactionCode().equals("0506") || transaction.getTransactionCode().equals("256") || transaction.getTransactionCode().equals("506")) {
                            Bundle redeemptionBundle = new Bundle();
                            redeemptionBundle.putBoolean("isRewardsRedemptionFlow", redemptionFlow);
                            redeemptionBundle.putParcelable("CREDIT_REWARDS_LIST", new CreditCardRewards(reward, rewardsModel.getCreditCardName(), rewardsModel.getCreditCardNumber()));
                            redeemptionBundle.putParcelable("CREDIT_REWARDS_LIST_MODEL", rewardsModel);
                            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, RewardsRedeemptionFragment.newInstance(redeemptionBundle), getFragmentManager(), true, false);
                            return;
                        }
                    }
                }

                DialogActionData dialogData = new DialogActionData();
                dialogData.setIconResId(com.lorsatix.changepin.R.drawable.img_error_agent_1);
                dialogData.setTitle(getResources().getString(2131888220));
                dialogData.setDescription(getString(2131887153));
                dialogData.setConfirmLabel("OK");
                dialogData.setActionType(1);
                ErrorSupportDialogFragment dialogFragment = ErrorSupportDialogFragment.newInstance(this, 100, dialogData, "RewardsListingFragment:172");
                dialogFragment.show(getFragmentManager(), ErrorSupportDialogFragment.TAG);
            } else {
                Bundle bundle = new Bundle();
                bundle.putParcelable("CREDIT_REWARDS_LIST", new CreditCardRewards(reward, rewardsModel.getCreditCardName(), rewardsModel.getCreditCardNumber()));
                bundle.putParcelable("CREDIT_REWARDS_LIST_MODEL", rewardsModel);
                replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, RewardsRedeemptionFragment.newInstance(bundle), getFragmentManager(), true, false);
            }
        }

    }

    @Override
    public int layoutId() {
        return 2131559082;
    }


    /**
     * Handles the category screen's reply to request 107: a result carrying CREDIT_REWARD_SORT
     * re-sorts, and any other result filters.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && requestCode == 107) {
            if (data.hasExtra("CREDIT_REWARD_SORT")) {
                // A true flag gives descending order and false gives ascending.
                if (data.getBooleanExtra("CREDIT_REWARD_SORT", false)) {
                    sortRewards(false);
                    rewardsAdapter.notifyDataSetChanged();
                } else {
                    sortRewards(true);
                    rewardsAdapter.notifyDataSetChanged();

                }
            } else {
                ArrayList<String> categories = data.getStringArrayListExtra("CREDIT_REWARDS_CATEGORIES");
                // Filtering runs on the list the category screen returned, not on
                // rewardCategories.
                ArrayList<RewardItem> rewardList = data.getParcelableArrayListExtra("CREDIT_REWARDS_LIST");
                filterRewardCategories(categories, rewardList);
            }
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        // Takes a RESULT_OK bundle handed back by a later screen as the new savedArguments and
        // loads again. Outside the redemption flow it rebinds from the returned model; in the flow
        // it fetches again for the cached card.
        if (resultCode == Activity.RESULT_OK && requestCode == ((AppConstants.IntegerConstants) null).defaultLimit.intValue()) {
            savedArguments = data;
            processFragmentArguments();
        }
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle extras, @NonNull View view) {
        super.setUpFragmentUI(intent, extras, view);
        // redemptionFlow is read before processFragmentArguments because that method branches on
        // it.
        savedArguments = getArguments();
        if (savedArguments != null) {
            redemptionFlow = savedArguments.getBoolean("isRewardsRedemptionFlow", false);
        }

        processFragmentArguments();


    }


    /**
     * Reached by clicking the filter view; opens the category screen with this fragment as target
     * under request 107, passing the current order and the full list.
     */
    @OnClick
    public void sortList() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("CREDIT_REWARD_SORT", sortAscending);
        bundle.putParcelableArrayList("CREDIT_REWARDS_LIST", rewardCategories);
        Fragment fragment = RewardsCategoryFragment.newInstance(bundle);
        fragment.setTargetFragment(this, 107);
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, fragment, getFragmentManager(), true, false);
    }

    /**
     * Card selection is not offered on this list, as on the other rewards screens.
     */
    @Override
    public void onCardSelected(CardEventSource cardEventSource) {
    }

    @Override
    public void onCardRemoved(CardEventSource cardEventSource) {
    }
}
