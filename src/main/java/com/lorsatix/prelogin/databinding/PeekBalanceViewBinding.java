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
 * Binding for peek_balance_view: the pre-login peek balance: the balance amount and its as-of date.
 */
public abstract class PeekBalanceViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView peekBalanceAmountText;

    @NonNull
    public final android.widget.TextView peekBalanceDateText;

    protected PeekBalanceViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView peekBalanceAmountText, android.widget.TextView peekBalanceDateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.peekBalanceAmountText = peekBalanceAmountText;
        this.peekBalanceDateText = peekBalanceDateText;
    }

    @NonNull
    public static PeekBalanceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PeekBalanceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<PeekBalanceViewBinding>inflateInternal(inflater, R.layout.peek_balance_view, root, attachToRoot, component);
    }

    @NonNull
    public static PeekBalanceViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PeekBalanceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PeekBalanceViewBinding>inflateInternal(inflater, R.layout.peek_balance_view, null, false, component);
    }

    public static PeekBalanceViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated peek_balance_view layout.
     */
    @Deprecated
    public static PeekBalanceViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (PeekBalanceViewBinding) bind(component, view, R.layout.peek_balance_view);
    }
}
