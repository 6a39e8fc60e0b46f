/*
 * Abstract ViewDataBinding subclass exposing one non-null TextView, titleText, while the root view
 * and field count go to the superclass constructor.
 */
package com.lorsatix;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextBindingBase extends ViewDataBinding {

  @NonNull public final TextView titleText;

  protected TextBindingBase(Object bindingComponent, View root, int localFieldCount, TextView titleText) {
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
  }

}
