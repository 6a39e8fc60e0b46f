/*
 * Second level of the LLD code picker: setUpFragmentUI reads the Category list that the
 * first-level screen put in the arguments under "SELECTED_LDD_SUB_CAT_LIST" and lists each
 * category by name. Tapping a row checks that category's SubCategory list. One entry with an empty
 * or "null" name ends the pick here: the code pops screens and sends the name and code to the
 * target fragment through onActivityResult. Any other non-empty list opens
 * GetLLDCodeDetailsFragment with that list. The target fragment and request code set by the
 * previous screen are passed along unchanged.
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

public class GetLldCodeSubCategoriesFragment extends AppBaseFragment<RemittenceView> implements BankCodeView {

    @BindView(R.id.category_list)
    RecyclerView mCategoryList;
    @BindView(R.id.dbid_text_title)
    DBSEditText searchText;
    @BindView(R.id.group_empty)
    Group groupEmpty;

    /**
     * Filled from the arguments in setUpFragmentUI; until then it is null.
     */
    private ArrayList<FetchLLDCodeResponse.Category> subCategories = null;
    private GetLldCodeCategoriesAdapter adapter;
    private boolean[] checkedStates;

    public GetLldCodeSubCategoriesFragment() {
    }

    Bundle argumentsq = getArguments();

    /**
     * Set on each row click to the tapped adapter position, which is then used to pick the item.
     */
    private int selectedPosition = -1;
    @Override
    public void showError(String screenName) {
    }

    @Override
    public int layoutId() {
        return 2131558735;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent,
                                   @Nullable Bundle savedInstanceState, @NonNull View view) {


        // Arguments are read here, after newInstance has attached the Bundle; they must carry the
        // list key, or the lines below fail.
        argumentsq = getArguments();

        searchText.setHint(getString(2131892220));
        subCategories = argumentsq.getParcelableArrayList("SELECTED_LDD_SUB_CAT_LIST");
        mCategoryList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new GetLldCodeCategoriesAdapter(subCategories);
        mCategoryList.setAdapter(adapter);
        checkedStates = new boolean[subCategories.size()];


    }

    /**
     * The caller's Bundle becomes this fragment's arguments, so its keys are what setUpFragmentUI
     * reads.
     */
    public static GetLldCodeSubCategoriesFragment newInstance(final Bundle bundle) {

        final GetLldCodeSubCategoriesFragment returnFragment = new GetLldCodeSubCategoriesFragment();

        returnFragment.setArguments(bundle);

        return returnFragment;
    }

    public class GetLldCodeCategoriesAdapter extends RecyclerView.Adapter<GetLldCodeCategoriesAdapter.ViewHolder> {
        ArrayList<FetchLLDCodeResponse.Category> items;

        public GetLldCodeCategoriesAdapter(ArrayList<FetchLLDCodeResponse.Category> items) {

            this.items = items;
        }

        @Override
        public void onBindViewHolder(@NonNull GetLldCodeCategoriesAdapter.ViewHolder holder, int position) {

            // Rows here show Category names, read with getCategoryName rather than the LLD name
            // used on the first screen.
            String value = items.get(position).getCategoryName();
            holder.mTextCountryName.setText(value);

        }

        @Override
        public int getItemCount() {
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
            public void OnClickViewAdapter(View v) {
                trackButtonClick("GetLldCodeSubCategoriesFragment_rowContainer");
                selectedPosition = getAdapterPosition();
                String selectedCatVal = items.get(selectedPosition).getCategoryName();

                ArrayList<FetchLLDCodeResponse.SubCategory> subCategories = items.get(selectedPosition).getSubCategories();
                // A single unnamed sub-category carries the code itself, so it goes straight back to the target.
                if (subCategories.size() == 1 && (subCategories.get(0).getName().isEmpty() || subCategories.get(0).getName().equalsIgnoreCase("null"))) {
                    // Because of the test above, this name is always empty or some casing of
                    // "null", such as "NULL"; a single entry with any other name, such as "Remit",
                    // goes to the else branch instead.
                    String lldName = subCategories.get(0).getName();
                    String lldValue = subCategories.get(0).getLldcode();
                    // popFragments is called with 2 before the result is sent, so the fragment
                    // manager is unwound before the onActivityResult call.
                    popFragments(2, getFragmentManager());

                    Intent data = new Intent();
                    data.putExtra("LLD_CODE_NAME", lldName);
                    data.putExtra("LLD_CODE_VALUE", lldValue);
                    data.putExtra("LLD_CODE_SET", true);
                    // The target's onActivityResult is called directly with RESULT_OK; the result
                    // travels under LLD_CODE_NAME, LLD_CODE_VALUE and LLD_CODE_SET, and
                    // LLD_CODE_SET is always true.
                    getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);
                    trackScreenView("Transfervalainputscreen");
                } else if (subCategories.size() > 0) {
                    Bundle bnd = new Bundle();
                    bnd.putString("SELECTED_LLD_SUB_CAT_VAL", selectedCatVal);
                    bnd.putParcelableArrayList("SELECTED_LDD_SUB_SUB_CAT_LIST", subCategories);
                    Fragment fragment = GetLLDCodeDetailsFragment.newInstance(bnd);
                    fragment.setTargetFragment(getTargetFragment(), getTargetRequestCode());
                    showFragment(
                            com.lorsatix.fd_create.R.id.content_frame,
                            fragment, getFragmentManager(), true, false);
                }
            }
        }
    }
}
