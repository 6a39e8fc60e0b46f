/*
 * Binds the dialog's list, search field, empty-state views, back button and title into the
 * fragment, and connects the search field and back button to their handler methods. The superclass
 * constructor binds the base dialog's views first. super.unbind() runs last, after this class has
 * cleared its own references and detached both listeners.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.id.dbsdigibank.ui.base.AppDialogFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;
import com.lorsatix.ut_landing_extn.R;

public class SelectBillerForRechargeFragment_ViewBinding extends AppDialogFragment_ViewBinding {
  private SelectBillerForRechargeFragment target;

  private View searchView;

  private TextWatcher viewSource;

  private View backButtonView;

  @UiThread
  public SelectBillerForRechargeFragment_ViewBinding(final SelectBillerForRechargeFragment target,
      View source) {
    // Base bindings must exist before this class adds its own.
    super(target,source);

    this.target = target;

    View view;
    target.mListItems = ViewFinder.findRequiredViewAsType(source, 2131363170, "field 'mListItems'", RecyclerView.class);
    view = ViewFinder.findRequiredView(source, R.id.dbid_text_title, "field 'mEditSearch' and method 'doOnTextChangedAction'");
    target.mEditSearch = ViewFinder.castView(view, R.id.dbid_text_title, "field 'mEditSearch'", EditText.class);
    // The view is kept because unbind() must remove the watcher from this same view.
    searchView = view;
    // Only onTextChanged forwards, passing all four arguments, so filtering runs on each edit; the
    // other two callbacks are empty.
    viewSource = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.doOnTextChangedAction(p0,p1,p2,p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(viewSource);
    // These plain lookups get no listeners, so unbind() only has to null them.
    target.emptyResults = ViewFinder.findRequiredView(source, 2131363657, "field 'emptyResults'");
    target.errorMessage = ViewFinder.findRequiredViewAsType(source, 2131366832, "field 'errorMessage'", DBSTextView.class);
    view = ViewFinder.findRequiredView(source, com.lorsatix.digiprime_extn.R.id.btn_back, "field 'mBtnBack' and method 'doBackButtonAction'");
    target.mBtnBack = ViewFinder.castView(view, com.lorsatix.digiprime_extn.R.id.btn_back, "field 'mBtnBack'", ImageButton.class);
    // Kept so unbind() can clear the click listener after mBtnBack is nulled.
    backButtonView = view;
    // Back clicks pass through DebouncedClickListener before reaching doBackButtonAction.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.doBackButtonAction();
      }
    });
    target.mBtnKasisto = ViewFinder.findRequiredViewAsType(source, R.id.btn_kasisto, "field 'mBtnKasisto'", ImageButton.class);
    target.mTextView = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_title_textview, "field 'mTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectBillerForRechargeFragment target = this.target;
    // A second unbind() throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared first. The watcher is then removed using searchView, so searchView must
    // stay set until after that removal.
    target.mListItems = null;
    target.mEditSearch = null;
    target.emptyResults = null;
    target.errorMessage = null;
    target.mBtnBack = null;
    target.mBtnKasisto = null;
    target.mTextView = null;

    ((TextView) searchView).removeTextChangedListener(viewSource);
    viewSource = null;
    searchView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;

    // Base bindings are released after this class's own, the reverse of construction order.
    super.unbind();
  }
}
