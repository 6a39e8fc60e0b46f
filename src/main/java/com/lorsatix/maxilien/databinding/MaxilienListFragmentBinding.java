package com.lorsatix.maxilien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.maxilien.R;

/**
 * Binding for maxilien_list_fragment: the toolbar over the list of MaxiLiens.
 */
public abstract class MaxilienListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView maxilienList;

    @NonNull
    public final com.lorsatix.maxilien.databinding.MaxilienToolbarBinding toolBar;

    @Bindable
    protected com.lorsatix.maxilien.ui.openmaxi.MaxiLienListFragement mMaxilienListFragment;

    protected MaxilienListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView maxilienList, com.lorsatix.maxilien.databinding.MaxilienToolbarBinding toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.maxilienList = maxilienList;
        this.toolBar = toolBar;
        setContainedBinding(this.toolBar);
    }

    public abstract void setMaxilienListFragment(@Nullable com.lorsatix.maxilien.ui.openmaxi.MaxiLienListFragement maxilienListFragment);

    @Nullable
    public com.lorsatix.maxilien.ui.openmaxi.MaxiLienListFragement getMaxilienListFragment() {
        return mMaxilienListFragment;
    }

    @NonNull
    public static MaxilienListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MaxilienListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<MaxilienListFragmentBinding>inflateInternal(inflater, R.layout.maxilien_list_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static MaxilienListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MaxilienListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MaxilienListFragmentBinding>inflateInternal(inflater, R.layout.maxilien_list_fragment, null, false, component);
    }

    public static MaxilienListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated maxilien_list_fragment layout.
     */
    @Deprecated
    public static MaxilienListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (MaxilienListFragmentBinding) bind(component, view, R.layout.maxilien_list_fragment);
    }
}
