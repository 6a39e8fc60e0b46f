/*
 * Keeps the slider layout's views in step with seven LiveData values on BalconSliderViewModel and
 * routes three view clicks to SliderClickListener. A new variable, a LiveData update or
 * invalidateAll only sets bits in mDirtyFlags and requests a rebind. executeBindings later takes a
 * snapshot of those bits, reads just the values whose bits are set, and pushes them to their
 * views. Two inverse listeners carry edits the other way, copying the edit text and seek bar
 * position back into formattedAmount and progress. Click callbacks read mClickListener when they
 * fire rather than during binding.
 */
package com.lorsatix.cc_sbi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.cc_sbi.BR;
import com.lorsatix.cc_sbi.R;

public class CcsbimfeBalconItemSliderTopBindingImpl extends CcsbimfeBalconItemSliderTopBinding implements com.lorsatix.cc_sbi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts to map.
        sIncludes = null;
        // mapBindings finds the views that have no bound expression by id and puts them in slots
        // 12 to 17 of the binding array; the constructor reads slots 0 to 11 for the other views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_header, 12);
        sViewsWithIds.put(R.id.cl_slider_holder, 13);
        sViewsWithIds.put(R.id.tv_select_loan_amount, 14);
        sViewsWithIds.put(R.id.line_below_amount, 15);
        sViewsWithIds.put(R.id.divider_slider, 16);
        sViewsWithIds.put(R.id.ccsbimfe_balcon_remaining_limit_label, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built once in the constructor; each carries the source id that _internalCallbackOnClick
     * switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * executeBindings registers this as the after-change hook of etAmount's text watcher. It
     * copies the current text into formattedAmount, which sets bit 0x20 and writes the text back
     * to etAmount. The setText adapter skips that write when the text is unchanged, so the round
     * trip stops there.
     */
    private androidx.databinding.InverseBindingListener etAmountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewmodel.formattedAmount
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAmount);
            // localize variables for thread safety
            // viewmodel
            com.lorsatix.cc_sbi.viewmodel.BalconSliderViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.formattedAmount
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelFormattedAmount = null;
            // viewmodel.formattedAmount != null
            boolean viewmodelFormattedAmountJavaLangObjectNull = false;



            // When there is no view model or no formattedAmount LiveData, the edit is dropped and
            // nothing is stored.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelFormattedAmount = viewmodel.getFormattedAmount();

                viewmodelFormattedAmountJavaLangObjectNull = (viewmodelFormattedAmount) != (null);
                if (viewmodelFormattedAmountJavaLangObjectNull) {




                    viewmodelFormattedAmount.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Fires when the seek bar's progress changes and stores the new position in progress. That
     * sets bit 0x10 and calls setProgress back on the seek bar, which the adapter ignores when the
     * value already matches.
     */
    private androidx.databinding.InverseBindingListener seekbarandroidProgressAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the seek bar position back to viewmodel.progress
            int callbackArg_0 = seekbar.getProgress();
            // localize variables for thread safety
            // viewmodel.progress != null
            boolean viewmodelProgressJavaLangObjectNull = false;
            // viewmodel
            com.lorsatix.cc_sbi.viewmodel.BalconSliderViewModel viewmodel = mViewmodel;
            // viewmodel.progress
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelProgress = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            // When there is no view model or no progress LiveData, the position is not saved
            // anywhere.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelProgress = viewmodel.getProgress();

                viewmodelProgressJavaLangObjectNull = (viewmodelProgress) != (null);
                if (viewmodelProgressJavaLangObjectNull) {




                    viewmodelProgress.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the root and fills an 18-slot array, indexes 0 to 17, which the private
     * constructor unpacks into fields.
     */
    public CcsbimfeBalconItemSliderTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    /**
     * Each onChange handler sets one dirty bit for its LiveData. It returns true only for BR._all,
     * the id a LiveData update arrives with, and true makes the superclass request a rebind.
     * formattedBalancePayable owns bit 0x4.
     */
    private boolean onChangeViewmodelFormattedBalancePayable(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelFormattedBalancePayable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * formattedAmount owns bit 0x20, which drives only etAmount's text.
     */
    private boolean onChangeViewmodelFormattedAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelFormattedAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * showSlider owns bit 0x40; that single bit sets the visibility of five views.
     */
    private boolean onChangeViewmodelShowSlider(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelShowSlider, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * progress owns bit 0x10, which drives only the seek bar position.
     */
    private boolean onChangeViewmodelProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * maxAmt owns bit 0x8; a change also rereads locale, because mask 0x309 includes this bit.
     */
    private boolean onChangeViewmodelMaxAmt(androidx.lifecycle.MutableLiveData<java.lang.Long> ViewmodelMaxAmt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * maxProgress owns bit 0x2, which drives only the seek bar maximum.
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
    /**
     * minAmt owns bit 0x1; like maxAmt, a change also rereads locale through mask 0x309.
     */
    private boolean onChangeViewmodelMinAmt(androidx.lifecycle.MutableLiveData<java.lang.Long> ViewmodelMinAmt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The 7 passed up is the number of LiveData slots, local field ids 0 to 6, used by
     * updateLiveDataRegistration and onFieldChange. Each cast index must match the slot
     * mapBindings gave that view; for example etAmount is slot 2 and seekbar is slot 6.
     */
    private CcsbimfeBalconItemSliderTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 7
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[11]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[16]
            , (com.lorsatix.ui.components.DBSEditTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        // Clears the tag that mapBindings read to locate each view taken from slots 0 to 11; the
        // id-mapped views in slots 12 to 17 are left as they are.
        this.ccsbimfeBalancePayableAmt.setTag(null);
        this.ccsbimfeBalconLoanSliderInfo.setTag(null);
        this.ccsbimfeBalconPayableCurrency.setTag(null);
        this.currency.setTag(null);
        this.etAmount.setTag(null);
        this.ibEdit.setTag(null);
        this.ivBalconLoanSliderInfo.setTag(null);
        this.llSeekbarBreakpoints.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.seekbar.setTag(null);
        this.tvMaxAmt.setTag(null);
        this.tvMinAmt.setTag(null);
        // Tags the root with this binding so it can be found again from the root view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.lorsatix.cc_sbi.generated.callback.OnClickListener(this, 3);
        // The second argument is the source id handed back to _internalCallbackOnClick: 3 for
        // mCallback6, 2 for mCallback5 and 1 for mCallback4.
        mCallback5 = new com.lorsatix.cc_sbi.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.lorsatix.cc_sbi.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value with the full-refresh bit, so the first
        // executeBindings runs every block, including listener wiring.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings contains 0x200, so this forces a full
                // rebind. Assigning instead of ORing drops pending bits, which 0x200 covers
                // anyway.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than clickListener or viewmodel, telling the caller the
        // variable is not in this layout. A value of the wrong type for a known id fails at the
        // cast with ClassCastException.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((com.lorsatix.cc_sbi.ui.balconSlider.SliderClickListener) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.lorsatix.cc_sbi.viewmodel.BalconSliderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No mask in executeBindings tests bit 0x80, and the outer 0x37f check excludes it, so this
     * rebind updates no view. The new listener takes effect because the click callbacks read
     * mClickListener when they fire.
     */
    public void setClickListener(@Nullable com.lorsatix.cc_sbi.ui.balconSlider.SliderClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    /**
     * Every viewmodel mask contains 0x100, so a new model rereads all values and moves each
     * LiveData registration to the new model's objects. Passing null unregisters them and sends
     * null, zero or GONE to the views.
     */
    public void setViewmodel(@Nullable com.lorsatix.cc_sbi.viewmodel.BalconSliderViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 minAmt, 1 maxProgress, 2
     * formattedBalancePayable, 3 maxAmt, 4 progress, 5 formattedAmount, 6 showSlider. Any other
     * slot returns false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelMinAmt((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 1 :
                return onChangeViewmodelMaxProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewmodelFormattedBalancePayable((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelMaxAmt((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 4 :
                return onChangeViewmodelProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewmodelFormattedAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodelShowSlider((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.lorsatix.cc_sbi.ui.balconSlider.SliderClickListener clickListener = mClickListener;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onConversionAmtInfoClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.lorsatix.cc_sbi.ui.balconSlider.SliderClickListener clickListener = mClickListener;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onEditClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.lorsatix.cc_sbi.ui.balconSlider.SliderClickListener clickListener = mClickListener;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onBalancePayableInfoClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives while this method runs
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Long> viewmodelMinAmt = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelShowSlider = null;
        java.lang.String viewmodelFormattedAmountGetValue = null;
        long viewmodelMinAmtGetValueUnboxed = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelMaxProgress = null;
        java.lang.String viewmodelCurrencyUnit = null;
        java.util.Locale viewmodelLocale = null;
        java.lang.Long viewmodelMinAmtGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelFormattedAmount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelFormattedBalancePayable = null;
        int viewmodelProgressGetValueUnboxed = 0;
        int viewmodelMaxProgressGetValueUnboxed = 0;
        long viewmodelMaxAmtGetValueUnboxed = 0;
        com.lorsatix.cc_sbi.viewmodel.BalconSliderViewModel viewmodel = mViewmodel;
        int viewmodelShowSliderGetValueViewVISIBLEViewGONE = 0;
        java.lang.String viewmodelFormattedBalancePayableGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Long> viewmodelMaxAmt = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelProgress = null;
        java.lang.Long viewmodelMaxAmtGetValue = null;
        java.lang.Integer viewmodelMaxProgressGetValue = null;
        java.lang.Integer viewmodelProgressGetValue = null;
        java.lang.Boolean viewmodelShowSliderGetValue = null;
        boolean viewmodelShowSliderGetValueUnboxed = false;

        // Bits: 0x1 minAmt, 0x2 maxProgress, 0x4 formattedBalancePayable, 0x8 maxAmt, 0x10
        // progress, 0x20 formattedAmount, 0x40 showSlider, 0x80 clickListener, 0x100 viewmodel,
        // 0x200 full refresh. 0x37f is every bit except 0x80, so only a change of listener alone
        // skips all reads.
        if ((dirtyFlags & 0x37fL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.minAmt
                        viewmodelMinAmt = viewmodel.getMinAmt();
                    }
                    // Registering on each pass keeps the observer on whichever LiveData the
                    // current model returns; null drops any earlier observer in slot 0.
                    updateLiveDataRegistration(0, viewmodelMinAmt);


                    if (viewmodelMinAmt != null) {
                        // read viewmodel.minAmt.getValue()
                        viewmodelMinAmtGetValue = viewmodelMinAmt.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.minAmt.getValue())
                    viewmodelMinAmtGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelMinAmtGetValue);
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.maxProgress
                        viewmodelMaxProgress = viewmodel.getMaxProgress();
                    }
                    updateLiveDataRegistration(1, viewmodelMaxProgress);


                    if (viewmodelMaxProgress != null) {
                        // read viewmodel.maxProgress.getValue()
                        viewmodelMaxProgressGetValue = viewmodelMaxProgress.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.maxProgress.getValue())
                    viewmodelMaxProgressGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelMaxProgressGetValue);
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.formattedBalancePayable
                        viewmodelFormattedBalancePayable = viewmodel.getFormattedBalancePayable();
                    }
                    updateLiveDataRegistration(2, viewmodelFormattedBalancePayable);


                    if (viewmodelFormattedBalancePayable != null) {
                        // read viewmodel.formattedBalancePayable.getValue()
                        viewmodelFormattedBalancePayableGetValue = viewmodelFormattedBalancePayable.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.maxAmt
                        viewmodelMaxAmt = viewmodel.getMaxAmt();
                    }
                    updateLiveDataRegistration(3, viewmodelMaxAmt);


                    if (viewmodelMaxAmt != null) {
                        // read viewmodel.maxAmt.getValue()
                        viewmodelMaxAmtGetValue = viewmodelMaxAmt.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.maxAmt.getValue())
                    viewmodelMaxAmtGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelMaxAmtGetValue);
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.progress
                        viewmodelProgress = viewmodel.getProgress();
                    }
                    updateLiveDataRegistration(4, viewmodelProgress);


                    if (viewmodelProgress != null) {
                        // read viewmodel.progress.getValue()
                        viewmodelProgressGetValue = viewmodelProgress.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.progress.getValue())
                    viewmodelProgressGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelProgressGetValue);
            }
            // currencyUnit is read as a plain value, not LiveData, so it refreshes only on a new
            // model or a full refresh (mask 0x300). Changing it inside the model alone leaves both
            // currency labels stale.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.currencyUnit
                        viewmodelCurrencyUnit = viewmodel.getCurrencyUnit();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.formattedAmount
                        viewmodelFormattedAmount = viewmodel.getFormattedAmount();
                    }
                    updateLiveDataRegistration(5, viewmodelFormattedAmount);


                    if (viewmodelFormattedAmount != null) {
                        // read viewmodel.formattedAmount.getValue()
                        viewmodelFormattedAmountGetValue = viewmodelFormattedAmount.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.showSlider
                        viewmodelShowSlider = viewmodel.showSlider();
                    }
                    updateLiveDataRegistration(6, viewmodelShowSlider);


                    if (viewmodelShowSlider != null) {
                        // read viewmodel.showSlider.getValue()
                        viewmodelShowSliderGetValue = viewmodelShowSlider.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showSlider.getValue())
                    viewmodelShowSliderGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowSliderGetValue);
                if((dirtyFlags & 0x340L) != 0) {
                    if(viewmodelShowSliderGetValueUnboxed) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showSlider.getValue()) ? View.VISIBLE : View.GONE
                    viewmodelShowSliderGetValueViewVISIBLEViewGONE = ((viewmodelShowSliderGetValueUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Locale is also a plain value, but mask 0x309 rereads it whenever minAmt or maxAmt
            // changes, because both limit labels format with it. For example, a maxAmt update
            // (0x8) reads locale and then refreshes tvMaxAmt.
            if ((dirtyFlags & 0x309L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.locale
                        viewmodelLocale = viewmodel.getLocale();
                    }
            }
        }

        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ccsbimfeBalancePayableAmt, viewmodelFormattedBalancePayableGetValue);
        }
        // Runs only on the first bind or after invalidateAll. The callbacks and inverse listeners
        // are fixed objects that look up the current model or listener when they fire, so rewiring
        // them on each change would add nothing.
        if ((dirtyFlags & 0x200L) != 0) {

            b.B(this.ccsbimfeBalconLoanSliderInfo, mCallback6);
            // Only the after-change hook is supplied; the other three text watcher stages are left
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAmountandroidTextAttrChanged);
            b.B(this.ibEdit, mCallback5);
            b.B(this.ivBalconLoanSliderInfo, mCallback4);
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekbar, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged)null, seekbarandroidProgressAttrChanged);
        }
        // Both currency labels show the same currencyUnit value.
        if ((dirtyFlags & 0x300L) != 0) {

            com.lorsatix.cc_sbi.utils.SbiBindingAdapters.setCurrency(this.ccsbimfeBalconPayableCurrency, viewmodelCurrencyUnit);
            com.lorsatix.cc_sbi.utils.SbiBindingAdapters.setCurrency(this.currency, viewmodelCurrencyUnit);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAmount, viewmodelFormattedAmountGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.ibEdit.setVisibility(viewmodelShowSliderGetValueViewVISIBLEViewGONE);
            this.llSeekbarBreakpoints.setVisibility(viewmodelShowSliderGetValueViewVISIBLEViewGONE);
            this.seekbar.setVisibility(viewmodelShowSliderGetValueViewVISIBLEViewGONE);
            this.tvMaxAmt.setVisibility(viewmodelShowSliderGetValueViewVISIBLEViewGONE);
            this.tvMinAmt.setVisibility(viewmodelShowSliderGetValueViewVISIBLEViewGONE);
        }
        // Max is set before progress so that a larger progress arriving in the same pass is not
        // clamped to the old max. For example, with old max 100, new max 500 and progress 300, the
        // seek bar ends at 300, whereas the reverse order would leave it at 100.
        if ((dirtyFlags & 0x302L) != 0) {

            this.seekbar.setMax(viewmodelMaxProgressGetValueUnboxed);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // The adapter skips the call when the seek bar already shows this value, which ends
            // the round trip through seekbarandroidProgressAttrChanged.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekbar, viewmodelProgressGetValueUnboxed);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // tvMaxAmt needs both maxAmt and locale, which is why locale is reread under bit 0x8.
            com.lorsatix.cc_sbi.utils.SbiBindingAdapters.setAmtInRibuOrJuta(this.tvMaxAmt, viewmodelMaxAmtGetValueUnboxed, viewmodelLocale);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // tvMinAmt uses the minAmt value unboxed above together with the same locale.
            com.lorsatix.cc_sbi.utils.SbiBindingAdapters.setAmtInRibuOrJuta(this.tvMinAmt, viewmodelMinAmtGetValueUnboxed, viewmodelLocale);
        }
    }
}
