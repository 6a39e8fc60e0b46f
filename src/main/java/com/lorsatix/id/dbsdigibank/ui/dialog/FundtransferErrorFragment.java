/*
 * Shows a fund transfer error dialog from the DialogActionData stored under "params". It has a
 * title, a description, an OK button, a secondary "ubah" button and a back button. Each of the
 * three clicks dismisses the dialog first and then, if a Listener is set, reports the target
 * request code to the matching Listener method. The listener is set by newInstance or setListener
 * and kept in a plain field.
 */
package com.lorsatix.id.dbsdigibank.ui.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.lorsatix.DialogActionData;
import com.lorsatix.ValueCallback2;
import com.lorsatix.dbsa.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppDialogFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class FundtransferErrorFragment extends AppDialogFragment<ValueCallback2>
{
    /**
     * May be null. Every click handler checks it, so without a listener a click only dismisses the
     * dialog.
     */
    private Listener mListener;

    /**
     * Nullable, and setUpFragmentUI checks it before changing the icon.
     */
    @BindView(com.lorsatix.digiprime_extn.R.id.btn_back)
    @Nullable
    public ImageView mBtnBack;

    @BindView(com.lorsatix.digiRM.R.id.btn_ok)
    Button mBtnConfirm;

    @BindView(com.lorsatix.digiprime_extn.R.id.btn_ubah)
    Button mBtnUbah;

    @BindView(com.lorsatix.digiprime_extn.R.id.textDescription)
    DBSTextView mTextDescription;

    @BindView(com.lorsatix.digiprime_extn.R.id.tv_title)
    DBSTextView mTvTitle;

    /**
     * Packs the data under "params" and records the target fragment and request code. The code is
     * what the listener later receives.
     */
    public static FundtransferErrorFragment newInstance(Fragment targetFragment,
                                                        int code,
                                                        DialogActionData dialogActionData,
                                                        @NonNull Listener listener, String screenName) {
        FundtransferErrorFragment fragment = new FundtransferErrorFragment();
        Bundle args = new Bundle();
        args.putParcelable("params", dialogActionData);
        fragment.setArguments(args);
        fragment.setTargetFragment(targetFragment, code);
        fragment.setListener(listener);
        return fragment;
    }

    public void setListener(Listener listener) {
        this.mListener = listener;
    }


    @Override
    public int layoutId()
    {
        return R.layout.fragment_fundtransfer_error;
    }

    /**
     * Dismisses the dialog and then reports the request code through onDialogDismissClicked.
     */
    @OnClick
    public void onBackClicked()
    {
        dismiss();
        if (this.mListener != null)
        {
            this.mListener.onDialogDismissClicked(getTargetRequestCode());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the no-action-bar theme applies before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.Theme_AppCompat_NoActionBar);
    }

    @Optional
    @OnClick
    public void onOkClicked()
    {
        dismiss();
        if (this.mListener != null)
        {
            this.mListener.onOkRequested(getTargetRequestCode());
        }
    }

    @Optional
    @OnClick
    public void onUbahClicked()
    {
        dismiss();
        if (this.mListener != null)
        {
            this.mListener.onUbahRequested(getTargetRequestCode());
        }
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent paramIntent, @Nullable Bundle paramBundle, @NonNull View paramView)
    {
        Bundle localBundle = getArguments();
        // Without arguments or "params", every view keeps its layout default.
        if ((localBundle == null) || (localBundle.getParcelable("params") == null)) {
            return;
        }
        if (mBtnBack != null) {
            // Replaces the back button's icon with a close drawable whenever the back view is
            // present.
            mBtnBack.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_action_close);
        }
        DialogActionData data =  (DialogActionData)localBundle.getParcelable("params");
        String title = data.getTitle();
        String description = data.getDescription();
        String confirmLabel = data.getConfirmLabel();
        String secondaryBtnText = data.getSecondaryBtnText();
        // This uses a null check, not the empty check used for the title. An empty string
        // therefore keeps the ubah button visible with an empty label.
        mBtnUbah.setVisibility(secondaryBtnText != null?View.VISIBLE:View.GONE);
        if(secondaryBtnText != null) {
            mBtnUbah.setText(secondaryBtnText);
        }
        if(!TextUtils.isEmpty(title)) {
            mTvTitle.setText(title);
        } else {
            mTvTitle.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(description)) {
            mTextDescription.setText(description);
        } else {
            mTextDescription.setVisibility(View.GONE);
        }
        // The confirm button is never hidden here. With no label it keeps the text from the
        // layout.
        if(mBtnConfirm != null && !TextUtils.isEmpty(confirmLabel)) {
            mBtnConfirm.setText(confirmLabel);
        }
    }

    /**
     * Each method receives the request code that was given to newInstance.
     */
    public interface Listener
    {
        void onDialogDismissClicked(int paramInt);

        void onOkRequested(int paramInt);

        void onUbahRequested(int paramInt);
    }
}
