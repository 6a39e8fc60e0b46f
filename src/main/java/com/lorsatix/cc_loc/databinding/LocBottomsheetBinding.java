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
 * Binding for loc_bottomsheet: the title and the list of options of a bottom sheet.
 */
public abstract class LocBottomsheetBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView locListOptionsRv;

    @NonNull
    public final com.lorsatix.id.dbsdigibank.ui.components.DBSTextView locTextTitle;

    protected LocBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView locListOptionsRv, com.lorsatix.id.dbsdigibank.ui.components.DBSTextView locTextTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.locListOptionsRv = locListOptionsRv;
        this.locTextTitle = locTextTitle;
    }

    @NonNull
    public static LocBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LocBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<LocBottomsheetBinding>inflateInternal(inflater, R.layout.loc_bottomsheet, root, attachToRoot, component);
    }

    @NonNull
    public static LocBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LocBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LocBottomsheetBinding>inflateInternal(inflater, R.layout.loc_bottomsheet, null, false, component);
    }

    public static LocBottomsheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated loc_bottomsheet layout.
     */
    @Deprecated
    public static LocBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
        return (LocBottomsheetBinding) bind(component, view, R.layout.loc_bottomsheet);
    }
}
