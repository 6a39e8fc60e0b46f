/*
 * Links the two views of an area-code row to the fields of an AreaCodeAdapter.AreaCodeViewHolder
 * and releases them again. ButterKnife.bind in the holder's constructor finds this class by the
 * holder's class name plus "_ViewBinding". The constructor looks up each view in the row by id,
 * and unbind clears the fields once.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class AreaCodeAdapter$AreaCodeViewHolder_ViewBinding implements Unbinder {
  private AreaCodeAdapter.AreaCodeViewHolder target;

  @UiThread
  public AreaCodeAdapter$AreaCodeViewHolder_ViewBinding(AreaCodeAdapter.AreaCodeViewHolder target,
      View source) {
    this.target = target;

    target.areaCodeSelect = ViewFinder.find(source, R.id.areacode_select, "field 'areaCodeSelect'", RadioButton.class);
    target.areaCode = ViewFinder.find(source, R.id.areacode, "field 'areaCode'", DBSTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaCodeAdapter.AreaCodeViewHolder target = this.target;
    // A second call to unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.areaCodeSelect = null;
    target.areaCode = null;
  }
}
