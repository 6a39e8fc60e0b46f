/*
 * Binds the views of ConfirmSbnRegistrationDetailsFragment and wires its three click handlers,
 * looking each view up by id through ViewFinder. The constructor assigns each found view to the
 * fragment's package-visible field. It then attaches DebouncedClickListener instances that forward
 * to submitRegistrationButton, cancelRegistrationButton and doBackButtonAction. The clicked views
 * are also kept in fields here, so that unbind can detach their listeners. unbind nulls every
 * field it bound and can only succeed once.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class ConfirmSbnRegistrationDetailsFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    /**
     * This becomes null after unbind, so a second unbind sees null and throws
     * IllegalStateException.
     */
    private ConfirmSbnRegistrationDetailsFragment target;
    private View agreeButtonView;
    private View disagreeButtonView;
    private View backButtonView;

    @UiThread
    public ConfirmSbnRegistrationDetailsFragment_ViewBinding(ConfirmSbnRegistrationDetailsFragment target, View source) {
        super(target, source);
        this.target = target;

        target.registrationDetailsRV = ViewFinder.findRequiredViewAsType(source, 2131365720, "field 'registrationDetailsRV'", RecyclerView.class);
        // The description names both the field and the click method tied to this id, because one
        // lookup serves both.
        View agreeView = ViewFinder.findRequiredView(source, 2131362960, "field 'dbidButtonAgree' and method 'submitRegistrationButton'");
        // The same view is cast to DBSButton for the fragment field, while the uncast view is kept
        // so its listener can be cleared later.
        target.dbidButtonAgree = ViewFinder.castView(agreeView, 2131362960, "field 'dbidButtonAgree'", DBSButton.class);
        agreeButtonView = agreeView;
        agreeView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View p0) {
                target.submitRegistrationButton();
            }
        });
        View disagreeView = ViewFinder.findRequiredView(source, 2131362963, "field 'dbidButtonDisagree' and method 'cancelRegistrationButton'");
        target.dbidButtonDisagree = ViewFinder.castView(disagreeView, 2131362963, "field 'dbidButtonDisagree'", DBSButton.class);
        disagreeButtonView = disagreeView;
        disagreeView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View p0) {
                target.cancelRegistrationButton();
            }
        });
        // topGap is bound as a plain View, since the fragment only replaces its layout params.
        target.topGap = ViewFinder.findRequiredView(source, 2131366489, "field 'topGap'");
        target.registerSuccess = ViewFinder.findRequiredViewAsType(source, 2131365719, "field 'registerSuccess'", ImageView.class);
        target.phvHeader = ViewFinder.findRequiredViewAsType(source, 2131365493, "field 'phvHeader'", DBSPageHeaderView.class);
        target.bondRegistrationTitle = ViewFinder.findRequiredViewAsType(source, 2131362146, "field 'bondRegistrationTitle'", DBSTextView.class);

        // The back button id comes from another module's R class, matching the fragment's
        // @OnClick. Only the handler is wired here; no fragment field is assigned.
        backButtonView = ViewFinder.findRequiredView(source, R.id.btn_back, "method 'doBackButtonAction'");
        backButtonView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View p0) {
                target.doBackButtonAction();
            }
        });
    }

    @Override
    public void unbind() {
        ConfirmSbnRegistrationDetailsFragment fragment = this.target;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            fragment.registrationDetailsRV = null;
            fragment.dbidButtonAgree = null;
            fragment.dbidButtonDisagree = null;
            fragment.topGap = null;
            fragment.registerSuccess = null;
            fragment.phvHeader = null;
            fragment.bondRegistrationTitle = null;
            // The listeners are detached because each anonymous listener holds the fragment, so
            // leaving them set would keep the fragment reachable from its views.
            this.agreeButtonView.setOnClickListener(null);
            this.agreeButtonView = null;
            this.disagreeButtonView.setOnClickListener(null);
            this.disagreeButtonView = null;
            backButtonView.setOnClickListener(null);
            backButtonView = null;
            // The base-class bindings are cleared last, after this class has released its own.
            super.unbind();
        }
    }
}
