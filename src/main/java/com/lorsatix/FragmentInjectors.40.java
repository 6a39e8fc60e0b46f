package com.lorsatix;
import com.lorsatix.id.dbsdigibank.ui.authentication.changedevice.ChangeDeviceExistingNumberFragment;
import com.lorsatix.id.dbsdigibank.ui.authentication.changedevice.ChangeDeviceNewNumberFragment;
import com.lorsatix.id.dbsdigibank.ui.authentication.changedevice.ChangeDeviceNumberSelectionFragment;
import com.lorsatix.id.dbsdigibank.ui.authentication.changedevice.ChangeDeviceSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.DCVerifyCVVFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.createpin.DCActivateCompleteFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.createpin.DCCreatePinFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.newcardpopup.DcNewCardNewAddressFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.newcardpopup.RequestNewCardDialog;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.permanentblock.DcNewCardDeliveryAddressFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.permanentblock.DcPermanentBlockFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.permanentblock.DcReplaceCardConfirmFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.permanentblock.ReplaceCardDeliveryConfirmFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.faq.BrowserFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fivestarfeedback.RatingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.EvaluateFTFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.FundTransferConfirmFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.FundTransferLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.FundTransferPendingSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.FundTransferSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.SelectFromAccountFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.SelectToAccountFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.SelectToPrimaryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.addpayee.SelectBankFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.disburement.DisubursementPlanTnCFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashboardFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mgm.MgmFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mgm.SelectContactFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.ProfileFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.dailylimitchange.RemitanceDailyLimitChangeFragment;
import com.lorsatix.id.dbsdigibank.ui.dialog.FundtransferErrorFragment;
import com.lorsatix.id.dbsdigibank.ui.elevation.ElevationFailedFragment;
import com.lorsatix.id.dbsdigibank.ui.elevation.ElevationFragmentNew;
import com.lorsatix.id.dbsdigibank.ui.elevation.KasistoElevationFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.AOBCaseCreatedFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.AOBImagePreviewFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.AOBLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.AOBSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.AOBTakePictureFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.AOBTakeSelfieFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.AOBValidatedFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.AOBeKtpNumberFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.debitcard.DebitCardAddressAckFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.debitcard.DebitCardAddressFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.debitcard.DebitCardAddressSelectionFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.debitcard.DebitCardNameSelectionFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.debitcard.DebitCardSummaryFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword.ForgotPasswordCVVFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.meetagentlater.AgentLaterConfirmFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.meetagentlater.AgentScheduleFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.meetagentlater.MeetAgentLaterFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.visitbooth.BoothScheudleFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.visitbooth.ConfirmVisitBoothFragment;
import com.lorsatix.id.dbsdigibank.ui.registration.ExistingCardRegistrationFragment;
import com.lorsatix.id.dbsdigibank.ui.registration.RegistrationCCAndCLCreateAccountInfoFragment;
import com.lorsatix.id.dbsdigibank.ui.registration.RegistrationCVVFragment;
import com.lorsatix.id.dbsdigibank.ui.registration.RegistrationDOBFragment;
import com.lorsatix.id.dbsdigibank.ui.registration.RegistrationInstructionFragment;
import com.lorsatix.id.dbsdigibank.ui.registration.RegistrationLocateBranchInfoFragment;
import com.lorsatix.id.dbsdigibank.ui.registration.VerifyPINFragment;
import dagger.internal.Preconditions;

/**
 * Factories that create the per-screen injector subcomponents from the app component.
 */
public final class FragmentInjectors {

  /**
   * Holds the app component and builds one injector per RatingFragment instance. Every factory
   * below follows the same shape: the app component goes in once through a private constructor,
   * and each create call pairs it with exactly one screen instance.
   */
  private static final class RatingFragmentSubcomponentFactory
      implements RatingFragmentSubcomponent.Factory {
    /**
     * Final and set only in the constructor, so every subcomponent this factory builds is tied to
     * the same app component; pointing at another component means building another factory.
     */
    private final AppComponentImpl appComponent;

    @Override
    public RatingFragmentSubcomponent create(RatingFragment fragment) {
      // The argument is checked before any subcomponent is constructed, so the check always sees
      // the fragment ahead of the injector that would wrap it.
      Preconditions.checkNotNull(fragment);
      // A fresh subcomponent on every call, with nothing cached, so calling create twice for one
      // fragment yields two distinct injectors.
      return new RatingFragmentSubcomponentImpl(appComponent, fragment);
    }

    /**
     * Private, so only code inside FragmentInjectors can build this factory; Java lets the
     * enclosing top-level class reach private members of its nested classes.
     */
    private RatingFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      appComponent = appComponentImpl;
    }
  }

  /**
   * Injector factory for RegistrationLocateBranchInfoFragment; one new subcomponent per fragment
   * instance passed in.
   */
  private static final class RegistrationLocateBranchInfoFragmentSubcomponentFactory
      implements RegistrationLocateBranchInfoFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public RegistrationLocateBranchInfoFragmentSubcomponent create(
        RegistrationLocateBranchInfoFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RegistrationLocateBranchInfoFragmentSubcomponentImpl(appComponent, fragment);
    }

    private RegistrationLocateBranchInfoFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      appComponent = appComponentImpl;
    }
  }

  /**
   * Injector factory for RegistrationCCAndCLCreateAccountInfoFragment, same check-then-build order
   * as the factories above.
   */
  private static final class RegistrationCCAndCLCreateAccountInfoFragmentSubcomponentFactory
      implements RegistrationCCAndCLCreateAccountInfoFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public RegistrationCCAndCLCreateAccountInfoFragmentSubcomponent create(
        RegistrationCCAndCLCreateAccountInfoFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RegistrationCCAndCLCreateAccountInfoFragmentSubcomponentImpl(appComponent,
          fragment);
    }

    private RegistrationCCAndCLCreateAccountInfoFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      appComponent = appComponentImpl;
    }
  }

  /**
   * Injector factory for VerifyPINFragment; the shared app component is fixed when the factory is
   * made.
   */
  private static final class VerifyPINFragmentSubcomponentFactory
      implements VerifyPINFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public VerifyPINFragmentSubcomponent create(VerifyPINFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new VerifyPINFragmentSubcomponentImpl(appComponent, fragment);
    }

    private VerifyPINFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      appComponent = appComponentImpl;
    }
  }

  /**
   * Injector factory for RegistrationInstructionFragment.
   */
  private static final class RegistrationInstructionFragmentSubcomponentFactory
      implements RegistrationInstructionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public RegistrationInstructionFragmentSubcomponent create(
        RegistrationInstructionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RegistrationInstructionFragmentSubcomponentImpl(appComponent, fragment);
    }

    private RegistrationInstructionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      appComponent = appComponentImpl;
    }
  }

  /**
   * Injector factory for ExistingCardRegistrationFragment; each create call wraps exactly the
   * fragment it was given.
   */
  private static final class ExistingCardRegistrationFragmentSubcomponentFactory
      implements ExistingCardRegistrationFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public ExistingCardRegistrationFragmentSubcomponent create(
        ExistingCardRegistrationFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ExistingCardRegistrationFragmentSubcomponentImpl(appComponent, fragment);
    }

    private ExistingCardRegistrationFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      appComponent = appComponentImpl;
    }
  }

  /**
   * Injector factory for ForgotPasswordCVVFragment, kept separate from the registration CVV
   * factory below so the two screens never share a subcomponent.
   */
  private static final class ForgotPasswordCVVFragmentSubcomponentFactory
      implements ForgotPasswordCVVFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public ForgotPasswordCVVFragmentSubcomponent create(ForgotPasswordCVVFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ForgotPasswordCVVFragmentSubcomponentImpl(appComponent, fragment);
    }

    private ForgotPasswordCVVFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      appComponent = appComponentImpl;
    }
  }

  /**
   * Injector factory for RegistrationCVVFragment.
   */
  private static final class RegistrationCVVFragmentSubcomponentFactory
      implements RegistrationCVVFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public RegistrationCVVFragmentSubcomponent create(RegistrationCVVFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RegistrationCVVFragmentSubcomponentImpl(appComponent, fragment);
    }

    private RegistrationCVVFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      appComponent = appComponentImpl;
    }
  }

  /**
   * Injector factory for RegistrationDOBFragment.
   */
  private static final class RegistrationDOBFragmentSubcomponentFactory
      implements RegistrationDOBFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public RegistrationDOBFragmentSubcomponent create(RegistrationDOBFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RegistrationDOBFragmentSubcomponentImpl(appComponent, fragment);
    }

    private RegistrationDOBFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      appComponent = appComponentImpl;
    }
  }

  /**
   * Injector factory for DcNewCardNewAddressFragment.
   */
  private static final class DcNewCardNewAddressFragmentSubcomponentFactory
      implements DcNewCardNewAddressFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public DcNewCardNewAddressFragmentSubcomponent create(DcNewCardNewAddressFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DcNewCardNewAddressFragmentSubcomponentImpl(appComponent, fragment);
    }

    private DcNewCardNewAddressFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      appComponent = appComponentImpl;
    }
  }

  /**
   * Takes a RequestNewCardDialog rather than a fragment, but follows the same order: check the
   * instance, then build one injector for it.
   */
  private static final class RequestNewCardDialogSubcomponentFactory
      implements RequestNewCardComponent.Factory {
    private final AppComponentImpl appComponent;

    /**
     * The declared return type is RequestNewCardComponent, so callers hold only that interface and
     * never see RequestNewCardDialogComponent directly.
     */
    @Override
    public RequestNewCardComponent create(RequestNewCardDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new RequestNewCardDialogComponent(appComponent, dialog);
    }

    private RequestNewCardDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      appComponent = appComponentImpl;
    }
  }

  /**
   * Injector factory for RemitanceDailyLimitChangeFragment; the name is used as it stands in the
   * imported class.
   */
  private static final class RemitanceDailyLimitChangeFragmentSubcomponentFactory
      implements RemitanceDailyLimitChangeFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public RemitanceDailyLimitChangeFragmentSubcomponent create(
        RemitanceDailyLimitChangeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RemitanceDailyLimitChangeFragmentSubcomponentImpl(appComponent, fragment);
    }

    private RemitanceDailyLimitChangeFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      appComponent = appComponentImpl;
    }
  }

  /**
   * Injector factory for ProfileFragment.
   */
  private static final class ProfileFragmentSubcomponentFactory
      implements ProfileFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public ProfileFragmentSubcomponent create(ProfileFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ProfileFragmentSubcomponentImpl(appComponent, fragment);
    }

    private ProfileFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      appComponent = appComponentImpl;
    }
  }

  /**
   * The four change-device screens each get their own factory below, so every step builds its own
   * subcomponent and none is reused for another step.
   */
  private static final class ChangeDeviceSuccessFragmentSubcomponentFactory
      implements ChangeDeviceSuccessFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public ChangeDeviceSuccessFragmentSubcomponent create(ChangeDeviceSuccessFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ChangeDeviceSuccessFragmentSubcomponentImpl(appComponent, fragment);
    }

    private ChangeDeviceSuccessFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      appComponent = appComponentImpl;
    }
  }

  /**
   * Injector factory for ChangeDeviceNewNumberFragment.
   */
  private static final class ChangeDeviceNewNumberFragmentSubcomponentFactory
      implements ChangeDeviceNewNumberFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public ChangeDeviceNewNumberFragmentSubcomponent create(
        ChangeDeviceNewNumberFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ChangeDeviceNewNumberFragmentSubcomponentImpl(appComponent, fragment);
    }

    private ChangeDeviceNewNumberFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      appComponent = appComponentImpl;
    }
  }

  /**
   * Injector factory for ChangeDeviceExistingNumberFragment.
   */
  private static final class ChangeDeviceExistingNumberFragmentSubcomponentFactory
      implements ChangeDeviceExistingNumberFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public ChangeDeviceExistingNumberFragmentSubcomponent create(
        ChangeDeviceExistingNumberFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ChangeDeviceExistingNumberFragmentSubcomponentImpl(appComponent, fragment);
    }

    private ChangeDeviceExistingNumberFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      appComponent = appComponentImpl;
    }
  }

  /**
   * Injector factory for ChangeDeviceNumberSelectionFragment.
   */
  private static final class ChangeDeviceNumberSelectionFragmentSubcomponentFactory
      implements ChangeDeviceNumberSelectionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public ChangeDeviceNumberSelectionFragmentSubcomponent create(
        ChangeDeviceNumberSelectionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ChangeDeviceNumberSelectionFragmentSubcomponentImpl(appComponent, fragment);
    }

    private ChangeDeviceNumberSelectionFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      appComponent = appComponentImpl;
    }
  }

  /**
   * Injector factory for DCActivateCompleteFragment; paired with the PIN creation factory that
   * follows, but each builds its own subcomponent.
   */
  private static final class DCActivateCompleteFragmentSubcomponentFactory
      implements DCActivateCompleteFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public DCActivateCompleteFragmentSubcomponent create(DCActivateCompleteFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DCActivateCompleteFragmentSubcomponentImpl(appComponent, fragment);
    }

    private DCActivateCompleteFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      appComponent = appComponentImpl;
    }
  }

  /**
   * Injector factory for DCCreatePinFragment.
   */
  private static final class DCCreatePinFragmentSubcomponentFactory
      implements DCCreatePinFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public DCCreatePinFragmentSubcomponent create(DCCreatePinFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DCCreatePinFragmentSubcomponentImpl(appComponent, fragment);
    }

    private DCCreatePinFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      appComponent = appComponentImpl;
    }
  }

  /**
   * The fund transfer screens from here to SelectBankFragmentSubcomponentFactory each have their
   * own factory; a subcomponent built for one screen is never handed to another.
   */
  private static final class EvaluateFTFragmentSubcomponentFactory
      implements EvaluateFTFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public EvaluateFTFragmentSubcomponent create(EvaluateFTFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new EvaluateFTFragmentSubcomponentImpl(appComponent, fragment);
    }

    private EvaluateFTFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      appComponent = appComponentImpl;
    }
  }

  /**
   * Injector factory for FundTransferSuccessFragment.
   */
  private static final class FundTransferSuccessFragmentSubcomponentFactory
      implements FundTransferSuccessFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public FundTransferSuccessFragmentSubcomponent create(FundTransferSuccessFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FundTransferSuccessFragmentSubcomponentImpl(appComponent, fragment);
    }

    private FundTransferSuccessFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      appComponent = appComponentImpl;
    }
  }

  /**
   * Injector factory for FundTransferPendingSuccessFragment, distinct from the plain success
   * screen above.
   */
  private static final class FundTransferPendingSuccessFragmentSubcomponentFactory
      implements FundTransferPendingSuccessFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public FundTransferPendingSuccessFragmentSubcomponent create(
        FundTransferPendingSuccessFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FundTransferPendingSuccessFragmentSubcomponentImpl(appComponent, fragment);
    }

    private FundTransferPendingSuccessFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      appComponent = appComponentImpl;
    }
  }

  /**
   * Injector factory for FundTransferConfirmFragment.
   */
  private static final class FundTransferConfirmFragmentSubcomponentFactory
      implements FundTransferConfirmFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public FundTransferConfirmFragmentSubcomponent create(FundTransferConfirmFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FundTransferConfirmFragmentSubcomponentImpl(appComponent, fragment);
    }

    private FundTransferConfirmFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      appComponent = appComponentImpl;
    }
  }

  /**
   * Injector factory for SelectToPrimaryFragment.
   */
  private static final class SelectToPrimaryFragmentSubcomponentFactory
      implements SelectToPrimaryFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public SelectToPrimaryFragmentSubcomponent create(SelectToPrimaryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SelectToPrimaryFragmentSubcomponentImpl(appComponent, fragment);
    }

    private SelectToPrimaryFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      appComponent = appComponentImpl;
    }
  }

  /**
   * Injector factory for DisubursementPlanTnCFragment; the name is kept as imported.
   */
  private static final class DisubursementPlanTnCFragmentSubcomponentFactory
      implements DisubursementPlanTnCFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public DisubursementPlanTnCFragmentSubcomponent create(DisubursementPlanTnCFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DisubursementPlanTnCFragmentSubcomponentImpl(appComponent, fragment);
    }

    private DisubursementPlanTnCFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      appComponent = appComponentImpl;
    }
  }

  /**
   * Injector factory for SelectToAccountFragment.
   */
  private static final class SelectToAccountFragmentSubcomponentFactory
      implements SelectToAccountFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public SelectToAccountFragmentSubcomponent create(SelectToAccountFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SelectToAccountFragmentSubcomponentImpl(appComponent, fragment);
    }

    private SelectToAccountFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      appComponent = appComponentImpl;
    }
  }

  /**
   * Injector factory for SelectFromAccountFragment.
   */
  private static final class SelectFromAccountFragmentSubcomponentFactory
      implements SelectFromAccountFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public SelectFromAccountFragmentSubcomponent create(SelectFromAccountFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SelectFromAccountFragmentSubcomponentImpl(appComponent, fragment);
    }

    private SelectFromAccountFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      appComponent = appComponentImpl;
    }
  }

  /**
   * Injector factory for FundTransferLandingFragment.
   */
  private static final class FundTransferLandingFragmentSubcomponentFactory
      implements FundTransferLandingFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public FundTransferLandingFragmentSubcomponent create(FundTransferLandingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FundTransferLandingFragmentSubcomponentImpl(appComponent, fragment);
    }

    private FundTransferLandingFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      appComponent = appComponentImpl;
    }
  }

  /**
   * Injector factory for SelectBankFragment.
   */
  private static final class SelectBankFragmentSubcomponentFactory
      implements SelectBankFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public SelectBankFragmentSubcomponent create(SelectBankFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SelectBankFragmentSubcomponentImpl(appComponent, fragment);
    }

    private SelectBankFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      appComponent = appComponentImpl;
    }
  }

  /**
   * Implements SelectContactCallback.Factory, so create hands back a SelectContactCallback even
   * though the object built is a SelectContactFragmentComponent.
   */
  private static final class SelectContactFragmentSubcomponentFactory
      implements SelectContactCallback.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public SelectContactCallback create(SelectContactFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SelectContactFragmentComponent(appComponent, fragment);
    }

    private SelectContactFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      appComponent = appComponentImpl;
    }
  }

  /**
   * The declared return type is MgmComponent; the concrete MgmFragmentComponent stays behind that
   * interface for callers of create.
   */
  private static final class MgmFragmentSubcomponentFactory implements MgmComponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public MgmComponent create(MgmFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MgmFragmentComponent(appComponent, fragment);
    }

    private MgmFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      appComponent = appComponentImpl;
    }
  }

  /**
   * Builds DcVerifyCvvFragmentComponent for a DCVerifyCVVFragment and returns it as
   * DcVerifyCvvContract; the contract type is all the caller sees.
   */
  private static final class DcVerifyCvvFragmentSubcomponentFactory
      implements DcVerifyCvvContract.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public DcVerifyCvvContract create(DCVerifyCVVFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DcVerifyCvvFragmentComponent(appComponent, fragment);
    }

    private DcVerifyCvvFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      appComponent = appComponentImpl;
    }
  }

  /**
   * The replace-card and permanent-block screens each get their own factory; creating one does not
   * create the others.
   */
  private static final class ReplaceCardDeliveryConfirmFragmentSubcomponentFactory
      implements ReplaceCardDeliveryConfirmFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public ReplaceCardDeliveryConfirmFragmentSubcomponent create(
        ReplaceCardDeliveryConfirmFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ReplaceCardDeliveryConfirmFragmentSubcomponentImpl(appComponent, fragment);
    }

    private ReplaceCardDeliveryConfirmFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      appComponent = appComponentImpl;
    }
  }

  /**
   * Injector factory for DcReplaceCardConfirmFragment.
   */
  private static final class DcReplaceCardConfirmFragmentSubcomponentFactory
      implements DcReplaceCardConfirmFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public DcReplaceCardConfirmFragmentSubcomponent create(DcReplaceCardConfirmFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DcReplaceCardConfirmFragmentSubcomponentImpl(appComponent, fragment);
    }

    private DcReplaceCardConfirmFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      appComponent = appComponentImpl;
    }
  }

  /**
   * Injector factory for DcNewCardDeliveryAddressFragment.
   */
  private static final class DcNewCardDeliveryAddressFragmentSubcomponentFactory
      implements DcNewCardDeliveryAddressFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public DcNewCardDeliveryAddressFragmentSubcomponent create(
        DcNewCardDeliveryAddressFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DcNewCardDeliveryAddressFragmentSubcomponentImpl(appComponent, fragment);
    }

    private DcNewCardDeliveryAddressFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      appComponent = appComponentImpl;
    }
  }

  /**
   * Injector factory for DcPermanentBlockFragment.
   */
  private static final class DcPermanentBlockFragmentSubcomponentFactory
      implements DcPermanentBlockFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public DcPermanentBlockFragmentSubcomponent create(DcPermanentBlockFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DcPermanentBlockFragmentSubcomponentImpl(appComponent, fragment);
    }

    private DcPermanentBlockFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      appComponent = appComponentImpl;
    }
  }

  /**
   * Returns BrowserContract, so code that injects a BrowserFragment depends only on that
   * interface, not on BrowserFragmentComponent.
   */
  private static final class BrowserFragmentSubcomponentFactory
      implements BrowserContract.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public BrowserContract create(BrowserFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BrowserFragmentComponent(appComponent, fragment);
    }

    private BrowserFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      appComponent = appComponentImpl;
    }
  }

  /**
   * Returns ElevationFailedContract; the concrete ElevationFailedFragmentComponent is chosen here
   * and nowhere else in this file.
   */
  private static final class ElevationFailedFragmentSubcomponentFactory
      implements ElevationFailedContract.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public ElevationFailedContract create(ElevationFailedFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ElevationFailedFragmentComponent(appComponent, fragment);
    }

    private ElevationFailedFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      appComponent = appComponentImpl;
    }
  }

  private static final class DebitCardFragmentSubcomponentFactory
      implements DebitCardFragmentContract.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public DebitCardFragmentContract create(DebitCardFragmentFactory fragment) {
      Preconditions.checkNotNull(fragment);
      return new DebitCardFragmentSubcomponentImpl(appComponent, fragment);
    }

    private DebitCardFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      appComponent = appComponentImpl;
    }
  }

  /**
   * Injector factory for ElevationFragment, separate from the ElevationFragmentNew factory further
   * down.
   */
  private static final class ElevationFragmentSubcomponentFactory
      implements ElevationFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public ElevationFragmentSubcomponent create(ElevationFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ElevationFragmentSubcomponentImpl(appComponent, fragment);
    }

    private ElevationFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      appComponent = appComponentImpl;
    }
  }

  /**
   * Returns KasistoElevationComponent, built as KasistoElevationFragmentComponent around the given
   * KasistoElevationFragment.
   */
  private static final class KasistoElevationFragmentSubcomponentFactory
      implements KasistoElevationComponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public KasistoElevationComponent create(KasistoElevationFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new KasistoElevationFragmentComponent(appComponent, fragment);
    }

    private KasistoElevationFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      appComponent = appComponentImpl;
    }
  }

  /**
   * Implements ElevationView.Factory; the screen type is ElevationFragmentNew and the result is an
   * ElevationFragmentNewComponent seen as ElevationView.
   */
  private static final class ElevationFragmentNewSubcomponentFactory
      implements ElevationView.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public ElevationView create(ElevationFragmentNew efn) {
      // Same ordering as the other factories: the instance is checked before the component that
      // holds it exists.
      Preconditions.checkNotNull(efn);
      return new ElevationFragmentNewComponent(appComponent, efn);
    }

    private ElevationFragmentNewSubcomponentFactory(AppComponentImpl appComponentImpl) {
      appComponent = appComponentImpl;
    }
  }

  /**
   * Returns DashboardContract built as DashboardFragmentComponent; each dashboard fragment
   * instance gets its own component per create call.
   */
  private static final class DashboardFragmentSubcomponentFactory
      implements DashboardContract.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public DashboardContract create(DashboardFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DashboardFragmentComponent(appComponent, fragment);
    }

    private DashboardFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      appComponent = appComponentImpl;
    }
  }

  /**
   * Returns DebitCardAddressAckContract; callers see only the contract, not
   * DebitCardAddressAckFragmentComponent.
   */
  private static final class DebitCardAddressAckFragmentSubcomponentFactory
      implements DebitCardAddressAckContract.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public DebitCardAddressAckContract create(DebitCardAddressAckFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DebitCardAddressAckFragmentComponent(appComponent, fragment);
    }

    private DebitCardAddressAckFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      appComponent = appComponentImpl;
    }
  }

  /**
   * Injector factory for DebitCardSummaryFragment.
   */
  private static final class DebitCardSummaryFragmentSubcomponentFactory
      implements DebitCardSummaryFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public DebitCardSummaryFragmentSubcomponent create(DebitCardSummaryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DebitCardSummaryFragmentSubcomponentImpl(appComponent, fragment);
    }

    private DebitCardSummaryFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      appComponent = appComponentImpl;
    }
  }

  /**
   * Builds a DebitCardAddressSelectionInjector and returns it through
   * DebitCardAddressSelectionContract.
   */
  private static final class DebitCardAddressSelectionFragmentSubcomponentFactory
      implements DebitCardAddressSelectionContract.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public DebitCardAddressSelectionContract create(DebitCardAddressSelectionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DebitCardAddressSelectionInjector(appComponent, fragment);
    }

    private DebitCardAddressSelectionFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      appComponent = appComponentImpl;
    }
  }

  /**
   * Injector factory for DebitCardAddressFragment.
   */
  private static final class DebitCardAddressFragmentSubcomponentFactory
      implements DebitCardAddressFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public DebitCardAddressFragmentSubcomponent create(DebitCardAddressFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DebitCardAddressFragmentSubcomponentImpl(appComponent, fragment);
    }

    private DebitCardAddressFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      appComponent = appComponentImpl;
    }
  }

  /**
   * Builds a DebitCardNameSelectionInjector and returns it through DebitCardNameSelectionContract.
   */
  private static final class DebitCardNameSelectionFragmentSubcomponentFactory
      implements DebitCardNameSelectionContract.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public DebitCardNameSelectionContract create(DebitCardNameSelectionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DebitCardNameSelectionInjector(appComponent, fragment);
    }

    private DebitCardNameSelectionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      appComponent = appComponentImpl;
    }
  }

  /**
   * Injector factory for ConfirmVisitBoothFragment.
   */
  private static final class ConfirmVisitBoothFragmentSubcomponentFactory
      implements ConfirmVisitBoothFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public ConfirmVisitBoothFragmentSubcomponent create(ConfirmVisitBoothFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ConfirmVisitBoothFragmentSubcomponentImpl(appComponent, fragment);
    }

    private ConfirmVisitBoothFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      appComponent = appComponentImpl;
    }
  }

  /**
   * Injector factory for BoothScheudleFragment; the name is kept as imported.
   */
  private static final class BoothScheudleFragmentSubcomponentFactory
      implements BoothScheudleFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public BoothScheudleFragmentSubcomponent create(BoothScheudleFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BoothScheudleFragmentSubcomponentImpl(appComponent, fragment);
    }

    private BoothScheudleFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      appComponent = appComponentImpl;
    }
  }

  /**
   * Injector factory for AgentLaterConfirmFragment.
   */
  private static final class AgentLaterConfirmFragmentSubcomponentFactory
      implements AgentLaterConfirmFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public AgentLaterConfirmFragmentSubcomponent create(AgentLaterConfirmFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AgentLaterConfirmFragmentSubcomponentImpl(appComponent, fragment);
    }

    private AgentLaterConfirmFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      appComponent = appComponentImpl;
    }
  }

  /**
   * Injector factory for AgentScheduleFragment.
   */
  private static final class AgentScheduleFragmentSubcomponentFactory
      implements AgentScheduleFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public AgentScheduleFragmentSubcomponent create(AgentScheduleFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AgentScheduleFragmentSubcomponentImpl(appComponent, fragment);
    }

    private AgentScheduleFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      appComponent = appComponentImpl;
    }
  }

  /**
   * Injector factory for MeetAgentLaterFragment.
   */
  private static final class MeetAgentLaterFragmentSubcomponentFactory
      implements MeetAgentLaterFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public MeetAgentLaterFragmentSubcomponent create(MeetAgentLaterFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MeetAgentLaterFragmentSubcomponentImpl(appComponent, fragment);
    }

    private MeetAgentLaterFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      appComponent = appComponentImpl;
    }
  }

  /**
   * Builds an AOBCaseCreatedInjector and returns it as AOBCaseCreatedContract.
   */
  private static final class AOBCaseCreatedFragmentSubcomponentFactory
      implements AOBCaseCreatedContract.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public AOBCaseCreatedContract create(AOBCaseCreatedFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AOBCaseCreatedInjector(appComponent, fragment);
    }

    private AOBCaseCreatedFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      appComponent = appComponentImpl;
    }
  }

  /**
   * Injector factory for AOBValidatedFragment.
   */
  private static final class AOBValidatedFragmentSubcomponentFactory
      implements AOBValidatedFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public AOBValidatedFragmentSubcomponent create(AOBValidatedFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AOBValidatedFragmentSubcomponentImpl(appComponent, fragment);
    }

    private AOBValidatedFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      appComponent = appComponentImpl;
    }
  }

  /**
   * Injector factory for AOBSuccessFragment.
   */
  private static final class AOBSuccessFragmentSubcomponentFactory
      implements AOBSuccessFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public AOBSuccessFragmentSubcomponent create(AOBSuccessFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AOBSuccessFragmentSubcomponentImpl(appComponent, fragment);
    }

    private AOBSuccessFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      appComponent = appComponentImpl;
    }
  }

  /**
   * Injector factory for AOBTakeSelfieFragment.
   */
  private static final class AOBTakeSelfieFragmentSubcomponentFactory
      implements AOBTakeSelfieFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public AOBTakeSelfieFragmentSubcomponent create(AOBTakeSelfieFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AOBTakeSelfieFragmentSubcomponentImpl(appComponent, fragment);
    }

    private AOBTakeSelfieFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      appComponent = appComponentImpl;
    }
  }

  /**
   * Injector factory for AOBImagePreviewFragment.
   */
  private static final class AOBImagePreviewFragmentSubcomponentFactory
      implements AOBImagePreviewFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public AOBImagePreviewFragmentSubcomponent create(AOBImagePreviewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AOBImagePreviewFragmentSubcomponentImpl(appComponent, fragment);
    }

    private AOBImagePreviewFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      appComponent = appComponentImpl;
    }
  }

  /**
   * Injector factory for AOBeKtpNumberFragment.
   */
  private static final class AOBeKtpNumberFragmentSubcomponentFactory
      implements AOBeKtpNumberFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public AOBeKtpNumberFragmentSubcomponent create(AOBeKtpNumberFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AOBeKtpNumberFragmentSubcomponentImpl(appComponent, fragment);
    }

    private AOBeKtpNumberFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      appComponent = appComponentImpl;
    }
  }

  /**
   * Implements TakePictureContract.Factory for AOBTakePictureFragment; the object built is an
   * AOBTakePictureFragmentInjector.
   */
  private static final class AOBTakePictureFragmentSubcomponentFactory
      implements TakePictureContract.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public TakePictureContract create(AOBTakePictureFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AOBTakePictureFragmentInjector(appComponent, fragment);
    }

    private AOBTakePictureFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      appComponent = appComponentImpl;
    }
  }

  /**
   * Injector factory for AOBLandingFragment.
   */
  private static final class AOBLandingFragmentSubcomponentFactory
      implements AOBLandingFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public AOBLandingFragmentSubcomponent create(AOBLandingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AOBLandingFragmentSubcomponentImpl(appComponent, fragment);
    }

    private AOBLandingFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      appComponent = appComponentImpl;
    }
  }

  /**
   * Injector factory for FundtransferErrorFragment.
   */
  private static final class FundtransferErrorFragmentSubcomponentFactory
      implements FundtransferErrorFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    @Override
    public FundtransferErrorFragmentSubcomponent create(FundtransferErrorFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FundtransferErrorFragmentSubcomponentImpl(appComponent, fragment);
    }

    private FundtransferErrorFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      appComponent = appComponentImpl;
    }
  }

  private static final class ScreenSubcomponentFactory implements ScreenSubcomponent.Factory {
    private final AppComponentImpl appComponent;
  }
}
