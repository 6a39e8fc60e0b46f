/*
 * Connects a SelectRemitPayeeFragment to its layout. The constructor lets the base binding run
 * first, then fills seven view fields on the fragment. It attaches text watchers to the two search
 * fields and debounced click listeners to the back button and the new-payee container. Every edit
 * in either field reaches a filter handler on the fragment, and the clicks reach
 * doCloseButtonAction and doNewPayeeAction. unbind clears the fields and listeners and ends with
 * the base unbind; it throws if it is called twice.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.cc_loc_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppDialogFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSEditText;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class SelectRemitPayeeFragment_ViewBinding extends AppDialogFragment_ViewBinding {
  private SelectRemitPayeeFragment target;

  /**
   * These views are kept beside their watchers so that unbind can detach exactly the listeners
   * this constructor attached.
   */
  private View editSearchView;

  private TextWatcher editSearchTextWatcher;

  private View searchBoxView;

  private TextWatcher searchBoxTextWatcher;

  private View backButtonView;

  private View newPayeeView;

  @UiThread
  public SelectRemitPayeeFragment_ViewBinding(final SelectRemitPayeeFragment target,
      final View source) {
    // The base binding runs first, so the fields that the base class owns are bound before this
    // class binds its own.
    super(target, source);

    this.target = target;

    View view;
    target.mListPayees = ViewFinder.findRequiredViewAsType(source, R.id.dbid_payee_list_view, "field 'mListPayees'", RecyclerView.class);
    target.mTextAddTitle = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_new, "field 'mTextAddTitle'", DBSTextView.class);
    target.mTextTitle = ViewFinder.findRequiredViewAsType(source, com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview, "field 'mTextTitle'", DBSTextView.class);
    // The search field is fetched as a plain View first because the same view also gets a text
    // watcher; castView then checks that it is a DBSEditText.
    view = ViewFinder.findRequiredView(source, com.lorsatix.ut_landing_extn.R.id.dbid_text_title, "field 'mEditSearch' and method 'doOnTextChangedAction'");
    target.mEditSearch = ViewFinder.castView(view, com.lorsatix.ut_landing_extn.R.id.dbid_text_title, "field 'mEditSearch'", DBSEditText.class);
    editSearchView = view;
    // Only onTextChanged acts. It passes the field's whole current text to doOnTextChangedAction,
    // so filtering runs on every edit, deletions included.
    editSearchTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(final Editable p0) {
      }

      @Override
      public void beforeTextChanged(final CharSequence p0, final int p1, final int p2,
          final int p3) {
      }

      @Override
      public void onTextChanged(final CharSequence p0, final int p1, final int p2, final int p3) {
        target.doOnTextChangedAction(p0);
      }
    };
    ((TextView)view).addTextChangedListener(editSearchTextWatcher);
    view = ViewFinder.findRequiredView(source, com.lorsatix.cc_loc.R.id.search_box, "field 'searchBox' and method 'doOnNickNameTextChangedAction'");
    target.searchBox = ViewFinder.castView(view, com.lorsatix.cc_loc.R.id.search_box, "field 'searchBox'", DBSEditText.class);
    searchBoxView = view;
    // The same pattern for the second search field, routed to doOnNickNameTextChangedAction; both
    // handlers filter the same list.
    searchBoxTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(final Editable p0) {
      }

      @Override
      public void beforeTextChanged(final CharSequence p0, final int p1, final int p2,
          final int p3) {
      }

      @Override
      public void onTextChanged(final CharSequence p0, final int p1, final int p2, final int p3) {
        target.doOnNickNameTextChangedAction(p0);
      }
    };
    ((TextView)view).addTextChangedListener(searchBoxTextWatcher);
    view = ViewFinder.findRequiredView(source, com.lorsatix.digiprime_extn.R.id.btn_back, "field 'mBtnBack' and method 'doCloseButtonAction'");
    target.mBtnBack = ViewFinder.castView(view, com.lorsatix.digiprime_extn.R.id.btn_back, "field 'mBtnBack'", ImageButton.class);
    backButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(final View p0) {
        target.doCloseButtonAction();
      }
    });
    target.mTextNoPayees = ViewFinder.findRequiredViewAsType(source, R.id.dbid_payee_text_toolbar_heading, "field 'mTextNoPayees'", DBSTextView.class);
    // The new-payee container has no matching field on the fragment; only its click is bound.
    view = ViewFinder.findRequiredView(source, com.lorsatix.cc_loc.R.id.dbid_layout_new_payee, "method 'doNewPayeeAction'");
    newPayeeView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(final View p0) {
        target.doNewPayeeAction();
      }
    });
  }

  @Override
  public void unbind() {
    final SelectRemitPayeeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field references are cleared first. Then each watcher and click listener is removed from the
    // view it was attached to, so the views no longer reach the listeners, which capture the
    // fragment.
    target.mListPayees = null;
    target.mTextAddTitle = null;
    target.mTextTitle = null;
    target.mEditSearch = null;
    target.searchBox = null;
    target.mBtnBack = null;
    target.mTextNoPayees = null;

    ((TextView) editSearchView).removeTextChangedListener(editSearchTextWatcher);
    editSearchTextWatcher = null;
    editSearchView = null;
    ((TextView) searchBoxView).removeTextChangedListener(searchBoxTextWatcher);
    searchBoxTextWatcher = null;
    searchBoxView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    newPayeeView.setOnClickListener(null);
    newPayeeView = null;

    // The base unbind runs last, after this class has cleared its own bindings.
    super.unbind();
  }
}
