/*
 * Shows the important-note bottom sheet and tells its host whether the user agreed or dismissed it
 * in another way. The host registers a listener with setSheetDismissListener before showing it. A
 * button tap sets isAgreeOnNote and calls onAgreeOnNote before dismiss(), so the onDismiss that
 * follows sees the flag and does not also report a dismissal.
 */
package com.lorsatix.utmf.purchase.ui.landing;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsatix.utmf.purchase.R;
import com.lorsatix.utmf.purchase.view.DBSButton;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class ImportantNoteFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    public static final String TAG = "ImportantNoteFragment";
    private OnSheetDismissListener mListener;
    private boolean isAgreeOnNote;

    public static ImportantNoteFragment newInstance() {
        return new ImportantNoteFragment();
    }

    @Override
    public void onClick(View v) {
        if (mListener != null) {
            // The flag is set only when a listener exists, and before dismiss(), because onDismiss
            // runs as part of dismissing and reads it there.
            isAgreeOnNote = true;
            mListener.onAgreeOnNote();
        }
        dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
       View view =  inflater.inflate(R.layout.ut_purchase_fragment_important_note, container, false);
        DBSButton dbsButton = view.findViewById(R.id.dbid_btn_lanjut);
        dbsButton.setOnClickListener(this);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener on detach means any later dismiss event reaches no host.
        mListener = null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // onDismiss runs for every dismissal without agreement, such as a back press or a drag,
        // not only a tap outside.
        if (mListener != null && !isAgreeOnNote)
            mListener.onSheetDismissByTappingOutside();
    }

    public void setSheetDismissListener(OnSheetDismissListener listener) {
        this.mListener = listener;
    }

    public interface OnSheetDismissListener {
        void onSheetDismissByTappingOutside();

        void onAgreeOnNote();
    }
}
