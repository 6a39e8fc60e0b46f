/*
 * Confirmation fragment that supplies only its layout and two bound text views for a recipient
 * label and value; setUpFragmentUI does nothing and showError ignores its text.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.lorsatix.BankCodeView;
import com.lorsatix.ut_landing_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittenceView;

public class RemittancePMConfirmTemplate extends AppBaseFragment<RemittenceView> implements
        BankCodeView {

  /**
   * Both views are set by RemittancePMConfirmTemplate_ViewBinding; nothing in this class writes to
   * them.
   */
  @BindView(com.lorsatix.ut_landing_extn.R.id.re_confirm_reciepient_lable)
  DBSTextView reViewReciepientLable;
  @BindView(R.id.re_confirm_reciepient_value)
  DBSTextView reViewReciepientValue;


  @Override
  public void showError(String text) {

  }


  @Override
  public int layoutId() {
    return R.layout.remittance_recipient_verify_confirmation_pm_template;
  }

  /**
   * The inflated layout is shown as it is, with no data loaded here.
   */
  @Override
  public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {
  }

}
