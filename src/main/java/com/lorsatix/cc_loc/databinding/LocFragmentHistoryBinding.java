package com.lorsatix.cc_loc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.cc_loc.R;

/**
 * Binding for loc_fragment_history: the list of past loans, its empty state and the filter link.
 */
public abstract class LocFragmentHistoryBinding extends ViewDataBinding {
    @NonNull
    public final com.lorsatix.id.dbsdigibank.ui.components.DBSTextView locTvFilter;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvLandingHistory;

    @NonNull
    public final com.lorsatix.cc_loc.databinding.LocItemEmptyListBinding viewHistoryEmpty;

    @Bindable
    protected com.lorsatix.cc_loc.ui.landing.HistoryClickListener mClickListener;

    @Bindable
    protected com.lorsatix.cc_loc.viewmodel.HistoryViewModel mViewmodel;

    protected LocFragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, com.lorsatix.id.dbsdigibank.ui.components.DBSTextView locTvFilter, androidx.recyclerview.widget.RecyclerView rvLandingHistory, com.lorsatix.cc_loc.databinding.LocItemEmptyListBinding viewHistoryEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.locTvFilter = locTvFilter;
        this.rvLandingHistory = rvLandingHistory;
        this.viewHistoryEmpty = viewHistoryEmpty;
        setContainedBinding(this.viewHistoryEmpty);
    }

    public abstract void setClickListener(@Nullable com.lorsatix.cc_loc.ui.landing.HistoryClickListener clickListener);

    @Nullable
    public com.lorsatix.cc_loc.ui.landing.HistoryClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setViewmodel(@Nullable com.lorsatix.cc_loc.viewmodel.HistoryViewModel viewmodel);

    @Nullable
    public com.lorsatix.cc_loc.viewmodel.HistoryViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static LocFragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LocFragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<LocFragmentHistoryBinding>inflateInternal(inflater, R.layout.loc_fragment_history, root, attachToRoot, component);
    }

    @NonNull
    public static LocFragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LocFragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LocFragmentHistoryBinding>inflateInternal(inflater, R.layout.loc_fragment_history, null, false, component);
    }

    public static LocFragmentHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated loc_fragment_history layout.
     */
    @Deprecated
    public static LocFragmentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (LocFragmentHistoryBinding) bind(component, view, R.layout.loc_fragment_history);
    }
}
