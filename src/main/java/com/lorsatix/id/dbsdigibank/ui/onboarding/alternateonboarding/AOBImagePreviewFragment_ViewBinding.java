/*
 * Binds AOBImagePreviewFragment's mImageCapture image view, its mTextTitle text view and the
 * confirm button, whose clicks go through a DebouncedClickListener to doContinueButtonAction. The
 * image and title ids come from one R class and the confirm id from another module's R class, and
 * all three are fetched with the required-view lookups. unbind clears both fields and the
 * listener, and it throws if it is called again.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.dbsa.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class AOBImagePreviewFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    private com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.AOBImagePreviewFragment target;

    private View confirmButton;

    @UiThread
    public AOBImagePreviewFragment_ViewBinding(
            final com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.AOBImagePreviewFragment target,
            View source) {
        super(target, source);

        this.target = target;

        View view;
        target.mImageCapture = ViewFinder.findRequiredViewAsType(source, R.id.image_capture, "field 'mImageCapture'",
                ImageView.class);
        target.mTextTitle = ViewFinder.findRequiredViewAsType(source, R.id.title, "field 'mTextTitle'", DBSTextView.class);
        view = ViewFinder.findRequiredView(source, com.lorsatix.digiprime_extn.R.id.btn_confirm, "method 'doContinueButtonAction'");
        confirmButton = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View p0) {
                target.doContinueButtonAction();
            }
        });
    }

    @Override
    public void unbind() {
        com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.AOBImagePreviewFragment target =
                this.target;
        // A null target means this binding was already cleared, so a repeated unbind fails here
        // before it touches any view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageCapture = null;
        target.mTextTitle = null;

        // Removing the listener releases the anonymous class that holds the fragment through the
        // captured target.
        confirmButton.setOnClickListener(null);
        confirmButton = null;

        super.unbind();
    }
}
