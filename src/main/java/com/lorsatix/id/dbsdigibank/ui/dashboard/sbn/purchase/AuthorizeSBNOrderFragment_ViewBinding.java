/*
 * Connects AuthorizeSBNOrderFragment to its inflated layout. The constructor finds the card view
 * and the two bottom buttons, and wires the buttons to onEditClick and onConfirmClick through
 * DebouncedClickListener. unbind drops the fragment reference, the field and the listeners, then
 * lets the parent binding do the same for its part. The constructor needs a view that already
 * holds these ids, and unbind can run only once per binding.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ViewFinder;

public class AuthorizeSBNOrderFragment_ViewBinding extends AppBaseFragment_ViewBinding {

    private AuthorizeSBNOrderFragment target;

    /**
     * Kept so that unbind can remove the listeners it set.
     */
    private View editClickView;
    private View confirmClickView;

    @UiThread
    public AuthorizeSBNOrderFragment_ViewBinding(final AuthorizeSBNOrderFragment target, View source) {
        super(target, source);
        this.target = target;

        target.authorizeSubimssionCardView = ViewFinder.findRequiredViewAsType(source, R.id.authorize_subimssion_card_view, "field 'authorizeSubimssionCardView'", LinearLayout.class);
        editClickView = ViewFinder.findRequiredView(source, R.id.edit_bottom_tv, "method 'onEditClick'");
        editClickView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.onEditClick();
            }
        });
        confirmClickView = ViewFinder.findRequiredView(source, R.id.confirm_bottom_tv, "method 'onConfirmClick'");
        confirmClickView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.onConfirmClick();
            }
        });
    }

    @Override
    public void unbind() {
        AuthorizeSBNOrderFragment target = this.target;
        // target is nulled on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.authorizeSubimssionCardView = null;

        // Removing the listeners drops the anonymous classes that hold the fragment, so the views
        // no longer keep it reachable.
        editClickView.setOnClickListener(null);
        editClickView = null;
        confirmClickView.setOnClickListener(null);
        confirmClickView = null;

        super.unbind();
    }
}
