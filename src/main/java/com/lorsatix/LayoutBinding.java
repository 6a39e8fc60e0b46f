/*
 * Exposes a screen's views as final, non-null fields of a data binding, together with the binding
 * of an included offers layout and a bindable OffersViewModel variable. The protected constructor
 * receives every view already looked up and stores each one. Before storing the rest, it attaches
 * the included binding to this one. Subclasses supply the views and implement the binding logic.
 * No view is looked up or changed here.
 */
package com.lorsatix;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.flaviofaria.kenburnsview.KenBurnsView;

public abstract class LayoutBinding extends ViewDataBinding {
  /**
   * Binding for the included layout. The constructor attaches it to this binding, so it is driven
   * through this one rather than on its own.
   */
  @NonNull
  public final OffersBinding includedLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final KenBurnsView backgroundImage;

  @NonNull
  public final AppCompatImageView imageViewOne;

  @NonNull
  public final AppCompatImageView imageViewTwo;

  @NonNull
  public final AppCompatImageView imageViewThree;

  @NonNull
  public final AppCompatImageView imageViewFour;

  @NonNull
  public final AppCompatImageView imageViewFive;

  @NonNull
  public final AppCompatImageView imageViewSix;

  @NonNull
  public final AppCompatImageView imageViewSeven;

  @NonNull
  public final AppCompatImageView imageViewEight;

  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final DBSTextView labelOne;

  @NonNull
  public final DBSTextView labelTwo;

  @NonNull
  public final DBSTextView labelThree;

  @NonNull
  public final DBSTextView labelFour;

  @Bindable
  protected OffersViewModel viewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its table of observed
   * fields. Every other argument is a view or binding that has already been looked up.
   */
  protected LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OffersBinding includedLayout, CoordinatorLayout coordinatorLayout, KenBurnsView backgroundImage,
      AppCompatImageView imageViewOne, AppCompatImageView imageViewTwo, AppCompatImageView imageViewThree,
      AppCompatImageView imageViewFour, AppCompatImageView imageViewFive, AppCompatImageView imageViewSix,
      AppCompatImageView imageViewSeven, AppCompatImageView imageViewEight, LinearLayout topContainer,
      AppCompatTextView titleText, AppCompatTextView subtitleText, LinearLayout bottomContainer,
      RelativeLayout headerLayout, RelativeLayout footerLayout, ConstraintLayout rootLayout,
      RecyclerView itemList, DBSTextView labelOne, DBSTextView labelTwo, DBSTextView labelThree,
      DBSTextView labelFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedLayout = includedLayout;
    // After this call, executePendingBindings on the included binding is routed through this
    // containing binding, so both are bound in one pass.
    setContainedBinding(this.includedLayout);
    this.coordinatorLayout = coordinatorLayout;
    this.backgroundImage = backgroundImage;
    this.imageViewOne = imageViewOne;
    this.imageViewTwo = imageViewTwo;
    this.imageViewThree = imageViewThree;
    this.imageViewFour = imageViewFour;
    this.imageViewFive = imageViewFive;
    this.imageViewSix = imageViewSix;
    this.imageViewSeven = imageViewSeven;
    this.imageViewEight = imageViewEight;
    this.topContainer = topContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bottomContainer = bottomContainer;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.rootLayout = rootLayout;
    this.itemList = itemList;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
  }
}
