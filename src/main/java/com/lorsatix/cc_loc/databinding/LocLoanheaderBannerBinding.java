package com.lorsatix.cc_loc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.cc_loc.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

/**
 * Holds the views of loc_loanheader_banner: the banner image and its title, with the header and
 * desc texts the screen sets on it (the description view hides when desc is empty).
 */
public abstract class LocLoanheaderBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final DBSTextView tvHeaderTitle;

  @Bindable
  protected String mHeader;

  @Bindable
  protected String mDesc;

  protected LocLoanheaderBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBanner, DBSTextView tvHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  public abstract void setHeader(@Nullable String header);

  @Nullable
  public String getHeader() {
    return mHeader;
  }

  public abstract void setDesc(@Nullable String desc);

  @Nullable
  public String getDesc() {
    return mDesc;
  }

  @NonNull
  public static LocLoanheaderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocLoanheaderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LocLoanheaderBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.loc_loanheader_banner, root, attachToRoot, component);
  }

  @NonNull
  public static LocLoanheaderBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocLoanheaderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LocLoanheaderBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.loc_loanheader_banner, null, false, component);
  }

  public static LocLoanheaderBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocLoanheaderBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LocLoanheaderBannerBinding) bind(component, view, R.layout.loc_loanheader_banner);
  }
}
