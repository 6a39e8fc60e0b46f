/*
 * Confirms the finished lien. It reads the offer and the result from the arguments, shows them
 * with the account, and sends analytics built around a value derived from tenure. Back and
 * continue both ask the provider whether transaction history is enabled, then navigate according
 * to the answer. setUpFragmentUI sets aaDynamicValue, and the Kasisto action reuses it later. The
 * pocket flag picks the account source and the analytics strings, the same way the review screen
 * does.
 */
package com.lorsatix.maxilien.ui.openmaxi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.lorsatix.maxilien.R;
import com.lorsatix.maxilien.base.BaseFragment;
import com.lorsatix.maxilien.databinding.MaxilienFragmentSuccessBinding;
import com.lorsatix.maxilien.ui.openmaxi.model.OtherAccountsResponse;
import com.lorsatix.maxilien.utils.MaxiLienMfeUtils;

public class MaxiLienSuccessFragment extends BaseFragment<MaxilienFragmentSuccessBinding> {
    /**
     * Holds the tenure followed by the month text; for example, a tenure of "6" gives "6" plus the
     * maxilien_month string.
     */
    private String aaDynamicValue;
    private OtherAccountsResponse.AcctDetl mSelectedMaxiPocket;
    /**
     * Keeps the latest LiveData so that onClickContinue can drop its observer on the next tap.
     */
    private LiveData<Boolean> mContinueResult;

    public static MaxiLienSuccessFragment newInstance(Bundle bundle) {
        MaxiLienSuccessFragment maxiLienFragment = new MaxiLienSuccessFragment();
        maxiLienFragment.setArguments(bundle);
        return maxiLienFragment;
    }

    @Override
    public void doBackBtnAction() {
        // Back does not simply pop; it goes through the same check and navigation as continue.
        onClickContinue();
    }

    @Override
    public void doKasistoBtnAction() {
        if (getProvider().isEnabledForMaxiPocket()) {
            // Builds the prefix, then aaDynamicValue, then the suffix; this relies on
            // setUpFragmentUI having already set aaDynamicValue.
            String SCREEN_INFO = String.format("%s%s%s", getString(R.string.maxilien_screeninfo_name_success_fragment_MaxiPocket), aaDynamicValue, getString(R.string.maxilien_screeninfo_name2_success_fragment));
            trackEvents(getString(R.string.maxilien_MaxiLienSuccessFragment_MaxiPocket), null, getString(R.string.maxilien_aa_cta_kasisto), SCREEN_INFO);
        }
        getProvider().launchKasisto();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.maxilien_fragment_success;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {
        setHeader(3, "", true);
        hideToolBarShadow();
        viewBinding.setSuccessFragment(this);
        viewBinding.maxilienSuccessHeader.setHeader(getString(R.string.maxilien_success_header));
        MaxiLienListResponse maxiLienOfferDetails = getArguments().getParcelable("MaxiLienListResponseDetails");
        // Written by the review screen's onClickAgree; it must be present, since getStartDate is
        // called on it below.
        MaxiLienResponse maxiLienResponse = getArguments().getParcelable("CREATE_MAXILIEN");
        viewBinding.setLienDetails(maxiLienOfferDetails);
        viewBinding.setLienOfferDetails(maxiLienOfferDetails.getSelectedOffer());
        viewBinding.setMaxiLienResponse(maxiLienResponse);
        if (getProvider().isEnabledForMaxiPocket()) {
            mSelectedMaxiPocket = getArguments().getParcelable("SELECTED_MAXI_POCKET");
            viewBinding.maxilienAccountNumber.setText(mSelectedMaxiPocket.getAcctId());
            viewBinding.accountName.setText(mSelectedMaxiPocket.getAcctName());
            viewBinding.bankName.setText(mSelectedMaxiPocket.getAcctNickName());
        } else {
            viewBinding.maxilienAccountNumber.setText(getProvider().getMaxiAccountNumber());
            viewBinding.accountName.setText(getProvider().getMaxiAccountName());
        }
        // The response's start date is shown as day, short month, year, then a 24-hour time.
        viewBinding.maxilienDateTimeValue.setText(MaxiLienMfeUtils.getFormattedDate(maxiLienResponse.getStartDate(),
                "dd MMM yyyy, HH:mm"));
        viewBinding.toolBar.setToolbarClickListener(this);
        // Both analytics branches below use this value, and so does the Kasisto action later.
        aaDynamicValue = String.format("%s%s", maxiLienOfferDetails.getSelectedOffer().getTenure(), getString(R.string.maxilien_month));
        if (getProvider().isEnabledForMaxiPocket()) {
            String SCREEN_INFO = String.format("%s%s%s", getString(R.string.maxilien_screeninfo_name_success_fragment_MaxiPocket), aaDynamicValue, getString(R.string.maxilien_screeninfo_name2_success_fragment));
            String HIer_Info = String.format("%s%s%s", getString(R.string.maxilien_hier_success_fragment_MaxiPocket), aaDynamicValue, getString(R.string.maxilien_screeninfo_hier2_success_fragment));
            // In pocket mode the last argument is a fixed resource string; in the other branch it
            // is aaDynamicValue itself.
            trackAnalyticSpecificAnalyticAASerialID(getString(R.string.maxilien_MaxiLienSuccessFragment_MaxiPocket), null, SCREEN_INFO, HIer_Info, getString(R.string.maxilien_subsubcategery_MaxiPocket));
        } else {
            String SCREEN_INFO = String.format("%s%s%s", getString(R.string.maxilien_screeninfo_name1_success_fragment), aaDynamicValue, getString(R.string.maxilien_screeninfo_name2_success_fragment));
            String HIer_Info = String.format("%s%s%s", getString(R.string.maxilien_screeninfo_hier1_success_fragment), aaDynamicValue, getString(R.string.maxilien_screeninfo_hier2_success_fragment));
            trackAnalyticSpecificAnalyticAASerialID(getScreenName(), null, SCREEN_INFO, HIer_Info, aaDynamicValue);
        }
    }

    /**
     * Each call flips the group's visibility and turns the arrow by 180 degrees, so the two stay
     * in step and two calls bring both back to where they started.
     */
    public void isExpandOrCollapse() {
        viewBinding.group.setVisibility(viewBinding.group.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        viewBinding.ivExpandCollapse.setRotation(viewBinding.ivExpandCollapse.getRotation() + 180);
    }

    @Override
    public void onClickContinue() {
        // The next screen depends on the provider's flag. If it is true, transaction history opens
        // and the purchase sheet is shown. If it is false, the dashboard opens. The observer is
        // tied to this view's lifecycle.
        // A repeated tap drops the earlier observer, and the observer removes itself on its first
        // value, so one answer navigates once. A request that never answers still lets a later tap
        // retry.
        if (mContinueResult != null) {
            mContinueResult.removeObservers(getViewLifecycleOwner());
        }
        // Each tap gets a new LiveData from the provider.
        LiveData<Boolean> result = getProvider().getMaxiTransactionHistory();
        mContinueResult = result;
        result.observe(getViewLifecycleOwner(), isEnableFlag -> {
            // Removing observers before acting keeps a later emission from navigating a second
            // time.
            result.removeObservers(getViewLifecycleOwner());
            if (isEnableFlag) {
                getProvider().launchMaxiTransactionHistory();
                // The purchase sheet is shown on the fragment manager right after the provider
                // launches transaction history.
                new MaxiLienPurchaseFragment().show(getMFEFragmentManager(), MaxiLienPurchaseFragment.class.getSimpleName());
            } else {
                getProvider().launchDashboard();
            }
        });
    }
}
