/*
 * Connects PhotoPreviewDialogFragment to its layout: it finds the image view and the two buttons
 * in the root view, stores them in the fragment's fields and routes the change, delete and back
 * clicks to the matching fragment methods through debounced listeners. The constructor does all
 * the wiring at once, and unbind undoes it: it clears the fragment's fields and the listeners,
 * then lets the superclass release its own bindings.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.uploadPhoto;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.id.dbsdigibank.ui.base.AppDialogFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.ViewFinder;

import dbs.android.ut_purchase_extn.R;

public class PhotoPreviewDialogFragment_ViewBinding extends AppDialogFragment_ViewBinding {
    /**
     * Set for as long as bindings exist; unbind sets it to null, and that is how a second unbind
     * is caught.
     */
    private PhotoPreviewDialogFragment target;

    private View changeButtonView;

    private View deleteButtonView;

    private View closeButtonView;

    @UiThread
    public PhotoPreviewDialogFragment_ViewBinding(final PhotoPreviewDialogFragment target, View source) {
        super(target, source);
        this.target = target;

        // The id comes from the imported R class, while the back button further down uses an id
        // from a different module's R.
        target.mImage = ViewFinder.findRequiredViewAsType(source, R.id.picture_iv, "field \'mImage\'", ImageView.class);
        // The same view both fills mBtnChange and gets the click listener, so it is looked up once
        // and cast afterwards.
        View view = ViewFinder.findRequiredView(source, R.id.btn_change, "field \'mBtnChange\' and method \'changePhoto\'");
        target.mBtnChange = ViewFinder.castView(view, R.id.btn_change, "field \'mBtnChange\'", DBSButton.class);
        // Kept so that unbind can remove the listener later.
        changeButtonView = view;
        // Clicks pass through DebouncedClickListener before they reach changePhoto.
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View clickedView) {
                target.changePhoto();
            }
        });
        View deleteButton = ViewFinder.findRequiredView(source, R.id.btn_delete, "field \'mBtnDelete\' and method \'deletePhoto\'");
        target.mBtnDelete = ViewFinder.castView(deleteButton, R.id.btn_delete, "field \'mBtnDelete\'", DBSButton.class);
        deleteButtonView = deleteButton;
        deleteButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View clickedView) {
                target.deletePhoto();
            }
        });
        // The back button fills no field and only gets a listener, so closeButtonView is its only
        // reference.
        View closeButton = ViewFinder.findRequiredView(source, com.lorsatix.digiprime_extn.R.id.btn_back, "method \'onClickClose\'");
        closeButtonView = closeButton;
        closeButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View clickedView) {
                target.onClickClose();
            }
        });
    }
    @Override
    public void unbind() {
        PhotoPreviewDialogFragment target = this.target;
        // Calling unbind a second time fails at this point, before any other field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImage = null;
        target.mBtnChange = null;
        target.mBtnDelete = null;

        // Removing the listeners drops the anonymous classes that capture the fragment, so the
        // views no longer hold a reference to it.
        changeButtonView.setOnClickListener(null);
        changeButtonView = null;
        deleteButtonView.setOnClickListener(null);
        deleteButtonView = null;
        closeButtonView.setOnClickListener(null);
        closeButtonView = null;

        // The superclass unbinds last, after this class has cleared everything it set up.
        super.unbind();
    }
}
