/*
 * Binds the company-details fragment's views to its fields and handlers, then undoes that binding
 * in unbind. The constructor looks up each required view in source by id and casts most of them
 * into fields on target. It also keeps a separate reference to every view that receives a
 * listener. Nine input views send focus changes to one shared doFocusChangeAction, and six of them
 * also send clicks to their own action method. One button with no field sends clicks to
 * doLanjutButtonAction. unbind may run only once after the constructor, and a second call throws.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.qris_extn.R;

public class CompanyDetailsFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * Holds the fragment whose fields are filled in; unbind sets it to null, and a null value marks
   * the binding as already cleared.
   */
  private CompanyDetailsFragment target;

  /**
   * These view references exist only so unbind can detach the listeners added here. The target's
   * own fields are nulled first, and the button behind viewLanjut has no field on target at all.
   */
  private View viewMotherMaidenName;

  private View viewAddress;

  private View viewCity;

  private View viewCode;

  private View viewIndustry;

  private View viewPosition;

  private View viewOccupation;

  private View viewIncome;

  private View viewName;

  private View viewLanjut;

  /**
   * Must run on the UI thread, as the annotation states. super(target, source) runs first, so the
   * base class binds its own views before this class binds any.
   */
  @UiThread
  public CompanyDetailsFragment_ViewBinding(CompanyDetailsFragment target, View source) {
    super(target, source);

    this.target = target;

    // view is reused for every lookup that also gets a listener; each result is copied into its
    // own view field before the next lookup overwrites it.
    View view;
    // The string names the field and handler methods this lookup serves and goes to ViewFinder
    // together with the id.
    view = ViewFinder.findRequiredView(source, 2131363016, "field 'mEditTextName' and method 'doFocusChangeAction'");
    // castView gets the same id as the lookup plus the expected input-layout class, and the result
    // is stored in the fragment's field.
    target.mEditTextName = ViewFinder.castView(view, 2131363016, "field 'mEditTextName'", DBSTextInputLayout.class);
    viewName = view;
    // The view and the flag are passed on unchanged. All nine inputs share doFocusChangeAction, so
    // it can tell them apart only by v.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.doFocusChangeAction(v, hasFocus);
      }
    });
    view = ViewFinder.findRequiredView(source, 2131362989, "field 'mEditTextAddress', method 'doEditAddressAction', and method 'doFocusChangeAction'");
    target.mEditTextAddress = ViewFinder.castView(view, 2131362989, "field 'mEditTextAddress'", DBSTextInputLayout.class);
    viewAddress = view;
    // Address gets both a click listener and a focus listener; both stay attached until unbind
    // removes them through viewAddress.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.doEditAddressAction();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.doFocusChangeAction(v, hasFocus);
      }
    });
    // City follows the same pattern as address: doEditCityAction on click and the shared focus
    // handler.
    view = ViewFinder.findRequiredView(source, 2131362995, "field 'mEditTextCity', method 'doEditCityAction', and method 'doFocusChangeAction'");
    target.mEditTextCity = ViewFinder.castView(view, 2131362995, "field 'mEditTextCity'", DBSTextInputLayout.class);
    viewCity = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.doEditCityAction();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.doFocusChangeAction(v, hasFocus);
      }
    });
    // Code, like name, gets only a focus listener, so unbind detaches only that listener from
    // viewCode.
    view = ViewFinder.findRequiredView(source, 2131362996, "field 'mEditTextCode' and method 'doFocusChangeAction'");
    target.mEditTextCode = ViewFinder.castView(view, 2131362996, "field 'mEditTextCode'", DBSTextInputLayout.class);
    viewCode = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.doFocusChangeAction(v, hasFocus);
      }
    });
    // Industry, position, occupation and income below each repeat the address pattern with their
    // own click action.
    view = ViewFinder.findRequiredView(source, 2131363011, "field 'mEditTextIndustry', method 'doEditIndustryAction', and method 'doFocusChangeAction'");
    target.mEditTextIndustry = ViewFinder.castView(view, 2131363011, "field 'mEditTextIndustry'", DBSTextInputLayout.class);
    viewIndustry = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.doEditIndustryAction();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.doFocusChangeAction(v, hasFocus);
      }
    });
    view = ViewFinder.findRequiredView(source, 2131363025, "field 'mEditTextPosition', method 'doEditPositionAction', and method 'doFocusChangeAction'");
    target.mEditTextPosition = ViewFinder.castView(view, 2131363025, "field 'mEditTextPosition'", DBSTextInputLayout.class);
    viewPosition = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.doEditPositionAction();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.doFocusChangeAction(v, hasFocus);
      }
    });
    view = ViewFinder.findRequiredView(source, 2131363020, "field 'mEditTextOccupation', method 'doEditOccupationAction', and method 'doFocusChangeAction'");
    target.mEditTextOccupation = ViewFinder.castView(view, 2131363020, "field 'mEditTextOccupation'", DBSTextInputLayout.class);
    viewOccupation = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.doEditOccupationAction();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.doFocusChangeAction(v, hasFocus);
      }
    });
    view = ViewFinder.findRequiredView(source, 2131363010, "field 'mEditTextIncome', method 'doEditIncomeAction', and method 'doFocusChangeAction'");
    target.mEditTextIncome = ViewFinder.castView(view, 2131363010, "field 'mEditTextIncome'", DBSTextInputLayout.class);
    viewIncome = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.doEditIncomeAction();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.doFocusChangeAction(v, hasFocus);
      }
    });
    // These views get no listeners, so findRequiredViewAsType binds them straight into target
    // fields and no view reference is kept.
    target.mTextViewAdditionalInfo = ViewFinder.findRequiredViewAsType(source, 2131361939, "field 'mTextViewAdditionalInfo'", DBSTextView.class);
    target.mTextViewCompanyDetails = ViewFinder.findRequiredViewAsType(source, 2131362763, "field 'mTextViewCompanyDetails'", DBSTextView.class);
    // Mother's maiden name is looked up after the two text views but is handled like name and
    // code, with a focus listener only.
    view = ViewFinder.findRequiredView(source, 2131363015, "field 'mEditTextMotherMaidenName' and method 'doFocusChangeAction'");
    target.mEditTextMotherMaidenName = ViewFinder.castView(view, 2131363015, "field 'mEditTextMotherMaidenName'", DBSTextInputLayout.class);
    viewMotherMaidenName = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.doFocusChangeAction(v, hasFocus);
      }
    });
    // The footnote, page header and scroll view are plain field bindings with no handlers.
    target.mTextViewMMNfootNote = ViewFinder.findRequiredViewAsType(source, 2131367412, "field 'mTextViewMMNfootNote'", DBSTextView.class);
    target.mPageHeaderView = ViewFinder.findRequiredViewAsType(source, 2131365388, "field 'mPageHeaderView'", DBSPageHeaderView.class);
    // The id here comes from R.id rather than a numeric literal; the lookup works the same way.
    target.mScrollView = ViewFinder.findRequiredViewAsType(source, R.id.dbid_scroll, "field 'mScrollView'", ScrollView.class);
    // The button is found without any field on target, so viewLanjut is the only handle unbind can
    // use to remove its click listener.
    view = ViewFinder.findRequiredView(source, R.id.dbid_btn_lanjut, "method 'doLanjutButtonAction'");
    viewLanjut = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.doLanjutButtonAction();
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call, because the first call nulls target. The
   * target's fields are cleared first, then listeners are removed through the kept views, and
   * super.unbind runs last.
   */
  @Override
  public void unbind() {
    CompanyDetailsFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before anything else, so any later unbind call fails the check above.
    this.target = null;
    // Nulling the fields leaves the fragment with no references to the unbound views.
    target.mEditTextName = null;
    target.mEditTextAddress = null;
    target.mEditTextCity = null;
    target.mEditTextCode = null;
    target.mEditTextIndustry = null;
    target.mEditTextPosition = null;
    target.mEditTextOccupation = null;
    target.mEditTextIncome = null;
    target.mTextViewAdditionalInfo = null;
    target.mTextViewCompanyDetails = null;
    target.mEditTextMotherMaidenName = null;
    target.mTextViewMMNfootNote = null;
    target.mPageHeaderView = null;
    target.mScrollView = null;

    // Each view loses exactly the listeners the constructor added to it: focus only for name, code
    // and mother's maiden name, click only for the button, and both for the other six.
    viewName.setOnFocusChangeListener(null);
    viewName = null;
    viewAddress.setOnClickListener(null);
    viewAddress.setOnFocusChangeListener(null);
    viewAddress = null;
    viewCity.setOnClickListener(null);
    viewCity.setOnFocusChangeListener(null);
    viewCity = null;
    viewCode.setOnFocusChangeListener(null);
    viewCode = null;
    viewIndustry.setOnClickListener(null);
    viewIndustry.setOnFocusChangeListener(null);
    viewIndustry = null;
    viewPosition.setOnClickListener(null);
    viewPosition.setOnFocusChangeListener(null);
    viewPosition = null;
    viewOccupation.setOnClickListener(null);
    viewOccupation.setOnFocusChangeListener(null);
    viewOccupation = null;
    viewIncome.setOnClickListener(null);
    viewIncome.setOnFocusChangeListener(null);
    viewIncome = null;
    viewMotherMaidenName.setOnFocusChangeListener(null);
    viewMotherMaidenName = null;
    viewLanjut.setOnClickListener(null);
    viewLanjut = null;

    // The base class releases its bindings only after this class has finished.
    super.unbind();
  }
}
