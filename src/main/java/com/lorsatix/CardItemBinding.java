/*
 * Holds typed references to the views of a card layout and a bindable view model, on top of the
 * data-binding base class. Being abstract, it is completed by a subclass that passes every view to
 * the constructor. Callers then read the public final fields instead of looking views up by id,
 * and layout expressions read the view model.
 */
package com.lorsatix;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

/**
 * Each field below is final and set once in the constructor, so the references cannot be replaced
 * after binding is built.
 */
public abstract class CardItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatImageView leadingIcon;
    @NonNull
    public final AppCompatImageView trailingIcon;
    @NonNull
    public final CardView cardContainer;
    @NonNull
    public final ConstraintLayout constraintContainer;
    @NonNull
    public final RelativeLayout topRow;
    @NonNull
    public final LinearLayout middleRow;
    @NonNull
    public final RelativeLayout bottomRow;
    @NonNull
    public final LinearLayout actionRow;
    @NonNull
    public final AppCompatTextView primaryText;
    @NonNull
    public final AppCompatTextView secondaryText;
    /**
     * Both amount fields use a custom text view type rather than AppCompatTextView, so code that
     * handles them must use that type.
     */
    @NonNull
    public final DBSTextView primaryAmountText;
    @NonNull
    public final DBSTextView secondaryAmountText;

    @Bindable
    protected PeekBalanceViewModel viewModel;
    protected CardItemBinding(Object component, View container, int index, LinearLayout containerLayout, AppCompatTextView titleText, AppCompatImageView leadingIcon, AppCompatImageView trailingIcon, CardView cardContainer, ConstraintLayout constraintContainer, RelativeLayout topRow, LinearLayout middleRow, RelativeLayout bottomRow, LinearLayout actionRow, AppCompatTextView primaryText, AppCompatTextView secondaryText, DBSTextView primaryAmountText, DBSTextView secondaryAmountText) {
        super(component, container, index);
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.cardContainer = cardContainer;
        this.constraintContainer = constraintContainer;
        this.topRow = topRow;
        this.middleRow = middleRow;
        this.bottomRow = bottomRow;
        this.actionRow = actionRow;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.primaryAmountText = primaryAmountText;
        this.secondaryAmountText = secondaryAmountText;
    }
}
