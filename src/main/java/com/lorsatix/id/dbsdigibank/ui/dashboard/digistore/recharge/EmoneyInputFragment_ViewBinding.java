/*
 * Binds the views of EmoneyInputFragment and wires three debounced clicks: the amount field to
 * OnTopUpClicked, the sub-header text to onSubHeaderClick and the next button to onNextClicked.
 * The constructor fetches each view with a required lookup and writes ten of them into the
 * fragment's fields. unbind nulls those fields, detaches the three listeners and then releases the
 * base binding; it may run only once.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ui.components.DBSToggleView;

public class EmoneyInputFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    private EmoneyInputFragment target;
    /**
     * These views are kept only so unbind can detach their listeners.
     */
    private View topUpView;

    private View subHeaderView;

    private View nextView;

    /**
     * Must be called on the UI thread, as its annotation requires; it overwrites each bound view
     * field on the fragment.
     */
    @UiThread
    public EmoneyInputFragment_ViewBinding(EmoneyInputFragment target, View source) {
        super(target, source);
        this.target = target;
        target.toggleView = ViewFinder.findRequiredViewAsType(source, 2131366476, "field 'toggleView'", DBSToggleView.class);
        target.dbsPageHeaderView = ViewFinder.findRequiredViewAsType(source, 2131365494, "field 'dbsPageHeaderView'", DBSPageHeaderView.class);
        target.digiNickName = ViewFinder.findRequiredViewAsType(source, 2131363546, "field 'digiNickName'", DBSTextInputLayout.class);
        target.hargaAmount = ViewFinder.findRequiredViewAsType(source, 2131364018, "field 'hargaAmount'", DBSTextView.class);
        target.cardNumber = ViewFinder.findRequiredViewAsType(source, 2131366738, "field 'cardNumber'", DBSTextView.class);
        target.cardBalance = ViewFinder.findRequiredViewAsType(source, 2131363537, "field 'cardBalance'", DBSTextView.class);
        // The amount field is both a bound field and a click target, so one lookup is cast instead
        // of being found twice; a tap there starts the plan request.
        View view = ViewFinder.findRequiredView(source, 2131363550, "field 'digiTopUp' and method 'OnTopUpClicked'");
        target.digiTopUp = ViewFinder.castView(view, 2131363550, "field 'digiTopUp'", DBSTextInputLayout.class);
        this.topUpView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                target.OnTopUpClicked();
            }
        });
        target.linearLayout = ViewFinder.findRequiredViewAsType(source, 2131363540, "field 'linearLayout'", LinearLayout.class);
        target.subHeaderImage = ViewFinder.findRequiredViewAsType(source, 2131363541, "field 'subHeaderImage'", ImageView.class);
        // A tap on the sub-header text arms the fragment's next NFC tag read.
        View view2 = ViewFinder.findRequiredView(source, 2131363542, "field 'subHeaderText' and method 'onSubHeaderClick'");
        target.subHeaderText = ViewFinder.castView(view2, 2131363542, "field 'subHeaderText'", DBSTextView.class);
        this.subHeaderView = view2;
        view2.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                target.onSubHeaderClick();
            }
        });
        // The next button has no field on the fragment; only its listener is kept.
        View source2 = ViewFinder.findRequiredView(source, R.id.btn_next, "method 'onNextClicked'");
        this.nextView = source2;
        source2.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                target.onNextClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // Nulling target first means a repeat call ends in the IllegalStateException.
        EmoneyInputFragment emoneyInputFragment = this.target;
        if (emoneyInputFragment != null) {
            this.target = null;
            emoneyInputFragment.toggleView = null;
            emoneyInputFragment.dbsPageHeaderView = null;
            emoneyInputFragment.digiNickName = null;
            emoneyInputFragment.hargaAmount = null;
            emoneyInputFragment.cardNumber = null;
            emoneyInputFragment.cardBalance = null;
            emoneyInputFragment.digiTopUp = null;
            emoneyInputFragment.linearLayout = null;
            emoneyInputFragment.subHeaderImage = null;
            emoneyInputFragment.subHeaderText = null;
            // Detaching the listeners drops the anonymous classes' references to the fragment.
            this.topUpView.setOnClickListener(null);
            this.topUpView = null;
            this.subHeaderView.setOnClickListener(null);
            this.subHeaderView = null;
            this.nextView.setOnClickListener(null);
            this.nextView = null;
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
