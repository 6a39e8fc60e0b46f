/*
 * Binds a HeaderModal onto the loan-success header: ten text views receive its labels and values,
 * and the info icon is shown or hidden by isShowInfoIcon. The header data and the click listener
 * each raise their own dirty bit and schedule a rebind. executeBindings takes the bits under the
 * lock and rewrites the text and icon visibility when the data or a full rebind is pending. It
 * installs the click callback on the icon only on a full rebind. That callback, created once in
 * the constructor with source id 1, reads the current listener at click time, so a new listener
 * takes effect without touching the views.
 */
package com.lorsatix.cc_loc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.cc_loc.BR;
import com.lorsatix.cc_loc.R;

public class LocLoansuccessItemHeaderBindingImpl extends LocLoansuccessItemHeaderBinding implements com.lorsatix.cc_loc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // mapBindings fills thirteen slots, 0 to 12. dbid_layout_amount is located by id and
        // placed in the last slot, which is the first view argument passed to the superclass.
        sViewsWithIds.put(R.id.dbid_layout_amount, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mInfoClickCallback;

    public LocLoansuccessItemHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LocLoansuccessItemHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields in this order: 12 layout, 7 info, 9 interest amount, 8 interest
        // label, 4 first-month label, 11 tenor amount, 10 tenor label, 1 total payable, 6
        // first-payment currency, 5 monthly amount, 3 total amount, 2 total currency. Slot 0, the
        // root, stays local.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[9]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[8]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[4]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[11]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[10]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[1]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[6]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[5]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[3]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[2]
            );
        this.info.setTag(null);
        this.interestAmount.setTag(null);
        this.interestLabel.setTag(null);
        this.lbFirstMonthPayment.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tenorAmount.setTag(null);
        this.tenorLabel.setTag(null);
        this.totalPayableAmount.setTag(null);
        this.tvFirstPaymentCurrency.setTag(null);
        this.tvMonthlyAmount.setTag(null);
        this.tvTotalAmount.setTag(null);
        this.tvTotalCurrency.setTag(null);
        setRootTag(root);
        // listeners
        mInfoClickCallback = new com.lorsatix.cc_loc.generated.callback.OnClickListener(this, 1);
        // The 0x4 bit raised here is what makes the first pass attach the callback created just
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside both masks tested in executeBindings, 0x5 and 0x4. A full
                // rebind therefore rewrites all texts, the icon visibility and the click
                // registration.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. A value of the wrong type fails at the cast.
        if (BR.headerData == variableId) {
            setHeaderData((com.lorsatix.cc_loc.ui.disburse.HeaderModal) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.lorsatix.cc_loc.ui.disburse.LoanConfirmationAdapter.LoanConfirmItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.lorsatix.cc_loc.ui.disburse.LoanConfirmationAdapter.LoanConfirmItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // No branch in executeBindings tests bit 0x2. A pass after only setClickListener
            // rewrites no view, because the callback reads mClickListener only when the icon is
            // tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setHeaderData(@Nullable com.lorsatix.cc_loc.ui.disburse.HeaderModal HeaderData) {
        this.mHeaderData = HeaderData;
        synchronized(this) {
            // Bit 0x1 falls inside mask 0x5, so the next pass rewrites every text view and the
            // icon visibility, but not the click registration.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.headerData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and zeroed atomically. Setters that run while views are
            // being written therefore schedule a fresh pass instead of having their bits erased.
            mDirtyFlags = 0;
        }
        com.lorsatix.cc_loc.ui.disburse.HeaderModal headerData = mHeaderData;
        java.lang.String headerDataMonthlyAmount = null;
        java.lang.String headerDataTenorValue = null;
        java.lang.String headerDataInterestLabel = null;
        java.lang.String headerDataTenorLabel = null;
        java.lang.String headerDataMonthlyPaymentLabel = null;
        boolean headerDataShowInfoIcon = false;
        java.lang.String headerDataInterestValue = null;
        java.lang.String headerDataCurrencyLabel = null;
        java.lang.String headerDataAmountLabel = null;
        java.lang.String headerDataTotalAmount = null;
        int isShowInfoIconViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // With null header data, every string stays null and headerDataShowInfoIcon stays
                // false. All ten texts are then cleared and the icon is set to GONE.
                if (headerData != null) {
                    // read headerData.monthlyAmount
                    headerDataMonthlyAmount = headerData.getMonthlyAmount();
                    // read headerData.tenorValue
                    headerDataTenorValue = headerData.getTenorValue();
                    // read headerData.interestLabel
                    headerDataInterestLabel = headerData.getInterestLabel();
                    // read headerData.tenorLabel
                    headerDataTenorLabel = headerData.getTenorLabel();
                    // read headerData.monthlyPaymentLabel
                    headerDataMonthlyPaymentLabel = headerData.getMonthlyPaymentLabel();
                    // read headerData.interestValue
                    headerDataInterestValue = headerData.getInterestValue();
                    // read headerData.currencyLabel
                    headerDataCurrencyLabel = headerData.getCurrencyLabel();
                    // read headerData.amountLabel
                    headerDataAmountLabel = headerData.getAmountLabel();
                    // read headerData.totalAmount
                    headerDataTotalAmount = headerData.getTotalAmount();
                    // read headerData.isShowInfoIcon
                    headerDataShowInfoIcon = headerData.isShowInfoIcon();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(headerDataShowInfoIcon) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read headerData.isShowInfoIcon ? View.VISIBLE : View.GONE
                isShowInfoIconViewGONEViewVISIBLE = headerDataShowInfoIcon ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Only a full rebind (bit 0x4) passes this test. The callback is therefore attached on the
        // first pass after construction or invalidateAll, and never on a plain header-data update.
        if ((dirtyFlags & 0x4L) != 0) {

            // registers the info click callback through the AppDynamics runtime
            b.B(this.info, mInfoClickCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: isShowInfoIcon true gives View.VISIBLE. False, or null header data, gives
            // View.GONE, which also removes the icon from layout so it takes no space.
            this.info.setVisibility(isShowInfoIconViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.interestAmount, headerDataInterestValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.interestLabel, headerDataInterestLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lbFirstMonthPayment, headerDataMonthlyPaymentLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tenorAmount, headerDataTenorValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tenorLabel, headerDataTenorLabel);
            // totalPayableAmount shows the amount label, not a figure; the figure itself goes to
            // tvTotalAmount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPayableAmount, headerDataAmountLabel);
            // The currency label feeds both tvFirstPaymentCurrency and tvTotalCurrency, so one
            // value appears beside both amounts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstPaymentCurrency, headerDataCurrencyLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonthlyAmount, headerDataMonthlyAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalAmount, headerDataTotalAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalCurrency, headerDataCurrencyLabel);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        com.lorsatix.cc_loc.ui.disburse.LoanConfirmationAdapter.LoanConfirmItemClickListener clickListener = mClickListener;


        // The listener is taken from mClickListener at tap time, and a tap is dropped when none is
        // set. sourceId is not consulted, since id 1 is the only callback this class creates.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            clickListener.onInfoItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerData
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
        flag 3 (0x8L): headerData.isShowInfoIcon ? View.VISIBLE : View.GONE
        flag 4 (0x10L): headerData.isShowInfoIcon ? View.VISIBLE : View.GONE
    flag mapping end*/
}
