/*
 * Sets up an NFC screen for updating an e-money card. Setup copies the launch settings from the
 * fragment arguments into inherited fields and looks up the device's default NFC adapter. A
 * disabled adapter is reported through onNfcDisabled both at setup and on every resume. When a tag
 * is found, the base class handles it first, and onCardRead then runs on the UI thread.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.Objects;

@RequiresApi(api = Build.VERSION_CODES.KITKAT)
public class EmoneyNfcFragment extends NfcBaseFragment {

    NfcAdapter nfcAdapter;

    @Override
    public int layoutId() {
        return 2131558932;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent launchIntent, @Nullable Bundle savedInstanceState, @NonNull View fragmentView) {
        super.setUpFragmentUI(launchIntent, savedInstanceState, fragmentView);
        getActivity().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        launchSource = "FROM_EMONEY_UPDATE_FRAGMENT";
        // If the argument bundle is null, requireNonNull throws. An absent boolean key simply
        // reads as false.
        saveTransaction = Objects.requireNonNull(getArguments()).getBoolean("SAVE_TRANSACTION");
        customerDetails = Objects.requireNonNull(getArguments()).getParcelable("CUSTOMER_DETAILS");
        repeatTransaction = Objects.requireNonNull(getArguments()).getBoolean("IS_REPEAT_TRANSACTION");
        // Unlike the boolean flags, a missing IS_COMING_FROM string or EXECUTE_BILL_RESPONSE
        // parcelable makes setup throw.
        comingFrom  = Objects.requireNonNull(getArguments().getString("IS_COMING_FROM"));
        executeBillResponse = Objects.requireNonNull(getArguments().getParcelable("EXECUTE_BILL_RESPONSE"));
        refreshNfcStatus();
        nfcAdapter = NfcAdapter.getDefaultAdapter(getContext());
        // nfcEnabled records the state at setup. onResume checks again, because NFC can be
        // switched on while the screen is away.
        nfcEnabled = nfcAdapter.isEnabled();
        // When NFC is off, any open NFC dialog is dismissed and the status refreshed, and then the
        // adapter is checked again. onNfcDisabled fires only if NFC is still off after that.
        if (!nfcAdapter.isEnabled()) {
            dismissNfcDialog();
            refreshNfcStatus() ;
            if (!nfcAdapter.isEnabled()) {
                onNfcDisabled();
            }
        }
    }

    @Override
    public void onTagDiscovered(Tag tag) {
        super.onTagDiscovered(tag);
        // onCardRead is posted to the UI thread because this tag callback may arrive on another
        // thread.
        getActivity().runOnUiThread(()->onCardRead());
    }

    /**
     * The given bundle becomes the arguments as-is, so it must carry every key that
     * setUpFragmentUI reads as required.
     */
    public static EmoneyNfcFragment newInstance(Bundle bundle){
        Bundle args = bundle;
        EmoneyNfcFragment fragment = new EmoneyNfcFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The same dismiss, refresh and recheck as at setup, repeated on each resume so that a
        // change made in the system settings is picked up.
        dismissNfcDialog();
        refreshNfcStatus() ;
        if (!nfcAdapter.isEnabled()) {
            onNfcDisabled();
        }
    }
}
