/*
 * Concrete binding for the toolbar. It locates views in the inflated tree by index, creates two
 * click callbacks with source ids 1 and 2, and routes clicks to whatever ToolbarClickListener is
 * current. The long mask mDirtyFlags records pending work: bit 0x1 for the listener, 0x2 for a
 * full refresh. Setters and invalidateAll set bits and request a rebind; executeBindings later
 * copies and clears them under the instance lock. Only the full-refresh bit hands the callbacks to
 * the buttons, so a new listener needs no rebind, because the callbacks read the field when a
 * click happens.
 */
package com.lorsatix.maxilien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.maxilien.BR;
import com.lorsatix.maxilien.R;

public class MaxilienToolbarBindingImpl extends MaxilienToolbarBinding implements com.lorsatix.maxilien.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have ids but no bound values; each number is the view's slot in the bindings
        // array, while slots 0 to 2 hold the tagged views.
        sViewsWithIds.put(R.id.maxilien_rl_toolbar, 3);
        sViewsWithIds.put(R.id.txt_header_title, 4);
        sViewsWithIds.put(R.id.shadow_view, 5);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public MaxilienToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots, indices 0 to 5, matching the indices cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MaxilienToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes btnHeaderKasisto, slot 1 btnMaxilienHeaderBack and slot 0
        // searchbarHolder; the order must match the super constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[5]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[4]
            );
        // Clears the layout tags on these views once mapBindings has located them.
        this.btnHeaderKasisto.setTag(null);
        this.btnMaxilienHeaderBack.setTag(null);
        this.searchbarHolder.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.lorsatix.maxilien.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.lorsatix.maxilien.generated.callback.OnClickListener(this, 1);
        // Makes the first executeBindings pass see the 0x2 bit and pair the callbacks with the
        // buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than OR-ing, leaving only the full-refresh bit that
                // executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, including 0x1, even though executeBindings has no branch for
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id, so the caller can tell the value was not
        // applied.
        if (BR.toolbarClickListener == variableId) {
            setToolbarClickListener((com.lorsatix.maxilien.base.ToolbarClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarClickListener(@Nullable com.lorsatix.maxilien.base.ToolbarClickListener ToolbarClickListener) {
        this.mToolbarClickListener = ToolbarClickListener;
        synchronized(this) {
            // Only marks work pending; executeBindings never tests 0x1, and clicks see the new
            // value because the callbacks read mToolbarClickListener live.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.toolbarClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so no change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means that a setter running during this pass
            // sets bits that survive to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the mask is 0x2, so the first pass hands btnHeaderKasisto with
        // mCallback7 and the back button with mCallback6 to b.B; a later setToolbarClickListener
        // leaves 0x1, and 0x1 & 0x2 is 0, so nothing is handed over again.
        if ((dirtyFlags & 0x2L) != 0) {
            b.B(this.btnHeaderKasisto, mCallback7);
            b.B(this.btnMaxilienHeaderBack, mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Unknown source ids fall through the switch and the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // toolbarClickListener
                com.lorsatix.maxilien.base.ToolbarClickListener toolbarClickListener = mToolbarClickListener;
                // toolbarClickListener != null
                boolean toolbarClickListenerJavaLangObjectNull = false;



                // With no listener set, the click is dropped silently.
                toolbarClickListenerJavaLangObjectNull = (toolbarClickListener) != (null);
                if (toolbarClickListenerJavaLangObjectNull) {



                    toolbarClickListener.doBackBtnAction();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // toolbarClickListener
                com.lorsatix.maxilien.base.ToolbarClickListener toolbarClickListener = mToolbarClickListener;
                // toolbarClickListener != null
                boolean toolbarClickListenerJavaLangObjectNull = false;



                // Same rule as the back button: a null listener makes the kasisto click a no-op.
                toolbarClickListenerJavaLangObjectNull = (toolbarClickListener) != (null);
                if (toolbarClickListenerJavaLangObjectNull) {



                    toolbarClickListener.doKasistoBtnAction();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): toolbarClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
