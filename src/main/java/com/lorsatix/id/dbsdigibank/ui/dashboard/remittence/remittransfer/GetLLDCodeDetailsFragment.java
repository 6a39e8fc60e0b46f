/*
 * Shows a list of LLD sub-category entries passed in through the fragment arguments and returns
 * the one the user taps to the target fragment. setUpFragmentUI reads the list under the
 * SELECTED_LDD_SUB_SUB_CAT_LIST key, hands it to the inner adapter, and sets the search hint and
 * the title. Each row shows a name and its lldcode. Tapping a row removes this fragment, then
 * sends the name, the code and a set flag in an Intent to the target fragment's onActivityResult
 * with RESULT_OK.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorsatix.BankCodeView;
import com.lorsatix.PerformanceTraceHelper;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSEditText;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittenceView;
import com.lorsatix.ut_landing_extn.R;

import java.util.ArrayList;
import java.util.List;

public class GetLLDCodeDetailsFragment extends AppBaseFragment<RemittenceView> implements BankCodeView {

    @BindView(com.lorsatix.ut_landing_extn.R.id.list_countryList)
    RecyclerView mListCountryList;

    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title)
    DBSEditText searchText;

    @BindView(com.lorsatix.ut_landing_extn.R.id.group_empty)
    Group groupEmpty;

    private ArrayList<FetchLLDCodeResponse.SubCategory> subCategories = null;
    /**
     * Starts at -1 and then holds the adapter position of the last tapped row.
     */
    private int selectedPosition = -1;
    private GetLldCodeCategoriesAdapter adapter;

    private final FetchLLDCodeResponse lldCodeResponse = new FetchLLDCodeResponse();
    Bundle arguments = getArguments();

    @Override
    public void showError(String screenName) {
        //empty
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_country_propose_list;
    }

    @Override
    public void setUpFragmentUI(@NonNull final Intent intent, @Nullable Bundle savedInstanceState, @NonNull View v) {
        searchText.setHint(getString(R.string.id_remittance_hint_type_search_lldcode));
        arguments = getArguments();
        searchText.setHint(getString(R.string.id_remittance_hint_type_search_lldcode));
        // The bundle given to newInstance is expected to carry a parcelable list under this key,
        // because the adapter sizes itself from that list. The same list object is shared with the
        // adapter.
        subCategories = arguments.getParcelableArrayList("SELECTED_LDD_SUB_SUB_CAT_LIST");

        mListCountryList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new GetLldCodeCategoriesAdapter(subCategories);
        mListCountryList.setAdapter(adapter);

        setTitle(getString(R.string.details));
    }

    /**
     * Arguments are attached before the fragment is shown, so setUpFragmentUI can read the list
     * back from them.
     */
    public static GetLLDCodeDetailsFragment newInstance(Bundle arguments) {
        final GetLLDCodeDetailsFragment fragment = new GetLLDCodeDetailsFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * A non-static inner class, so its view holders can reach the fragment's selectedPosition and
     * its tracking, removal and target-fragment methods.
     */
    public class GetLldCodeCategoriesAdapter extends RecyclerView.Adapter<GetLldCodeCategoriesAdapter.ViewHolder> {

        private final List<FetchLLDCodeResponse.SubCategory> items;

        public GetLldCodeCategoriesAdapter(List<FetchLLDCodeResponse.SubCategory> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // name fills the text_name view and lldcode fills the text_description view; these are
            // the views held in mTextBranchName and mTextSwiftCode.
            final FetchLLDCodeResponse.SubCategory item = items.get(position);
            holder.mTextBranchName.setText(item.getName());
            holder.mTextSwiftCode.setText(item.getLldcode());
        }

        @Override
        @NonNull
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.remit_spinner_drop_down_layout, parent, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.text_name)
            TextView mTextBranchName;

            @BindView(R.id.text_description)
            TextView mTextSwiftCode;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            @OnClick(R.id.rowContainer)
            public void OnClickViewAdapter(View view) {
                trackButtonClick("GetLLDCodeDetailsFragment_rowContainer");
                // The position is read from the holder at tap time rather than captured at bind
                // time, so it matches the row's current place in the adapter.
                selectedPosition = getAdapterPosition();
                final String name = items.get(selectedPosition).getName();
                final String lldcode = items.get(selectedPosition).getLldcode();
                // The fragment is removed before the result is delivered; the argument 3 is passed
                // to removeFragment as it stands.
                removeFragment(3, getFragmentManager());
                Intent resultIntent = new Intent();
                resultIntent.putExtra("LLD_CODE_NAME", name);
                resultIntent.putExtra("LLD_CODE_VALUE", lldcode);
                // Example: tapping a row with name X and code Y sends LLD_CODE_NAME=X,
                // LLD_CODE_VALUE=Y and LLD_CODE_SET=true.
                resultIntent.putExtra("LLD_CODE_SET", true);

                // The receiver is the fragment set as this fragment's target, and it gets back the
                // request code it was set with.
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, resultIntent);
                PerformanceTraceHelper.sleepBriefly();
                trackScreenView("Transfervalainputscreen");
            }
        }
    }
}
