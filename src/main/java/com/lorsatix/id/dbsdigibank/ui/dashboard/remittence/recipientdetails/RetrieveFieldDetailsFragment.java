/*
 * Shows a pick list for one payee field and returns the tapped value to the fragment that opened
 * it. setUpFragmentUI reads the cached field-type response from preferences2. It then picks
 * relationship types, residency statuses or beneficiary categories according to the "field_type"
 * argument and hands that list to the inner adapter. A row tap records the position, removes this
 * fragment and calls the target fragment's onActivityResult with the chosen string under
 * "field_value". A caller must therefore set a target fragment and request code before showing it.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.recipientdetails;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorsatix.BankCodeView;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittenceView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.country.RetrievePayeeFieldTypesResponse;

import java.util.List;

public class RetrieveFieldDetailsFragment extends AppBaseFragment<RemittenceView> implements BankCodeView {

    @BindView(R.id.recycler_view)
    RecyclerView mRelationshipStatusList;

    private Bundle arguments;
    List<String> relationshipTypes = null;
    List<String> residencyStatuses = null;
    List<String> beneficiaryCategories = null;
    List<String> selectedItems = null;
    String fieldType = "";
    /**
     * Stays -1 until a row is tapped, then holds the adapter position used to read the returned
     * value.
     */
    private int selectedPosition = -1;
    RetrievePayeeFieldTypesResponse payeeFieldTypes = null;


    @Override
    public int layoutId() {
        return R.layout.fragment_relationship_select;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View rootView) {
        setTitle(getString(R.string.remittance_transfer_relationship));
        arguments = getArguments();
        if (arguments == null) arguments = new Bundle();
        // The response must already be cached under this key, because each load method below reads
        // from it.
        payeeFieldTypes = (RetrievePayeeFieldTypesResponse) preferences2.getData("retrievePayeeFieldTypes");
        fieldType = getArguments().getString("field_type");
        // Only these three values select a list; any other value leaves selectedItems null when
        // the adapter is built.
        switch (fieldType) {
            case "RELATIONSHIP":
                selectedItems = loadRelationshipTypes();
                break;
            case "RESIDENCE":
                selectedItems = loadResidencyStatuses();
                break;
            case "BENECAT":
                selectedItems = loadBeneficiaryCategories();
                break;
        }
        mRelationshipStatusList.setLayoutManager(new LinearLayoutManager(getActivity()));
        RetrieveFieldDetailsAdapter adapter = new RetrieveFieldDetailsAdapter(selectedItems);
        mRelationshipStatusList.setAdapter(adapter);

    }

    @Override
    public void showError(String message) {

    }

    /**
     * Each load method stores the list in its own field and also returns it.
     */
    private List<String> loadRelationshipTypes() {
        relationshipTypes = payeeFieldTypes.getRelationshipType();
        return relationshipTypes;
    }

    private List<String> loadResidencyStatuses() {
        residencyStatuses = payeeFieldTypes.getResidencyStatus();
        return residencyStatuses;
    }
    private List<String> loadBeneficiaryCategories() {
        beneficiaryCategories = payeeFieldTypes.getBeneficiaryCategory();
        return beneficiaryCategories;
    }

    public class RetrieveFieldDetailsAdapter extends RecyclerView.Adapter<RetrieveFieldDetailsAdapter.ViewHolder> {

        List<String> items;

        public RetrieveFieldDetailsAdapter(List<String> items) {
            this.items = items;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            String model = items.get(position);
            holder.mTextField.setText(model);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        @NonNull
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_relationship, parent, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.text_header)
            TextView mTextField;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            @OnClick(R.id.main_ui)
            public void OnClickViewAdapter(View item) {
                // The position is captured before the fragment is removed, and items.get reads it
                // back to build the result.
                setSelectedPosition(getAdapterPosition());
                removeFragment(1, getFragmentManager());
                Intent data = new Intent();
                data.putExtra("field_value", items.get(getSelectedPosition()));
                // Echoes the request code given when the target was set, along with RESULT_OK, so
                // the caller can tell which field was picked.
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);
            }
        }
    }

    private int getSelectedPosition() {
        return selectedPosition;
    }

    private void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
