/*
 * Combines a "from" and a "to" DbsAccountSelectionView from one inflated layout. It gives each box
 * its placeholder text from string resources and its divider style. The from box shows a half
 * divider and the to box the full one; both hide the quarter divider. Callers reach each box
 * through its getter to bind account data and click listeners, and can replace either placeholder
 * text later.
 */
package com.lorsatix.ui.components.dls3transfer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.lorsatix.DatePickerStrings;
import com.lorsatix.LayoutIds;
import com.lorsatix.ResourceIds;

public class PaymentAccountSelectionView extends FrameLayout {

    private DbsAccountSelectionView fromAccountSelection;

    private DbsAccountSelectionView toAccountSelection;

    public PaymentAccountSelectionView(Context context) {
        super(context);
        init(context);
    }

    public PaymentAccountSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PaymentAccountSelectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View rootView = View.inflate(context, LayoutIds.paymentAccountSelectionView, this);
        fromAccountSelection = rootView.findViewById(ResourceIds.fromAccountSelection);
        toAccountSelection = rootView.findViewById(ResourceIds.toAccountSelection);
        // getContext() is the same context passed to the constructor, so these strings resolve
        // against that context.
        fromAccountSelection.setEmptyTextView(getContext().getString(DatePickerStrings.fromAccountDefaultText));
        toAccountSelection.setEmptyTextView(getContext().getString(DatePickerStrings.toAccountDefaultText));
        // Passing true hides the full dividers in both of this box's holders; passing false keeps
        // them shown.
        fromAccountSelection.showHalfDivider(true);
        toAccountSelection.showHalfDivider(false);
    }

    public DbsAccountSelectionView getFromAccountSelection() {
        return fromAccountSelection;
    }

    public DbsAccountSelectionView getToAccountSelection() {
        return toAccountSelection;
    }

    /**
     * To set the default text for your from account selection box.
     *
     * @param text : String
     */
    public void setFromAccountDefaultText(String text) {
        fromAccountSelection.setEmptyTextView(text);
    }

    /**
     * To set the default text for your To account selection box.
     *
     * @param text : String
     */
    public void setToAccountDefaultText(String text) {
        toAccountSelection.setEmptyTextView(text);
    }
}
