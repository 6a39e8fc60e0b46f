/*
 * Data binding for a PIN entry layout with two text inputs, a title view, a subtitle view and a
 * container. Changes are tracked as bits in dirtyFlags. Bit 0x1 covers the whole model, 0x2 to
 * 0x40 cover single properties, and 0x80 means full invalidation. updateDirtyFlags and setModel
 * set bits. executeBindings takes and clears them under the lock, reads only the model values
 * whose masks match, and pushes them into the views. The two inverse listeners carry text typed in
 * the inputs back to the model's pin and rePin.
 */
package com.lorsatix;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PinInputBindingImpl extends BindingLayout  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseIntArray;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x80.
     */
    private long dirtyFlags = -1L;

    public PinInputBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings collects five views from the layout, with no included layouts and no id map,
        // because both static tables are null.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, includedLayouts, sparseIntArray));
    }

    private PinInputBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArray) {
        // The array order is fixed by mapBindings: index 4 is titleText, 0 the container, 3
        // subtitleText, 1 firstInput and 2 secondInput.
        super(dataBindingComponent, view, 1, (TextView) objArray[4], (LinearLayout) objArray[0], (TextView) objArray[3], (EditText) objArray[1], (EditText) objArray[2]);
        super.titleText.setTag(null);
        super.containerLayout.setTag(null);
        super.subtitleText.setTag(null);
        super.firstInput.setTag(null);
        super.secondInput.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    // Marks the dirty bit that belongs to the changed model property.
    private boolean updateDirtyFlags(PinInputViewModel pinInputViewModel, int n) {
        // Each property id maps to one bit: _all 0x1, inputEnabled 0x2, length 0x4, pin 0x8, rePin
        // 0x10, errorText 0x20 and ctaEnabled 0x40.
        if (n == PinBindingFlags._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        if (n == PinBindingFlags.inputEnabled) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        if (n == PinBindingFlags.length) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        if (n == PinBindingFlags.pin) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        if (n == PinBindingFlags.rePin) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        if (n == PinBindingFlags.errorText) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        if (n == PinBindingFlags.ctaEnabled) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        // An unknown property id returns false, so the data binding framework schedules no rebind
        // for it.
        return false;
    }

    @Override
    public void setModel(@Nullable PinInputViewModel pinInputViewModel) {
        // Observation is registered in local field slot 0, which is the only slot onFieldChange
        // accepts.
        this.updateRegistration(0, pinInputViewModel);
        this.model = pinInputViewModel;
        synchronized (this) {
            // A new model sets bit 0x1, so every model-driven view refreshes but the text
            // watchers, which need 0x80, are not set again.
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(PinBindingFlags.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives during binding
            // sets fresh bits for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PinInputViewModel pinInputViewModel = this.model;
        String buttonText;
        String placeHolderRePin;
        String placeHolderPin;
        String errorText;
        int errorVisibility;
        int length;
        String pin;
        String rePin;
        boolean ctaEnabled;
        boolean inputEnabled;
        // Each mask is the property bit plus 0x1 and 0x80. For example, a pin change alone gives
        // flags 0x8, so only the 0x89 test passes, getPin is read, and only firstInput's text is
        // set.
        if ((flags & 0xFFL) != 0L) {
            if ((flags & 0x81L) != 0L && pinInputViewModel != null) {
                buttonText = pinInputViewModel.getButtonText();
                placeHolderRePin = pinInputViewModel.getPlaceHolderRePin();
                placeHolderPin = pinInputViewModel.getPlaceHolderPin();
            } else {
                buttonText = null;
                placeHolderRePin = null;
                placeHolderPin = null;
            }
            if ((flags & 0x85L) != 0L && pinInputViewModel != null) {
                length = pinInputViewModel.getLength();
            } else {
                length = 0;
            }
            if ((flags & 0x89L) != 0L && pinInputViewModel != null) {
                pin = pinInputViewModel.getPin();
            } else {
                pin = null;
            }
            if ((flags & 0x91L) != 0L && pinInputViewModel != null) {
                rePin = pinInputViewModel.getRePin();
            } else {
                rePin = null;
            }
            if ((flags & 0xC1L) != 0L && pinInputViewModel != null) {
                ctaEnabled = pinInputViewModel.getCtaEnabled();
            } else {
                ctaEnabled = false;
            }
            if ((flags & 0x83L) != 0L && pinInputViewModel != null) {
                inputEnabled = pinInputViewModel.getInputEnabled();
            } else {
                inputEnabled = false;
            }
            // Error text and its visibility share bit 0x20, plus 0x1 and 0x80.
            long errorFlags = flags & 0xA1L;
            if (errorFlags != 0L) {
                errorText = pinInputViewModel != null ? pinInputViewModel.getErrorText() : null;
                boolean isEmpty = TextUtils.isEmpty(errorText);
                if (errorFlags != 0L) {
                    flags |= isEmpty ? 512L : 256L;
                }
                // Empty or null error text hides subtitleText with GONE; any other text shows it.
                errorVisibility = isEmpty ? View.GONE : View.VISIBLE;
            } else {
                errorText = null;
                errorVisibility = 0;
            }
        } else {
            errorText = null;
            buttonText = null;
            placeHolderRePin = null;
            ctaEnabled = false;
            errorVisibility = 0;
            length = 0;
            pin = null;
            inputEnabled = false;
            placeHolderPin = null;
            rePin = null;
        }
        if ((flags & 0xC1L) != 0L) {
            // The title view's enabled state follows ctaEnabled, and the same view receives the
            // button text below.
            this.titleText.setEnabled(ctaEnabled);
        }
        if ((flags & 0x81L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, buttonText);
            this.firstInput.setHint(placeHolderPin);
            this.secondInput.setHint(placeHolderRePin);
        }
        if ((flags & 0xA1L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, errorText);
            this.subtitleText.setVisibility(errorVisibility);
        }
        if ((flags & 0x83L) != 0L) {
            this.firstInput.setEnabled(inputEnabled);
            this.secondInput.setEnabled(inputEnabled);
        }
        if ((flags & 0x85L) != 0L) {
            // Both inputs share one maximum length from the model, which is 0 when the model is
            // null.
            TextViewBindingAdapter.setMaxLength(this.firstInput, length);
            TextViewBindingAdapter.setMaxLength(this.secondInput, length);
        }
        if ((flags & 0x89L) != 0L) {
            TextViewBindingAdapter.setText(this.firstInput, pin);
        }
        // The text watchers are attached only on full invalidation, which happens at construction
        // and on any invalidateAll.
        if ((flags & 0x80L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, this.pinListener);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, this.rePinListener);
        }
        if ((flags & 0x91L) != 0L) {
            TextViewBindingAdapter.setText(this.secondInput, rePin);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces pending bits instead of adding to them, but 0x80 is in
            // every mask, so each view rebinds anyway.
            this.dirtyFlags = 128L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int n, Object object, int n2) {
        // Only slot 0, the model, is observed; changes reported for any other slot are ignored.
        if (n != 0) {
            return false;
        }
        return this.updateDirtyFlags((PinInputViewModel) object, n2);
    }

    @Override
    public boolean setVariable(int n, @Nullable Object object) {
        boolean bl = false;
        // Returns true only for the model variable id, and any other id is left unhandled.
        if (PinBindingFlags.model == n) {
            this.setModel((PinInputViewModel) object);
            bl = true;
        }
        return bl;
    }


    /**
     * Copies firstInput's text into the model's pin. A null model drops the text.
     * TextViewBindingAdapter.setText skips unchanged text, which stops a change from looping back
     * through the model.
     */
    private InverseBindingListener pinListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(firstInput);
            PinInputViewModel pinInputViewModel =  model;
            boolean bl = pinInputViewModel != null;
            if (bl) {
                pinInputViewModel.setPin(text);
            }
        }
    };

    /**
     * Same as pinListener, but copies secondInput into the model's rePin.
     */
    private InverseBindingListener rePinListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(secondInput);
            PinInputViewModel pinInputViewModel =  model;
            boolean bl = pinInputViewModel != null;
            if (bl) {
                pinInputViewModel.setRePin(text);
            }
        }
    };

    static {
        includedLayouts = null;
        sparseIntArray = null;
    }
}
