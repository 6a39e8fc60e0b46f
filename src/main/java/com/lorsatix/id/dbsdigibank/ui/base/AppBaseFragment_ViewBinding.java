/*
 * Binds an AppBaseFragment's toolbar, title, search bar and progress views to its fields, and
 * routes their clicks, the back button's long press and the search text changes to the fragment's
 * methods. Each optional view that the layout contains gets its listener and is also kept in a
 * private field, so unbind can later remove exactly those listeners; a view missing from the
 * layout gets none. Views fetched with findRequiredViewAsType are only assigned. unbind nulls all
 * sixteen fields it assigned and detaches every listener it added, and it can run only once.
 */
package com.lorsatix.id.dbsdigibank.ui.base;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSEditText;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class AppBaseFragment_ViewBinding implements Unbinder {
  private AppBaseFragment target;

  private View viewBtnBack;

  private View viewBtnKasisto;

  private View viewBtnDigirm;

  private View viewTextTitle;

  private View viewSearchBox;

  /**
   * This is held so unbind can pass the same watcher instance to removeTextChangedListener; a
   * different instance would not be removed.
   */
  private TextWatcher searchBoxTextWatcher;

  private View viewClearSearch;

  private View viewCloseSearch;

  @UiThread
  public AppBaseFragment_ViewBinding(AppBaseFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.btn_back);
    target.mBtnBack = ViewFinder.findOptionalViewAsType(view, R.id.btn_back, "field 'mBtnBack'", ImageView.class);
    if (view != null) {
      viewBtnBack = view;
      view.setOnClickListener(new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
          target.doBackButtonAction();
        }
      });
      // A long press on back returns the result of captureLog, which tells the view whether the
      // long click was consumed.
      view.setOnLongClickListener(new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
          return target.captureLog();
        }
      });
    }
    // The btn_kasisto and btn_digirm views follow the same optional pattern as back, each with a
    // single click handler.
    view = source.findViewById(R.id.btn_kasisto);
    target.btn_kasisto = ViewFinder.findOptionalViewAsType(view, R.id.btn_kasisto, "field 'btn_kasisto'", ImageView.class);
    if (view != null) {
      viewBtnKasisto = view;
      view.setOnClickListener(new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
          target.onLaunchKasisto();
        }
      });
    }
    view = source.findViewById(R.id.btn_digirm);
    target.btn_digirm = ViewFinder.findOptionalViewAsType(view, R.id.btn_digirm, "field 'btn_digirm'", ImageView.class);
    if (view != null) {
      viewBtnDigirm = view;
      view.setOnClickListener(new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
          target.launchDigiRM();
        }
      });
    }
    target.mChatUnreadIndicator = ViewFinder.findRequiredViewAsType(source, R.id.iv_chat_unread, "field 'mChatUnreadIndicator'", ImageView.class);
    // These ids come from other modules' R classes; if the layout has none of them, view is null
    // and no listener is set.
    view = source.findViewById(com.lorsatix.ut_landing_extn.R.id.dbid_text_title);
    target.mTextEditTextView = ViewFinder.findOptionalViewAsType(view, com.lorsatix.ut_landing_extn.R.id.dbid_text_title, "field 'mTextEditTextView'", DBSEditText.class);
    if (view != null) {
      viewTextTitle = view;
      view.setOnClickListener(new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
          target.launchSearchBar();
        }
      });
    }
    target.mTextTextView = ViewFinder.findRequiredViewAsType(source, com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview, "field 'mTextTextView'", DBSTextView.class);
    target.navTitleContainer = ViewFinder.findRequiredViewAsType(source, R.id.nav_title_container, "field 'navTitleContainer'", LinearLayout.class);
    view = source.findViewById(com.lorsatix.cc_loc.R.id.search_box);
    target.searchBox = ViewFinder.findOptionalViewAsType(view, com.lorsatix.cc_loc.R.id.search_box, "field 'searchBox'", DBSEditText.class);
    if (view != null) {
      viewSearchBox = view;
      // Only onTextChanged forwards to the fragment, and it fires on every edit, including text
      // set by code.
      searchBoxTextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
          target.onTextChangedInSearchBox();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
      };
      ((TextView) view).addTextChangedListener(searchBoxTextWatcher);
    }
    target.searchBarHolder = ViewFinder.findRequiredViewAsType(source, com.lorsatix.cc_loc.R.id.searchbar_holder, "field 'searchBarHolder'", RelativeLayout.class);
    target.mainNavbar = ViewFinder.findRequiredViewAsType(source, com.lorsatix.fd_manage.R.id.main_navbar, "field 'mainNavbar'", RelativeLayout.class);
    view = source.findViewById(R.id.clear_search);
    target.clearSearch = ViewFinder.findOptionalViewAsType(view, R.id.clear_search, "field 'clearSearch'", ImageButton.class);
    if (view != null) {
      viewClearSearch = view;
      view.setOnClickListener(new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
          target.clearSearchBar();
        }
      });
    }
    // toolBarShadow uses plain findViewById rather than ViewFinder, so it is null when the layout
    // lacks shadow_view.
    target.toolBarShadow = source.findViewById(com.lorsatix.qris.R.id.shadow_view);
    target.flowProgress = ViewFinder.findRequiredViewAsType(source, R.id.flowProgress, "field 'flowProgress'", ProgressBar.class);
    target.pageDescription = ViewFinder.findRequiredViewAsType(source, R.id.pdescription, "field 'pageDescription'", DBSTextView.class);
    target.pageTitle = ViewFinder.findRequiredViewAsType(source, R.id.ptitle, "field 'pageTitle'", DBSTextView.class);
    target.subHeaderTitle = ViewFinder.findRequiredViewAsType(source, R.id.sub_header_title, "field 'subHeaderTitle'", DBSTextView.class);
    // close_search gets a click listener but is not stored on the fragment; viewCloseSearch is the
    // only reference kept to it.
    view = source.findViewById(R.id.close_search);
    if (view != null) {
      viewCloseSearch = view;
      view.setOnClickListener(new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
          target.closeSearchBar();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    AppBaseFragment target = this.target;
    // A second call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnBack = null;
    target.btn_kasisto = null;
    target.btn_digirm = null;
    target.mChatUnreadIndicator = null;
    target.mTextEditTextView = null;
    target.mTextTextView = null;
    target.navTitleContainer = null;
    target.searchBox = null;
    target.searchBarHolder = null;
    target.mainNavbar = null;
    target.clearSearch = null;
    target.toolBarShadow = null;
    target.flowProgress = null;
    target.pageDescription = null;
    target.pageTitle = null;
    target.subHeaderTitle = null;

    // The back button carries two listeners, so both of them are detached.
    if (viewBtnBack != null) {
      viewBtnBack.setOnClickListener(null);
      viewBtnBack.setOnLongClickListener(null);
      viewBtnBack = null;
    }
    if (viewBtnKasisto != null) {
      viewBtnKasisto.setOnClickListener(null);
      viewBtnKasisto = null;
    }
    if (viewBtnDigirm != null) {
      viewBtnDigirm.setOnClickListener(null);
      viewBtnDigirm = null;
    }
    if (viewTextTitle != null) {
      viewTextTitle.setOnClickListener(null);
      viewTextTitle = null;
    }
    // The watcher is removed before its reference is dropped; clearing the reference first would
    // leave the watcher attached.
    if (viewSearchBox != null) {
      ((TextView) viewSearchBox).removeTextChangedListener(searchBoxTextWatcher);
      searchBoxTextWatcher = null;
      viewSearchBox = null;
    }
    if (viewClearSearch != null) {
      viewClearSearch.setOnClickListener(null);
      viewClearSearch = null;
    }
    if (viewCloseSearch != null) {
      viewCloseSearch.setOnClickListener(null);
      viewCloseSearch = null;
    }
  }
}
