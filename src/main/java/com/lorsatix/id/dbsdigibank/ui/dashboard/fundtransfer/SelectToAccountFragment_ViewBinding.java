/*
 * Connects SelectToAccountFragment's fields to views found under a layout root and routes three
 * kinds of user input to its methods. Typing in the search field calls doOnTextChangedAction.
 * Debounced taps on the back button and on the new-payee row call doCloseButtonAction and
 * doNewPayeeClickAction. The constructor calls the base binding first, and unbind reverses
 * everything in the other order: it clears the fragment's fields, detaches the listeners and then
 * lets the base class release its own bindings. The binding holds the fragment only between those
 * two calls.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppDialogFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSEditText;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ut_landing_extn.R;

public class SelectToAccountFragment_ViewBinding extends AppDialogFragment_ViewBinding {
  /**
   * Set in the constructor and nulled by the first unbind, which is how a second unbind is
   * detected.
   */
  private SelectToAccountFragment target;

  private View editSearchView;

  /**
   * Kept so unbind can remove this exact watcher instance, since a new instance would not match
   * the one registered on the view.
   */
  private TextWatcher editSearchTextWatcher;

  private View backButtonView;

  private View newPayeeView;

  @UiThread
  public SelectToAccountFragment_ViewBinding(final SelectToAccountFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mListOtherAccounts = ViewFinder.findRequiredViewAsType(source, R.id.list_other_accounts, "field 'mListOtherAccounts'", RecyclerView.class);
    target.rowDivider = ViewFinder.findRequiredView(source, R.id.row_divider, "field 'rowDivider'");
    target.mTextTitle = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_title_textview, "field 'mTextTitle'", DBSTextView.class);
    // The view with id dbid_text_title is bound to mEditSearch, while mTextTitle above comes from
    // a different id, dbid_text_title_textview.
    view = ViewFinder.findRequiredView(source, R.id.dbid_text_title, "field 'mEditSearch' and method 'doOnTextChangedAction'");
    target.mEditSearch = ViewFinder.castView(view, R.id.dbid_text_title, "field 'mEditSearch'", DBSEditText.class);
    editSearchView = view;
    editSearchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        // Runs on every change to the field's text, including text set from code, and passes the
        // whole current text rather than only the changed part.
        target.doOnTextChangedAction(text);
      }

      @Override
      public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        // Ignored
      }
    };
    ((TextView) view).addTextChangedListener(editSearchTextWatcher);
    target.searchBox = ViewFinder.findRequiredViewAsType(source, com.lorsatix.cc_loc.R.id.search_box, "field 'searchBox'", DBSEditText.class);
    view = ViewFinder.findRequiredView(source, com.lorsatix.digiprime_extn.R.id.btn_back, "field 'mBtnBack' and method 'doCloseButtonAction'");
    target.mBtnBack = ViewFinder.castView(view, com.lorsatix.digiprime_extn.R.id.btn_back, "field 'mBtnBack'", ImageButton.class);
    backButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.doCloseButtonAction();
      }
    });
    view = ViewFinder.findRequiredView(source, com.lorsatix.cc_loc.R.id.dbid_layout_new_payee, "field 'newPayeeLayout' and method 'doNewPayeeClickAction'");
    target.newPayeeLayout = ViewFinder.castView(view, com.lorsatix.cc_loc.R.id.dbid_layout_new_payee, "field 'newPayeeLayout'", RelativeLayout.class);
    newPayeeView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.doNewPayeeClickAction();
      }
    });
    target.mTextNoPayees = ViewFinder.findRequiredViewAsType(source, R.id.text_no_payees, "field 'mTextNoPayees'", DBSTextView.class);
    target.scrollView = ViewFinder.findRequiredViewAsType(source, com.lorsatix.dbsa.R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    SelectToAccountFragment target = this.target;
    // A second call lands here because the first one already nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListOtherAccounts = null;
    target.rowDivider = null;
    target.mTextTitle = null;
    target.mEditSearch = null;
    target.searchBox = null;
    target.mBtnBack = null;
    target.newPayeeLayout = null;
    target.mTextNoPayees = null;
    target.scrollView = null;

    ((TextView) editSearchView).removeTextChangedListener(editSearchTextWatcher);
    // The watcher was removed just above, so the field can no longer call doOnTextChangedAction on
    // a fragment whose view fields are now null.
    editSearchTextWatcher = null;
    editSearchView = null;
    // Clearing the click listeners stops later taps from reaching the unbound fragment.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    newPayeeView.setOnClickListener(null);
    newPayeeView = null;

    // Base cleanup runs last, after this class has released every field and listener it set.
    super.unbind();
  }
}
