/*
 * Holds the views of a data-bound layout (title, subtitle, two text inputs and a container) plus
 * the bindable PinInputViewModel that subclasses apply through setModel. The binding component,
 * root view and local field count go to ViewDataBinding before any view is stored.
 */
package com.lorsatix;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BindingLayout extends ViewDataBinding {
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final EditText firstInput;
    @Bindable
    protected PinInputViewModel model;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final EditText secondInput;

    public abstract void setModel(@Nullable PinInputViewModel pinInputViewModel);

    /**
     * Views arrive in the order title, container, subtitle, first input, second input, which
     * differs from the field order, and each final field is set once here.
     */
    protected BindingLayout(Object bindingComponent, View view, int localFieldCount, TextView titleText, LinearLayout containerLayout, TextView subtitleText, EditText firstInput, EditText secondInput) {
        super(bindingComponent, view, localFieldCount);
        this.titleText = titleText;
        this.containerLayout = containerLayout;
        this.subtitleText = subtitleText;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
    }
}
