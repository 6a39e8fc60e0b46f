/*
 * Binds the views of a remittance payee details screen onto fields of a RemittancePayeeDetails
 * fragment and wires two click handlers. The constructor first lets AppBaseFragment_ViewBinding
 * bind its own views. It then looks up each view by resource id inside source and assigns it to
 * the matching field on the target. It also attaches listeners that forward clicks on the photo
 * button and on the delete layout to changePhoto and deletePayee. The binding keeps the target and
 * both clickable views so that unbind can reverse every assignment, and a second unbind fails
 * instead of clearing twice.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.components.RoundedTextView;
import com.lorsatix.ViewFinder;
import com.lorsatix.ut_landing_extn.R;

public class RemittancePayeeDetails_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * Held only until unbind. A null value afterwards marks the binding as cleared, which is what
   * the guard in unbind checks.
   */
  private RemittancePayeeDetails target;

  /**
   * Kept so unbind can detach the click listener; it is the same view object that is assigned to
   * target.btn_photo.
   */
  private View photoButtonView;

  /**
   * The delete layout is bound only for its click method and has no field on the target, so this
   * is the only reference unbind has for removing its listener.
   */
  private View deletePayeeView;

  @UiThread
  public RemittancePayeeDetails_ViewBinding(final RemittancePayeeDetails target, View source) {
    // The base binding runs first, so any views it binds are set before this class assigns its own
    // fields.
    super(target, source);

    this.target = target;

    // Reused for the two clickable views, each of which needs a plain View for its listener and a
    // stored reference.
    View view;
    target.toolBarTitle = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_title_textview, "field 'toolBarTitle'", DBSTextView.class);
    target.payeeName = ViewFinder.findRequiredViewAsType(source, R.id.tv_payee_name, "field 'payeeName'", DBSTextView.class);
    target.payeeFullName = ViewFinder.findRequiredViewAsType(source, R.id.tv_payee_full_name, "field 'payeeFullName'", DBSTextView.class);
    target.payeeNickname = ViewFinder.findRequiredViewAsType(source, R.id.tv_payee_nickname, "field 'payeeNickname'", DBSTextView.class);
    target.payeeBankName = ViewFinder.findRequiredViewAsType(source, R.id.tv_payee_bank_name, "field 'payeeBankName'", DBSTextView.class);
    target.payeeAccNum = ViewFinder.findRequiredViewAsType(source, R.id.tv_payee_acc_num, "field 'payeeAccNum'", DBSTextView.class);
    target.payeeCategory = ViewFinder.findRequiredViewAsType(source, R.id.tv_payee_category, "field 'payeeCategory'", DBSTextView.class);
    target.payeeResident = ViewFinder.findRequiredViewAsType(source, R.id.tv_payee_resident, "field 'payeeResident'", DBSTextView.class);
    target.payeeCitizen = ViewFinder.findRequiredViewAsType(source, R.id.tv_payee_citizen, "field 'payeeCitizen'", DBSTextView.class);
    // This id and the next one come from the cc_loc_extn module's R class rather than the imported
    // one, so the inflated layout must contain views with those ids.
    target.removeBillerTitle = ViewFinder.findRequiredViewAsType(source, com.lorsatix.cc_loc_extn.R.id.dbid_text_new, "field 'removeBillerTitle'", DBSTextView.class);
    target.removeBillerIcon = ViewFinder.findRequiredViewAsType(source, com.lorsatix.cc_loc_extn.R.id.dbid_img_icon, "field 'removeBillerIcon'", ImageView.class);
    target.profile_text = ViewFinder.findRequiredViewAsType(source, R.id.profile_text, "field 'profile_text'", DBSButton.class);
    // Looked up as a plain View first because it serves both the btn_photo field and the
    // changePhoto click binding; the description string names both.
    view = ViewFinder.findRequiredView(source, R.id.btn_photo, "field 'btn_photo' and method 'changePhoto'");
    // castView narrows the same view object to RoundedTextView for the field, so no second lookup
    // by id is needed.
    target.btn_photo = ViewFinder.castView(view, R.id.btn_photo, "field 'btn_photo'", RoundedTextView.class);
    photoButtonView = view;
    // The anonymous listener captures the final target parameter, not this.target, so clearing
    // this.target alone would not stop it; unbind removes the listener for that reason.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.changePhoto();
      }
    });
    target.headerLayout = ViewFinder.findRequiredViewAsType(source, R.id.ll_first_row, "field 'headerLayout'", LinearLayout.class);
    target.remitCountryLbl = ViewFinder.findRequiredViewAsType(source, R.id.tv_payee_country, "field 'remitCountryLbl'", DBSTextView.class);
    target.remitSwiftCodeLbl = ViewFinder.findRequiredViewAsType(source, R.id.tv_payee_swift_code, "field 'remitSwiftCodeLbl'", DBSTextView.class);
    target.remitClearingCodeLbl = ViewFinder.findRequiredViewAsType(source, R.id.tv_payee_clearing_code, "field 'remitClearingCodeLbl'", DBSTextView.class);
    target.remitBankLabel = ViewFinder.findRequiredViewAsType(source, R.id.tv_payee_bank_lbl, "field 'remitBankLabel'", DBSTextView.class);
    target.remitAccNumLbl = ViewFinder.findRequiredViewAsType(source, R.id.tv_payee_acc_num_lbl, "field 'remitAccNumLbl'", DBSTextView.class);
    target.remitFullNameLbl = ViewFinder.findRequiredViewAsType(source, R.id.tv_payee_full_name_lbl, "field 'remitFullNameLbl'", DBSTextView.class);
    target.remitRelationLbl = ViewFinder.findRequiredViewAsType(source, R.id.tv_payee_relation_lbl, "field 'remitRelationLbl'", DBSTextView.class);
    target.remitResidenceLbl = ViewFinder.findRequiredViewAsType(source, R.id.tv_payee_residence_lbl, "field 'remitResidenceLbl'", DBSTextView.class);
    target.remitBenecat = ViewFinder.findRequiredViewAsType(source, R.id.tv_payee_benecat_lbl, "field 'remitBenecat'", DBSTextView.class);
    target.mTextresidencyStatus = ViewFinder.findRequiredViewAsType(source, R.id.tv_payee_residence, "field 'mTextresidencyStatus'", DBSTextView.class);
    target.mTextBeneCat = ViewFinder.findRequiredViewAsType(source, R.id.tv_payee_benecat, "field 'mTextBeneCat'", DBSTextView.class);
    target.secondRowLayout = ViewFinder.findRequiredViewAsType(source, R.id.ll_second_row, "field 'secondRowLayout'", LinearLayout.class);
    target.thirdRowLayout = ViewFinder.findRequiredViewAsType(source, R.id.ll_third_row, "field 'thirdRowLayout'", LinearLayout.class);
    target.ibanRowLayout = ViewFinder.findRequiredViewAsType(source, R.id.ll_iban_row, "field 'ibanRowLayout'", LinearLayout.class);
    target.payeeIbanCode = ViewFinder.findRequiredViewAsType(source, R.id.tv_payee_iban_code, "field 'payeeIbanCode'", DBSTextView.class);
    target.beneCatLayout = ViewFinder.findRequiredViewAsType(source, R.id.ll_ben_cat_layout, "field 'beneCatLayout'", LinearLayout.class);
    target.residencyLayout = ViewFinder.findRequiredViewAsType(source, R.id.ll_residence_layout, "field 'residencyLayout'", LinearLayout.class);
    target.payeeCategoryLayout = ViewFinder.findRequiredViewAsType(source, R.id.payee_category_layout, "field 'payeeCategoryLayout'", LinearLayout.class);
    target.payeenicknamelbl = ViewFinder.findRequiredViewAsType(source, R.id.tv_payee_nickname_single_lbl, "field 'payeenicknamelbl'", DBSTextView.class);
    target.payeenicknameval = ViewFinder.findRequiredViewAsType(source, R.id.tv_payee_nickname_single_val, "field 'payeenicknameval'", DBSTextView.class);
    target.nickNameLayout = ViewFinder.findRequiredViewAsType(source, R.id.layoutNickname_single, "field 'nickNameLayout'", LinearLayout.class);
    // Only the method is bound here; no field on the target receives this view.
    view = ViewFinder.findRequiredView(source, R.id.layoutDelete, "method 'deletePayee'");
    deletePayeeView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.deletePayee();
      }
    });
  }

  /**
   * Reverses the constructor: it clears the target reference, nulls every view field that was
   * assigned, detaches both click listeners, and lets the base binding clean up its own views
   * last.
   */
  @Override
  public void unbind() {
    // Copied into a local so the field can be nulled at once while the cleanup below still reaches
    // the fragment.
    RemittancePayeeDetails target = this.target;
    // Calling unbind a second time throws here, because the first call already set this.target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarTitle = null;
    target.payeeName = null;
    target.payeeFullName = null;
    target.payeeNickname = null;
    target.payeeBankName = null;
    target.payeeAccNum = null;
    target.payeeCategory = null;
    target.payeeResident = null;
    target.payeeCitizen = null;
    target.removeBillerTitle = null;
    target.removeBillerIcon = null;
    target.profile_text = null;
    target.btn_photo = null;
    target.headerLayout = null;
    target.remitCountryLbl = null;
    target.remitSwiftCodeLbl = null;
    target.remitClearingCodeLbl = null;
    target.remitBankLabel = null;
    target.remitAccNumLbl = null;
    target.remitFullNameLbl = null;
    target.remitRelationLbl = null;
    target.remitResidenceLbl = null;
    target.remitBenecat = null;
    target.mTextresidencyStatus = null;
    target.mTextBeneCat = null;
    target.secondRowLayout = null;
    target.thirdRowLayout = null;
    target.ibanRowLayout = null;
    target.payeeIbanCode = null;
    target.beneCatLayout = null;
    target.residencyLayout = null;
    target.payeeCategoryLayout = null;
    target.payeenicknamelbl = null;
    target.payeenicknameval = null;
    target.nickNameLayout = null;

    // Nulling the fields is not enough: each listener still holds the fragment through the
    // captured target, so a view that outlives the binding would otherwise keep calling
    // changePhoto or deletePayee.
    photoButtonView.setOnClickListener(null);
    photoButtonView = null;
    deletePayeeView.setOnClickListener(null);
    deletePayeeView = null;

    // Called last, mirroring the constructor, where super ran first.
    super.unbind();
  }
}
