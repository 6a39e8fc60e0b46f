/*
 * Collects an e-KTP number, checks it through the presenter and, if it passes, opens the
 * picture-taking fragment with the trimmed number in a bundle. The @BindView fields are filled by
 * the matching ViewBinding class. A continue tap runs doContinueButtonAction, then isFormValid,
 * then validateInput, which asks presenter.getTitle for an error message. A null message means the
 * input is valid.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.KtpNumberView;
import com.lorsatix.ScreenPresenter;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class AOBeKtpNumberFragment extends AppBaseFragment<ScreenPresenter> implements KtpNumberView {
    @BindView(com.lorsatix.ut_landing_extn.R.id.edit_ektp_number)
    DBSTextInputLayout mEditEktp;
    @BindView(com.lorsatix.ut_landing_extn.R.id.text_face_info)
    DBSTextView text_face_info;



    /**
     * Nullable because the binding looks this view up as optional, so it stays null when the
     * layout does not contain it.
     */
    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview)
    @Nullable
    public DBSTextView title;

    @BindView(com.lorsatix.ut_landing_extn.R.id.header_text)
    @Nullable
    public DBSPageHeaderView header_text;

    @BindView(com.lorsatix.qris_extn.R.id.dbid_btn_lanjut)
    public DBSButton btn;

    public static AOBeKtpNumberFragment newInstance() {
        return new AOBeKtpNumberFragment();
    }


    /**
     * Clears any old error, then passes the trimmed text to the presenter, which returns either an
     * error message or null. For example, "  3201 " is checked as "3201". A non-null message is
     * shown on the field and the method returns false. Null clears the error and returns true.
     */
    private boolean validateInput(DBSTextInputLayout textInputLayout) {
        textInputLayout.setErrorEnabled(false);
        String errorMessage = presenter.getTitle(textInputLayout
                .getText()
                .toString()
                .trim()
        );
        if (errorMessage != null) {
            textInputLayout.setError(errorMessage);
            return false;
        } else {
            textInputLayout.setErrorEnabled(false);
            return true;
        }

    }

    private boolean isFormValid() {
        return validateInput(mEditEktp);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle bundle, @NonNull View view) {
        // The face-info text is hidden every time the UI is set up.
        text_face_info.setVisibility(View.GONE);
    }

    @Override
    public int layoutId() {
        return 2131558850;
    }

    @Override
    public void clear() {

    }

    @Override
    public void handleResponse(Object result) {

    }

    @OnClick(com.lorsatix.qris_extn.R.id.dbid_btn_lanjut)
    public void doContinueButtonAction() {
        if (isFormValid()) {
            Bundle bundle = new Bundle();
            // The value stored is the same trimmed string that was just validated, so surrounding
            // spaces never reach the next screen.
            bundle.putString("ektp_no", mEditEktp.getText().toString().trim());
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, AOBTakePictureFragment.newInstance(bundle), getFragmentManager(), true, false);
        }
    }

    @Override
    public String getPageType() {

        // Uses the "others" argument when it is present and otherwise falls back to "title". For
        // example, {title:"A"} gives "A" and {others:"B", title:"A"} gives "B". With no arguments
        // at all, the result is null.
        if (getArguments() != null) {
            final String type = getArguments().getString("others");
            return type == null ? getArguments().getString("title") : type;
        } else return null;

    }

}
