/*
 * Binds RegistrationCCAndCLCreateAccountInfoFragment's recycler view and two header buttons, and
 * wires clicks through DebouncedClickListener. The back button calls showLogOutDialog, and the two
 * call-to-action views call onOpenDigiSavingsClicked and onMaybeLaterClicked. The recycler and
 * both buttons are required. The call-to-action views are looked up with plain findViewById and
 * skipped when absent, which matches the @Optional handlers. unbind undoes all of this and throws
 * on a second call.
 */
package com.lorsatix.id.dbsdigibank.ui.registration;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ViewFinder;

public class RegistrationCCAndCLCreateAccountInfoFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    private RegistrationCCAndCLCreateAccountInfoFragment target;

    private View backView;

    private View openSavingsView;

    private View maybeLaterView;

    @UiThread
    public RegistrationCCAndCLCreateAccountInfoFragment_ViewBinding(final RegistrationCCAndCLCreateAccountInfoFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.mInfoRecyclerView = ViewFinder.findRequiredViewAsType(source, R.id.info_recycler_view, "field 'mInfoRecyclerView'", RecyclerView.class);
        // The back view is stored in mBackBtn and also gets the click handler, so the icon the
        // fragment sets later appears on the same button that opens the options.
        view = ViewFinder.findRequiredView(source, R.id.btn_back, "field 'mBackBtn'");
        target.mBackBtn = ViewFinder.castView(view, R.id.btn_back, "field 'mBackBtn'", ImageButton.class);
        backView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View clickedView) {
                target.showLogOutDialog();
            }
        });
        target.mKasistoBtn = ViewFinder.findRequiredViewAsType(source, R.id.btn_kasisashop, "field 'mKasistoBtn'", ImageButton.class);
        // If the layout lacks this id, no listener is set and openSavingsView stays null.
        view = source.findViewById(R.id.cta_open_settlement_savings_account);
        if (view != null) {
            openSavingsView = view;
            view.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View clickedView) {
                    target.onOpenDigiSavingsClicked();
                }
            });
        }
        view = source.findViewById(R.id.cta_maybe_later);
        if (view != null) {
            maybeLaterView = view;
            view.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View clickedView) {
                    target.onMaybeLaterClicked();
                }
            });
        }
    }

    @Override
    public void unbind() {
        RegistrationCCAndCLCreateAccountInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mInfoRecyclerView = null;
        target.mBackBtn = null;
        target.mKasistoBtn = null;

        backView.setOnClickListener(null);
        backView = null;
        // These null checks mirror the optional lookups in the constructor; without them, unbind
        // would fail on layouts that lack these views.
        if (openSavingsView != null) {
            openSavingsView.setOnClickListener(null);
            openSavingsView = null;
        }
        if (maybeLaterView != null) {
            maybeLaterView.setOnClickListener(null);
            maybeLaterView = null;
        }
        super.unbind();
    }
}
