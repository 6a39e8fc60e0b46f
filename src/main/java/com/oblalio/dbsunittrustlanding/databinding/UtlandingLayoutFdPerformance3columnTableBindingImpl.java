/*
 * Binds a fund-performance model and a colour flag to a three-column row by tracking which inputs
 * changed in a bit mask and rebinding only the views that depend on them. Setters and
 * invalidateAll mark bits and request a rebind. executeBindings then snapshots and clears the
 * mask, reads the model, and pushes values to the returns and title views.
 */
package com.oblalio.dbsunittrustlanding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblalio.dbsunittrustlanding.BR;
import com.oblalio.dbsunittrustlanding.R;

public class UtlandingLayoutFdPerformance3columnTableBindingImpl extends UtlandingLayoutFdPerformance3columnTableBinding {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions, mapped to their slots in the bindings
        // array: the benchmarks text at 3 and the border at 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_benchmarks, 3);
        sViewsWithIds.put(R.id.view_border, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UtlandingLayoutFdPerformance3columnTableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates five slots (0 to 4) so both the tagged views and the id-mapped views above fit
        // in one array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UtlandingLayoutFdPerformance3columnTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[3]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[2]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags that view lookup relied on stops them being matched again later.
        this.mboundView0.setTag(null);
        this.tvReturns.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills both bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 has no variable of its own; it only forces a full rebind, since it
                // passes both the 0x7 and 0x5 masks in executeBindings.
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
        // Unknown variable ids fall through and return false, so callers can tell the variable
        // does not belong to this layout.
        if (BR.performance == variableId) {
            setPerformance((com.oblalio.dbsunittrustlanding.ui.fundinformation.pastperformance.FundPerformanceUIModel) variable);
        }
        else if (BR.valueColorEnable == variableId) {
            setValueColorEnable((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPerformance(@Nullable com.oblalio.dbsunittrustlanding.ui.fundinformation.pastperformance.FundPerformanceUIModel Performance) {
        this.mPerformance = Performance;
        synchronized(this) {
            // Bit 0x1 covers both bound views, because the returns text and the date label both
            // read from the model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.performance);
        super.requestRebind();
    }
    @Override
    public void setValueColorEnable(boolean ValueColorEnable) {
        this.mValueColorEnable = ValueColorEnable;
        synchronized(this) {
            // Bit 0x2 affects only the returns view, because the title does not use the colour
            // flag.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.valueColorEnable);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask under the lock means changes made while binding runs
            // are kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.oblalio.dbsunittrustlanding.ui.fundinformation.pastperformance.FundPerformanceUIModel Performance = mPerformance;
        boolean valueColorEnable = mValueColorEnable;

        java.lang.String dateLabel = null;
        java.lang.String returnValue = null;

        // Any of the three bits rebinds the returns value. For example, calling only
        // setValueColorEnable gives mask 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (Performance != null) {
                    // read Performance.value
                    returnValue = Performance.getValue();
                }


                // Only the model bit or a full invalidate reaches the date. For example, mask 0x2
                // & 0x5 is 0, so changing just the colour flag leaves the title untouched.
                if ((dirtyFlags & 0x5L) != 0) {

                        if (Performance != null) {
                            // read Performance.time
                            dateLabel = Performance.getTime();
                        }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model passes a null value through to the helper, together with the current
            // colour flag.
            com.oblalio.dbsunittrustlanding.ui.uihelper.BindingUtils.fundPerformanceValue(this.tvReturns, returnValue, valueColorEnable);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dateLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): performance
        flag 1 (0x2L): valueColorEnable
        flag 2 (0x4L): null
    flag mapping end*/
}
