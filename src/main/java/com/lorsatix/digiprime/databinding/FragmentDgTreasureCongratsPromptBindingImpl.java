/*
 * A concrete binding for the treasure congrats prompt layout. It maps 36 view ids to slots and
 * casts each slot to its view type. It then passes all 37 views, including the root from slot 0,
 * to the base class in that class's alphabetical parameter order. Because the root becomes the
 * base's parentcontainer field, tagging goes through that field and there is no separate root
 * field. No expressions are bound, so the dirty flag under this object's lock only marks whether a
 * pass has been requested.
 */
package com.lorsatix.digiprime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsatix.digiprime.R;

public class FragmentDgTreasureCongratsPromptBindingImpl extends FragmentDgTreasureCongratsPromptBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the 36 ids take slots 1 to 36.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.upper_layout, 1);
        sViewsWithIds.put(R.id.img_close, 2);
        sViewsWithIds.put(R.id.title0, 3);
        sViewsWithIds.put(R.id.title1, 4);
        sViewsWithIds.put(R.id.title2, 5);
        sViewsWithIds.put(R.id.cl_zero, 6);
        // The three boxes sit in slots 7 (three), 10 (two) and 13 (one). They reach the base class
        // in the order one, three, two, so slot 13 is passed first of the three.
        sViewsWithIds.put(R.id.layout_box_three, 7);
        sViewsWithIds.put(R.id.img3, 8);
        sViewsWithIds.put(R.id.txt3, 9);
        sViewsWithIds.put(R.id.layout_box_two, 10);
        sViewsWithIds.put(R.id.img2, 11);
        sViewsWithIds.put(R.id.txt2, 12);
        sViewsWithIds.put(R.id.layout_box_one, 13);
        sViewsWithIds.put(R.id.img1, 14);
        sViewsWithIds.put(R.id.txt1, 15);
        sViewsWithIds.put(R.id.layout_content, 16);
        sViewsWithIds.put(R.id.section1Header, 17);
        sViewsWithIds.put(R.id.section1LeftIcon, 18);
        sViewsWithIds.put(R.id.section1RightIcon, 19);
        sViewsWithIds.put(R.id.section1Txt, 20);
        sViewsWithIds.put(R.id.divider1, 21);
        sViewsWithIds.put(R.id.section1List, 22);
        sViewsWithIds.put(R.id.tv_seemore, 23);
        sViewsWithIds.put(R.id.seemore_divider, 24);
        sViewsWithIds.put(R.id.section2Header, 25);
        sViewsWithIds.put(R.id.section2LeftIcon, 26);
        sViewsWithIds.put(R.id.section2RightIcon, 27);
        sViewsWithIds.put(R.id.section2Txt, 28);
        sViewsWithIds.put(R.id.divider2, 29);
        sViewsWithIds.put(R.id.section2List, 30);
        sViewsWithIds.put(R.id.tv_content, 31);
        sViewsWithIds.put(R.id.checkbox, 32);
        sViewsWithIds.put(R.id.tv_tnc, 33);
        sViewsWithIds.put(R.id.btm_lyt, 34);
        sViewsWithIds.put(R.id.btn_next, 35);
        sViewsWithIds.put(R.id.btn_remind_later, 36);
    }

    public FragmentDgTreasureCongratsPromptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the highest slot, 36, plus one for the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentDgTreasureCongratsPromptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base parameters, not slot order. For example, the first is
        // btm_lyt from slot 34, the 16th is the root from slot 0, and the last is upper_layout
        // from slot 1. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (com.lorsatix.ui.components.DBSButton) bindings[35]
            , (com.lorsatix.ui.components.DBSButton) bindings[36]
            , (android.widget.CheckBox) bindings[32]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[29]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ImageView) bindings[27]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[28]
            , (android.view.View) bindings[24]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[3]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[4]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[5]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[31]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[23]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[33]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[15]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[12]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // parentcontainer already holds the root from slot 0, so its tag is cleared before
        // setRootTag stores this binding on the root.
        this.parentcontainer.setTag(null);
        setRootTag(root);
        // Leaves the flag at 0x1 and requests a pass, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is written under the lock that hasPendingBindings and executeBindings also
                // hold. requestRebind is called after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with all bits set, so any state before the first executeBindings
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout has no bound expressions; only the pending state is cleared.
        synchronized(this) {
            // Only clears the flag, because every view was set up when the binding was built.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
