/*
 * Binds the tenor header layout, exposing its promo tag and label text views and a bindable
 * promo-eligibility flag. The static factories come in pairs: the overloads without a component
 * fetch the default component and pass it to the deprecated overloads, which hand this layout
 * resource to the data binding library and cast the result to this type. Setting the flag is
 * abstract, so the concrete subclass decides how a new value is stored and when the views refresh;
 * the getter only returns the stored field.
 */
package com.lorsatix.cc_loc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.cc_loc.R;

public abstract class LocItemAdapterTenorHeaderBinding extends ViewDataBinding {

    /**
     * Written by the subclass setter and read by the getter; it starts false, the Java default for
     * a boolean field, until a setter runs.
     */
    @Bindable
    protected boolean mIsPromoEligible;

    @NonNull
    public final AppCompatTextView tvPromoTag;

    @NonNull
    public final AppCompatTextView tvSelectTenorLabel;

    /**
     * The subclass locates both text views and passes them in; the fields are final, so a binding
     * keeps the same views for its whole life.
     */
    protected LocItemAdapterTenorHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvPromoTag, AppCompatTextView tvSelectTenorLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPromoTag = tvPromoTag;
        this.tvSelectTenorLabel = tvSelectTenorLabel;
    }

    public static LocItemAdapterTenorHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LocItemAdapterTenorHeaderBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast holds only when the view was inflated from this same layout resource.
        return (LocItemAdapterTenorHeaderBinding) bind(_bindingComponent, view, R.layout.loc_item_adapter_tenor_header);
    }

    @NonNull
    public static LocItemAdapterTenorHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LocItemAdapterTenorHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (LocItemAdapterTenorHeaderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.loc_item_adapter_tenor_header, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static LocItemAdapterTenorHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LocItemAdapterTenorHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object _bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return (LocItemAdapterTenorHeaderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.loc_item_adapter_tenor_header, null, false, _bindingComponent);
    }

    /**
     * Abstract so the subclass can record the value and schedule the view update in one step.
     */
    public abstract void setIsPromoEligible(boolean isPromoEligible);

    public boolean getIsPromoEligible() {
        return mIsPromoEligible;
    }
}
