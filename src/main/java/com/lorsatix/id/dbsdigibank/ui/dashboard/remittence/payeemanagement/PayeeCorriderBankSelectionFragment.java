/*
 * Shows the corridor banks for a remittance payee as a single-choice RecyclerView and, on
 * continue, moves on according to the payee currency and the chosen row. setUpFragmentUI reads the
 * payee request and bank list from the arguments and attaches the adapter. Row taps update the
 * shared selectedPosition, clearingCode and clearingCodeValid, and the continue handler reads
 * them. For USD, a selected row other than the last shows an optional clearing code field whose
 * text watcher validates input and updates those same fields. GBP, and the last row for HKD, SGD
 * or USD, open a bank code detail screen; other choices copy the bank's name and identifier code
 * into the request.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorsatix.AddRemittancePayeeRequest;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.AnalyticsManager;
import com.lorsatix.BankCodeView;
import com.lorsatix.InputValidator;
import com.lorsatix.Logger2;
import com.lorsatix.TextChangeListener;
import com.lorsatix.fd_create.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittenceView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.country.RetrievePayeeFieldTypesResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.recipientdetails.RecipientDetailsFragment;

import java.util.ArrayList;

public class PayeeCorriderBankSelectionFragment extends AppBaseFragment<RemittenceView>
        implements BankCodeView {

    @BindView(com.lorsatix.qris_extn.R.id.kasisto)
    ImageButton mImageKasisto;
    @BindView(com.lorsatix.qris_extn.R.id.list_bank)
    RecyclerView mListBank;
    public ArrayList<CorriderBankListResponse.DefaultBank> bankList;
    /**
     * Index of the chosen row in bankList. -1 means nothing is chosen and makes continue do
     * nothing.
     */
    private int selectedPosition = -1;
    private String clearingCode;
    /**
     * Starts true so an untouched optional clearing code does not block continue. Only the
     * clearing code text watcher sets it false.
     */
    private boolean clearingCodeValid = true;
    private AddRemittancePayeeRequest remitPayeeDetails;
    private Bundle argumentBundle;
    /**
     * The fragment's own argument bundle. Continue writes the updated request into it and passes
     * it to the next screen.
     */
    private Bundle payeeArgs;

    public static PayeeCorriderBankSelectionFragment newInstance(Bundle b) {
        PayeeCorriderBankSelectionFragment fragment = new PayeeCorriderBankSelectionFragment();
        fragment.setArguments(b);
        return fragment;
    }


    /**
     * Shows no dialog. It builds an analytics screen event from the given code and sends it
     * through trackWithVbOnly. Its one caller passes the payee currency code read from
     * preferences.
     */
    private void showClearingCodeDialog(String countryCode) {
        AnalyticsEvent analyticsEvent = AnalyticsManager.INSTANCE.createEvent(getString(2131891975));
        analyticsEvent.setAppScreeninfoName(String.format(getString(2131891973), countryCode));
        analyticsEvent.setAppScreeninfoHierarchy(String.format(getString(2131891972), countryCode));
        analyticsEvent.setAppScreeninfoSubsubcategory(countryCode);
        analyticsEvent.setAppUserAccounttype(getAccountType3());
        trackWithVbOnly(getString(2131891975), analyticsEvent);
    }

    private void openBankCodeDetail(Bundle b) {
        // Adds the bank code detail screen in content_frame and keeps this screen on the back
        // stack beneath it.
        addFragmentWithBackStack(R.id.content_frame, PayeeCorriderBankCodeDetailFragment.newInstance(b), getFragmentManager(), true, true);
    }


    @Override
    public int layoutId() {
        return 2131558899;
    }

    @Override
    public void onData(Object o) {
        // Only a payee field types response moves on. The recipient details screen replaces this
        // one, receives the same payeeArgs and has this fragment set as its target.
        if (o instanceof RetrievePayeeFieldTypesResponse) {
            Fragment mFragment = new RecipientDetailsFragment();
            mFragment.setArguments(payeeArgs);
            mFragment.setTargetFragment(this, 0);
            replaceFragmentInternal(R.id.content_frame, mFragment, getFragmentManager(), true, true);

        }
    }


    @Override
    public void showError(String s) {

    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {
        String currencyCode = (String) preferences2.getData("remitTransferFlowPayeeCurrencyCode");
        showClearingCodeDialog(currencyCode);
        setTitle(getString(2131892010));
        this.mImageKasisto.setVisibility(View.INVISIBLE);
        super.setUpFragmentUI(intent, savedInstanceState, view);
        this.mListBank.setLayoutManager(new LinearLayoutManager(getActivity()));
        // payeeArgs and argumentBundle both refer to the arguments bundle when it exists. Without
        // arguments, remitPayeeDetails and bankList stay null and no adapter is attached.
        payeeArgs = getArguments();
        if (getArguments() == null)
            argumentBundle = new Bundle();
        if (getArguments() != null) {
            argumentBundle = getArguments();
            remitPayeeDetails = getArguments().getParcelable("REMIT_PAYEE_DETAILS");
            if (remitPayeeDetails.getCurrency() != "GBP") {
                // bankList comes from the Corrider_Bank_List entry. The adapter below reads it for
                // both the row count and the row text.
                bankList = getArguments().getParcelableArrayList("Corrider_Bank_List");
            }
            this.mListBank.setAdapter(new CorriderBankAdapter());
        }
    }


    @OnClick
    public void doLanjutButtonAction() {
        // Continue does nothing until a row is chosen and any typed clearing code is valid.
        if (selectedPosition == -1)
            return;
        if (!clearingCodeValid)
            return;

        Logger2.debug(PayeeCorriderBankSelectionFragment.class.getSimpleName(), "clearingCode---" + clearingCode);

        // clearingCode is null when the field was never filled, was emptied, or a different row
        // was tapped since.
        remitPayeeDetails.setClearingCode(clearingCode);
        payeeArgs.putParcelable("REMIT_PAYEE_DETAILS", remitPayeeDetails);
        // For GBP, the chosen bank name is sent as the bank code whatever the row. Example of the
        // last-row test below: with three banks, choosing index 2 gives 2 + 1 == 3, so it is the
        // last row.
        if (remitPayeeDetails.getCurrency().equalsIgnoreCase("GBP")) {
            payeeArgs.putString("RMT_SELECTED_BANKCODE", bankList.get(selectedPosition).getBankName());
            openBankCodeDetail(payeeArgs);
        } else if ((selectedPosition + 1) == bankList.size()) {
            // The last row leads to SWIFT code entry for HKD, SGD and USD
            if (remitPayeeDetails.getCurrency().equalsIgnoreCase("HKD") || remitPayeeDetails.getCurrency().equalsIgnoreCase("SGD") || remitPayeeDetails.getCurrency().equalsIgnoreCase("USD")) {
                payeeArgs.putString("RMT_SELECTED_BANKCODE", "swift");
                openBankCodeDetail(payeeArgs);
            }
        } else {
            // Any other row copies the chosen entry's name and identifier code into the request,
            // and this method opens no screen.
            remitPayeeDetails.setBankName(bankList.get(selectedPosition).getBankName());
            remitPayeeDetails.setSwiftCode(bankList.get(selectedPosition).getBankIdentifierCode());
            presenter.dismissProgress();

        }
        {
            // This block runs on every path past the two guards, including a last-row tap whose
            // currency opens no screen.
            trackEvents(getScreenName(), "button click", getString(2131886921)
                    , String.format(getString(2131891973), this.preferences2.getData("remitTransferFlowPayeeCurrencyCode")));
        }
    }



    public class CorriderBankAdapter extends RecyclerView.Adapter<CorriderBankAdapter.ViewHolder> {

        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txt_bank)
            TextView txtBank;
            @BindView(R.id.rb_bank)
            RadioButton rbBank;
            @BindView(R.id.layout_clearing_code)
            DBSTextInputLayout layoutClearingCode;
            @BindView(R.id.ll_swift_code)
            LinearLayout ll_swift_code;
            @BindView(R.id.ll_sortcode_search)
            LinearLayout ll_sortcode_search;

            public ViewHolder(View v) {
                super(v);
                ButterKnife.bind(this, v);
            }

            @OnClick
            public void OnClickViewAdapter(View v) {
                // Changing rows resets the clearing code state, so a code typed for another row is
                // neither kept nor able to block continue.
                selectedPosition = getAdapterPosition();
                clearingCode = null;
                clearingCodeValid = true;
                if (bankList != null) {
                    trackEvents(getScreenName(), "row click", String.format(getString(2131887029), bankList.get(selectedPosition).getBankName())
                            , String.format(getString(2131891973), preferences2.getData("remitTransferFlowPayeeCurrencyCode")));
                }
                // Rebinding all rows clears the old radio button and clearing code field and shows
                // them on the new row.
                notifyDataSetChanged();
            }
        }

        @Override
        public void onBindViewHolder(@NonNull final PayeeCorriderBankSelectionFragment.CorriderBankAdapter.ViewHolder holder, int position) {
            // Each bound row is reset first, because a recycled holder keeps the checked state and
            // field visibility of the row it showed before.
            holder.txtBank.setText(bankList.get(position).getBankName());
            holder.rbBank.setClickable(false);
            holder.rbBank.setChecked(false);
            holder.layoutClearingCode.setVisibility(View.GONE);
            if (selectedPosition == position) {
                // Example: with four banks, position 3 gives 3 + 1 >= 4, so the last row never
                // shows the clearing code field. Other selected rows show it only for USD, emptied
                // on each bind.
                if ((selectedPosition + 1) >= bankList.size()) {
                    holder.layoutClearingCode.setVisibility(View.GONE);
                } else {
                    if (remitPayeeDetails.getCurrency().equalsIgnoreCase("USD")) {
                        holder.layoutClearingCode.setVisibility(View.VISIBLE);
                        holder.layoutClearingCode.setText("");
                    }

                }
                holder.rbBank.setChecked(true);

            }


            TextChangeListener textChangeListener = new TextChangeListener() {

                @Override
                public void onTextChanged(CharSequence s) {

                }

                @Override
                public void afterTextChanged(Editable s) {


                    // Empty text counts as valid and clears clearingCode.
                    if (s.length() > 0) {

                        // Invalid input leaves clearingCode at its previous value, but
                        // clearingCodeValid becomes false, and that is what stops continue.
                        clearingCodeValid = InputValidator.isOptionalAlphanumeric(s.toString());
                        if (!clearingCodeValid) {
                            holder.layoutClearingCode.setErrorEnabled(true);
                            holder.layoutClearingCode.setError(getString(2131889603));
                        } else {
                            // Only valid text is stored, and it is read back from the field rather
                            // than from s.
                            clearingCode = holder.layoutClearingCode.getText().toString();
                            holder.layoutClearingCode.setErrorEnabled(false);

                        }
                    } else {
                        clearingCode = null;
                        clearingCodeValid = true;
                        holder.layoutClearingCode.setErrorEnabled(false);

                    }

                }
            };

            // The watcher is attached on every bind, for selected and unselected rows alike, and
            // writes into the fragment's shared fields.
            holder.layoutClearingCode.setExternalTextWatcher(textChangeListener);


        }

        @NonNull
        @Override
        public PayeeCorriderBankSelectionFragment.CorriderBankAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // The row is inflated without attaching it to parent, because RecyclerView adds it
            // itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(2131559225, parent, false);
            PayeeCorriderBankSelectionFragment.CorriderBankAdapter.ViewHolder viewHolder = new PayeeCorriderBankSelectionFragment.CorriderBankAdapter.ViewHolder(view);

            return viewHolder;
        }

        @Override
        public int getItemCount() {
            // The row count follows bankList, so the adapter relies on it having been set from the
            // arguments.
            return bankList.size();
        }


    }
}
