/*
 * Shows a transaction's note and photo, and offers actions to add or edit them or to report an
 * issue. Data comes from the shared provider. setUpFragmentUI first picks an analytics screen name
 * from the account type, then subscribes to the provider's transaction-detail and toast LiveData,
 * and then renders the current detail once directly. updateTransactionDetails decides which
 * containers are visible from whether a note (addnl ref) or a photo exists, and from whether the
 * account is primary or a payee/biller detail. Add and edit both replace this screen with
 * TransactionNoteFragment, passing the same target fragment and request code along.
 */
package com.lorsatix.casa_transactiondetail.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.casa_transactiondetail.R;
import com.lorsatix.casa_transactiondetail.base.BaseFragment;
import com.lorsatix.casa_transactiondetail.base.MFEFragmentHelper;
import com.lorsatix.casa_transactiondetail.databinding.CasaTxAdditionalInfoFragmentBindingImpl;
import com.lorsatix.casa_transactiondetail.model.TransactionDetailData;
import com.lorsatix.casa_transactiondetail.utils.ImageUtils;
import com.lorsatix.StringUtils2;

public class AdditionalInformationFragment extends BaseFragment<CasaTxAdditionalInfoFragmentBindingImpl> {
    /**
     * Analytics screen name; it stays null when the account type matches none of the three checked
     * values.
     */
    private String mScreenNameForAA;

    private void addNoteContainer(View v) {
        editOrAddTransactionNote(false);
    }

    private void editNoteContainer(View v) {
        //Analytics call
        trackEvents(mScreenNameForAA,"","account:button click:edit");
        editOrAddTransactionNote(true);
    }

    private void editOrAddTransactionNote(boolean isEditFlow) {
        // Only the mode differs between add and edit; it travels in the arguments under
        // IS_EDIT_FLOW.
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_EDIT_FLOW", isEditFlow);
        Fragment fragment = TransactionNoteFragment.newInstance(bundle);
        // The note screen gets this fragment's own target and request code, so its result goes to
        // the caller of this screen and not to this fragment.
        fragment.setTargetFragment(getTargetFragment(), getTargetRequestCode());
        MFEFragmentHelper.replaceFragment(getContainerId(), fragment, getMFEFragmentManager());
    }

    private void initialiseObservers() {

        // Matching ignores case, so "MAIN_ACCT" and "main_acct" both select the MAIN name;
        // getAcctTypeForAA must not return null.
        if(getProvider().getAcctTypeForAA().equalsIgnoreCase("main_acct"))
        {
            mScreenNameForAA = "TransactionDetailLandingFragmentMAIN";

        }
        else if(getProvider().getAcctTypeForAA().equalsIgnoreCase("fcy"))
        {
            mScreenNameForAA = "TransactionDetailLandingFragmentFromFCY";

        }
        else if(getProvider().getAcctTypeForAA().equalsIgnoreCase("lcy"))
        {
            mScreenNameForAA = "TransactionDetailLandingFragmentFromLCY";


        }
        // Observing on the view lifecycle ends the subscription when the view is destroyed, so a
        // rebuilt view does not add a second observer.
        getProvider().getTransactionDetailsDataLiveData().observe(getViewLifecycleOwner(), this::updateTransactionDetails);

        getProvider().showSuccessToast().observe(getViewLifecycleOwner(), this::showSuccessToast);
    }

    private void reportIssueClicked(View view) {
         //Analytics call
        trackEvents(mScreenNameForAA,"","account:button click:report an issue");
        // Handling of the report itself is left to the provider.
        getProvider().reportIssueClicked();
    }

    @Override public void setUpFragmentUI(@NonNull Intent deepLinkIntent, @Nullable Bundle savedInstanceState,
            @NonNull View view) {

        initialiseObservers();

        // Draws the value the provider already holds, so the screen is filled even before the
        // LiveData delivers anything.
        updateTransactionDetails(getProvider().getTransactionDetailsData());
        b.B(viewBinding.reportIssueContainer,this::reportIssueClicked);
    }

    @Override protected int getLayoutId() {
        return R.layout.casa_tx_additional_info_fragment;
    }



    private void showAddNotePhotoContainer(Boolean display) {
        viewBinding.addNoteContainer.setVisibility(display ? View.VISIBLE : View.GONE);
    }

    private void showExistingNotePhotoContainer(Boolean display) {
        // The existing-content section, its title text and the edit button are always shown or
        // hidden together.
        viewBinding.transactionContainer.setVisibility(display ? View.VISIBLE : View.GONE);
        viewBinding.DBSTextView2.setVisibility(display ? View.VISIBLE : View.GONE);
        viewBinding.editInfo.setVisibility(display ? View.VISIBLE : View.GONE);
    }

    private void showSuccessToast(String message) {
        // Shows the provider's message as a long toast.
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    private void updateTransactionDetails(TransactionDetailData transactionDetailData) {
        // A null detail leaves every view as it was.
        if(transactionDetailData != null){
            b.B(viewBinding.addNoteContainer,this::addNoteContainer);
            b.B(viewBinding.editInfo,this::editNoteContainer);

            // Either a note or a photo counts as existing content; for example, a photo with no
            // note shows the section, while the note text and its label stay hidden below.
            Boolean isExistingNotePhotoBoolean = StringUtils2.isNotEmpty(
                    transactionDetailData.getAddnlRef()) || StringUtils2.isNotEmpty(
                    transactionDetailData.getPhoto());
            showExistingNotePhotoContainer(isExistingNotePhotoBoolean);

            //Set Transaction Note Text
            if (StringUtils2.isNotEmpty(transactionDetailData.getAddnlRef())) {
                viewBinding.transactionNoteText.setVisibility(View.VISIBLE);
                viewBinding.categoryLabel.setVisibility(View.VISIBLE);
                viewBinding.transactionNoteText.setText(transactionDetailData.getAddnlRef());
            }else{
                viewBinding.transactionNoteText.setVisibility(View.GONE);
                viewBinding.categoryLabel.setVisibility(View.GONE);
            }

            //Set image
            if(StringUtils2.isNotEmpty(transactionDetailData.getPhoto())){
                viewBinding.transactionImageHolder.setVisibility(View.VISIBLE);
                // The photo is stored as a string and decoded into a bitmap by ImageUtils.
                Bitmap bitmap = ImageUtils.getBitmapFromString(transactionDetailData.getPhoto());
                viewBinding.transactionImage.setImageBitmap(bitmap);
            }else{
                viewBinding.transactionImageHolder.setVisibility(View.GONE);
            }

            // Add is offered only on primary or payee/biller details, and only when both note and
            // photo are empty. For example, a primary account with a note shows edit and hides
            // add. On other accounts, add and edit are both hidden, but existing content stays
            // visible.
            if (getProvider().isPrimary() || getProvider().isPayeeAndBillersDetails()) {
                showAddNotePhotoContainer(
                        StringUtils2.isEmpty2(transactionDetailData.getAddnlRef())
                                && StringUtils2.isEmpty2(transactionDetailData.getPhoto()));
            } else {
                viewBinding.addNoteContainer.setVisibility(View.GONE);
                viewBinding.editInfo.setVisibility(View.GONE);
            }

        }

    }
}
