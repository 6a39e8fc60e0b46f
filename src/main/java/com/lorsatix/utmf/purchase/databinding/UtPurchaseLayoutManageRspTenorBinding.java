/*
 * Gives typed access to the views of the ut_purchase_layout_manage_rsp_tenor layout through one
 * final field per view, so callers reach them without findViewById. The abstract class only stores
 * references; a subclass supplies them through the protected constructor in its fixed parameter
 * order. The static bind overloads wrap a view tree that is already inflated, and the inflate
 * overloads create the tree from the layout first. The overloads without a component argument fill
 * in DataBindingUtil's default component and delegate to the deprecated overloads that take one.
 */
package com.lorsatix.utmf.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.utmf.purchase.R;

public abstract class UtPurchaseLayoutManageRspTenorBinding extends ViewDataBinding {
    @NonNull
    public final DBSTextView lbFirstDebitDate;
    @NonNull
    public final DBSTextView lbTenurePeriod;
    @NonNull
    public final LinearLayout llEndDateError;
    @NonNull
    public final SwitchCompat swEndDate;
    @NonNull
    public final DBSTextView tvDayOfDebit;
    @NonNull
    public final DBSTextView tvFirstDebitDate;
    @NonNull
    public final DBSTextView tvTenure;
    @NonNull
    public final DBSTextView utPurchaseEndDate;
    @NonNull
    public final ImageView utPurchaseEndDateArrow;
    @NonNull
    public final View utPurchaseEndDateDivider;
    @NonNull
    public final DBSTextView utPurchaseEndDateLabel;
    @NonNull
    public final ConstraintLayout utPurchaseEndDateLayout;
    @NonNull
    public final DBSTextView utPurchaseRspNavDescription;
    @NonNull
    public final View utPurchaseSetEndDateDivider;
    @NonNull
    public final ImageView utPurchaseSetEndDateInfo;
    @NonNull
    public final DBSTextView utPurchaseSetEndDateLabel;
    @NonNull
    public final ConstraintLayout utPurchaseSetEndDateLayout;
    @NonNull
    public final ImageView utPurchaseStartDateArrow;
    @NonNull
    public final View utPurchaseStartDateDivider;
    @NonNull
    public final DBSTextView utPurchaseStartDateLabel;
    @NonNull
    public final ConstraintLayout utPurchaseStartDateLayout;
    @NonNull
    public final DBSTextView utPurchaseTenorLabel;

    /**
     * Arguments are assigned by position, so the parameter order is a contract with the subclass:
     * swapping two parameters of the same type, such as two DBSTextView labels, still compiles but
     * wires the wrong view to a field.
     */
    protected UtPurchaseLayoutManageRspTenorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DBSTextView lbFirstDebitDate, DBSTextView lbTenurePeriod, LinearLayout llEndDateError,
            SwitchCompat swEndDate, DBSTextView tvDayOfDebit, DBSTextView tvFirstDebitDate, DBSTextView tvTenure,
            DBSTextView utPurchaseEndDate, ImageView utPurchaseEndDateArrow, View utPurchaseEndDateDivider,
            DBSTextView utPurchaseEndDateLabel, ConstraintLayout utPurchaseEndDateLayout,
            DBSTextView utPurchaseRspNavDescription, View utPurchaseSetEndDateDivider,
            ImageView utPurchaseSetEndDateInfo, DBSTextView utPurchaseSetEndDateLabel,
            ConstraintLayout utPurchaseSetEndDateLayout, ImageView utPurchaseStartDateArrow,
            View utPurchaseStartDateDivider, DBSTextView utPurchaseStartDateLabel,
            ConstraintLayout utPurchaseStartDateLayout, DBSTextView utPurchaseTenorLabel) {
        // The superclass must be initialized before the fields; _localFieldCount is the number of
        // observable fields the binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.lbFirstDebitDate = lbFirstDebitDate;
        this.lbTenurePeriod = lbTenurePeriod;
        this.llEndDateError = llEndDateError;
        this.swEndDate = swEndDate;
        this.tvDayOfDebit = tvDayOfDebit;
        this.tvFirstDebitDate = tvFirstDebitDate;
        this.tvTenure = tvTenure;
        this.utPurchaseEndDate = utPurchaseEndDate;
        this.utPurchaseEndDateArrow = utPurchaseEndDateArrow;
        this.utPurchaseEndDateDivider = utPurchaseEndDateDivider;
        this.utPurchaseEndDateLabel = utPurchaseEndDateLabel;
        this.utPurchaseEndDateLayout = utPurchaseEndDateLayout;
        this.utPurchaseRspNavDescription = utPurchaseRspNavDescription;
        this.utPurchaseSetEndDateDivider = utPurchaseSetEndDateDivider;
        this.utPurchaseSetEndDateInfo = utPurchaseSetEndDateInfo;
        this.utPurchaseSetEndDateLabel = utPurchaseSetEndDateLabel;
        this.utPurchaseSetEndDateLayout = utPurchaseSetEndDateLayout;
        this.utPurchaseStartDateArrow = utPurchaseStartDateArrow;
        this.utPurchaseStartDateDivider = utPurchaseStartDateDivider;
        this.utPurchaseStartDateLabel = utPurchaseStartDateLabel;
        this.utPurchaseStartDateLayout = utPurchaseStartDateLayout;
        this.utPurchaseTenorLabel = utPurchaseTenorLabel;
    }

    /**
     * Binds an already-inflated view; it is the same as calling bind(view,
     * DataBindingUtil.getDefaultComponent()).
     */
    public static UtPurchaseLayoutManageRspTenorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UtPurchaseLayoutManageRspTenorBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding's static bind with this layout's id; the cast assumes the
        // binding produced for that layout is this type and throws ClassCastException if it is
        // not.
        return (UtPurchaseLayoutManageRspTenorBinding)bind(component, view, R.layout.ut_purchase_layout_manage_rsp_tenor);
    }

    @NonNull
    public static UtPurchaseLayoutManageRspTenorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent LayoutParams and is not attached
        // anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UtPurchaseLayoutManageRspTenorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Pass attachToParent as true only with a non-null parent; with false, the parent is used
        // only to build the root's LayoutParams.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UtPurchaseLayoutManageRspTenorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (UtPurchaseLayoutManageRspTenorBinding)inflateInternal(inflater, R.layout.ut_purchase_layout_manage_rsp_tenor, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static UtPurchaseLayoutManageRspTenorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Fixes parent to null and attachToParent to false, so the result matches
        // inflate(inflater, null, false, component).
        return (UtPurchaseLayoutManageRspTenorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ut_purchase_layout_manage_rsp_tenor, null, false, component);
    }
}
