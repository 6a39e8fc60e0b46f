/*
 * Shows a bottom sheet whose button records agreement, notifies the listener and closes the sheet,
 * while any other way of closing it reports a dismissal instead. The agreed flag links the two
 * paths: onClick sets it before calling dismiss(), so the onDismiss that follows skips the
 * dismissal callback. The listener has to be set through setListener after newInstance. It is
 * dropped in onDetach, after which neither callback fires.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.sid;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsatix.digiRM.R;
import com.lorsatix.utmf.purchase.ui.landing.ImportantNoteFragment;
import com.lorsatix.utmf.purchase.view.DBSButton;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class ImportantNoteSheet extends BottomSheetDialogFragment implements View.OnClickListener {
    public static final String TAG = ImportantNoteFragment.class.getSimpleName();

    private ImportantNoteListener listener;
    //Flag for the listener callback
    private boolean agreed;


    public static ImportantNoteSheet newInstance() {
        return new ImportantNoteSheet();
    }

    public void setListener(ImportantNoteListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // Set before dismiss() so that onDismiss, which runs as part of dismissing, sees it
            // and does not also report a dismissal.
            agreed = true;
            listener.onAgreeOnNote();
        }
        // Runs even with no listener set. In that case agreed stays false, but onDismiss finds no
        // listener and stays silent.
        dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment adds the returned view itself.
        View v = inflater.inflate(2131559579, container, false);
        DBSButton button = v.findViewById(R.id.btn_monthly_income);
        button.setOnClickListener(this);
        return v;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so a detached sheet does not call back into its host. Any onDismiss that runs
        // later does nothing.
        listener = null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Covers every close that did not go through onClick with a listener set, such as back
        // press or swiping, not only tapping outside.
        if (listener != null && !agreed)
            listener.onSheetDismissByTappingOutside();
    }


    public interface ImportantNoteListener {
        void onAgreeOnNote();

        void onSheetDismissByTappingOutside();
    }
}
