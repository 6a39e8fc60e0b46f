/*
 * Holds typed references to the views of the maxi_pocket_list_fragment layout, including the
 * nested toolbar binding, and the MaxiPocketListFragment variable the layout can bind to.
 * MaxiPocketListFragmentBindingImpl implements the abstract setter. Every static factory below
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the
 * result is cast to this abstract type.
 */
package com.lorsatix.maxilien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.maxilien.ui.openmaxi.MaxiPocketListFragment;

public abstract class MaxiPocketListFragmentBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout listContainer;

    /**
     * This is the included toolbar layout's binding rather than a plain view, so the toolbar's own
     * variables and bindings are reached through it.
     */
    @NonNull
    public final MaxilienToolbarBinding toolBar;

    @NonNull
    public final View topSeparator;

    @NonNull
    public final RecyclerView maxipocketList;

    /**
     * Set only through the abstract setter; getMaxiPocketListFragment returns null until a
     * fragment has been set.
     */
    @Bindable
    protected MaxiPocketListFragment mMaxiPocketListFragment;

    protected MaxiPocketListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout listContainer, RecyclerView maxipocketList, MaxilienToolbarBinding toolBar, View topSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listContainer = listContainer;
        this.maxipocketList = maxipocketList;
        this.toolBar = toolBar;
        this.topSeparator = topSeparator;
    }

    public abstract void setMaxiPocketListFragment(@Nullable MaxiPocketListFragment maxiPocketListFragment);

    @Nullable
    public MaxiPocketListFragment getMaxiPocketListFragment() {
        return mMaxiPocketListFragment;
    }

    /**
     * The usual way to inflate, since it supplies the default binding component; attachToRoot
     * decides whether the inflated view is added to root.
     */
    @NonNull
    public static MaxiPocketListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MaxiPocketListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MaxiPocketListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MaxiPocketListFragmentBinding)ViewDataBinding.inflateInternal(inflater, com.lorsatix.maxilien.R.layout.maxi_pocket_list_fragment, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static MaxiPocketListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MaxiPocketListFragmentBinding)ViewDataBinding.inflateInternal(inflater, com.lorsatix.maxilien.R.layout.maxi_pocket_list_fragment, null, false, component);
    }
    /**
     * Binds a view of this layout that is already inflated instead of creating a new one.
     */
    public static MaxiPocketListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MaxiPocketListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (MaxiPocketListFragmentBinding)ViewDataBinding.bind(component, view, com.lorsatix.maxilien.R.layout.maxi_pocket_list_fragment);
    }
}
