/*
 * Shows a full-screen success screen built from a StatusScreenData that newInstance stores in the
 * arguments under "params". setUpFragmentUI fills the header, two descriptions and two button
 * labels, hiding each view whose text is empty, and records the success flow type. That type
 * chooses the analytics name sent when the screen is set up and when a button is pressed. Both the
 * close and confirm handlers clear the preference store, start DashBoardActivity and finish the
 * host activity.
 */
package com.lorsatix.id.dbsdigibank.ui.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.dbsa.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppDialogFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.ValueCallback2;
import com.lorsatix.StatusScreenData;

public class CommonSuccessDialogFragment extends AppDialogFragment<ValueCallback2> {

    public static final String TAG = "CommonSuccessDialogFragment";
    /**
     * Starts as "" so the click handlers fall into the OneClick branch when setup never ran or the
     * data had no flow type.
     */
    private String successFlowType = "";
    /**
     * Copied from the data's action type at the end of setup.
     */
    private int actionType;

    @BindView(com.lorsatix.dbsa.R.id.image)
    public ImageView image;

    @BindView(com.lorsatix.qris.R.id.header)
    DBSTextView tvHeader;

    @BindView(com.lorsatix.qris.R.id.desc)
    DBSTextView tvDesc;

    @BindView(2131366243)
    DBSTextView tvSubDesc;

    @BindView(2131362287)
    DBSButton mBtnConfirm;

    @BindView(2131362269)
    DBSButton mBtnCancel;


    public static CommonSuccessDialogFragment newInstance(Fragment targetFragment, int targetRequestCode, StatusScreenData statusScreenData) {
        CommonSuccessDialogFragment fragment = new CommonSuccessDialogFragment();

        Bundle args = new Bundle();
        args.putParcelable("params", statusScreenData);
        fragment.setArguments(args);
        fragment.setTargetFragment(targetFragment, targetRequestCode);
        return fragment;
    }

    /**
     * Order matters: preferences are cleared before the dashboard starts, then the host activity
     * is finished. The fragment must be attached, because getActivity() is used without a null
     * check.
     */
    private void launchDashboard() {
        preferenceStore.clear();
        startActivity3(DashBoardActivity.class);
        getActivity().finish();
    }

    @Override
    public int layoutId() {
        return 2131559123;
    }

    @OnClick
    public void onBackClicked() {
        // equalsIgnoreCase is called on the literal, so comparing against the "" default never
        // throws; "success_dormant" also matches, and any other value is logged as OneClick.
        if ("SUCCESS_DORMANT".equalsIgnoreCase(successFlowType)) {
            trackEvents("CommonSuccess_Dormant", "", "btnClose");
        } else {
            trackEvents("CommonSuccess_OneClick", "", "btnClose");
        }
        launchDashboard();
    }


    @OnClick
    public void onConfirmClicked() {
        if ("SUCCESS_DORMANT".equalsIgnoreCase(successFlowType)) {
            trackEvents("CommonSuccess_Dormant", "", "btnDone");
        } else {
            trackEvents("CommonSuccess_OneClick", "", "btnDone");
        }
        launchDashboard();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.Theme_AppCompat_NoActionBar);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Colours the dialog window's status bar black; the Window from onCreateDialog is used
        // without a null check.
        dialog.getWindow().setStatusBarColor(ContextCompat.getColor(getContext2(), com.lorsatix.fd_manage.R.color.black));
        return dialog;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {

        Bundle bundle = getArguments();

        // Without "params", nothing is filled in and successFlowType keeps its "" default.
        if (bundle != null && bundle.getParcelable("params") != null) {

            if (mBtnBack != null)
                mBtnBack.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_action_close);


            StatusScreenData data = bundle.getParcelable("params");
            String header = data.getHeader();
            String desc = data.getDescription();
            String subDesc = data.getSubDescription();
            String primaryBtnText = data.getPrimaryBtnText();
            String secondaryBtnText = data.getSecondaryBtnText();


            // The field is overwritten only for a non-empty type. A screen view is tracked only
            // for the two known values; an unknown value such as "SUCCESS_X" logs no screen view
            // but is still tracked as OneClick on clicks.
            if (!TextUtils.isEmpty(data.getSuccessFlowType())) {
                successFlowType = data.getSuccessFlowType();
                if ("SUCCESS_DORMANT".equalsIgnoreCase(successFlowType))
                    trackAdobeAnalytic("CommonSuccess_Dormant");
                if ("SUCCESS_ONECLICK".equalsIgnoreCase(successFlowType))
                    trackAdobeAnalytic("CommonSuccess_OneClick");
            }
            if (!TextUtils.isEmpty(header)) {
                tvHeader.setText(header);
            } else {
                tvHeader.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(desc)) {
                tvDesc.setText(desc);
            } else {
                tvDesc.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(subDesc)) {
                tvSubDesc.setText(subDesc);
            } else {
                tvSubDesc.setVisibility(View.GONE);
            }

            // Unlike the error dialog, an empty button label hides the button instead of keeping
            // the layout text.
            if (!TextUtils.isEmpty(primaryBtnText)) {
                mBtnConfirm.setText(primaryBtnText);
            } else {
                mBtnConfirm.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(secondaryBtnText)) {
                mBtnCancel.setText(secondaryBtnText);
            } else {
                mBtnCancel.setVisibility(View.GONE);
            }

            actionType = data.getActionType();
        }
    }

}
