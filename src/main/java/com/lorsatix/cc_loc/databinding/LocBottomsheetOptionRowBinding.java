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
 * Binding for loc_bottomsheet_option_row: one option of a bottom sheet, its text and its tick; a tap on the row hands the option to the click listener.
 */
public abstract class LocBottomsheetOptionRowBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView locImageTick;

    @NonNull
    public final com.lorsatix.id.dbsdigibank.ui.components.DBSTextView locTextOption;

    @Bindable
    protected java.lang.String mOption;

    @Bindable
    protected com.lorsatix.cc_loc.ui.common.BottomSheetItemClickListener mClickListener;

    protected LocBottomsheetOptionRowBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView locImageTick, com.lorsatix.id.dbsdigibank.ui.components.DBSTextView locTextOption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.locImageTick = locImageTick;
        this.locTextOption = locTextOption;
    }

    public abstract void setOption(@Nullable java.lang.String option);

    @Nullable
    public java.lang.String getOption() {
        return mOption;
    }

    public abstract void setClickListener(@Nullable com.lorsatix.cc_loc.ui.common.BottomSheetItemClickListener clickListener);

    @Nullable
    public com.lorsatix.cc_loc.ui.common.BottomSheetItemClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static LocBottomsheetOptionRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LocBottomsheetOptionRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<LocBottomsheetOptionRowBinding>inflateInternal(inflater, R.layout.loc_bottomsheet_option_row, root, attachToRoot, component);
    }

    @NonNull
    public static LocBottomsheetOptionRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LocBottomsheetOptionRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LocBottomsheetOptionRowBinding>inflateInternal(inflater, R.layout.loc_bottomsheet_option_row, null, false, component);
    }

    public static LocBottomsheetOptionRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated loc_bottomsheet_option_row layout.
     */
    @Deprecated
    public static LocBottomsheetOptionRowBinding bind(@NonNull View view, @Nullable Object component) {
        return (LocBottomsheetOptionRowBinding) bind(component, view, R.layout.loc_bottomsheet_option_row);
    }
}
