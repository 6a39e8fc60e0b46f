/*
 * Binds the views of EMoneyFragment and sends taps on two of them, through debounced listeners, to
 * its OnActivateNfcClicked and onNonNfcClick methods. The constructor fetches each view with a
 * required lookup and stores four of them in the fragment's fields. unbind later nulls those
 * fields and detaches both listeners, and only then hands off to the base binding.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import com.airbnb.lottie.LottieAnimationView;
import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.components.RoundedTextView;
import com.lorsatix.qris_extn.R;

public class EMoneyFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    private EMoneyFragment target;
    /**
     * Kept only so unbind can detach the listeners; the non-NFC view has no field on the fragment.
     */
    private View activateNfcView;
    private View nonNfcView;

    @UiThread
    public EMoneyFragment_ViewBinding(EMoneyFragment target, View source) {
        super(target, source);
        this.target = target;
        // One lookup serves both the field and its click listener, so the same view is cast
        // instead of being found twice.
        View view = ViewFinder.findRequiredView(source, 2131365234, "field 'activateNFC' and method 'OnActivateNfcClicked'");
        target.activateNFC = ViewFinder.castView(view, 2131365234, "field 'activateNFC'", RoundedTextView.class);
        this.activateNfcView = view;
        // The anonymous listener holds a reference to the target, which is why unbind removes it.
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                target.OnActivateNfcClicked();
            }
        });
        target.emoneySubHeader = ViewFinder.findRequiredViewAsType(source, 2131363540, "field 'emoneySubHeader'", DBSTextView.class);
        target.animationView = ViewFinder.findRequiredViewAsType(source, R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
        target.ivEmpty = ViewFinder.findRequiredViewAsType(source, com.lorsatix.cc_sbi.R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        View source2 = ViewFinder.findRequiredView(source, 2131363538, "method 'onNonNfcClick'");
        this.nonNfcView = source2;
        source2.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                target.onNonNfcClick();
            }
        });
    }

    @Override
    public void unbind() {
        // target is nulled first, so a second unbind call finds null and ends in the
        // IllegalStateException.
        EMoneyFragment eMoneyFragment = this.target;
        if (eMoneyFragment != null) {
            this.target = null;
            eMoneyFragment.activateNFC = null;
            eMoneyFragment.emoneySubHeader = null;
            eMoneyFragment.animationView = null;
            eMoneyFragment.ivEmpty = null;
            this.activateNfcView.setOnClickListener(null);
            this.activateNfcView = null;
            this.nonNfcView.setOnClickListener(null);
            this.nonNfcView = null;
            // The base binding is released only after this class has dropped its own references.
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
