/*
 * Binds the activity's mapView field to the view found by id in the source view, after the base
 * binding runs. unbind clears the field and throws IllegalStateException if the bindings were
 * already cleared.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity_ViewBinding;
import com.lorsatix.ViewFinder;
import com.google.android.gms.maps.MapView;

/**
 * Holds the target only until unbind, so a second unbind call fails instead of clearing fields
 * twice.
 */
public class OfferLocationActivity_ViewBinding extends AppBaseActivity_ViewBinding {
  private OfferLocationActivity target;

  @UiThread
  public OfferLocationActivity_ViewBinding(OfferLocationActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mapView = ViewFinder.findRequiredViewAsType(source, 2131364951, "field 'mapView'", MapView.class);
  }

  @Override
  public void unbind() {
    OfferLocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;

    super.unbind();
  }
}
