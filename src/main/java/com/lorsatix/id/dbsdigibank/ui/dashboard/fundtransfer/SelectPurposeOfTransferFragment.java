/*
 * A screen that lists transfer purposes and returns the tapped one to its target fragment.
 * setUpFragmentUI builds the adapter on the still-empty purposes list, together with the value
 * chosen earlier from the arguments, then asks the presenter to fetch purposes. onData then
 * replaces both the local list and the adapter's contents. onPositionClicked pops this screen and
 * sends the ConsentItem at that position.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ErrorCodeRules;
import com.lorsatix.ConsentItem;

import java.util.ArrayList;
import java.util.List;

public class SelectPurposeOfTransferFragment extends AppBaseFragment<FundTransferPresenter>
        implements TransferPurposeAdapter.OnPurposeSelectListener, ErrorCodeRules {
    /**
     * onPositionClicked indexes this list, so it must match the adapter's contents; onData
     * replaces both together to keep the positions aligned.
     */
    List<ConsentItem> purposes = new ArrayList<>();
    TransferPurposeAdapter adapter;
    @BindView(2131365679)
    RecyclerView mPurposeOfTransferList;

    String selectedPurpose = "";
    private Bundle arguments2;

    public static SelectPurposeOfTransferFragment newInstance(Bundle bundle) {
        SelectPurposeOfTransferFragment selectPurposeOfTransferFragment = new SelectPurposeOfTransferFragment();
        selectPurposeOfTransferFragment.setArguments(bundle);
        return selectPurposeOfTransferFragment;
    }

    @Override
    public int layoutId() {
        return 2131558735;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent startingIntent, @Nullable Bundle savedInstanceState, @NonNull View rootView) {
        setTitle(getString(2131887275));
        arguments2 = getArguments();
        // An empty Bundle fallback makes the lookup below return null instead of failing when no
        // arguments were given.
        if (arguments2 == null)
            arguments2 = new Bundle();
        selectedPurpose = arguments2.getString("FUND_TRANSFER_PURPOSE_VALUE");
        mPurposeOfTransferList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new TransferPurposeAdapter(purposes, selectedPurpose);
        mPurposeOfTransferList.setAdapter(adapter);
        adapter.setListener(this);
        presenter.fetchTransferPurposes();
    }

    @Override
    public void onPositionClicked(int position) {
        // The screen is popped before the result is delivered, and the request code is always 108,
        // not getTargetRequestCode.
        popFragments(1, getFragmentManager());
        Intent intent = new Intent();
        intent.putExtra("FUND_TRANSFER_PURPOSE_VALUE", purposes.get(position));
        getTargetFragment().onActivityResult(108, Activity.RESULT_OK,
                intent);

    }

    @Override
    public void handleBackPressed() {
        popFragment(getFragmentManager());
    }

    @Override
    public void onData(Object data) {
        purposes = (ArrayList<ConsentItem>) data;
        adapter.replacePurposes((ArrayList<ConsentItem>) data);

    }


    @Override
    public void showError(String message) {
        // Do nothing
    }
}
