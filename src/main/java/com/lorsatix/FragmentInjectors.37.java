package com.lorsatix;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards.LoadPdfFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards.RewardsCategoryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards.RewardsConfirmationFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards.RewardsRedeemptionFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards.RewardsRedemptionConfirmationFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.DealsOffersFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.OfferDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.OfferMainFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.EMoneyFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.EmoneyInputFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.EmoneyNfcFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.disburement.CCLPlansLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.disburement.DisbursementConfirmationFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.disburement.DisbursementLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.disburement.DisbursementNoPlansTnCFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.disburement.DisbursementSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.mutualfunds.MutualFundListingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.notification.AlertFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.notification.AllFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.notification.NotificationDealsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.notification.NotificationDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.notification.NotificationFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittenceLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittenceRecentTransferFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittenceRecipientFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.eottsearchbank.EottBranchDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.eottsearchbank.EottCityListFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.eottsearchbank.EottSearchBankFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement.PayeeCorriderBankCodeDetailFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement.PayeeCorriderBankListFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement.PayeeCorriderBankSelectionFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement.PayeeCorriderCurrencySelectionFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement.PayeeCorriderSwiftCityListFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement.PayeeCorriderSwiftCodeBranchFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement.RemittancePMConfirmationFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement.RemittancePMSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.recipientdetails.RecipientDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remitcountrylist.RemitSelectCountryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remitpayeehistory.RemitPayeeTransactionHistoryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.RemittanceFundTransferConfirmationFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.RemittanceFundTransferFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.SelectRemitPayeeFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.swiftcodedetails.SwiftCodeDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.PurchaseBondListFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.RetrieveBondDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.SecondaryBuyBondDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.editbudget.EditBudgetFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.transactioncategory.TransactionCategoryFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword.ForgotPasswordEmailIdFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword.ForgotPasswordExistingCardFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword.ForgotPasswordKTPFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword.ForgotPasswordOTPFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword.ForgotPasswordSetNewFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword.ForgotPasswordSplitOTPFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword.ForgotPasswordSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword.MotherMaidenFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.accountservicing.LoanConfirmPaymentFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.accountservicing.LoanDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.accountservicing.LoanPaymentSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.LoanSuccessFragment;
import dagger.internal.Preconditions;

// Nested factories that each take one fragment and build its subcomponent
// from the parent component.
public final class FragmentInjectors {
  /**
   * Every factory in this class has the same shape. It holds one final parent reference, has a
   * private constructor, and has a create method that checks the fragment and then builds a new
   * subcomponent from the parent and the fragment. A change to that shape has to be made in every
   * factory.
   */
  private static final class RemittanceFundTransferFactory
      implements RemittanceFundTransferSubcomponent.Builder {
    /**
     * This field is set once in the constructor and never reassigned. Every subcomponent this
     * factory builds receives the same AppComponentImpl.
     */
    private final AppComponentImpl parentComponent;

    /**
     * The constructor is private, but Java still allows FragmentInjectors and its other nested
     * classes to call it, so only code in this file creates the factory.
     */
    private RemittanceFundTransferFactory(AppComponentImpl parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public RemittanceFundTransferSubcomponent create(RemittanceFundTransferFragment instance) {
      // The fragment goes through NullCheck before the constructor call below. A subcomponent is
      // therefore never built with an argument that skipped this check. Only the fragment is
      // checked; the parent is stored as given.
      Preconditions.checkNotNull(instance);
      // A new subcomponent is built on every call, and nothing is cached per fragment. Calling
      // create twice with the same fragment gives two separate instances.
      return new RemittanceFundTransferSubcomponentImpl(parentComponent, instance);
    }
  }

  /**
   * Payee selection for a transfer is a separate fragment from the transfer form, and each has its
   * own factory and subcomponent.
   */
  private static final class SelectRemitPayeeFactory
      implements SelectRemitPayeeComponent.Factory {
    private final AppComponentImpl parentComponent;

    private SelectRemitPayeeFactory(AppComponentImpl parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public SelectRemitPayeeComponent create(SelectRemitPayeeFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SelectRemitPayeeSubcomponent(parentComponent, instance);
    }
  }

  /**
   * The overridden create is declared to return RemittanceFundTransferConfirmationContract, so
   * that is the type callers receive here.
   */
  private static final class RemittanceFundTransferConfirmationFactory
      implements RemittanceFundTransferConfirmationContract.RemittanceFundTransferConfirmationPresenter {
    private final AppComponentImpl parentComponent;

    private RemittanceFundTransferConfirmationFactory(AppComponentImpl parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public RemittanceFundTransferConfirmationContract create(
        RemittanceFundTransferConfirmationFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RemittanceFundTransferConfirmationSubcomponent(parentComponent, instance);
    }
  }

  /**
   * The forgot-password flow has one factory per screen in this block: existing card, success,
   * split OTP, mother maiden, set new, OTP, KTP and email. Each call builds a fresh subcomponent
   * for that screen only.
   */
  private static final class ForgotPasswordExistingCardFactory
      implements ForgotPasswordExistingCardComponent.Builder {
    private final AppComponentImpl parentComponent;

    private ForgotPasswordExistingCardFactory(AppComponentImpl parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public ForgotPasswordExistingCardComponent create(ForgotPasswordExistingCardFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ForgotPasswordExistingCardSubcomponent(parentComponent, instance);
    }
  }

  private static final class ForgotPasswordSuccessFactory
      implements ForgotPasswordSuccessComponent.Factory {
    private final AppComponentImpl parentComponent;

    private ForgotPasswordSuccessFactory(AppComponentImpl parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public ForgotPasswordSuccessComponent create(ForgotPasswordSuccessFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ForgotPasswordSuccessSubcomponent(parentComponent, instance);
    }
  }

  /**
   * The split OTP screen maps to ForgotPasswordSplitOtpInjector, which is a different type from
   * the OTP view component used by ForgotPasswordOTPFactory.
   */
  private static final class ForgotPasswordSplitOTPFactory
      implements ForgotPasswordSplitOtpInjector.Builder {
    private final AppComponentImpl parentComponent;

    private ForgotPasswordSplitOTPFactory(AppComponentImpl parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public ForgotPasswordSplitOtpInjector create(ForgotPasswordSplitOTPFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ForgotPasswordSplitOTPSubcomponent(parentComponent, instance);
    }
  }

  /**
   * This factory and the other Factory-style ones here behave the same as the Builder-style ones.
   * Each exposes create(fragment) and returns a new subcomponent.
   */
  private static final class MotherMaidenFactory implements MotherMaidenComponent.Factory {
    private final AppComponentImpl parentComponent;

    private MotherMaidenFactory(AppComponentImpl parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public MotherMaidenComponent create(MotherMaidenFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MotherMaidenSubcomponent(parentComponent, instance);
    }
  }

  private static final class ForgotPasswordSetNewFactory
      implements ForgotPasswordSetNewComponent.Factory {
    private final AppComponentImpl parentComponent;

    private ForgotPasswordSetNewFactory(AppComponentImpl parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public ForgotPasswordSetNewComponent create(ForgotPasswordSetNewFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ForgotPasswordSetNewSubcomponent(parentComponent, instance);
    }
  }

  /**
   * The single-screen OTP fragment maps to ForgotPasswordOtpViewComponent. The split OTP fragment
   * has its own factory and its own injector type.
   */
  private static final class ForgotPasswordOTPFactory
      implements ForgotPasswordOtpViewComponent.Builder {
    private final AppComponentImpl parentComponent;

    private ForgotPasswordOTPFactory(AppComponentImpl parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public ForgotPasswordOtpViewComponent create(ForgotPasswordOTPFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ForgotPasswordOtpViewSubcomponent(parentComponent, instance);
    }
  }

  /**
   * The interface here is ForgotPasswordKtpSubcomponent, but create builds
   * ForgotPasswordKTPSubcomponent. The two names differ only in the letter case of "KTP", so a
   * rename or a search that ignores case will treat them as one name.
   */
  private static final class ForgotPasswordKTPFactory
      implements ForgotPasswordKtpSubcomponent.Builder {
    private final AppComponentImpl parentComponent;

    private ForgotPasswordKTPFactory(AppComponentImpl parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public ForgotPasswordKtpSubcomponent create(ForgotPasswordKTPFragment instance) {
      Preconditions.checkNotNull(instance);
      // The upper-case KTP class is built here and returned as the mixed-case
      // ForgotPasswordKtpSubcomponent type. Keep both spellings exactly as they are.
      return new ForgotPasswordKTPSubcomponent(parentComponent, instance);
    }
  }

  private static final class ForgotPasswordEmailIdFactory
      implements ForgotPasswordEmailIdComponent.Factory {
    private final AppComponentImpl parentComponent;

    private ForgotPasswordEmailIdFactory(AppComponentImpl parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public ForgotPasswordEmailIdComponent create(ForgotPasswordEmailIdFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ForgotPasswordEmailIdSubcomponent(parentComponent, instance);
    }
  }

  /**
   * The three bond factories (purchase list, secondary buy details, retrieve details) take
   * different fragment types, so one cannot stand in for another.
   */
  private static final class PurchaseBondListFactory implements PurchaseBondListComponent.Factory {
    private final AppComponentImpl parentComponent;

    private PurchaseBondListFactory(AppComponentImpl parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public PurchaseBondListComponent create(PurchaseBondListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PurchaseBondListSubcomponent(parentComponent, instance);
    }
  }

  private static final class SecondaryBuyBondDetailsFactory
      implements SecondaryBuyBondDetailsComponent.Factory {
    private final AppComponentImpl parentComponent;

    private SecondaryBuyBondDetailsFactory(AppComponentImpl parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public SecondaryBuyBondDetailsComponent create(SecondaryBuyBondDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SecondaryBuyBondDetailsSubcomponent(parentComponent, instance);
    }
  }

  private static final class RetrieveBondDetailsFactory
      implements RetrieveBondDetailsComponent.Factory {
    private final AppComponentImpl parentComponent;

    private RetrieveBondDetailsFactory(AppComponentImpl parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public RetrieveBondDetailsComponent create(RetrieveBondDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RetrieveBondDetailsSubcomponent(parentComponent, instance);
    }
  }

  /**
   * This factory implements RewardsRedemptionComponent.Builder, yet it builds
   * RewardsRedemptionConfirmationSubcomponent. RewardsRedeemptionFactory below has a
   * near-identical name and builds RewardsRedemptionSubcomponent instead.
   */
  private static final class RewardsRedemptionConfirmationFactory
      implements RewardsRedemptionComponent.Builder {
    private final AppComponentImpl parentComponent;

    private RewardsRedemptionConfirmationFactory(AppComponentImpl parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public RewardsRedemptionComponent create(RewardsRedemptionConfirmationFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RewardsRedemptionConfirmationSubcomponent(parentComponent, instance);
    }
  }

  /**
   * The fragment name contains "TransactionHistory", but the injector type is
   * RemitPayeeHistoryInjector.
   */
  private static final class RemitPayeeTransactionHistoryFactory
      implements RemitPayeeHistoryInjector.Factory {
    private final AppComponentImpl parentComponent;

    private RemitPayeeTransactionHistoryFactory(AppComponentImpl parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public RemitPayeeHistoryInjector create(RemitPayeeTransactionHistoryFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RemitPayeeTransactionHistorySubcomponent(parentComponent, instance);
    }
  }

  /**
   * The PDF fragment lives in the credit card rewards package and is registered alongside the
   * rewards factories.
   */
  private static final class LoadPdfFactory implements LoadPdfComponent.Builder {
    private final AppComponentImpl parentComponent;

    private LoadPdfFactory(AppComponentImpl parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public LoadPdfComponent create(LoadPdfFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LoadPdfSubcomponent(parentComponent, instance);
    }
  }

  private static final class RewardsConfirmationFactory
      implements RewardsConfirmationComponent.Factory {
    private final AppComponentImpl parentComponent;

    private RewardsConfirmationFactory(AppComponentImpl parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public RewardsConfirmationComponent create(RewardsConfirmationFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RewardsConfirmationSubcomponent(parentComponent, instance);
    }
  }

  private static final class RewardsCategoryFactory implements RewardsCategoryComponent.Factory {
    private final AppComponentImpl parentComponent;

    private RewardsCategoryFactory(AppComponentImpl parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public RewardsCategoryComponent create(RewardsCategoryFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RewardsCategorySubcomponent(parentComponent, instance);
    }
  }

  /**
   * The fragment is spelled RewardsRedeemptionFragment, but the class built is
   * RewardsRedemptionSubcomponent. Do not confuse it with
   * RewardsRedemptionConfirmationSubcomponent, which comes from
   * RewardsRedemptionConfirmationFactory.
   */
  private static final class RewardsRedeemptionFactory
      implements RewardsRedeemInjector.Builder {
    private final AppComponentImpl parentComponent;

    private RewardsRedeemptionFactory(AppComponentImpl parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public RewardsRedeemInjector create(RewardsRedeemptionFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RewardsRedemptionSubcomponent(parentComponent, instance);
    }
  }

  /**
   * The offer main, offer details and deals offers screens each get their own factory. Each call
   * builds a fresh subcomponent on the same parent.
   */
  private static final class OfferMainFactory implements OfferMainComponent.Factory {
    private final AppComponentImpl parentComponent;

    private OfferMainFactory(AppComponentImpl parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public OfferMainComponent create(OfferMainFragment instance) {
      Preconditions.checkNotNull(instance);
      return new OfferMainSubcomponent(parentComponent, instance);
    }
  }

  /**
   * The factory and the fragment use the spelling "Corrider", while the returned view type and the
   * subcomponent use "Corridor". A search for one spelling misses the other.
   */
  private static final class PayeeCorriderSwiftCityListFactory
      implements PayeeCorridorSwiftCityView.Listener {
    private final AppComponentImpl parentComponent;

    private PayeeCorriderSwiftCityListFactory(AppComponentImpl parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public PayeeCorridorSwiftCityView create(PayeeCorriderSwiftCityListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PayeeCorridorSwiftCityListSubcomponent(parentComponent, instance);
    }
  }

  /**
   * The fragment name keeps "Corrider", but the contract and the built class drop it: they are
   * PayeeSwiftCodeBranchContract and PayeeSwiftCodeBranchSubcomponent.
   */
  private static final class PayeeCorriderSwiftCodeBranchFactory
      implements PayeeSwiftCodeBranchContract.Factory {
    private final AppComponentImpl parentComponent;

    private PayeeCorriderSwiftCodeBranchFactory(AppComponentImpl parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public PayeeSwiftCodeBranchContract create(PayeeCorriderSwiftCodeBranchFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PayeeSwiftCodeBranchSubcomponent(parentComponent, instance);
    }
  }

  private static final class PayeeCorriderBankListFactory
      implements PayeeCorriderBankListSubcomponent.Builder {
    private final AppComponentImpl parentComponent;

    private PayeeCorriderBankListFactory(AppComponentImpl parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public PayeeCorriderBankListSubcomponent create(PayeeCorriderBankListFragment instance) {
      Preconditions.checkNotNull(instance);
      // As with the fund transfer factory, the Impl suffix separates the built class from the
      // PayeeCorriderBankListSubcomponent interface.
      return new PayeeCorriderBankListSubcomponentImpl(parentComponent, instance);
    }
  }

  /**
   * EottBranchDetailsFactory, EottCityListFactory and EottSearchBankFactory cover the bank search
   * flow. Each factory's create returns the view or contract type it declares, built from this
   * factory's parent.
   */
  private static final class EottBranchDetailsFactory
      implements EottBranchDetailsView.ViewCallbacks {
    private final AppComponentImpl parentComponent;

    private EottBranchDetailsFactory(AppComponentImpl parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public EottBranchDetailsView create(EottBranchDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new EottBranchDetailsSubcomponent(parentComponent, instance);
    }
  }

  private static final class EottCityListFactory
      implements EottCityListContract.EottCityListContractBuilder {
    private final AppComponentImpl parentComponent;

    private EottCityListFactory(AppComponentImpl parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public EottCityListContract create(EottCityListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new EottCityListSubcomponent(parentComponent, instance);
    }
  }

  private static final class EottSearchBankFactory implements EottSearchBankView.Callback {
    private final AppComponentImpl parentComponent;

    private EottSearchBankFactory(AppComponentImpl parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public EottSearchBankView create(EottSearchBankFragment instance) {
      Preconditions.checkNotNull(instance);
      return new EottSearchBankSubcomponent(parentComponent, instance);
    }
  }

  /**
   * This factory builds the SWIFT code details screen. It is separate from
   * PayeeCorriderSwiftCodeBranchFactory, which serves a different fragment.
   */
  private static final class SwiftCodeDetailsFactory
      implements SwiftCodeDetailsComponent.Builder {
    private final AppComponentImpl parentComponent;

    private SwiftCodeDetailsFactory(AppComponentImpl parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public SwiftCodeDetailsComponent create(SwiftCodeDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SwiftCodeDetailsSubcomponent(parentComponent, instance);
    }
  }

  /**
   * The interface name ends in FragmentComponent, while the built class ends in Subcomponent. Both
   * carry the "Corrider" spelling.
   */
  private static final class PayeeCorriderBankCodeDetailFactory
      implements PayeeCorriderBankCodeDetailFragmentComponent.Builder {
    private final AppComponentImpl parentComponent;

    private PayeeCorriderBankCodeDetailFactory(AppComponentImpl parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public PayeeCorriderBankCodeDetailFragmentComponent create(
        PayeeCorriderBankCodeDetailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PayeeCorriderBankCodeDetailSubcomponent(parentComponent, instance);
    }
  }

  /**
   * This class is spelled "Remittance" even though its fragment sits in the remittence package.
   */
  private static final class RemittancePMSuccessFactory
      implements RemittancePMSuccessComponent.Factory {
    private final AppComponentImpl parentComponent;

    private RemittancePMSuccessFactory(AppComponentImpl parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public RemittancePMSuccessComponent create(RemittancePMSuccessFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RemittancePMSuccessSubcomponent(parentComponent, instance);
    }
  }

  private static final class RemittancePMConfirmationFactory
      implements RemittancePMConfirmationSubcomponent.Builder {
    private final AppComponentImpl parentComponent;

    private RemittancePMConfirmationFactory(AppComponentImpl parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public RemittancePMConfirmationSubcomponent create(RemittancePMConfirmationFragment instance) {
      Preconditions.checkNotNull(instance);
      // The built class adds Impl to the interface name RemittancePMConfirmationSubcomponent.
      return new RemittancePMConfirmationSubcomponentImpl(parentComponent, instance);
    }
  }

  private static final class PayeeCorriderBankSelectionFactory
      implements PayeeCorriderBankSelectionComponent.Factory {
    private final AppComponentImpl parentComponent;

    private PayeeCorriderBankSelectionFactory(AppComponentImpl parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public PayeeCorriderBankSelectionComponent create(PayeeCorriderBankSelectionFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PayeeCorriderBankSelectionSubcomponent(parentComponent, instance);
    }
  }

  /**
   * Currency selection maps to PayeeCurrencyInjector and PayeeCurrencySubcomponent. Neither name
   * contains "Corrider" or "Selection".
   */
  private static final class PayeeCorriderCurrencySelectionFactory
      implements PayeeCurrencyInjector.Builder {
    private final AppComponentImpl parentComponent;

    private PayeeCorriderCurrencySelectionFactory(AppComponentImpl parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public PayeeCurrencyInjector create(PayeeCorriderCurrencySelectionFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PayeeCurrencySubcomponent(parentComponent, instance);
    }
  }

  /**
   * The recipient details fragment sits in the recipientdetails package, apart from
   * RemittenceRecipientFragment, and each has its own factory.
   */
  private static final class RecipientDetailsFactory implements RecipientDetailsComponent.Factory {
    private final AppComponentImpl parentComponent;

    private RecipientDetailsFactory(AppComponentImpl parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public RecipientDetailsComponent create(RecipientDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RecipientDetailsSubcomponent(parentComponent, instance);
    }
  }

  /**
   * This factory takes EmoneyNfcFragment, not EMoneyFragment. EMoneyFragment goes through
   * EMoneyFactory, and EmoneyInputFragment goes through EmoneyInputFactory.
   */
  private static final class EMoneyRechargeFactory implements RechargeComponent.Builder {
    private final AppComponentImpl parentComponent;

    private EMoneyRechargeFactory(AppComponentImpl parentComponent) {
      this.parentComponent = parentComponent;
    }

    /**
     * Only EmoneyNfcFragment is accepted here. It yields a RechargeSubcomponent typed as
     * RechargeComponent, so no "EMoney" name appears on the result.
     */
    @Override
    public RechargeComponent create(EmoneyNfcFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RechargeSubcomponent(parentComponent, instance);
    }
  }

  private static final class EmoneyInputFactory implements EmoneyInputInjector.Builder {
    private final AppComponentImpl parentComponent;

    private EmoneyInputFactory(AppComponentImpl parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public EmoneyInputInjector create(EmoneyInputFragment instance) {
      Preconditions.checkNotNull(instance);
      return new EmoneyInputSubcomponent(parentComponent, instance);
    }
  }

  /**
   * The create method returns EMoneyCallback, built as EMoneySubcomponent, for the general
   * EMoneyFragment only.
   */
  private static final class EMoneyFactory implements EMoneyCallback.EMoneyCallbackFactory {
    private final AppComponentImpl parentComponent;

    private EMoneyFactory(AppComponentImpl parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public EMoneyCallback create(EMoneyFragment instance) {
      Preconditions.checkNotNull(instance);
      return new EMoneySubcomponent(parentComponent, instance);
    }
  }

  private static final class NotificationDetailsFactory
      implements NotificationDetailsSubcomponent.Builder {
    private final AppComponentImpl parentComponent;

    private NotificationDetailsFactory(AppComponentImpl parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public NotificationDetailsSubcomponent create(NotificationDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      // The built class adds Impl to the interface name NotificationDetailsSubcomponent.
      return new NotificationDetailsSubcomponentImpl(parentComponent, instance);
    }
  }

  private static final class NotificationDealsFactory implements NotificationDealsContract.Builder {
    private final AppComponentImpl parentComponent;

    private NotificationDealsFactory(AppComponentImpl parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public NotificationDealsContract create(NotificationDealsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new NotificationDealsSubcomponent(parentComponent, instance);
    }
  }

  /**
   * AlertFactory and AllFactory return the listener types declared by their create methods, built
   * as AlertSubcomponent and AllSubcomponent.
   */
  private static final class AlertFactory implements AlertFragmentListener.Factory {
    private final AppComponentImpl parentComponent;

    private AlertFactory(AppComponentImpl parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public AlertFragmentListener create(AlertFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AlertSubcomponent(parentComponent, instance);
    }
  }

  private static final class AllFactory implements AllFragmentListener.Factory {
    private final AppComponentImpl parentComponent;

    private AllFactory(AppComponentImpl parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public AllFragmentListener create(AllFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AllSubcomponent(parentComponent, instance);
    }
  }

  /**
   * The interface is NotificationFragmentSubcomponent and the built class is
   * NotificationSubcomponent. The details, deals, alert and all-notification fragments each have
   * their own factory in this file.
   */
  private static final class NotificationFactory implements NotificationFragmentSubcomponent.Builder {
    private final AppComponentImpl parentComponent;

    private NotificationFactory(AppComponentImpl parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public NotificationFragmentSubcomponent create(NotificationFragment instance) {
      Preconditions.checkNotNull(instance);
      return new NotificationSubcomponent(parentComponent, instance);
    }
  }

  /**
   * The loan servicing screens (confirm payment, payment success, details) each map one fragment
   * type to one subcomponent.
   */
  private static final class LoanConfirmPaymentFactory
      implements LoanConfirmPaymentContract.Builder {
    private final AppComponentImpl parentComponent;

    private LoanConfirmPaymentFactory(AppComponentImpl parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public LoanConfirmPaymentContract create(LoanConfirmPaymentFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LoanConfirmPaymentSubcomponent(parentComponent, instance);
    }
  }

  private static final class LoanPaymentSuccessFactory
      implements LoanPaymentSuccessComponent.Factory {
    private final AppComponentImpl parentComponent;

    private LoanPaymentSuccessFactory(AppComponentImpl parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public LoanPaymentSuccessComponent create(LoanPaymentSuccessFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LoanPaymentSuccessSubcomponent(parentComponent, instance);
    }
  }

  private static final class LoanDetailsFactory implements LoanDetailsComponent.Factory {
    private final AppComponentImpl parentComponent;

    private LoanDetailsFactory(AppComponentImpl parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public LoanDetailsComponent create(LoanDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LoanDetailsSubcomponent(parentComponent, instance);
    }
  }

  /**
   * The interface puts the words as CountrySelect, while the fragment and the subcomponent use
   * SelectCountry.
   */
  private static final class RemitSelectCountryFactory implements RemitCountrySelectView.Builder {
    private final AppComponentImpl parentComponent;

    private RemitSelectCountryFactory(AppComponentImpl parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public RemitCountrySelectView create(RemitSelectCountryFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RemitSelectCountrySubcomponent(parentComponent, instance);
    }
  }

  /**
   * Classes under the remittence package mix two spellings: "Remittence" here and "Remittance" in
   * the payee-management and fund-transfer factories. Match each spelling exactly when adding a
   * binding.
   */
  private static final class RemittenceRecentTransferFactory
      implements RemittenceRecentTransferCallback.Listener {
    private final AppComponentImpl parentComponent;

    private RemittenceRecentTransferFactory(AppComponentImpl parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public RemittenceRecentTransferCallback create(RemittenceRecentTransferFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RemittenceRecentTransferSubcomponent(parentComponent, instance);
    }
  }

  private static final class RemittenceRecipientFactory
      implements RemittenceRecipientComponent.Factory {
    private final AppComponentImpl parentComponent;

    private RemittenceRecipientFactory(AppComponentImpl parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public RemittenceRecipientComponent create(RemittenceRecipientFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RemittenceRecipientSubcomponent(parentComponent, instance);
    }
  }

  private static final class RemittenceLandingFactory
      implements RemittenceLandingComponent.Factory {
    private final AppComponentImpl parentComponent;

    private RemittenceLandingFactory(AppComponentImpl parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public RemittenceLandingComponent create(RemittenceLandingFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RemittenceLandingSubcomponent(parentComponent, instance);
    }
  }

  /**
   * The disbursement screens (no-plans terms, success, confirmation, landing) and the CCL plans
   * landing each have their own factory, and none of them shares a fragment type.
   */
  private static final class DisbursementNoPlansTnCFactory
      implements DisbursementNoPlansTnCComponent.Factory {
    private final AppComponentImpl parentComponent;

    private DisbursementNoPlansTnCFactory(AppComponentImpl parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public DisbursementNoPlansTnCComponent create(DisbursementNoPlansTnCFragment instance) {
      Preconditions.checkNotNull(instance);
      return new DisbursementNoPlansTnCSubcomponent(parentComponent, instance);
    }
  }

  private static final class DisbursementSuccessFactory
      implements DisbursementSuccessComponent.Builder {
    private final AppComponentImpl parentComponent;

    private DisbursementSuccessFactory(AppComponentImpl parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public DisbursementSuccessComponent create(DisbursementSuccessFragment instance) {
      Preconditions.checkNotNull(instance);
      return new DisbursementSuccessSubcomponent(parentComponent, instance);
    }
  }

  private static final class DisbursementConfirmationFactory
      implements DisbursementConfirmationSubcomponent.Builder {
    private final AppComponentImpl parentComponent;

    private DisbursementConfirmationFactory(AppComponentImpl parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public DisbursementConfirmationSubcomponent create(DisbursementConfirmationFragment instance) {
      Preconditions.checkNotNull(instance);
      // The built class adds Impl to the interface name DisbursementConfirmationSubcomponent.
      return new DisbursementConfirmationSubcomponentImpl(parentComponent, instance);
    }
  }

  /**
   * The fragment and factory spell the prefix CCL, while the contract and the subcomponent spell
   * it Ccl.
   */
  private static final class CCLPlansLandingFactory
      implements CclPlansLandingContract.Factory {
    private final AppComponentImpl parentComponent;

    private CCLPlansLandingFactory(AppComponentImpl parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public CclPlansLandingContract create(CCLPlansLandingFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CclPlansLandingSubcomponent(parentComponent, instance);
    }
  }

  private static final class DisbursementLandingFactory
      implements DisbursementLandingComponent.Builder {
    private final AppComponentImpl parentComponent;

    private DisbursementLandingFactory(AppComponentImpl parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public DisbursementLandingComponent create(DisbursementLandingFragment instance) {
      Preconditions.checkNotNull(instance);
      return new DisbursementLandingSubcomponent(parentComponent, instance);
    }
  }

  /**
   * The mutual fund listing factory takes only MutualFundListingFragment and returns a new
   * MutualFundListingSubcomponent per call.
   */
  private static final class MutualFundListingFactory
      implements MutualFundListingComponent.Factory {
    private final AppComponentImpl parentComponent;

    private MutualFundListingFactory(AppComponentImpl parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public MutualFundListingComponent create(MutualFundListingFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MutualFundListingSubcomponent(parentComponent, instance);
    }
  }

  /**
   * The transaction category factory and the edit budget factory below follow the same
   * one-fragment, one-subcomponent rule as the rest of this file.
   */
  private static final class TransactionCategoryFactory
      implements TransactionCategoryComponent.Builder {
    private final AppComponentImpl parentComponent;

    private TransactionCategoryFactory(AppComponentImpl parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public TransactionCategoryComponent create(TransactionCategoryFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TransactionCategorySubcomponent(parentComponent, instance);
    }
  }

  private static final class EditBudgetFactory implements EditBudgetComponent.Factory {
    private final AppComponentImpl parentComponent;

    private EditBudgetFactory(AppComponentImpl parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public EditBudgetComponent create(EditBudgetFragment instance) {
      Preconditions.checkNotNull(instance);
      return new EditBudgetSubcomponent(parentComponent, instance);
    }
  }

  /**
   * This factory is for the loan success screen from the etb package. It is distinct from
   * LoanPaymentSuccessFactory.
   */
  private static final class LoanSuccessFactory implements LoanSuccessNavigator.Factory {
    private final AppComponentImpl parentComponent;

    private LoanSuccessFactory(AppComponentImpl parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public LoanSuccessNavigator create(LoanSuccessFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LoanSuccessSubcomponent(parentComponent, instance);
    }
  }

  private static final class OfferDetailsFactory implements OfferDetailsComponent.Builder {
    private final AppComponentImpl parentComponent;

    private OfferDetailsFactory(AppComponentImpl parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public OfferDetailsComponent create(OfferDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new OfferDetailsSubcomponent(parentComponent, instance);
    }
  }

  private static final class DealsOffersFactory implements DealsOffersInjector.Builder {
    private final AppComponentImpl parentComponent;

    private DealsOffersFactory(AppComponentImpl parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public DealsOffersInjector create(DealsOffersFragment instance) {
      Preconditions.checkNotNull(instance);
      return new DealsOffersSubcomponent(parentComponent, instance);
    }
  }
}
