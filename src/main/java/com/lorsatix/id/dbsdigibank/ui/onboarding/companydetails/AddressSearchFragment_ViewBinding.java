/*
 * Binds the views and listeners of AddressSearchFragment. It assigns the back button, empty view,
 * both edit texts, the list and the separators to the fragment's fields. It sends debounced
 * back-button clicks to doBackButtonAction and passes every text change in btn_launchSearch to
 * onSearch. unbind undoes all of this once and detaches both listeners.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppDialogFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSEditText;
import com.lorsatix.ViewFinder;

public class AddressSearchFragment_ViewBinding extends AppDialogFragment_ViewBinding {
  private AddressSearchFragment target;

  /**
   * The view is kept so that unbind can remove the click listener from the same view.
   */
  private View backButtonView;

  private View searchView;

  /**
   * The watcher is kept because TextView needs this exact instance to remove it.
   */
  private TextWatcher searchTextWatcher;

  @UiThread
  public AddressSearchFragment_ViewBinding(final AddressSearchFragment target, View source) {
    super(target, source);

    this.target = target;

    View view = ViewFinder.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'doBackButtonAction'");
    target.mBtnBack = ViewFinder.castView(view, R.id.btn_back, "field 'mBtnBack'", ImageView.class);
    backButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clicked) {
        target.doBackButtonAction();
      }
    });
    target.emptyView = ViewFinder.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", ScrollView.class);
    // The view variable is reused for the second listener target. Only onTextChanged forwards; the
    // before and after callbacks do nothing.
    view = ViewFinder.findRequiredView(source, com.lorsatix.ut_landing_extn.R.id.dbid_text_title, "field 'btn_launchSearch' and method 'onSearch'");
    target.btn_launchSearch = ViewFinder.castView(view, com.lorsatix.ut_landing_extn.R.id.dbid_text_title, "field 'btn_launchSearch'", DBSEditText.class);
    searchView = view;
    searchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // All four TextWatcher arguments are passed on unchanged, and onSearch uses only the text.
        target.onSearch(text, start, lengthBefore, lengthAfter);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(searchTextWatcher);
    target.searchBox = ViewFinder.findRequiredViewAsType(source, com.lorsatix.cc_loc.R.id.search_box, "field 'searchBox'", DBSEditText.class);
    target.addressListView = ViewFinder.findRequiredViewAsType(source, R.id.address_list_view, "field 'addressListView'", RecyclerView.class);
    target.topSeperator = ViewFinder.findRequiredView(source, R.id.top_separator, "field 'topSeperator'");
    target.bottomSeperator = ViewFinder.findRequiredView(source, R.id.bottom_separator, "field 'bottomSeperator'");
  }

  @Override
  public void unbind() {
    AddressSearchFragment target = this.target;
    // A second unbind throws because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnBack = null;
    target.emptyView = null;
    target.btn_launchSearch = null;
    target.searchBox = null;
    target.addressListView = null;
    target.topSeperator = null;
    target.bottomSeperator = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;
    ((TextView) searchView).removeTextChangedListener(searchTextWatcher);
    searchTextWatcher = null;
    searchView = null;

    // The parent's bindings are released last, after this class's own.
    super.unbind();
  }
}
