/*
 * Connects RemittenceLandingFragment to its inflated layout. The constructor looks up seven
 * required views by id, stores them in the fragment's fields, and attaches debounced click
 * listeners that pass taps on the country selector and the confirm button to currencyClickAction
 * and doLanjutButtonAction. unbind reverses this by clearing the fields and listeners before
 * delegating to the base binding, and it works only once per binding.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSEditText;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;
import com.lorsatix.ui.DBSViewPager;
import com.google.android.material.tabs.TabLayout;

public class RemittenceLandingFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    /**
     * Fragment being bound; unbind sets it to null, and that null is what makes a second unbind
     * throw.
     */
    private RemittenceLandingFragment landingFragment;
    /**
     * The two clickable views are kept here only so unbind can detach their listeners.
     */
    private View aView;
    private View bView;

    @UiThread
    public RemittenceLandingFragment_ViewBinding(RemittenceLandingFragment landingFragment, View source) {
        // The base binding binds the base fragment's own views before the fields below are filled.
        super(landingFragment, source);
        this.landingFragment = landingFragment;
        landingFragment.tabLayout = ViewFinder.findRequiredViewAsType(source, R.id.remittence_tablayout, "field 'tabLayout'", TabLayout.class);
        landingFragment.viewPager = ViewFinder.findRequiredViewAsType(source, R.id.remittence_viewpager, "field 'viewPager'", DBSViewPager.class);
        landingFragment.mTextReceipentCurrency = ViewFinder.findRequiredViewAsType(source, R.id.tv_currency_receipent, "field 'mTextReceipentCurrency'", DBSTextView.class);
        landingFragment.mEditAmount = ViewFinder.findRequiredViewAsType(source, R.id.et_amount, "field 'mEditAmount'", DBSEditText.class);
        landingFragment.mTextFinalAmount = ViewFinder.findRequiredViewAsType(source, R.id.tv_final_amount, "field 'mTextFinalAmount'", DBSEditText.class);
        landingFragment.mTextSelectedCurrency = ViewFinder.findRequiredViewAsType(source, R.id.tv_currency, "field 'mTextSelectedCurrency'", DBSTextView.class);
        landingFragment.mTextSelectedCurrencyValue = ViewFinder.findRequiredViewAsType(source, R.id.tv_currency_value, "field 'mTextSelectedCurrencyValue'", DBSTextView.class);
        View view = ViewFinder.findRequiredView(source, R.id.cl_select_country, "method 'currencyClickAction'");
        this.aView = view;
        // Taps reach the fragment only through onDebouncedClick, not through onClick directly.
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View p0) {
                landingFragment.currencyClickAction();
            }
        });
        View view2 = ViewFinder.findRequiredView(source, R.id.btn_confirm, "method 'doLanjutButtonAction'");
        this.bView = view2;
        view2.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View p0) {
                landingFragment.doLanjutButtonAction();
            }
        });
    }

    @Override
    public void unbind() {
        RemittenceLandingFragment landingFragment = this.landingFragment;
        if (landingFragment != null) {
            // Cleared before anything else so a repeated call falls through to the exception
            // below.
            this.landingFragment = null;
            landingFragment.tabLayout = null;
            landingFragment.viewPager = null;
            landingFragment.mTextReceipentCurrency = null;
            landingFragment.mEditAmount = null;
            landingFragment.mTextFinalAmount = null;
            landingFragment.mTextSelectedCurrency = null;
            landingFragment.mTextSelectedCurrencyValue = null;
            // Listeners are removed so the views no longer call into the fragment after unbinding.
            this.aView.setOnClickListener(null);
            this.aView = null;
            this.bView.setOnClickListener(null);
            this.bView = null;
            // The base binding is released only after this class has cleared its own fields.
            super.unbind();
            return;
        }
        // A second unbind on the same binding ends here.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
