/*
 * Declares the binding for the dynamic-QR layout and exposes its two text views as final fields,
 * which a concrete subclass fills from the inflated views. Static factories either inflate the
 * layout or attach to an existing view. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, and those deprecated overloads
 * do the work against the qris_payment_dynamicqr_fragment layout.
 */
package com.lorsatix.qris.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.qris.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public abstract class QrisPaymentDynamicqrFragmentBinding extends ViewDataBinding {
    @NonNull
    public final DBSTextView tvDynamicAmountValue;

    @NonNull
    public final DBSTextView tvDynamicNominalPenjualan;

    protected QrisPaymentDynamicqrFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, DBSTextView tvDynamicAmountValue, DBSTextView tvDynamicNominalPenjualan) {
        // _localFieldCount sets how many observable fields the subclass may track; the concrete
        // binding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDynamicAmountValue = tvDynamicAmountValue;
        this.tvDynamicNominalPenjualan = tvDynamicNominalPenjualan;
    }

    public static @NonNull QrisPaymentDynamicqrFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static @NonNull QrisPaymentDynamicqrFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static QrisPaymentDynamicqrFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull QrisPaymentDynamicqrFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This overload is where inflation happens; when attachToRoot is true the new tree is
        // added to root.
        return ViewDataBinding.<QrisPaymentDynamicqrFragmentBinding>inflateInternal(inflater, R.layout.qris_payment_dynamicqr_fragment, root, attachToRoot, component);
    }

    @Deprecated
    public static @NonNull QrisPaymentDynamicqrFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and with attachToRoot false, so the caller must place the
        // returned root view into a container itself.
        return ViewDataBinding.<QrisPaymentDynamicqrFragmentBinding>inflateInternal(inflater, R.layout.qris_payment_dynamicqr_fragment, null, false, component);
    }

    @Deprecated
    public static QrisPaymentDynamicqrFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (QrisPaymentDynamicqrFragmentBinding)bind(component, view, R.layout.qris_payment_dynamicqr_fragment);
    }
}
