/*
 * Shows transfer purposes from a RemitFTPurposesResponse cached in preferences2 under
 * "remittancePurposes" and returns the tapped one to the target fragment. setUpFragmentUI loads
 * the list, wraps it in the inner adapter and attaches the adapter to the RecyclerView. A row tap
 * records its position, removes this fragment, and sends the purpose name as the "selectedPurpose"
 * extra with RESULT_OK to the target fragment's onActivityResult. The caller therefore needs to
 * set a target fragment and request code before showing this screen.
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

import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.BankCodeView;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSEditText;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittenceView;

import java.util.ArrayList;
import java.util.List;

public class TransferPurposeFragment extends AppBaseFragment<RemittenceView> implements BankCodeView{


    private TransferPurposeFragmentAdapter adapter;
    /**
     * Index of the last tapped row; it stays -1 until a row is clicked.
     */
    private int selectedPosition = -1;

    private ArrayList<RemitFTPurposesResponse.RemitPurpose> purposes = null;

    /**
     * setUpFragmentUI assigns this field again, so the value taken at construction is replaced
     * there.
     */
    Bundle arguments = getArguments();

    @BindView(com.lorsatix.ut_landing_extn.R.id.find_bank_list)
    RecyclerView mPurposeList;

    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title)
    DBSEditText searchText;

    @BindView(com.lorsatix.ut_landing_extn.R.id.group_empty)
    Group groupEmpty;


    @Override
    public int layoutId() {
        return 2131558735;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {

        searchText.setHint(getString(2131891888));
        arguments = getArguments();
        // Precondition: a RemitFTPurposesResponse must already be stored under this key, because
        // both the cast and the getRemitPurposes call rely on it.
        RemitFTPurposesResponse remitFTPurposesResponse = (RemitFTPurposesResponse) preferences2.getValue("remittancePurposes");
        purposes = remitFTPurposesResponse.getRemitPurposes();

        mPurposeList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter keeps the same list reference, so adapter positions index directly into
        // purposes.
        adapter = new TransferPurposeFragmentAdapter(purposes);
        mPurposeList.setAdapter(adapter);
        setTitle(getString(2131886088));

    }

    /**
     * A non-static inner class, so its ViewHolder can write selectedPosition and call the
     * fragment's removeFragment, getTargetFragment and getTargetRequestCode.
     */
    public class TransferPurposeFragmentAdapter extends RecyclerView.Adapter<TransferPurposeFragmentAdapter.ViewHolder> {

        private final List<RemitFTPurposesResponse.RemitPurpose> purposes;

        public TransferPurposeFragmentAdapter(List<RemitFTPurposesResponse.RemitPurpose> countries) {

            this.purposes = countries;
        }

        @Override
        public int getItemCount() {

            return this.purposes.size();
        }

        /**
         * Only the purpose name is set on the row; mTextBadgeButton is bound but never written
         * here.
         */
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

            // Set data to view
            String country = purposes.get(position).getPurposeName();

            holder.mTextCountryName.setText(country);

        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext()).inflate(2131559557, parent, false);
            return new ViewHolder(view);
        }

        /**
         * ButterKnife.bind fills these fields and attaches the row click handler through the
         * generated ViewHolder binding class.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.purpose_name)
            TextView mTextCountryName;

            @BindView(R.id.purpose_code)
            TextView mTextBadgeButton;

            public ViewHolder(View itemView) {

                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            @OnClick
            public void OnClickViewAdapter(View view) {

                // getAdapterPosition gives the row's current position in the adapter, and that
                // position indexes the purposes list.
                selectedPosition = getAdapterPosition();
                String purpose = purposes.get(selectedPosition).getPurposeName();
                TransferPurposeFragment.this.removeFragment(1,getFragmentManager());
                Intent resultIntent = new Intent();
                resultIntent.putExtra("selectedPurpose", purpose);
                // The result goes straight to the target fragment's onActivityResult with the
                // request code that fragment was registered under, not through the activity.
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, resultIntent);
            }

        }
    }

    /**
     * This BankCodeView callback is empty, so this screen shows nothing for it.
     */
    @Override
    public void showError(String bankName) {

    }
}
