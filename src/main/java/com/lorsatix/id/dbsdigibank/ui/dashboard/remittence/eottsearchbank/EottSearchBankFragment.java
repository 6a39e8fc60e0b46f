package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.eottsearchbank;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.ExtendedContract;
import com.lorsatix.ScreenContractView;
import com.lorsatix.StringUtils4;
import com.lorsatix.SwiftCodeByCountryRequest;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSEditText;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement.FetchBankNameResponse;
import com.lorsatix.ut_landing_extn.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * First step of the EOTT bank search: lists the distinct bank names of the cached swift-code
 * banks ("getSwiftCodeByCountry"), with search. Tapping a bank asks for that bank's swift codes in
 * the RPM_ISO_CODE country; the answer opens the city list, which passes this screen's target on
 * so the chosen branch goes back to whoever opened the search.
 */
public class EottSearchBankFragment extends AppBaseFragment<ScreenContractView> implements ExtendedContract {
    RecyclerView mListBankList;
    DBSEditText searchText;
    Group groupEmpty;
    private final List<String> bankNames = new ArrayList<>();

    public static EottSearchBankFragment newInstance(Bundle bundle) {
        EottSearchBankFragment fragment = new EottSearchBankFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean isSearchBarEnabled() {
        return true;
    }

    @Override
    public int layoutId() {
        return 2131558735;
    }

    @Override
    public void onData(Object data) {
        if (data instanceof FetchBankNameResponse) {
            Fragment fragment = EottCityListFragment.newInstance(getArguments());
            fragment.setTargetFragment(getTargetFragment(), getTargetRequestCode());
            addFragmentWithBackStack(com.lorsatix.fd_create.R.id.content_frame, fragment, getFragmentManager(), true, false);
        }
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View rootView) {
        mListBankList = rootView.findViewById(R.id.dbid_list_country_list);
        searchText = rootView.findViewById(R.id.dbid_text_title);
        groupEmpty = rootView.findViewById(R.id.dash_search_empty_group);
        searchText.setHint(getString(R.string.remittance_payee_corrider_search_bank_screen_desc));
        FetchBankNameResponse bankNameResponse = (FetchBankNameResponse) preferences2.getData("getSwiftCodeByCountry");
        // The response lists one row per branch; each bank name is shown once.
        Set<String> names = new LinkedHashSet<>();
        if (bankNameResponse != null && bankNameResponse.getSwiftCodeBanks() != null) {
            for (FetchBankNameResponse.CountryBankList bank : bankNameResponse.getSwiftCodeBanks()) {
                if (!StringUtils4.isBlank(bank.getBankName())) {
                    names.add(bank.getBankName());
                }
            }
        }
        bankNames.addAll(names);
        Collections.sort(bankNames);
        mListBankList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mListBankList.setAdapter(new EottBankListAdapter(bankNames));
        groupEmpty.setVisibility(bankNames.isEmpty() ? View.VISIBLE : View.GONE);
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filterBanks(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Case-insensitive substring match on the bank names, as on the city and branch screens.
     */
    private void filterBanks(CharSequence text) {
        List<String> shown;
        if (TextUtils.isEmpty(text)) {
            shown = bankNames;
        } else {
            shown = new ArrayList<>();
            for (String name : bankNames) {
                if (name.toLowerCase().contains(text.toString().toLowerCase())) {
                    shown.add(name);
                }
            }
        }
        if (shown.isEmpty()) {
            mListBankList.setVisibility(View.GONE);
            groupEmpty.setVisibility(View.VISIBLE);
        } else {
            groupEmpty.setVisibility(View.GONE);
            mListBankList.setVisibility(View.VISIBLE);
            mListBankList.setAdapter(new EottBankListAdapter(shown));
        }
    }

    private void onBankSelected(String bankName) {
        trackEvents(getScreenName(), "row click", String.format(getString(2131887029), bankName));
        getArguments().putString("EOTT_BANK_NAME", bankName);
        SwiftCodeByCountryRequest request = new SwiftCodeByCountryRequest();
        request.setCountryCode(getArguments().getString("RPM_ISO_CODE"));
        request.setBankName(bankName);
        request.setDistinctField("");
        presenter.showError(request);
    }

    public class EottBankListAdapter extends RecyclerView.Adapter<EottBankListAdapter.ViewHolder> {
        private final List<String> banks;

        public EottBankListAdapter(List<String> banks) {
            this.banks = banks;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(2131559557, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.mTextBankName.setText(banks.get(position));
        }

        @Override
        public int getItemCount() {
            return banks.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            final TextView mTextBankName;

            public ViewHolder(View itemView) {
                super(itemView);
                mTextBankName = itemView.findViewById(R.id.dbid_text_country_name);
                itemView.findViewById(R.id.dbid_linear_row_layout).setOnClickListener(
                        v -> {
                            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                                onBankSelected(banks.get(getAdapterPosition()));
                            }
                        });
            }
        }
    }
}
