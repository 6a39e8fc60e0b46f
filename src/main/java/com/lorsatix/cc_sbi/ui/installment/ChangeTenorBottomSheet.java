/*
 * Bottom-sheet dialog that lists installment plans through a ChangeTenorAdapter and lets the user
 * confirm one tenor. The constructor builds everything at once: it inflates the layout, finds the
 * views, fills the title, promo label and list, then wires the confirm button. Amortization taps
 * arrive from the adapter through this class's AmortizationClickListener side and are passed on to
 * the caller's listener without the row position. Confirming reads the adapter's selected plan,
 * hands it to the caller and dismisses the sheet.
 */
package com.lorsatix.cc_sbi.ui.installment;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.cc_sbi.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

public class ChangeTenorBottomSheet extends BottomSheetDialog implements AmortizationClickListener {

    private DBSTextView tvTitle;
    private DBSTextView promoLabel;
    private RecyclerView bottomSheetList;
    private NestedScrollView ccsbiNestedScrollSheet;
    /**
     * The caller's callbacks; both the confirm lambda and onItemAmortizationClick call into it, so
     * it must be non-null by the time a button is tapped.
     */
    private onItemClickListener onItemClickListener;
    private List<PlanModel> plans;
    private DividerItemDecoration dividerItemDecoration;
    private Button btnSelectTenor;
    private View bottomView;
    private String currency;
    /**
     * Index of the plan checked when the sheet opens; it is passed straight to the adapter.
     */
    private int selectedPlan;
    private ChangeTenorAdapter adapter;

    public interface onItemClickListener {
        void onItemAmortizationButtonClick(PlanModel plan);
        void onConfirmTenorButtonClick(PlanModel plan);
    }

    ChangeTenorBottomSheet(@NonNull Context context, List<PlanModel> plans, String currency, int selectedPlan , onItemClickListener onItemClickListener) {
        super(context, R.style.CcsbimfeBottomSheet);
        this.onItemClickListener = onItemClickListener;
        this.selectedPlan = selectedPlan;
        this.plans = plans;
        this.currency = currency;
        settingUi();
    }

    /**
     * Needs API 23 because View.setOnScrollChangeListener was added in that level.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void bindView(@NonNull View view) {
        ccsbiNestedScrollSheet = view.findViewById(R.id.ccsbi_nested_scroll_sheet);
        bottomSheetList = view.findViewById(R.id.ccsbi_sheet_list);
        tvTitle = view.findViewById(R.id.ccsbi_sheet_header);
        promoLabel = view.findViewById(R.id.ccsbi_sheet_promo);
        btnSelectTenor = view.findViewById(R.id.ccsbi_bottom_sheet_next_btn);
        bottomView = view.findViewById(R.id.ccsbi_bottom_sheet_btn);
        dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        // The drag handle is marked selected while the scroll view can still scroll up, that is,
        // whenever it is not at the top.
        ccsbiNestedScrollSheet.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            view.findViewById(R.id.ccsbi_ll_drag_view).setSelected(ccsbiNestedScrollSheet.canScrollVertically(-1));
        });
    }

    /**
     * Only the first plan decides whether the promo label appears; the bottom button area is shown
     * for any non-empty list and otherwise keeps its layout state.
     */
    private void checkForPromoLabel() {
        if (plans != null && !plans.isEmpty()) {
            if (plans.get(0).isPromotionEligible())
                    promoLabel.setVisibility(View.VISIBLE);
            bottomView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * With a null plan list no adapter is created, but the divider and layout manager are still
     * attached.
     */
    private void setUpRecyclerViewAdapters() {
        if (plans != null) {
            adapter = new ChangeTenorAdapter(plans, this, currency, selectedPlan);
            bottomSheetList.setAdapter(adapter);
        }
        dividerItemDecoration.setDrawable(
                ContextCompat.getDrawable(getContext(), R.drawable.ccsbimfe_divider));
        bottomSheetList.addItemDecoration(dividerItemDecoration);
        bottomSheetList.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /**
     * Order matters here. bindView must run before settingValues, which writes to the views it
     * found, and the confirm lambda reads the adapter that settingValues creates.
     */
    private void settingUi() {
        View view = getLayoutInflater().inflate(R.layout.ccsbimfe_bottom_sheet_view, null);
        setContentView(view);
        bindView(view);
        settingValues();
        b.B(btnSelectTenor, v -> {
            onItemClickListener.onConfirmTenorButtonClick(adapter.getSelectedPlan());
            dismiss();
        });
    }

    private void settingValues() {
        tvTitle.setText(getContext().getString(R.string.ccsbimfe_change_tenor_header));
        checkForPromoLabel();
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setUpRecyclerViewAdapters();
    }


    /**
     * The position is dropped; only the plan goes to the caller.
     */
    @Override
    public void onItemAmortizationClick(PlanModel plan, int position) {
        onItemClickListener.onItemAmortizationButtonClick(plan);
    }
}
