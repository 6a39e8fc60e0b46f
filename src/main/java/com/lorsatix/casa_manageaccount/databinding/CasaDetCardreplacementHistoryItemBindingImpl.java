/*
 * Binds one card replacement history row by filling the card number and issue date text views from
 * the CardReplacementHistoryDataModel given to setCardDetails. State lives in mDirtyFlags: bit 0x1
 * marks a new model and bit 0x2 marks a full refresh. Setters and invalidateAll only set bits and
 * call requestRebind, and executeBindings later writes the text views after taking and clearing
 * the bits under the object's lock. The row observes no fields, so onFieldChange never reports a
 * change.
 */
package com.lorsatix.casa_manageaccount.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.casa_manageaccount.BR;
import com.lorsatix.casa_manageaccount.R;
import com.lorsatix.casa_manageaccount.ui.debitcarddetails.CardReplacementHistoryDataModel;

public class CasaDetCardreplacementHistoryItemBindingImpl extends CasaDetCardreplacementHistoryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the label and separator are looked up by id, at slots 3 and 4; slots 0 to 2 (root,
        // card number, issue date) are filled from view tags during mapping, which is why
        // mapBindings is asked for 5 slots.
        sViewsWithIds.put(R.id.issue_date_label, 3);
        sViewsWithIds.put(R.id.separator, 4);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts with every bit set so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public CasaDetCardreplacementHistoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CasaDetCardreplacementHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing in this row is watched for changes.
        super(bindingComponent, root, 0
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[1]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[2]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        // The tags used to find these views during mapping are cleared once the views are held in
        // fields.
        this.debitCardNum.setTag(null);
        this.issueDate.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is folded into the full refresh;
                // 0x2 still passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the cardDetails id is accepted; any other id returns false and the value is
        // ignored. A value of another type makes the cast throw ClassCastException.
        if (BR.cardDetails == variableId) {
            setCardDetails((CardReplacementHistoryDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCardDetails(@Nullable CardReplacementHistoryDataModel CardDetails) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mCardDetails = CardDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the cardDetails property are told first, then a rebind is scheduled; the
        // texts do not change until executeBindings runs.
        notifyPropertyChanged(BR.cardDetails);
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
            // Copying and zeroing under the lock means a setter that races with this method leaves
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardDetailsIssueDate = null;
        com.lorsatix.casa_manageaccount.ui.debitcarddetails.CardReplacementHistoryDataModel cardDetails = mCardDetails;
        java.lang.String cardDetailsMaskedCardId = null;

        // Mask 0x3 covers both a new model and a full refresh. Example: after setCardDetails the
        // flags are 0x1, and 0x1 & 0x3 = 1, so both texts are rebound.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both strings null, so the two text views get null text
                // instead of keeping their old values.
                if (cardDetails != null) {
                    // read cardDetails.issueDate
                    cardDetailsIssueDate = cardDetails.getIssueDate();
                    // read cardDetails.maskedCardId
                    cardDetailsMaskedCardId = cardDetails.getMaskedCardId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.debitCardNum, cardDetailsMaskedCardId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.issueDate, cardDetailsIssueDate);
        }
    }
}
