/*
 * Gives typed access to the amortization screen's views: an included toolbar held as its own
 * binding, a fillable linear area, and two table layouts named scrollablePart and tableHeader. It
 * holds one bindable variable, an AmortizationViewModel. That variable is read by getViewModel and
 * set by an abstract setViewModel that the concrete subclass implements. The static bind and
 * inflate factories pass this layout and the default binding component to the data binding library
 * and cast the result to this type.
 */
package com.lorsatix.cc_loc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.cc_loc.R;
import com.lorsatix.cc_loc.viewmodel.AmortizationViewModel;

public abstract class LocFragmentAmortizationBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat fillableArea;

    /**
     * This field is the nested binding of the included toolbar. The constructor registers it with
     * setContainedBinding so that its rebind requests run through this binding.
     */
    @NonNull
    public final LocToolbarBinding locToolbarAmortization;

    @NonNull
    public final TableLayout scrollablePart;

    @NonNull
    public final TableLayout tableHeader;

    /**
     * Null until setViewModel stores a value here, and getViewModel returns it unchanged.
     */
    @Bindable
    protected AmortizationViewModel mViewModel;

    /**
     * The concrete subclass must pass the views in this order. Both TableLayout parameters share a
     * type, so swapping scrollablePart and tableHeader would not be caught by the compiler.
     */
    protected LocFragmentAmortizationBinding(Object _bindingComponent, View _root,
                                             int _localFieldCount, LinearLayoutCompat fillableArea,
                                             LocToolbarBinding locToolbarAmortization,
                                             TableLayout scrollablePart, TableLayout tableHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fillableArea = fillableArea;
        this.locToolbarAmortization = locToolbarAmortization;
        setContainedBinding(this.locToolbarAmortization);
        this.scrollablePart = scrollablePart;
        this.tableHeader = tableHeader;
    }

    @Nullable
    public AmortizationViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable AmortizationViewModel viewModel);

    public static LocFragmentAmortizationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LocFragmentAmortizationBinding bind(@NonNull View view,
          @Nullable Object component) {
        // The cast holds only for a view tree inflated from the amortization layout.
        return (LocFragmentAmortizationBinding) bind(component, view, R.layout.loc_fragment_amortization);
    }

    @NonNull
    public static LocFragmentAmortizationBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LocFragmentAmortizationBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LocFragmentAmortizationBinding) inflateInternal(inflater, R.layout.loc_fragment_amortization, root, attachToRoot, component);
    }

    @NonNull
    public static LocFragmentAmortizationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LocFragmentAmortizationBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // Detached inflation: with no parent and no attach, the caller adds the root to a
        // hierarchy itself.
        return (LocFragmentAmortizationBinding) inflateInternal(inflater, R.layout.loc_fragment_amortization, null, false, component);
    }
}
