/*
 * Exposes the views of the disburse-to-account screen as typed fields: an included toolbar, amount
 * and source-account cards, destination-account views, a comments input, transfer-mode labels,
 * three images, dividers and a button. It also carries one bindable variable that holds a
 * LocDisburseAccountFragment. That variable is read through getDisburse and written through
 * setDisburse, which the concrete subclass implements. Instances come from the static bind and
 * inflate factories. These pass this screen's layout resource and the default binding component to
 * the data binding library and cast the result to this type.
 */
package com.lorsatix.cc_loc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.cc_loc.R;
import com.lorsatix.cc_loc.ui.common.DBSTextInputLayout;
import com.lorsatix.cc_loc.ui.disburse.LocDisburseAccountFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public abstract class LocDisburseToAccountFragmentBinding extends ViewDataBinding {
    /**
     * The included toolbar layout is held as its own nested binding, not as a plain view, so its
     * views are reached through this object.
     */
    @NonNull
    public final LocToolbarBinding header;

    @NonNull
    public final Button locButton;

    @NonNull
    public final DBSTextView locDisburseAmount;

    @NonNull
    public final DBSTextView locDisburseAmountLabel;

    @NonNull
    public final CardView locDisburseAmountLayout;

    @NonNull
    public final ImageView locDisburseAnim1;

    @NonNull
    public final ImageView locDisburseAnim2;

    @NonNull
    public final ImageView locDisburseAnim3;

    @NonNull
    public final DBSTextInputLayout locDisburseComments;

    @NonNull
    public final DBSTextView locDisburseFromAcDescription;

    @NonNull
    public final Button locDisburseFromAcImage;

    @NonNull
    public final CardView locDisburseFromAcLayout;

    @NonNull
    public final DBSTextView locDisburseFromAcNumber;

    @NonNull
    public final View locDisburseFullDivider2;

    @NonNull
    public final View locDisburseHalfDivider;

    @NonNull
    public final View locDisburseHalfDivider2;

    @NonNull
    public final ImageView locDisburseInfo;

    @NonNull
    public final DBSTextView locDisburseToAcDescription;

    @NonNull
    public final Button locDisburseToAcImage;

    @NonNull
    public final ImageView locDisburseToAcIndicator;

    @NonNull
    public final DBSTextView locDisburseToAcNumber;

    @NonNull
    public final DBSTextView locModeTransferDetails;

    @NonNull
    public final DBSTextView locModeTransferDetailsLabel;

    @NonNull
    public final DBSTextView locTransferDetailsLabel;

    @Bindable
    protected LocDisburseAccountFragment mDisburse;

    /**
     * The concrete subclass must pass every view already found and cast, in exactly this order.
     * Many neighbouring parameters share a type (text views, buttons, image views, plain views),
     * so a swapped argument would compile without any error and wire the wrong view to a field.
     */
    protected LocDisburseToAccountFragmentBinding(Object _bindingComponent, View _root,
                                                  int _localFieldCount, LocToolbarBinding header, Button locButton,
                                                  DBSTextView locDisburseAmount, DBSTextView locDisburseAmountLabel,
                                                  CardView locDisburseAmountLayout, ImageView locDisburseAnim1,
                                                  ImageView locDisburseAnim2, ImageView locDisburseAnim3,
                                                  DBSTextInputLayout locDisburseComments,
                                                  DBSTextView locDisburseFromAcDescription,
                                                  Button locDisburseFromAcImage, CardView locDisburseFromAcLayout,
                                                  DBSTextView locDisburseFromAcNumber, View locDisburseFullDivider2,
                                                  View locDisburseHalfDivider, View locDisburseHalfDivider2,
                                                  ImageView locDisburseInfo, DBSTextView locDisburseToAcDescription,
                                                  Button locDisburseToAcImage, ImageView locDisburseToAcIndicator,
                                                  DBSTextView locDisburseToAcNumber,
                                                  DBSTextView locModeTransferDetails,
                                                  DBSTextView locModeTransferDetailsLabel,
                                                  DBSTextView locTransferDetailsLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        // Linking the toolbar binding to this parent routes its rebind requests through this
        // binding instead of scheduling them separately.
        setContainedBinding(this.header);
        this.locButton = locButton;
        this.locDisburseAmount = locDisburseAmount;
        this.locDisburseAmountLabel = locDisburseAmountLabel;
        this.locDisburseAmountLayout = locDisburseAmountLayout;
        this.locDisburseAnim1 = locDisburseAnim1;
        this.locDisburseAnim2 = locDisburseAnim2;
        this.locDisburseAnim3 = locDisburseAnim3;
        this.locDisburseComments = locDisburseComments;
        this.locDisburseFromAcDescription = locDisburseFromAcDescription;
        this.locDisburseFromAcImage = locDisburseFromAcImage;
        this.locDisburseFromAcLayout = locDisburseFromAcLayout;
        this.locDisburseFromAcNumber = locDisburseFromAcNumber;
        this.locDisburseFullDivider2 = locDisburseFullDivider2;
        this.locDisburseHalfDivider = locDisburseHalfDivider;
        this.locDisburseHalfDivider2 = locDisburseHalfDivider2;
        this.locDisburseInfo = locDisburseInfo;
        this.locDisburseToAcDescription = locDisburseToAcDescription;
        this.locDisburseToAcImage = locDisburseToAcImage;
        this.locDisburseToAcIndicator = locDisburseToAcIndicator;
        this.locDisburseToAcNumber = locDisburseToAcNumber;
        this.locModeTransferDetails = locModeTransferDetails;
        this.locModeTransferDetailsLabel = locModeTransferDetailsLabel;
        this.locTransferDetailsLabel = locTransferDetailsLabel;
    }

    /**
     * Returns whatever the subclass's setDisburse last stored, or null before any call.
     */
    @Nullable
    public LocDisburseAccountFragment getDisburse() {
        return mDisburse;
    }

    /**
     * The implementation must store the value in mDisburse, since getDisburse reads that field
     * directly.
     */
    public abstract void setDisburse(@Nullable LocDisburseAccountFragment disburse);

    /**
     * Binds an existing view tree, using the default component from DataBindingUtil.
     */
    public static LocDisburseToAccountFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LocDisburseToAccountFragmentBinding bind(@NonNull View view,
          @Nullable Object component) {
        // The cast assumes the view was inflated from this screen's layout.
        return (LocDisburseToAccountFragmentBinding) bind(component, view, R.layout.loc_disburse_to_account_fragment);
    }

    @NonNull
    public static LocDisburseToAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component, so every inflate path
        // ends in inflateInternal with the same layout resource.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LocDisburseToAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LocDisburseToAccountFragmentBinding) inflateInternal(inflater, R.layout.loc_disburse_to_account_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static LocDisburseToAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LocDisburseToAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // Null parent and no attach: the returned root view is detached, and its layout params are
        // not resolved against any parent.
        return (LocDisburseToAccountFragmentBinding) inflateInternal(inflater, R.layout.loc_disburse_to_account_fragment, null, false, component);
    }
}
