/*
 * Static setters that store presenters into the fields of a FatcaDialogFragment; the class keeps
 * no state of its own, and each method writes one field of the instance it is given. Every field
 * has two setters that make the same assignment, one named after the field and one after the
 * presenter type, so callers may use either. The FATCA entry point has no field of its own and
 * writes the loan presenter field, so whichever of injectFatcaPresenter or injectLoanPresenter
 * runs last decides that field's value.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails;

import com.lorsatix.CardActivationPresenter;
import com.lorsatix.MembersInjector;
import com.lorsatix.OpenCcClAcctPresenter;
import com.lorsatix.LoanSubmissionPresenter;
import com.lorsatix.ProspectProfilePresenter;
import com.lorsatix.UnsecuredLoanPresenter;

public final class FatcaDialogFragment_MembersInjector implements MembersInjector<FatcaDialogFragment> {

  public static void injectVerificationPresenter(final FatcaDialogFragment instance, final CardActivationPresenter localCardActivationPresenter) {
    instance.verificationPresenter = localCardActivationPresenter;
  }

  public static void injectLoanFlowPresenter(final FatcaDialogFragment instance, final UnsecuredLoanPresenter localUnsecuredLoanPresenter) {
    instance.loanFlowPresenter = localUnsecuredLoanPresenter;
  }

  public static void injectOccupationLookup(final FatcaDialogFragment instance, final ProspectProfilePresenter localProspectProfilePresenter) {
    instance.occupationLookup = localProspectProfilePresenter;
  }

  public static void injectOpenAccountPresenter(final FatcaDialogFragment instance, final OpenCcClAcctPresenter localOpenCcClAcctPresenter) {
    instance.openAccountPresenter = localOpenCcClAcctPresenter;
  }

  public static void injectLoanPresenter(final FatcaDialogFragment instance, final LoanSubmissionPresenter localLoanSubmissionPresenter) {
    instance.loanPresenter = localLoanSubmissionPresenter;
  }

  /**
   * The FATCA presenter the component builds is the fragment's loan submission presenter.
   */
  public static void injectFatcaPresenter(final FatcaDialogFragment instance, final LoanSubmissionPresenter fatcaPresenter) {
    // Delegates instead of assigning, so any change to how the loan presenter is stored applies to
    // both entry points.
    injectLoanPresenter(instance, fatcaPresenter);
  }

  /**
   * Same assignment as injectOpenAccountPresenter; when both are called, the field keeps the later
   * argument.
   */
  public static void injectOpenCcClAcctPresenter(FatcaDialogFragment instance, OpenCcClAcctPresenter openAccountPresenter) {
    instance.openAccountPresenter = openAccountPresenter;
  }

  public static void injectCardActivationPresenter(FatcaDialogFragment instance, CardActivationPresenter verificationPresenter) {
    instance.verificationPresenter = verificationPresenter;
  }

  public static void injectProspectProfilePresenter(FatcaDialogFragment instance, ProspectProfilePresenter occupationLookup) {
    instance.occupationLookup = occupationLookup;
  }

  public static void injectUnsecuredLoanPresenter(FatcaDialogFragment instance, UnsecuredLoanPresenter loanFlowPresenter) {
    instance.loanFlowPresenter = loanFlowPresenter;
  }
}
