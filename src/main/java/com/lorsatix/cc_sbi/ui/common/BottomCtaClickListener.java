/*
 * A single callback for tapping a continue button.
 */
package com.lorsatix.cc_sbi.ui.common;

public interface BottomCtaClickListener {
  void onClickContinue();
}
