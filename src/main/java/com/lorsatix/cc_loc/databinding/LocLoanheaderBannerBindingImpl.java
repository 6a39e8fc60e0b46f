/*
 * Binds two optional strings, a header and a description, onto a banner layout whose root is a
 * ConstraintLayout. setHeader, setDesc or the generic setVariable each store a value, raise one
 * bit in mDirtyFlags and schedule a rebind. executeBindings later takes and clears those bits
 * under the instance lock, then rewrites only the views whose inputs changed. The description view
 * is also set to GONE whenever MFEStringUtils.isEmpty reports the description empty, and to
 * VISIBLE otherwise. The constructor ends in invalidateAll, so the first pass writes every bound
 * view.
 */
package com.lorsatix.cc_loc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.cc_loc.BR;
import com.lorsatix.cc_loc.R;
import com.lorsatix.cc_loc.utils.MFEStringUtils;

public class LocLoanheaderBannerBindingImpl extends LocLoanheaderBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // mapBindings fills a four-slot array, indexes 0 to 3. The view with id iv_banner is
        // placed in slot 3, which the private constructor passes to the superclass as the image
        // view.
        sViewsWithIds.put(R.id.iv_banner, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.lorsatix.id.dbsdigibank.ui.components.DBSTextView descView;

    public LocLoanheaderBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 must cover the highest slot used, 3. A smaller count would leave the casts
        // in the private constructor reading past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LocLoanheaderBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[1]
            );
        // Slots 0 and 2 are not handed to the superclass constructor, so this class keeps its own
        // fields for them. Clearing each tag removes the marker mapBindings used to find the view.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descView = (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[2];
        this.descView.setTag(null);
        this.tvHeaderTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full rebind. It lies inside both masks tested in
                // executeBindings (0x6 and 0x5), so the next pass rewrites the description, its
                // visibility and the header.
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
        // Any other id returns false and changes nothing. A non-null value that is not a String
        // fails at the cast.
        if (BR.header == variableId) {
            setHeader((java.lang.String) variable);
        }
        else if (BR.desc == variableId) {
            setDesc((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeader(@Nullable java.lang.String Header) {
        this.mHeader = Header;
        synchronized(this) {
            // Bit 0x1 only matches the 0x5 mask below, so a header change never rewrites the
            // description view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.header);
        super.requestRebind();
    }
    @Override
    public void setDesc(@Nullable java.lang.String Desc) {
        this.mDesc = Desc;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.desc);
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
            // Copying and zeroing the flags in one locked step means a setter that runs during
            // this pass raises a fresh bit and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value is read once into a local, so the text and the visibility set in this pass
        // come from the same description.
        java.lang.String Header = mHeader;
        java.lang.String Desc = mDesc;
        // The mask 0x6 matches a changed description (0x2) or a full rebind (0x4). Example: after
        // only setDesc, the flags are 0x2, so this block runs while the header block (mask 0x5) is
        // skipped and the header text stays as it was.
        if ((dirtyFlags & 0x6L) != 0) {

            boolean descEmpty = MFEStringUtils.isEmpty(Desc);
            if (descEmpty) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }

            int descJavaLangObjectNullDescViewAndroidVisibilityGONEDescViewAndroidVisibilityVISIBLE = 0;
                descJavaLangObjectNullDescViewAndroidVisibilityGONEDescViewAndroidVisibilityVISIBLE = descEmpty ? android.view.View.GONE : android.view.View.VISIBLE;

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descView, Desc);
            this.descView.setVisibility(descJavaLangObjectNullDescViewAndroidVisibilityGONEDescViewAndroidVisibilityVISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeaderTitle, Header);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): desc
        flag 2 (0x4L): null
        flag 3 (0x8L): MFEStringUtils.isEmpty(desc) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): MFEStringUtils.isEmpty(desc) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
