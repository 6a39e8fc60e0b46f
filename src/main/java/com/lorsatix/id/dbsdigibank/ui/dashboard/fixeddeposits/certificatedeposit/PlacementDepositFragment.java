/*
 * Shows a list of deposit certificates passed in through the fragment arguments, or an empty-state
 * view when there are none. newInstance stores the list under "certificate_details", and
 * setUpFragmentUI reads it back. setUpFragmentUI then either shows the list container, list and
 * heading and attaches a vertical list adapter, or hides them and shows the no-list view. The
 * fragment itself is handed to the adapter as its CertificateListener.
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
import com.lorsatix.CertificateListener;

import java.util.ArrayList;

public class PlacementDepositFragment extends AppBaseFragment<ValueCallback2> implements CertificateListener {

    @BindView(2131362652)
    RecyclerView certificatesList;

    @BindView(2131363831)
    View fdText;

    @BindView(2131365241)
    View noListError;

    @BindView(2131365690)
    View recyclerLayout;

    /**
     * The list goes in as a parcelable array list, so its elements must be Parcelable. A null list
     * is stored as null, which setUpFragmentUI later treats the same as an empty list.
     */
    public static PlacementDepositFragment newInstance(
            ArrayList<FDReceiptModelResponse> certificateListHolder) {
        PlacementDepositFragment fragment = new PlacementDepositFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelableArrayList("certificate_details", certificateListHolder);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int layoutId() {
        return 2131559503;
    }

    @Override
    public void onCertificateSelected() {

    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle bundle, @NonNull View view) {
        // Without arguments nothing is changed, so the views keep the visibilities from the
        // layout.
        Bundle arguments = getArguments();
        if (arguments != null) {
            try {
                ArrayList<FDReceiptModelResponse> certificateListHolder =
                        arguments.getParcelableArrayList("certificate_details");
                // An empty list and a missing list take the same path: only the no-list view stays
                // visible.
                if (certificateListHolder != null && certificateListHolder.size() > 0) {
                    recyclerLayout.setVisibility(View.VISIBLE);
                    certificatesList.setVisibility(View.VISIBLE);
                    fdText.setVisibility(View.VISIBLE);
                    noListError.setVisibility(View.GONE);
                    LinearLayoutManager
                            layoutManager = new LinearLayoutManager(getActivity());
                    certificatesList.setLayoutManager(layoutManager);
                    // The fragment is passed as the third argument, the CertificateListener that
                    // this class implements.
                    CertificateListAdapter certificateListAdapter = new CertificateListAdapter(certificateListHolder, getActivity(), this);
                    certificatesList.setAdapter(certificateListAdapter);
                } else {
                    recyclerLayout.setVisibility(View.GONE);
                    certificatesList.setVisibility(View.GONE);
                    fdText.setVisibility(View.GONE);
                    noListError.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                // Any exception while reading the list or building the adapter is logged with its
                // message and then swallowed. Views already toggled before the failure keep their
                // new visibility.
                Logger5.errorChunked("FragmentHelper", "Error Exception " + e.getMessage());
            }
        }
    }
}
