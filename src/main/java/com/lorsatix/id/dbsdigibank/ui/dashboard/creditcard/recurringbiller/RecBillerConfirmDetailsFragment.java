/*
 * Confirmation screen for registering a credit card with a recurring biller. It reads a
 * PaymentDetails from "SELECTED_ROW" and shows the biller, category, customer id, the first auth
 * field label with the reference number, and the card. Submit opens a terms-and-conditions dialog;
 * accepting sends a RecurringBillerRegistrationRequest through the presenter, and declining
 * returns to the category list. A successful registration switches the screen to its success
 * state, where back and submit both return to RecBillerCategoryFragment. Error status "S203" shows
 * a dialog with request code 100, whose confirm or dismiss opens NewBillerDetailsFragment.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.recurringbiller;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AnalyticsTrackable2;
import com.lorsatix.ConfirmDetailsPresenter;
import com.lorsatix.ConfirmDetailsView;
import com.lorsatix.PaymentDetails;
import com.lorsatix.RecurringBillerRegistrationRequest;
import com.lorsatix.TransactionResponse;
import com.lorsatix.DialogActionData;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.AuthDetlResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers.addbiller.NewBillerDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dialog.ErrorSupportDialogFragment;
import com.lorsatix.id.dbsdigibank.ui.registration.TermsAndConditionFragment;

/**
 * A simple {@link Fragment} subclass.
 */
public class RecBillerConfirmDetailsFragment extends AppBaseFragment<ConfirmDetailsPresenter> implements ConfirmDetailsView, AnalyticsTrackable2 {

    @BindView(R.id.provider_name)
    DBSTextView providerName;
    @BindView(R.id.category)
    DBSTextView category;
    @BindView(R.id.customer_name)
    DBSTextView customerName;
    @BindView(R.id.dynamic_field_1_lable)
    DBSTextView dynamicField1Lable;
    @BindView(R.id.dynamic_field_1_value)
    DBSTextView dynamicField1Value;
    @BindView(R.id.card_name)
    DBSTextView cardName;
    @BindView(R.id.card_number)
    DBSTextView cardNumber;
    @BindView(R.id.transaction_id)
    DBSTextView transactionId;
    @BindView(R.id.submit)
    DBSButton submit;
    @BindView(R.id.separator4)
    View separator4;
    @BindView(R.id.transactionEntry)
    LinearLayout transactionEntry;
    @BindView(R.id.alert_container)
    LinearLayout alertContainer;
    @BindView(R.id.success_icon_hoder)
    FrameLayout successIconHoder;
    @BindView(R.id.header)
    DBSPageHeaderView header;
    /**
     * Set only in setUpFragmentUI when arguments exist; later handlers dereference it.
     */
    PaymentDetails selectedBiller;
    @BindView(R.id.btn_back)
    ImageView btn_back;
    /**
     * False while confirming, true after a successful registration; decides what back and submit
     * do.
     */
    boolean isCloseMode;

    /**
     * Applies the same grouping as RecBillerCategoryFragment: the four named labels pass through
     * unchanged, and any other value becomes the Other label. A null category throws
     * NullPointerException at equals.
     */
    private String resolveCategory() {
        String category = selectedBiller.getBillerDetails().getCategory();
        if (category.equals(getString(R.string.category_tel_com)) || category.equals(getString(R.string.category_utilities)) || category.equals(getString(R.string.category_pay_tv)) || category.equals(getString(R.string.category_universities))) {
            return category;
        }
        return getString(R.string.category_other);
    }


    /**
     * Called with true for the pre-registration look, which hides the transaction, alert and
     * success-icon views. Called with false for the success look, which shows them and switches
     * back to the close icon. The icon is never set back here.
     */
    private void showSuccessState(boolean isFail) {
        isCloseMode = !isFail;
        if (isCloseMode)
            btn_back.setImageResource(R.drawable.ic_action_close);
        separator4.setVisibility(isFail ? View.GONE : View.VISIBLE);
        transactionEntry.setVisibility(isFail ? View.GONE : View.VISIBLE);
        alertContainer.setVisibility(isFail ? View.GONE : View.VISIBLE);
        successIconHoder.setVisibility(isFail ? View.GONE : View.VISIBLE);
    }

    public static RecBillerConfirmDetailsFragment newInstance(Bundle bundle) {
        RecBillerConfirmDetailsFragment fragment = new RecBillerConfirmDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public RecBillerConfirmDetailsFragment() {
        // Required empty public constructor
    }


    @Override
    public int layoutId() {
        return R.layout.fragment_rec_biller_confirm_details;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {
        // Forces the confirming state before any data is filled in.
        showSuccessState(true);
        Bundle arguments = getArguments();
        if (arguments != null) {
            selectedBiller = arguments.getParcelable("SELECTED_ROW");
            providerName.setText(selectedBiller.getBillerDetails().getBillerName());
            category.setText(resolveCategory());
            customerName.setText(selectedBiller.getCustomerId());
            // Uses only the first auth detail, so an empty auth list throws
            // IndexOutOfBoundsException.
            dynamicField1Lable.setText(selectedBiller.getBillerDetails().getAuthDetls().get(0).getFieldName());
            dynamicField1Value.setText(selectedBiller.getReferenceNo());
            cardName.setText(selectedBiller.getCreditCardDetails().getCardDisplayName());
            // Same rule as CCListAdapter: the card ID is shown when "2fa_success" is stored,
            // otherwise the card number.
            cardNumber.setText(preferences2.getData("2fa_success")!=null?selectedBiller.getCreditCardDetails().getCrCardID():selectedBiller.getCreditCardDetails().getCrCardNumber());
        }
    }

    @OnClick(R.id.btn_back)
    public void onBackClicked(){
        if(isCloseMode){
            // After success, pops the back stack to the category screen. Before success,
            // clearFragments is used instead.
            clearBackStackByName(RecBillerCategoryFragment.class.getSimpleName(), getFragmentManager());
        }else {
            clearFragments(getFragmentManager());
        }

    }

    @OnClick(R.id.submit)
    public void onCLickSubmit() {
        if (isCloseMode) {
            clearBackStackByName(RecBillerCategoryFragment.class.getSimpleName(), getFragmentManager());
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("FLOW_TYPE", "retriveRecBillers");
            TermsAndConditionFragment termsAndConditionFragment = TermsAndConditionFragment.newInstance(bundle);
            // Makes this fragment the receiver of onTermsAndConditionResult.
            termsAndConditionFragment.setCallback(this);
            termsAndConditionFragment.show(getFragmentManagerSafe(), "FragmentHelper");
        }
    }

    @Override
    public void onConfirm(int requestCode, int type) {
        // 100 is the request code given to the S203 error dialog, so only that dialog leads to
        // biller details.
        if (requestCode == 100) {
            // Clears back to any existing NewBillerDetailsFragment before adding a fresh one under
            // its class name.
            clearBackStackByName(NewBillerDetailsFragment.class.getSimpleName(), getFragmentManager());
            Bundle args = new Bundle();
            args.putParcelable("SELECTED_ROW", selectedBiller.getBillerDetails());
            args.putString("FLOW_TYPE", "retriveRecBillers");
            NewBillerDetailsFragment newBillerDetailsFragment = NewBillerDetailsFragment.newInstance(args);
            addFragment3(R.id.content_frame, newBillerDetailsFragment, getFragmentManager(), true, false, newBillerDetailsFragment.getClass().getSimpleName());
        }
    }

    @Override
    public void onDialogDismissed(int requestCode, int dialogIdentifiers) {
        // Dismissing the dialog has the same effect as confirming it.
        onConfirm(requestCode, dialogIdentifiers);
    }


    @Override
    public <E extends BaseResponse> void onErrorResponse(E response) {
        // Only "S203" is handled; any other status code shows nothing from this method.
        if (response.getStatusCode().equals("S203")) {
            DialogActionData dialogActionData = new DialogActionData();
            dialogActionData.setIconResId(R.drawable.img_error_agent_1);
            dialogActionData.setTitle(getString(R.string.rec_biller_two_fa_invalid_title));
            // The format string receives the biller code as its only argument.
            dialogActionData.setDescription(String.format(getString(R.string.rec_biller_two_fa_invalid_desc), selectedBiller.getBillerCode()));
            dialogActionData.setConfirmLabel(getString(R.string.title_ok));
            dialogActionData.setActionType(4);
            ErrorSupportDialogFragment fragment = ErrorSupportDialogFragment.newInstance(this, 100, dialogActionData, "RecBillerConfirmDetailsFragment:196");
            fragment.show(getFragmentManager(), ErrorSupportDialogFragment.TAG);
        }
    }

    @Override
    public void onRegistrationError(BaseResponse response) {
        // Registration errors go through the same S203 check.
        onErrorResponse(response);
    }

    @Override
    public void onRecurringBillerRegistered(TransactionResponse data) {
        header.setText(getString(R.string.no_para_reg));
        header.setTextGravity(1);
        // Shows the transaction reference from the response, then switches submit to Done and
        // enters close mode.
        transactionId.setText(data.getTransRefNo());
        submit.setText(getString(R.string.done));
        showSuccessState(false);
    }
    @Override
    public void onRegistrationMessage(String data) {
    }

    @Override
    public void onTermsAndConditionResult(boolean isAccept) {
        if (isAccept) {
            if (selectedBiller != null) {
                // Built only when a biller was read from the arguments; otherwise acceptance does
                // nothing.
                RecurringBillerRegistrationRequest recurringBillerRegistrationRequest =
                        new RecurringBillerRegistrationRequest();
                recurringBillerRegistrationRequest.setBillerID(selectedBiller.getBillerDetails().getBillerId());
                recurringBillerRegistrationRequest.setBillID(selectedBiller.getBillerCode());
                recurringBillerRegistrationRequest.setBillerName(selectedBiller.getBillerDetails().getBillerName());
                // The card ID is sent whatever is displayed; only the on-screen text depends on
                // "2fa_success".
                recurringBillerRegistrationRequest.setCardID(selectedBiller.getCreditCardDetails().getCrCardID());
                recurringBillerRegistrationRequest.setCustomerName(selectedBiller.getCustomerId());
                // The card type field is filled with the card's display name.
                recurringBillerRegistrationRequest.setCardType(selectedBiller.getCreditCardDetails().getCardDisplayName());
                recurringBillerRegistrationRequest.setBillerCategory(resolveCategory());
                presenter.registerRecurringBiller(recurringBillerRegistrationRequest);
            }
        }else{
            // Declining the terms returns to the category screen.
            clearBackStackByName(RecBillerCategoryFragment.class.getSimpleName(), getFragmentManager());
        }
    }



}
