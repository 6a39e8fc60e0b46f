/*
 * Abstract binding for the transaction-details share layout that exposes each view with an id as a
 * non-null final field, plus one bindable ShareTransactionDetailsFragment reference. The fields
 * cover two constraint layouts, a date label and value, source and destination account groups with
 * names and labels, an amount, a label and value pair, six row layouts, two images and a done
 * button. The constructor only assigns the views a subclass supplies. The static factories inflate
 * or bind casa_tx_trans_details_share, falling back to the default binding component when none is
 * given.
 */
package com.lorsatix.casa_transactiondetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.casa_transactiondetail.R;
import com.lorsatix.casa_transactiondetail.ui.fragment.ShareTransactionDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public abstract class CasaTxTransDetailsShareBinding extends ViewDataBinding {
    /**
     * Fields are declared in alphabetical order of their names, with parentView last, so their
     * order says nothing about where the views sit on screen.
     */
    @NonNull
    public final Button casaTxBtnDone;
    @NonNull
    public final DBSTextView casaTxDateLabel;
    @NonNull
    public final DBSTextView casaTxDateValue;
    @NonNull
    public final ImageView casaTxDbsLogo;
    @NonNull
    public final DBSTextView casaTxFromTransferAccount;
    @NonNull
    public final DBSTextView casaTxFromTransferLabel;
    @NonNull
    public final DBSTextView casaTxFromTransferLabel2;
    @NonNull
    public final DBSTextView casaTxFromTransferName;
    @NonNull
    public final ImageView casaTxImage;
    @NonNull
    public final DBSTextView casaTxLabel;
    /**
     * Six row containers run from casaTxLay1 to casaTxLay6; only row 5 has child text fields named
     * after it, casaTxLay5Lab1 and casaTxLay5Lab2.
     */
    @NonNull
    public final LinearLayout casaTxLay1;
    @NonNull
    public final LinearLayout casaTxLay2;
    @NonNull
    public final LinearLayout casaTxLay3;
    @NonNull
    public final LinearLayout casaTxLay4;
    @NonNull
    public final LinearLayout casaTxLay5;
    @NonNull
    public final DBSTextView casaTxLay5Lab1;
    @NonNull
    public final DBSTextView casaTxLay5Lab2;
    @NonNull
    public final LinearLayout casaTxLay6;
    @NonNull
    public final DBSTextView casaTxShareAmount;
    /**
     * Two constraint layouts are exposed, casaTxShareView and parentView, so callers can reach
     * either container directly.
     */
    @NonNull
    public final ConstraintLayout casaTxShareView;
    @NonNull
    public final DBSTextView casaTxToTransferAccount;
    @NonNull
    public final DBSTextView casaTxToTransferLabel;
    @NonNull
    public final DBSTextView casaTxToTransferLabel2;
    @NonNull
    public final DBSTextView casaTxToTransferName;
    @NonNull
    public final DBSTextView casaTxValue;
    @NonNull
    public final ConstraintLayout parentView;
    @Bindable
    protected ShareTransactionDetailsFragment mShareFragment;

    /**
     * Parameters follow the same alphabetical order as the fields. Many share a type, so a view
     * passed in the wrong position would still compile but be stored in the wrong field.
     */
    protected CasaTxTransDetailsShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button casaTxBtnDone
        , DBSTextView casaTxDateLabel
        , DBSTextView casaTxDateValue
        , ImageView casaTxDbsLogo
        , DBSTextView casaTxFromTransferAccount
        , DBSTextView casaTxFromTransferLabel
        , DBSTextView casaTxFromTransferLabel2
        , DBSTextView casaTxFromTransferName
        , ImageView casaTxImage
        , DBSTextView casaTxLabel
        , LinearLayout casaTxLay1
        , LinearLayout casaTxLay2
        , LinearLayout casaTxLay3
        , LinearLayout casaTxLay4
        , LinearLayout casaTxLay5
        , DBSTextView casaTxLay5Lab1
        , DBSTextView casaTxLay5Lab2
        , LinearLayout casaTxLay6
        , DBSTextView casaTxShareAmount
        , ConstraintLayout casaTxShareView
        , DBSTextView casaTxToTransferAccount
        , DBSTextView casaTxToTransferLabel
        , DBSTextView casaTxToTransferLabel2
        , DBSTextView casaTxToTransferName
        , DBSTextView casaTxValue
        , ConstraintLayout parentView
    ) {
        // Registers the root and the local field count with the base class before any view
        // reference is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.casaTxBtnDone = casaTxBtnDone;
        this.casaTxDateLabel = casaTxDateLabel;
        this.casaTxDateValue = casaTxDateValue;
        this.casaTxDbsLogo = casaTxDbsLogo;
        this.casaTxFromTransferAccount = casaTxFromTransferAccount;
        this.casaTxFromTransferLabel = casaTxFromTransferLabel;
        this.casaTxFromTransferLabel2 = casaTxFromTransferLabel2;
        this.casaTxFromTransferName = casaTxFromTransferName;
        this.casaTxImage = casaTxImage;
        this.casaTxLabel = casaTxLabel;
        this.casaTxLay1 = casaTxLay1;
        this.casaTxLay2 = casaTxLay2;
        this.casaTxLay3 = casaTxLay3;
        this.casaTxLay4 = casaTxLay4;
        this.casaTxLay5 = casaTxLay5;
        this.casaTxLay5Lab1 = casaTxLay5Lab1;
        this.casaTxLay5Lab2 = casaTxLay5Lab2;
        this.casaTxLay6 = casaTxLay6;
        this.casaTxShareAmount = casaTxShareAmount;
        this.casaTxShareView = casaTxShareView;
        this.casaTxToTransferAccount = casaTxToTransferAccount;
        this.casaTxToTransferLabel = casaTxToTransferLabel;
        this.casaTxToTransferLabel2 = casaTxToTransferLabel2;
        this.casaTxToTransferName = casaTxToTransferName;
        this.casaTxValue = casaTxValue;
        this.parentView = parentView;
    }
    @NonNull
    public static CasaTxTransDetailsShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and matches calling the four-argument overload with
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CasaTxTransDetailsShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CasaTxTransDetailsShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CasaTxTransDetailsShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the share layout into root, attaching it only when attachToRoot is true, and
        // casts the result to this type.
        return (CasaTxTransDetailsShareBinding) inflateInternal(inflater, R.layout.casa_tx_trans_details_share, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static CasaTxTransDetailsShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, leaving placement to the caller.
        return (CasaTxTransDetailsShareBinding) inflateInternal(inflater, R.layout.casa_tx_trans_details_share, null, false, bindingComponent);
    }
    @Deprecated
    public static CasaTxTransDetailsShareBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from the share layout; the cast expects the binding for
        // that layout to be this type.
        return (CasaTxTransDetailsShareBinding)bind(bindingComponent, view, R.layout.casa_tx_trans_details_share);
    }

    /**
     * Implementations decide whether storing the fragment also marks the binding dirty or requests
     * a rebind.
     */
    public abstract void setShareFragment(@Nullable ShareTransactionDetailsFragment shareFragment);
    /**
     * Returns null until setShareFragment has stored a fragment.
     */
    @Nullable
    public ShareTransactionDetailsFragment getShareFragment() {
        return mShareFragment;
    }
}
