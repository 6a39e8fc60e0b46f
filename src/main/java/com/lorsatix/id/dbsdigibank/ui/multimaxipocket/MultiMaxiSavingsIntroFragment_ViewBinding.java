/*
 * Binds the intro fragment's views by id when it is created and detaches them again in unbind.
 * Each clickable view gets a DebouncedClickListener that forwards to a fragment method. Both
 * btn_close and btn_maybe_later route to onCloseClicked, so the two close controls behave the
 * same. unbind must run only once, because a second call throws.
 */
package com.lorsatix.id.dbsdigibank.ui.multimaxipocket;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.fd_create_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.fd_create.view.DBSCustomWebview;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class MultiMaxiSavingsIntroFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    private MultiMaxiSavingsIntroFragment target;
    private View viewButtonClose;
    private View viewAccountCreate;
    private View viewCloseButton;

    @UiThread
    public MultiMaxiSavingsIntroFragment_ViewBinding(final MultiMaxiSavingsIntroFragment target, View source) {
        super(target, source);

        this.target = target;

        // One local is reused for each clickable view: it is looked up, cast into the fragment
        // field, kept for unbind, and given its listener.
        View view;
        target.mFooterTextHyperLink = ViewFinder.findRequiredViewAsType(source, R.id.banner_footer_text_view, "field 'mFooterTextHyperLink'", DBSTextView.class);
        // findRequiredView is used instead of the typed lookup because the raw view is also needed
        // to attach the click listener.
        view = ViewFinder.findRequiredView(source, R.id.btn_close, "field 'mButtonclose' and method 'onCloseClicked'");
        target.mButtonclose = ViewFinder.castView(view, R.id.btn_close, "field 'mButtonclose'", ImageView.class);
        viewButtonClose = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.onCloseClicked();
            }
        });
        // Binds the create button to doAccountCreation.
        view = ViewFinder.findRequiredView(source, R.id.btn_account_creation, "field 'mAccountCreate' and method 'doAccountCreation'");
        target.mAccountCreate = ViewFinder.castView(view, R.id.btn_account_creation, "field 'mAccountCreate'", DBSButton.class);
        viewAccountCreate = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.doAccountCreation();
            }
        });
        // The maybe-later button calls the same handler as the close image.
        view = ViewFinder.findRequiredView(source, R.id.btn_maybe_later, "field 'mCloseButton' and method 'onCloseClicked'");
        target.mCloseButton = ViewFinder.castView(view, R.id.btn_maybe_later, "field 'mCloseButton'", DBSButton.class);
        viewCloseButton = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.onCloseClicked();
            }
        });
        // The web view has no click handler, so only the typed lookup is needed.
        target.webviewMaxiSavingInterest = ViewFinder.findRequiredViewAsType(source, R.id.webview_maxi_saving_interest, "field 'webviewMaxiSavingInterest'", DBSCustomWebview.class);
    }

    @Override
    public void unbind() {
        MultiMaxiSavingsIntroFragment target = this.target;
        // target is nulled on the first unbind, so a second call fails here instead of touching
        // cleared fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mFooterTextHyperLink = null;
        target.mButtonclose = null;
        target.mAccountCreate = null;
        target.mCloseButton = null;
        target.webviewMaxiSavingInterest = null;

        // Removing the listeners drops the anonymous classes that hold the fragment, so the views
        // no longer reference it.
        viewButtonClose.setOnClickListener(null);
        viewButtonClose = null;
        viewAccountCreate.setOnClickListener(null);
        viewAccountCreate = null;
        viewCloseButton.setOnClickListener(null);
        viewCloseButton = null;

        // The superclass unbind runs last, after this class has cleared its own bindings.
        super.unbind();
    }
}
