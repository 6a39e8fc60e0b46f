/*
 * Gives typed access to the views of the card replacement history row layout and to the
 * CardReplacementHistoryDataModel shown in that row. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id
 * casa_det_cardreplacement_history_item. The overloads that take no component argument fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass implements setCardDetails and
 * copies the model's values into the views; this class only keeps the views passed to its
 * constructor and returns the current model.
 */
package com.lorsatix.casa_manageaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.casa_manageaccount.R;
import com.lorsatix.casa_manageaccount.ui.debitcarddetails.CardReplacementHistoryDataModel;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public abstract class CasaDetCardreplacementHistoryItemBinding extends ViewDataBinding {

    @NonNull public final DBSTextView debitCardNum;
    @NonNull public final DBSTextView issueDate;
    @NonNull public final DBSTextView issueDateLabel;
    @NonNull public final View separator;
    /**
     * Current row model, written by the subclass's setCardDetails and read back by getCardDetails;
     * null until a model is set.
     */
    @Bindable protected CardReplacementHistoryDataModel mCardDetails;

    /**
     * The views arrive already resolved from the inflated layout and the subclass passes them by
     * position, so the order here must match the super call in
     * CasaDetCardreplacementHistoryItemBindingImpl.
     */
    protected CasaDetCardreplacementHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                       DBSTextView debitCardNum, DBSTextView issueDate, DBSTextView issueDateLabel, View separator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.debitCardNum = debitCardNum;
        this.issueDate = issueDate;
        this.issueDateLabel = issueDateLabel;
        this.separator = separator;
    }

    public abstract void setCardDetails(@Nullable CardReplacementHistoryDataModel cardDetails);

    @Nullable
    public CardReplacementHistoryDataModel getCardDetails() {
        return mCardDetails;
    }

    @NonNull
    public static CasaDetCardreplacementHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CasaDetCardreplacementHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CasaDetCardreplacementHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attaching, so the returned root has no parent and the
        // caller must add it to a hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.casa_det_cardreplacement_history_item, null, false, component);
    }

    @Deprecated
    @NonNull
    public static CasaDetCardreplacementHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.casa_det_cardreplacement_history_item, root, attachToRoot, component);
    }

    public static CasaDetCardreplacementHistoryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CasaDetCardreplacementHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a casa_det_cardreplacement_history_item layout for this
        // cast to succeed.
        return (CasaDetCardreplacementHistoryItemBinding) bind(component, view, R.layout.casa_det_cardreplacement_history_item);
    }
}
