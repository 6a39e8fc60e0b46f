/*
 * View contract extending LoginView for user creation. It takes the composite prospect-created
 * response and shows messages by string resource id or raw text.
 */
package com.lorsatix;

import androidx.annotation.StringRes;

import com.lorsatix.id.dbsdigibank.ui.onboarding.createuser.CreateProspectCompositeResponse;

public interface CreateUserView extends LoginView {

  void showProspectCreated(CreateProspectCompositeResponse response);

  void showErrorMessage(@StringRes int stringResId);

  void showWarningMessage(@StringRes int stringResId);

  void showMessage(String message);

  void showInfoMessage(@StringRes int stringResId);

}
