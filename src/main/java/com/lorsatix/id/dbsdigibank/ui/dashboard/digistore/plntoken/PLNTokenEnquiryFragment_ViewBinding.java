/*
 * Binds the enquiry fragment's reference-number field and back button from the given root view,
 * and sends clicks on continue_button to checkButtonClicked through a DebouncedClickListener.
 * unbind reverses this and may run only once.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.plntoken;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.ViewFinder;

public class PLNTokenEnquiryFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    private PLNTokenEnquiryFragment target;

    /**
     * Kept only so unbind can remove the listener it set.
     */
    private View checkButtonView;

    @UiThread
    public PLNTokenEnquiryFragment_ViewBinding(final PLNTokenEnquiryFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.dbIdReferenceNo = ViewFinder.findViewAsType(source, R.id.dbid_id_referenceNo,
                "field 'dbIdReferenceNo'", DBSTextInputLayout.class);
        target.backButton = ViewFinder.findViewAsType(source, R.id.btn_back,
                "field 'backButton'", ImageButton.class);
        view = ViewFinder.findView(source, R.id.continue_button,
                "method 'checkButtonClicked'");
        checkButtonView = view;
        // The anonymous listener captures the final target parameter, which is why unbind has to
        // remove it.
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View p2) {
                target.checkButtonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PLNTokenEnquiryFragment target = this.target;
        // The null check comes first, so a second call throws before touching any field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dbIdReferenceNo = null;
        target.backButton = null;

        checkButtonView.setOnClickListener(null);
        checkButtonView = null;

        super.unbind();
    }
}
