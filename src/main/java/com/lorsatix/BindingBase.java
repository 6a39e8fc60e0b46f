package com.lorsatix;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding of a layout whose only mapped view is its root ConstraintLayout.
 */
public abstract class BindingBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    protected BindingBase(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
