/*
 * Binds DigiSurpriseIntroFragment to its layout by looking up five required views from the root
 * view and storing them in the fragment's fields. It also finds the play button and routes its
 * taps through a DebouncedClickListener to playNowClick. unbind undoes all of this, nulls the
 * fields and removes the listener before the base binding unbinds, and it throws if called a
 * second time.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digisurprise.digisurpriseintro;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.cc_loc.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class DigiSurpriseIntroFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    /**
     * Holds the bound fragment until unbind; null afterwards marks the bindings as cleared.
     */
    private DigiSurpriseIntroFragment target;
    /**
     * Kept only so that unbind can remove the listener it was given.
     */
    private View playNowView;

    @UiThread
    public DigiSurpriseIntroFragment_ViewBinding(final DigiSurpriseIntroFragment target, View source) {
        super(target, source);

        this.target = target;

        target.tvGamePeriodInfo = ViewFinder.findRequiredViewAsType(source,
                R.id.tv_game_period_info, "field 'tvGamePeriodInfo'", TextView.class);
        target.playNowButtonContainer = ViewFinder.findRequiredViewAsType(source,
                R.id.ll_now_button_container, "field 'playNowButtonContainer'", LinearLayout.class);
        target.btnCountDown = ViewFinder.findRequiredViewAsType(source,
                R.id.btn_countdown, "field 'btnCountDown'", Button.class);
        target.termsAndConditions = ViewFinder.findRequiredViewAsType(source,
                R.id.tv_terms_and_conditions, "field 'termsAndConditions'", DBSTextView.class);
        target.tvTitle = ViewFinder.findRequiredViewAsType(source,
                R.id.tv_title, "field 'tvTitle'", TextView.class);
        playNowView = ViewFinder.findRequiredView(source,
                R.id.btn_play_now, "method 'playNowClick'");
        // Taps reach the fragment through onDebouncedClick, not onClick, and the anonymous class
        // captures the final target.
        playNowView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                target.playNowClick();
            }
        });
    }

    @Override
    public void unbind() {
        // The field is nulled before the views are cleared, so a second call hits the null check
        // and throws.
        DigiSurpriseIntroFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvGamePeriodInfo = null;
        target.playNowButtonContainer = null;
        target.btnCountDown = null;
        target.termsAndConditions = null;
        target.tvTitle = null;

        // Removing the listener drops the anonymous class's reference to the fragment from the
        // view.
        playNowView.setOnClickListener(null);
        playNowView = null;

        // Base fields are released after this class's own fields.
        super.unbind();
    }
}
