/*
 * Connects the confirmation fragment to its inflated layout. It assigns the text view field and
 * attaches a debounced click listener to the thanks button that calls onThanksClicked; unbind
 * reverses both.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.help;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class DisputeTransactionConfirmationFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    private DisputeTransactionConfirmationFragment target;
    private View thanksView;

    @UiThread
    public DisputeTransactionConfirmationFragment_ViewBinding(final DisputeTransactionConfirmationFragment fragment, View view) {
        super(fragment, view);
        this.target = fragment;
        // Looks views up by resource id inside the given root view. The description string names
        // the field or method that needs the view.
        fragment.textView = ViewFinder.findRequiredViewAsType(view, R.id.confirmation_text, "field 'textView'", DBSTextView.class);
        View thanksButton = ViewFinder.findRequiredView(view, R.id.button_thanks, "method 'onThanksClicked'");
        this.thanksView = thanksButton;
        thanksButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                fragment.onThanksClicked();
            }
        });
    }

    @Override
    public void unbind() {
        DisputeTransactionConfirmationFragment fragment = this.target;
        // target is cleared first, so a second unbind finds it null and throws
        // IllegalStateException instead of clearing twice.
        if (fragment != null) {
            this.target = null;
            fragment.textView = null;
            // Removing the listener drops the button's reference to the fragment.
            this.thanksView.setOnClickListener(null);
            this.thanksView = null;
            // Base bindings are released only after this class's own.
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
