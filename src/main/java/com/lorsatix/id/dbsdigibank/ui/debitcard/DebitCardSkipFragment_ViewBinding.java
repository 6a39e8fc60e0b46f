/*
 * Binds DebitCardSkipFragment's views and click handlers to the inflated layout and releases them
 * again. The constructor looks up each required view by id and wires the skip and request buttons
 * to the fragment's methods through debounced listeners. unbind clears those fields and listeners
 * and may run only once.
 */
package com.lorsatix.id.dbsdigibank.ui.debitcard;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.fd_create.view.DBSCustomWebview;
import com.lorsatix.ViewFinder;

public class DebitCardSkipFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    /**
     * Set to null by unbind; a second unbind finds null and throws IllegalStateException.
     */
    private DebitCardSkipFragment target;

    /**
     * Kept only so that unbind can remove the click listeners from these views.
     */
    private View skipForNowView;
    private View requestDebitCardView;

    @UiThread
    public DebitCardSkipFragment_ViewBinding(final DebitCardSkipFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.dcWebView = ViewFinder.findRequiredViewAsType(source, R.id.dc_webview, "field 'dcWebView'", DBSCustomWebview.class);
        target.btnBack = ViewFinder.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
        target.btnKasisto = ViewFinder.findRequiredViewAsType(source, R.id.btnKasisto, "field 'btnKasisto'", ImageButton.class);
        // The local view is reused for each button, so its reference is saved to a field before
        // the next lookup replaces it.
        view = ViewFinder.findRequiredView(source, R.id.btnSkipForNow, "method 'skipForNow'");
        skipForNowView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View clickedView) {
                target.skipForNow();
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.btnRequestDebitCard, "method 'requestDebitCard'");
        requestDebitCardView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View clickedView) {
                target.requestDebitCard();
            }
        });
    }

    @Override
    public void unbind() {
        DebitCardSkipFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dcWebView = null;
        target.btnBack = null;
        target.btnKasisto = null;

        // Listeners are removed before the references are dropped, so the views can no longer call
        // into the fragment.
        skipForNowView.setOnClickListener(null);
        skipForNowView = null;
        requestDebitCardView.setOnClickListener(null);
        requestDebitCardView = null;

        // Base bindings are released last, after this class's own fields.
        super.unbind();
    }
}
