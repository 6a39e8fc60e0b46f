/*
 * Implements the review disbursement binding by tracking which inputs changed in a bit mask and
 * pushing them into the nested bindings on the next binding pass. The model and click-listener
 * setters store the value, set a bit, notify observers and request a rebind. executeBindings then
 * snapshots and clears the mask under a lock and forwards only the changed values. Changes
 * reported by the four nested bindings arrive through onFieldChange and set their own bits.
 * Invalidation, lifecycle ownership and pending-binding checks are passed down to each nested
 * binding, so the screen refreshes as one tree.
 */
package com.lorsatix.cc_loc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsatix.cc_loc.BR;
import com.lorsatix.cc_loc.R;

public class LocFragmentReviewDisbursementBindingImpl extends LocFragmentReviewDisbursementBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots describe the view tree. Slot 0 is the root layout, which includes the
        // toolbar in slot 2 and the bottom view in slot 5. Slot 1 is the inner layout, which
        // includes the review header in slot 3 and the body in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"loc_toolbar", "loc_installment_review_bottom_view"},
            new int[] {2, 5},
            new int[] {R.layout.loc_toolbar, R.layout.loc_installment_review_bottom_view});
        sIncludes.setIncludes(1, 
            new String[] {"loc_item_review_installment_header", "loc_item_review_installment_body"},
            new int[] {3, 4},
            new int[] {R.layout.loc_item_review_installment_header, R.layout.loc_item_review_installment_body});
        sViewsWithIds = new android.util.SparseIntArray();
        // The review card has no binding expression, so it is located by id and placed in slot 6.
        sViewsWithIds.put(R.id.loc_review_layout, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public LocFragmentReviewDisbursementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root view once to fill the seven-slot array, then hands it to the private
        // constructor, which casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LocFragmentReviewDisbursementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per nested binding, match the ids 0 to 3 handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (com.lorsatix.cc_loc.databinding.LocToolbarBinding) bindings[2]
            , (com.lorsatix.cc_loc.databinding.LocInstallmentReviewBottomViewBinding) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.lorsatix.cc_loc.databinding.LocItemReviewInstallmentBodyBinding) bindings[4]
            , (com.lorsatix.cc_loc.databinding.LocItemReviewInstallmentHeaderBinding) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags these layout views carried when inflated; setRootTag then links the root
        // view back to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass pushes all current values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any earlier bits. 0x80 is the full-refresh
                // bit and satisfies both masks tested in executeBindings, so every variable is
                // forwarded on the next pass.
                mDirtyFlags = 0x80L;
        }
        header.invalidateAll();
        locReviewLayoutHeader.invalidateAll();
        locReviewLayoutBody.invalidateAll();
        locReviewDisbursementBottomView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or any nested binding still has
        // pending bindings. The checks run in this order and stop at the first hit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (locReviewLayoutHeader.hasPendingBindings()) {
            return true;
        }
        if (locReviewLayoutBody.hasPendingBindings()) {
            return true;
        }
        if (locReviewDisbursementBottomView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // does not belong here. A value of the wrong type fails its cast with a
        // ClassCastException.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.lorsatix.cc_loc.ui.disburse.LoanConfirmationModel) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.lorsatix.cc_loc.ui.disburse.review.ReviewClickListener) variable);
        }
        else if (BR.currency == variableId) {
            setCurrency((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lorsatix.cc_loc.ui.disburse.LoanConfirmationModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x10 marks the model and is tested with mask 0x90 in executeBindings.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.lorsatix.cc_loc.ui.disburse.review.ReviewClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x20 marks the click listener and is tested with mask 0xa0 in executeBindings.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setCurrency(@Nullable java.lang.String Currency) {
        // currency is stored only; it does not trigger a rebind
        this.mCurrency = Currency;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.locReviewLayoutHeader.setLifecycleOwner(lifecycleOwner);
        this.locReviewLayoutBody.setLifecycleOwner(lifecycleOwner);
        this.locReviewDisbursementBottomView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the nested binding's index among the four local fields: 0 is the bottom
        // view, 1 the toolbar, 2 the body and 3 the header. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLocReviewDisbursementBottomView((com.lorsatix.cc_loc.databinding.LocInstallmentReviewBottomViewBinding) object, fieldId);
            case 1 :
                return onChangeHeader((com.lorsatix.cc_loc.databinding.LocToolbarBinding) object, fieldId);
            case 2 :
                return onChangeLocReviewLayoutBody((com.lorsatix.cc_loc.databinding.LocItemReviewInstallmentBodyBinding) object, fieldId);
            case 3 :
                return onChangeLocReviewLayoutHeader((com.lorsatix.cc_loc.databinding.LocItemReviewInstallmentHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLocReviewDisbursementBottomView(com.lorsatix.cc_loc.databinding.LocInstallmentReviewBottomViewBinding LocReviewDisbursementBottomView, int fieldId) {
        // Only a whole-binding change (BR._all) raises the bit. A change to a single property of
        // the nested binding returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(com.lorsatix.cc_loc.databinding.LocToolbarBinding Header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocReviewLayoutBody(com.lorsatix.cc_loc.databinding.LocItemReviewInstallmentBodyBinding LocReviewLayoutBody, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocReviewLayoutHeader(com.lorsatix.cc_loc.databinding.LocItemReviewInstallmentHeaderBinding LocReviewLayoutHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting the mask under the lock means a setter running at the same
            // time sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so both nested bindings receive the same value
        // even if a setter replaces it mid-pass.
        com.lorsatix.cc_loc.ui.disburse.LoanConfirmationModel model = mModel;
        com.lorsatix.cc_loc.ui.disburse.review.ReviewClickListener clickListener = mClickListener;

        // 0xa0 covers the click-listener bit and the full-refresh bit. For example, after
        // setClickListener the mask is 0x20, and 0x20 & 0xa0 is nonzero, so the listener goes to
        // the bottom view and the header.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.locReviewDisbursementBottomView.setClickListener(clickListener);
            this.locReviewLayoutHeader.setClickListener(clickListener);
        }
        // 0x90 covers the model bit and the full-refresh bit, so a lone setModel (0x10) reaches
        // the body and header without resending the listener.
        if ((dirtyFlags & 0x90L) != 0) {
            this.locReviewLayoutBody.setModel(model);
            this.locReviewLayoutHeader.setModel(model);
        }
        // Each nested binding runs its own pending bindings on every pass, whichever bits were set
        // here.
        androidx.databinding.ViewDataBinding.executeBindingsOn(header);
        androidx.databinding.ViewDataBinding.executeBindingsOn(locReviewLayoutHeader);
        androidx.databinding.ViewDataBinding.executeBindingsOn(locReviewLayoutBody);
        androidx.databinding.ViewDataBinding.executeBindingsOn(locReviewDisbursementBottomView);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x80 before
     * any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): locReviewDisbursementBottomView
        flag 1 (0x2L): header
        flag 2 (0x4L): locReviewLayoutBody
        flag 3 (0x8L): locReviewLayoutHeader
        flag 4 (0x10L): model
        flag 5 (0x20L): clickListener
        flag 7 (0x80L): null
    flag mapping end*/
}
