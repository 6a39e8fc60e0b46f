/*
 * Connects a SmartPricingQuotaInformationFragment to its inflated layout. The constructor looks up
 * six required views by id and assigns them to the fragment's fields. It also attaches a
 * DebouncedClickListener to the back view that forwards to onBackCLick. unbind reverses all of
 * this and then hands off to the superclass.
 */
package com.lorsatix.id.dbsdigibank.ui.smartpricing;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.dbsa.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ViewFinder;

public class SmartPricingQuotaInformationFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private SmartPricingQuotaInformationFragment target;

  private View viewBack;

  @UiThread
  public SmartPricingQuotaInformationFragment_ViewBinding(final SmartPricingQuotaInformationFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup passes the id, a description naming the field, and the class the view is
    // expected to have.
    target.rcQuotInfo = ViewFinder.findRequiredViewAsType(source, R.id.rcQuotInfo, "field 'rcQuotInfo'", RecyclerView.class);
    target.header = ViewFinder.findRequiredViewAsType(source, R.id.header, "field 'header'", TextView.class);
    target.subHeader = ViewFinder.findRequiredViewAsType(source, R.id.sub_header, "field 'subHeader'", TextView.class);
    target.btnLearnMore = ViewFinder.findRequiredViewAsType(source, R.id.btnLearnMore, "field 'btnLearnMore'", Button.class);
    target.infoSection = ViewFinder.findRequiredViewAsType(source, R.id.info, "field 'infoSection'", CardView.class);
    target.quotaContainer = ViewFinder.findRequiredViewAsType(source, R.id.quotaContainer, "field 'quotaContainer'", CardView.class);
    view = ViewFinder.findRequiredView(source, R.id.back, "method 'onBackCLick'");
    // Kept in a field so unbind can detach the listener later.
    viewBack = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onBackCLick();
      }
    });
  }

  @Override
  public void unbind() {
    SmartPricingQuotaInformationFragment target = this.target;
    // target is nulled by the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcQuotInfo = null;
    target.header = null;
    target.subHeader = null;
    target.btnLearnMore = null;
    target.infoSection = null;
    target.quotaContainer = null;

    // The listener is removed before the reference is dropped, so the back view no longer calls
    // into the fragment.
    viewBack.setOnClickListener(null);
    viewBack = null;

    // The superclass unbind runs last, after this class has released its own references.
    super.unbind();
  }
}
