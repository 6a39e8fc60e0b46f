/*
 * Binds the list, status text, web view, list layout and header image of IntroductionFragment to
 * its fields. It also wires debounced click handlers: the submit button goes to onClickSubmit and
 * the back button goes to goBack. The back button's id comes from the same resource class that the
 * fragment's @OnClick uses. The constructor has to run before setUpFragmentUI reads these fields.
 * unbind clears the fields, removes both listeners, and throws if it is called a second time.
 */
package com.lorsatix.id.dbsdigibank.ui.authentication.prelogin;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.fd_create_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.fd_create.view.DBSCustomWebview;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

/**
 * View binding for {@link IntroductionFragment}
 */
public class IntroductionFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    /**
     * Non-null until unbind; null marks that the bindings are cleared.
     */
    private IntroductionFragment target;

    /**
     * Kept so unbind can detach the submit listener.
     */
    private View viewSubmit;

    private View viewGoBack;

    @UiThread
    public IntroductionFragment_ViewBinding(final IntroductionFragment target, View source) {
        super(target, source);
        this.target = target;

        View view;
        target.mRvLoan = ViewFinder.findRequiredViewAsType(source, R.id.rv_loan, "field 'mRvLoan'", RecyclerView.class);
        target.txtStatus = ViewFinder.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", DBSTextView.class);
        target.webViewIntro = ViewFinder.findRequiredViewAsType(source, R.id.webViewIntro, "field 'webViewIntro'", DBSCustomWebview.class);
        target.ntbLayout = ViewFinder.findRequiredViewAsType(source, R.id.ntb_layout, "field 'ntbLayout'", LinearLayout.class);
        target.imgHeader = ViewFinder.findRequiredViewAsType(source, R.id.imgHeader, "field 'imgHeader'", ImageView.class);
        // The submit view is only wired for clicks and is not stored in a fragment field.
        view = ViewFinder.findRequiredView(source, R.id.btn_submit, "method 'onClickSubmit'");
        viewSubmit = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.onClickSubmit();
            }
        });
        // This id comes from a different resource class than the other views here, matching
        // goBack's @OnClick.
        view = ViewFinder.findRequiredView(source, com.lorsatix.digiprime_extn.R.id.btn_back, "method 'goBack'");
        viewGoBack = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.goBack();
            }
        });
    }

    @Override
    public void unbind() {
        IntroductionFragment target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvLoan = null;
        target.txtStatus = null;
        target.webViewIntro = null;
        target.ntbLayout = null;
        target.imgHeader = null;

        // Detaching the listeners drops the anonymous classes' references to the fragment before
        // the base class unbinds.
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        viewGoBack.setOnClickListener(null);
        viewGoBack = null;

        super.unbind();
    }
}
