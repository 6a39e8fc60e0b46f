/*
 * Implements the scanner binding. A table gives four view ids fixed slots in a 6-entry array. The
 * constructor also reads the root layout (slot 0) and the gallery image (slot 1), then creates one
 * click callback and invalidates. The first executeBindings pass attaches that callback to the
 * gallery image. A click calls invokeGalleyIntent on the current scanner fragment when one is set;
 * the view model setter only stores its value.
 */
package com.lorsatix.qris.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsatix.qris.BR;
import com.lorsatix.qris.R;

public class QrisScannerFragmentBindingImpl extends QrisScannerFragmentBinding implements com.lorsatix.qris.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Covers slots 2 to 5 only; slot 0 (root) and slot 1 (gallery image) are read directly in
        // the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionbar_layout, 2);
        sViewsWithIds.put(R.id.qrScanContainer, 3);
        sViewsWithIds.put(R.id.qris_image, 4);
        sViewsWithIds.put(R.id.scan_qrcode_bottom_layout, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * The array length of 6 is one past the highest slot, 5.
     */
    public QrisScannerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private QrisScannerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not the slot numbers: qrisGalleryImage
        // comes from slot 1 and qrisImage from slot 4. Swapping these indices would put the click
        // listener on the other image.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (com.journeyapps.barcodescanner.CompoundBarcodeView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // The base class has no field for the root layout, so it is kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags by which the root and the gallery image were located.
        this.mboundView0.setTag(null);
        this.qrisGalleryImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorsatix.qris.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 exists, since the 0x4 pass it schedules attaches that callback.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets exactly 0x4, the bit executeBindings checks before attaching the gallery click
            // listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false; a matching id with an object of another class throws on the
        // cast.
        boolean variableSet = true;
        if (BR.qrScannerFragment == variableId) {
            setQrScannerFragment((com.lorsatix.qris.ui.landing.QrisScannerFragment) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.lorsatix.qris.ui.landing.QrisScannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQrScannerFragment(@Nullable com.lorsatix.qris.ui.landing.QrisScannerFragment QrScannerFragment) {
        // Marks bit 0x1 and notifies BR.qrScannerFragment. executeBindings ignores 0x1, so the new
        // fragment takes effect only because the callback reads the field at click time.
        this.mQrScannerFragment = QrScannerFragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.qrScannerFragment);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.lorsatix.qris.ui.landing.QrisScannerViewModel Viewmodel) {
        // Stores the view model without marking a dirty bit or scheduling a rebind.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so updates arriving during binding are kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Passes only after a full invalidate; the gallery image and mCallback1 are then handed to
        // b.B.
        if ((dirtyFlags & 0x4L) != 0) {
            com.appdynamics.eumagent.runtime.b.B(this.qrisGalleryImage,
                this.mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // qrScannerFragment
        com.lorsatix.qris.ui.landing.QrisScannerFragment qrScannerFragment = mQrScannerFragment;
        // qrScannerFragment != null
        boolean qrScannerFragmentJavaLangObjectNull = false;

        // Uses the local copy so the check and the call see the same fragment. With none set the
        // click is ignored, and sourceId is not consulted because mCallback1 is the only callback.
        qrScannerFragmentJavaLangObjectNull = (qrScannerFragment) != (null);
        if (qrScannerFragmentJavaLangObjectNull) {

            qrScannerFragment.invokeGalleyIntent();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
