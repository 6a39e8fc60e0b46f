/*
 * Shows the distinct cities of the banks stored in preferences under getSwiftCodeByCountry as a
 * sorted, searchable list. setUpFragmentUI collects the city names into a set, drops null, sorts
 * them and shows them. Typing rebuilds the adapter from a filtered, sorted copy of that list. A
 * row click stores the bank response and the chosen city in the arguments bundle and opens
 * EottBranchDetailsFragment with those arguments. It also passes on this fragment's target so the
 * branch choice goes back to the original requester.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.eottsearchbank;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.lorsatix.ScreenContractView;
import com.lorsatix.ExtendedContract;
import com.lorsatix.StringUtils4;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSEditText;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement.FetchBankNameResponse;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.AnalyticsManager;
import com.lorsatix.ut_landing_extn.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EottCityListFragment extends AppBaseFragment<ScreenContractView> implements ExtendedContract {
    @BindView(R.id.dbid_list_country_list)
    RecyclerView mListCountryList;
    @BindView(R.id.dbid_text_title)
    DBSEditText searchText;
    @BindView(R.id.dash_search_empty_group)
    Group groupEmpty;
    private EottCityListAdapter adapter;
    private int selectedPosition = -1;
    /**
     * The set drops duplicate city names before they are copied into cityList; banks in "A", "B",
     * "A" give a list of "A" and "B".
     */
    Set<String> cities = new HashSet<>();
    FetchBankNameResponse bankResponse;
    /**
     * Full sorted city list; searches build filtered copies and leave this list unchanged.
     */
    List<String> cityList = new ArrayList<>();
    private String payeeType = "";
    private Bundle arguments6;
    private List<FetchBankNameResponse.CountryBankList> swiftCodeBanks;
    private boolean[] selectionFlags;

    public static EottCityListFragment newInstance(Bundle bundle) {
        EottCityListFragment bankCountryListFragment = new EottCityListFragment();
        bankCountryListFragment.setArguments(bundle);
        return bankCountryListFragment;
    }

    /**
     * No dialog is shown here. It builds an analytics event whose screen name and hierarchy are
     * formatted with the given currency code and sends it through trackWithVbOnly.
     */
    private void showErrorDialog(String currencyCode) {
        AnalyticsEvent aContext = AnalyticsManager.INSTANCE.createEvent(getString(2131891975));
        aContext.setAppScreeninfoName(String.format(getString(2131891986), currencyCode));
        aContext.setAppScreeninfoHierarchy(String.format(getString(2131891985), currencyCode));
        aContext.setAppScreeninfoSubsubcategory(currencyCode);
        aContext.setAppUserAccounttype(getAccountType3());
        trackWithVbOnly(getString(2131891975),aContext);
    }

    @Override
    public boolean isSearchBarEnabled() {
        return true;
    }

    @Override
    public void onData(Object data) {
        if (data instanceof FetchBankNameResponse) {
            // Replaces the current content with a new city list built from the same arguments
            // bundle.
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, newInstance(getArguments()), getFragmentManager(),true,false);

        }
    }

    @OnTextChanged(value = R.id.dbid_text_title, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void doOnTextChangedAction(CharSequence text, int start, int before, int count) {
        // An empty city list shows the empty state whatever the query is.
        if (cityList.isEmpty()) {
            mListCountryList.setVisibility(View.GONE);
            groupEmpty.setVisibility(View.VISIBLE);

        } else if (TextUtils.isEmpty(text)) {
            adapter = new EottCityListAdapter(cityList);
            mListCountryList.setAdapter(adapter);
            groupEmpty.setVisibility(View.GONE);
            mListCountryList.setVisibility(View.VISIBLE);


        } else {
            List<String> countryItems = new ArrayList<>();
            for (String countryItem : cityList) {
                // Case-insensitive substring match, so the query "port" keeps "Eastport" and "Port
                // Town" but drops "Hillside".
                if (!StringUtils4.isBlank(countryItem) && countryItem.toLowerCase().contains(text.toString().toLowerCase())) {
                    countryItems.add(countryItem);
                }
            }
            if (countryItems.size() > 0) {
                groupEmpty.setVisibility(View.GONE);
                mListCountryList.setVisibility(View.VISIBLE);
                // Natural String order is case-sensitive and is the same order used for the full
                // list in setUpFragmentUI.
                Collections.sort(countryItems);
                adapter = new EottCityListAdapter(countryItems);
                mListCountryList.setAdapter(adapter);
            } else {
                mListCountryList.setVisibility(View.GONE);
                groupEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int layoutId() {
        return 2131558735;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View rootView) {
        showErrorDialog((String) preferences2.getData("remitTransferFlowPayeeCurrencyCode"));
        searchText.setHint(getString(2131889514));
        arguments6 = getArguments();
        // Missing arguments become an empty bundle, so the payee type then falls to "corridor".
        if (arguments6 == null) {
            arguments6 = new Bundle();
        }
        if (arguments6.getBoolean("EOTT_PAYEE_TYPE")) {
            payeeType = "eott";
        } else {
            payeeType = "corridor";
        }
        // Bank data comes from preferences here, not from the arguments; the cast expects the
        // stored value to be a FetchBankNameResponse.
        FetchBankNameResponse bankNameResponse = (FetchBankNameResponse) preferences2.getData("getSwiftCodeByCountry");
        swiftCodeBanks = bankNameResponse.getSwiftCodeBanks();
        bankResponse = bankNameResponse;
        for (FetchBankNameResponse.CountryBankList bankList : swiftCodeBanks) {
            cities.add(bankList.getCityName());
        }
        // Entries with no city add null to the set. Removing it keeps null out of cityList, where
        // Collections.sort would throw on it.
        cities.remove(null);
        cityList.addAll(cities);
        mListCountryList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Sorted once here; the empty-query branch of doOnTextChangedAction reuses this order.
        Collections.sort(cityList);
        adapter = new EottCityListAdapter(cityList);
        mListCountryList.setAdapter(adapter);
        selectionFlags = new boolean[swiftCodeBanks.size()];
    }

    public class EottCityListAdapter extends RecyclerView.Adapter<EottCityListAdapter.ViewHolder> {

        /**
         * Shadows the fragment's cities set; positions in this adapter refer to this list, whether
         * full or filtered.
         */
        private final List<String> cities;

        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.dbid_text_country_name)
            TextView mTextCountryName;
            @BindView(R.id.dbid_text_badge_button)
            TextView mTextBadgeButton;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }


            @OnClick(R.id.dbid_linear_row_layout)
            public void OnClickViewAdapter(View view) {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                selectedPosition = getAdapterPosition();
                // The position indexes this adapter's list, so after a search the filtered city
                // shown in that row is the one chosen.
                String cityName = cities.get(selectedPosition);
                trackEvents(getScreenName(), "row click",String.format(getString(2131887029), cityName), String.format(getString(2131891986), preferences2.getData("remitTransferFlowPayeeCurrencyCode")));
                // Writes into the fragment's own arguments, and these arguments are then passed to
                // the branch fragment, which reads EOTT_BRANCH_OBJ and EOTT_SELECTED_CITY from
                // them.
                Bundle bankDataBundle = getArguments();
                bankDataBundle.putParcelable("EOTT_BRANCH_OBJ", bankResponse);
                bankDataBundle.putString("EOTT_SELECTED_CITY", cityName);
                Fragment fragment = EottBranchDetailsFragment.newInstanceWithArgs(getArguments());
                // Forwarding the target and request code lets EottBranchDetailsFragment return its
                // result straight to the fragment that opened this list.
                fragment.setTargetFragment(getTargetFragment(), getTargetRequestCode());
                addFragmentWithBackStack(com.lorsatix.fd_create.R.id.content_frame, fragment, getFragmentManager(),true,false);
            }
        }

        @Override
        public int getItemCount() {
            return cities.size();
        }

        public EottCityListAdapter(List<String> countryItems) {
            cities = countryItems;
        }

        @Override
        public EottCityListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(2131559557, parent, false);
            return new EottCityListAdapter.ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull EottCityListAdapter.ViewHolder viewHolder, int position) {
            String countryItem = cities.get(position);
            // Only the city name is set; the badge view is bound but keeps whatever the row layout
            // gives it.
            viewHolder.mTextCountryName.setText(countryItem);
        }
    }
}
