/*
 * Wires the views of an AppDialogFragment's layout to its fields and sends clicks and search-box
 * edits to the fragment's handlers, then undoes all of it in unbind. The constructor looks each
 * view up in source and assigns it to a target field. For views that get a listener, it also keeps
 * its own reference so the listener can be removed later. unbind must run after the constructor
 * and only once: it clears the target fields, removes every listener it attached, and drops its
 * own view references, so the fragment's handlers stop being called after it.
 */
package com.lorsatix.id.dbsdigibank.ui.base;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSEditText;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class AppDialogFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private AppDialogFragment target;

  /**
   * The *View fields keep only views that got a listener, so unbind can detach it; each stays null
   * when its lookup returned null.
   */
  private View backButtonView;

  private View kasistoButtonView;

  private View titleView;

  private View searchBoxView;

  /**
   * Kept beside searchBoxView because removeTextChangedListener needs the very instance that was
   * added.
   */
  private TextWatcher searchBoxTextWatcher;

  private View clearSearchView;

  private View closeSearchView;

  @UiThread
  public AppDialogFragment_ViewBinding(final AppDialogFragment target, View source) {
    this.target = target;

    View view;
    // Each interactive view is found once with findViewById, and that same reference is both
    // handed to ViewFinder and given the listener, so the field and the listener always refer to
    // one view.
    view = source.findViewById(R.id.btn_back);
    target.mBtnBack = ViewFinder.findRequiredViewAsType(view, R.id.btn_back, "field 'mBtnBack'", ImageView.class);
    // A listener is attached only when the lookup found a view; otherwise the holder field stays
    // null and unbind skips that view.
    if (view != null) {
      backButtonView = view;
      view.setOnClickListener(new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View view) {
          target.clickOnClose();
        }
      });
    }
    view = source.findViewById(R.id.btn_kasisto);
    target.btn_kasisto = ViewFinder.findRequiredViewAsType(view, R.id.btn_kasisto, "field 'btn_kasisto'", ImageView.class);
    if (view != null) {
      kasistoButtonView = view;
      view.setOnClickListener(new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View view) {
          target.onLaunchKasisto();
        }
      });
    }
    // Views without a handler are only assigned to the target, so the binding keeps no reference
    // of its own to them.
    target.mChatUnreadIndicator = ViewFinder.findViewAsType(source, R.id.chat_unread_indicator, "field 'mChatUnreadIndicator'", ImageView.class);
    view = source.findViewById(com.lorsatix.ut_landing_extn.R.id.dbid_text_title);
    target.mTextEditTextView = ViewFinder.findRequiredViewAsType(view, com.lorsatix.ut_landing_extn.R.id.dbid_text_title, "field 'mTextEditTextView'", DBSEditText.class);
    if (view != null) {
      titleView = view;
      view.setOnClickListener(new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View view) {
          target.launchSearchBar();
        }
      });
    }
    target.mTextTextView = ViewFinder.findViewAsType(source, com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview, "field 'mTextTextView'", DBSTextView.class);
    target.navTitleContainer = ViewFinder.findViewAsType(source, R.id.nav_title_container, "field 'navTitleContainer'", LinearLayout.class);
    view = source.findViewById(com.lorsatix.cc_loc.R.id.search_box);
    target.searchBox = ViewFinder.findRequiredViewAsType(view, com.lorsatix.cc_loc.R.id.search_box, "field 'searchBox'", DBSEditText.class);
    if (view != null) {
      searchBoxView = view;
      // Only onTextChanged forwards to the fragment, and it passes no text or positions, so the
      // fragment must read searchBox itself; it fires on every change, including text set from
      // code.
      searchBoxTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
          target.onTextChangedInSearchBox();
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
      };
      ((TextView) view).addTextChangedListener(searchBoxTextWatcher);
    }
    target.searchBarHolder = ViewFinder.findViewAsType(source, com.lorsatix.cc_loc.R.id.searchbar_holder, "field 'searchBarHolder'", RelativeLayout.class);
    view = source.findViewById(R.id.clear_search);
    target.clearSearch = ViewFinder.findRequiredViewAsType(view, R.id.clear_search, "field 'clearSearch'", ImageButton.class);
    if (view != null) {
      clearSearchView = view;
      view.setOnClickListener(new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View view) {
          target.clearSearchBar();
        }
      });
    }
    target.mainNavbar = ViewFinder.findViewAsType(source, com.lorsatix.fd_manage.R.id.main_navbar, "field 'mainNavbar'", RelativeLayout.class);
    // backIcon is bound only as a click source: no target field receives it, and its reference
    // lives only in closeSearchView.
    view = source.findViewById(R.id.backIcon);
    if (view != null) {
      closeSearchView = view;
      view.setOnClickListener(new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View view) {
          target.closeSearchBar();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    AppDialogFragment target = this.target;
    // A second unbind fails here rather than doing nothing, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnBack = null;
    target.btn_kasisto = null;
    target.mChatUnreadIndicator = null;
    target.mTextEditTextView = null;
    target.mTextTextView = null;
    target.navTitleContainer = null;
    target.searchBox = null;
    target.searchBarHolder = null;
    target.clearSearch = null;
    target.mainNavbar = null;

    // Removing listeners keeps these views from calling back into a fragment whose bindings are
    // gone.
    if (backButtonView != null) {
      backButtonView.setOnClickListener(null);
      backButtonView = null;
    }
    if (kasistoButtonView != null) {
      kasistoButtonView.setOnClickListener(null);
      kasistoButtonView = null;
    }
    if (titleView != null) {
      titleView.setOnClickListener(null);
      titleView = null;
    }
    // The watcher is removed before it is nulled, since removal needs the same instance that was
    // added.
    if (searchBoxView != null) {
      ((TextView) searchBoxView).removeTextChangedListener(searchBoxTextWatcher);
      searchBoxTextWatcher = null;
      searchBoxView = null;
    }
    if (clearSearchView != null) {
      clearSearchView.setOnClickListener(null);
      clearSearchView = null;
    }
    if (closeSearchView != null) {
      closeSearchView.setOnClickListener(null);
      closeSearchView = null;
    }
  }
}
