/*
 * Abstract binding for the sample fragment layout that carries one bindable SampleViewModel
 * reference and offers static factories to inflate that layout or bind an existing view. The short
 * factories fall back to the default binding component and delegate to the overloads that take
 * one. Those overloads inflate or bind against casa_tx_sample_fragment and cast the result to this
 * type.
 */
package com.lorsatix.casa_transactiondetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.casa_transactiondetail.R;
import com.lorsatix.casa_transactiondetail.viewmodel.SampleViewModel;

public abstract class CasaTxSampleFragmentBinding extends ViewDataBinding {
    /**
     * Read back by getViewmodel and assigned by a subclass through setViewmodel.
     */
    @Bindable
    protected SampleViewModel mViewmodel;

    protected CasaTxSampleFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static CasaTxSampleFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CasaTxSampleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CasaTxSampleFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CasaTxSampleFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CasaTxSampleFragmentBinding) inflateInternal(inflater, R.layout.casa_tx_sample_fragment, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static CasaTxSampleFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller places the root view
        // itself.
        return (CasaTxSampleFragmentBinding) inflateInternal(inflater, R.layout.casa_tx_sample_fragment, null, false, bindingComponent);
    }
    @Deprecated
    public static CasaTxSampleFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for a view already inflated from this layout; the cast assumes the
        // view came from that layout.
        return (CasaTxSampleFragmentBinding)bind(bindingComponent, view, R.layout.casa_tx_sample_fragment);
    }

    public abstract void setViewmodel(@Nullable SampleViewModel viewmodel);
    /**
     * Returns null until a view model has been set.
     */
    @Nullable
    public SampleViewModel getViewmodel() {
        return mViewmodel;
    }
}
