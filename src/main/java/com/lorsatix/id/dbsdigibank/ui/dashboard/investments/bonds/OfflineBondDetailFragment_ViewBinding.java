/*
 * Binds the ten text views of an offline bond detail screen to fields of OfflineBondDetailFragment
 * and later releases them. The constructor runs on the UI thread after the layout exists. The
 * superclass binds its part first, then each view is looked up in the given root by resource id
 * through ViewFinder and stored straight into the matching fragment field. unbind reverses this by
 * nulling the same fields, and it works only once per binding.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;
import com.lorsatix.ut_landing_extn.R;

public class OfflineBondDetailFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * Non-null only between construction and unbind; unbind treats null here as a sign that it was
   * already called.
   */
  private OfflineBondDetailFragment fragment;

  @UiThread
  public OfflineBondDetailFragment_ViewBinding(OfflineBondDetailFragment fragment, View source) {
    super(fragment, source);

    this.fragment = fragment;

    // The toolbar title uses the shared title id rather than a screen-specific one, so the layout
    // must include that title view. The string argument names the target field and is passed along
    // to ViewFinder.
    fragment.tvToolbarTitle = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_title_textview, "field 'tvToolbarTitle'",
            DBSTextView.class);
    fragment.tv_prod_name = ViewFinder.findRequiredViewAsType(source, R.id.tv_prod_name, "field 'tv_prod_name'",
            DBSTextView.class);
    fragment.tv_mkt_val = ViewFinder.findRequiredViewAsType(source, R.id.tv_mkt_val, "field 'tv_mkt_val'",
            DBSTextView.class);
    fragment.tv_pl_val = ViewFinder.findRequiredViewAsType(source, R.id.tv_pl_val, "field 'tv_pl_val'",
            DBSTextView.class);
    fragment.tv_units_val = ViewFinder.findRequiredViewAsType(source, R.id.tv_units_val, "field 'tv_units_val'",
          DBSTextView.class);
    fragment.tv_mkt_price = ViewFinder.findRequiredViewAsType(source, R.id.tv_mkt_price, "field 'tv_mkt_price'",
          DBSTextView.class);
    fragment.tv_face_val = ViewFinder.findRequiredViewAsType(source, R.id.tv_face_val, "field 'tv_face_val'",
          DBSTextView.class);
    fragment.tvBookVal = ViewFinder.findRequiredViewAsType(source, R.id.tv_book_val, "field 'tvBookVal'",
          DBSTextView.class);
    fragment.tv_market_val_date = ViewFinder.findRequiredViewAsType(source, R.id.tv_market_val_date,
          "field 'tv_market_val_date'", DBSTextView.class);
    fragment.tv_rp_txt = ViewFinder.findRequiredViewAsType(source, R.id.tv_rp_txt, "field 'tv_rp_txt'", DBSTextView.class);
  }

  @Override
  public void unbind() {
    OfflineBondDetailFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      // Cleared first, so a second unbind call fails at the guard above instead of clearing the
      // fields again.
      this.fragment = null;

      fragment.tvToolbarTitle = null;
      fragment.tv_prod_name = null;
      fragment.tv_mkt_val = null;
      fragment.tv_pl_val = null;
      fragment.tv_units_val = null;
      fragment.tv_mkt_price = null;
      fragment.tv_face_val = null;
      fragment.tvBookVal = null;
      fragment.tv_market_val_date = null;
      fragment.tv_rp_txt = null;

      // The superclass releases its own bindings last, after this class's fields.
      super.unbind();
    }
  }
}
