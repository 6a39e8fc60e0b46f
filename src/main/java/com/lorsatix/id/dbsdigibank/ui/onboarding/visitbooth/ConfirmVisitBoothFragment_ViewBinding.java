/*
 * Binds the fragment's annotated views and click handlers in the Butterknife style, matching its
 * @BindView and @OnClick declarations. The constructor looks up each required view, assigns it to
 * the fragment's fields and attaches debounced click listeners that call the fragment's handlers.
 * unbind reverses this by clearing the fields and listeners, and it can run only once per binding.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.visitbooth;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

/**
 * Holds the target and each clicked view so that unbind can detach exactly the listeners it
 * attached.
 */
public class ConfirmVisitBoothFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    private ConfirmVisitBoothFragment target;

    private View btnBackView;
    private View cancelButtonView;
    private View closeButtonView;
    private View learnMoreView;

    /**
     * Fails as soon as any required id is missing from the layout, because findRequiredView and
     * findRequiredViewAsType are used for every view.
     */
    @UiThread
    public ConfirmVisitBoothFragment_ViewBinding(final ConfirmVisitBoothFragment target,
            View source) {
        super(target, source);

        this.target = target;

        target.tvReferenceCode = ViewFinder.findRequiredViewAsType(source, R.id.tv_reference_code,
                "field 'tvReferenceCode'", DBSTextView.class);
        target.boothName = ViewFinder.findRequiredViewAsType(source, R.id.visit_booth_name,
                "field 'boothName'", DBSTextView.class);
        target.boothVisitDate = ViewFinder.findRequiredViewAsType(source, R.id.booth_date_time,
                "field 'boothVisitDate'", DBSTextView.class);
        target.boothAddressText = ViewFinder.findRequiredViewAsType(source, R.id.booth_address,
                "field 'boothAddressText'", DBSTextView.class);
        target.boothLocationText = ViewFinder.findRequiredViewAsType(source, R.id.address_text,
                "field 'boothLocationText'", DBSTextView.class);
        // btn_back is both a bound field and a click target, so it is found once and then cast to
        // ImageButton.
        View view =
                ViewFinder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClickCloseButton'");
        target.btnBack = ViewFinder.castView(view, R.id.btn_back, "field 'btnBack'", ImageButton.class);
        btnBackView = view;
        // DebouncedClickListener wraps each handler; btn_back and ll_exit_flow both call
        // onClickCloseButton.
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View p0) {
                target.onClickCloseButton();
            }
        });
        view =
                ViewFinder.findRequiredView(source, R.id.btn_cancel_schedule, "method 'onClickCancelButton'");
        cancelButtonView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View p0) {
                target.onClickCancelButton();
            }
        });
        view =
                ViewFinder.findRequiredView(source, R.id.ll_exit_flow, "method 'onClickCloseButton'");
        closeButtonView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View p0) {
                target.onClickCloseButton();
            }
        });
        view =
                ViewFinder.findRequiredView(source, R.id.tv_learn_more, "method 'onClickLearnMore'");
        learnMoreView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View p0) {
                target.onClickLearnMore();
            }
        });
    }

    /**
     * Clears fields and listeners so the views no longer reference the fragment, then lets the
     * base binding clear its own bindings.
     */
    @Override
    public void unbind() {
        final ConfirmVisitBoothFragment target = this.target;
        // A null target means unbind already ran; a second call throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReferenceCode = null;
        target.boothName = null;
        target.boothVisitDate = null;
        target.boothAddressText = null;
        target.boothLocationText = null;
        target.btnBack = null;

        btnBackView.setOnClickListener(null);
        btnBackView = null;
        cancelButtonView.setOnClickListener(null);
        cancelButtonView = null;
        closeButtonView.setOnClickListener(null);
        closeButtonView = null;
        learnMoreView.setOnClickListener(null);
        learnMoreView = null;

        // The base bindings are released last, after this class's own views.
        super.unbind();
    }
}
