/*
 * Shows a dialog listing the tenure strings from a resource array and reports the choice to the
 * fragment that opened it. setUpFragmentUI fills the RecyclerView with a
 * TempLimitTenureOptionsAdapter that calls back into onTenureSelected. That method and the back
 * button both dismiss the dialog and then call the target fragment's onActivityResult with the
 * target request code and RESULT_OK. A target fragment must therefore be set before either path
 * runs.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.limitincrease.templimit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.dbsa.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppDialogFragment;
import com.lorsatix.ValueCallback2;

import java.util.Objects;

public class CCTempLimitTenureOptionsFragment extends AppDialogFragment<ValueCallback2> implements TempLimitTenureOptionsAdapter.TenureSelectListener {
    @BindView(2131362834)
    RecyclerView creditCardTenureListView;


    //-------- override methods -------


    @Override
    public int layoutId() {
        return 2131559607;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Applies a window animation style resource to the dialog's window each time the activity
        // is created.
        getDialog().getWindow().getAttributes().windowAnimations = 2131952241;
    }

    /**
     * Takes no arguments, so the caller must supply the target fragment and request code that the
     * result calls below read.
     */
    public static CCTempLimitTenureOptionsFragment newInstance() {
        return new CCTempLimitTenureOptionsFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_AppCompat_NoActionBar);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View rootView) {
        mTextTextView.setText(getString(2131886090));

        creditCardTenureListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Passing this as the listener routes each row tap to onTenureSelected.
        TempLimitTenureOptionsAdapter tenureAdapter = new TempLimitTenureOptionsAdapter (getActivity(),getResources().getStringArray(2130903121),this);
        creditCardTenureListView.setAdapter(tenureAdapter);


    }


    //---------Implementation methods----------


    /**
     * method to move back
     */

    @OnClick
    public void doBackButtonAction() {
        hideKeyboard(mBtnBack.getWindowToken());
        dismiss();
        // requireNonNull turns a missing target fragment into a NullPointerException after the
        // dialog is already dismissed. The back path also sends RESULT_OK, but with an empty
        // Intent, so a receiver can tell it apart from a selection only by the missing extras.
        Objects.requireNonNull(getTargetFragment()).onActivityResult(getTargetRequestCode(), Activity.RESULT_OK,
                new Intent());
    }

    @Override
    public void onTenureSelected(int position, String tenure) {
        dismiss();
        // The extra holds the 1-based row: tapping the first row (position 0) sends selectedTenure
        // 1 together with that row's text. The text key must be read with exactly the spelling
        // used here.
        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, new Intent().putExtra("selectedTenure", position + 1)
                .putExtra("selecetedTenureText", tenure));
    }
}
