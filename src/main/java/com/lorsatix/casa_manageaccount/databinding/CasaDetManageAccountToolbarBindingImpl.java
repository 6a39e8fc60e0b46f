/*
 * Implements the toolbar binding by tracking pending work in a bit mask, mDirtyFlags, where bit 1
 * marks a new click listener, bit 2 a new header text and bit 4 a full refresh. Each setter stores
 * its value, sets its bit under the object lock, notifies observers of the property and asks for a
 * rebind. executeBindings later takes and clears the mask and updates only the views whose bits
 * are set. Back-button clicks come through mCallback12 into _internalCallbackOnClick, which looks
 * up the listener at that moment.
 */
package com.lorsatix.casa_manageaccount.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.casa_manageaccount.BR;
import com.lorsatix.casa_manageaccount.R;
import com.lorsatix.casa_manageaccount.base.ToolbarClickListener;
import com.lorsatix.casa_manageaccount.generated.callback.OnClickListener;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class CasaDetManageAccountToolbarBindingImpl extends CasaDetManageAccountToolbarBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set; the constructor then narrows it to 4 through invalidateAll.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private final View.OnClickListener mCallback12;

    static {
        sViewsWithIds.put(R.id.casa_det_rl_toolbar, 3);
        sViewsWithIds.put(R.id.shadow_view, 4);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock means a setter that runs during this pass sets a
        // fresh bit and triggers another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String headerData = mHeaderData;
        // The click wrapper is attached only on a full refresh (bit 4); bit 1 alone attaches
        // nothing, because the wrapper already reads the current listener when clicked.
        if ((4 & dirtyFlags) != 0) {
            b.B(this.btnCasaThHeaderBack, this.mCallback12);
        }
        // Mask 6 covers bits 2 and 4. After setHeaderData the mask is 2, so 2 & 4 is 0 and the
        // click step is skipped, while 2 & 6 is 2 and the title text is set.
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.txtHeaderTitle, headerData);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, leaving only bit 4, which the mask 6 check also accepts,
            // so both steps run.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for the two known variable ids and false for any other id, leaving both
        // fields untouched.
        if (BR.toolbarClickListener == variableId) {
            setToolbarClickListener((ToolbarClickListener) variable);
        } else if (BR.headerData != variableId) {
            variableSet = false;
        } else {
            setHeaderData((String) variable);
        }
        return variableSet;
    }

    public void setToolbarClickListener(@Nullable ToolbarClickListener toolbarClickListener) {
        this.mToolbarClickListener = toolbarClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.toolbarClickListener);
        super.requestRebind();
    }

    public void setHeaderData(@Nullable String headerData) {
        this.mHeaderData = headerData;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.headerData);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never forces a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ToolbarClickListener toolbarClickListener = this.mToolbarClickListener;
        // A null listener turns the click into a no-op; sourceId is ignored because this binding
        // has a single callback.
        if (toolbarClickListener != null ? true : false) {
            toolbarClickListener.doBackBtnAction();
        }
    }

    public CasaDetManageAccountToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array: the tagged views go to slots 0 to 2 and the ids in
        // sViewsWithIds to slots 3 and 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CasaDetManageAccountToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageButton) bindings[1], (RelativeLayout) bindings[3], (RelativeLayout) bindings[0], (View) bindings[4], (DBSTextView) bindings[2]);
        // Clears the tags that mapBindings used to locate these views.
        this.btnCasaThHeaderBack.setTag(null);
        this.searchbarHolder.setTag(null);
        this.txtHeaderTitle.setTag(null);
        setRootTag(root);
        // The callback must exist before invalidateAll so that the first pass attaches a non-null
        // wrapper.
        this.mCallback12 = new OnClickListener(this, 1);
        invalidateAll();
    }
}
