/*
 * Shows a loan amortization schedule as a table built in code from the fragment's arguments.
 * newInstance stores the Bundle. setUpFragmentUI records an analytics view, then setBindings
 * creates the AmortizationViewModel and sends toolbar clicks here. initView then sets the header
 * title and adds one header row and one row per AmortizationModel. setBindings must run first
 * because initView passes viewModel to setHeader.
 */
package com.lorsatix.cc_loc.ui.amortization;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.lorsatix.cc_loc.R;
import com.lorsatix.cc_loc.base.BaseFragment;
import com.lorsatix.cc_loc.base.BaseViewModelFactory;
import com.lorsatix.cc_loc.databinding.LocFragmentAmortizationBinding;
import com.lorsatix.cc_loc.utils.CcLocMfeUtils;
import com.lorsatix.cc_loc.viewmodel.AmortizationViewModel;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.List;

public class AmortizationFragment extends BaseFragment<LocFragmentAmortizationBinding> {

    private AmortizationViewModel viewModel;

    private void initView() {
        // Requires the arguments to hold a tenor string, which is formatted into the title, and an
        // amortizationList parcelable list for the row loop. newInstance is what supplies them.
        String tenor = getArguments().getString("tenor");
        String title = String.format(getString(R.string.loc_amortization_screen_title),tenor);
        setHeader(viewModel,3,title,null);
        List<AmortizationModel> amortizationList = getArguments().getParcelableArrayList("amortizationList");
        setTableHeader();
        setTableColumns(amortizationList);
    }

    public static AmortizationFragment newInstance(Bundle bundle) {
        AmortizationFragment amortizationFragment = new AmortizationFragment();
        amortizationFragment.setArguments(bundle);
        return amortizationFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.loc_fragment_amortization;
    }

    private void setBindings() {
        // The factory wraps a view model that is already built. ViewModelProvider returns this
        // fragment's existing AmortizationViewModel if there is one, and otherwise takes it from
        // the factory.
        BaseViewModelFactory baseViewModelFactory =
                new BaseViewModelFactory(new AmortizationViewModel(getProvider()));
        viewModel =
                new ViewModelProvider(this, baseViewModelFactory).get(AmortizationViewModel.class);
        viewBinding.setViewModel(viewModel);
        viewBinding.locToolbarAmortization.setToolbarClickListener(AmortizationFragment.this);
    }

    private void setTableColumns(List<AmortizationModel> amortizationList) {
        TableRow.LayoutParams tableRowParams
                = new TableRow.LayoutParams
                (TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
        // The percentages add up to 118. On a 1080 px wide screen the cells are 140, 378, 378 and
        // 378 px, 1274 px in all, which is wider than the screen.
        int columnWidthFactors[] = {13,35,35,35};
        // Reads the row height as a pixel dimension; for example 60 px on a
        // density-3.0 screen stays 60.
        int valueFontDp = getResources().getDimensionPixelSize(R.dimen.loc_dimen_80);
        int index = 0;
        for(AmortizationModel amortizationModel : amortizationList) {
            TableRow newRow = new TableRow(getContext());
            newRow.setLayoutParams(tableRowParams);
            newRow.setGravity(Gravity.CENTER);
            newRow.setBackgroundColor(Color.WHITE);
            String currencyUnit = getProvider().getCurrencyUnit();
            String instalmentAmount = CcLocMfeUtils.formatCurrency(
                    amortizationModel.getMonthlyInstalmentAmount(), currencyUnit, false);
            String principalAmount = CcLocMfeUtils.formatCurrency(
                    amortizationModel.getPrincipalAmount(), currencyUnit, false);
            String interestAmount = CcLocMfeUtils.formatCurrency(
                    amortizationModel.getInterestPayableAmount(), currencyUnit, false);
            // The pre-increment makes the first row read 1. Only the number column uses the
            // semi-bold style.
            newRow.addView(makeTableRowWithText(String.format("%d", ++index), columnWidthFactors[0],valueFontDp, true));
            newRow.addView(makeTableRowWithText(instalmentAmount,columnWidthFactors[1],valueFontDp,false));
            newRow.addView(makeTableRowWithText(principalAmount,columnWidthFactors[2],valueFontDp, false));
            newRow.addView(makeTableRowWithText(interestAmount,columnWidthFactors[3],valueFontDp, false));
            // Rows are appended to scrollablePart in list order, so an empty list leaves only the
            // header.
            viewBinding.scrollablePart.addView(newRow);

        }
    }
    private void setTableHeader() {
        TableRow.LayoutParams tableRowParams
                = new TableRow.LayoutParams
                (TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
        // Uses the same percentages as the data rows so each header cell lines up with its column.
        // The height comes from loc_dimen_100 instead of loc_dimen_80.
        int columnWidthFactors[] = {13,35,35,35};
        int headerFontDp = getResources().getDimensionPixelSize(R.dimen.loc_dimen_100);
        TableRow newRow = new TableRow(getContext());
        newRow.setGravity(Gravity.CENTER_VERTICAL);
        newRow.setBackgroundColor(Color.WHITE);
        newRow.setLayoutParams(tableRowParams);
        newRow.addView(makeTableRowWithHeader(
                getString(R.string.loc_amortisation_Cicilan_Ke),columnWidthFactors[0],
                headerFontDp));
        newRow.addView(makeTableRowWithHeader(
                getString(R.string.loc_amortisation_Pembayaran),columnWidthFactors[1],
                headerFontDp));
        newRow.addView(makeTableRowWithHeader(
                getString(R.string.loc_amortisation_Pokok_injarnan_Yang_Dibaryarkan),columnWidthFactors[2],
                headerFontDp));
        newRow.addView(makeTableRowWithHeader(
                getString(R.string.loc_amortisation_Bunga_Yang_Dibayarkan),columnWidthFactors[3],
                headerFontDp));
        viewBinding.tableHeader.addView(newRow);
    }

    public TextView makeTableRowWithHeader(String text, int widthFactor,
                                           int fontDp) {
        // The width is the screen width times the factor over 100, with the multiplication done
        // first so integer division keeps precision: 1080 * 13 / 100 gives 140, but 13 / 100 first
        // would give 0.
        int screenWidthPx = getResources().getDisplayMetrics().widthPixels;
        DBSTextView textView = new DBSTextView(getContext());
        textView.setTextAppearance(getContext(), R.style.Loc_Medium_Info_12sp);
        textView.setText(text);
        textView.setMaxLines(3);
        textView.setWidth((screenWidthPx * widthFactor) / 100);
        textView.setHeight(fontDp);
        textView.setGravity(Gravity.LEFT);
        return textView;
    }

    public TextView makeTableRowWithText(String text, int widthFactor, int fontDp, boolean isSemiBold) {
        int screenWidthPx = getResources().getDisplayMetrics().widthPixels;
        int styleResId = R.style.Loc_Regular_Info_14sp;
        // The row-number column uses the medium style and the amount columns use the regular one.
        if (isSemiBold) {
            styleResId = R.style.Loc_Medium_B1_14sp;
        }
        DBSTextView textView = new DBSTextView(getContext());
        textView.setText(text);
        textView.setTextAppearance(getContext(), styleResId);
        // These padding values are raw pixels, so they do not scale with screen density.
        textView.setPadding(8, 16, 8, 16);
        textView.setWidth((screenWidthPx * widthFactor) / 100);
        textView.setHeight(fontDp);
        textView.setGravity(Gravity.LEFT);
        return textView;
    }
    @Override
    public void doBackBtnAction() {
        // The close event is tracked before the base class handles the back action.
        trackEvents("LocAmortizationFragment", null, "close");
        super.doBackBtnAction();
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState,
                                   @NonNull View rootView) {
        trackAdobeAnalytic("LocAmortizationFragment");
        setBindings();
        initView();
    }
}
