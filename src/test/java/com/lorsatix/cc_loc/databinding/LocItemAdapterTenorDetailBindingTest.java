package com.lorsatix.cc_loc.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;

import com.lorsatix.cc_loc.R;
import com.lorsatix.cc_loc.ui.loanslider.TenorClickListener;
import com.lorsatix.cc_loc.ui.loanslider.TenorItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Card loan (cc_loc) tenor list: a tenor row's layout is bound through the data-binding runtime as the module's
 * mapper binds it (the Impl built on the inflated root), shows the tenor it is given and hands it on when picked.
 */
@RunWith(RobolectricTestRunner.class)
public class LocItemAdapterTenorDetailBindingTest {

    @Test
    public void tenorRowShowsItsTenorAndReportsTheChoice() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.loc_item_adapter_tenor_detail, null, false);
        LocItemAdapterTenorDetailBindingImpl binding = new LocItemAdapterTenorDetailBindingImpl(null, root);
        TenorItem tenor = new TenorItem();
        tenor.setTenor("12");
        tenor.setCurrency("IDR");
        tenor.setFormattedEmiWithoutCurrency("850.000");
        tenor.setFormattedInterestRate("1,5%");
        final TenorItem[] picked = new TenorItem[1];
        binding.setClickListener(new TenorClickListener() {
            @Override
            public void onAmortizationSelected(TenorItem selectedTenor, boolean isPromo) {
            }

            @Override
            public void onTenorSelected(TenorItem selected) {
                picked[0] = selected;
            }
        });
        binding.setTenorModel(tenor);
        binding.executePendingBindings();

        assertEquals("IDR", binding.tvCurrency.getText().toString());
        assertEquals("850.000", binding.tvMonthlyInstallment.getText().toString());
        assertEquals(String.format(root.getResources().getString(R.string.loc_month), "12"), binding.tvMonths.getText().toString());
        // The row is bound alone, on no screen, so no finger can reach it: its click stands for the pick
        // (CashLoanJourneyTest picks a tenor by touch).
        binding.radioBtn.performClick();
        assertSame(tenor, picked[0]);
    }
}
