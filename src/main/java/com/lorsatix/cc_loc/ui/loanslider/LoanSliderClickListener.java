/*
 * Single callback, onEditClicked, through which an implementer reacts to an edit click.
 */
package com.lorsatix.cc_loc.ui.loanslider;

public interface LoanSliderClickListener {
  void onEditClicked();
}
