/*
 * Declares the views and bindable state of one tenor option row, plus the static entry points that
 * create or attach a binding for layout loc_item_adapter_tenor_detail. Callers get an instance
 * from inflate or bind, then push in a click listener, a promo-eligibility flag and a TenorItem
 * through abstract setters that a concrete subclass implements. The getters return whatever was
 * last set.
 */
package com.lorsatix.cc_loc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.cc_loc.R;
import com.lorsatix.cc_loc.ui.loanslider.TenorClickListener;
import com.lorsatix.cc_loc.ui.loanslider.TenorItem;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public abstract class LocItemAdapterTenorDetailBinding extends ViewDataBinding {
    @NonNull
    public final DBSTextView dummyInterestRate;
    @NonNull
    public final AppCompatImageButton ibInfo;
    @NonNull
    public final DBSTextView interestRate;
    @NonNull
    public final AppCompatRadioButton radioBtn;
    @NonNull
    public final DBSTextView tvCurrency;
    @NonNull
    public final DBSTextView tvMonthlyInstallment;
    @NonNull
    public final DBSTextView tvMonths;
    /**
     * Protected so the implementing subclass can read them while binding views and when handling
     * clicks; each stays null or false until its setter runs.
     */
    @Bindable
    protected TenorClickListener mClickListener;
    @Bindable
    protected boolean mIsPromoEligible;
    @Bindable
    protected TenorItem mTenorModel;

    /**
     * _localFieldCount is the number of observable fields the binding watches; the subclass
     * supplies the view references, already cast from its mapped view array.
     */
    protected LocItemAdapterTenorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, DBSTextView dummyInterestRate,
                                               AppCompatImageButton ibInfo, DBSTextView interestRate, AppCompatRadioButton radioBtn,
                                               DBSTextView tvCurrency, DBSTextView tvMonthlyInstallment, DBSTextView tvMonths) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dummyInterestRate = dummyInterestRate;
        this.ibInfo = ibInfo;
        this.interestRate = interestRate;
        this.radioBtn = radioBtn;
        this.tvCurrency = tvCurrency;
        this.tvMonthlyInstallment = tvMonthlyInstallment;
        this.tvMonths = tvMonths;
    }

    /**
     * Casts the result of ViewDataBinding.bind to this type, so the view is expected to come from
     * loc_item_adapter_tenor_detail.
     */
    @Deprecated
    public static LocItemAdapterTenorDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (LocItemAdapterTenorDetailBinding) ViewDataBinding.bind(component, view, R.layout.loc_item_adapter_tenor_detail);
    }

    public static LocItemAdapterTenorDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, LayoutInflater uses root only for layout parameters, and the caller
     * adds the returned root view itself.
     */
    @NonNull
    public static LocItemAdapterTenorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LocItemAdapterTenorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) { return (LocItemAdapterTenorDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.loc_item_adapter_tenor_detail, root, attachToRoot, component); }

    /**
     * Inflates with no parent and without attaching, so the root view gets no parent layout
     * parameters.
     */
    @NonNull
    public static LocItemAdapterTenorDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LocItemAdapterTenorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LocItemAdapterTenorDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.loc_item_adapter_tenor_detail, null, false, component);
    }

    public abstract void setClickListener(@Nullable TenorClickListener clickListener);

    public abstract void setIsPromoEligible(boolean isPromoEligible);

    public abstract void setTenorModel(@Nullable TenorItem tenorModel);

    public @Nullable
    TenorClickListener getClickListener() {
        return mClickListener;
    }

    public boolean getIsPromoEligible() {
        return mIsPromoEligible;
    }

    public @Nullable
    TenorItem getTenorModel() {
        return mTenorModel;
    }
}
