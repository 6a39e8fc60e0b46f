/*
 * Holds typed references to the views of the maxilien_fragment_details layout and its two bindable
 * variables, the details fragment and a MaxiLienDataModel. The layout has a confirm button, a
 * toolbar header and text views for currency, amount, reference number, tenure and maturity date.
 * MaxilienFragmentDetailsBindingImpl implements both abstract setters and fills the texts from the
 * data model. The static factories all end in inflateInternal or bind with this layout id.
 */
package com.lorsatix.maxilien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.maxilien.ui.terminate.MaxiLienDataModel;
import com.lorsatix.maxilien.ui.terminate.MaxiLienDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public abstract class MaxilienFragmentDetailsBinding extends ViewDataBinding {

    /**
     * The implementation class routes this button's click to the details fragment's onTerminate.
     */
    @NonNull
    public final Button btnConfirmMaxilien;

    /**
     * The included toolbar layout, exposed as its own binding rather than as a view.
     */
    @NonNull
    public final MaxilienToolbarBinding confirmationHeader;

    @NonNull
    public final DBSTextView currency;

    @NonNull
    public final DBSTextView lienAmount;

    @NonNull
    public final DBSTextView maturityDate;

    @NonNull
    public final DBSTextView refNum;

    @NonNull
    public final DBSTextView tenure;

    @NonNull
    public final LinearLayout verifyConstraintDetailsLayout;

    @NonNull
    public final CardView verifyDetailsLayout;

    /**
     * Receives the click callback; while it is null, a click on the confirm button does nothing.
     */
    @Bindable
    protected MaxiLienDetailsFragment mDetailsFragment;

    /**
     * Source of the displayed texts; while it is null, every getter read is skipped and the
     * formatting helpers receive null.
     */
    @Bindable
    protected MaxiLienDataModel mLienData;

    /**
     * Parameters are ordered by name, not by layout position; the implementation takes each view
     * from its own slot in the bindings array.
     */
    protected MaxilienFragmentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnConfirmMaxilien, MaxilienToolbarBinding confirmationHeader, DBSTextView currency, DBSTextView lienAmount, DBSTextView maturityDate, DBSTextView refNum, DBSTextView tenure, LinearLayout verifyConstraintDetailsLayout, CardView verifyDetailsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirmMaxilien = btnConfirmMaxilien;
        this.confirmationHeader = confirmationHeader;
        this.currency = currency;
        this.lienAmount = lienAmount;
        this.maturityDate = maturityDate;
        this.refNum = refNum;
        this.tenure = tenure;
        this.verifyConstraintDetailsLayout = verifyConstraintDetailsLayout;
        this.verifyDetailsLayout = verifyDetailsLayout;
    }

    public abstract void setDetailsFragment(@Nullable MaxiLienDetailsFragment detailsFragment);

    @Nullable
    public MaxiLienDetailsFragment getDetailsFragment() {
        return mDetailsFragment;
    }

    public abstract void setLienData(@Nullable MaxiLienDataModel lienData);

    @Nullable
    public MaxiLienDataModel getLienData() {
        return mLienData;
    }

    /**
     * The normal entry point, which supplies the default binding component; attachToRoot decides
     * whether the view is added to root.
     */
    @NonNull
    public static MaxilienFragmentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MaxilienFragmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MaxilienFragmentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MaxilienFragmentDetailsBinding)ViewDataBinding.inflateInternal(inflater, com.lorsatix.maxilien.R.layout.maxilien_fragment_details, root, attachToRoot, component);
    }
    /**
     * Passes null as root and false for attaching, so the returned view stays detached until the
     * caller adds it.
     */
    @Deprecated
    @NonNull
    public static MaxilienFragmentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MaxilienFragmentDetailsBinding)ViewDataBinding.inflateInternal(inflater, com.lorsatix.maxilien.R.layout.maxilien_fragment_details, null, false, component);
    }
    /**
     * Wraps an existing view of this layout instead of inflating a new one.
     */
    public static MaxilienFragmentDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MaxilienFragmentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (MaxilienFragmentDetailsBinding)ViewDataBinding.bind(component, view, com.lorsatix.maxilien.R.layout.maxilien_fragment_details);
    }
}
