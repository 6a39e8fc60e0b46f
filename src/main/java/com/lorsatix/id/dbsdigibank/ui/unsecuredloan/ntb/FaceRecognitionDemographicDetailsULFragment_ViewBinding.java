/*
 * Connects the fragment's layout to its fields and handlers: it finds required views, assigns the
 * fragment's view fields, and attaches debounced click listeners and focus listeners that call the
 * fragment's methods. The province, city and place-of-birth views each get a click action and a
 * shared focus handler, and the next button gets only a click action. References to the listened
 * views are kept so unbind can detach every listener and clear the fields. Binding happens once in
 * the constructor, and unbind may run only once.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.ntb;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;

public class FaceRecognitionDemographicDetailsULFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    private FaceRecognitionDemographicDetailsULFragment target;

    /**
     * Kept only so unbind can remove the listeners attached to these views.
     */
    private View provinceView;

    private View cityView;

    private View placeOfBirthView;

    private View nextButtonView;

    @UiThread
    public FaceRecognitionDemographicDetailsULFragment_ViewBinding(final FaceRecognitionDemographicDetailsULFragment target, View source) {
        // The base binding runs first, then this class binds its own views.
        super(target, source);

        this.target = target;

        View view;
        target.btn_back = ViewFinder.findRequiredViewAsType(source, R.id.btn_back, "field 'btn_back'", ImageView.class);
        // The description string is used in the error if the view is missing. The view is then
        // cast to DBSTextInputLayout before being assigned to the field.
        view = ViewFinder.findRequiredView(source, R.id.mProvince, "field 'mProvince', method 'doProvinceSelection', and method 'doFocusChangeAction'");
        target.mProvince = ViewFinder.castView(view, R.id.mProvince, "field 'mProvince'", DBSTextInputLayout.class);
        this.provinceView = view;
        // The debounced listener calls doProvinceSelection, so rapid repeated taps are filtered.
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.doProvinceSelection();
            }
        });
        // All three input views share doFocusChangeAction, which validates the field on focus
        // loss.
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.doFocusChangeAction(v, hasFocus);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.mCity, "field 'mCity', method 'doCitySelection', and method 'doFocusChangeAction'");
        target.mCity = ViewFinder.castView(view, R.id.mCity, "field 'mCity'", DBSTextInputLayout.class);
        this.cityView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.doCitySelection();
            }
        });
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.doFocusChangeAction(v, hasFocus);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.mPlaceOfBirth, "field 'mPlaceOfBirth', method 'doBirthPlaceSelection', and method 'doFocusChangeAction'");
        target.mPlaceOfBirth = ViewFinder.castView(view, R.id.mPlaceOfBirth, "field 'mPlaceOfBirth'", DBSTextInputLayout.class);
        this.placeOfBirthView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.doBirthPlaceSelection();
            }
        });
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.doFocusChangeAction(v, hasFocus);
            }
        });
        // The next button has no fragment field. It is found only to wire onClickContinue.
        view = ViewFinder.findRequiredView(source, R.id.btn_next, "method 'onClickContinue'");
        this.nextButtonView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.onClickContinue();
            }
        });
    }

    @Override
    public void unbind() {
        FaceRecognitionDemographicDetailsULFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing target first makes a second unbind throw IllegalStateException above.
        this.target = null;

        target.btn_back = null;
        target.mProvince = null;
        target.mCity = null;
        target.mPlaceOfBirth = null;
        // Listeners are detached before the references are dropped, so the views no longer call
        // into the fragment.
        this.provinceView.setOnClickListener(null);
        this.provinceView.setOnFocusChangeListener(null);
        this.provinceView = null;
        this.cityView.setOnClickListener(null);
        this.cityView.setOnFocusChangeListener(null);
        this.cityView = null;
        this.placeOfBirthView.setOnClickListener(null);
        this.placeOfBirthView.setOnFocusChangeListener(null);
        this.placeOfBirthView = null;
        this.nextButtonView.setOnClickListener(null);
        this.nextButtonView = null;

        // The base class releases its own bindings last.
        super.unbind();
    }
}
