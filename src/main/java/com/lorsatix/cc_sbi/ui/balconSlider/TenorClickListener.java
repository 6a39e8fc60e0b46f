/*
 * A pair of callbacks handed to each tenor detail row's binding, each receiving a TenorItem.
 */
package com.lorsatix.cc_sbi.ui.balconSlider;

public interface TenorClickListener {
  void onTenorSelected(TenorItem selectedItem);

  void onAmortizationSelected(TenorItem selectedItem);
}
