/*
 * Shows the chosen lien offer and the account it will sit on, then opens a terms sheet and, once
 * the user agrees, replaces itself with the success screen. The offer always comes from the
 * "MaxiLienListResponseDetails" argument. The account comes from "SELECTED_MAXI_POCKET" when the
 * provider's pocket flag is on, and from the provider otherwise. setUpFragmentUI has to run before
 * onConfirmation or onClickAgree, since both use the fields it sets. That same flag decides which
 * extra analytics events are sent.
 */
package com.lorsatix.maxilien.ui.openmaxi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsatix.maxilien.R;
import com.lorsatix.maxilien.base.BaseFragment;
import com.lorsatix.maxilien.base.MFEFragmentHelper;
import com.lorsatix.maxilien.databinding.MaxilienFragmentReviewBinding;
import com.lorsatix.maxilien.ui.openmaxi.model.OtherAccountsResponse;

public class MaxiLienReviewFragment extends BaseFragment<MaxilienFragmentReviewBinding> implements MaxiLienTermsAndConditionsFragment.OnSheetDismissListener {

    /**
     * Set in setUpFragmentUI; onConfirmation then adds a reason code to this same object before
     * passing it on.
     */
    private MaxiLienListResponse maxiLienOfferDetails;
    /**
     * Stays null when the pocket flag is off, so onConfirmation then puts null under its key.
     */
    private OtherAccountsResponse.AcctDetl mSelectedMaxiPocket;

    /**
     * The bundle must carry the keys that setUpFragmentUI reads.
     */
    public static MaxiLienReviewFragment newInstance(Bundle bundle) {
        MaxiLienReviewFragment maxiLienFragment = new MaxiLienReviewFragment();
        maxiLienFragment.setArguments(bundle);
        return maxiLienFragment;
    }

    @Override
    public void doBackBtnAction() {
        // Tracking happens only in pocket mode, but the back navigation runs in both modes.
        if (getProvider().isEnabledForMaxiPocket()) {
            trackEvents(getString(R.string.maxilien_MaxiLienReviewFragment_MaxiPocket), null, getString(R.string.maxilien_aa_cta_btnBack));
        }
        MFEFragmentHelper.clearFragment(getMFEFragmentManager());
    }

    @Override
    public void doKasistoBtnAction() {
        if (getProvider().isEnabledForMaxiPocket()) {
            trackEvents(getString(R.string.maxilien_MaxiLienReviewFragment_MaxiPocket), null, getString(R.string.maxilien_aa_cta_kasisto));
        }
        getProvider().launchKasisto();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.maxilien_fragment_review;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {
        setHeader(2, getString(R.string.maxilien_rewards_list_header), true);
        viewBinding.setReviewFragment(this);
        viewBinding.confirmationHeader.setToolbarClickListener(this);
        // The arguments must hold this key; if the value is null, getSelectedOffer on the next
        // lines throws.
        maxiLienOfferDetails = getArguments().getParcelable("MaxiLienListResponseDetails");
        viewBinding.setLienDetails(maxiLienOfferDetails);
        viewBinding.setLienOfferDetails(maxiLienOfferDetails.getSelectedOffer());
        // Pocket mode fills three fields from the chosen pocket; otherwise the provider supplies
        // the number and name, and bankName is left as the layout sets it.
        if (getProvider().isEnabledForMaxiPocket()) {
            mSelectedMaxiPocket = getArguments().getParcelable("SELECTED_MAXI_POCKET");
            viewBinding.maxilienAccountNumber.setText(mSelectedMaxiPocket.getAcctId());
            viewBinding.accountName.setText(mSelectedMaxiPocket.getAcctName());
            viewBinding.bankName.setText(mSelectedMaxiPocket.getAcctNickName());
        } else {
            viewBinding.maxilienAccountNumber.setText(getProvider().getMaxiAccountNumber());
            viewBinding.accountName.setText(getProvider().getMaxiAccountName());
        }
        // Pocket mode reports a fixed screen name from resources, otherwise the base class's
        // screen name.
        if (getProvider().isEnabledForMaxiPocket()) {
            trackAdobeAnalytic(getString(R.string.maxilien_MaxiLienReviewFragment_MaxiPocket));
        } else {
            trackAdobeAnalytic(getScreenName());
        }
    }

    public void onConfirmation() {
        if (getProvider().isEnabledForMaxiPocket()) {
            trackEvents(getString(R.string.maxilien_MaxiLienReviewFragment_MaxiPocket), null, getString(R.string.maxilien_aa_cta_btnConfirm));
        }
        // Changes the shared offer object in place, so this fragment's own reference also carries
        // the reason code afterwards.
        maxiLienOfferDetails.setReasonCode(getString(R.string.maxilien_lienReasonCode));
        Bundle args = new Bundle();
        args.putParcelable("MaxiLienListResponseDetails", maxiLienOfferDetails);
        args.putParcelable("SELECTED_MAXI_POCKET", mSelectedMaxiPocket);
        // The sheet gets the flag as a plain boolean, alongside the data it describes.
        args.putBoolean("isEnabledForMaxiPocket", getProvider().isEnabledForMaxiPocket());
        MaxiLienTermsAndConditionsFragment maxiLienTermsAndConditionsFragment = new MaxiLienTermsAndConditionsFragment();
        // Registering this fragment as the listener is what sends the sheet's callbacks, such as
        // onClickAgree, back here.
        maxiLienTermsAndConditionsFragment.setSheetDismissListener(this);
        maxiLienTermsAndConditionsFragment.setArguments(args);
        maxiLienTermsAndConditionsFragment.show(getMFEFragmentManager(), MaxiLienTermsAndConditionsFragment.class.getSimpleName());
    }

    @Override
    public void onClickAgree(MaxiLienResponse response) {
        // The response is stored under "CREATE_MAXILIEN", the key the success screen reads it
        // from.
        Bundle args = new Bundle();
        args.putParcelable("CREATE_MAXILIEN", response);
        args.putParcelable("MaxiLienListResponseDetails", maxiLienOfferDetails);
        // The pocket is added only in pocket mode, which matches the success screen reading it
        // only in that mode.
        if (getProvider().isEnabledForMaxiPocket()) {
            trackEvents(getString(R.string.maxilien_MaxiLienTnCFragment_MaxiPocket), null, getString(R.string.maxilien_aa_cta_btnIAgree));
            args.putParcelable("SELECTED_MAXI_POCKET", mSelectedMaxiPocket);
        }
        // Replacing rather than adding means back from the success screen does not come back here
        // through this transaction.
        MFEFragmentHelper.replaceFragment(getContainerId(), MaxiLienSuccessFragment.newInstance(args), getMFEFragmentManager());
    }
}
