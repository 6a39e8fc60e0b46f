/*
 * Binds the fragment's views by id into its package-visible fields and wires its click handlers.
 * The constructor looks up each required view and casts it. It then attaches a
 * DebouncedClickListener to the address field, the city field and the change button, which call
 * doAddressAction, selectCity and onViewClicked. Those three views are kept so unbind can detach
 * their listeners. Unbind then nulls every bound field and throws if it is called a second time.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.profile.updateaddress;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class UpdateAddressFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    /**
     * Becomes null after unbind and serves as the already-unbound check.
     */
    private UpdateAddressFragment fragment;

    /**
     * These three views are held only so unbind can remove their click listeners.
     */
    private View addressView;
    private View cityView;
    private View changeButtonView;

    @UiThread
    public UpdateAddressFragment_ViewBinding(final UpdateAddressFragment target, View source) {
        super(target, source);

        this.fragment = target;

        View view = ViewFinder.findRequiredView(source, R.id.mAddress, "field 'mAddress' and method 'doAddressAction'");
        target.mAddress = ViewFinder.castView(view, R.id.mAddress, "field 'mAddress'", DBSTextInputLayout.class);
        this.addressView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.doAddressAction();
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.mAddressCity, "field 'mAddressCity' and method 'selectCity'");
        target.mAddressCity = ViewFinder.castView(view, R.id.mAddressCity, "field 'mAddressCity'", DBSTextInputLayout.class);
        this.cityView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.selectCity();
            }
        });
        // Postal code and the info text have no click handler, so they are looked up and cast in a
        // single step.
        target.mAddressPostalCode = ViewFinder.findRequiredViewAsType(source, R.id.mAddressPostalCode, "field 'mAddressPostalCode'", DBSTextInputLayout.class);
        view = ViewFinder.findRequiredView(source, R.id.mAddressChangeButton, "field 'mAddressChangeButton' and method 'onViewClicked'");
        target.mAddressChangeButton = ViewFinder.castView(view, R.id.mAddressChangeButton, "field 'mAddressChangeButton'", DBSButton.class);
        this.changeButtonView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.onViewClicked();
            }
        });
        target.messageAddressIinfo = ViewFinder.findRequiredViewAsType(source, R.id.messageAddressIinfo, "field 'messageAddressIinfo'", DBSTextView.class);
    }

    @Override
    public void unbind() {
        UpdateAddressFragment target = fragment;
        // A second unbind finds fragment already null and fails here.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        fragment = null;

        target.mAddress = null;
        target.mAddressCity = null;
        target.mAddressPostalCode = null;
        target.mAddressChangeButton = null;
        target.messageAddressIinfo = null;

        // Clearing the listeners drops the anonymous classes that still reference the fragment.
        this.addressView.setOnClickListener(null);
        this.addressView = null;
        this.cityView.setOnClickListener(null);
        this.cityView = null;
        this.changeButtonView.setOnClickListener(null);
        this.changeButtonView = null;

        super.unbind();
    }
}
