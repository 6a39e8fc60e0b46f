/*
 * Callbacks for the amount field's edit button and its two info icons, implemented by
 * BalconSliderFragment.
 */
package com.lorsatix.cc_sbi.ui.balconSlider;

public interface SliderClickListener {

    void onEditClicked();

    void onConversionAmtInfoClick();

    void onBalancePayableInfoClick();

}
