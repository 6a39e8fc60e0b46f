/*
 * Shows the receipts from its arguments as certificate rows, or an error view when the list is
 * missing or empty. CertificateFragment creates it through newInstance with the receipts not
 * marked "PLACEMENT". setUpFragmentUI reads them back. It either shows the container, list and
 * fdText with a CertificateListAdapter, or hides all three and shows noListError.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.certificatedeposit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ValueCallback2;
import com.lorsatix.Logger5;
import com.lorsatix.ReceiptListener;

import java.util.ArrayList;

public class DisbursementDepositFragment extends AppBaseFragment<ValueCallback2> implements ReceiptListener {

    @BindView(2131362652)
    RecyclerView certificatesList;
    @BindView(2131363831)
    View fdText;
    @BindView(2131365690)
    View recyclerLayout;
    @BindView(2131365241)
    View noListError;

    /**
     * The list goes into the arguments under "certificate_details", so it is restored with the
     * fragment's Bundle.
     */
    public static DisbursementDepositFragment newInstance(ArrayList<FDReceiptModelResponse> list) {
        DisbursementDepositFragment fragment = new DisbursementDepositFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("certificate_details", list);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int layoutId() {
        return 2131558725;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState,
                                @NonNull View rootView) {
        // Without arguments, nothing is set up and the views keep their layout visibility.
        Bundle args = getArguments();
        if (null != args) {
            try {

                ArrayList<FDReceiptModelResponse> fdReceiptModelResponses = args.getParcelableArrayList("certificate_details");

                // An empty list, as CertificateFragment passes when every receipt is a placement,
                // takes the else branch.
                if (fdReceiptModelResponses != null && fdReceiptModelResponses.size() > 0) {
                    recyclerLayout.setVisibility(View.VISIBLE);
                    certificatesList.setVisibility(View.VISIBLE);
                    fdText.setVisibility(View.VISIBLE);
                    noListError.setVisibility(View.GONE);
                    // A LinearLayoutManager stacks the rows vertically by default.
                    certificatesList.setLayoutManager(new LinearLayoutManager(getActivity()));
                    // The fragment itself is passed as the ReceiptListener.
                    CertificateListAdapter adapter =
                            new CertificateListAdapter(fdReceiptModelResponses, getActivity(),
                                    this);
                    certificatesList.setAdapter(adapter);

                } else {
                    recyclerLayout.setVisibility(View.GONE);
                    certificatesList.setVisibility(View.GONE);
                    fdText.setVisibility(View.GONE);
                    noListError.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                // The failure is only logged, and any visibility already set stays as it is.
                Logger5.errorChunked("FragmentHelper", "Error Exception " + e.getMessage());
            }
        }

    }

    @Override
    public void onReceiptsChanged() {

    }
}
