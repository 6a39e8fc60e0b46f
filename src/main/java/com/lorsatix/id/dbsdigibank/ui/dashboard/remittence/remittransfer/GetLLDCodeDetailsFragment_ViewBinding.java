/*
 * Binds the three views of the LLD code details fragment after the base binding: the recycler
 * list, the search text field and the empty-state group. Unbind clears them before calling the
 * base unbind, and it throws if it runs a second time.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSEditText;
import com.lorsatix.ut_landing_extn.R;

public class GetLLDCodeDetailsFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private GetLLDCodeDetailsFragment target;

  @UiThread
  public GetLLDCodeDetailsFragment_ViewBinding(GetLLDCodeDetailsFragment target, View source) {
    super(target, source);
    this.target = target;

    target.mListCountryList = ViewFinder.findRequiredViewAsType(source, R.id.list_countryList, "field 'mListCountryList'", RecyclerView.class);
    target.searchText = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_title, "field 'searchText'", DBSEditText.class);
    target.groupEmpty = ViewFinder.findRequiredViewAsType(source, R.id.group_empty, "field 'groupEmpty'", Group.class);
  }

  @Override
  public void unbind() {
    GetLLDCodeDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are nulled before super.unbind, the reverse of the constructor, where super
    // runs first.
    target.mListCountryList = null;
    target.searchText = null;
    target.groupEmpty = null;

    super.unbind();
  }
}
