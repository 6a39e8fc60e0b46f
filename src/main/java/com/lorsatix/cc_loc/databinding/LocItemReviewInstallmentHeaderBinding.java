/*
 * Declares the typed handle to the installment-review header layout: one final field per view that
 * has an id, plus two bindable variables, a click listener and a loan confirmation model. The
 * static bind and inflate overloads resolve the layout resource and pass the work to
 * ViewDataBinding, casting the binding it returns to this type. Callers hand over the listener and
 * the model through the abstract setters. The subclass stores them and schedules a rebind so the
 * views refresh.
 */
package com.lorsatix.cc_loc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.cc_loc.R;
import com.lorsatix.cc_loc.ui.disburse.LoanConfirmationModel;
import com.lorsatix.cc_loc.ui.disburse.review.ReviewClickListener;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public abstract class LocItemReviewInstallmentHeaderBinding extends ViewDataBinding {

    /**
     * The view references are assigned once by the constructor from the views the subclass passes
     * in. They are final, so they cannot be swapped after binding.
     */
    @NonNull
    public final DBSTextView locInstallmentDuration;
    @NonNull
    public final ImageButton locInstallmentInfo;
    @NonNull
    public final DBSTextView locInstallmentInterest;
    @NonNull
    public final DBSTextView locInstallmentInterestRate;
    @NonNull
    public final DBSTextView locInstallmentMonthly;
    @NonNull
    public final DBSTextView locInstallmentMonthlyAmount;
    @NonNull
    public final DBSTextView locInstallmentMonthlyCurrency;
    @NonNull
    public final DBSTextView locInstallmentTenor;
    @NonNull
    public final ConstraintLayout locLayoutAmount;
    @NonNull
    public final DBSTextView locTotalPayableAmount;
    @NonNull
    public final DBSTextView locTvTotalAmount;
    @NonNull
    public final DBSTextView locTvTotalCurrency;
    /**
     * Holds the last listener passed to setClickListener. getClickListener returns it, and the
     * subclass reads it again when a tap happens.
     */
    @Bindable
    protected ReviewClickListener mClickListener;
    /**
     * Holds the last model passed to setModel and is null until one is set. The subclass reads it
     * once per binding pass.
     */
    @Bindable
    protected LoanConfirmationModel mModel;

    /**
     * The twelve view arguments are assigned by position, so a caller must pass them in exactly
     * this order. _localFieldCount goes straight through to ViewDataBinding.
     */
    protected LocItemReviewInstallmentHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                    DBSTextView locInstallmentDuration, ImageButton locInstallmentInfo,
                                                    DBSTextView locInstallmentInterest,
                                                    DBSTextView locInstallmentInterestRate,
                                                    DBSTextView locInstallmentMonthly,
                                                    DBSTextView locInstallmentMonthlyAmount,
                                                    DBSTextView locInstallmentMonthlyCurrency,
                                                    DBSTextView locInstallmentTenor,
                                                    ConstraintLayout locLayoutAmount,
                                                    DBSTextView locTotalPayableAmount,
                                                    DBSTextView locTvTotalAmount,
                                                    DBSTextView locTvTotalCurrency) {
        super(_bindingComponent, _root, _localFieldCount);
        this.locInstallmentDuration = locInstallmentDuration;
        this.locInstallmentInfo = locInstallmentInfo;
        this.locInstallmentInterest = locInstallmentInterest;
        this.locInstallmentInterestRate = locInstallmentInterestRate;
        this.locInstallmentMonthly = locInstallmentMonthly;
        this.locInstallmentMonthlyAmount = locInstallmentMonthlyAmount;
        this.locInstallmentMonthlyCurrency = locInstallmentMonthlyCurrency;
        this.locInstallmentTenor = locInstallmentTenor;
        this.locLayoutAmount = locLayoutAmount;
        this.locTotalPayableAmount = locTotalPayableAmount;
        this.locTvTotalAmount = locTvTotalAmount;
        this.locTvTotalCurrency = locTvTotalCurrency;
    }

    /**
     * Binds a view that is already inflated, using the process-wide default component, by
     * delegating to the two-argument overload.
     */
    public static LocItemReviewInstallmentHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view is expected to come from the loc_item_review_installment_header layout. The binding
     * returned for that layout id is cast to this type.
     */
    @Deprecated
    public static LocItemReviewInstallmentHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (LocItemReviewInstallmentHeaderBinding) bind(component, view, R.layout.loc_item_review_installment_header);
    }

    /**
     * Uses the default component. attachToRoot follows the LayoutInflater rules, so true adds the
     * inflated root to root.
     */
    @NonNull
    public static LocItemReviewInstallmentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, through the component overload below.
     */
    @NonNull
    public static LocItemReviewInstallmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LocItemReviewInstallmentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LocItemReviewInstallmentHeaderBinding) inflateInternal(inflater, R.layout.loc_item_review_installment_header, root, attachToRoot, component);
    }

    /**
     * A null parent and false for attaching mean the root's layout params are not resolved against
     * any container. The caller adds the returned root itself.
     */
    @Deprecated
    @NonNull
    public static LocItemReviewInstallmentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LocItemReviewInstallmentHeaderBinding) inflateInternal(inflater, R.layout.loc_item_review_installment_header, null, false, component);
    }

    @Nullable
    public ReviewClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Implementations must store the listener and schedule a rebind. See the subclass for the
     * dirty bit it sets.
     */
    public abstract void setClickListener(@Nullable ReviewClickListener clickListener);

    @Nullable
    public LoanConfirmationModel getModel() {
        return mModel;
    }

    /**
     * Implementations store the model and mark the text bindings dirty, so the next binding pass
     * recomputes them.
     */
    public abstract void setModel(@Nullable LoanConfirmationModel model);
}
