/*
 * Abstract binding for the toolbar layout that exposes its back button, a second header button,
 * its container, a shadow view and the title text as final fields. The constructor only stores the
 * views a subclass passes in. The static factories inflate or bind the casa_tx_toolbar layout and
 * use the default binding component when none is given. No bindable variables are declared, so a
 * holder reaches the toolbar only through these fields.
 */
package com.lorsatix.casa_transactiondetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.casa_transactiondetail.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public abstract class CasaTxToolbarBinding extends ViewDataBinding {
    /**
     * All five view fields are non-null and fixed for the binding's life, each set once in the
     * constructor.
     */
    @NonNull
    public final AppCompatImageButton btnCcsbimfeHeaderBack;
    @NonNull
    public final ImageButton btnHeaderKasisto;
    @NonNull
    public final RelativeLayout rlCcsbiToolbar;
    @NonNull
    public final View shadowView;
    @NonNull
    public final DBSTextView txtHeaderTitle;

    /**
     * The view arguments must arrive in this declared order; the subclass picks each one from its
     * mapped slot.
     */
    protected CasaTxToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageButton btnCcsbimfeHeaderBack
        , ImageButton btnHeaderKasisto
        , RelativeLayout rlCcsbiToolbar
        , View shadowView
        , DBSTextView txtHeaderTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCcsbimfeHeaderBack = btnCcsbimfeHeaderBack;
        this.btnHeaderKasisto = btnHeaderKasisto;
        this.rlCcsbiToolbar = rlCcsbiToolbar;
        this.shadowView = shadowView;
        this.txtHeaderTitle = txtHeaderTitle;
    }
    @NonNull
    public static CasaTxToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the overload that takes a component, passing the default one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CasaTxToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CasaTxToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CasaTxToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates casa_tx_toolbar into root, attaching it only if attachToRoot is true, and casts
        // the binding to this type.
        return (CasaTxToolbarBinding) inflateInternal(inflater, R.layout.casa_tx_toolbar, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static CasaTxToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CasaTxToolbarBinding) inflateInternal(inflater, R.layout.casa_tx_toolbar, null, false, bindingComponent);
    }
    @Deprecated
    public static CasaTxToolbarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that was inflated from the toolbar layout; the cast fails if the binding
        // found is of another type.
        return (CasaTxToolbarBinding)bind(bindingComponent, view, R.layout.casa_tx_toolbar);
    }
}
