/*
 * Shows the details of one lien, read from the "MAXILIEN_DATA" parcelable argument, and offers a
 * terminate action. setUpFragmentUI binds the model, shows its end date as the maturity date, and
 * switches the shared toolbar to its manage header. onTerminate records analytics and shows a
 * confirmation alert. Its positive button forwards the same model under the same key to
 * LienTerminateConfirmationFragment, and its negative button only records a cancel event.
 */
package com.lorsatix.maxilien.ui.manage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsatix.maxilien.R;
import com.lorsatix.maxilien.base.BaseFragment;
import com.lorsatix.maxilien.base.DBSDialogFragment;
import com.lorsatix.maxilien.base.MFEFragmentHelper;
import com.lorsatix.maxilien.databinding.MaxilienFragmentManageDetailBinding;
import com.lorsatix.maxilien.ui.terminate.LienTerminateConfirmationFragment;
import com.lorsatix.maxilien.ui.terminate.MaxiLienDataModel;
import com.lorsatix.maxilien.utils.MaxiLienMfeUtils;

public class MaxiLienManageDetailFragment extends BaseFragment<MaxilienFragmentManageDetailBinding> {

    /**
     * Stays null when the arguments lack "MAXILIEN_DATA"; positiveOnclick then forwards that null.
     */
    private MaxiLienDataModel maxiLienDataModel;

    public static MaxiLienManageDetailFragment newInstance(Bundle bundle) {
        MaxiLienManageDetailFragment frag = new MaxiLienManageDetailFragment();
        // Callers are expected to put the lien model under "MAXILIEN_DATA" in this bundle.
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    public void doBackBtnAction() {
           trackEvents(getScreenName(), null, getString(R.string.maxilien_aa_cta_btnBack));
        // Records the back tap before clearing fragments through the helper.
        MFEFragmentHelper.clearFragment(getMFEFragmentManager());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.maxilien_fragment_manage_detail;
    }

    public void onTerminate() {
        trackEvents(getScreenName(), null, getString(R.string.maxilien_aa_cta_btnTerminateLien));
        // The popup's screen view is recorded before the alert is shown, under the same label the
        // cancel event uses.
        trackAdobeAnalytic(getString(R.string.maxilien_MaxiLienTerminatePopUp_MaxiPocket));
        showAlert(getString(R.string.maxilien_terminate_popup_title),
                getString(R.string.maxilien_terminate_popup_desc),
                getString(R.string.maxilien_btn_terminate),
                getString(R.string.maxilien_terminate_popup_ntvtxt), new DBSDialogFragment.OnPopupCloseListener() {

                    @Override
                    public void negativeOnclick(DBSDialogFragment droppedError) {
                        trackEvents(getString(R.string.maxilien_MaxiLienTerminatePopUp_MaxiPocket), "", getString(R.string.maxilien_aa_cta_btnCancel));
                    }

                    @Override
                    public void positiveOnclick(DBSDialogFragment droppedError) {
                        Bundle bundle = new Bundle();
                        // Uses the same key that setUpFragmentUI reads.
                        bundle.putParcelable("MAXILIEN_DATA", maxiLienDataModel);
                        MFEFragmentHelper.replaceFragment(getContainerId(), LienTerminateConfirmationFragment.
                                newInstance(bundle), getMFEFragmentManager());
                    }
                });
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View rootView) {
        trackAdobeAnalytic(getScreenName());
        if (getArguments() != null && getArguments().containsKey("MAXILIEN_DATA")) {
            maxiLienDataModel = getArguments().getParcelable("MAXILIEN_DATA");
            viewBinding.setLienData(maxiLienDataModel);
            // The end date is shown with the pattern "dd MMM yyyy": a two-digit day, an
            // abbreviated month name and a four-digit year.
            viewBinding.maturityDate.setText(MaxiLienMfeUtils.getFormattedDate(maxiLienDataModel.getEndDate(),"dd MMM yyyy"));
        }
        // Hides the lien title and number in the shared toolbar layout and shows the manage header
        // instead.
        viewBinding.toolbar.lienTitle.setVisibility(View.GONE);
        viewBinding.toolbar.lienNumber.setVisibility(View.GONE);
        viewBinding.toolbar.headerManage.setVisibility(View.VISIBLE);
        // Makes this fragment the toolbar's click handler.
        viewBinding.toolbar.setToolbarClickListener(MaxiLienManageDetailFragment.this);

        viewBinding.setManageFragment(this);
    }
}
