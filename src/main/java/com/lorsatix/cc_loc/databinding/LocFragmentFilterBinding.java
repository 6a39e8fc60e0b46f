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
 * Binding for loc_fragment_filter: the period choices of the loan history filter (this month, three months, a date range), the apply button and the toolbar.
 */
public abstract class LocFragmentFilterBinding extends ViewDataBinding {
    @NonNull
    public final com.lorsatix.ui.components.DBSButton locBtnApplyFilter;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout locClDateRange;

    @NonNull
    public final com.lorsatix.cc_loc.databinding.LocToolbarBinding locToolbarFilterHistory;

    @NonNull
    public final com.lorsatix.id.dbsdigibank.ui.components.DBSTextView locTvDateRangeVal;

    @NonNull
    public final com.lorsatix.id.dbsdigibank.ui.components.DBSTextView locTvThisMonth;

    @NonNull
    public final com.lorsatix.id.dbsdigibank.ui.components.DBSTextView locTvThreeMonths;

    @Bindable
    protected com.lorsatix.cc_loc.ui.filterhistory.FilterClickListener mClickListener;

    @Bindable
    protected com.lorsatix.cc_loc.viewmodel.FilterViewModel mViewmodel;

    protected LocFragmentFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, com.lorsatix.ui.components.DBSButton locBtnApplyFilter, androidx.constraintlayout.widget.ConstraintLayout locClDateRange, com.lorsatix.cc_loc.databinding.LocToolbarBinding locToolbarFilterHistory, com.lorsatix.id.dbsdigibank.ui.components.DBSTextView locTvDateRangeVal, com.lorsatix.id.dbsdigibank.ui.components.DBSTextView locTvThisMonth, com.lorsatix.id.dbsdigibank.ui.components.DBSTextView locTvThreeMonths) {
        super(_bindingComponent, _root, _localFieldCount);
        this.locBtnApplyFilter = locBtnApplyFilter;
        this.locClDateRange = locClDateRange;
        this.locToolbarFilterHistory = locToolbarFilterHistory;
        setContainedBinding(this.locToolbarFilterHistory);
        this.locTvDateRangeVal = locTvDateRangeVal;
        this.locTvThisMonth = locTvThisMonth;
        this.locTvThreeMonths = locTvThreeMonths;
    }

    public abstract void setClickListener(@Nullable com.lorsatix.cc_loc.ui.filterhistory.FilterClickListener clickListener);

    @Nullable
    public com.lorsatix.cc_loc.ui.filterhistory.FilterClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setViewmodel(@Nullable com.lorsatix.cc_loc.viewmodel.FilterViewModel viewmodel);

    @Nullable
    public com.lorsatix.cc_loc.viewmodel.FilterViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static LocFragmentFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LocFragmentFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<LocFragmentFilterBinding>inflateInternal(inflater, R.layout.loc_fragment_filter, root, attachToRoot, component);
    }

    @NonNull
    public static LocFragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LocFragmentFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LocFragmentFilterBinding>inflateInternal(inflater, R.layout.loc_fragment_filter, null, false, component);
    }

    public static LocFragmentFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated loc_fragment_filter layout.
     */
    @Deprecated
    public static LocFragmentFilterBinding bind(@NonNull View view, @Nullable Object component) {
        return (LocFragmentFilterBinding) bind(component, view, R.layout.loc_fragment_filter);
    }
}
