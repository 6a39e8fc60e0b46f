/*
 * Declares the binding for the QR payment screen: eleven view references and three nested bindings
 * (the card include and the static and dynamic QR includes), all final and filled once by the
 * subclass constructor. Two @Bindable slots hold a QrisPaymentFragment and a QrisPaymentViewModel.
 * The getters read these slots here, while the setters are abstract, so the subclass decides how
 * an assignment affects rebinding. Static inflate and bind methods build an instance from the
 * qris_payment_fragment layout, and the overloads without a component supply DataBindingUtil's
 * default component.
 */
package com.lorsatix.qris.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.qris.R;
import com.lorsatix.qris.ui.payments.QrisPaymentFragment;
import com.lorsatix.qris.ui.payments.QrisPaymentViewModel;
import com.lorsatix.ui.components.DBSEditTextView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public abstract class QrisPaymentFragmentBinding extends ViewDataBinding {
    @NonNull
    public final View actionbarLayout;

    @NonNull
    public final View baseline;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ScrollView dbidScroll;

    /**
     * A binding rather than a view: it owns the included card layout's own views and state.
     */
    @NonNull
    public final QrisPaymentCardFragmentBinding fromAccount;

    @NonNull
    public final QrisPaymentDynamicqrFragmentBinding layoutQrisDynamicqr;

    @NonNull
    public final QrisPaymentStaticqrFragmentBinding layoutQrisStaticqr;

    @NonNull
    public final ConstraintLayout layoutTopHolder;

    @NonNull
    public final RelativeLayout paymentLayout;

    @NonNull
    public final AppCompatButton qrisBtnLanjut;

    @NonNull
    public final DBSEditTextView qrisTipAmount;

    @NonNull
    public final DBSTextView qrisTipId;

    @NonNull
    public final RelativeLayout tipblock;

    @NonNull
    public final DBSTextView tvErrorMessage;

    /**
     * Protected so the subclass setters can write it directly; other code goes through the getter
     * and the setter.
     */
    @Bindable
    protected QrisPaymentFragment mQrPaymentFragment;

    @Bindable
    protected QrisPaymentViewModel mViewmodel;

    /**
     * Parameters follow field declaration order, not view slot order, so a subclass must cast each
     * slot into the matching position.
     */
    protected QrisPaymentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View actionbarLayout, View baseline, ConstraintLayout constraintLayout, ScrollView dbidScroll,
            QrisPaymentCardFragmentBinding fromAccount,
            QrisPaymentDynamicqrFragmentBinding layoutQrisDynamicqr,
            QrisPaymentStaticqrFragmentBinding layoutQrisStaticqr, ConstraintLayout layoutTopHolder,
            RelativeLayout paymentLayout, AppCompatButton qrisBtnLanjut, DBSEditTextView qrisTipAmount,
            DBSTextView qrisTipId, RelativeLayout tipblock, DBSTextView tvErrorMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbarLayout = actionbarLayout;
        this.baseline = baseline;
        this.constraintLayout = constraintLayout;
        this.dbidScroll = dbidScroll;
        this.fromAccount = fromAccount;
        this.layoutQrisDynamicqr = layoutQrisDynamicqr;
        this.layoutQrisStaticqr = layoutQrisStaticqr;
        this.layoutTopHolder = layoutTopHolder;
        this.paymentLayout = paymentLayout;
        this.qrisBtnLanjut = qrisBtnLanjut;
        this.qrisTipAmount = qrisTipAmount;
        this.qrisTipId = qrisTipId;
        this.tipblock = tipblock;
        this.tvErrorMessage = tvErrorMessage;
    }

    public abstract void setQrPaymentFragment(@Nullable QrisPaymentFragment qrPaymentFragment);

    /**
     * Returns whatever the last setQrPaymentFragment call stored, which may be null.
     */
    @Nullable
    public QrisPaymentFragment getQrPaymentFragment() {
        return mQrPaymentFragment;
    }

    public abstract void setViewmodel(@Nullable QrisPaymentViewModel viewmodel);

    @Nullable
    public QrisPaymentViewModel getViewmodel() {
        return mViewmodel;
    }

    public static @NonNull QrisPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static @NonNull QrisPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches to a view already inflated from qris_payment_fragment rather than creating a new
     * one.
     */
    public static QrisPaymentFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull QrisPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated overloads do the inflation; the default-component overloads above only
        // forward to them.
        return ViewDataBinding.<QrisPaymentFragmentBinding>inflateInternal(inflater, R.layout.qris_payment_fragment, root, attachToRoot, component);
    }

    @Deprecated
    public static @NonNull QrisPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attachment, so the caller still has to place the returned root into a
        // container.
        return ViewDataBinding.<QrisPaymentFragmentBinding>inflateInternal(inflater, R.layout.qris_payment_fragment, null, false, component);
    }

    @Deprecated
    public static QrisPaymentFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (QrisPaymentFragmentBinding)bind(component, view, R.layout.qris_payment_fragment);
    }
}
