/*
 * Binds a SelectItemFragment to the views of its inflated layout and routes their events to it.
 * The constructor looks up each required view by id, casts it to the field's type and stores it on
 * the fragment. It then attaches a text watcher to the search field and debounced click listeners
 * to the back and submit buttons. unbind reverses this by clearing the fragment fields and
 * detaching every listener it added, and it works only once because a second call finds the target
 * already null and throws.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppDialogFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSEditText;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ut_landing_extn.R;

public class SelectItemFragment_ViewBinding extends AppDialogFragment_ViewBinding {
  /**
   * Null after unbind, which is also the sign that the bindings were already cleared.
   */
  private SelectItemFragment target;

  private View editSearchView;

  /**
   * Kept so that unbind can remove this exact watcher instance from the search view.
   */
  private TextWatcher editSearchTextWatcher;

  private View backButtonView;

  private View submitButtonView;

  @UiThread
  public SelectItemFragment_ViewBinding(final SelectItemFragment target, View source) {
    // The parent binding is set up first here and torn down last in unbind, so this class's own
    // views are bound and released inside that span.
    super(target, source);

    this.target = target;

    View view;
    target.mListItems = ViewFinder.findRequiredViewAsType(source, R.id.rv_search, "field 'mListItems'", RecyclerView.class);
    target.mTextTitle = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_title_textview, "field 'mTextTitle'", DBSTextView.class);
    // Looked up as a plain View first so the same reference can later receive the text watcher;
    // the typed cast follows as a separate step.
    view = ViewFinder.findRequiredView(source, R.id.dbid_text_title, "field 'mEditSearch' and method 'doOnTextChangedAction'");
    target.mEditSearch = ViewFinder.castView(view, R.id.dbid_text_title, "field 'mEditSearch'", DBSEditText.class);
    editSearchView = view;
    // Only onTextChanged forwards to the fragment, passing its four arguments unchanged; the
    // before and after callbacks do nothing.
    editSearchTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        target.doOnTextChangedAction(charSequence, start, before, count);
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(editSearchTextWatcher);
    // Resource ids come from several generated R classes, so this lookup and the two buttons below
    // need ids from those other modules to be present in this layout.
    target.searchBox = ViewFinder.findRequiredViewAsType(source, com.lorsatix.cc_loc.R.id.search_box, "field 'searchBox'", DBSEditText.class);
    view = ViewFinder.findRequiredView(source, com.lorsatix.digiprime_extn.R.id.btn_back, "field 'mBtnBack' and method 'doBackButtonAction'");
    target.mBtnBack = ViewFinder.castView(view, com.lorsatix.digiprime_extn.R.id.btn_back, "field 'mBtnBack'", ImageButton.class);
    backButtonView = view;
    // Clicks reach doBackButtonAction through DebouncedClickListener's onDebouncedClick, not
    // through a plain onClick.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.doBackButtonAction();
      }
    });
    target.emptyView = ViewFinder.findRequiredViewAsType(source, R.id.scrollView_cities, "field 'emptyView'", ScrollView.class);
    view = ViewFinder.findRequiredView(source, com.lorsatix.qris_extn.R.id.dbid_btn_lanjut, "field 'btnSubmit' and method 'doSubmituttonAction'");
    target.btnSubmit = ViewFinder.castView(view, com.lorsatix.qris_extn.R.id.dbid_btn_lanjut, "field 'btnSubmit'", DBSButton.class);
    submitButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.doSubmituttonAction();
      }
    });
    target.mEmptyResultMsg = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_warning, "field 'mEmptyResultMsg'", DBSTextView.class);
  }

  @Override
  public void unbind() {
    SelectItemFragment target = this.target;
    // A second unbind fails here, before it reaches the view references that were already cleared
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListItems = null;
    target.mTextTitle = null;
    target.mEditSearch = null;
    target.searchBox = null;
    target.mBtnBack = null;
    target.emptyView = null;
    target.btnSubmit = null;
    target.mEmptyResultMsg = null;

    ((TextView) editSearchView).removeTextChangedListener(editSearchTextWatcher);
    // The watcher was detached just above while both references were still set; clearing them only
    // now keeps that order.
    editSearchTextWatcher = null;
    editSearchView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;

    super.unbind();
  }
}
