/*
 * Binds the toolbar layout to a BaseViewModel and a ToolbarClickListener. Setters and
 * observable-field callbacks set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits, re-reads only the affected ObservableFields, re-registers observers
 * on them and pushes drawables and text into the views. Click listeners are attached once, on the
 * full-invalidation bit, and each forwards to _internalCallbackOnClick. That method reads the
 * current listener at click time, so replacing the listener never needs a rebind. After
 * construction, every read and write of mDirtyFlags happens under synchronized(this).
 */
package com.lorsatix.cc_loc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsatix.cc_loc.BR;
import com.lorsatix.cc_loc.R;
import com.lorsatix.cc_loc.generated.callback.OnClickListener;

public class LocToolbarBindingImpl extends LocToolbarBinding implements com.lorsatix.cc_loc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression. The value is their slot in the bindings
        // array, so mapBindings stores the card at 5, the inner RelativeLayout at 6 and the unread
        // indicator at 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loc_card_view_toolbar, 5);
        sViewsWithIds.put(R.id.loc_rl_toolbar, 6);
        sViewsWithIds.put(R.id.iv_chat_unread_indicator, 7);
    }
    // listeners
    private OnClickListener mCallback7;
    /**
     * Each OnClickListener carries the source id that _internalCallbackOnClick switches on:
     * mCallback5 is 1, mCallback6 is 2 and mCallback7 is 3.
     */
    private OnClickListener mCallback5;
    private OnClickListener mCallback6;

    public LocToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 8 view slots. Slot 0 is the root, 0 to 4 are found through their binding tags,
        // and 5 to 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LocToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable fields, matching ids 0 to 3 in onFieldChange.
        // The casts must follow the parent constructor's parameter order.
        super(bindingComponent, root, 4
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[2]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[4]
            );
        // Clears the binding tags that mapBindings used to find these views, leaving each view's
        // tag free once mapping is done.
        this.btnHeaderKasisto.setTag(null);
        this.btnLocHeaderBack.setTag(null);
        this.searchbarHolder.setTag(null);
        this.txtHeaderTitle.setTag(null);
        this.txtRightMenu.setTag(null);
        // Associates the root view with this binding so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 3);
        mCallback5 = new OnClickListener(this, 1);
        mCallback6 = new OnClickListener(this, 2);
        // Runs after the callbacks exist, because the first binding pass attaches them to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so the all-ones initial value is replaced. Bit 0x40
                // is contained in every mask in executeBindings, so this bit alone refreshes all
                // views and listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x20 from setToolbarClickListener, even
            // though executeBindings never tests that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for variable ids this layout does not declare, so a caller setting variables
     * by id can tell the variable went unused.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.baseviewmodel == variableId) {
            setBaseviewmodel((com.lorsatix.cc_loc.base.BaseViewModel) variable);
        }
        else if (BR.toolbarClickListener == variableId) {
            setToolbarClickListener((com.lorsatix.cc_loc.base.ToolbarClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBaseviewmodel(@Nullable com.lorsatix.cc_loc.base.BaseViewModel Baseviewmodel) {
        this.mBaseviewmodel = Baseviewmodel;
        synchronized(this) {
            // Bit 0x10 is in the masks of all four view-model fields. A new view model therefore
            // re-reads each field and moves the observers to its ObservableFields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.baseviewmodel);
        super.requestRebind();
    }
    public void setToolbarClickListener(@Nullable com.lorsatix.cc_loc.base.ToolbarClickListener ToolbarClickListener) {
        this.mToolbarClickListener = ToolbarClickListener;
        synchronized(this) {
            // No mask in executeBindings contains bit 0x20. The click callbacks read
            // mToolbarClickListener when they fire, so the new listener applies from the next
            // click.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.toolbarClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 nav icon, 1
        // right text, 2 title, 3 btnHeaderKasisto icon. Returning true tells the base class to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseviewmodelToolbarNavIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeBaseviewmodelToolbarRightText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBaseviewmodelToolbarTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeBaseviewmodelToolbarKasistoIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseviewmodelToolbarNavIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> BaseviewmodelToolbarNavIcon, int fieldId) {
        // ObservableField.set notifies with BR._all, so only that id marks the field dirty. Any
        // other property id returns false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseviewmodelToolbarRightText(androidx.databinding.ObservableField<java.lang.String> BaseviewmodelToolbarRightText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x2 is matched by masks 0x5f and 0x52, so only the right-text read and
                // txtRightMenu update run for this change.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseviewmodelToolbarTitle(androidx.databinding.ObservableField<java.lang.String> BaseviewmodelToolbarTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseviewmodelToolbarKasistoIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> BaseviewmodelToolbarKasistoIcon, int fieldId) {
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
            // Takes and clears the bits under the lock. A change arriving while the views are
            // being written sets fresh bits and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorsatix.cc_loc.base.BaseViewModel baseviewmodel = mBaseviewmodel;
        java.lang.String baseviewmodelToolbarRightTextGet = null;
        android.graphics.drawable.Drawable baseviewmodelToolbarKasistoIconGet = null;
        androidx.databinding.ObservableField<java.lang.String> baseviewmodelToolbarTitle = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> baseviewmodelToolbarNavIcon = null;
        java.lang.String baseviewmodelToolbarTitleGet = null;
        android.graphics.drawable.Drawable baseviewmodelToolbarNavIconGet = null;
        androidx.databinding.ObservableField<java.lang.String> baseviewmodelToolbarRightText = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> baseviewmodelToolbarKasistoIcon = null;

        // 0x5f combines the four field bits, the view-model bit 0x10 and the full-invalidation bit
        // 0x40. A pass caused only by 0x20 skips every read.
        if ((dirtyFlags & 0x5fL) != 0) {


            // Example: a title change sets 0x4. 0x4 & 0x51 is 0, so this block is skipped, while
            // 0x4 & 0x54 is nonzero, so only the title is re-read and re-set.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (baseviewmodel != null) {
                        // read baseviewmodel.toolbarNavIcon
                        baseviewmodelToolbarNavIcon = baseviewmodel.getToolbarNavIcon();
                    }
                    // Runs even when the view model is null. Slot 0's observer moves to the
                    // current field, or is dropped for null, so an old field no longer triggers
                    // rebinds.
                    updateRegistration(0, baseviewmodelToolbarNavIcon);

                // With a null view model or field the value stays null, and the image set below is
                // cleared.
                if (baseviewmodelToolbarNavIcon != null) {
                    // read baseviewmodel.toolbarNavIcon.get()
                    baseviewmodelToolbarNavIconGet = baseviewmodelToolbarNavIcon.get();
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (baseviewmodel != null) {
                        // read baseviewmodel.toolbarRightText
                        baseviewmodelToolbarRightText = baseviewmodel.getToolbarRightText();
                    }
                    updateRegistration(1, baseviewmodelToolbarRightText);

                if (baseviewmodelToolbarRightText != null) {
                    // read baseviewmodel.toolbarRightText.get()
                    baseviewmodelToolbarRightTextGet = baseviewmodelToolbarRightText.get();
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (baseviewmodel != null) {
                        // read baseviewmodel.toolbarTitle
                        baseviewmodelToolbarTitle = baseviewmodel.getToolbarTitle();
                    }
                    updateRegistration(2, baseviewmodelToolbarTitle);

                if (baseviewmodelToolbarTitle != null) {
                    // read baseviewmodel.toolbarTitle.get()
                    baseviewmodelToolbarTitleGet = baseviewmodelToolbarTitle.get();
                }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (baseviewmodel != null) {
                        // read baseviewmodel.toolbarKasistoIcon
                        baseviewmodelToolbarKasistoIcon = baseviewmodel.getToolbarKasistoIcon();
                    }
                    updateRegistration(3, baseviewmodelToolbarKasistoIcon);

                if (baseviewmodelToolbarKasistoIcon != null) {
                    // read baseviewmodel.toolbarKasistoIcon.get()
                    baseviewmodelToolbarKasistoIconGet = baseviewmodelToolbarKasistoIcon.get();
                }
            }
        }
        // Listeners are attached only on full invalidation, because the callback objects are
        // assigned once in the constructor.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnHeaderKasisto.setOnClickListener(mCallback6);
            this.btnLocHeaderBack.setOnClickListener(mCallback5);
            this.txtRightMenu.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // Each view is written only when its own mask matched, using the value read above. A
            // null value clears the drawable or text.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnHeaderKasisto, baseviewmodelToolbarKasistoIconGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnLocHeaderBack, baseviewmodelToolbarNavIconGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtHeaderTitle, baseviewmodelToolbarTitleGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRightMenu, baseviewmodelToolbarRightTextGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given in the constructor: 1 comes from btnLocHeaderBack, 2 from
        // btnHeaderKasisto and 3 from txtRightMenu.
        switch(sourceId) {
            case 1: {
                // toolbarClickListener != null
                boolean toolbarClickListenerJavaLangObjectNull = false;
                // toolbarClickListener
                com.lorsatix.cc_loc.base.ToolbarClickListener toolbarClickListener = mToolbarClickListener;


                // The listener is copied to a local before the check, so the null test and the
                // call see the same object. With no listener set, the click is ignored.
                toolbarClickListenerJavaLangObjectNull = (toolbarClickListener) != (null);
                if (toolbarClickListenerJavaLangObjectNull) {


                    toolbarClickListener.doBackBtnAction();
                }
                break;
            }
            case 2: {
                // toolbarClickListener != null
                boolean toolbarClickListenerJavaLangObjectNull1 = false;
                // toolbarClickListener
                com.lorsatix.cc_loc.base.ToolbarClickListener toolbarClickListener1 = mToolbarClickListener;


                toolbarClickListenerJavaLangObjectNull1 = (toolbarClickListener1) != (null);
                if (toolbarClickListenerJavaLangObjectNull1) {


                    toolbarClickListener1.doKasistoBtnAction();
                }
                break;
            }
            case 3: {
                // toolbarClickListener != null
                boolean toolbarClickListenerJavaLangObjectNull2 = false;
                // toolbarClickListener
                com.lorsatix.cc_loc.base.ToolbarClickListener toolbarClickListener2 = mToolbarClickListener;


                toolbarClickListenerJavaLangObjectNull2 = (toolbarClickListener2) != (null);
                if (toolbarClickListenerJavaLangObjectNull2) {


                    toolbarClickListener2.onRightTextAction();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
