/*
 * Shows a cancellable bottom sheet with a title, a body, a continue button and a skip button, and
 * passes the two button actions to a WetSignListener given at construction. During construction,
 * ButterKnife.bind attaches WetSignBottomSheet_ViewBinding, which fills the four view fields. It
 * routes the continue button to btnContinue and the skip button to btnClose.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cconboarding.ocrFroDigiSign.util;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class WetSignBottomSheet extends BottomSheetDialog {

    @BindView(2131362194)
    DBSTextView title;

    @BindView(2131362191)
    DBSTextView body;

    @BindView(2131362192)
    DBSButton buttonContinue;

    @BindView(2131362193)
    Button buttonSkip;

    private final WetSignListener listener;

    /**
     * listener may be null; both click handlers then do nothing.
     */
    public WetSignBottomSheet(@NonNull Context context, WetSignListener listener) {
        super(context, 2131951908);
        this.listener = listener;
        initView();
    }

    private void initView() {
        // The layout is bound as a detached view, so the fields are filled before setContentView
        // attaches it to the sheet.
        View view = getLayoutInflater().inflate(2131558489, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        // Back press cancels the sheet, while a tap outside it does not.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }


    @OnClick
    void btnClose() {
        if(listener !=null){
            listener.onClose();
        }
    }


    @OnClick
    void btnContinue() {
        if(listener !=null){
            listener.onContinue();
        }
    }


    /**
     * Neither handler dismisses the sheet, so the implementer decides what happens after each
     * callback.
     */
    public interface WetSignListener{
        void onContinue();
        void onClose();
    }

}
