/*
 * Wires MgmFragment's fields to views in the inflated layout and attaches debounced click
 * handlers. Tapping the referral input calls onImageButtonClicked to open the contact picker, and
 * the invite button calls onInviteButtonClicked. Both clickable views are kept in fields so unbind
 * can detach their listeners. unbind also nulls the fragment's view fields and throws if it runs a
 * second time.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.mgm;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSListItemCardView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.ViewFinder;

public class MgmFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    private MgmFragment fragmentTarget;
    private View textInputView;
    private View inviteButtonView;

    @UiThread
    public MgmFragment_ViewBinding(MgmFragment mgmFragment, View view) {
        super(mgmFragment, view);
        this.fragmentTarget = mgmFragment;
        // The same view becomes the textView field and the picker trigger, so a tap on the input
        // layout opens the contact list.
        View findRequiredView = ViewFinder.findRequiredView(view, R.id.ref_input_text, "field 'textView' and method 'onImageButtonClicked'");
        mgmFragment.textView = ViewFinder.castView(findRequiredView, R.id.ref_input_text, "field 'textView'", DBSTextInputLayout.class);
        this.textInputView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                mgmFragment.onImageButtonClicked(view);
            }
        });
        View findRequiredView2 = ViewFinder.findRequiredView(view, R.id.invite_button, "field 'button' and method 'onInviteButtonClicked'");
        mgmFragment.button = ViewFinder.castView(findRequiredView2, R.id.invite_button, "field 'button'", DBSButton.class);
        this.inviteButtonView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                mgmFragment.onInviteButtonClicked(view);
            }
        });
        // The card view is only bound and gets no click handler here.
        mgmFragment.dbsListItemCardView = ViewFinder.findRequiredViewAsType(view, R.id.mgm_card_view, "field 'dbsListItemCardView'", DBSListItemCardView.class);
    }

    @Override
    public void unbind() {
        MgmFragment mgmFragment = this.fragmentTarget;
        // fragmentTarget doubles as the bound flag, and because it is cleared first, a second
        // unbind reaches the exception below.
        if (mgmFragment != null) {
            this.fragmentTarget = null;
            mgmFragment.textView = null;
            mgmFragment.button = null;
            mgmFragment.dbsListItemCardView = null;
            // Listeners are removed before the references are dropped, so these views no longer
            // call into the fragment.
            this.textInputView.setOnClickListener(null);
            this.textInputView = null;
            this.inviteButtonView.setOnClickListener(null);
            this.inviteButtonView = null;
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
