package com.lorsatix;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsatix.mfecore.ui.base.fragment.BaseFragment2;

import javax.inject.Inject;

/**
 * The pre-login peek balance: asks the view model for the balance summary and shows the total
 * balance and its as-of date, or the error message the summary carries.
 */
public class PeekBalanceFragment extends BaseFragment2<PeekBalanceViewModel> {
    private static final String NAME_CATEGORY = "PeekBalanceFragment";

    @Inject
    LocalePreferences localePreferences;

    private TextView balanceText;
    private TextView asOfDateText;

    @Override
    public int layoutId() {
        return R.layout.peek_balance_view;
    }

    @Override
    public String getClassName() {
        return NAME_CATEGORY;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // As in the "more" screen, the stored locale is applied before the views are created.
        localePreferences.applyLocale(getContext());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        balanceText = view.findViewById(R.id.peekBalanceAmountText);
        asOfDateText = view.findViewById(R.id.peekBalanceDateText);
        viewModel.getPeekBalanceModelMutableLiveData().observe(getViewLifecycleOwner(), this::showPeekBalance);
        // Requested only after the observer is registered, so the result reaches it.
        viewModel.getPeekBalance();
    }

    private void showPeekBalance(SummaryResponse summary) {
        if (summary == null) {
            return;
        }
        if (summary.isSuccess()) {
            // The amount keeps the space left where the currency was taken off ("Rp 1.500" gives
            // " 1.500"); a summary without a currency shows the amount alone.
            String currency = summary.getAvailableBalanceCcy();
            balanceText.setText(currency != null ? currency + summary.getTotalBalanceDisplay() : summary.getTotalBalanceDisplay());
            asOfDateText.setText(summary.getAsOfDateDisplay());
            asOfDateText.setVisibility(View.VISIBLE);
        } else {
            balanceText.setText(summary.getErrorMsg());
            asOfDateText.setVisibility(View.GONE);
        }
    }
}
