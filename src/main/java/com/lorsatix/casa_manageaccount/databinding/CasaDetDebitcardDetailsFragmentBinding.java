/*
 * Gives typed access to the views of the debit card details screen layout, including the nested
 * binding of its toolbar, and to the DebitCardDetailsFragment that the screen's controls report
 * to. The fields are set once in the constructor and never change; the concrete subclass decides
 * which inflated view fills each one and implements setCardDetailsFragment. Callers get an
 * instance through the static inflate or bind methods, which all resolve to layout
 * casa_det_debitcard_details_fragment and use DataBindingUtil.getDefaultComponent() when no
 * component is given. The subclass forwards clicks on changePin, resetPin and
 * scheduledTransfersContainer and check changes of both switches to the bound fragment.
 */
package com.lorsatix.casa_manageaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.casa_manageaccount.R;
import com.lorsatix.casa_manageaccount.ui.debitcarddetails.DebitCardDetailsFragment;
import com.lorsatix.ui.components.DBSBadge;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public abstract class CasaDetDebitcardDetailsFragmentBinding extends ViewDataBinding {

    @NonNull public final DBSTextView cardNum;
    @NonNull public final DBSTextView cardReplacementHeader;
    /**
     * changePin and resetPin are the two badges whose clicks the subclass forwards to the
     * fragment's onClickChangePin and onClickResetPin.
     */
    @NonNull public final DBSBadge changePin;
    @NonNull public final DBSTextView internationalUseInfo;
    @NonNull public final DBSTextView internationalUseLabel;
    @NonNull public final RelativeLayout internationalUseSection;
    /**
     * Both switches report check changes to the fragment through the subclass, and the fragment
     * receives the new checked state as a boolean.
     */
    @NonNull public final SwitchCompat internationalUseSwitch;
    @NonNull public final ImageView ivTransfer;
    @NonNull public final DBSTextView minBalLabel;
    @NonNull public final DBSTextView pinLabel;
    @NonNull public final RecyclerView replacementHistory;
    @NonNull public final DBSBadge resetPin;
    /**
     * The subclass routes clicks on this container to the fragment's onClickPermanentBlock.
     */
    @NonNull public final ConstraintLayout scheduledTransfersContainer;
    @NonNull public final View separator;
    @NonNull public final DBSTextView tempBlockInfo;
    @NonNull public final RelativeLayout tempBlockSection;
    @NonNull public final SwitchCompat tempBlockSwitch;
    /**
     * Binding of the included toolbar layout; the subclass rebinds it on every pass of its own and
     * gives it the same lifecycle owner.
     */
    @NonNull public final CasaDetManageAccountToolbarBinding toolBar;
    @NonNull public final AppCompatTextView tvPayments;
    @NonNull public final DBSTextView validDate;
    @NonNull public final LinearLayout verifyConstraintDetailsLayout;
    @NonNull public final CardView verifyDetailsLayout;
    /**
     * Target of every click and check-change callback in the subclass; while it is null those
     * events are dropped.
     */
    @Bindable protected DebitCardDetailsFragment mCardDetailsFragment;

    /**
     * Arguments map one-to-one onto the fields, and several share a type (DBSTextView,
     * SwitchCompat, RelativeLayout, DBSBadge), so a swapped position in the subclass's super call
     * would compile yet put the wrong view in a field.
     */
    protected CasaDetDebitcardDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                     DBSTextView cardNum, DBSTextView cardReplacementHeader, DBSBadge changePin,
                                                     DBSTextView internationalUseInfo, DBSTextView internationalUseLabel,
                                                     RelativeLayout internationalUseSection, SwitchCompat internationalUseSwitch,
                                                     ImageView ivTransfer, DBSTextView minBalLabel, DBSTextView pinLabel,
                                                     RecyclerView replacementHistory, DBSBadge resetPin,
                                                     ConstraintLayout scheduledTransfersContainer, View separator,
                                                     DBSTextView tempBlockInfo, RelativeLayout tempBlockSection,
                                                     SwitchCompat tempBlockSwitch, CasaDetManageAccountToolbarBinding toolBar,
                                                     AppCompatTextView tvPayments, DBSTextView validDate,
                                                     LinearLayout verifyConstraintDetailsLayout, CardView verifyDetailsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardNum = cardNum;
        this.cardReplacementHeader = cardReplacementHeader;
        this.changePin = changePin;
        this.internationalUseInfo = internationalUseInfo;
        this.internationalUseLabel = internationalUseLabel;
        this.internationalUseSection = internationalUseSection;
        this.internationalUseSwitch = internationalUseSwitch;
        this.ivTransfer = ivTransfer;
        this.minBalLabel = minBalLabel;
        this.pinLabel = pinLabel;
        this.replacementHistory = replacementHistory;
        this.resetPin = resetPin;
        this.scheduledTransfersContainer = scheduledTransfersContainer;
        this.separator = separator;
        this.tempBlockInfo = tempBlockInfo;
        this.tempBlockSection = tempBlockSection;
        this.tempBlockSwitch = tempBlockSwitch;
        this.toolBar = toolBar;
        this.tvPayments = tvPayments;
        this.validDate = validDate;
        this.verifyConstraintDetailsLayout = verifyConstraintDetailsLayout;
        this.verifyDetailsLayout = verifyDetailsLayout;
    }

    /**
     * Implemented by the subclass, which stores the fragment, sets a dirty bit and schedules a
     * rebind.
     */
    public abstract void setCardDetailsFragment(@Nullable DebitCardDetailsFragment cardDetailsFragment);

    @Nullable
    public DebitCardDetailsFragment getCardDetailsFragment() {
        return mCardDetailsFragment;
    }

    @NonNull
    public static CasaDetDebitcardDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CasaDetDebitcardDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CasaDetDebitcardDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the root comes back detached and the caller must add it
        // to a hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.casa_det_debitcard_details_fragment, null, false, component);
    }

    @Deprecated
    @NonNull
    public static CasaDetDebitcardDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.casa_det_debitcard_details_fragment, root, attachToRoot, component);
    }

    public static CasaDetDebitcardDetailsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CasaDetDebitcardDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a casa_det_debitcard_details_fragment layout for this cast
        // to succeed.
        return (CasaDetDebitcardDetailsFragmentBinding) bind(component, view, R.layout.casa_det_debitcard_details_fragment);
    }
}
