/*
 * Looks up the address fragment's views by id and stores them in its fields. It also routes clicks
 * on the city field to selectCity and clicks on the submit button to submit, both through
 * debounced listeners. unbind undoes all of this so the fragment stops referring to the views.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.newcardpopup;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class DcNewCardNewAddressFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    /**
     * Set in the constructor and cleared in unbind. A second unbind finds it null and throws.
     */
    private DcNewCardNewAddressFragment target;

    private View cityView;
    private View submitView;

    @UiThread
    public DcNewCardNewAddressFragment_ViewBinding(final DcNewCardNewAddressFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.mDebitCardAddressEditText = ViewFinder.findRequiredViewAsType(source, 2131366412, "field 'mDebitCardAddressEditText'", DBSTextInputLayout.class);
        target.counterText = ViewFinder.findRequiredViewAsType(source, 2131362821, "field 'counterText'", DBSTextView.class);
        target.mDebitCardNoteEditText = ViewFinder.findRequiredViewAsType(source, 2131366418, "field 'mDebitCardNoteEditText'", DBSTextInputLayout.class);
        // A single lookup serves as both the city field and the click target that opens the
        // picker.
        view = ViewFinder.findRequiredView(source, 2131366414, "field 'mDebitCardCityEditText' and method 'selectCity'");
        target.mDebitCardCityEditText = ViewFinder.castView(view, 2131366414, "field 'mDebitCardCityEditText'", DBSTextInputLayout.class);
        // Kept only so unbind can detach its listener.
        cityView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View clickedView) {
                target.selectCity();
            }
        });
        target.mDebitCardPostalCodeEditText = ViewFinder.findRequiredViewAsType(source, 2131366420, "field 'mDebitCardPostalCodeEditText'", DBSTextInputLayout.class);
        // The submit button has no field in the fragment, so the view is looked up only to attach
        // the click handler.
        view = ViewFinder.findRequiredView(source, 2131362213, "method 'submit'");
        submitView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View clickedView) {
                target.submit();
            }
        });
    }

    /**
     * Clears the target first so a repeated call fails fast. It then nulls every bound field and
     * detaches both click listeners before the base class unbinds.
     */
    @Override
    public void unbind() {
        DcNewCardNewAddressFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDebitCardAddressEditText = null;
        target.counterText = null;
        target.mDebitCardNoteEditText = null;
        target.mDebitCardCityEditText = null;
        target.mDebitCardPostalCodeEditText = null;

        cityView.setOnClickListener(null);
        cityView = null;
        submitView.setOnClickListener(null);
        submitView = null;

        super.unbind();
    }
}
