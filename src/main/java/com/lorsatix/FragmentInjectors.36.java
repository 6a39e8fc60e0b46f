package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.authentication.prelogin.IntroductionFragment;
import com.lorsatix.id.dbsdigibank.ui.authentication.prelogin.PreLoginOnboardingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards.RewardsSortingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.OffersWebFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.plntoken.PLNTokenEnquiryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digisurprise.DigiSurpriseFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digisurprise.digisurpriseintro.DigiSurpriseIntroFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.addpayee.CategoryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.BondSellTransactionDetailFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.BondsHistoryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.BondsLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.ConfirmSellOriBondFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.OfflineBondDetailFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.OriSellFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.SellOriBondSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.FDOtherDetailFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.MerchantPayeeDetailFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.MerchantPayeeListFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.Updatelimit.MerchantLimitConfirmationFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.Updatelimit.MerchantUpdateLimitFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.transaction.MerchantTransactionDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.ReKYCFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.onclickupgrade.NPWPOneClickUpgradeReKYCFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.recipientdetails.RetrieveFieldDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.GetLLDCodeDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.GetLldCodeCategoriesFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.GetLldCodeSubCategoriesFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.RemitRecipientTransactionHistoryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.RemittanceFundTransferSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.RemittancePayeeDetails;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.TransferPurposeFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase.AuthorizeSBNOrderFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase.BondOrderSubmittedFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase.BondPurchasewithOtherBankFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase.ConfirmBondOrderFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase.EvaluateSBNOrderFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase.InitateBondOrderSubmittedFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase.SBNInvestmentHomeFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.redeem.ConfirmBondRedeemFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.redeem.RedeemBondsListingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.redeem.RedeemLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.redeem.RedeemSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration.ConfirmSbnRegistrationDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration.SbnRegRiskProfileFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration.SbnRegistrationKycFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration.SbnRegistrationSplashFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration.SbnRegistrationSummaryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.statedpreferences.StatedPreferencesFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.statedpreferences.StatedPreferencesInfoFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.FatcaDialogFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard.CCProcessFinalStepFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard.ReviewDocumentFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard.UploadDocumentFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.FaceRecognitionFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.FaceRecognitionSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.ETBCCCLLoanLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.LoanPermissionsFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.LoanProgressFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.ntb.LoanNTBSuccessFragment;
import dagger.internal.Preconditions;

// Factories that build fragment-level subcomponent injectors from the application component.
public final class FragmentInjectors {

  /**
   * Builds the injector for CCProcessFinalStepFragment. Every factory in this class has the same
   * shape. It holds the application component, checks the fragment passed to create, then returns
   * a new injector bound to both. A new factory for another fragment should keep all three steps
   * in that order.
   */
  private static final class CCProcessFinalStepFactory implements CCProcessFinalStepFragmentInjector.Factory {
    private final AppComponent appComponent;

    /**
     * The constructor is private, so only FragmentInjectors can build these factories. The
     * component is stored as given and shared by every injector this factory creates.
     */
    private CCProcessFinalStepFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CCProcessFinalStepFragmentInjector create(CCProcessFinalStepFragment fragment) {
      // The check runs before the injector is built, so whatever NullCheck does with a null
      // fragment happens before any injector exists to hold it.
      Preconditions.checkNotNull(fragment);
      // Every call builds a new injector and nothing is cached. Two calls for the same fragment
      // yield two distinct injectors that share one AppComponent.
      return new CCProcessFinalStepInjector(appComponent, fragment);
    }
  }

  /**
   * Builds the injector for ReviewDocumentFragment. The interface is called a Builder, but the
   * only method implemented here is create, taking the fragment.
   */
  private static final class ReviewDocumentFactory implements ReviewDocumentSubcomponent.Builder {
    private final AppComponent appComponent;

    private ReviewDocumentFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ReviewDocumentSubcomponent create(ReviewDocumentFragment fragment) {
      // The fragment is checked before construction, the same order as in every factory here.
      Preconditions.checkNotNull(fragment);
      return new ReviewDocumentInjector(appComponent, fragment);
    }
  }

  /**
   * Builds the injector for UploadDocumentFragment, following the same check-then-construct steps.
   */
  private static final class UploadDocumentFactory implements UploadDocumentSubcomponent.Builder {
    private final AppComponent appComponent;

    private UploadDocumentFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UploadDocumentSubcomponent create(UploadDocumentFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new UploadDocumentInjector(appComponent, fragment);
    }
  }

  /**
   * Builds the injector for FaceRecognitionSuccessFragment.
   */
  private static final class FaceRecognitionSuccessFactory implements FaceRecognitionSuccessSubcomponent.Factory {
    private final AppComponent appComponent;

    private FaceRecognitionSuccessFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FaceRecognitionSuccessSubcomponent create(FaceRecognitionSuccessFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FaceRecognitionSuccessInjector(appComponent, fragment);
    }
  }

  /**
   * Builds the injector for FaceRecognitionFragment. It implements a Builder but has only create,
   * taking the fragment.
   */
  private static final class FaceRecognitionFactory implements FaceRecognitionFragmentComponent.Builder {
    private final AppComponent appComponent;

    private FaceRecognitionFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FaceRecognitionFragmentComponent create(FaceRecognitionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FaceRecognitionInjector(appComponent, fragment);
    }
  }

  /**
   * Implements DigiSurpriseContract.DigiSurpriseCallbacks only by building the
   * DigiSurpriseFragment injector in create. No callback behaviour lives in this class.
   */
  private static final class DigiSurpriseFactory implements DigiSurpriseContract.DigiSurpriseCallbacks {
    private final AppComponent appComponent;

    private DigiSurpriseFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DigiSurpriseContract create(DigiSurpriseFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // The returned DigiSurpriseInjector is typed as DigiSurpriseContract. Callers get the
      // contract, not the concrete injector.
      return new DigiSurpriseInjector(appComponent, fragment);
    }
  }

  /**
   * Builds the injector for DigiSurpriseIntroFragment.
   */
  private static final class DigiSurpriseIntroFactory implements DigiSurpriseIntroSubcomponent.Builder {
    private final AppComponent appComponent;

    private DigiSurpriseIntroFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DigiSurpriseIntroSubcomponent create(DigiSurpriseIntroFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DigiSurpriseIntroInjector(appComponent, fragment);
    }
  }

  /**
   * Builds the injector for OfflineBondDetailFragment.
   */
  private static final class OfflineBondDetailFactory implements OfflineBondDetailSubcomponent.Builder {
    private final AppComponent appComponent;

    private OfflineBondDetailFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OfflineBondDetailSubcomponent create(OfflineBondDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OfflineBondDetailInjector(appComponent, fragment);
    }
  }

  /**
   * Builds the injector for BondSellTransactionDetailFragment. The return type is the contract,
   * not the injector class.
   */
  private static final class BondSellTransactionDetailFactory implements BondSellTransactionDetailContract.Builder {
    private final AppComponent appComponent;

    private BondSellTransactionDetailFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BondSellTransactionDetailContract create(BondSellTransactionDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BondSellTransactionDetailInjector(appComponent, fragment);
    }
  }

  /**
   * Builds the injector for IntroductionFragment through the contract's factory interface.
   */
  private static final class IntroductionFactory implements IntroductionFragmentContract.IntroductionFragmentFactory {
    private final AppComponent appComponent;

    private IntroductionFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IntroductionFragmentContract create(IntroductionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new IntroductionInjector(appComponent, fragment);
    }
  }

  /**
   * Builds the injector for MerchantLimitConfirmationFragment.
   */
  private static final class MerchantLimitConfirmationFactory implements MerchantLimitConfirmationViewComponent.Builder {
    private final AppComponent appComponent;

    private MerchantLimitConfirmationFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MerchantLimitConfirmationViewComponent create(MerchantLimitConfirmationFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MerchantLimitConfirmationInjector(appComponent, fragment);
    }
  }

  /**
   * Implements MerchantUpdateLimitContract.Listener only by building the
   * MerchantUpdateLimitFragment injector. It reacts to no events.
   */
  private static final class MerchantUpdateLimitFactory implements MerchantUpdateLimitContract.Listener {
    private final AppComponent appComponent;

    private MerchantUpdateLimitFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MerchantUpdateLimitContract create(MerchantUpdateLimitFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MerchantUpdateLimitInjector(appComponent, fragment);
    }
  }

  /**
   * Builds the injector for SellOriBondSuccessFragment.
   */
  private static final class SellOriBondSuccessFactory implements SellOriBondSuccessSubcomponent.Builder {
    private final AppComponent appComponent;

    private SellOriBondSuccessFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SellOriBondSuccessSubcomponent create(SellOriBondSuccessFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SellOriBondSuccessInjector(appComponent, fragment);
    }
  }

  /**
   * Implements ConfirmSellOriBondMvpView.ConfirmSellOriBondMvpViewSubview by building the
   * ConfirmSellOriBondFragment injector. The result is typed as the MVP view interface.
   */
  private static final class ConfirmSellOriBondFactory implements ConfirmSellOriBondMvpView.ConfirmSellOriBondMvpViewSubview {
    private final AppComponent appComponent;

    private ConfirmSellOriBondFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ConfirmSellOriBondMvpView create(ConfirmSellOriBondFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ConfirmSellOriBondInjector(appComponent, fragment);
    }
  }

  /**
   * Implements OriSellFragmentCallback.Listener only to build the OriSellFragment injector in
   * create.
   */
  private static final class OriSellFactory implements OriSellFragmentCallback.Listener {
    private final AppComponent appComponent;

    private OriSellFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OriSellFragmentCallback create(OriSellFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OriSellInjector(appComponent, fragment);
    }
  }

  /**
   * Builds the injector for PreLoginOnboardingFragment.
   */
  private static final class PreLoginOnboardingFactory implements PreLoginOnboardingSubcomponent.Builder {
    private final AppComponent appComponent;

    private PreLoginOnboardingFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PreLoginOnboardingSubcomponent create(PreLoginOnboardingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PreLoginOnboardingInjector(appComponent, fragment);
    }
  }

  /**
   * Builds the injector for FDOtherDetailFragment. The class name uses Fd while the fragment and
   * component use FD, so search by either spelling.
   */
  private static final class FdOtherDetailFactory implements FDOtherDetailComponent.Builder {
    private final AppComponent appComponent;

    private FdOtherDetailFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FDOtherDetailComponent create(FDOtherDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FDOtherDetailInjector(appComponent, fragment);
    }
  }

  /**
   * Builds the injector for MerchantTransactionDetailsFragment.
   */
  private static final class MerchantTransactionDetailsFactory implements MerchantTransactionDetailsSubcomponent.Builder {
    private final AppComponent appComponent;

    private MerchantTransactionDetailsFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MerchantTransactionDetailsSubcomponent create(MerchantTransactionDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MerchantTransactionDetailsInjector(appComponent, fragment);
    }
  }

  /**
   * Builds the injector for MerchantPayeeDetailFragment.
   */
  private static final class MerchantPayeeDetailFactory implements MerchantPayeeDetailSubcomponent.Builder {
    private final AppComponent appComponent;

    private MerchantPayeeDetailFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MerchantPayeeDetailSubcomponent create(MerchantPayeeDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MerchantPayeeDetailInjector(appComponent, fragment);
    }
  }

  /**
   * Builds the injector for MerchantPayeeListFragment.
   */
  private static final class MerchantPayeeListFactory implements MerchantPayeeListSubcomponent.Builder {
    private final AppComponent appComponent;

    private MerchantPayeeListFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MerchantPayeeListSubcomponent create(MerchantPayeeListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MerchantPayeeListInjector(appComponent, fragment);
    }
  }

  /**
   * Builds the injector for LoanProgressFragment.
   */
  private static final class LoanProgressFactory implements LoanProgressSubcomponent.Builder {
    private final AppComponent appComponent;

    private LoanProgressFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LoanProgressSubcomponent create(LoanProgressFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LoanProgressInjector(appComponent, fragment);
    }
  }

  /**
   * Builds the injector for PromoCodeFragment. Neither this class name nor the returned
   * ViewInjector mentions the fragment, so find it by the parameter type of create.
   */
  private static final class ObjectFactory implements PresenterViewComponent.PresenterViewComponentBuilder {
    private final AppComponent appComponent;

    private ObjectFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PresenterViewComponent create(PromoCodeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // The fragment type is PromoCodeFragment, and the injector class is ViewInjector.
      return new ViewInjector(appComponent, fragment);
    }
  }

  /**
   * Implements ETBCCCLLoanLandingComponent.Listener only to build the ETBCCCLLoanLandingFragment
   * injector.
   */
  private static final class EtbCcclLoanLandingFactory implements ETBCCCLLoanLandingComponent.Listener {
    private final AppComponent appComponent;

    private EtbCcclLoanLandingFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ETBCCCLLoanLandingComponent create(ETBCCCLLoanLandingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new EtbCcclLoanLandingInjector(appComponent, fragment);
    }
  }

  /**
   * Builds the injector for CategoryFragment from the add-payee flow.
   */
  private static final class CategoryFactory implements CategorySubcomponent.Builder {
    private final AppComponent appComponent;

    private CategoryFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CategorySubcomponent create(CategoryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CategoryInjector(appComponent, fragment);
    }
  }

  /**
   * Implements RewardsSortingView.Listener by building the RewardsSortingFragment injector. The
   * result is typed as the view.
   */
  private static final class RewardsSortingFactory implements RewardsSortingView.Listener {
    private final AppComponent appComponent;

    private RewardsSortingFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RewardsSortingView create(RewardsSortingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RewardsSortingInjector(appComponent, fragment);
    }
  }

  /**
   * Implements RetrieveFieldDetailsContract.Callback only to build the
   * RetrieveFieldDetailsFragment injector.
   */
  private static final class RetrieveFieldDetailsFactory implements RetrieveFieldDetailsContract.Callback {
    private final AppComponent appComponent;

    private RetrieveFieldDetailsFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RetrieveFieldDetailsContract create(RetrieveFieldDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RetrieveFieldDetailsInjector(appComponent, fragment);
    }
  }

  /**
   * Builds the injector for RemitRecipientTransactionHistoryFragment.
   */
  private static final class RemitRecipientTransactionHistoryFactory
      implements RemitRecipientTransactionHistorySubcomponent.Builder {
    private final AppComponent appComponent;

    private RemitRecipientTransactionHistoryFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RemitRecipientTransactionHistorySubcomponent create(RemitRecipientTransactionHistoryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // The concrete class returned is RemitRecipientHistorySubcomponent, not a name ending in
      // Injector. Look for it under that name.
      return new RemitRecipientHistorySubcomponent(appComponent, fragment);
    }
  }

  /**
   * Builds the injector for ConfirmSbnRegistrationDetailsFragment.
   */
  private static final class ConfirmSbnRegistrationDetailsFactory implements ConfirmSbnRegistrationSubcomponent.ConfirmSbnRegistrationSubcomponentBuilder {
    private final AppComponent appComponent;

    private ConfirmSbnRegistrationDetailsFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ConfirmSbnRegistrationSubcomponent create(ConfirmSbnRegistrationDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ConfirmSbnRegistrationDetailsInjector(appComponent, fragment);
    }
  }

  /**
   * Implements the SBNInvestmentHomeView builder by building the SBNInvestmentHomeFragment
   * injector.
   */
  private static final class SbnInvestmentHomeFactory implements SBNInvestmentHomeView.SBNInvestmentHomeViewBuilder {
    private final AppComponent appComponent;

    private SbnInvestmentHomeFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SBNInvestmentHomeView create(SBNInvestmentHomeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // The concrete class is SbnInvestmentHomeSubcomponent, returned as SBNInvestmentHomeView.
      return new SbnInvestmentHomeSubcomponent(appComponent, fragment);
    }
  }

  /**
   * Implements RedeemBondsListener.RedeemBondsCallback only to build the
   * RedeemBondsListingFragment injector.
   */
  private static final class RedeemBondsListingFactory implements RedeemBondsListener.RedeemBondsCallback {
    private final AppComponent appComponent;

    private RedeemBondsListingFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RedeemBondsListener create(RedeemBondsListingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // The concrete class is RedeemBondsListingSubcomponent, returned as RedeemBondsListener.
      return new RedeemBondsListingSubcomponent(appComponent, fragment);
    }
  }

  /**
   * Builds the injector for RedeemSuccessFragment.
   */
  private static final class RedeemSuccessFactory implements RedeemSuccessComponent.Builder {
    private final AppComponent appComponent;

    private RedeemSuccessFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RedeemSuccessComponent create(RedeemSuccessFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // The concrete class is RedeemSuccessSubcomponent, returned as RedeemSuccessComponent.
      return new RedeemSuccessSubcomponent(appComponent, fragment);
    }
  }

  /**
   * Builds the injector for ConfirmBondRedeemFragment. Here the interface type is named Injector,
   * and the concrete class is ConfirmBondRedeemSubcomponent.
   */
  private static final class ConfirmBondRedeemFactory implements ConfirmBondRedeemInjector.Factory {
    private final AppComponent appComponent;

    private ConfirmBondRedeemFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ConfirmBondRedeemInjector create(ConfirmBondRedeemFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ConfirmBondRedeemSubcomponent(appComponent, fragment);
    }
  }

  /**
   * Builds the injector for RemittancePayeeDetails. The create parameter has that type as it
   * stands.
   */
  private static final class RemittancePayeeDetailsFactory implements RemittancePayeeDetailsSubcomponent.Builder {
    private final AppComponent appComponent;

    private RemittancePayeeDetailsFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RemittancePayeeDetailsSubcomponent create(RemittancePayeeDetails fragment) {
      Preconditions.checkNotNull(fragment);
      return new RemittancePayeeDetailsInjector(appComponent, fragment);
    }
  }

  /**
   * Builds the injector for RedeemLandingFragment.
   */
  private static final class RedeemLandingFactory implements RedeemLandingSubcomponent.Builder {
    private final AppComponent appComponent;

    private RedeemLandingFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RedeemLandingSubcomponent create(RedeemLandingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RedeemLandingInjector(appComponent, fragment);
    }
  }

  /**
   * Builds the injector for StatedPreferencesInfoFragment.
   */
  private static final class StatedPreferencesInfoFactory implements StatedPreferencesInfoSubcomponent.Builder {
    private final AppComponent appComponent;

    private StatedPreferencesInfoFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public StatedPreferencesInfoSubcomponent create(StatedPreferencesInfoFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new StatedPreferencesInfoInjector(appComponent, fragment);
    }
  }

  /**
   * Builds the injector for StatedPreferencesFragment.
   */
  private static final class StatedPreferencesFactory implements StatedPreferencesFragmentComponent.Factory {
    private final AppComponent appComponent;

    private StatedPreferencesFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public StatedPreferencesFragmentComponent create(StatedPreferencesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // The concrete class is StatedPreferencesSubcomponent, returned as
      // StatedPreferencesFragmentComponent.
      return new StatedPreferencesSubcomponent(appComponent, fragment);
    }
  }

  /**
   * Builds the injector for PLNTokenEnquiryFragment. The interface is PlnTokenEnquiryInjector and
   * the concrete class is PlnTokenEnquirySubcomponent.
   */
  private static final class PlnTokenEnquiryFactory implements PlnTokenEnquiryInjector.Builder {
    private final AppComponent appComponent;

    private PlnTokenEnquiryFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PlnTokenEnquiryInjector create(PLNTokenEnquiryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PlnTokenEnquirySubcomponent(appComponent, fragment);
    }
  }

  /**
   * Builds the injector for NPWPOneClickUpgradeReKYCFragment.
   */
  private static final class NpwpOneClickUpgradeReKycFactory implements NpwpReKycUpgradeSubcomponent.Builder {
    private final AppComponent appComponent;

    private NpwpOneClickUpgradeReKycFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public NpwpReKycUpgradeSubcomponent create(NPWPOneClickUpgradeReKYCFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NpwpReKycUpgradeInjector(appComponent, fragment);
    }
  }

  /**
   * Builds the injector for ReKYCFragment. The concrete class is ReKycSubcomponent.
   */
  private static final class ReKycFactory implements ReKycComponent.Builder {
    private final AppComponent appComponent;

    private ReKycFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ReKycComponent create(ReKYCFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ReKycSubcomponent(appComponent, fragment);
    }
  }

  /**
   * Builds the injector for BondsHistoryFragment.
   */
  private static final class BondsHistoryFactory implements BondsHistorySubcomponent.Builder {
    private final AppComponent appComponent;

    private BondsHistoryFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BondsHistorySubcomponent create(BondsHistoryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BondsHistoryFragmentInjector(appComponent, fragment);
    }
  }

  /**
   * Builds the injector for BondsLandingFragment.
   */
  private static final class BondsLandingFactory implements BondsLandingFragmentSubcomponent.BondsLandingFragmentBuilder {
    private final AppComponent appComponent;

    private BondsLandingFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BondsLandingFragmentSubcomponent create(BondsLandingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BondsLandingFragmentInjector(appComponent, fragment);
    }
  }

  /**
   * Builds the injector for BondPurchasewithOtherBankFragment. The fragment name keeps its
   * lower-case "with".
   */
  private static final class BondPurchaseOtherBankFactory implements BondPurchaseWithOtherBankSubcomponent.Builder {
    private final AppComponent appComponent;

    private BondPurchaseOtherBankFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BondPurchaseWithOtherBankSubcomponent create(BondPurchasewithOtherBankFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BondPurchaseOtherBankFragmentInjector(appComponent, fragment);
    }
  }

  /**
   * Builds the injector for InitateBondOrderSubmittedFragment. The fragment and injector are
   * spelled Initate, while the component interface is spelled Initiate.
   */
  private static final class InitateBondOrderSubmittedFactory implements InitiateBondOrderSubmittedComponent.Builder {
    private final AppComponent appComponent;

    private InitateBondOrderSubmittedFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public InitiateBondOrderSubmittedComponent create(InitateBondOrderSubmittedFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new InitateBondOrderSubmittedFragmentInjector(appComponent, fragment);
    }
  }

  /**
   * Builds the injector for ConfirmBondOrderFragment.
   */
  private static final class ConfirmBondOrderFactory implements ConfirmBondOrderSubcomponent.Builder {
    private final AppComponent appComponent;

    private ConfirmBondOrderFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ConfirmBondOrderSubcomponent create(ConfirmBondOrderFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ConfirmBondOrderFragmentInjector(appComponent, fragment);
    }
  }

  /**
   * Builds the injector for FatcaDialogFragment.
   */
  private static final class FatcaDialogFactory implements FatcaDialogSubcomponent.Builder {
    private final AppComponent appComponent;

    private FatcaDialogFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FatcaDialogSubcomponent create(FatcaDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FatcaDialogFragmentInjector(appComponent, fragment);
    }
  }

  /**
   * Implements SbnRegRiskProfileScreen.SbnRegRiskProfileScreenListener only to build the
   * SbnRegRiskProfileFragment injector.
   */
  private static final class SbnRegRiskProfileFactory implements SbnRegRiskProfileScreen.SbnRegRiskProfileScreenListener {
    private final AppComponent appComponent;

    private SbnRegRiskProfileFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SbnRegRiskProfileScreen create(SbnRegRiskProfileFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SbnRegRiskProfileFragmentInjector(appComponent, fragment);
    }
  }

  /**
   * Implements SbnRegistrationSummaryContract.Callback only to build the
   * SbnRegistrationSummaryFragment injector.
   */
  private static final class SbnRegistrationSummaryFactory implements SbnRegistrationSummaryContract.Callback {
    private final AppComponent appComponent;

    private SbnRegistrationSummaryFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SbnRegistrationSummaryContract create(SbnRegistrationSummaryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SbnRegistrationSummaryFragmentInjector(appComponent, fragment);
    }
  }

  /**
   * Implements SbnRegistrationSplashCallbacks.SbnRegistrationSplashListener only to build the
   * SbnRegistrationSplashFragment injector.
   */
  private static final class SbnRegistrationSplashFactory implements SbnRegistrationSplashCallbacks.SbnRegistrationSplashListener {
    private final AppComponent appComponent;

    private SbnRegistrationSplashFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SbnRegistrationSplashCallbacks create(SbnRegistrationSplashFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SbnRegistrationSplashFragmentInjector(appComponent, fragment);
    }
  }

  /**
   * Implements TransferPurposeContract.TransferPurposePresenter only by building the
   * TransferPurposeFragment injector. No presenter logic lives here.
   */
  private static final class TransferPurposeFactory implements TransferPurposeContract.TransferPurposePresenter {
    private final AppComponent appComponent;

    private TransferPurposeFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TransferPurposeContract create(TransferPurposeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TransferPurposeFragmentInjector(appComponent, fragment);
    }
  }

  /**
   * Builds the injector for BondOrderSubmittedFragment.
   */
  private static final class BondOrderSubmittedFactory implements BondOrderSubmittedSubcomponent.Builder {
    private final AppComponent appComponent;

    private BondOrderSubmittedFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BondOrderSubmittedSubcomponent create(BondOrderSubmittedFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BondOrderSubmittedInjector(appComponent, fragment);
    }
  }

  /**
   * Builds the injector for GetLLDCodeDetailsFragment. The class name uses Lld while the fragment
   * uses LLD.
   */
  private static final class GetLldCodeDetailsFactory implements GetLLDCodeDetailsSubcomponent.Builder {
    private final AppComponent appComponent;

    private GetLldCodeDetailsFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GetLLDCodeDetailsSubcomponent create(GetLLDCodeDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GetLLDCodeDetailsFragmentInjector(appComponent, fragment);
    }
  }

  /**
   * Builds the injector for GetLldCodeSubCategoriesFragment.
   */
  private static final class GetLldCodeSubCategoriesFactory implements GetLldCodeSubCategoriesSubcomponent.Builder {
    private final AppComponent appComponent;

    private GetLldCodeSubCategoriesFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GetLldCodeSubCategoriesSubcomponent create(GetLldCodeSubCategoriesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GetLldCodeSubCategoriesFragmentInjector(appComponent, fragment);
    }
  }

  /**
   * Implements LldCodeCategoriesPresenter.LldCodeCategoriesCallback only to build the
   * GetLldCodeCategoriesFragment injector.
   */
  private static final class GetLldCodeCategoriesFactory implements LldCodeCategoriesPresenter.LldCodeCategoriesCallback {
    private final AppComponent appComponent;

    private GetLldCodeCategoriesFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LldCodeCategoriesPresenter create(GetLldCodeCategoriesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // The concrete class is LldCategoriesInjector, returned as LldCodeCategoriesPresenter.
      return new LldCategoriesInjector(appComponent, fragment);
    }
  }

  /**
   * Builds the injector for LoanPermissionsFragment.
   */
  private static final class LoanPermissionsFactory implements LoanPermissionsSubcomponent.Builder {
    private final AppComponent appComponent;

    private LoanPermissionsFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LoanPermissionsSubcomponent create(LoanPermissionsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LoanPermissionsInjector(appComponent, fragment);
    }
  }

  /**
   * Builds the injector for SbnRegistrationKycFragment through the contract's builder interface.
   */
  private static final class SbnRegistrationKycFactory implements SbnRegistrationKycContract.SbnRegistrationKycBuilder {
    private final AppComponent appComponent;

    private SbnRegistrationKycFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SbnRegistrationKycContract create(SbnRegistrationKycFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SbnRegistrationKycInjector(appComponent, fragment);
    }
  }

  /**
   * Builds the injector for OffersWebFragment.
   */
  private static final class OffersWebFactory implements OffersWebSubcomponent.Builder {
    private final AppComponent appComponent;

    private OffersWebFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OffersWebSubcomponent create(OffersWebFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OffersWebInjector(appComponent, fragment);
    }
  }

  /**
   * Builds the injector for LoanNTBSuccessFragment.
   */
  private static final class LoanNtbSuccessFactory implements LoanNTBSuccessMvpContract.Factory {
    private final AppComponent appComponent;

    private LoanNtbSuccessFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LoanNTBSuccessMvpContract create(LoanNTBSuccessFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LoanNtbSuccessInjector(appComponent, fragment);
    }
  }

  /**
   * Builds the injector for AuthorizeSBNOrderFragment.
   */
  private static final class AuthorizeSbnOrderFactory implements AuthorizeSbnOrderSubcomponent.Builder {
    private final AppComponent appComponent;

    private AuthorizeSbnOrderFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AuthorizeSbnOrderSubcomponent create(AuthorizeSBNOrderFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AuthorizeSbnOrderInjector(appComponent, fragment);
    }
  }

  /**
   * Builds the injector for EvaluateSBNOrderFragment.
   */
  private static final class EvaluateSbnOrderFactory implements EvaluateSBNOrderMvpContract.Factory {
    private final AppComponent appComponent;

    private EvaluateSbnOrderFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EvaluateSBNOrderMvpContract create(EvaluateSBNOrderFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new EvaluateSbnOrderInjector(appComponent, fragment);
    }
  }

  /**
   * Builds the injector for RemittanceFundTransferSuccessFragment. The component and injector are
   * named RemittanceSuccess.
   */
  private static final class RemittanceFundTransferSuccessFactory implements RemittanceSuccessSubcomponent.Builder {
    private final AppComponent appComponent;

    private RemittanceFundTransferSuccessFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RemittanceSuccessSubcomponent create(RemittanceFundTransferSuccessFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RemittanceSuccessInjector(appComponent, fragment);
    }
  }
}
