package com.lorsatix.cc_loc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.cc_loc.R;
import com.lorsatix.cc_loc.base.BaseViewModel;
import com.lorsatix.cc_loc.base.ToolbarClickListener;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

/**
 * Binding for loc_toolbar: back and chat buttons, the title and right-menu texts, the unread
 * indicator, and the card and row that hold them; the view model and the click listener are
 * bindable.
 */
public abstract class LocToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnHeaderKasisto;

  @NonNull
  public final ImageButton btnLocHeaderBack;

  @NonNull
  public final AppCompatImageView ivChatUnreadIndicator;

  @NonNull
  public final CardView locCardViewToolbar;

  @NonNull
  public final RelativeLayout locRlToolbar;

  @NonNull
  public final RelativeLayout searchbarHolder;

  @NonNull
  public final DBSTextView txtHeaderTitle;

  @NonNull
  public final DBSTextView txtRightMenu;

  @Bindable
  protected BaseViewModel mBaseviewmodel;

  @Bindable
  protected ToolbarClickListener mToolbarClickListener;

  protected LocToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnHeaderKasisto, ImageButton btnLocHeaderBack,
      AppCompatImageView ivChatUnreadIndicator, CardView locCardViewToolbar,
      RelativeLayout locRlToolbar, RelativeLayout searchbarHolder, DBSTextView txtHeaderTitle,
      DBSTextView txtRightMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHeaderKasisto = btnHeaderKasisto;
    this.btnLocHeaderBack = btnLocHeaderBack;
    this.ivChatUnreadIndicator = ivChatUnreadIndicator;
    this.locCardViewToolbar = locCardViewToolbar;
    this.locRlToolbar = locRlToolbar;
    this.searchbarHolder = searchbarHolder;
    this.txtHeaderTitle = txtHeaderTitle;
    this.txtRightMenu = txtRightMenu;
  }

  public abstract void setBaseviewmodel(@Nullable BaseViewModel baseviewmodel);

  @Nullable
  public BaseViewModel getBaseviewmodel() {
    return mBaseviewmodel;
  }

  public abstract void setToolbarClickListener(@Nullable ToolbarClickListener toolbarClickListener);

  @Nullable
  public ToolbarClickListener getToolbarClickListener() {
    return mToolbarClickListener;
  }

  @NonNull
  public static LocToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LocToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LocToolbarBinding>inflateInternal(inflater, R.layout.loc_toolbar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LocToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LocToolbarBinding>inflateInternal(inflater, R.layout.loc_toolbar, null, false, component);
  }

  public static LocToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (LocToolbarBinding)bind(component, view, R.layout.loc_toolbar);
  }
}
