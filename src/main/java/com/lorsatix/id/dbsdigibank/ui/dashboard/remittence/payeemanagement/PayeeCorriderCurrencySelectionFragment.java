/*
 * Builds a list of currency rows from the corridor currencies in the arguments and keeps the
 * tapped row in selectedIndex. When the button bound to doLanjutButtonAction is pressed, the
 * chosen label is written into the payee request and the flow branches. The extra last row goes to
 * SwiftCodeDetailsFragment, and USD, HKD and SGD go to the presenter's purpose list. GBP opens a
 * bank list with two fixed entries, and other currencies open the bank-code detail screen. Every
 * path shares one Bundle, arguments8, which gathers keys for the next fragment; setUpFragmentUI
 * fills it, together with currencyCodes and payeeDetails, before any click handler reads them.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.AddRemittancePayeeRequest;
import com.lorsatix.BankCodeView;
import com.lorsatix.CurrencyDetails;
import com.lorsatix.Logger5;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittenceView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.country.CountryCcyResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.swiftcodedetails.SwiftCodeDetailsFragment;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick the payee's transfer currency from the corridor list plus one extra last row,
 * then routes to the next payee step by currency. Results from bank lookups come back through
 * onData().
 */
public class PayeeCorriderCurrencySelectionFragment extends AppBaseFragment<RemittenceView> implements BankCodeView {


    @BindView(com.lorsatix.qris_extn.R.id.rmt_list_transfer_currency)
    RecyclerView mListCurrency;
    @BindView(com.lorsatix.qris_extn.R.id.rmt_text_fee_hdr)
    TextView mTextFeeHdr;
    @BindView(com.lorsatix.qris_extn.R.id.rmt_text_fee_footer)
    TextView mTextFooter;
    @BindView(com.lorsatix.qris_extn.R.id.rmt_image_kasisto)
    ImageButton mImageKasisto;
    @BindView(com.lorsatix.qris_extn.R.id.rmt_linearlayout_dbs_remit)
    LinearLayout mLinearlayoutDBSRemit;
    /**
     * Row labels in display order: the corridor currency codes, then one extra label for the last
     * row. The array is sized in setUpFragmentUI and never resized.
     */
    private String[] currencyCodes;

    /**
     * Index into currencyCodes of the ticked row. It starts at 0, so the first currency is ticked,
     * and is used if the user never taps a row.
     */
    private int selectedIndex = 0;
    private List<CountryCcyResponse.CorridorCurrency> corridorCurrencies = null;
    private AddRemittancePayeeRequest payeeDetails;
    /**
     * This is the same Bundle object as getArguments(), so every key put into it also lands in
     * this fragment's own arguments and is handed on to the next screens.
     */
    private Bundle arguments8;

    @Override
    public void showError(String message) {

    }

    @Override
    public void onData(Object o) {
        // A bank-name lookup result opens the bank selection screen only when it lists at least
        // one swift-code bank. An empty list leaves this screen as it is.
        if (o instanceof  FetchBankNameResponse) {
            FetchBankNameResponse swiftCodeDetailsResponse = (FetchBankNameResponse) o;
            if(!swiftCodeDetailsResponse.getSwiftCodeBanks().isEmpty())
                PayeeCorriderCurrencySelectionFragment.this.replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame,PayeeCorriderBankSelectionFragment.newInstance(arguments8),getFragmentManager(),true,true);
        }else if(o instanceof CorriderBankListResponse){
            // The response object itself is not read here; loadDefaultBanks works from the copy
            // cached under defaultBanks in preferences2.
            loadDefaultBanks();
        }
    }

    @Override
    public int layoutId() {
        return 2131558900;
    }

    public static PayeeCorriderCurrencySelectionFragment newInstance(Bundle bundle) {
        // The caller's Bundle becomes the arguments as is, so later puts into arguments8 also
        // write into the caller's Bundle.
        Bundle args = bundle;
        PayeeCorriderCurrencySelectionFragment fragment = new PayeeCorriderCurrencySelectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent initData, @Nullable Bundle savedInstanceState, @NonNull View v) {
        if (getArguments() != null) {
            arguments8=getArguments();
            corridorCurrencies = getArguments().getParcelableArrayList("corriderCurrency");
            payeeDetails = getArguments().getParcelable("REMIT_PAYEE_DETAILS");
            // one row per corridor currency, plus a last row for the EoTT option
            currencyCodes = new String[corridorCurrencies.size() + 1];
            // Example: corridor codes AUD and GBP give a currencyCodes array of length 3, with the
            // extra label at index 2, which equals corridorCurrencies.size().
            for (int i = 0; i < corridorCurrencies.size(); i++) {
                currencyCodes[i] = corridorCurrencies.get(i).getCurrencyCode();
            }
            currencyCodes[corridorCurrencies.size()] = getString(2131892018);
        }
        setTitle(getString(2131892011));
        mImageKasisto.setVisibility(View.INVISIBLE);
        super.setUpFragmentUI(initData, savedInstanceState, v);
        mListCurrency.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Whenever arguments were present, the length is at least 1 because of the extra last row.
        if (currencyCodes.length > 0) {
            CorriderCurrencyAdapter mCountryNamesAdapter = new CorriderCurrencyAdapter();
            mListCurrency.setAdapter(mCountryNamesAdapter);
        }
    }

    /**
     * The annotation carries no id; the generated fragment binding attaches this method to the
     * dbid_btn_lanjut button.
     */
    @OnClick
    public void doLanjutButtonAction() {
        if (getArguments() != null) {

            trackEvents("button click", String.format("%s%s", getString(2131891756), getString(com.lorsatix.qris.R.string.next)));
            // For the extra last row, this stores the row's display label as the currency, and the
            // equals check below relies on that.
            payeeDetails.setCurrency(currencyCodes[selectedIndex]);
            Logger5.debug(PayeeCorriderCurrencySelectionFragment.class.getSimpleName(), "bankDtl.getCurrency-->" + payeeDetails.getCurrency());
            // Clears an EOTT choice left over from an earlier pass through this screen, so
            // choosing a normal currency after going back resets the flag and the payee type. The
            // branch below sets both again if the extra row is still chosen.
            if (arguments8.getBoolean("EOTT_PAYEE_TYPE")) {
                arguments8.putBoolean("EOTT_PAYEE_TYPE", false);
                payeeDetails.setPayeeType(getString(R.string.remittance_account));
            }
            if (payeeDetails.getCurrency().equals(getString(2131892018))) {
                preferences2.putString("remitTransferFlowPayeeCurrencyCode", getString(2131888973));
                arguments8.putBoolean("EOTT_PAYEE_TYPE",true);
                payeeDetails.setPayeeType(getString(2131888973));
                arguments8.putParcelable("EOTT_PAYEE_DETAILS_OBJ", presenter.applyFee(payeeDetails));
                replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, SwiftCodeDetailsFragment.newInstance(arguments8), getActivity().getSupportFragmentManager(), true, false);
            } else if (!(payeeDetails.getCurrency().equalsIgnoreCase("USD")) && !(payeeDetails.getCurrency().equalsIgnoreCase("HKD")) && !(payeeDetails.getCurrency().equalsIgnoreCase("SGD"))) {
                preferences2.putString("remitTransferFlowPayeeCurrencyCode", payeeDetails.getCurrency());
                loadCorriderBanks(payeeDetails.getCurrency());
            } else {
                // USD, HKD and SGD skip the bank screens here and go straight to the presenter's
                // purpose list, with only the currency filled in.
                CurrencyDetails middleCurrencyList = new CurrencyDetails();
                middleCurrencyList.setCurrency(payeeDetails.getCurrency());
                preferences2.putString("remitTransferFlowPayeeCurrencyCode", payeeDetails.getCurrency());
                presenter.showPurposeList(middleCurrencyList);
            }
        }
    }
    /**
     * onData calls this after a corridor bank list arrives. It keeps the cached default banks
     * whose country code matches the payee's ISO code, then appends one extra entry whose name
     * comes from a string resource for USD, HKD or SGD. For any other currency, that entry has no
     * bank name set. Building the list and opening bank selection both happen only when the cached
     * object exists, so with nothing cached the method does nothing.
     */
    public void loadDefaultBanks() {
        CorriderBankListResponse defaultBank = (CorriderBankListResponse) preferences2.getObject("defaultBanks");
        ArrayList<CorriderBankListResponse.DefaultBank> default_bank = new ArrayList<>();
        if (defaultBank != null) {
            // Example: three cached banks, two of which match the payee's country, give a list of
            // three entries, the two matches plus the appended one.
            for (CorriderBankListResponse.DefaultBank defaultBank1 : defaultBank.getDefaultBanks()) {
                if (payeeDetails.getCountryIsoCode().equalsIgnoreCase(defaultBank1.getCountryCode())) {
                    default_bank.add(defaultBank1);
                }
            }
            CorriderBankListResponse.DefaultBank default_bank_name = new CorriderBankListResponse.DefaultBank();
            if (payeeDetails.getCurrency().equalsIgnoreCase("USD"))
                default_bank_name.setBankName(getString(2131892017));
            else if (payeeDetails.getCurrency().equalsIgnoreCase("HKD"))
                default_bank_name.setBankName(getString(2131892015));
            else if (payeeDetails.getCurrency().equalsIgnoreCase("SGD"))
                default_bank_name.setBankName(getString(2131892016));

            default_bank.add(default_bank_name);
        arguments8.putParcelableArrayList("Corrider_Bank_List", default_bank);
        openBankSelection(arguments8);
    }
    }
    /**
     * GBP needs no lookup: it opens bank selection with two fixed entries named from string
     * resources. Every other currency that reaches here opens the bank-code detail screen, with
     * the code type from getPayeeTypeForCurrency.
     */
    private void loadCorriderBanks(String currency) {
        try {
            Logger5.debug(PayeeCorriderCurrencySelectionFragment.class.getSimpleName(), "in getCorriderBankList");
            if (currency.equalsIgnoreCase("GBP")) {

                ArrayList<CorriderBankListResponse.DefaultBank> default_bank = new ArrayList<>();

                CorriderBankListResponse.DefaultBank default_bank_1=new CorriderBankListResponse.DefaultBank();
                default_bank_1.setBankName(getString(2131892008));
                default_bank.add(default_bank_1);
                CorriderBankListResponse.DefaultBank default_bank_2=new CorriderBankListResponse.DefaultBank();


                default_bank_2.setBankName(getString(2131892007));
                default_bank.add(default_bank_2);

                arguments8.putParcelableArrayList("Corrider_Bank_List", default_bank);
                openBankSelection(arguments8);
            } else {
                openBankCodeDetail(getPayeeTypeForCurrency(currency));
            }
        } catch (JsonSyntaxException e) {
            // ignored
        }
    }

    // bank code type asked for by the payee form of each corridor currency
    private String getPayeeTypeForCurrency(String currency) {
        String payeeType;
        // The string switch matches exactly and is case-sensitive, so a lowercase code such as aud
        // falls through to the empty default.
        switch (currency) {
            case "AUD":
                payeeType = "BSB";
                break;
            case "CAD":
                payeeType = "transit";
                break;
            case "EUR":
                payeeType = "swift";
                break;
            default:
                payeeType = "";
                break;
        }
        return payeeType;
    }

    /**
     * Stores the fee-applied payee request under REMIT_PAYEE_DETAILS, replacing the value taken
     * from the arguments. It sets this fragment as the target so the next screen can reach it
     * through getTargetFragment(), and the new fragment replaces this one in content_frame.
     */
    private void openBankSelection(Bundle bundle) {
        PayeeCorriderBankSelectionFragment payeeCorriderBankSelectionFragment = new PayeeCorriderBankSelectionFragment();
        bundle.putParcelable("REMIT_PAYEE_DETAILS", presenter.applyFee(payeeDetails));
        payeeCorriderBankSelectionFragment.setArguments(bundle);
        payeeCorriderBankSelectionFragment.setTargetFragment(this, 0);
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, payeeCorriderBankSelectionFragment, getFragmentManager(), true, true);
    }


    /**
     * Unlike openBankSelection, this adds the detail fragment on top of this one with a back stack
     * entry instead of replacing it. The stored bank code type is empty for currencies that
     * getPayeeTypeForCurrency does not list.
     */
    private void openBankCodeDetail(String bankCode) {
        arguments8.putString("RMT_SELECTED_BANKCODE", bankCode);
        arguments8.putParcelable("REMIT_PAYEE_DETAILS", presenter.applyFee(payeeDetails));
        PayeeCorriderBankCodeDetailFragment payeeCorriderBankDetailFragment = new PayeeCorriderBankCodeDetailFragment();
        payeeCorriderBankDetailFragment.setArguments(arguments8);
        payeeCorriderBankDetailFragment.setTargetFragment(this, 0);
        addFragmentWithBackStack(com.lorsatix.fd_create.R.id.content_frame, payeeCorriderBankDetailFragment, getFragmentManager(), true, true);
    }

    /**
     * Renders one row per currencyCodes entry and reads and writes the fragment's selectedIndex
     * directly, so the adapter keeps no selection state of its own.
     */
    public class CorriderCurrencyAdapter extends RecyclerView.Adapter<CorriderCurrencyAdapter.ViewHolder> {


        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.dbid_text_title)
            TextView txtCurrency;
            @BindView(R.id.rmt_image_tick)
            ImageView tickImage;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            /**
             * The generated ViewHolder binding attaches this to the row's click. The extra last
             * row switches the fee header and footer to a second pair of texts and hides the remit
             * layout; any other row restores the first pair and shows the layout.
             */
            @OnClick
            public void OnClickViewAdapter(View view) {
                selectedIndex = getAdapterPosition();
                trackEvents("row click", String.format(getString(2131887029), currencyCodes[selectedIndex]));
                if (currencyCodes[selectedIndex].equals(getString(2131892018))) {
                    mTextFeeHdr.setText(getString(2131892001));
                    mLinearlayoutDBSRemit.setVisibility(View.GONE);
                    mTextFooter.setText(getString(2131892006));
                } else {
                    mTextFeeHdr.setText(getString(2131892000));
                    mLinearlayoutDBSRemit.setVisibility(View.VISIBLE);
                    mTextFooter.setText(getString(2131892005));
                }
                // A full refresh rebinds every row, so the tick moves from the old row to the new
                // one.
                CorriderCurrencyAdapter.this.notifyDataSetChanged();
            }
        }

        @Override
        public int getItemCount() {
            return currencyCodes.length;
        }

        @Override
        @NonNull
        public CorriderCurrencyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                                     int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View view = layoutInflater.inflate(2131559258, parent, false);

            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.txtCurrency.setText(currencyCodes[position]);
            holder.tickImage.setImageResource(2131231509);
            holder.tickImage.setVisibility(View.INVISIBLE);

            if (selectedIndex == position) {
                holder.tickImage.setVisibility(View.VISIBLE);
            } else {
                holder.tickImage.setVisibility(View.INVISIBLE);
            }

        }

    }
}
