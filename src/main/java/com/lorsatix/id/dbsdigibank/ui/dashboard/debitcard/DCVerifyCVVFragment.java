/*
 * Screen where the user types a card CVV before the next card step. Each edit resets the error
 * state and asks the presenter to judge the input, while Next is enabled only through
 * setButtonsEnabled. Next builds and sends the request through the presenter. Answers come back
 * through showCvv, which moves to nextFragment; onResponse, which picks an error, the block screen
 * or a card block request by entry count; and showCardBlock, which opens the block screen after a
 * confirmed block. Without setNextFragment, showCvv does nothing.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.CardBlockRequest;
import com.lorsatix.CardDebitView;
import com.lorsatix.DebitCardCvvContract;
import com.lorsatix.Logger5;
import com.lorsatix.StringUtils4;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPrefixEditText;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.createpin.DCCreatePinFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.permanentblock.CardBlockNewResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.permanentblock.DcPermanentBlockFragment;

public class DCVerifyCVVFragment extends AppBaseFragment<DebitCardCvvContract> implements CardDebitView, DBSPrefixEditText.DrawableClickListener{
    @BindView(com.lorsatix.cc_loc.R.id.tv_info)
    DBSTextView mTvInfo;
    @BindView(com.lorsatix.cc_loc.R.id.tv_enter_cvv)
    DBSTextView mTvEnterCVV;
    @BindView(com.lorsatix.cc_loc.R.id.tv_wrong_cvv_info)
    DBSTextView mTvWrongCvvInfo;
    @BindView(com.lorsatix.digiprime_extn.R.id.btn_next)
    DBSButton mBtnNext;
    @BindView(com.lorsatix.cc_loc.R.id.et_cvv)
    DBSPrefixEditText mEtCvv;
    @BindView(com.lorsatix.cc_loc.R.id.logo_header)
    DBSPageHeaderView mLogoHeader;
    private String cardId;
    /**
     * Screen to open after a successful check; stays null unless setNextFragment is called.
     */
    private Fragment nextFragment;
    private Drawable warningIcon;
    private Drawable checkIcon;
    /**
     * Last wrong-entry count from the server; onResponse stores 0 when it is missing, while
     * showCvv keeps the old value.
     */
    private int cvvEntryCount;

    /**
     * Read from the "flow_type" argument; 4, 5 and 10 change the texts, and the value is also
     * passed to createCvvRequest.
     */
    private int flowType;

    public static DCVerifyCVVFragment newInstance(Bundle bundle){
        DCVerifyCVVFragment fragment = new DCVerifyCVVFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public int layoutId() {
        return 2131558913;
    }

    /**
     * cardId is read before updateUiForFlow because flows 4 and 5 put it in the header. Without a
     * "flow_type" argument flowType stays 0, the layout texts stay as they are and Next is not
     * disabled here.
     */
    @Override
    public void setUpFragmentUI(@NonNull Intent intentArgs, @Nullable Bundle savedInstanceState, @NonNull View view) {
        mTvWrongCvvInfo.setVisibility(View.INVISIBLE);
        mEtCvv.setDrawableClickListener(this);
        checkIcon = ContextCompat.getDrawable(getActivity(), 2131232652);
        warningIcon = ContextCompat.getDrawable(getActivity(), com.lorsatix.changepin.R.drawable.warning);

        if (getArguments() != null && getArguments().containsKey("flow_type")) {
            flowType = getArguments().getInt("flow_type");
            if(getArguments().containsKey("cardId"))
            cardId = getArguments().getString("cardId");
            updateUiForFlow(flowType);
            mBtnNext.setEnabled(false);
        }
    }

    @OnClick
    public void onNextClicked(){
        DCCvvRequest request = presenter.createCvvRequest(mEtCvv.getText().toString(),flowType);
        presenter.showCvvRequest(request);
    }

    /**
     * Runs on every change, including setText calls from this class. It clears the wrong-CVV
     * state, shows the check icon only for non-empty text and leaves validity to the presenter,
     * passing false as the card status flag.
     */
    @OnTextChanged
    protected void onTextChangedCvv(CharSequence text){
        mEtCvv.setActivated(false);
        mTvWrongCvvInfo.setVisibility(View.INVISIBLE);
        if(text.length() == 0) mEtCvv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        else{
            mEtCvv.setCompoundDrawablesWithIntrinsicBounds(null, null, checkIcon, null);
            if(mEtCvv.isActivated()) mEtCvv.setActivated(false);
        }
        presenter.updateCardStatus(text.toString(),false);
    }

    /**
     * Opens the block screen in mode 1, the same screen onResponse and showCardBlock open with
     * modes 2 and 3.
     */
    @OnClick
    public void onCardNotRecvdClicked(){
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, DcPermanentBlockFragment.newInstance(1,""), getFragmentManager(), true, false);
    }

    @Override
    public void setButtonsEnabled(boolean isValid,boolean isCardStatus) {
        mBtnNext.setEnabled(isValid);
    }

    @Override
    public void onError2(Throwable throwable) {
       String message = throwable.getMessage();
       super.showErrorMessage(message != null ? message : "", "");
    }

    /**
     * Checks run in this order: status "5000", then exactly 2 entries, then more than 2, otherwise
     * a plain error. A missing CVVEntryCount is treated as 0.
     * Examples: count 1 shows the error only; count 2 shows the error and the block screen in mode
     * 2; count 3 requests a block.
     */
    @Override
    public <E extends BaseResponse> void onResponse(E baseResponse) {
        if (baseResponse instanceof CvvResponse) {
            Integer count = ((CvvResponse) baseResponse).getCVVEntryCount();
            cvvEntryCount = count != null ? count : 0;
            // status 5000 or more than two wrong entries lead to a card block request
            if(baseResponse.statusCode.equalsIgnoreCase("5000")){
                requestCardBlock();
            }else if(cvvEntryCount == 2){
                showWrongCvv();
                replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, DcPermanentBlockFragment.newInstance(2,""), getFragmentManager(), true, false);
            }else if(cvvEntryCount > 2){
                requestCardBlock();
            }else{
                showWrongCvv();
            }
        } else {
            // Any other response type is shown as a general error through the base class, not as a
            // wrong CVV.
            super.showErrorMessage(baseResponse.errorMessage, "");
        }
    }

    @Override
    public void showResult(Object result) {
        // The call failed before any CVV check (network error, timeout) and the error handler
        // has already shown its dialog, so this only logs and leaves the entry as it is.
        Logger5.errorChunked("onCvvChangePinFailed:: failed %s", result.toString());
    }
    /**
     * Every message routed here becomes the wrong-CVV state and its text is ignored; onError2 and
     * onResponse call super.showErrorMessage directly to reach the base class's display instead.
     */
    @Override
    public void showErrorMessage(@NonNull String failureMessage, String serviceCode) {
       showWrongCvv();
    }
    /**
     * Only target 3 clears the field, removes its icon and hides the keyboard; other targets do
     * nothing.
     */
    @Override
    public void onDrawableClick(int target, DBSPrefixEditText _editText) {
        if (target == 3) {
            mEtCvv.setText("");
            mEtCvv.setActivated(false);
            mEtCvv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            hideKeyboard(mEtCvv.getWindowToken());
        }
    }
    public void setNextFragment(Fragment fragment)
    {
        nextFragment = fragment;
    }
    /**
     * Flows 4 and 5 share one set of texts and a close icon in place of back; flow 10 has its own
     * texts; any other value leaves the layout's texts.
     */
    private void updateUiForFlow(int flow){
        switch (flow){
            case 4:
            case 5:
                mBtnBack.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_action_close);
                mLogoHeader.setText("Konfirmasi CVV untuk kartu " + cardId);
                mTvInfo.setText("CVV adalah 3 angka yang ada di bagian belakang kartu");
                mTvEnterCVV.setText(getResources().getString(2131888961));
                mBtnNext.setText("CONFIRM");
                break;
            case 10:
                mLogoHeader.setText(getResources().getString(2131888961));
                mTvInfo.setText("Cek 3 angka di belakang Kartu Debit kamu  untuk mengaktivasi kartu");
                mTvEnterCVV.setText(getResources().getString(2131888961));
                mBtnNext.setText("VERIFIKASI");
                break;
        }
    }

    /**
     * Setting the text first matters: setText fires onTextChangedCvv, which hides the error and
     * deactivates the field, so the error state set afterwards is the one left on screen.
     */
    private void showWrongCvv(){
        mEtCvv.setText("");
        mTvWrongCvvInfo.setText("CVV salah");
        mEtCvv.setActivated(true);
        mEtCvv.setCompoundDrawablesWithIntrinsicBounds(null, null, warningIcon, null);
        mTvWrongCvvInfo.setVisibility(View.VISIBLE);
    }
    /**
     * Builds a block request with fixed product, update and card types and hands it to the
     * presenter; showCardBlock accepts only a blocked type of "PCARD", the type set here.
     */
    private void requestCardBlock(){
            CardBlockRequest cardBlockRequest = new CardBlockRequest();
            cardBlockRequest.setProdType("DRCARD");
            cardBlockRequest.setUpdType("03");
            cardBlockRequest.setCardType("PCARD");
            presenter.showFailure(cardBlockRequest);
    }
    /**
     * When preferences2 holds FROM_BLOCK_REPLACE_LATER as true and the host is DebitCardActivity,
     * back closes the whole activity with RESULT_OK; otherwise the base class handles it.
     */
    @Override
    public void handleBackPressed() {
        if( preferences2.getBoolean("FROM_BLOCK_REPLACE_LATER",false) &&  getActivity() instanceof DebitCardActivity){
            Intent intent=new Intent();
            getActivity().setResult(Activity.RESULT_OK,intent);
            getActivity().finish();
        }else {
            super.handleBackPressed();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        checkIcon = null;
        warningIcon = null;
    }

    @Override
    public void showCvv(CvvResponse response) {

        if(nextFragment == null) return;
        Integer count = response.getCVVEntryCount();
        if (count != null) cvvEntryCount = count;
        // In flow 10 the preset create-PIN screen is swapped for one built with the CVV; for
        // example an entry of " 123" passes "123".
        if (flowType == 10 && nextFragment instanceof DCCreatePinFragment) {
            nextFragment = DCCreatePinFragment.newInstanceWithArgs(10,mEtCvv.getText().toString().trim());
        }

        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame,nextFragment,getFragmentManager(),true,false);
    }

    /**
     * All three checks must hold: status "0", a non-empty card id and blocked type "PCARD". Then
     * the card id is saved under "requestCardBlockNew" and the block screen opens in mode 3;
     * otherwise nothing happens on screen.
     */
    @Override
    public void showCardBlock(CardBlockNewResponse response) {
        if (response.getStatusCode().equalsIgnoreCase("0") && StringUtils4.isNotEmpty(response.getCardId()) && response.getBlockedCardType().equalsIgnoreCase("PCARD")){
            preferences2.putData("requestCardBlockNew", response.getCardId());
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, DcPermanentBlockFragment.newInstance(3,""), getFragmentManager(), true, false);
        }
    }
}
