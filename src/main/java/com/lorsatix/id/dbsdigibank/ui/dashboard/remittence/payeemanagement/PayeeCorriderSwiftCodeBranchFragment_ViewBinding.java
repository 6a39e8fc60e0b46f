/*
 * Binds the branch fragment's list, search field and empty-state group to views found in the given
 * source, and forwards each change to the search text to doOnTextChangedAction with the same four
 * arguments. unbind clears the three fields, removes the watcher and then runs the base unbind; a
 * second call throws.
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

public class PayeeCorriderSwiftCodeBranchFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private PayeeCorriderSwiftCodeBranchFragment target;

  /**
   * Kept with the watcher below so unbind can remove exactly the listener added here.
   */
  private View searchTextView;

  private TextWatcher searchTextWatcher;

  @UiThread
  public PayeeCorriderSwiftCodeBranchFragment_ViewBinding(
      final PayeeCorriderSwiftCodeBranchFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mListCountryList = ViewFinder.findRequiredViewAsType(source, R.id.dashboard_financial_activity_table_list, "field 'mListCountryList'", RecyclerView.class);
    view = ViewFinder.findRequiredView(source, R.id.dbid_text_title, "field 'searchText' and method 'doOnTextChangedAction'");
    // The view is looked up once, cast to DBSEditText for the field, and used as a TextView to
    // attach the watcher.
    target.searchText = ViewFinder.castView(view, R.id.dbid_text_title, "field 'searchText'", DBSEditText.class);
    searchTextView = view;
    // Only onTextChanged forwards; the before and after callbacks are empty, so filtering runs
    // once per text change.
    searchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.doOnTextChangedAction(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(searchTextWatcher);
    target.groupEmpty = ViewFinder.findRequiredViewAsType(source, R.id.group_empty_view, "field 'groupEmpty'", Group.class);
  }

  @Override
  public void unbind() {
    PayeeCorriderSwiftCodeBranchFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first makes any repeat call fail at the check above.
    this.target = null;

    target.mListCountryList = null;
    target.searchText = null;
    target.groupEmpty = null;

    ((TextView) searchTextView).removeTextChangedListener(searchTextWatcher);
    searchTextWatcher = null;
    searchTextView = null;

    // The base unbind runs last, after this class's own bindings are cleared.
    super.unbind();
  }
}
