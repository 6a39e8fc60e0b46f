/*
 * Shows a confirmation dialog for requesting a new debit card, with title, message and button
 * labels taken from the arguments. The positive button asks the presenter to read the card
 * request. When the response carries a customer address and a mail effective date,
 * showCardBlockResponse closes the dialog and shows the delivery address screen. The negative
 * button closes the dialog and, inside the debit card activity, finishes that activity with
 * RESULT_OK.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.newcardpopup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.CardRequest;
import com.lorsatix.fd_create.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppDialogFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.DebitCardActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.permanentblock.DcNewCardDeliveryAddressFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.permanentblock.ReadPartyRequestCardResponse;
import com.lorsatix.PermanentBlockView;
import com.lorsatix.RequestNewCardPresenter;
import com.lorsatix.StringUtils2;
import com.google.android.gms.common.util.CollectionUtils;

public class RequestNewCardDialog extends AppDialogFragment<RequestNewCardPresenter> implements PermanentBlockView {

    @BindView(com.lorsatix.cc_loc_extn.R.id.tvAlertTitle)
    DBSTextView dialogTitle;
    @BindView(com.lorsatix.cc_loc_extn.R.id.tvAlertMessage)
    DBSTextView dialogMsg;

    @BindView(com.lorsatix.qris.R.id.dbs_popup_button_done)
    DBSButton okBtn;
    @BindView(com.lorsatix.qris.R.id.dbs_popup_button_cancel)
    DBSButton btnCancel;


    public static RequestNewCardDialog newInstance(Bundle b) {

        RequestNewCardDialog fragment = new RequestNewCardDialog();
        fragment.setArguments(b);
        return fragment;
    }


    @Override
    public int layoutId() {
        return 2131558902;
    }


    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View rootView) {
        // Without arguments, the texts keep whatever the layout defines.
        if (getArguments() != null) {
            dialogTitle.setText(getArguments().getString("newCardTitle"));
            dialogMsg.setText(getArguments().getString("newCardMsg"));
            okBtn.setText(getArguments().getString("okBtn"));
            btnCancel.setText(getArguments().getString("cancelBtn"));
        }
    }

    /**
     * A null response is ignored. A response without an address list or without a mail effective
     * date also leaves the dialog open and does nothing.
     */
    @Override
    public void showCardBlockResponse(ReadPartyRequestCardResponse readPartyRequestCardResponse) {
        if (readPartyRequestCardResponse == null) return;
        if (!CollectionUtils.isEmpty(readPartyRequestCardResponse.getCustAddr()) && StringUtils2.isNotEmpty(readPartyRequestCardResponse.getMailEffDate())) {
            // Closes the dialog before the delivery address fragment is shown in the content
            // frame, built from the same response.
            dismiss();
            showFragment(R.id.content_frame, DcNewCardDeliveryAddressFragment.newInstance(readPartyRequestCardResponse), getSafeFragmentManager(), true, false);
        }
    }


    /**
     * Always closes the dialog. The host activity is finished, with RESULT_OK and an empty intent,
     * only when it is a DebitCardActivity.
     */
    @OnClick
    public void negativeBtnClick() {
        dismiss();
        if (getActivity() instanceof DebitCardActivity) {
            Intent intent = new Intent();
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }

    }


    /**
     * Sends a new CardRequest to the presenter.
     */
    @OnClick
    public void positiveBtnClick() {
        new CardRequest().setServiceID();
        presenter.readPartyRequestCard(new CardRequest());
    }


    /**
     * The title feature must be removed before the view is created, so it is requested ahead of
     * super.onCreateView. The window background is set to the translucent black colour only when a
     * window exists.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        requireDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        Window window = requireDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(com.lorsatix.digiRM.R.color.colorBlack_Alpha_80);
        }


        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
