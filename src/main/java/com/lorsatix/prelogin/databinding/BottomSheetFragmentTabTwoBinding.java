package com.lorsatix.prelogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.R;

/**
 * Binding for bottom_sheet_fragment_tab_two: the second tab of the pre-login offers bottom sheet.
 */
public abstract class BottomSheetFragmentTabTwoBinding extends ViewDataBinding {
    protected BottomSheetFragmentTabTwoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static BottomSheetFragmentTabTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetFragmentTabTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<BottomSheetFragmentTabTwoBinding>inflateInternal(inflater, R.layout.bottom_sheet_fragment_tab_two, root, attachToRoot, component);
    }

    @NonNull
    public static BottomSheetFragmentTabTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetFragmentTabTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BottomSheetFragmentTabTwoBinding>inflateInternal(inflater, R.layout.bottom_sheet_fragment_tab_two, null, false, component);
    }

    public static BottomSheetFragmentTabTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated bottom_sheet_fragment_tab_two layout.
     */
    @Deprecated
    public static BottomSheetFragmentTabTwoBinding bind(@NonNull View view, @Nullable Object component) {
        return (BottomSheetFragmentTabTwoBinding) bind(component, view, R.layout.bottom_sheet_fragment_tab_two);
    }
}
