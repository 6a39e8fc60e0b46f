/*
 * Declares typed, public view references for the treasure congrats prompt layout, together with
 * static factories that produce a binding for it. The inflate overloads inflate
 * fragment_dg_treasure_congrats_prompt through the data binding library, and the bind overloads
 * wrap a view tree already inflated from it. A concrete subclass then supplies 37 views through
 * the protected constructor, which stores each one in a final field. Unlike a binding that keeps
 * its root privately, this one also exposes the root view, as parentcontainer. The overloads
 * without a component argument pass the library's default component.
 */
package com.lorsatix.digiprime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.digiprime.R;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public abstract class FragmentDgTreasureCongratsPromptBinding extends ViewDataBinding {
  /**
   * The fields are declared in alphabetical order of their names, and the constructor takes them
   * in that same order. A subclass must therefore match them by position, not by slot number.
   */
  @NonNull
  public final ConstraintLayout btmLyt;

  @NonNull
  public final DBSButton btnNext;

  @NonNull
  public final DBSButton btnRemindLater;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout clZero;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ConstraintLayout layoutBoxOne;

  /**
   * layoutBoxThree comes before layoutBoxTwo because the order is alphabetical rather than
   * numeric. Passing the boxes in numeric order would put the wrong views in these two fields.
   */
  @NonNull
  public final ConstraintLayout layoutBoxThree;

  @NonNull
  public final ConstraintLayout layoutBoxTwo;

  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * The subclass fills this from slot 0, the root of the inflated layout, so the root is reachable
   * as a public field.
   */
  @NonNull
  public final ConstraintLayout parentcontainer;

  @NonNull
  public final RelativeLayout section1Header;

  @NonNull
  public final ImageView section1LeftIcon;

  @NonNull
  public final LinearLayout section1List;

  @NonNull
  public final ImageView section1RightIcon;

  @NonNull
  public final DBSTextView section1Txt;

  @NonNull
  public final RelativeLayout section2Header;

  @NonNull
  public final ImageView section2LeftIcon;

  @NonNull
  public final LinearLayout section2List;

  @NonNull
  public final ImageView section2RightIcon;

  @NonNull
  public final DBSTextView section2Txt;

  /**
   * seemoreDivider and tvSeemore are separate fields, so showing or hiding one of them leaves the
   * other unchanged.
   */
  @NonNull
  public final View seemoreDivider;

  @NonNull
  public final DBSTextView title0;

  @NonNull
  public final DBSTextView title1;

  @NonNull
  public final DBSTextView title2;

  @NonNull
  public final DBSTextView tvContent;

  @NonNull
  public final DBSTextView tvSeemore;

  @NonNull
  public final DBSTextView tvTnc;

  @NonNull
  public final DBSTextView txt1;

  @NonNull
  public final DBSTextView txt2;

  @NonNull
  public final DBSTextView txt3;

  @NonNull
  public final ConstraintLayout upperLayout;

  /**
   * The constructor takes 37 view parameters after the component, root and local field count. A
   * caller with a different count or order will not compile, or will put the wrong views in
   * same-typed fields, such as the ImageView or DBSTextView ones.
   */
  protected FragmentDgTreasureCongratsPromptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout btmLyt, DBSButton btnNext, DBSButton btnRemindLater,
      CheckBox checkbox, LinearLayout clZero, View divider1, View divider2, ImageView img1,
      ImageView img2, ImageView img3, ImageView imgClose, ConstraintLayout layoutBoxOne,
      ConstraintLayout layoutBoxThree, ConstraintLayout layoutBoxTwo, ConstraintLayout layoutContent,
      ConstraintLayout parentcontainer, RelativeLayout section1Header, ImageView section1LeftIcon,
      LinearLayout section1List, ImageView section1RightIcon, DBSTextView section1Txt,
      RelativeLayout section2Header, ImageView section2LeftIcon, LinearLayout section2List,
      ImageView section2RightIcon, DBSTextView section2Txt, View seemoreDivider, DBSTextView title0,
      DBSTextView title1, DBSTextView title2, DBSTextView tvContent, DBSTextView tvSeemore,
      DBSTextView tvTnc, DBSTextView txt1, DBSTextView txt2, DBSTextView txt3,
      ConstraintLayout upperLayout) {
    // The base class stores the component and root before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btmLyt = btmLyt;
    this.btnNext = btnNext;
    this.btnRemindLater = btnRemindLater;
    this.checkbox = checkbox;
    this.clZero = clZero;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.imgClose = imgClose;
    this.layoutBoxOne = layoutBoxOne;
    this.layoutBoxThree = layoutBoxThree;
    this.layoutBoxTwo = layoutBoxTwo;
    this.layoutContent = layoutContent;
    this.parentcontainer = parentcontainer;
    this.section1Header = section1Header;
    this.section1LeftIcon = section1LeftIcon;
    this.section1List = section1List;
    this.section1RightIcon = section1RightIcon;
    this.section1Txt = section1Txt;
    this.section2Header = section2Header;
    this.section2LeftIcon = section2LeftIcon;
    this.section2List = section2List;
    this.section2RightIcon = section2RightIcon;
    this.section2Txt = section2Txt;
    this.seemoreDivider = seemoreDivider;
    this.title0 = title0;
    this.title1 = title1;
    this.title2 = title2;
    this.tvContent = tvContent;
    this.tvSeemore = tvSeemore;
    this.tvTnc = tvTnc;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.upperLayout = upperLayout;
  }

  @NonNull
  public static FragmentDgTreasureCongratsPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDgTreasureCongratsPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root as a child. If it is false, root
    // only supplies the layout parameters.
    return ViewDataBinding.<FragmentDgTreasureCongratsPromptBinding>inflateInternal(inflater, R.layout.fragment_dg_treasure_congrats_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDgTreasureCongratsPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDgTreasureCongratsPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<FragmentDgTreasureCongratsPromptBinding>inflateInternal(inflater, R.layout.fragment_dg_treasure_congrats_prompt, null, false, component);
  }

  public static FragmentDgTreasureCongratsPromptBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDgTreasureCongratsPromptBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding the library returns for this layout id is of this type.
    return (FragmentDgTreasureCongratsPromptBinding)bind(component, view, R.layout.fragment_dg_treasure_congrats_prompt);
  }
}
