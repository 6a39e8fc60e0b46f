/*
 * Declares the typed handle to the list header layout: a header text view, two separator views and
 * no bindable variables. The static bind and inflate overloads look up the layout resource,
 * delegate to ViewDataBinding and cast the result to this type.
 */
package com.lorsatix.cc_loc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.cc_loc.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public abstract class LocListHeaderBinding extends ViewDataBinding {

    @NonNull
    public final DBSTextView locTextHeader;
    /**
     * Both separators are typed as plain View, so only View methods apply to them without a cast.
     */
    @NonNull
    public final View separator;
    @NonNull
    public final View separator1;

    /**
     * The views are assigned by position: the header text first, then the two separators.
     */
    protected LocListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   DBSTextView locTextHeader, View separator, View separator1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.locTextHeader = locTextHeader;
        this.separator = separator;
        this.separator1 = separator1;
    }

    /**
     * Uses the default component. The view is expected to come from the loc_list_header layout.
     */
    public static LocListHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LocListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (LocListHeaderBinding) bind(component, view, R.layout.loc_list_header);
    }

    @NonNull
    public static LocListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LocListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LocListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LocListHeaderBinding) inflateInternal(inflater, R.layout.loc_list_header, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds the returned root view to
     * its container.
     */
    @Deprecated
    @NonNull
    public static LocListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LocListHeaderBinding) inflateInternal(inflater, R.layout.loc_list_header, null, false, component);
    }
}
