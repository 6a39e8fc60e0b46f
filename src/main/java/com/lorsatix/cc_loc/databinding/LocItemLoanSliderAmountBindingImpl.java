/*
 * Binds a loan-amount slider layout to a LoanSliderViewModel and a LoanSliderClickListener.
 * Setters and LiveData change callbacks set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits, reads only the LiveData values whose bits are
 * set, and pushes them into the text, seek bar range and position, and visibility of the views.
 * The two inverse listeners carry user edits the other way, writing the edit field's text and the
 * seek bar position back into the view model's formattedAmount and progress. The edit button's
 * click goes through mClickCallback0 to _internalCallbackOnClick, which forwards it to the current
 * click listener.
 */
package com.lorsatix.cc_loc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.cc_loc.BR;
import com.lorsatix.cc_loc.R;

public class LocItemLoanSliderAmountBindingImpl extends LocItemLoanSliderAmountBinding implements com.lorsatix.cc_loc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the four views without any binding expression are listed here, each with its slot
        // (8 to 11) in the bindings array. mapBindings uses these entries to place views found by
        // ID, and the constructor reads them back from the same slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_header, 8);
        sViewsWithIds.put(R.id.cl_slider_holder, 9);
        sViewsWithIds.put(R.id.tv_select_loan_amount, 10);
        sViewsWithIds.put(R.id.line_below_amount, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mClickCallback0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAmountTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the edit field's text changes, once setTextWatcher in executeBindings has
        // attached this listener. It copies the text into viewmodel.formattedAmount, and that
        // LiveData change sets bit 0x10 and leads to a rebind of etAmount.
        @Override
        public void onChange() {
            // Inverse of viewmodel.formattedAmount
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAmount);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.lorsatix.cc_loc.viewmodel.LoanSliderViewModel viewmodel = mViewmodel;
            // viewmodel.formattedAmount
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelFormattedAmount = null;
            // viewmodel.formattedAmount != null
            boolean viewmodelFormattedAmountJavaLangObjectNull = false;



            // If the view model or its formattedAmount LiveData is null, the typed text is dropped
            // without error and is stored nowhere else.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelFormattedAmount = viewmodel.getFormattedAmount();

                viewmodelFormattedAmountJavaLangObjectNull = (viewmodelFormattedAmount) != (null);
                if (viewmodelFormattedAmountJavaLangObjectNull) {




                    viewmodelFormattedAmount.setValue(textString);
                }
            }
        }
    };
    /**
     * Follows the same pattern as the text listener, but for the seek bar. Each progress change is
     * written as an Integer into viewmodel.progress, and the position is not stored when the view
     * model or that LiveData is null.
     */
    private androidx.databinding.InverseBindingListener seekbarProgressAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.progress
            int progress = seekbar.getProgress();
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.lorsatix.cc_loc.viewmodel.LoanSliderViewModel viewmodel = mViewmodel;
            // viewmodel.progress
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelProgress = null;
            // viewmodel.progress != null
            boolean viewmodelProgressJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelProgress = viewmodel.getProgress();

                viewmodelProgressJavaLangObjectNull = (viewmodelProgress) != (null);
                if (viewmodelProgressJavaLangObjectNull) {




                    // Writing progress back fires the progress observer, which sets bit 0x8 so
                    // executeBindings calls SeekBarBindingAdapter.setProgress. That adapter only
                    // sets a progress that differs from the current one, so the round trip stops
                    // there.
                    viewmodelProgress.setValue(progress);
                }
            }
        }
    };
    // state field for Data Binding library
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills an array of 12 slots: 0 to 7 come from tags and 8
     * to 11 come by ID from sViewsWithIds. The private constructor then unpacks that array.
     */
    public LocItemLoanSliderAmountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LocItemLoanSliderAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of LiveData fields this binding observes, matching localFieldId 0 to
        // 5 in onFieldChange. The casts assume each slot holds the listed view type, and a
        // mismatch throws ClassCastException here.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.lorsatix.cc_loc.ui.common.DBSEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Tags left on the views by mapBindings are cleared once the views are read. setRootTag
        // then stores this binding on the root view so it can be found from that view later.
        this.currency.setTag(null);
        this.etAmount.setTag(null);
        this.ibEdit.setTag(null);
        this.llSeekbarBreakpoints.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.seekbar.setTag(null);
        this.tvMaxAmt.setTag(null);
        this.tvMinAmt.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback0 = new com.lorsatix.cc_loc.generated.callback.OnClickListener(this, 1);
        // Starts the first rebind with bit 0x100 set, which is the only bit that makes
        // executeBindings attach the text watcher, the edit click handler and the seek bar
        // listener. Every mask tested in executeBindings contains 0x100, so this first pass fills
        // all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits instead of OR-ing them in. This is enough because
                // each mask tested in executeBindings includes 0x100.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit remains set, that is from a setter or field change until
            // executeBindings takes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by BR id to the matching typed setter and returns false for any other id,
     * so the caller can tell the variable was not used. A variable of the wrong type throws
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((com.lorsatix.cc_loc.ui.loanslider.LoanSliderClickListener) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.lorsatix.cc_loc.viewmodel.LoanSliderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable com.lorsatix.cc_loc.ui.loanslider.LoanSliderClickListener ClickListener) {
        // Bit 0x40 appears in no mask that executeBindings tests, so a new listener changes no
        // view. The listener is read only when a click arrives, in _internalCallbackOnClick.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.lorsatix.cc_loc.viewmodel.LoanSliderViewModel Viewmodel) {
        // Bit 0x80 is in every view-model mask (0x181, 0x182, 0x184, 0x188, 0x190, 0x1a0, 0x180).
        // Replacing the view model therefore re-reads and re-registers every LiveData and
        // refreshes every bound view on the next pass.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, from 0
        // for minAmt to 5 for showSlider. Any other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelMinAmt((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 1 :
                return onChangeViewmodelMaxProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewmodelMaxAmt((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 3 :
                return onChangeViewmodelProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewmodelFormattedAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelShowSlider((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelMinAmt(androidx.lifecycle.MutableLiveData<java.lang.Long> ViewmodelMinAmt, int fieldId) {
        // Only fieldId BR._all sets the minAmt bit 0x1. Returning true tells the caller that a
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule for maxProgress with bit 0x2. The handlers below differ only in the
     * bit they set: 0x4 for maxAmt, 0x8 for progress, 0x10 for formattedAmount and 0x20 for
     * showSlider.
     */
    private boolean onChangeViewmodelMaxProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelMaxProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMaxAmt(androidx.lifecycle.MutableLiveData<java.lang.Long> ViewmodelMaxAmt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelFormattedAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelFormattedAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowSlider(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelShowSlider, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated therefore sets a fresh bit and gets its own pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Long viewmodelMinAmtGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Long> viewmodelMinAmt = null;
        int viewmodelMaxProgressGetValueUnboxed = 0;
        java.lang.Boolean viewmodelShowSliderGetValue = null;
        java.lang.Long viewmodelMaxAmtGetValue = null;
        int viewmodelProgressGetValueUnboxed = 0;
        java.lang.Integer viewmodelProgressGetValue = null;
        java.lang.Integer viewmodelMaxProgressGetValue = null;
        java.lang.CharSequence viewmodelFormattedAmountGetValue = null;
        boolean viewmodelShowSliderGetValueUnbox = false;
        java.lang.String viewmodelMinAmtGetValueTvMinAmtAndroidStringLocAmountJuta = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelMaxProgress = null;
        androidx.lifecycle.LiveData<java.lang.Long> viewmodelMaxAmt = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelShowSlider = null;
        java.lang.String viewmodelMinAmtGetValueUnboxed = null;
        long tvTvMinAmtAndroidStringLocAmountJutaViewmodelMinAmtGetValueUnboxed = 0;
        java.lang.String viewmodelMaxAmtGetValueTvMaxAmtAndroidStringLocAmountJuta = null;
        long tvTvMaxAmtAndroidStringLocAmountJutaViewmodelMaxAmtGetValueLong = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelProgress = null;
        // Reads mViewmodel once, so every block below works from the same view model even if
        // setViewmodel runs meanwhile.
        com.lorsatix.cc_loc.viewmodel.LoanSliderViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelFormattedAmount = null;
        java.lang.String viewmodelCurrencyUnit = null;
        int viewmodelShowSliderGetValueUnboxViewVISIBLEViewGONE = 0;
        java.lang.String viewmodelMaxAmtGetValueUnboxedTvMaxAmtAndroidStringLocAmountJutaCurrencyUnitGetViewmodelMinAmtGetValueUnboxed = null;
        java.lang.String viewmodelMaxAmtGetValueUnboxed = null;
        java.lang.String viewmodelMinAmtGetValueUnboxedTvMinAmtAndroidStringLocAmountJutaCurrencyUnitGetViewmodelMinAmtGetValueUnboxed = null;

        // 0x1bf covers every bit except 0x40, so a pass triggered only by a new click listener
        // reads nothing from the view model.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // Runs for a minAmt change, a new view model or a full invalidation. For example, a
            // minAmt of 2500000 unboxes to 2500000L, String.valueOf gives "2500000", that string
            // goes to CcLocMfeUtils.convertMillionToJuta, and the result fills the loc_amount_juta
            // format string shown in tvMinAmt.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.minAmt
                        viewmodelMinAmt = viewmodel.getMinAmt();
                    }
                    // Registering a null LiveData removes the observer from the previous view
                    // model's minAmt. Changes there then stop marking this binding dirty.
                    updateLiveDataRegistration(0, viewmodelMinAmt);


                    if (viewmodelMinAmt != null) {
                        // read viewmodel.minAmt.getValue()
                        viewmodelMinAmtGetValue = viewmodelMinAmt.getValue();
                    }


                    // safeUnbox turns a null value into 0, so a missing view model or an unset
                    // minAmt shows the formatted text for "0" instead of failing.
                    tvTvMinAmtAndroidStringLocAmountJutaViewmodelMinAmtGetValueUnboxed = safeUnbox(viewmodelMinAmtGetValue);
                    viewmodelMinAmtGetValueUnboxed = java.lang.String.valueOf(tvTvMinAmtAndroidStringLocAmountJutaViewmodelMinAmtGetValueUnboxed);
                    viewmodelMinAmtGetValueTvMinAmtAndroidStringLocAmountJuta = com.lorsatix.cc_loc.utils.CcLocMfeUtils.convertMillionToJuta(viewmodelMinAmtGetValueUnboxed);

                    viewmodelMinAmtGetValueUnboxedTvMinAmtAndroidStringLocAmountJutaCurrencyUnitGetViewmodelMinAmtGetValueUnboxed = java.lang.String.format(tvMinAmt.getResources().getString(R.string.loc_amount_juta), viewmodelMinAmtGetValueTvMinAmtAndroidStringLocAmountJuta);
            }
            // maxProgress is only unboxed here, with 0 for a null value. It reaches the seek bar
            // through setMax further down.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.maxProgress
                        viewmodelMaxProgress = viewmodel.getMaxProgress();
                    }
                    updateLiveDataRegistration(1, viewmodelMaxProgress);


                    if (viewmodelMaxProgress != null) {
                        // read viewmodel.maxProgress.getValue()
                        viewmodelMaxProgressGetValue = viewmodelMaxProgress.getValue();
                    }


                    viewmodelMaxProgressGetValueUnboxed = safeUnbox(viewmodelMaxProgressGetValue);
            }
            // Follows the same chain as minAmt, this time for maxAmt into tvMaxAmt. A null value
            // is shown as the formatted "0".
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.maxAmt
                        viewmodelMaxAmt = viewmodel.getMaxAmt();
                    }
                    updateLiveDataRegistration(2, viewmodelMaxAmt);


                    if (viewmodelMaxAmt != null) {
                        // read viewmodel.maxAmt.getValue()
                        viewmodelMaxAmtGetValue = viewmodelMaxAmt.getValue();
                    }


                    tvTvMaxAmtAndroidStringLocAmountJutaViewmodelMaxAmtGetValueLong = safeUnbox(viewmodelMaxAmtGetValue);
                    viewmodelMaxAmtGetValueUnboxed = java.lang.String.valueOf(tvTvMaxAmtAndroidStringLocAmountJutaViewmodelMaxAmtGetValueLong);
                    viewmodelMaxAmtGetValueTvMaxAmtAndroidStringLocAmountJuta = com.lorsatix.cc_loc.utils.CcLocMfeUtils.convertMillionToJuta(viewmodelMaxAmtGetValueUnboxed);

                    viewmodelMaxAmtGetValueUnboxedTvMaxAmtAndroidStringLocAmountJutaCurrencyUnitGetViewmodelMinAmtGetValueUnboxed = java.lang.String.format(tvMaxAmt.getResources().getString(R.string.loc_amount_juta), viewmodelMaxAmtGetValueTvMaxAmtAndroidStringLocAmountJuta);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.progress
                        viewmodelProgress = viewmodel.getProgress();
                    }
                    updateLiveDataRegistration(3, viewmodelProgress);


                    if (viewmodelProgress != null) {
                        // read viewmodel.progress.getValue()
                        viewmodelProgressGetValue = viewmodelProgress.getValue();
                    }


                    viewmodelProgressGetValueUnboxed = safeUnbox(viewmodelProgressGetValue);
            }
            // formattedAmount is passed to etAmount without unboxing, so a null value reaches
            // TextViewBindingAdapter.setText as null.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.formattedAmount
                        viewmodelFormattedAmount = viewmodel.getFormattedAmount();
                    }
                    updateLiveDataRegistration(4, viewmodelFormattedAmount);


                    if (viewmodelFormattedAmount != null) {
                        // read viewmodel.formattedAmount.getValue()
                        viewmodelFormattedAmountGetValue = viewmodelFormattedAmount.getValue();
                    }
            }
            // If showSlider or its value is null, it unboxes to false, which selects View.GONE for
            // the slider views.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.showSlider
                        viewmodelShowSlider = viewmodel.showSlider();
                    }
                    updateLiveDataRegistration(5, viewmodelShowSlider);


                    if (viewmodelShowSlider != null) {
                        // read viewmodel.showSlider.getValue()
                        viewmodelShowSliderGetValue = viewmodelShowSlider.getValue();
                    }


                    viewmodelShowSliderGetValueUnbox = safeUnbox(viewmodelShowSliderGetValue);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewmodelShowSliderGetValueUnbox) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                viewmodelShowSliderGetValueUnboxViewVISIBLEViewGONE = ((viewmodelShowSliderGetValueUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // currencyUnit is a plain getter rather than LiveData, so it has no registration. It
            // is re-read only when the view model is replaced or everything is invalidated
            // (0x180).
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.currencyUnit
                        viewmodelCurrencyUnit = viewmodel.getCurrencyUnit();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x180L) != 0) {

            com.lorsatix.cc_loc.utils.LocBindingAdapters.setCurrency(this.currency, viewmodelCurrencyUnit);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // TextViewBindingAdapter.setText skips a value equal to the field's current text. This
            // stops the inverse listener's write-back from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAmount, viewmodelFormattedAmountGetValue);
        }
        // Listeners are attached only when bit 0x100 is set, that is after construction or
        // invalidateAll, and not on ordinary value changes.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAmountTextAttrChanged);
            b.B(this.ibEdit, mClickCallback0);
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekbar, (androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, seekbarProgressAttrChanged);
        }
        // One visibility value drives all five slider-related views, so they are shown or hidden
        // together. etAmount and currency are not affected.
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.ibEdit.setVisibility(viewmodelShowSliderGetValueUnboxViewVISIBLEViewGONE);
            this.llSeekbarBreakpoints.setVisibility(viewmodelShowSliderGetValueUnboxViewVISIBLEViewGONE);
            this.seekbar.setVisibility(viewmodelShowSliderGetValueUnboxViewVISIBLEViewGONE);
            this.tvMaxAmt.setVisibility(viewmodelShowSliderGetValueUnboxViewVISIBLEViewGONE);
            this.tvMinAmt.setVisibility(viewmodelShowSliderGetValueUnboxViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The maximum is applied before the progress in this method. When both change in one
            // pass, the progress is therefore set against the new maximum rather than clamped to
            // the old one.
            this.seekbar.setMax(viewmodelMaxProgressGetValueUnboxed);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekbar, viewmodelProgressGetValueUnboxed);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaxAmt, viewmodelMaxAmtGetValueUnboxedTvMaxAmtAndroidStringLocAmountJutaCurrencyUnitGetViewmodelMinAmtGetValueUnboxed);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMinAmt, viewmodelMinAmtGetValueUnboxedTvMinAmtAndroidStringLocAmountJutaCurrencyUnitGetViewmodelMinAmtGetValueUnboxed);
        }
    }
    /**
     * Called through mClickCallback0, the only callback, so sourceId is not checked. The listener
     * is read at click time, which is why setClickListener needs no rebind, and a null listener
     * makes the click do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // clickListener
        com.lorsatix.cc_loc.ui.loanslider.LoanSliderClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            clickListener.onEditClicked();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.minAmt
        flag 1 (0x2L): viewmodel.maxProgress
        flag 2 (0x4L): viewmodel.maxAmt
        flag 3 (0x8L): viewmodel.progress
        flag 4 (0x10L): viewmodel.formattedAmount
        flag 5 (0x20L): viewmodel.showSlider
        flag 6 (0x40L): clickListener
        flag 7 (0x80L): viewmodel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewmodel.showSlider.getValue() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewmodel.showSlider.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
