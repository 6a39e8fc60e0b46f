/*
 * Shows an error or information dialog whose title, description and confirm label come from a
 * DialogActionData that newInstance stores in the arguments under "params". Once the views are
 * bound, setUpFragmentUI reads that parcelable and fills the views, hiding any text view whose
 * value is empty. Each button dismisses the dialog and then reports the target request code to one
 * ErrorInfoListener. That listener is the target fragment if it implements the interface,
 * otherwise the host activity if it does.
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

import com.lorsatix.dbsa.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppDialogFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ValueCallback2;
import com.lorsatix.DialogActionData;

public class CommonErrorInfoFragment extends AppDialogFragment<ValueCallback2> {

    @BindView(2131363349)
    DBSTextView mTvTitle;

    @BindView(2131362982)
    DBSTextView mTextDescription;

    @Nullable
    @BindView(com.lorsatix.digiprime_extn.R.id.btn_back)
    public ImageView mBtnBack;

    @BindView(com.lorsatix.digiprime_extn.R.id.btn_confirm)
    Button mBtnConfirm;


    /**
     * The request code given here comes back through getTargetRequestCode() in both listener
     * calls, so one listener can tell apart several dialogs it opened.
     */
    public static CommonErrorInfoFragment newInstance(Fragment targetFragment, int targetRequestCode, DialogActionData dialogActionData) {
        CommonErrorInfoFragment fragment = new CommonErrorInfoFragment();

        Bundle args = new Bundle();
        args.putParcelable("params", dialogActionData);
        fragment.setArguments(args);
        fragment.setTargetFragment(targetFragment, targetRequestCode);
        return fragment;
    }

    @Override
    public int layoutId() {
        return 2131558891;
    }

    @OnClick
    public void onBackClicked() {
        // Dismissal happens before any listener lookup, so a click with no listener still closes
        // the dialog.
        dismiss();
        // The target fragment takes precedence; the activity is consulted only when there is no
        // target or it does not implement ErrorInfoListener.
        if (getTargetFragment() != null && (getTargetFragment() instanceof ErrorInfoListener)) {
            ((ErrorInfoListener) getTargetFragment()).onCloseRequested(getTargetRequestCode());
        } else if (getActivity() != null && (getActivity() instanceof ErrorInfoListener)) {
            // Close the hosting activity when nothing is left on the back stack
            if (getFragmentManager().getBackStackEntryCount() <= 0)
                getActivity().finish();
            ((ErrorInfoListener) getActivity()).onCloseRequested(getTargetRequestCode());
        }
    }


    @Optional
    @OnClick
    public void onConfirmClicked() {
        dismiss();
        if (getTargetFragment() != null && (getTargetFragment() instanceof ErrorInfoListener)) {
            ((ErrorInfoListener) getTargetFragment()).onConfirmed(getTargetRequestCode());
        } else if (getActivity() != null && (getActivity() instanceof ErrorInfoListener)) {
            ((ErrorInfoListener) getActivity()).onConfirmed(getTargetRequestCode());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be set here, before the dialog is created, to take effect.
        setStyle(STYLE_NORMAL, R.style.Theme_AppCompat_NoActionBar);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {

        Bundle bundle = getArguments();

        // Without arguments or "params", setup is skipped entirely and the layout's own texts and
        // visibilities remain.
        if (bundle != null && bundle.getParcelable("params") != null) {

            // mBtnBack is @Nullable, so the close icon is applied only when the layout has that
            // view.
            if (mBtnBack != null)
                mBtnBack.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_action_close);


            DialogActionData dialogActionData = bundle.getParcelable("params");

            String title = dialogActionData.getTitle();
            String description = dialogActionData.getDescription();
            String primaryBtnText = dialogActionData.getConfirmLabel();

            // TextUtils.isEmpty treats null and "" alike: a null title hides the title view
            // instead of showing blank text.
            if (!TextUtils.isEmpty(title)) {
                mTvTitle.setText(title);
            } else {
                mTvTitle.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(description)) {
                mTextDescription.setText(description);
            } else {
                mTextDescription.setVisibility(View.GONE);
            }

            // An empty label leaves the button's layout text in place; the button is never hidden.
            if (mBtnConfirm != null && !TextUtils.isEmpty(primaryBtnText)) {
                mBtnConfirm.setText(primaryBtnText);
            }

        }
    }

    /**
     * Both methods receive the targetRequestCode passed to newInstance, which is 0 when no target
     * fragment was set.
     */
    public interface ErrorInfoListener {
        void onConfirmed(int requestCode);
        void onCloseRequested(int requestCode);

    }
}
