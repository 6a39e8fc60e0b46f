package com.lorsatix;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View holder of a BindingItem: the row's view is the root of its binding.
 */
public class BindingViewHolder<T extends ViewDataBinding> extends GroupieViewHolder {

    public final T binding;

    public BindingViewHolder(@NonNull T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
