/*
 * Base for list items backed by Android data binding. createViewHolder binds the inflated view to
 * its generated binding and wraps it in a holder. The payload-aware bind passes that binding to
 * bindWithPayloads, which by default calls the subclass's bindBinding. The five-argument bind runs
 * the parent's bind work, then executePendingBindings, so the views show the new values before the
 * call returns instead of on a later frame.
 */
package com.lorsatix;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.List;

public abstract class BindingItem<T extends ViewDataBinding> extends Item<BindingViewHolder<T>> {

    protected BindingItem(long id) {
        super(id);
    }

    @Override
    public void bind(@NonNull BindingViewHolder<T> viewHolder, int position) {
        // Doesn't get called
        throw new RuntimeException("Doesn't get called");
    }

    @Override
    public void bind(@NonNull BindingViewHolder<T> viewHolder, int position, @NonNull List<Object> payloads) {
        bindWithPayloads(viewHolder.binding, position, payloads);
    }

    @Override
    @CallSuper
    public void bind(@NonNull BindingViewHolder<T> viewHolder, int position, @NonNull List<Object> payloads, GroupieClickListener groupieClickListener, MarkerInterface markerInterface) {
        super.bind(viewHolder, position, payloads, groupieClickListener, markerInterface);
        viewHolder.binding.executePendingBindings();
    }

    public void bindWithPayloads(@NonNull T holder, int position, @NonNull List<Object> payloads) {
        // Delegates to the binding-only variant by default
        bindBinding(holder, position);
    }

    @NonNull
    @Override
    public BindingViewHolder<T> createViewHolder(@NonNull View view) {
        ViewDataBinding viewDataBinding = DataBindingUtil.bind(view);
        // The unchecked cast assumes the view's layout generates a binding of type T; because of
        // erasure, a mismatch only shows up as a ClassCastException where the binding is later
        // used as T.
        return new BindingViewHolder<>((T) viewDataBinding);
    }

    /**
     * Same as bind(ViewHolder, int) but it receives the databinding instance instead of the
     * viewHolder.
     */
    public abstract void bindBinding(@NonNull T binding, int position);
}
