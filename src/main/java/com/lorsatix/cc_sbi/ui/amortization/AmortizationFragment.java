/*
 * Shows an amortization schedule as tables built in code from fragment arguments: a header row in
 * one TableLayout and one row per AmortizationModel in another. initView reads the isBalcon flag
 * to pick the analytics screen name and title, logs the screen, then builds the header and the
 * rows. Column widths are percentages of the screen width, turned into pixels per cell, and both
 * builders use the same width array so header and body columns line up. Back handling logs a close
 * event and, when showBottomSheet is set, reports RESULT_OK to the target fragment before the base
 * back action.
 */
package com.lorsatix.cc_sbi.ui.amortization;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import com.lorsatix.cc_sbi.R;
import com.lorsatix.cc_sbi.base.BaseFragment;
import com.lorsatix.cc_sbi.utils.CcSbiMfeUtils;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.List;

public class AmortizationFragment extends BaseFragment {

    public static final int REQ_SHOW_BOTTOM_SHEET = 100;
    /**
     * Set in initView and read in doBackBtnAction, so the close event depends on initView having
     * run.
     */
    private boolean isBalconFlow;
    private String aaScreenName;

    @Override
    protected int getLayoutId() {
        return R.layout.ccsbimfe_fragment_amortization;
    }

    @Override
    public ViewModel getViewModel() {
        return null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    private void initView(View view) {
        String amortizationHeader;
        // The assignment stores the flag and branches on it; the Balcon flow prefixes the screen
        // name with Balcon and formats the title with an empty string instead of the tenor
        // argument.
        if (isBalconFlow = getArguments().getBoolean("isBalcon", false)) {
            aaScreenName = String.format("%s%s", "Balcon", getScreenName());
            amortizationHeader = String.format(getString(R.string.ccsbimfe_amortization_screen_title), "");
        } else {
            aaScreenName = getScreenName();
            amortizationHeader = String.format(getString(R.string.ccsbimfe_amortization_screen_title), getArguments().getString("tenor"));
        }
        trackAdobeAnalytic(aaScreenName);
        setHeader(3, amortizationHeader, null);
        // The list must be present in the arguments, since setTableColumns iterates it without a
        // null check.
        List<AmortizationModel> amortizations = getArguments().getParcelableArrayList("amortizationList");
        setTableHeader(view);
        setTableColumns(view, amortizations);

    }

    private void setTableColumns(View view, List<AmortizationModel> amortizations) {
        int count = 0;
        TableRow.LayoutParams tableRow = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT,
                TableRow.LayoutParams.WRAP_CONTENT);
        // Percentages of screen width: on a 1080 px wide display, 13 gives 140 px and each 35
        // gives 378 px.
        int width[] = {13, 35, 35, 35};
        // The dimension is already in pixels, which setHeight expects. For example, 48dp at
        // density 3.0 gives 144 px.
        int height = (int) getResources().getDimension(R.dimen.amortisation_row_height);
        TableLayout tableLayout = (TableLayout) view.findViewById(R.id.scrollable_part);

        for (AmortizationModel item : amortizations) {
            TableRow row = new TableRow(getContext());
            row.setLayoutParams(tableRow);
            row.setGravity(Gravity.CENTER);
            row.setBackgroundColor(Color.WHITE);

            String currency = getProvider().getCurrencyUnit();
            String monthlyAmount = CcSbiMfeUtils.formatCurrency(item.getMonthlyinstalmentAmount(), currency, false);
            String princepleAmount = CcSbiMfeUtils.formatCurrency(item.getPrincipalAmount(), currency, false);
            String interestAmount = CcSbiMfeUtils.formatCurrency(item.getInterestPaybleAmount(), currency, false);
            // Pre-increment numbers the rows from 1, and only this first cell uses the bold style.
            row.addView(makeTableRowWithText(String.format("%d", ++count), width[0], height, true));
            row.addView(makeTableRowWithText(monthlyAmount, width[1], height, false));
            row.addView(makeTableRowWithText(princepleAmount, width[2], height, false));
            row.addView(makeTableRowWithText(interestAmount, width[3], height, false));
            tableLayout.addView(row);
        }
    }

    private void setTableHeader(View view) {
        TableRow.LayoutParams tableRow = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT,
                TableRow.LayoutParams.WRAP_CONTENT);
        int width[] = {13, 35, 35, 35};
        int heightOfTableRow = (int) getResources().getDimension(R.dimen.amortisation_header_height);
        TableRow rowHeader = new TableRow(getContext());
        rowHeader.setGravity(Gravity.CENTER_VERTICAL);
        rowHeader.setBackgroundColor(Color.WHITE);

        // The header goes into its own table, separate from scrollable_part, where setTableColumns
        // puts the rows.
        TableLayout tableLayout = (TableLayout) view.findViewById(R.id.table_header);
        rowHeader.setLayoutParams(tableRow);
        rowHeader.addView(makeTableRowWithHeader(getString(R.string.ccsbimfe_amortisation_Cicilan_Ke), width[0], heightOfTableRow));
        rowHeader.addView(makeTableRowWithHeader(getString(R.string.ccsbimfe_amortisation_Pembayaran), width[1], heightOfTableRow));
        rowHeader.addView(makeTableRowWithHeader(getString(R.string.ccsbimfe_amortisation_Pokok_injarnan_Yang_Dibaryarkan), width[2], heightOfTableRow));
        rowHeader.addView(makeTableRowWithHeader(getString(R.string.ccsbimfe_amortisation_Bunga_Yang_Dibayarkan), width[3], heightOfTableRow));
        tableLayout.addView(rowHeader);
    }

    @Override
    public void doBackBtnAction() {
        // The Balcon flow logs a fixed btnClose label; otherwise the label comes from a string
        // resource.
        trackEvents(aaScreenName, null, isBalconFlow ? "btnClose" : getString(R.string.ccsbimfe_aa_close));
        // Needs a target fragment set by the caller when showBottomSheet is true; that fragment
        // receives the stored request code, RESULT_OK and no data.
        if (getArguments().getBoolean("showBottomSheet", false))
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, null);
        super.doBackBtnAction();
    }

    public TextView makeTableRowWithHeader(String content, int width, int height) {
        int widthRow = getResources().getDisplayMetrics().widthPixels;
        DBSTextView textView = new DBSTextView(getContext());
        textView.setTextAppearance(getContext(), R.style.Ccsbimfe_Medium_Info_12sp);
        textView.setText(content);
        textView.setMaxLines(3);
        // Multiplying before dividing keeps integer precision: 35 * 1080 / 100 is 378, while
        // computing 35 / 100 first would give 0.
        textView.setWidth((width * widthRow) / 100);
        textView.setHeight(height);
        textView.setGravity(Gravity.LEFT);
        return textView;
    }

    public TextView makeTableRowWithText(String text, int width, int height, boolean isBold) {
        int widthRow = getResources().getDisplayMetrics().widthPixels;
        int style = (isBold) ? R.style.Ccsbimfe_Medium_B1_14sp : R.style.Ccsbimfe_Regular_Info_14sp;
        DBSTextView textView = new DBSTextView(getContext());
        textView.setText(text);
        textView.setTextAppearance(getContext(), style);
        // The padding values are raw pixels, not density-scaled.
        textView.setPadding(8, 16, 8, 16);
        textView.setWidth((width * widthRow) / 100);
        textView.setHeight(height);
        textView.setGravity(Gravity.LEFT);
        return textView;
    }
}
