/*
 * Base binding for the purchase layout. It holds final references to a done button, a web view
 * inside a scroll view and the constraint layout root, plus the purchase fragment variable, and
 * leaves that variable's setter to a subclass. Every static inflate and bind overload ends in
 * inflateInternal or ViewDataBinding.bind with R.layout.maxilien_fragment_purchase. The shorter
 * overloads fill in DataBindingUtil's default component.
 */
package com.lorsatix.maxilien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.maxilien.R;
import com.lorsatix.maxilien.ui.openmaxi.MaxiLienPurchaseFragment;

public abstract class MaxilienFragmentPurchaseBinding extends ViewDataBinding {
    @NonNull
    public final Button btnDone;

    @NonNull
    public final WebView landingWebview;

    @NonNull
    public final ConstraintLayout parentview;

    @NonNull
    public final ScrollView scrollViewWebview;

    @Bindable
    protected MaxiLienPurchaseFragment mPurchaseFragment;

    /**
     * The views arrive already located, so this constructor only stores them. _localFieldCount
     * tells the base class how many observed fields the subclass tracks.
     */
    protected MaxilienFragmentPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnDone, WebView landingWebview, ConstraintLayout parentview, ScrollView scrollViewWebview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDone = btnDone;
        this.landingWebview = landingWebview;
        this.parentview = parentview;
        this.scrollViewWebview = scrollViewWebview;
    }

    /**
     * Returns whatever setPurchaseFragment last stored, which is null if nothing has been set.
     */
    @Nullable
    public MaxiLienPurchaseFragment getPurchaseFragment() {
        return mPurchaseFragment;
    }

    public abstract void setPurchaseFragment(@Nullable MaxiLienPurchaseFragment purchaseFragment);

    @NonNull
    public static MaxilienFragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MaxilienFragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MaxilienFragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters for the inflated view.
        // When it is true, the view is also added to root.
        return ViewDataBinding.<MaxilienFragmentPurchaseBinding>inflateInternal(inflater, R.layout.maxilien_fragment_purchase, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MaxilienFragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return ViewDataBinding.<MaxilienFragmentPurchaseBinding>inflateInternal(inflater, R.layout.maxilien_fragment_purchase, null, false, component);
    }

    /**
     * The view must be the root of an inflated maxilien_fragment_purchase layout, because the
     * bound views are looked up within it.
     */
    public static MaxilienFragmentPurchaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MaxilienFragmentPurchaseBinding bind(@NonNull View view,
            @Nullable Object component) {
        return ViewDataBinding.<MaxilienFragmentPurchaseBinding>bind(component, view, R.layout.maxilien_fragment_purchase);
    }
}
