/*
 * Connects PayeeDetailsFragment's payee and remittance display fields to their views and attaches
 * two click handlers, then undoes both. The constructor calls the base binding first, stores the
 * fragment, and assigns each field through ViewFinder. Most ids come from the imported
 * ut_landing_extn R, and two come from cc_loc_extn. The btn_photo view is both a field and the
 * trigger for changePhoto. delete_payee has no field and only triggers deletePayee. unbind refuses
 * a second call, sets every assigned field to null, detaches both listeners, and only then runs
 * the base unbind.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.payees.modifypayee;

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

public class PayeeDetailsFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    /**
     * Non-null only while bound. unbind tests it to detect an earlier release.
     */
    private PayeeDetailsFragment fragment;
    /**
     * Both click views are kept only so unbind can remove their listeners. No fragment field holds
     * delete_payee.
     */
    private View changePhotoView;
    private View deletePayeeView;

    @UiThread
    public PayeeDetailsFragment_ViewBinding(final PayeeDetailsFragment fragment, View source) {
        super(fragment, source);

        this.fragment = fragment;

        // Each call passes the root view, an id, a text naming the field, and the expected class.
        // The text is a plain string, so a renamed field also needs its string changed to keep
        // them matching.
        fragment.toolBarTitle = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_title_textview, "field 'toolBarTitle'", DBSTextView.class);
        fragment.payeeName = ViewFinder.findRequiredViewAsType(source, R.id.payee_nonnickname_val1, "field 'payeeName'", DBSTextView.class);
        fragment.payeeFullName = ViewFinder.findRequiredViewAsType(source, R.id.payee_full_name_val1, "field 'payeeFullName'", DBSTextView.class);
        fragment.payeeNickname = ViewFinder.findRequiredViewAsType(source, R.id.payee_name_val, "field 'payeeNickname'", DBSTextView.class);
        fragment.payeeBankName = ViewFinder.findRequiredViewAsType(source, R.id.payee_banvation_val, "field 'payeeBankName'", DBSTextView.class);
        fragment.payeeAccNum = ViewFinder.findRequiredViewAsType(source, R.id.payee_acc_num_val, "field 'payeeAccNum'", DBSTextView.class);
        fragment.payeeCategory = ViewFinder.findRequiredViewAsType(source, R.id.payee_category_val, "field 'payeeCategory'", DBSTextView.class);
        fragment.payeeResident = ViewFinder.findRequiredViewAsType(source, R.id.payee_resident_val, "field 'payeeResident'", DBSTextView.class);
        fragment.payeeCitizen = ViewFinder.findRequiredViewAsType(source, R.id.payee_citizen_val, "field 'payeeCitizen'", DBSTextView.class);
        // These two ids come from com.lorsatix.cc_loc_extn.R, not from the R imported in this file, so
        // changing that import does not affect them.
        fragment.removeBillerTitle = ViewFinder.findRequiredViewAsType(source, com.lorsatix.cc_loc_extn.R.id.dbid_text_new, "field 'removeBillerTitle'", DBSTextView.class);
        fragment.removeBillerIcon = ViewFinder.findRequiredViewAsType(source, com.lorsatix.cc_loc_extn.R.id.dbid_img_icon, "field 'removeBillerIcon'", ImageView.class);
        fragment.profile_text = ViewFinder.findRequiredViewAsType(source, R.id.profile_text, "field 'profile_text'", DBSButton.class);
        // The view is looked up once and then cast separately, because the same instance serves as
        // the btn_photo field and as the changePhoto click target. The description names both
        // uses.
        View view = ViewFinder.findRequiredView(source, R.id.btn_photo, "field 'btn_photo' and method 'changePhoto'");
        fragment.btn_photo = ViewFinder.castView(view, R.id.btn_photo, "field 'btn_photo'", RoundedTextView.class);
        // Without this reference, unbind would have no handle for clearing the photo listener.
        changePhotoView = view;
        // The listener captures the final fragment parameter, not this.fragment. It would
        // therefore still call the fragment after unbind nulls the field, which is why unbind
        // removes it explicitly.
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View simulatedClickedView) {
                fragment.changePhoto();
            }
        });
        // The remaining lookups follow the same pattern. Each field name must match a field of
        // PayeeDetailsFragment, and the requested class must match the field's declared type.
        fragment.headerLayout = ViewFinder.findRequiredViewAsType(source, R.id.headerlayout, "field 'headerLayout'", LinearLayout.class);
        fragment.remitCountryLbl = ViewFinder.findRequiredViewAsType(source, R.id.payee_country_val, "field 'remitCountryLbl'", DBSTextView.class);
        fragment.remitSwiftCodeLbl = ViewFinder.findRequiredViewAsType(source, R.id.payee_swiftcode_val, "field 'remitSwiftCodeLbl'", DBSTextView.class);
        fragment.remitClearingCodeLbl = ViewFinder.findRequiredViewAsType(source, R.id.payee_clearingcode_val, "field 'remitClearingCodeLbl'", DBSTextView.class);
        fragment.remitBankLabel = ViewFinder.findRequiredViewAsType(source, R.id.payee_banvation_val_bank, "field 'remitBankLabel'", DBSTextView.class);
        fragment.remitAccNumLbl = ViewFinder.findRequiredViewAsType(source, R.id.payee_accountnum_val, "field 'remitAccNumLbl'", DBSTextView.class);
        fragment.remitFullNameLbl = ViewFinder.findRequiredViewAsType(source, R.id.payee_fullname_val_account, "field 'remitFullNameLbl'", DBSTextView.class);
        fragment.remitRelationLbl = ViewFinder.findRequiredViewAsType(source, R.id.payee_relationship_val, "field 'remitRelationLbl'", DBSTextView.class);
        fragment.remitResidenceLbl = ViewFinder.findRequiredViewAsType(source, R.id.payee_residence_value, "field 'remitResidenceLbl'", DBSTextView.class);
        fragment.remitBenecat = ViewFinder.findRequiredViewAsType(source, R.id.payee_beneficiaryval, "field 'remitBenecat'", DBSTextView.class);
        // The two residency and beneficiary-category labels come right before the row layouts that
        // group them.
        fragment.mTextresidencyStatus = ViewFinder.findRequiredViewAsType(source, R.id.text_residency_status, "field 'mTextresidencyStatus'", DBSTextView.class);
        fragment.mTextBeneCat = ViewFinder.findRequiredViewAsType(source, R.id.text_benecat, "field 'mTextBeneCat'", DBSTextView.class);
        fragment.secondRowLayout = ViewFinder.findRequiredViewAsType(source, R.id.second_rowlayout, "field 'secondRowLayout'", LinearLayout.class);
        fragment.thirdRowLayout = ViewFinder.findRequiredViewAsType(source, R.id.third_rowlayout, "field 'thirdRowLayout'", LinearLayout.class);
        fragment.ibanRowLayout = ViewFinder.findRequiredViewAsType(source, R.id.iban_rowlayout, "field 'ibanRowLayout'", LinearLayout.class);
        fragment.payeeIbanCode = ViewFinder.findRequiredViewAsType(source, R.id.payee_iban_val, "field 'payeeIbanCode'", DBSTextView.class);
        fragment.beneCatLayout = ViewFinder.findRequiredViewAsType(source, R.id.benecat_rowlayout, "field 'beneCatLayout'", LinearLayout.class);
        fragment.residencyLayout = ViewFinder.findRequiredViewAsType(source, R.id.residency_rowlayout, "field 'residencyLayout'", LinearLayout.class);
        fragment.payeeCategoryLayout = ViewFinder.findRequiredViewAsType(source, R.id.payee_category, "field 'payeeCategoryLayout'", LinearLayout.class);
        fragment.payeenicknameval1 = ViewFinder.findRequiredViewAsType(source, R.id.payee_nickname_val1, "field 'payeenicknameval1'", DBSTextView.class);
        fragment.nickNameLayout1 = ViewFinder.findRequiredViewAsType(source, R.id.payee_nickname, "field 'nickNameLayout1'", LinearLayout.class);
        // The same local variable is reused. The description mentions only the method because
        // delete_payee is bound to no field.
        view = ViewFinder.findRequiredView(source, R.id.delete_payee, "method 'deletePayee'");
        // Stored for the same reason as changePhotoView.
        deletePayeeView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View simulatedClickedView) {
                // This is the delete action's only link to the fragment, through the captured
                // parameter.
                fragment.deletePayee();
            }
        });
    }

    @Override
    public void unbind() {
        // The guard works as in the other bindings: with the stored fragment already null, a
        // repeated unbind throws IllegalStateException.
        PayeeDetailsFragment fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;

        // Every field assigned in the constructor is set to null here in the same order. A field
        // added above also needs a line here, or the fragment keeps a view after release.
        fragment.toolBarTitle = null;
        fragment.payeeName = null;
        fragment.payeeFullName = null;
        fragment.payeeNickname = null;
        fragment.payeeBankName = null;
        fragment.payeeAccNum = null;
        fragment.payeeCategory = null;
        fragment.payeeResident = null;
        fragment.payeeCitizen = null;
        fragment.removeBillerTitle = null;
        fragment.removeBillerIcon = null;
        fragment.profile_text = null;
        fragment.btn_photo = null;
        fragment.headerLayout = null;
        fragment.remitCountryLbl = null;
        fragment.remitSwiftCodeLbl = null;
        fragment.remitClearingCodeLbl = null;
        fragment.remitBankLabel = null;
        fragment.remitAccNumLbl = null;
        fragment.remitFullNameLbl = null;
        fragment.remitRelationLbl = null;
        fragment.remitResidenceLbl = null;
        fragment.remitBenecat = null;
        fragment.mTextresidencyStatus = null;
        fragment.mTextBeneCat = null;
        fragment.secondRowLayout = null;
        fragment.thirdRowLayout = null;
        fragment.ibanRowLayout = null;
        fragment.payeeIbanCode = null;
        fragment.beneCatLayout = null;
        fragment.residencyLayout = null;
        fragment.payeeCategoryLayout = null;
        fragment.payeenicknameval1 = null;
        fragment.nickNameLayout1 = null;

        // Removing the listeners drops the anonymous handlers that still reference the fragment.
        // This must happen before the stored views are nulled, because those are the only handles
        // on them here.
        changePhotoView.setOnClickListener(null);
        changePhotoView = null;
        deletePayeeView.setOnClickListener(null);
        deletePayeeView = null;

        // The base unbind runs last, after this class's state is cleared, which mirrors the
        // constructor where the base binding ran first.
        super.unbind();
    }
}
