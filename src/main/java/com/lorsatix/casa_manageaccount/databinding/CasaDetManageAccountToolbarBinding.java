/*
 * Describes the binding for the toolbar layout. It exposes the back button, the toolbar
 * containers, the shadow view and the title text as final fields. It also keeps two bindable
 * variables, the header text and a click listener, whose setters are left abstract for the
 * implementing subclass. Every static inflate and bind overload ends in a call that uses
 * R.layout.casa_det_manage_account_toolbar and casts the result to this type. The overloads
 * without a component argument fill it in with DataBindingUtil.getDefaultComponent().
 */
package com.lorsatix.casa_manageaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.casa_manageaccount.R;
import com.lorsatix.casa_manageaccount.base.ToolbarClickListener;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public abstract class CasaDetManageAccountToolbarBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton btnCasaThHeaderBack;
    @NonNull
    public final RelativeLayout casaDetRlToolbar;
    @Bindable
    protected String mHeaderData;
    @Bindable
    protected ToolbarClickListener mToolbarClickListener;
    @NonNull
    public final RelativeLayout searchbarHolder;
    @NonNull
    public final View shadowView;
    @NonNull
    public final DBSTextView txtHeaderTitle;

    public abstract void setHeaderData(@Nullable String headerData);

    public abstract void setToolbarClickListener(@Nullable ToolbarClickListener toolbarClickListener);

    /**
     * Stores views that have already been located; _localFieldCount goes straight to
     * ViewDataBinding, and the subclass passes 0 because it observes no fields.
     */
    protected CasaDetManageAccountToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton btnCasaThHeaderBack, RelativeLayout casaDetRlToolbar, RelativeLayout searchbarHolder, View shadowView, DBSTextView txtHeaderTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCasaThHeaderBack = btnCasaThHeaderBack;
        this.casaDetRlToolbar = casaDetRlToolbar;
        this.searchbarHolder = searchbarHolder;
        this.shadowView = shadowView;
        this.txtHeaderTitle = txtHeaderTitle;
    }

    @Nullable
    public ToolbarClickListener getToolbarClickListener() {
        return this.mToolbarClickListener;
    }

    @Nullable
    public String getHeaderData() {
        return this.mHeaderData;
    }

    @NonNull
    public static CasaDetManageAccountToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CasaDetManageAccountToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CasaDetManageAccountToolbarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.casa_det_manage_account_toolbar, root, attachToRoot, component);
    }

    @NonNull
    public static CasaDetManageAccountToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CasaDetManageAccountToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CasaDetManageAccountToolbarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.casa_det_manage_account_toolbar, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static CasaDetManageAccountToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CasaDetManageAccountToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        return (CasaDetManageAccountToolbarBinding) bind(component, view, R.layout.casa_det_manage_account_toolbar);
    }
}
