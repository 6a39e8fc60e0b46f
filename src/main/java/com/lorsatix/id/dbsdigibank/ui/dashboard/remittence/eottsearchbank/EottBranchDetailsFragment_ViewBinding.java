/*
 * Binds the branch screen's views to EottBranchDetailsFragment. It looks up the list, the search
 * field and the empty-state group, and adds a TextWatcher that forwards each text change to
 * doOnTextChangedAction. unbind clears those fields, removes that watcher, then lets the base
 * binding release its own part; a second unbind throws.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.eottsearchbank;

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

public class EottBranchDetailsFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private EottBranchDetailsFragment target;

  /**
   * The search field view and its watcher are kept so unbind can remove exactly the watcher added
   * here.
   */
  private View searchTextView;

  private TextWatcher searchTextViewTextWatcher;

  @UiThread
  public EottBranchDetailsFragment_ViewBinding(final EottBranchDetailsFragment target,
      View source) {
    // The base binding runs first, so base-class views are bound before this fragment's.
    super(target, source);

    this.target = target;

    target.mListCountryList = ViewFinder.findRequiredViewAsType(source, R.id.dbid_list_country_list, "field 'mListCountryList'", RecyclerView.class);
    View view;
    view = ViewFinder.findRequiredView(source, R.id.dbid_text_title, "field 'searchText' and method 'doOnTextChangedAction'");
    target.searchText = ViewFinder.castView(view, R.id.dbid_text_title, "field 'searchText'", DBSEditText.class);
    searchTextView = view;
    // Only onTextChanged forwards; the before and after callbacks do nothing, matching the
    // TEXT_CHANGED callback declared on the fragment's method.
    searchTextViewTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.doOnTextChangedAction(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(searchTextViewTextWatcher);
    target.groupEmpty = ViewFinder.findRequiredViewAsType(source, R.id.dash_search_empty_group, "field 'groupEmpty'", Group.class);
  }

  @Override
  public void unbind() {
    EottBranchDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListCountryList = null;
    target.searchText = null;
    target.groupEmpty = null;

    ((TextView) searchTextView).removeTextChangedListener(searchTextViewTextWatcher);
    searchTextViewTextWatcher = null;
    searchTextView = null;

    // The base binding is released last, after this fragment's own fields and listener.
    super.unbind();
  }
}
