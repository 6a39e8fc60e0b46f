/*
 * Base class for custom views that inflate a data-binding layout into a FrameLayout and act as
 * their own LifecycleOwner. Each constructor calls init, which inflates layoutId() unattached,
 * adds the binding root as a child, and then hands the binding to onBindLayout for the subclass to
 * fill.
 */
package com.lorsatix.casa_transactionhistory.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public abstract class DataBindingBaseView<T extends ViewDataBinding> extends FrameLayout implements LifecycleOwner {

    protected T viewDataBinding;
    protected String type;
    /**
     * The registry is created with this view as its owner. This class never moves its state, so
     * whoever holds getRegistry() must drive the events that getLifecycle reports.
     */
    private final LifecycleRegistry registry = new LifecycleRegistry(this);

    public DataBindingBaseView(Context context) {
        super(context);
        init(context, null);
    }

    /**
     * This runs inside the constructor, so layoutId and onBindLayout execute before any subclass
     * field is initialised. The type value is still null when passed here because nothing assigns
     * it first.
     */
    private void init(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        viewDataBinding = DataBindingUtil.inflate(layoutInflater, layoutId(), null, false);
        addView(viewDataBinding.getRoot());
        onBindLayout(viewDataBinding, type, attributeSet);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return getRegistry();
    }

    public LifecycleRegistry getRegistry() {
        return registry;
    }


    public DataBindingBaseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, -1);
        init(context, attrs);
    }

    public DataBindingBaseView(@NonNull Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        init(context, attributeSet);
    }

    protected abstract int layoutId();

    protected abstract void onBindLayout(T viewDataBinding, String type, AttributeSet attributeSet);


}
