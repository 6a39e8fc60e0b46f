/*
 * Binds the views of a ReviewEktpInfoFragment's layout into the fragment's fields and wires six of
 * them to its click handlers. The constructor runs the base binding first and then looks up each
 * view in source. For a clickable view, it casts the found view into the fragment field, keeps the
 * view in a private field here, and installs a DebouncedClickListener that calls the fragment
 * method. unbind reverses this: it clears the fragment's fields, detaches the six listeners
 * through the kept references, and then lets the base class clear its own bindings.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class ReviewEktpInfoFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * Set by the constructor and set to null by the first unbind; a null here is what makes a second
   * unbind throw.
   */
  private ReviewEktpInfoFragment target;

  /**
   * Keeps the religion view so unbind can remove its listener after the fragment field is cleared;
   * the five View fields below do the same for their views.
   */
  private View religionView;

  private View maritalStatusView;

  private View backButtonView;

  private View promoCodeView;

  private View confirmButtonView;

  private View genderView;

  @UiThread
  public ReviewEktpInfoFragment_ViewBinding(final ReviewEktpInfoFragment target, View source) {
    // Runs the base class binding before this class touches any fragment field.
    super(target, source);

    this.target = target;

    View view;
    target.pageHeaderUL = ViewFinder.findRequiredViewAsType(source, R.id.tv_personal_info_header_vf, "field 'pageHeaderUL'", DBSTextView.class);
    target.tvEktpNumber = ViewFinder.findViewAsType(source, R.id.tv_ic_number_vf, "field 'tvEktpNumber'", DBSTextInputLayout.class);
    target.tvPlaceOfBirth = ViewFinder.findViewAsType(source, R.id.tv_pod_vf, "field 'tvPlaceOfBirth'", DBSTextInputLayout.class);
    // The view is fetched once, then cast into the field and given the click listener, so the
    // field and the handler refer to the same view object.
    view = ViewFinder.findRequiredView(source, R.id.tv_religion_vf, "field 'tvReligion' and method 'onClickReligion'");
    target.tvReligion = ViewFinder.castView(view, R.id.tv_religion_vf, "field 'tvReligion'", DBSTextInputLayout.class);
    religionView = view;
    // The anonymous listener captures the constructor's target parameter and ignores clickedView;
    // each click it delivers calls the fragment handler with no arguments.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.onClickReligion();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.tv_marital_status_vf, "field 'tvMaritalStatus' and method 'onClickMaritalStatus'");
    target.tvMaritalStatus = ViewFinder.castView(view, R.id.tv_marital_status_vf, "field 'tvMaritalStatus'", DBSTextInputLayout.class);
    maritalStatusView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.onClickMaritalStatus();
      }
    });
    target.tvMothersMedianName = ViewFinder.findViewAsType(source, R.id.tv_mother_name_vf, "field 'tvMothersMedianName'", DBSTextInputLayout.class);
    target.tvProvince = ViewFinder.findViewAsType(source, R.id.tv_address_vf, "field 'tvProvince'", DBSTextInputLayout.class);
    view = ViewFinder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onBackClick'");
    target.btnBack = ViewFinder.castView(view, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    backButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.onBackClick();
      }
    });
    target.tvCity = ViewFinder.findViewAsType(source, R.id.tv_city_vf, "field 'tvCity'", DBSTextInputLayout.class);
    target.tvStreetAddress = ViewFinder.findViewAsType(source, R.id.tv_street_address_vf, "field 'tvStreetAddress'", DBSTextInputLayout.class);
    target.tvrtrw = ViewFinder.findViewAsType(source, R.id.tv_rt_rw_vf, "field 'tvrtrw'", DBSTextInputLayout.class);
    target.tvSubDistrict = ViewFinder.findViewAsType(source, R.id.tv_sub_district_vf, "field 'tvSubDistrict'", DBSTextInputLayout.class);
    target.tvDistrict = ViewFinder.findViewAsType(source, R.id.tv_district_vf, "field 'tvDistrict'", DBSTextInputLayout.class);
    target.tvPostalCode = ViewFinder.findViewAsType(source, R.id.tv_postal_code_vf, "field 'tvPostalCode'", DBSTextInputLayout.class);
    target.tvNationality = ViewFinder.findViewAsType(source, R.id.tv_nationality_vf, "field 'tvNationality'", DBSTextInputLayout.class);
    // The promo code row is bound as a DBSTextView whose clicks go to onPromoClicked; tvPromoCode,
    // bound further down, is a separate view.
    view = ViewFinder.findRequiredView(source, R.id.rl_promo_code_vf, "field 'mRlPromoCode' and method 'onPromoClicked'");
    target.mRlPromoCode = ViewFinder.castView(view, R.id.rl_promo_code_vf, "field 'mRlPromoCode'", DBSTextView.class);
    promoCodeView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.onPromoClicked();
      }
    });
    target.tvName = ViewFinder.findRequiredViewAsType(source, R.id.tv_name_vf, "field 'tvName'", DBSTextInputLayout.class);
    // This id comes from the com.lorsatix.qris_extn R class, unlike the other lookups, which use
    // digiprime_extn's R.
    view = ViewFinder.findRequiredView(source, com.lorsatix.qris_extn.R.id.dbid_btn_lanjut, "field 'confirmBtn' and method 'doContinueButtonAction'");
    // The cast uses the same qris_extn id as the lookup just above, so both refer to one view.
    target.confirmBtn = ViewFinder.castView(view, com.lorsatix.qris_extn.R.id.dbid_btn_lanjut, "field 'confirmBtn'", DBSButton.class);
    confirmButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.doContinueButtonAction();
      }
    });
    target.tvPromoCode = ViewFinder.findViewAsType(source, R.id.tv_promo_code_vf, "field 'tvPromoCode'", DBSTextView.class);
    view = ViewFinder.findRequiredView(source, R.id.tv_gender_vf, "field 'tvGender' and method 'onClickGender'");
    target.tvGender = ViewFinder.castView(view, R.id.tv_gender_vf, "field 'tvGender'", DBSTextInputLayout.class);
    genderView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.onClickGender();
      }
    });
    target.tvDob = ViewFinder.findViewAsType(source, R.id.tv_dob_vf, "field 'tvDob'", DBSTextInputLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the fragment reachable for the clearing below after this.target is set
    // to null.
    ReviewEktpInfoFragment target = this.target;
    // A second call reaches this throw because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageHeaderUL = null;
    target.tvEktpNumber = null;
    target.tvPlaceOfBirth = null;
    target.tvReligion = null;
    target.tvMaritalStatus = null;
    target.tvMothersMedianName = null;
    target.tvProvince = null;
    target.btnBack = null;
    target.tvCity = null;
    target.tvStreetAddress = null;
    target.tvrtrw = null;
    target.tvSubDistrict = null;
    target.tvDistrict = null;
    target.tvPostalCode = null;
    target.tvNationality = null;
    target.mRlPromoCode = null;
    target.tvName = null;
    target.confirmBtn = null;
    target.tvPromoCode = null;
    target.tvGender = null;
    target.tvDob = null;

    // Listeners are removed through the views kept by this class, not through the fragment fields
    // that were just nulled.
    religionView.setOnClickListener(null);
    religionView = null;
    maritalStatusView.setOnClickListener(null);
    maritalStatusView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    promoCodeView.setOnClickListener(null);
    promoCodeView = null;
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
    genderView.setOnClickListener(null);
    genderView = null;

    // The base class unbinds last, after this class has cleared everything it set.
    super.unbind();
  }
}
