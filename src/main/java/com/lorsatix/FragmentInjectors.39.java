package com.lorsatix;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.NoPrimaryAccountFragment;
import com.lorsatix.id.dbsdigibank.ui.authentication.prelogin.PreLoginFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.trackdebitcard.TrackDebitCardFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.DealsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.DigibankSavingsAccountLandingScreenFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.DigibankSavingsAccountRegistrationLandingScreenFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.DigistoreBillersFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.DigistoreFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.RecentTopTransactionsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.billpayment.BillPaymentDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.billpayment.BillPaymentFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.ConfirmMobileTopUpFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.MobileTopUpSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.RechargeInputDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.SelectBillerForRechargeFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.casaestatemements.CasaCurrentYearDataFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.casaestatemements.CasaEstatementFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.casaestatemements.CasaRecentYearDataFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.certificatedeposit.CertificateFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.choosedeposits.SetUpFixedDepositsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.createdeposits.CheckYourPlanFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.createdeposits.PickInvestmentOptionFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.createdeposits.SaveMoneyFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.depositready.YourDepositReadyFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.planforgoal.PlanForGoalFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.terminatedeposits.TerminateFDCompletedFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.terminatedeposits.TerminateFDConfirmFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.viewdeposits.FDDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.viewdeposits.FDTransactionHistoryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.viewdeposits.SelectFCAccountFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.addpayee.AddNewPayeeFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.PayeesAndBillersFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers.BillerDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers.BillerTransactionHistoryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers.BillersTabFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers.addbiller.BillerCompanyFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers.addbiller.BillerTypeFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers.addbiller.NewBillerDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.cashline.DisbursementTabFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.cashline.DisbursementTransHistoryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.payees.PayeesTabFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.payees.modifypayee.PayeeHistoryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.help.DisputeTransactionConfirmationFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.help.DisputeTransactionFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.help.DisputeTransactionReasonFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.alterpassword.ChangePasswordFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.BondTermSheetFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.futurefundtransfer.DeleteRuccringFundtransferFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.futurefundtransfer.EditFutureTransferAmountFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.futurefundtransfer.EditFutureTransferDateFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.futurefundtransfer.ViewReccuringTransactionDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.futurefundtransfer.ViewReccuringTransactionFragment;
import com.lorsatix.id.dbsdigibank.ui.registration.AccountSelectionFragment;
import com.lorsatix.id.dbsdigibank.ui.registration.RegisterChangeAddressFragment;
import com.lorsatix.id.dbsdigibank.ui.registration.RegistrationCardReplacementFragment;
import com.lorsatix.id.dbsdigibank.ui.registration.RegistrationConfirmEmailFragment;
import com.lorsatix.id.dbsdigibank.ui.registration.RegistrationSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.registration.TermsAndConditionFragment;
import dagger.internal.Preconditions;

/**
 * Holder for one factory per fragment type. Each factory binds a fragment instance to the
 * activity-level subcomponent it was built with. The outer class is final and only nests static
 * classes, so it carries no state of its own.
 */
public final class FragmentInjectors {

  /**
   * Builds a PayeeHistoryFragment subcomponent. The class is static, so the only outer state it
   * reaches is the activity subcomponent passed to its constructor, not any FragmentInjectors
   * instance.
   */
  private static final class PayeeHistoryFragmentSubcomponentFactory implements PayeeHistoryFragmentSubcomponent.Factory {
    /**
     * Final and set once, so every subcomponent this factory creates hangs off the same activity
     * subcomponent for the factory's whole lifetime.
     */
    private final ActivitySubcomponentImpl activitySubcomponent;

    /**
     * Each call constructs a new subcomponent and nothing is cached. Two fragments never share
     * one, and creating again for the same fragment yields a fresh graph.
     */
    @Override
    public PayeeHistoryFragmentSubcomponent create(PayeeHistoryFragment fragment) {
      // The fragment goes through this check before any subcomponent exists. The return value is
      // discarded, so the call matters only for what it does on null input. Keep it ahead of the
      // constructor so a null fragment is dealt with here rather than inside the new subcomponent.
      Preconditions.checkNotNull(fragment);
      // The parent reference is passed as is, not copied, so state held by the activity
      // subcomponent is what the fragment's graph sees.
      return new PayeeHistoryFragmentSubcomponentImpl(activitySubcomponent, fragment);
    }

    /**
     * Private, but a private constructor of a nested class is still reachable from code anywhere
     * in FragmentInjectors. So instances come only from within this file. The argument is stored
     * without a check.
     */
    private PayeeHistoryFragmentSubcomponentFactory(ActivitySubcomponentImpl activitySubcomponent) {
      this.activitySubcomponent = activitySubcomponent;
    }
  }

  /**
   * Builds a ChangePasswordFragment subcomponent tied to one activity subcomponent. It follows the
   * same create-per-call rule as the other factories here.
   */
  private static final class ChangePasswordFragmentSubcomponentFactory implements ChangePasswordFragmentSubcomponent.Factory {
    private final ActivitySubcomponentImpl activitySubcomponent;

    @Override
    public ChangePasswordFragmentSubcomponent create(ChangePasswordFragment fragment) {
      // Checked before construction, as in every factory here, so the order stays the same across
      // all fragment types.
      Preconditions.checkNotNull(fragment);
      return new ChangePasswordFragmentSubcomponentImpl(activitySubcomponent, fragment);
    }

    /**
     * Reachable only from within FragmentInjectors.
     */
    private ChangePasswordFragmentSubcomponentFactory(ActivitySubcomponentImpl activitySubcomponent) {
      this.activitySubcomponent = activitySubcomponent;
    }
  }

  /**
   * Builds a NoPrimaryAccountFragment subcomponent. Each create call returns a distinct instance
   * sharing this factory's parent.
   */
  private static final class NoPrimaryAccountFragmentSubcomponentFactory implements NoPrimaryAccountFragmentSubcomponent.Factory {
    private final ActivitySubcomponentImpl activitySubcomponent;

    @Override
    public NoPrimaryAccountFragmentSubcomponent create(NoPrimaryAccountFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NoPrimaryAccountFragmentSubcomponentImpl(activitySubcomponent, fragment);
    }

    private NoPrimaryAccountFragmentSubcomponentFactory(ActivitySubcomponentImpl activitySubcomponent) {
      this.activitySubcomponent = activitySubcomponent;
    }
  }

  /**
   * Builds a SelectBillerForRechargeFragment subcomponent. It is one of four factories here for
   * the fragments imported from the recharge package.
   */
  private static final class SelectBillerForRechargeFragmentSubcomponentFactory implements SelectBillerForRechargeFragmentSubcomponent.Factory {
    private final ActivitySubcomponentImpl activitySubcomponent;

    @Override
    public SelectBillerForRechargeFragmentSubcomponent create(SelectBillerForRechargeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SelectBillerForRechargeFragmentSubcomponentImpl(activitySubcomponent, fragment);
    }

    private SelectBillerForRechargeFragmentSubcomponentFactory(ActivitySubcomponentImpl activitySubcomponent) {
      this.activitySubcomponent = activitySubcomponent;
    }
  }

  /**
   * Builds a RechargeInputDetailsFragment subcomponent over the same shared parent.
   */
  private static final class RechargeInputDetailsFragmentSubcomponentFactory implements RechargeInputDetailsFragmentSubcomponent.Factory {
    private final ActivitySubcomponentImpl activitySubcomponent;

    @Override
    public RechargeInputDetailsFragmentSubcomponent create(RechargeInputDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RechargeInputDetailsFragmentSubcomponentImpl(activitySubcomponent, fragment);
    }

    private RechargeInputDetailsFragmentSubcomponentFactory(ActivitySubcomponentImpl activitySubcomponent) {
      this.activitySubcomponent = activitySubcomponent;
    }
  }

  /**
   * Builds a MobileTopUpSuccessFragment subcomponent. A fresh instance is made on every call.
   */
  private static final class MobileTopUpSuccessFragmentSubcomponentFactory implements MobileTopUpSuccessFragmentSubcomponent.Factory {
    private final ActivitySubcomponentImpl activitySubcomponent;

    @Override
    public MobileTopUpSuccessFragmentSubcomponent create(MobileTopUpSuccessFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MobileTopUpSuccessFragmentSubcomponentImpl(activitySubcomponent, fragment);
    }

    private MobileTopUpSuccessFragmentSubcomponentFactory(ActivitySubcomponentImpl activitySubcomponent) {
      this.activitySubcomponent = activitySubcomponent;
    }
  }

  /**
   * Builds a ConfirmMobileTopUpFragment subcomponent.
   */
  private static final class ConfirmMobileTopUpFragmentSubcomponentFactory implements ConfirmMobileTopUpFragmentSubcomponent.Factory {
    private final ActivitySubcomponentImpl activitySubcomponent;

    @Override
    public ConfirmMobileTopUpFragmentSubcomponent create(ConfirmMobileTopUpFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ConfirmMobileTopUpFragmentSubcomponentImpl(activitySubcomponent, fragment);
    }

    private ConfirmMobileTopUpFragmentSubcomponentFactory(ActivitySubcomponentImpl activitySubcomponent) {
      this.activitySubcomponent = activitySubcomponent;
    }
  }

  /**
   * Builds a TerminateFDConfirmFragment subcomponent. It shares its activity parent with the
   * completed-step factory below whenever both are constructed with the same argument.
   */
  private static final class TerminateFDConfirmFragmentSubcomponentFactory implements TerminateFDConfirmFragmentSubcomponent.Factory {
    private final ActivitySubcomponentImpl activitySubcomponent;

    @Override
    public TerminateFDConfirmFragmentSubcomponent create(TerminateFDConfirmFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TerminateFDConfirmFragmentSubcomponentImpl(activitySubcomponent, fragment);
    }

    private TerminateFDConfirmFragmentSubcomponentFactory(ActivitySubcomponentImpl activitySubcomponent) {
      this.activitySubcomponent = activitySubcomponent;
    }
  }

  /**
   * Builds a TerminateFDCompletedFragment subcomponent.
   */
  private static final class TerminateFDCompletedFragmentSubcomponentFactory implements TerminateFDCompletedFragmentSubcomponent.Factory {
    private final ActivitySubcomponentImpl activitySubcomponent;

    @Override
    public TerminateFDCompletedFragmentSubcomponent create(TerminateFDCompletedFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TerminateFDCompletedFragmentSubcomponentImpl(activitySubcomponent, fragment);
    }

    private TerminateFDCompletedFragmentSubcomponentFactory(ActivitySubcomponentImpl activitySubcomponent) {
      this.activitySubcomponent = activitySubcomponent;
    }
  }

  /**
   * Builds an FDDetailsFragment subcomponent. It is one of three factories for fragments imported
   * from the viewdeposits package.
   */
  private static final class FDDetailsFragmentSubcomponentFactory implements FDDetailsFragmentSubcomponent.Factory {
    private final ActivitySubcomponentImpl activitySubcomponent;

    @Override
    public FDDetailsFragmentSubcomponent create(FDDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FDDetailsFragmentSubcomponentImpl(activitySubcomponent, fragment);
    }

    private FDDetailsFragmentSubcomponentFactory(ActivitySubcomponentImpl activitySubcomponent) {
      this.activitySubcomponent = activitySubcomponent;
    }
  }

  /**
   * Builds an FDTransactionHistoryFragment subcomponent.
   */
  private static final class FDTransactionHistoryFragmentSubcomponentFactory implements FDTransactionHistoryFragmentSubcomponent.Factory {
    private final ActivitySubcomponentImpl activitySubcomponent;

    @Override
    public FDTransactionHistoryFragmentSubcomponent create(FDTransactionHistoryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FDTransactionHistoryFragmentSubcomponentImpl(activitySubcomponent, fragment);
    }

    private FDTransactionHistoryFragmentSubcomponentFactory(ActivitySubcomponentImpl activitySubcomponent) {
      this.activitySubcomponent = activitySubcomponent;
    }
  }

  /**
   * Builds a DeleteRuccringFundtransferFragment subcomponent. The type name is used exactly as
   * declared, and renaming it means changing the interface, the implementation and this factory
   * together.
   */
  private static final class DeleteRuccringFundtransferFragmentSubcomponentFactory implements DeleteRuccringFundtransferFragmentSubcomponent.Factory {
    private final ActivitySubcomponentImpl activitySubcomponent;

    @Override
    public DeleteRuccringFundtransferFragmentSubcomponent create(DeleteRuccringFundtransferFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DeleteRuccringFundtransferFragmentSubcomponentImpl(activitySubcomponent, fragment);
    }

    private DeleteRuccringFundtransferFragmentSubcomponentFactory(ActivitySubcomponentImpl activitySubcomponent) {
      this.activitySubcomponent = activitySubcomponent;
    }
  }

  /**
   * Builds an EditFutureTransferDateFragment subcomponent.
   */
  private static final class EditFutureTransferDateFragmentSubcomponentFactory implements EditFutureTransferDateFragmentSubcomponent.Factory {
    private final ActivitySubcomponentImpl activitySubcomponent;

    @Override
    public EditFutureTransferDateFragmentSubcomponent create(EditFutureTransferDateFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new EditFutureTransferDateFragmentSubcomponentImpl(activitySubcomponent, fragment);
    }

    private EditFutureTransferDateFragmentSubcomponentFactory(ActivitySubcomponentImpl activitySubcomponent) {
      this.activitySubcomponent = activitySubcomponent;
    }
  }

  /**
   * Builds an EditFutureTransferAmountFragment subcomponent.
   */
  private static final class EditFutureTransferAmountFragmentSubcomponentFactory implements EditFutureTransferAmountFragmentSubcomponent.Factory {
    private final ActivitySubcomponentImpl activitySubcomponent;

    @Override
    public EditFutureTransferAmountFragmentSubcomponent create(EditFutureTransferAmountFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new EditFutureTransferAmountFragmentSubcomponentImpl(activitySubcomponent, fragment);
    }

    private EditFutureTransferAmountFragmentSubcomponentFactory(ActivitySubcomponentImpl activitySubcomponent) {
      this.activitySubcomponent = activitySubcomponent;
    }
  }

  /**
   * Builds a ViewReccuringTransactionDetailsFragment subcomponent. The spelling of the type name
   * must match its declared interface.
   */
  private static final class ViewReccuringTransactionDetailsFragmentSubcomponentFactory implements ViewReccuringTransactionDetailsFragmentSubcomponent.Factory {
    private final ActivitySubcomponentImpl activitySubcomponent;

    @Override
    public ViewReccuringTransactionDetailsFragmentSubcomponent create(ViewReccuringTransactionDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ViewReccuringTransactionDetailsFragmentSubcomponentImpl(activitySubcomponent, fragment);
    }

    private ViewReccuringTransactionDetailsFragmentSubcomponentFactory(ActivitySubcomponentImpl activitySubcomponent) {
      this.activitySubcomponent = activitySubcomponent;
    }
  }

  /**
   * Builds a ViewReccuringTransactionFragment subcomponent.
   */
  private static final class ViewReccuringTransactionFragmentSubcomponentFactory implements ViewReccuringTransactionFragmentSubcomponent.Factory {
    private final ActivitySubcomponentImpl activitySubcomponent;

    @Override
    public ViewReccuringTransactionFragmentSubcomponent create(ViewReccuringTransactionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ViewReccuringTransactionFragmentSubcomponentImpl(activitySubcomponent, fragment);
    }

    private ViewReccuringTransactionFragmentSubcomponentFactory(ActivitySubcomponentImpl activitySubcomponent) {
      this.activitySubcomponent = activitySubcomponent;
    }
  }

  /**
   * Builds a PreLoginFragment subcomponent. Like every factory here, it needs an activity
   * subcomponent at construction time, so it cannot exist before one does.
   */
  private static final class PreLoginFragmentSubcomponentFactory implements PreLoginFragmentSubcomponent.Factory {
    private final ActivitySubcomponentImpl activitySubcomponent;

    @Override
    public PreLoginFragmentSubcomponent create(PreLoginFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PreLoginFragmentSubcomponentImpl(activitySubcomponent, fragment);
    }

    private PreLoginFragmentSubcomponentFactory(ActivitySubcomponentImpl activitySubcomponent) {
      this.activitySubcomponent = activitySubcomponent;
    }
  }

  /**
   * Builds a SelectFCAccountFragment subcomponent.
   */
  private static final class SelectFCAccountFragmentSubcomponentFactory implements SelectFCAccountFragmentSubcomponent.Factory {
    private final ActivitySubcomponentImpl activitySubcomponent;

    @Override
    public SelectFCAccountFragmentSubcomponent create(SelectFCAccountFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SelectFCAccountFragmentSubcomponentImpl(activitySubcomponent, fragment);
    }

    private SelectFCAccountFragmentSubcomponentFactory(ActivitySubcomponentImpl activitySubcomponent) {
      this.activitySubcomponent = activitySubcomponent;
    }
  }

  /**
   * Builds a CasaCurrentYearDataFragment subcomponent. It is one of three factories for fragments
   * imported from the casaestatemements package.
   */
  private static final class CasaCurrentYearDataFragmentSubcomponentFactory implements CasaCurrentYearDataFragmentSubcomponent.Factory {
    private final ActivitySubcomponentImpl activitySubcomponent;

    @Override
    public CasaCurrentYearDataFragmentSubcomponent create(CasaCurrentYearDataFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CasaCurrentYearDataFragmentSubcomponentImpl(activitySubcomponent, fragment);
    }

    private CasaCurrentYearDataFragmentSubcomponentFactory(ActivitySubcomponentImpl activitySubcomponent) {
      this.activitySubcomponent = activitySubcomponent;
    }
  }

  /**
   * Builds a CasaRecentYearDataFragment subcomponent.
   */
  private static final class CasaRecentYearDataFragmentSubcomponentFactory implements CasaRecentYearDataFragmentSubcomponent.Factory {
    private final ActivitySubcomponentImpl activitySubcomponent;

    @Override
    public CasaRecentYearDataFragmentSubcomponent create(CasaRecentYearDataFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CasaRecentYearDataFragmentSubcomponentImpl(activitySubcomponent, fragment);
    }

    private CasaRecentYearDataFragmentSubcomponentFactory(ActivitySubcomponentImpl activitySubcomponent) {
      this.activitySubcomponent = activitySubcomponent;
    }
  }

  /**
   * Builds a CasaEstatementFragment subcomponent.
   */
  private static final class CasaEstatementFragmentSubcomponentFactory implements CasaEstatementFragmentSubcomponent.Factory {
    private final ActivitySubcomponentImpl activitySubcomponent;

    @Override
    public CasaEstatementFragmentSubcomponent create(CasaEstatementFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CasaEstatementFragmentSubcomponentImpl(activitySubcomponent, fragment);
    }

    private CasaEstatementFragmentSubcomponentFactory(ActivitySubcomponentImpl activitySubcomponent) {
      this.activitySubcomponent = activitySubcomponent;
    }
  }

  /**
   * Builds a CertificateFragment subcomponent.
   */
  private static final class CertificateFragmentSubcomponentFactory implements CertificateFragmentSubcomponent.Factory {
    private final ActivitySubcomponentImpl activitySubcomponent;

    @Override
    public CertificateFragmentSubcomponent create(CertificateFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CertificateFragmentSubcomponentImpl(activitySubcomponent, fragment);
    }

    private CertificateFragmentSubcomponentFactory(ActivitySubcomponentImpl activitySubcomponent) {
      this.activitySubcomponent = activitySubcomponent;
    }
  }

  /**
   * Builds a BillPaymentDetailsFragment subcomponent.
   */
  private static final class BillPaymentDetailsFragmentSubcomponentFactory implements BillPaymentDetailsFragmentSubcomponent.Factory {
    private final ActivitySubcomponentImpl activitySubcomponent;

    @Override
    public BillPaymentDetailsFragmentSubcomponent create(BillPaymentDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BillPaymentDetailsFragmentSubcomponentImpl(activitySubcomponent, fragment);
    }

    private BillPaymentDetailsFragmentSubcomponentFactory(ActivitySubcomponentImpl activitySubcomponent) {
      this.activitySubcomponent = activitySubcomponent;
    }
  }

  /**
   * Builds a BillPaymentFragment subcomponent.
   */
  private static final class BillPaymentFragmentSubcomponentFactory implements BillPaymentFragmentSubcomponent.Factory {
    private final ActivitySubcomponentImpl activitySubcomponent;

    @Override
    public BillPaymentFragmentSubcomponent create(BillPaymentFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BillPaymentFragmentSubcomponentImpl(activitySubcomponent, fragment);
    }

    private BillPaymentFragmentSubcomponentFactory(ActivitySubcomponentImpl activitySubcomponent) {
      this.activitySubcomponent = activitySubcomponent;
    }
  }

  /**
   * Builds a TrackDebitCardFragment subcomponent.
   */
  private static final class TrackDebitCardFragmentSubcomponentFactory implements TrackDebitCardFragmentSubcomponent.Factory {
    private final ActivitySubcomponentImpl activitySubcomponent;

    @Override
    public TrackDebitCardFragmentSubcomponent create(TrackDebitCardFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TrackDebitCardFragmentSubcomponentImpl(activitySubcomponent, fragment);
    }

    private TrackDebitCardFragmentSubcomponentFactory(ActivitySubcomponentImpl activitySubcomponent) {
      this.activitySubcomponent = activitySubcomponent;
    }
  }

  /**
   * Builds a DisbursementTransHistoryFragment subcomponent.
   */
  private static final class DisbursementTransHistoryFragmentSubcomponentFactory implements DisbursementTransHistoryFragmentSubcomponent.Factory {
    private final ActivitySubcomponentImpl activitySubcomponent;

    @Override
    public DisbursementTransHistoryFragmentSubcomponent create(DisbursementTransHistoryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DisbursementTransHistoryFragmentSubcomponentImpl(activitySubcomponent, fragment);
    }

    private DisbursementTransHistoryFragmentSubcomponentFactory(ActivitySubcomponentImpl activitySubcomponent) {
      this.activitySubcomponent = activitySubcomponent;
    }
  }

  /**
   * Builds a DisbursementTabFragment subcomponent.
   */
  private static final class DisbursementTabFragmentSubcomponentFactory implements DisbursementTabFragmentSubcomponent.Factory {
    private final ActivitySubcomponentImpl activitySubcomponent;

    @Override
    public DisbursementTabFragmentSubcomponent create(DisbursementTabFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DisbursementTabFragmentSubcomponentImpl(activitySubcomponent, fragment);
    }

    private DisbursementTabFragmentSubcomponentFactory(ActivitySubcomponentImpl activitySubcomponent) {
      this.activitySubcomponent = activitySubcomponent;
    }
  }

  /**
   * Builds a NewBillerDetailsFragment subcomponent. It is one of three factories for fragments
   * imported from the addbiller package.
   */
  private static final class NewBillerDetailsFragmentSubcomponentFactory implements NewBillerDetailsFragmentSubcomponent.Factory {
    private final ActivitySubcomponentImpl activitySubcomponent;

    @Override
    public NewBillerDetailsFragmentSubcomponent create(NewBillerDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NewBillerDetailsFragmentSubcomponentImpl(activitySubcomponent, fragment);
    }

    private NewBillerDetailsFragmentSubcomponentFactory(ActivitySubcomponentImpl activitySubcomponent) {
      this.activitySubcomponent = activitySubcomponent;
    }
  }

  /**
   * Builds a BillerCompanyFragment subcomponent.
   */
  private static final class BillerCompanyFragmentSubcomponentFactory implements BillerCompanyFragmentSubcomponent.Factory {
    private final ActivitySubcomponentImpl activitySubcomponent;

    @Override
    public BillerCompanyFragmentSubcomponent create(BillerCompanyFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BillerCompanyFragmentSubcomponentImpl(activitySubcomponent, fragment);
    }

    private BillerCompanyFragmentSubcomponentFactory(ActivitySubcomponentImpl activitySubcomponent) {
      this.activitySubcomponent = activitySubcomponent;
    }
  }

  /**
   * Builds a BillerTypeFragment subcomponent.
   */
  private static final class BillerTypeFragmentSubcomponentFactory implements BillerTypeFragmentSubcomponent.Factory {
    private final ActivitySubcomponentImpl activitySubcomponent;

    @Override
    public BillerTypeFragmentSubcomponent create(BillerTypeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BillerTypeFragmentSubcomponentImpl(activitySubcomponent, fragment);
    }

    private BillerTypeFragmentSubcomponentFactory(ActivitySubcomponentImpl activitySubcomponent) {
      this.activitySubcomponent = activitySubcomponent;
    }
  }

  /**
   * Builds a BillerDetailsFragment subcomponent.
   */
  private static final class BillerDetailsFragmentSubcomponentFactory implements BillerDetailsFragmentSubcomponent.Factory {
    private final ActivitySubcomponentImpl activitySubcomponent;

    @Override
    public BillerDetailsFragmentSubcomponent create(BillerDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BillerDetailsFragmentSubcomponentImpl(activitySubcomponent, fragment);
    }

    private BillerDetailsFragmentSubcomponentFactory(ActivitySubcomponentImpl activitySubcomponent) {
      this.activitySubcomponent = activitySubcomponent;
    }
  }

  /**
   * Builds a BillerTransactionHistoryFragment subcomponent.
   */
  private static final class BillerTransactionHistoryFragmentSubcomponentFactory implements BillerTransactionHistoryFragmentSubcomponent.Factory {
    private final ActivitySubcomponentImpl activitySubcomponent;

    @Override
    public BillerTransactionHistoryFragmentSubcomponent create(BillerTransactionHistoryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BillerTransactionHistoryFragmentSubcomponentImpl(activitySubcomponent, fragment);
    }

    private BillerTransactionHistoryFragmentSubcomponentFactory(ActivitySubcomponentImpl activitySubcomponent) {
      this.activitySubcomponent = activitySubcomponent;
    }
  }

  /**
   * Builds a BillersTabFragment subcomponent.
   */
  private static final class BillersTabFragmentSubcomponentFactory implements BillersTabFragmentSubcomponent.Factory {
    private final ActivitySubcomponentImpl activitySubcomponent;

    @Override
    public BillersTabFragmentSubcomponent create(BillersTabFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BillersTabFragmentSubcomponentImpl(activitySubcomponent, fragment);
    }

    private BillersTabFragmentSubcomponentFactory(ActivitySubcomponentImpl activitySubcomponent) {
      this.activitySubcomponent = activitySubcomponent;
    }
  }

  /**
   * Builds a PayeesTabFragment subcomponent.
   */
  private static final class PayeesTabFragmentSubcomponentFactory implements PayeesTabFragmentSubcomponent.Factory {
    private final ActivitySubcomponentImpl activitySubcomponent;

    @Override
    public PayeesTabFragmentSubcomponent create(PayeesTabFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PayeesTabFragmentSubcomponentImpl(activitySubcomponent, fragment);
    }

    private PayeesTabFragmentSubcomponentFactory(ActivitySubcomponentImpl activitySubcomponent) {
      this.activitySubcomponent = activitySubcomponent;
    }
  }

  /**
   * Builds a PayeesAndBillersFragment subcomponent.
   */
  private static final class PayeesAndBillersFragmentSubcomponentFactory implements PayeesAndBillersFragmentSubcomponent.Factory {
    private final ActivitySubcomponentImpl activitySubcomponent;

    @Override
    public PayeesAndBillersFragmentSubcomponent create(PayeesAndBillersFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PayeesAndBillersFragmentSubcomponentImpl(activitySubcomponent, fragment);
    }

    private PayeesAndBillersFragmentSubcomponentFactory(ActivitySubcomponentImpl activitySubcomponent) {
      this.activitySubcomponent = activitySubcomponent;
    }
  }

  /**
   * Builds a PlanForGoalFragment subcomponent.
   */
  private static final class PlanForGoalFragmentSubcomponentFactory implements PlanForGoalFragmentSubcomponent.Factory {
    private final ActivitySubcomponentImpl activitySubcomponent;

    @Override
    public PlanForGoalFragmentSubcomponent create(PlanForGoalFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PlanForGoalFragmentSubcomponentImpl(activitySubcomponent, fragment);
    }

    private PlanForGoalFragmentSubcomponentFactory(ActivitySubcomponentImpl activitySubcomponent) {
      this.activitySubcomponent = activitySubcomponent;
    }
  }

  /**
   * Builds a YourDepositReadyFragment subcomponent.
   */
  private static final class YourDepositReadyFragmentSubcomponentFactory implements YourDepositReadyFragmentSubcomponent.Factory {
    private final ActivitySubcomponentImpl activitySubcomponent;

    @Override
    public YourDepositReadyFragmentSubcomponent create(YourDepositReadyFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new YourDepositReadyFragmentSubcomponentImpl(activitySubcomponent, fragment);
    }

    private YourDepositReadyFragmentSubcomponentFactory(ActivitySubcomponentImpl activitySubcomponent) {
      this.activitySubcomponent = activitySubcomponent;
    }
  }

  /**
   * Builds a PickInvestmentOptionFragment subcomponent. It is one of three factories for fragments
   * imported from the createdeposits package.
   */
  private static final class PickInvestmentOptionFragmentSubcomponentFactory implements PickInvestmentOptionFragmentSubcomponent.Factory {
    private final ActivitySubcomponentImpl activitySubcomponent;

    @Override
    public PickInvestmentOptionFragmentSubcomponent create(PickInvestmentOptionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PickInvestmentOptionFragmentSubcomponentImpl(activitySubcomponent, fragment);
    }

    private PickInvestmentOptionFragmentSubcomponentFactory(ActivitySubcomponentImpl activitySubcomponent) {
      this.activitySubcomponent = activitySubcomponent;
    }
  }

  /**
   * Builds a CheckYourPlanFragment subcomponent.
   */
  private static final class CheckYourPlanFragmentSubcomponentFactory implements CheckYourPlanFragmentSubcomponent.Factory {
    private final ActivitySubcomponentImpl activitySubcomponent;

    @Override
    public CheckYourPlanFragmentSubcomponent create(CheckYourPlanFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CheckYourPlanFragmentSubcomponentImpl(activitySubcomponent, fragment);
    }

    private CheckYourPlanFragmentSubcomponentFactory(ActivitySubcomponentImpl activitySubcomponent) {
      this.activitySubcomponent = activitySubcomponent;
    }
  }

  /**
   * Builds a SaveMoneyFragment subcomponent.
   */
  private static final class SaveMoneyFragmentSubcomponentFactory implements SaveMoneyFragmentSubcomponent.Factory {
    private final ActivitySubcomponentImpl activitySubcomponent;

    @Override
    public SaveMoneyFragmentSubcomponent create(SaveMoneyFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SaveMoneyFragmentSubcomponentImpl(activitySubcomponent, fragment);
    }

    private SaveMoneyFragmentSubcomponentFactory(ActivitySubcomponentImpl activitySubcomponent) {
      this.activitySubcomponent = activitySubcomponent;
    }
  }

  /**
   * Builds a SetUpFixedDepositsFragment subcomponent.
   */
  private static final class SetUpFixedDepositsFragmentSubcomponentFactory implements SetUpFixedDepositsFragmentSubcomponent.Factory {
    private final ActivitySubcomponentImpl activitySubcomponent;

    @Override
    public SetUpFixedDepositsFragmentSubcomponent create(SetUpFixedDepositsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SetUpFixedDepositsFragmentSubcomponentImpl(activitySubcomponent, fragment);
    }

    private SetUpFixedDepositsFragmentSubcomponentFactory(ActivitySubcomponentImpl activitySubcomponent) {
      this.activitySubcomponent = activitySubcomponent;
    }
  }

  /**
   * Builds a DigibankSavingsAccountRegistrationLandingScreenFragment subcomponent. The
   * near-identical type below is a separate fragment with its own factory, so the two must not be
   * swapped.
   */
  private static final class DigibankSavingsAccountRegistrationLandingScreenFragmentSubcomponentFactory implements DigibankSavingsAccountRegistrationLandingScreenFragmentSubcomponent.Factory {
    private final ActivitySubcomponentImpl activitySubcomponent;

    @Override
    public DigibankSavingsAccountRegistrationLandingScreenFragmentSubcomponent create(DigibankSavingsAccountRegistrationLandingScreenFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DigibankSavingsAccountRegistrationLandingScreenFragmentSubcomponentImpl(activitySubcomponent, fragment);
    }

    private DigibankSavingsAccountRegistrationLandingScreenFragmentSubcomponentFactory(ActivitySubcomponentImpl activitySubcomponent) {
      this.activitySubcomponent = activitySubcomponent;
    }
  }

  /**
   * Builds a DigibankSavingsAccountLandingScreenFragment subcomponent.
   */
  private static final class DigibankSavingsAccountLandingScreenFragmentSubcomponentFactory implements DigibankSavingsAccountLandingScreenFragmentSubcomponent.Factory {
    private final ActivitySubcomponentImpl activitySubcomponent;

    @Override
    public DigibankSavingsAccountLandingScreenFragmentSubcomponent create(DigibankSavingsAccountLandingScreenFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DigibankSavingsAccountLandingScreenFragmentSubcomponentImpl(activitySubcomponent, fragment);
    }

    private DigibankSavingsAccountLandingScreenFragmentSubcomponentFactory(ActivitySubcomponentImpl activitySubcomponent) {
      this.activitySubcomponent = activitySubcomponent;
    }
  }

  /**
   * Builds a BondTermSheetFragment subcomponent.
   */
  private static final class BondTermSheetFragmentSubcomponentFactory implements BondTermSheetFragmentSubcomponent.Factory {
    private final ActivitySubcomponentImpl activitySubcomponent;

    @Override
    public BondTermSheetFragmentSubcomponent create(BondTermSheetFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BondTermSheetFragmentSubcomponentImpl(activitySubcomponent, fragment);
    }

    private BondTermSheetFragmentSubcomponentFactory(ActivitySubcomponentImpl activitySubcomponent) {
      this.activitySubcomponent = activitySubcomponent;
    }
  }

  /**
   * Builds a DealsFragment subcomponent.
   */
  private static final class DealsFragmentSubcomponentFactory implements DealsFragmentSubcomponent.Factory {
    private final ActivitySubcomponentImpl activitySubcomponent;

    @Override
    public DealsFragmentSubcomponent create(DealsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DealsFragmentSubcomponentImpl(activitySubcomponent, fragment);
    }

    private DealsFragmentSubcomponentFactory(ActivitySubcomponentImpl activitySubcomponent) {
      this.activitySubcomponent = activitySubcomponent;
    }
  }

  /**
   * Builds a RecentTopTransactionsFragment subcomponent.
   */
  private static final class RecentTopTransactionsFragmentSubcomponentFactory implements RecentTopTransactionsFragmentSubcomponent.Factory {
    private final ActivitySubcomponentImpl activitySubcomponent;

    @Override
    public RecentTopTransactionsFragmentSubcomponent create(RecentTopTransactionsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RecentTopTransactionsFragmentSubcomponentImpl(activitySubcomponent, fragment);
    }

    private RecentTopTransactionsFragmentSubcomponentFactory(ActivitySubcomponentImpl activitySubcomponent) {
      this.activitySubcomponent = activitySubcomponent;
    }
  }

  /**
   * Builds a BillPaymentResultFragment subcomponent with the same check-then-construct order as
   * the rest.
   */
  private static final class BillPaymentResultFragmentSubcomponentFactory implements BillPaymentResultFragmentSubcomponent.Factory {
    private final ActivitySubcomponentImpl activitySubcomponent;

    @Override
    public BillPaymentResultFragmentSubcomponent create(BillPaymentResultFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BillPaymentResultFragmentSubcomponentImpl(activitySubcomponent, fragment);
    }

    private BillPaymentResultFragmentSubcomponentFactory(ActivitySubcomponentImpl activitySubcomponent) {
      this.activitySubcomponent = activitySubcomponent;
    }
  }

  /**
   * Builds a DigistoreBillersFragment subcomponent.
   */
  private static final class DigistoreBillersFragmentSubcomponentFactory implements DigistoreBillersFragmentSubcomponent.Factory {
    private final ActivitySubcomponentImpl activitySubcomponent;

    @Override
    public DigistoreBillersFragmentSubcomponent create(DigistoreBillersFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DigistoreBillersFragmentSubcomponentImpl(activitySubcomponent, fragment);
    }

    private DigistoreBillersFragmentSubcomponentFactory(ActivitySubcomponentImpl activitySubcomponent) {
      this.activitySubcomponent = activitySubcomponent;
    }
  }

  /**
   * Builds a DigistoreFragment subcomponent.
   */
  private static final class DigistoreFragmentSubcomponentFactory implements DigistoreFragmentSubcomponent.Factory {
    private final ActivitySubcomponentImpl activitySubcomponent;

    @Override
    public DigistoreFragmentSubcomponent create(DigistoreFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DigistoreFragmentSubcomponentImpl(activitySubcomponent, fragment);
    }

    private DigistoreFragmentSubcomponentFactory(ActivitySubcomponentImpl activitySubcomponent) {
      this.activitySubcomponent = activitySubcomponent;
    }
  }

  /**
   * Builds an AddNewPayeeFragment subcomponent.
   */
  private static final class AddNewPayeeFragmentSubcomponentFactory implements AddNewPayeeFragmentSubcomponent.Factory {
    private final ActivitySubcomponentImpl activitySubcomponent;

    @Override
    public AddNewPayeeFragmentSubcomponent create(AddNewPayeeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AddNewPayeeFragmentSubcomponentImpl(activitySubcomponent, fragment);
    }

    private AddNewPayeeFragmentSubcomponentFactory(ActivitySubcomponentImpl activitySubcomponent) {
      this.activitySubcomponent = activitySubcomponent;
    }
  }

  /**
   * Builds a RegistrationCardReplacementFragment subcomponent. It is one of six factories for
   * fragments imported from the registration package.
   */
  private static final class RegistrationCardReplacementFragmentSubcomponentFactory implements RegistrationCardReplacementFragmentSubcomponent.Factory {
    private final ActivitySubcomponentImpl activitySubcomponent;

    @Override
    public RegistrationCardReplacementFragmentSubcomponent create(RegistrationCardReplacementFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RegistrationCardReplacementFragmentSubcomponentImpl(activitySubcomponent, fragment);
    }

    private RegistrationCardReplacementFragmentSubcomponentFactory(ActivitySubcomponentImpl activitySubcomponent) {
      this.activitySubcomponent = activitySubcomponent;
    }
  }

  /**
   * Builds a RegistrationSuccessFragment subcomponent.
   */
  private static final class RegistrationSuccessFragmentSubcomponentFactory implements RegistrationSuccessFragmentSubcomponent.Factory {
    private final ActivitySubcomponentImpl activitySubcomponent;

    @Override
    public RegistrationSuccessFragmentSubcomponent create(RegistrationSuccessFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RegistrationSuccessFragmentSubcomponentImpl(activitySubcomponent, fragment);
    }

    private RegistrationSuccessFragmentSubcomponentFactory(ActivitySubcomponentImpl activitySubcomponent) {
      this.activitySubcomponent = activitySubcomponent;
    }
  }

  /**
   * Builds a RegisterChangeAddressFragment subcomponent.
   */
  private static final class RegisterChangeAddressFragmentSubcomponentFactory implements RegisterChangeAddressFragmentSubcomponent.Factory {
    private final ActivitySubcomponentImpl activitySubcomponent;

    @Override
    public RegisterChangeAddressFragmentSubcomponent create(RegisterChangeAddressFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RegisterChangeAddressFragmentSubcomponentImpl(activitySubcomponent, fragment);
    }

    private RegisterChangeAddressFragmentSubcomponentFactory(ActivitySubcomponentImpl activitySubcomponent) {
      this.activitySubcomponent = activitySubcomponent;
    }
  }

  /**
   * Builds a TermsAndConditionFragment subcomponent.
   */
  private static final class TermsAndConditionFragmentSubcomponentFactory implements TermsAndConditionFragmentSubcomponent.Factory {
    private final ActivitySubcomponentImpl activitySubcomponent;

    @Override
    public TermsAndConditionFragmentSubcomponent create(TermsAndConditionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TermsAndConditionFragmentSubcomponentImpl(activitySubcomponent, fragment);
    }

    private TermsAndConditionFragmentSubcomponentFactory(ActivitySubcomponentImpl activitySubcomponent) {
      this.activitySubcomponent = activitySubcomponent;
    }
  }

  /**
   * Builds a RegistrationConfirmEmailFragment subcomponent.
   */
  private static final class RegistrationConfirmEmailFragmentSubcomponentFactory implements RegistrationConfirmEmailFragmentSubcomponent.Factory {
    private final ActivitySubcomponentImpl activitySubcomponent;

    @Override
    public RegistrationConfirmEmailFragmentSubcomponent create(RegistrationConfirmEmailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RegistrationConfirmEmailFragmentSubcomponentImpl(activitySubcomponent, fragment);
    }

    private RegistrationConfirmEmailFragmentSubcomponentFactory(ActivitySubcomponentImpl activitySubcomponent) {
      this.activitySubcomponent = activitySubcomponent;
    }
  }

  /**
   * Builds an AccountSelectionFragment subcomponent.
   */
  private static final class AccountSelectionFragmentSubcomponentFactory implements AccountSelectionFragmentSubcomponent.Factory {
    private final ActivitySubcomponentImpl activitySubcomponent;

    @Override
    public AccountSelectionFragmentSubcomponent create(AccountSelectionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AccountSelectionFragmentSubcomponentImpl(activitySubcomponent, fragment);
    }

    private AccountSelectionFragmentSubcomponentFactory(ActivitySubcomponentImpl activitySubcomponent) {
      this.activitySubcomponent = activitySubcomponent;
    }
  }

  /**
   * Builds a DisputeTransactionConfirmationFragment subcomponent. It is one of three factories for
   * fragments imported from the help package.
   */
  private static final class DisputeTransactionConfirmationFragmentSubcomponentFactory implements DisputeTransactionConfirmationFragmentSubcomponent.Factory {
    private final ActivitySubcomponentImpl activitySubcomponent;

    @Override
    public DisputeTransactionConfirmationFragmentSubcomponent create(DisputeTransactionConfirmationFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DisputeTransactionConfirmationFragmentSubcomponentImpl(activitySubcomponent, fragment);
    }

    private DisputeTransactionConfirmationFragmentSubcomponentFactory(ActivitySubcomponentImpl activitySubcomponent) {
      this.activitySubcomponent = activitySubcomponent;
    }
  }

  /**
   * Builds a DisputeTransactionReasonFragment subcomponent.
   */
  private static final class DisputeTransactionReasonFragmentSubcomponentFactory implements DisputeTransactionReasonFragmentSubcomponent.Factory {
    private final ActivitySubcomponentImpl activitySubcomponent;

    @Override
    public DisputeTransactionReasonFragmentSubcomponent create(DisputeTransactionReasonFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DisputeTransactionReasonFragmentSubcomponentImpl(activitySubcomponent, fragment);
    }

    private DisputeTransactionReasonFragmentSubcomponentFactory(ActivitySubcomponentImpl activitySubcomponent) {
      this.activitySubcomponent = activitySubcomponent;
    }
  }

  /**
   * Builds a DisputeTransactionFragment subcomponent.
   */
  private static final class DisputeTransactionFragmentSubcomponentFactory implements DisputeTransactionFragmentSubcomponent.Factory {
    private final ActivitySubcomponentImpl activitySubcomponent;

    @Override
    public DisputeTransactionFragmentSubcomponent create(DisputeTransactionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DisputeTransactionFragmentSubcomponentImpl(activitySubcomponent, fragment);
    }

    private DisputeTransactionFragmentSubcomponentFactory(ActivitySubcomponentImpl activitySubcomponent) {
      this.activitySubcomponent = activitySubcomponent;
    }
  }

  private static final class PreferencesFragmentSubcomponentFactory implements PreferencesFragmentSubcomponent.Factory {
    private final ActivitySubcomponentImpl activitySubcomponent;
  }
}
