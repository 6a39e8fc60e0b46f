/*
 * Gives typed access to the four views of the terms-and-conditions dialog layout: a done button, a
 * title label, a web view and a shadow divider. Callers get an instance through the static bind or
 * inflate methods. Each of these resolves the default binding component and hands this layout
 * resource to the data binding library, which builds the concrete subclass; the method then casts
 * the result back to this type. The type declares no bindable variables, so the binding only
 * exposes views.
 */
package com.lorsatix.cc_loc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.cc_loc.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ui.components.DBSWebView;

public abstract class LocDialogTermConditionBinding extends ViewDataBinding {
    @NonNull
    public final Button dbsPopupButtonDone;

    @NonNull
    public final DBSTextView labelDialogTitle;

    @NonNull
    public final DBSWebView pwebTermCondition;

    @NonNull
    public final View viewShadowDivider;

    /**
     * Called by the concrete subclass once it has found the views, which must arrive in this
     * parameter order. _localFieldCount tells the base class how many observable fields it has to
     * track.
     */
    protected LocDialogTermConditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            Button dbsPopupButtonDone, DBSTextView labelDialogTitle, DBSWebView pwebTermCondition, View viewShadowDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dbsPopupButtonDone = dbsPopupButtonDone;
        this.labelDialogTitle = labelDialogTitle;
        this.pwebTermCondition = pwebTermCondition;
        this.viewShadowDivider = viewShadowDivider;
    }

    public static LocDialogTermConditionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LocDialogTermConditionBinding bind(@NonNull View view,
          @Nullable Object component) {
        // The cast holds only while the view tree was built from this dialog's layout resource.
        return (LocDialogTermConditionBinding) bind(component, view, R.layout.loc_dialog_term_condition);
    }

    @NonNull
    public static LocDialogTermConditionBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LocDialogTermConditionBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LocDialogTermConditionBinding) inflateInternal(inflater, R.layout.loc_dialog_term_condition, root, attachToRoot, component);
    }

    @NonNull
    public static LocDialogTermConditionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LocDialogTermConditionBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // Inflates with a null parent and no attach, so the returned root is detached and the
        // caller must add it to a hierarchy itself.
        return (LocDialogTermConditionBinding) inflateInternal(inflater, R.layout.loc_dialog_term_condition, null, false, component);
    }
}
