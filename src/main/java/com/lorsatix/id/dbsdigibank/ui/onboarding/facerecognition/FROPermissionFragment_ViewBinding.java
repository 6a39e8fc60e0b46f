/*
 * Connects FROPermissionFragment's annotated fields to views in the inflated layout and forwards
 * Agree and Deny clicks to onAllowClick and onDenyClick. The constructor looks up every view once,
 * and unbind undoes all of this; it can run only once per binding.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class FROPermissionFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private FROPermissionFragment target;

  private View dbsButtonAgreeView;

  private View dbsButtonDenyView;

  @UiThread
  public FROPermissionFragment_ViewBinding(final FROPermissionFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.btnBack = ViewFinder.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    target.logoHeaderText = ViewFinder.findRequiredViewAsType(source, com.lorsatix.cc_loc.R.id.logo_header, "field 'logoHeaderText'", DBSTextView.class);
    target.permissionText = ViewFinder.findRequiredViewAsType(source, R.id.permissionText, "field 'permissionText'", DBSTextView.class);
    target.discriptionText = ViewFinder.findRequiredViewAsType(source, com.lorsatix.changepin.R.id.description_text, "field 'discriptionText'", DBSTextView.class);
    target.icon = ViewFinder.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    view = ViewFinder.findRequiredView(source, R.id.dbsButtonAgree, "field 'dbsButtonAgree' and method 'onAllowClick'");
    target.dbsButtonAgree = ViewFinder.castView(view, R.id.dbsButtonAgree, "field 'dbsButtonAgree'", DBSButton.class);
    // The button views are kept in fields so unbind can later detach their listeners.
    dbsButtonAgreeView = view;
    // The anonymous listener captures target and forwards each onDebouncedClick to the fragment
    // handler.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onAllowClick();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.dbsButtonDeny, "field 'dbsButtonDeny' and method 'onDenyClick'");
    target.dbsButtonDeny = ViewFinder.castView(view, R.id.dbsButtonDeny, "field 'dbsButtonDeny'", DBSButton.class);
    dbsButtonDenyView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onDenyClick();
      }
    });
    target.refCodeText = ViewFinder.findRequiredViewAsType(source, R.id.refCodeText, "field 'refCodeText'", DBSTextView.class);
  }

  @Override
  public void unbind() {
    FROPermissionFragment target = this.target;
    // A cleared target means unbind already ran, so a second call throws instead of touching null
    // fields.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.btnBack = null;
    target.logoHeaderText = null;
    target.permissionText = null;
    target.discriptionText = null;
    target.icon = null;
    target.dbsButtonAgree = null;
    target.dbsButtonDeny = null;
    target.refCodeText = null;

    // Listeners are removed because each one still holds the fragment captured at construction.
    dbsButtonAgreeView.setOnClickListener(null);
    dbsButtonAgreeView = null;
    dbsButtonDenyView.setOnClickListener(null);
    dbsButtonDenyView = null;

    // The superclass bindings are released last, after this class's fields and listeners.
    super.unbind();
  }
}
