/*
 * Binds the bank list fragment's RecyclerView, search field and empty-state group after the base
 * class binding. It also attaches a TextWatcher to the search field that forwards only
 * onTextChanged to doOnTextChangedAction. unbind reverses this in order and calls the base unbind
 * last.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSEditText;
import com.lorsatix.ViewFinder;
import com.lorsatix.ut_landing_extn.R;

public class PayeeCorriderBankListFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private PayeeCorriderBankListFragment target;

  /**
   * This view and the watcher below are kept so unbind removes exactly the listener added here.
   */
  private View searchTextView;

  private TextWatcher searchTextWatcher;

  @UiThread
  public PayeeCorriderBankListFragment_ViewBinding(final PayeeCorriderBankListFragment target,
                                                   View source) {
    super(target, source);

    this.target = target;

    target.mListCountryList = ViewFinder.findRequiredViewAsType(source, R.id.list_countries, "field 'mListCountryList'", RecyclerView.class);
    View view;
    // A single lookup serves both the searchText field and the text-change listener.
    view = ViewFinder.findRequiredView(source, R.id.dbid_text_title, "field 'searchText' and method 'doOnTextChangedAction'");
    target.searchText = ViewFinder.castView(view, R.id.dbid_text_title, "field 'searchText'", DBSEditText.class);
    searchTextView = view;
    // beforeTextChanged and afterTextChanged are left empty, so the search runs once per edit,
    // during onTextChanged.
    searchTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(searchTextWatcher);
    // Each findRequired lookup needs its view to exist in source.
    target.groupEmpty = ViewFinder.findRequiredViewAsType(source, R.id.group_tnc, "field 'groupEmpty'", Group.class);
  }

  @Override
  public void unbind() {
    PayeeCorriderBankListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind throw instead of clearing views twice.
    this.target = null;

    target.mListCountryList = null;
    target.searchText = null;
    target.groupEmpty = null;

    ((TextView) searchTextView).removeTextChangedListener(searchTextWatcher);
    // Cleared after removal, so the watcher no longer holds the fragment.
    searchTextWatcher = null;
    searchTextView = null;

    // Runs after this class's cleanup, so the base class releases its own bindings last.
    super.unbind();
  }
}
