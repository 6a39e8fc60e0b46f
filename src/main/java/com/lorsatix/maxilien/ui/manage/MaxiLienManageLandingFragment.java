/*
 * Acts as the entry screen for managing one lien. It reads the lien model from the "MAXILIEN_DATA"
 * argument, binds it to the layout, and shows the lien id in the toolbar. navigateToManageDetail
 * forwards the model under the same key to MaxiLienManageDetailFragment. The back action records
 * an event and clears fragments through MFEFragmentHelper.
 */
package com.lorsatix.maxilien.ui.manage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsatix.maxilien.R;
import com.lorsatix.maxilien.base.BaseFragment;
import com.lorsatix.maxilien.base.MFEFragmentHelper;
import com.lorsatix.maxilien.databinding.MaxilienFragmentManageLandingBinding;
import com.lorsatix.maxilien.ui.terminate.MaxiLienDataModel;

public class MaxiLienManageLandingFragment extends BaseFragment<MaxilienFragmentManageLandingBinding> {

    /**
     * Null when the arguments lack "MAXILIEN_DATA"; navigateToManageDetail then forwards null to
     * the detail screen.
     */
    private MaxiLienDataModel maxiLienDataModel;

    public static MaxiLienManageLandingFragment newInstance(Bundle bundle) {
        MaxiLienManageLandingFragment frag = new MaxiLienManageLandingFragment();
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    public void doBackBtnAction() {
        trackEvents(getScreenName(), null, getString(R.string.maxilien_aa_cta_btnBack));
        MFEFragmentHelper.clearFragment(getMFEFragmentManager());
    }




    @Override
    protected int getLayoutId() {
        return R.layout.maxilien_fragment_manage_landing;
    }

    public void navigateToManageDetail() {
     trackEvents(getScreenName(), null, getString(R.string.maxilien_aa_cta_btnQuicklink_Manage));
        Bundle bundle = new Bundle();
        // Uses the same key that MaxiLienManageDetailFragment reads in setUpFragmentUI.
        bundle.putParcelable("MAXILIEN_DATA", maxiLienDataModel);
        MFEFragmentHelper.replaceFragment(getContainerId(),
                MaxiLienManageDetailFragment.newInstance(bundle), getMFEFragmentManager());
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View rootView) {
        trackAdobeAnalytic(getScreenName());
        if (getArguments() != null && getArguments().containsKey("MAXILIEN_DATA")) {
            maxiLienDataModel = getArguments().getParcelable("MAXILIEN_DATA");
            viewBinding.setLienData(maxiLienDataModel);
            // Fills the toolbar's lien number, which the detail screen hides.
            viewBinding.toolbar.lienNumber.setText(maxiLienDataModel.getLienId());
        }
        viewBinding.setDetailFragment(this);
        viewBinding.toolbar.setToolbarClickListener(MaxiLienManageLandingFragment.this);
    }
}
