/*
 * Binds the remittance country-selection fragment's views from a root view and forwards search
 * text edits to the fragment. The constructor first lets the base binding run, then fills four
 * fragment fields and attaches one text watcher. The watcher's onTextChanged passes its arguments
 * to doOnTextChangedAction; its other two callbacks do nothing. unbind undoes this in reverse: it
 * clears the fields, detaches the same watcher instance, then calls the base unbind. unbind may
 * run only once per binding, because a second call finds the fragment reference already null and
 * throws IllegalStateException.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remitcountrylist;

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
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ut_landing_extn.R;

public class RemitSelectCountryFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * Non-null from construction until the first unbind; unbind sets it to null so that a repeat
   * call is detected and rejected.
   */
  private RemitSelectCountryFragment fragment;

  /**
   * The search view and its watcher are kept so that unbind can remove exactly the instance added
   * here; a new watcher instance would not be found by removeTextChangedListener.
   */
  private View searchTextView;

  private TextWatcher searchTextWatcher;

  @UiThread
  public RemitSelectCountryFragment_ViewBinding(final RemitSelectCountryFragment fragment,
      View source) {
    super(fragment, source);

    this.fragment = fragment;

    fragment.mListCountryList = ViewFinder.findRequiredViewAsType(source, R.id.list_country_list_fragment_remittance, "field 'mListCountryList'", RecyclerView.class);
    View view;
    // One lookup serves both the searchText field and the listener, so the same view object gets
    // the field value and the watcher.
    view = ViewFinder.findRequiredView(source, R.id.dbid_text_title, "field 'searchText' and method 'doOnTextChangedAction'");
    fragment.searchText = ViewFinder.castView(view, R.id.dbid_text_title, "field 'searchText'", DBSEditText.class);
    searchTextView = view;
    searchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        fragment.doOnTextChangedAction(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(searchTextWatcher);
    // This id comes from the cc_loc module's R class, not from the ut_landing_extn R imported
    // above.
    fragment.mTextHeader = ViewFinder.findRequiredViewAsType(source, com.lorsatix.cc_loc.R.id.dbid_text_header, "field 'mTextHeader'", DBSTextView.class);
    fragment.groupEmpty = ViewFinder.findRequiredViewAsType(source, R.id.remit_select_country_no_result, "field 'groupEmpty'", Group.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the field before any cleanup makes a second unbind throw
    // instead of clearing twice.
    RemitSelectCountryFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    fragment.mListCountryList = null;
    fragment.searchText = null;
    fragment.mTextHeader = null;
    fragment.groupEmpty = null;

    ((TextView) searchTextView).removeTextChangedListener(searchTextWatcher);
    searchTextWatcher = null;
    searchTextView = null;

    // The base bindings are released only after this class's own fields and listener are cleared.
    super.unbind();
  }
}
