/*
 * Shows a two-tab screen of active and history transactions under a collapsing header, backed by a
 * LocLandingViewModel. setUpFragmentUI runs five setup steps in a fixed order: the view model
 * comes first, and setTabs must create both child fragments before the observers and the app bar
 * listener call into them. Tab changes ask the view model for more installments and pass the
 * returned flag to the matching child as its progress state. Window flag FLAG_LAYOUT_NO_LIMITS is
 * added when the view is created and when a result returns, and cleared before going back or
 * opening the loan slider.
 */
package com.lorsatix.cc_loc.ui.landing;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.lorsatix.cc_loc.R;
import com.lorsatix.cc_loc.base.BaseFragment;
import com.lorsatix.cc_loc.base.BaseViewModelFactory;
import com.lorsatix.cc_loc.base.MFEFragmentHelper;
import com.lorsatix.cc_loc.databinding.LocFragmentLandingBinding;
import com.lorsatix.cc_loc.ui.common.TabAdapter;
import com.lorsatix.cc_loc.ui.loanslider.LoanSliderFragment;
import com.lorsatix.cc_loc.viewmodel.LocLandingViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class LocLandingFragment extends BaseFragment<LocFragmentLandingBinding> implements TabLayout.OnTabSelectedListener, LandingClickListener {
    /**
     * Request code under which the loan slider is registered as this fragment's target; the byte
     * value is widened to int when passed.
     */
    public static final byte REQ_CODE_LOC = 52;
    private LocLandingViewModel viewModel;
    private TabAdapter mTabAdapter;
    private LocActiveFragment activeFragment;
    private LocHistoryFragment historyFragment;
    /**
     * Label sent with every tracked event from this screen; it stays null until
     * setSelectedScreenName is called.
     */
    private String selectedScreenName;

    private void animateImage(int imageWidth) {
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // The free horizontal space is divided by display density, e.g. a 1080 px screen, a 360 px
        // image and density 3 give (1080 - 360) / 3 = 240.
        float currentXLeft = (screenWidth - imageWidth) / getResources().getDisplayMetrics().density;
        viewBinding.locLandingHeader.locIvAnim.startAnimation(getAnimation(currentXLeft));
    }

    /**
     * Position 0 goes to the active child; any other position goes to the history child.
     */
    private void checkForEmptyView(int selectedTabPos, boolean isProgressBarVisible) {
        if (selectedTabPos == 0)
            activeFragment.checkForEmptyView(isProgressBarVisible);
        else
            historyFragment.checkForEmptyView(isProgressBarVisible);
    }

    private TranslateAnimation getAnimation(float currentXRight) {
        // Moves only along x, from 0 to the given offset, and jumps back to the start every 45
        // seconds for as long as the view shows it.
        TranslateAnimation anim = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, currentXRight, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0);
        anim.setRepeatCount(Animation.INFINITE);
        anim.setRepeatMode(Animation.RESTART);
        anim.setDuration(45000);
        anim.setInterpolator(new LinearInterpolator());
        return anim;
    }

    public static LocLandingFragment newInstance(Bundle args) {
        LocLandingFragment fragment = new LocLandingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void setBindings() {
        // The factory is handed a ready-built view model, and ViewModelProvider keeps the
        // resulting instance scoped to this fragment.
        BaseViewModelFactory factory = new BaseViewModelFactory(new LocLandingViewModel(getProvider()));
        viewModel = new ViewModelProvider(this, factory).get(LocLandingViewModel.class);
        viewBinding.setViewmodel(viewModel);
        viewBinding.locLandingToolbar.setToolbarClickListener(this);
        viewBinding.locLandingHeader.setClickListener(this);
    }

    private void setData() {
        // Requires arguments holding a TransactionsModel under "transactionModel"; without
        // arguments getArguments() returns null and this line throws.
        viewModel.setInstallments(((TransactionsModel) getArguments().getParcelable("transactionModel")));
    }

    private void setHeader() {
        viewModel.setToolbarTitle(getString(R.string.loc_title_landing));
        viewBinding.locLandingToolbar.searchbarHolder.setBackgroundResource(android.R.color.transparent);
        viewBinding.locLandingToolbar.txtHeaderTitle.setGravity(Gravity.CENTER);
        // At full collapse, where the absolute offset equals the scroll range, the toolbar gets
        // dark icons on a white card and the active child hides its info layout. At offset 0 the
        // light style returns. Offsets in between change nothing, so the last state stays.
        viewBinding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (Math.abs(verticalOffset) == viewBinding.appBarLayout.getTotalScrollRange()) {
                viewModel.setToolbarNavIcon(getResources().getDrawable(R.drawable.loc_ic_back));
                viewBinding.locLandingToolbar.txtHeaderTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.loc_colorBlack));
                viewBinding.locLandingToolbar.locCardViewToolbar.setBackgroundResource(android.R.color.white);
                viewModel.setToolbarKasistoIcon(getResources().getDrawable(R.drawable.loc_ic_chatbot_grey));
                // Uses activeFragment, which setTabs assigns after this method has run.
                activeFragment.setInfoLayout(false);
            } else if (verticalOffset == 0) {
                viewModel.setToolbarNavIcon(getResources().getDrawable(R.drawable.loc_ic_back_white));
                viewBinding.locLandingToolbar.txtHeaderTitle.setTextColor(ContextCompat.getColor(getActivity(), android.R.color.white));
                viewBinding.locLandingToolbar.locCardViewToolbar.setBackgroundResource(android.R.color.transparent);
                viewModel.setToolbarKasistoIcon(getResources().getDrawable(R.drawable.loc_ic_chatbot_white));
                activeFragment.setInfoLayout(true);
            }
        });
        // Posted so the image has been laid out; before layout getWidth() would return 0.
        viewBinding.locLandingHeader.locIvAnim.post(() -> animateImage(viewBinding.locLandingHeader.locIvAnim.getWidth()));
    }

    private void setTabs() {
        mTabAdapter = new TabAdapter(getMFEFragmentManager());
        activeFragment = LocActiveFragment.newInstance();
        activeFragment.setParentFragment(this);
        historyFragment = LocHistoryFragment.newInstance();
        // Only the active child is marked to track its screen event at first; onTabUnselected
        // marks a child again when its tab is left.
        activeFragment.setScreenEventNeedToTrack(true);
        historyFragment.setParentFragment(this);
        mTabAdapter.addFragment(activeFragment, getResources().getString(R.string.loc_active));
        mTabAdapter.addFragment(historyFragment, getResources().getString(R.string.loc_history));
        // A limit of 2 keeps the pages next to the current one alive, so neither child is
        // destroyed when swiping.
        viewBinding.locViewPagerLanding.setOffscreenPageLimit(2);
        viewBinding.locViewPagerLanding.setAdapter(mTabAdapter);
        viewBinding.locViewPagerLanding.setPagingEnabled(true);
        // setupWithViewPager builds one tab per adapter page; the loop then swaps in the loc_tab
        // layout and copies each page title onto its TextView.
        viewBinding.locTabLanding.setupWithViewPager(viewBinding.locViewPagerLanding);
        viewBinding.locTabLanding.addOnTabSelectedListener(this);
        for (int i = 0; i < viewBinding.locTabLanding.getTabCount(); ++i) {
            TabLayout.Tab tab = viewBinding.locTabLanding.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(R.layout.loc_tab);
                mTabAdapter.getTextViewForTab(tab).setText(mTabAdapter.getPageTitle(i));
            }
        }
        // The initial selection happened before this fragment was added as a listener, so
        // onTabSelected never styled it and it is styled here.
        TextView tab1 = mTabAdapter.getTextViewForTab(viewBinding.locTabLanding.getTabAt(viewBinding.locTabLanding.getSelectedTabPosition()));
        TextViewCompat.setTextAppearance(tab1, R.style.Loc_Medium_Black_14sp);
    }

    private void setViewmodelObservers() {
        // getCardId() may be null here; each emitted model replaces the view model's installments.
        viewModel.getTransactions(getCardId()).observe(getViewLifecycleOwner(), model -> {
            viewModel.setInstallments(model);
        });
        // Null loading values are skipped; otherwise the child of the currently selected tab
        // updates its empty view.
        viewModel.isLoadingData().observe(getViewLifecycleOwner(), isLoading -> {
            if (isLoading != null)
                checkForEmptyView(viewBinding.locTabLanding.getSelectedTabPosition(), isLoading);
        });
        viewModel.chatUnreadIndicator().observe(getViewLifecycleOwner(), isUnreadMessagesExists -> viewBinding.locLandingToolbar.ivChatUnreadIndicator.setVisibility(isUnreadMessagesExists ? View.VISIBLE : View.GONE));
    }

    @Override
    public void doBackBtnAction() {
        // Tracks the back tap, then removes the no-limits window flag so the base back handling
        // runs with the normal window layout.
        trackEvents(selectedScreenName, null, "back");
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        super.doBackBtnAction();
    }

    @Override
    public void doKasistoBtnAction() {
        trackEvents(selectedScreenName, null, "kasisto");
        super.doKasistoBtnAction();
    }

    public LiveData<List<TransactionsModel.Transaction>> getActiveTransactions() {
        return viewModel.getActiveTransactions();
    }

    public String getCardId() {
        // Returns null when the fragment has no arguments or no "cardId" string.
        String cardId = null;
        if (getArguments() != null && getArguments().getString("cardId") != null)
            cardId = getArguments().getString("cardId");
        return cardId;

    }

    public LiveData<List<TransactionsModel.Transaction>> getHistoryTransactions() {
        return viewModel.getHistoryTransactions();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.loc_fragment_landing;
    }

    public String getSelectedScreenName() {
        return selectedScreenName;
    }

    public void loadMoreData(int position) {
        // The boolean that loadMoreInstallments returns is passed on as the progress bar
        // visibility for that tab's child.
        checkForEmptyView(position, viewModel.loadMoreInstallments(position));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Puts back the flag that onLoanClicked clears before it opens the slider.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The window flag is set before the base class inflates the layout.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onLoanClicked() {
        trackEvents(selectedScreenName, null, "apply card loan");
        // Observes with the fragment itself as owner, so each tap adds one more observer.
        // Navigation happens only when plans, loan details and a non-empty plan list are all
        // present.
        viewModel.getEligibleLoan().observe(this, plans -> {
            if (plans != null && plans.getLoanDetails() != null && plans.getPlans() != null && !plans.getPlans().isEmpty()) {
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                // The slider gets this fragment's own arguments bundle with "plans" added, so it
                // also sees the card id and transaction model.
                Bundle args = getArguments();
                args.putParcelable("plans", plans);
                LoanSliderFragment loanSliderFragment = new LoanSliderFragment();
                loanSliderFragment.setArguments(args);
                loanSliderFragment.setTargetFragment(this, REQ_CODE_LOC);
                MFEFragmentHelper.replaceFragment(getContainerId(), loanSliderFragment, getMFEFragmentManager());
            }
        });
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        TextViewCompat.setTextAppearance(mTabAdapter.getTextViewForTab(tab), R.style.Loc_Medium_Black_14sp);
        // Selecting a tab also loads more installments for that position and refreshes that
        // child's empty view.
        checkForEmptyView(tab.getPosition(), viewModel.loadMoreInstallments(tab.getPosition()));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Greys the tab being left, marks its child to track its screen event again, and logs that
        // tab's label.
        TextViewCompat.setTextAppearance(mTabAdapter.getTextViewForTab(tab), R.style.Loc_Medium_GreyGradient_14sp);
        if (tab.getPosition() == 0) {
            activeFragment.setScreenEventNeedToTrack(true);
            trackEvents(selectedScreenName, null, "active");
        } else {
            historyFragment.setScreenEventNeedToTrack(true);
            trackEvents(selectedScreenName, null, "history");
        }
    }

    public void setSelectedScreenName(String selectedScreenName) {
        this.selectedScreenName = selectedScreenName;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle presentState, @NonNull View mfeFragment) {
        // Bindings must come first because every later step uses viewModel or viewBinding.
        setBindings();
        setHeader();
        setTabs();
        setData();
        setViewmodelObservers();
    }
}
