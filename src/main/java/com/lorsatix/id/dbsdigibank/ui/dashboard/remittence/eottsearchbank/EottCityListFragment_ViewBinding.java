package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.eottsearchbank;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSEditText;
import com.lorsatix.ut_landing_extn.R;

/**
 * Binds the city list, the search field and the empty group; each change of the search field's
 * text calls doOnTextChangedAction.
 */
public class EottCityListFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private EottCityListFragment target;

  private View searchTextView;

  private TextWatcher searchTextViewTextWatcher;

  @UiThread
  public EottCityListFragment_ViewBinding(final EottCityListFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.mListCountryList = Utils.findRequiredViewAsType(source, R.id.dbid_list_country_list, "field 'mListCountryList'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.dbid_text_title, "field 'searchText' and method 'doOnTextChangedAction'");
    target.searchText = Utils.castView(view, R.id.dbid_text_title, "field 'searchText'", DBSEditText.class);
    searchTextView = view;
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
    target.groupEmpty = Utils.findRequiredViewAsType(source, R.id.dash_search_empty_group, "field 'groupEmpty'", Group.class);
  }

  @Override
  public void unbind() {
    EottCityListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListCountryList = null;
    target.searchText = null;
    target.groupEmpty = null;

    ((TextView) searchTextView).removeTextChangedListener(searchTextViewTextWatcher);
    searchTextViewTextWatcher = null;
    searchTextView = null;

    super.unbind();
  }
}
