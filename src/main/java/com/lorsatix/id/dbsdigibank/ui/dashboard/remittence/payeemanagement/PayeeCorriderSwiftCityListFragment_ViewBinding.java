/*
 * Connects the city list fragment's fields to its layout. It looks up the recycler view, the
 * search edit text and the empty-state group, and it attaches a TextWatcher to the edit text, so
 * every edit calls doOnTextChangedAction and filters the list again. unbind clears those fields,
 * detaches the watcher and then runs the base class's unbind.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSEditText;
import com.lorsatix.ut_landing_extn.R;

public class PayeeCorriderSwiftCityListFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private PayeeCorriderSwiftCityListFragment target;

  private View searchTextView;

  /**
   * Kept so that unbind removes exactly the watcher that was added.
   */
  private TextWatcher searchTextViewTextWatcher;

  @UiThread
  public PayeeCorriderSwiftCityListFragment_ViewBinding(PayeeCorriderSwiftCityListFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.mListCountryList = ViewFinder.findRequiredViewAsType(source, R.id.dbid_recycler_view_bank_names, "field 'mListCountryList'", RecyclerView.class);
    View view;
    // One lookup serves both the field and the listener, and castView then checks that the view is
    // a DBSEditText.
    view = ViewFinder.findRequiredView(source, R.id.dbid_text_title, "field 'searchText' and method 'doOnTextChangedAction'");
    target.searchText = ViewFinder.castView(view, R.id.dbid_text_title, "field 'searchText'", DBSEditText.class);
    searchTextView = view;
    searchTextViewTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.doOnTextChangedAction(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(searchTextViewTextWatcher);
    target.groupEmpty = ViewFinder.findRequiredViewAsType(source, R.id.dbid_bank_list_empty_group, "field 'groupEmpty'", Group.class);
  }

  @Override
  public void unbind() {
    PayeeCorriderSwiftCityListFragment target = this.target;
    // Once target is cleared, a second call throws instead of removing the watcher again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListCountryList = null;
    target.searchText = null;
    target.groupEmpty = null;

    ((TextView) searchTextView).removeTextChangedListener(searchTextViewTextWatcher);
    searchTextViewTextWatcher = null;
    searchTextView = null;

    // The base class's unbind runs last, after this class's own fields and watcher are cleared.
    super.unbind();
  }
}
