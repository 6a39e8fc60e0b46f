/*
 * Connects ReviewDocumentFragment's views by resource id: it fills mDocument, mConfirm and
 * mWarningText1 and routes debounced clicks on the confirm and retake views to
 * confirmDocAndNextStep and reTake. unbind undoes all of this. The click views are kept in fields
 * so that their listeners can be removed later.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class ReviewDocumentFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    private ReviewDocumentFragment target;

    private View confirmView;
    private View retakeView;

    @UiThread
    public ReviewDocumentFragment_ViewBinding(ReviewDocumentFragment target, View source) {
        super(target, source);

        this.target = target;

        target.mDocument = ViewFinder.findRequiredViewAsType(source, 2131362984, "field 'mDocument'", ImageView.class);
        // A single lookup serves both the mConfirm field and its click handler, so the view must
        // be present and must cast to DBSButton.
        View view = ViewFinder.findRequiredView(source, 2131362945, "field 'mConfirm' and method 'confirmDocAndNextStep'");
        target.mConfirm = ViewFinder.castView(view, 2131362945, "field 'mConfirm'", DBSButton.class);
        confirmView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.confirmDocAndNextStep();
            }
        });
        target.mWarningText1 = ViewFinder.findRequiredViewAsType(source, 2131363366, "field 'mWarningText1'", DBSTextView.class);
        // The retake view is only given a click handler; it is not stored on the fragment.
        view = ViewFinder.findRequiredView(source, 2131362953, "method 'reTake'");
        retakeView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.reTake();
            }
        });
    }

    @Override
    public void unbind() {
        ReviewDocumentFragment target = this.target;
        // A second unbind call fails here because target was nulled on the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.mDocument = null;
        target.mConfirm = null;
        target.mWarningText1 = null;

        // Listeners are removed so the views no longer point back to the fragment after unbinding.
        confirmView.setOnClickListener(null);
        confirmView = null;
        retakeView.setOnClickListener(null);
        retakeView = null;

        super.unbind();
    }
}
