/*
 * Binds the back, title, description, OK and ubah views of the fund transfer error layout to the
 * fragment's fields. Click listeners send the three buttons to onBackClicked, onOkClicked and
 * onUbahClicked. unbind clears every field and detaches the listeners, and it can run only once.
 */
package com.lorsatix.id.dbsdigibank.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppDialogFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class FundtransferErrorFragment_ViewBinding extends AppDialogFragment_ViewBinding {
    private FundtransferErrorFragment target;

    private View backView;

    private View okView;

    private View ubahView;

    @UiThread
    public FundtransferErrorFragment_ViewBinding(FundtransferErrorFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // btn_back and btn_ubah come from the imported digiprime_extn R class, while btn_ok is
        // taken from the digiRM R class.
        view = ViewFinder.findRequiredView(source, R.id.btn_back, "method 'onBackClicked'");
        target.mBtnBack = ViewFinder.castView(view, R.id.btn_back, "field 'mBtnBack'", ImageView.class);
        backView = view;
        // A back click runs onBackClicked, which notifies onDialogDismissClicked.
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.onBackClicked();
            }
        });
        target.mTvTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", DBSTextView.class);
        target.mTextDescription = ViewFinder.findRequiredViewAsType(source, R.id.textDescription, "field 'mTextDescription'", DBSTextView.class);
        view = ViewFinder.findRequiredView(source, com.lorsatix.digiRM.R.id.btn_ok, "field 'mBtnConfirm'");
        target.mBtnConfirm = ViewFinder.castView(view, com.lorsatix.digiRM.R.id.btn_ok, "field 'mBtnConfirm'", Button.class);
        okView = view;
        // An OK click runs onOkClicked, which notifies onOkRequested.
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.onOkClicked();
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.btn_ubah, "field 'mBtnUbah'");
        target.mBtnUbah = ViewFinder.castView(view, R.id.btn_ubah, "field 'mBtnUbah'", Button.class);
        ubahView = view;
        // An ubah click runs onUbahClicked, which notifies onUbahRequested.
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.onUbahClicked();
            }
        });
    }

    @Override
    public void unbind() {
        FundtransferErrorFragment target = this.target;
        // Calling unbind again after the bindings are cleared throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBtnBack = null;
        target.mTvTitle = null;
        target.mTextDescription = null;
        target.mBtnConfirm = null;
        target.mBtnUbah = null;

        // Detaches all three listeners so the buttons no longer reach the fragment once its fields
        // are null.
        backView.setOnClickListener(null);
        backView = null;
        okView.setOnClickListener(null);
        okView = null;
        ubahView.setOnClickListener(null);
        ubahView = null;

        super.unbind();
    }
}
