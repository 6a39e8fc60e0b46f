/*
 * Declares the binding for the switch-with-text row. Six views of layout
 * utlanding_item_switch_with_text are held in final fields, each set once by the constructor, and
 * static bind and inflate methods build an instance. The short overloads pass DataBindingUtil's
 * default component on to the component-taking overloads. Those call the base class with this
 * layout's resource id, and UtlandingItemSwitchWithTextBindingImpl supplies the view mapping.
 */
package com.oblalio.dbsunittrustlanding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblalio.dbsunittrustlanding.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public abstract class UtlandingItemSwitchWithTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView notificationInfoIcon;

  /**
   * Root of the row, which the implementation takes from slot 0 of the mapped views.
   */
  @NonNull
  public final RelativeLayout rlNotificationSettings;

  @NonNull
  public final View settingBottomDivider;

  @NonNull
  public final View settingTopDivider;

  @NonNull
  public final SwitchCompat switchSetting;

  @NonNull
  public final DBSTextView tvSettingTitle;

  /**
   * Stores views that the subclass has already looked up; no lookup happens here.
   */
  protected UtlandingItemSwitchWithTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView notificationInfoIcon,
      RelativeLayout rlNotificationSettings, View settingBottomDivider, View settingTopDivider,
      SwitchCompat switchSetting, DBSTextView tvSettingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationInfoIcon = notificationInfoIcon;
    this.rlNotificationSettings = rlNotificationSettings;
    this.settingBottomDivider = settingBottomDivider;
    this.settingTopDivider = settingTopDivider;
    this.switchSetting = switchSetting;
    this.tvSettingTitle = tvSettingTitle;
  }

  public static UtlandingItemSwitchWithTextBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind, passing DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UtlandingItemSwitchWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UtlandingItemSwitchWithTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated against this layout id and casts the result to this
    // type.
    return (UtlandingItemSwitchWithTextBinding)bind(component, view, R.layout.utlanding_item_switch_with_text);
  }

  @Deprecated
  @NonNull
  public static UtlandingItemSwitchWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; attachToRoot decides whether the row is added
    // to root.
    return ViewDataBinding.<UtlandingItemSwitchWithTextBinding>inflateInternal(inflater, R.layout.utlanding_item_switch_with_text, root, attachToRoot, component);
  }

  @NonNull
  public static UtlandingItemSwitchWithTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UtlandingItemSwitchWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the row is inflated detached and the caller has to add it.
    return ViewDataBinding.<UtlandingItemSwitchWithTextBinding>inflateInternal(inflater, R.layout.utlanding_item_switch_with_text, null, false, component);
  }
}
