/*
 * Abstract binding for the qris_loading_fragment layout: it holds final references to six views
 * from that layout and two bindable variables, a check-status view model and the fragment that
 * owns it. Callers create it through the static inflate overloads, or wrap an already inflated
 * view with bind, and then pass the view model and fragment through the abstract setters, which a
 * concrete subclass implements.
 */
package com.lorsatix.qris.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lorsatix.qris.R;
import com.lorsatix.qris.ui.status.QrisCheckStatusFragment;
import com.lorsatix.qris.ui.status.QrisCheckStatusViewModel;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public abstract class QrisLoadingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final DBSTextView authentication;

  @NonNull
  public final DBSTextView authenticationMessage;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guidelineVerticalCenter;

  @NonNull
  public final View qrisActionbarLayouts;

  /**
   * Null until setQrisCheckStatusViewModel is called; the getter returns whatever was last stored,
   * including null.
   */
  @Bindable
  protected QrisCheckStatusViewModel mQrisCheckStatusViewModel;

  /**
   * Works the same way as the view model field: the subclass setter stores it and the getter reads
   * it back unchanged.
   */
  @Bindable
  protected QrisCheckStatusFragment mQrisCheckStatusFragment;

  /**
   * The view arguments are assigned in the order the subclass passes them from its bindings array,
   * so any change here must be mirrored there; swapping the two text views would still compile but
   * would bind the wrong view.
   */
  protected QrisLoadingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, DBSTextView authentication,
      DBSTextView authenticationMessage, ConstraintLayout container,
      Guideline guidelineVerticalCenter, View qrisActionbarLayouts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.authentication = authentication;
    this.authenticationMessage = authenticationMessage;
    this.container = container;
    this.guidelineVerticalCenter = guidelineVerticalCenter;
    this.qrisActionbarLayouts = qrisActionbarLayouts;
  }

  public abstract void setQrisCheckStatusViewModel(@Nullable QrisCheckStatusViewModel qrisCheckStatusViewModel);

  @Nullable
  public QrisCheckStatusViewModel getQrisCheckStatusViewModel() {
    return mQrisCheckStatusViewModel;
  }

  public abstract void setQrisCheckStatusFragment(@Nullable QrisCheckStatusFragment qrisCheckStatusFragment);

  @Nullable
  public QrisCheckStatusFragment getQrisCheckStatusFragment() {
    return mQrisCheckStatusFragment;
  }

  /**
   * Preferred entry point: uses the default binding component and delegates to the four-argument
   * overload.
   */
  @NonNull
  public static QrisLoadingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QrisLoadingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QrisLoadingFragmentBinding>inflateInternal(inflater, R.layout.qris_loading_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static QrisLoadingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QrisLoadingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<QrisLoadingFragmentBinding>inflateInternal(inflater, R.layout.qris_loading_fragment, null, false, component);
  }

  public static QrisLoadingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both bind overloads expect a view inflated from qris_loading_fragment, because the framework
   * is asked for the binding of that layout id and the result is cast to this type.
   */
  @Deprecated
  public static QrisLoadingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (QrisLoadingFragmentBinding)bind(component, view, R.layout.qris_loading_fragment);
  }
}
