/*
 * Declares the typed view fields and the bindable fragment variable for the minimum-balance
 * layout, plus static factories that inflate or bind that layout and cast the result to this type.
 * The concrete subclass fills the fields through the protected constructor and implements
 * setMinBalFragment. Callers obtain instances through inflate or bind rather than by construction.
 */
package com.lorsatix.casa_manageaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.casa_manageaccount.R;
import com.lorsatix.casa_manageaccount.ui.accountdetails.MinimumBalanceFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public abstract class CasaDetMinimumBalanceFragmentBinding extends ViewDataBinding {
    @NonNull
    public final EditText amount;

    @NonNull
    public final Button btnDone;

    @NonNull
    public final DBSTextView currency;

    @NonNull
    public final ConstraintLayout detailsContainer;

    @NonNull
    public final DBSTextView header;

    @NonNull
    public final ImageView image;

    @NonNull
    public final DBSTextView minBalLabel;

    @NonNull
    public final ConstraintLayout parentView;

    @NonNull
    public final View separator;

    @NonNull
    public final DBSTextView subHeader;

    /**
     * Holds the fragment whose onClickOk the layout's click binding calls. It is read through
     * getMinBalFragment and written only by the subclass's setter.
     */
    @Bindable
    protected MinimumBalanceFragment mMinBalFragment;

    /**
     * _localFieldCount goes straight to ViewDataBinding; each view argument is stored unchanged in
     * its final field.
     */
    protected CasaDetMinimumBalanceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText amount, Button btnDone, DBSTextView currency, ConstraintLayout detailsContainer, DBSTextView header, ImageView image, DBSTextView minBalLabel, ConstraintLayout parentView, View separator, DBSTextView subHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.btnDone = btnDone;
        this.currency = currency;
        this.detailsContainer = detailsContainer;
        this.header = header;
        this.image = image;
        this.minBalLabel = minBalLabel;
        this.parentView = parentView;
        this.separator = separator;
        this.subHeader = subHeader;
    }

    /**
     * The implementation stores the fragment and schedules a rebind.
     */
    public abstract void setMinBalFragment(@Nullable MinimumBalanceFragment MinBalFragment);

    @Nullable
    public MinimumBalanceFragment getMinBalFragment() {
        return mMinBalFragment;
    }

    @NonNull
    public static CasaDetMinimumBalanceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default DataBindingComponent registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CasaDetMinimumBalanceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the returned root is not attached to
        // any view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CasaDetMinimumBalanceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // inflateInternal inflates this layout id and creates its binding; the cast relies on that
        // binding being this type.
        return (CasaDetMinimumBalanceFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.casa_det_minimum_balance_fragment, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static CasaDetMinimumBalanceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CasaDetMinimumBalanceFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.casa_det_minimum_balance_fragment, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static CasaDetMinimumBalanceFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CasaDetMinimumBalanceFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CasaDetMinimumBalanceFragmentBinding)bind(bindingComponent, view, R.layout.casa_det_minimum_balance_fragment);
    }
}
