/*
 * Concrete binding for the same layout. Its constructor maps the inflated tree into a 15-slot
 * array, passes the slots to the base constructor in that constructor's parameter order, and tags
 * the root with this binding. No view is updated by executeBindings, so the rebind cycle only
 * moves the dirty flag. invalidateAll sets the flag to 0x1 and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is still set.
 */
package com.lorsatix.digiprime.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.digiprime.R;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class FragmentDgTreasureNeedMoneyBindingImpl extends FragmentDgTreasureNeedMoneyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, leaving slot 0 for the root, so ids
        // fill slots 1 to 14. For example, R.id.btn_got_it goes to slot 12, which the constructor
        // casts to DBSButton for btnGotIt.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionbar_layout1, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.tv_actionbar_title, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.cardView, 5);
        sViewsWithIds.put(R.id.itemsLyt, 6);
        sViewsWithIds.put(R.id.view_line1, 7);
        sViewsWithIds.put(R.id.tv_amnt, 8);
        sViewsWithIds.put(R.id.txt2, 9);
        sViewsWithIds.put(R.id.tv_inr, 10);
        sViewsWithIds.put(R.id.txt3, 11);
        sViewsWithIds.put(R.id.btn_got_it, 12);
        sViewsWithIds.put(R.id.txt_header1, 13);
        sViewsWithIds.put(R.id.txt_header2, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentDgTreasureNeedMoneyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length: one root slot plus the 14 mapped ids. Any slot number in
        // sViewsWithIds must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentDgTreasureNeedMoneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. bindings[12]
        // goes third as btnGotIt, and bindings[4] goes second to last as view.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (ImageButton) bindings[2]
            , (DBSButton) bindings[12]
            , (CardView) bindings[5]
            , (LinearLayout) bindings[6]
            , (DBSTextView) bindings[3]
            , (DBSTextView) bindings[8]
            , (DBSTextView) bindings[10]
            , (DBSTextView) bindings[9]
            , (DBSTextView) bindings[11]
            , (DBSTextView) bindings[13]
            , (DBSTextView) bindings[14]
            , (View) bindings[4]
            , (View) bindings[7]
            );
        // Slot 0 holds the layout's root view, cast here to ConstraintLayout.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag the binding library read while mapping this view.
        this.mboundView0.setTag(null);
        // Tags root with this binding so the library's lookup from the view back to its binding
        // finds it.
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to all bits, so it lowers the
        // flags to 0x1 and queues the first rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock keeps hasPendingBindings from seeing a half-finished update
            // from another thread.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Scheduled outside the lock; the rebind later calls executeBindings, which resets the
        // flags to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. Right after construction the value is 0x1, so
            // this returns true until the scheduled rebind runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every variableId returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero local fields, so this never reports a handled change.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
