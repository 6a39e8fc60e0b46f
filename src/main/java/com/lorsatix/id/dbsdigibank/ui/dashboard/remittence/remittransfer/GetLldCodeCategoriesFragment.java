/*
 * Shows the top level of the LLD code picker: setUpFragmentUI reads a FetchLLDCodeResponse stored
 * in preferences2 under "getLLDCode" and lists its categories by name in a RecyclerView. Tapping a
 * row packs that category's name and its nested Category list into a Bundle and opens
 * GetLldCodeSubCategoriesFragment. This fragment's own target fragment and request code are passed
 * along, so the final pick reaches whoever opened this list. The response must already be stored
 * before this screen is set up.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer;

import android.content.Intent;
import android.os.Bundle;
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

import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSEditText;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittenceView;
import com.lorsatix.BankCodeView;
import com.lorsatix.ut_landing_extn.R;

import java.util.ArrayList;
import java.util.List;

public class GetLldCodeCategoriesFragment extends AppBaseFragment<RemittenceView> implements BankCodeView {

    @BindView(R.id.category_list)
    RecyclerView mCategoryList;
    @BindView(R.id.dbid_text_title)
    DBSEditText searchText;
    @BindView(R.id.group_empty)
    Group groupEmpty;


    public GetLldCodeCategoriesFragment() {
    }

    /**
     * Set by each row click to the adapter position of the tapped row; the click handler then
     * reads the item at that index.
     */
    private int selectedPosition = -1;

    @Override
    public void showError(String screenName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int layoutId() {
        return 2131558735;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent,
                                   @Nullable  Bundle savedInstanceState, @NonNull View view) {

        searchText.setHint(getString(2131892220));
        // The stored object is cast without a check, so anything other than a FetchLLDCodeResponse
        // under this key throws ClassCastException here.
        FetchLLDCodeResponse response = (FetchLLDCodeResponse) preferences2.get("getLLDCode");

        ArrayList<FetchLLDCodeResponse.LldCategory> mCategoryArrayList = response.getLldCategory();
        mCategoryList.setLayoutManager(new LinearLayoutManager(getActivity()));
        GetLldCodeCategoriesAdapter adapter = new GetLldCodeCategoriesAdapter(mCategoryArrayList);
        mCategoryList.setAdapter(adapter);
    }

    public class GetLldCodeCategoriesAdapter extends RecyclerView.Adapter<GetLldCodeCategoriesAdapter.ViewHolder> {
        List<FetchLLDCodeResponse.LldCategory> items;

        public GetLldCodeCategoriesAdapter(List<FetchLLDCodeResponse.LldCategory> items) {

            this.items = items;
        }

        @Override
        public void onBindViewHolder(@NonNull GetLldCodeCategoriesAdapter.ViewHolder holder, int position) {

            // Only the category name is shown; the badge view bound in the holder is not touched
            // here.
            String value = items.get(position).getLldName();
            holder.mTextCountryName.setText(value);

        }

        @Override
        public int getItemCount() {
            // The row count follows the category list size, so an empty list shows no rows.
            return items.size();
        }

        @NonNull
        @Override
        public GetLldCodeCategoriesAdapter.ViewHolder
        onCreateViewHolder(@NonNull ViewGroup parent,
                           int viewType) {

            View view = LayoutInflater.from(parent.getContext()).inflate(2131559557, parent, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.text_country_name)
            TextView mTextCountryName;

            @BindView(R.id.text_badge_button)
            TextView mTextBadgeButton;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            @OnClick(R.id.row_container_view)
            public void OnClickViewAdapter(View view) {
                trackButtonClick("GetLldCodeCategoriesFragment_rowContainer");
                // Taken at click time, so the index reflects where the row sits in the adapter now
                // rather than when it was bound.
                selectedPosition = getAdapterPosition();

                String selectedCat = items.get(selectedPosition).getLldName();


                ArrayList<FetchLLDCodeResponse.Category> categories = items.get(selectedPosition).getCategories();


                Bundle bnd = new Bundle();
                // The list key must match the "SELECTED_LDD_SUB_CAT_LIST" key that
                // GetLldCodeSubCategoriesFragment reads in setUpFragmentUI, or the next screen
                // gets no list.
                bnd.putString("SELECTED_LDD_CATEGORY", selectedCat);
                bnd.putParcelableArrayList("SELECTED_LDD_SUB_CAT_LIST", categories);

                Fragment fragment = GetLldCodeSubCategoriesFragment.newInstance(bnd);

                // Forwarding the existing target and request code, rather than this fragment, lets
                // the deepest screen send the chosen code straight to the original requester.
                fragment.setTargetFragment(getTargetFragment(), getTargetRequestCode());

                showFragment(
                        com.lorsatix.fd_create.R.id.content_frame,
                        fragment, getFragmentManager(), true, false);
            }
        }
    }
}
