package com.lorsatix;
import com.lorsatix.id.dbsdigibank.ui.authentication.prelogin.AccountFeeChargesAcknowledgmentFragment;
import com.lorsatix.id.dbsdigibank.ui.components.commonfrags.SuccessErrorFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.MoreFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.MoreSearchFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccaccountdetails.CCVirtualCardInfoFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccldetails.CCCardDetailsHeaderFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccldetails.CCLimitSettingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cconboarding.CCOnboardingMilestonesFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.forexrate.ForeignExchangeRateFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.FundTransferStatusCheckFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.BondBuyTransactionDetailFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.banca.BancaWebFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.RedemptionSettledFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.buy.view.ConfirmPurchaseSecondaryBondFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.buy.view.OriBuyFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.buy.view.SuccessPurchaseSecondaryBondFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.pending.PendingPrimaryBondDetailFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.redeem.CompletedRedeemSBNBondDetailFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.sid.NewSBNPreviewScreenFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.sid.NewSBNRegSplashFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.sid.SBNQuestionsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.maxisavings.MaxiAccountDetailLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.maxisavings.MaxiSavingsFailureFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.maxisavings.MaxiSavingsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.maxisavings.MaxiSavingsSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer.MCAFundTransferLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer.accounts.MCASelectAccountFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer.confirmation.MCAFundsTransferConfirmationFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer.currency.McaSelectCurrencyFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.mcadashboard.AccountDetailLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.onboarding.McaAccountActivationFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.onboarding.benefit.McaBenifitInfoFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.AccountClosureFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.filter.BondFilterFragment;
import com.lorsatix.id.dbsdigibank.ui.debitcard.DebitCardSkipFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.AddressSelectionFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.ReferenceCodeFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard.virtualcardtutorail.TutorialFinalScreenFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard.virtualcardtutorail.TutorialScreenFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.FROPermissionFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.FaceRecognitionAddressDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.FaceRecognitionDemographicDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.FaceRecognitionDemographicRetryFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.FaceRecognitionEktpInstructionFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.FaceRecognitionInstructionFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.FaceRecognitionMockUpFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.ReviewEktpInfoFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.visitbooth.SearchBoothFragment;
import com.lorsatix.id.dbsdigibank.ui.smartpricing.LearnMoreWebFragment;
import com.lorsatix.id.dbsdigibank.ui.smartpricing.SmartPricingLearnMoreFragment;
import com.lorsatix.id.dbsdigibank.ui.smartpricing.SmartPricingQuotaInformationFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.accountservicing.LoanRepaymentFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.ntb.FaceRecognitionDemographicDetailsULFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.topup.LoanSummaryFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.topup.NPWPDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.topup.TopUpLoanWelcomeFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.topup.TopupLoanConfirmationFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.topup.TopupLoanSliderFragment;

/**
 * Generated fragment subcomponent factories; each one checks the fragment
 * is non-null and builds the matching subcomponent bound to the parent component.
 */
public final class FragmentInjectors {

    /**
     * Factory for the NewSBNPreviewScreenFragment subcomponent. It is a static nested class, so it
     * holds no hidden reference to a FragmentInjectors instance. The parent component is the only
     * state it keeps, and every factory below has the same shape.
     */
    private static final class NewSBNPreviewScreenFragmentSubcomponentFactory implements NewSBNPreviewScreenFragmentSubcomponent.Factory {
        /**
         * This parent is shared by every subcomponent this factory builds. It is final and set
         * once in the constructor, so all of them hang off the same parent for the factory's
         * lifetime.
         */
        private final AppComponentImpl parentComponent;

        /**
         * Builds a fresh subcomponent for the given fragment. Nothing is cached: two calls with
         * the same fragment give two separate subcomponents, each holding that fragment and this
         * factory's parent.
         */
        @Override
        public NewSBNPreviewScreenFragmentSubcomponent create(NewSBNPreviewScreenFragment fragment) {
            // The check runs before the Impl is constructed, so whatever it does with a null
            // fragment happens before any subcomponent state exists.
            InjectionChecks.checkNotNull(fragment);
            // The fragment is handed to the subcomponent, not stored in the factory, so the
            // factory keeps no reference to any fragment after it returns.
            return new NewSBNPreviewScreenFragmentSubcomponentImpl(parentComponent, fragment);
        }

        /**
         * The constructor is private, so only code inside FragmentInjectors can create this
         * factory. Outside this file it can only be typed as
         * NewSBNPreviewScreenFragmentSubcomponent.Factory.
         */
        private NewSBNPreviewScreenFragmentSubcomponentFactory(AppComponentImpl parentComponent) {
            this.parentComponent = parentComponent;
        }
    }

    /**
     * Factory for SBNQuestionsFragment. Like the one above, it checks the fragment first, then
     * builds a new Impl per call from the fragment and the shared parent.
     */
    private static final class SBNQuestionsFragmentSubcomponentFactory implements SBNQuestionsFragmentSubcomponent.Factory {
        private final AppComponentImpl parentComponent;

        /**
         * Returns a new SBNQuestionsFragmentSubcomponentImpl on every call. Callers that need one
         * subcomponent per fragment must keep the result themselves.
         */
        @Override
        public SBNQuestionsFragmentSubcomponent create(SBNQuestionsFragment fragment) {
            InjectionChecks.checkNotNull(fragment);
            return new SBNQuestionsFragmentSubcomponentImpl(parentComponent, fragment);
        }

        private SBNQuestionsFragmentSubcomponentFactory(AppComponentImpl parentComponent) {
            this.parentComponent = parentComponent;
        }
    }

    /**
     * Factory for NewSBNRegSplashFragment. It keeps only the parent component, fixed at
     * construction, and never holds a fragment.
     */
    private static final class NewSBNRegSplashFragmentSubcomponentFactory implements NewSBNRegSplashFragmentSubcomponent.Factory {
        private final AppComponentImpl parentComponent;

        @Override
        public NewSBNRegSplashFragmentSubcomponent create(NewSBNRegSplashFragment fragment) {
            InjectionChecks.checkNotNull(fragment);
            return new NewSBNRegSplashFragmentSubcomponentImpl(parentComponent, fragment);
        }

        private NewSBNRegSplashFragmentSubcomponentFactory(AppComponentImpl parentComponent) {
            this.parentComponent = parentComponent;
        }
    }

    /**
     * Factory for FundTransferStatusCheckFragment. Every subcomponent it returns shares this
     * factory's parent; none is reused across calls.
     */
    private static final class FundTransferStatusCheckFragmentSubcomponentFactory implements FundTransferStatusCheckFragmentSubcomponent.Factory {
        private final AppComponentImpl parentComponent;

        @Override
        public FundTransferStatusCheckFragmentSubcomponent create(FundTransferStatusCheckFragment fragment) {
            InjectionChecks.checkNotNull(fragment);
            return new FundTransferStatusCheckFragmentSubcomponentImpl(parentComponent, fragment);
        }

        private FundTransferStatusCheckFragmentSubcomponentFactory(AppComponentImpl parentComponent) {
            this.parentComponent = parentComponent;
        }
    }

    /**
     * Factory for AccountFeeChargesAcknowledgmentFragment. The fragment check comes before the
     * Impl is built, so the Impl never runs before that check has run.
     */
    private static final class AccountFeeChargesAcknowledgmentFragmentSubcomponentFactory implements AccountFeeChargesAcknowledgmentFragmentSubcomponent.Factory {
        private final AppComponentImpl parentComponent;

        @Override
        public AccountFeeChargesAcknowledgmentFragmentSubcomponent create(AccountFeeChargesAcknowledgmentFragment fragment) {
            InjectionChecks.checkNotNull(fragment);
            return new AccountFeeChargesAcknowledgmentFragmentSubcomponentImpl(parentComponent, fragment);
        }

        private AccountFeeChargesAcknowledgmentFragmentSubcomponentFactory(AppComponentImpl parentComponent) {
            this.parentComponent = parentComponent;
        }
    }

    /**
     * Factory for BondFilterFragment. It is stateless apart from the final parent reference, so
     * one instance can serve any number of fragments.
     */
    private static final class BondFilterFragmentSubcomponentFactory implements BondFilterFragmentSubcomponent.Factory {
        private final AppComponentImpl parentComponent;

        @Override
        public BondFilterFragmentSubcomponent create(BondFilterFragment fragment) {
            InjectionChecks.checkNotNull(fragment);
            return new BondFilterFragmentSubcomponentImpl(parentComponent, fragment);
        }

        private BondFilterFragmentSubcomponentFactory(AppComponentImpl parentComponent) {
            this.parentComponent = parentComponent;
        }
    }

    /**
     * Factory for BancaWebFragment. It builds a new Impl per call, binding the given fragment to
     * the parent held here.
     */
    private static final class BancaWebFragmentSubcomponentFactory implements BancaWebFragmentSubcomponent.Factory {
        private final AppComponentImpl parentComponent;

        @Override
        public BancaWebFragmentSubcomponent create(BancaWebFragment fragment) {
            InjectionChecks.checkNotNull(fragment);
            return new BancaWebFragmentSubcomponentImpl(parentComponent, fragment);
        }

        private BancaWebFragmentSubcomponentFactory(AppComponentImpl parentComponent) {
            this.parentComponent = parentComponent;
        }
    }

    /**
     * Factory for AccountClosureFragment. The same parent backs every subcomponent it creates, and
     * each call yields a distinct subcomponent.
     */
    private static final class AccountClosureFragmentSubcomponentFactory implements AccountClosureFragmentSubcomponent.Factory {
        private final AppComponentImpl parentComponent;

        @Override
        public AccountClosureFragmentSubcomponent create(AccountClosureFragment fragment) {
            InjectionChecks.checkNotNull(fragment);
            return new AccountClosureFragmentSubcomponentImpl(parentComponent, fragment);
        }

        private AccountClosureFragmentSubcomponentFactory(AppComponentImpl parentComponent) {
            this.parentComponent = parentComponent;
        }
    }

    /**
     * Factory for LearnMoreWebFragment. It checks the fragment, then constructs the Impl; it has
     * no other branches and returns no shared instance.
     */
    private static final class LearnMoreWebFragmentSubcomponentFactory implements LearnMoreWebFragmentSubcomponent.Factory {
        private final AppComponentImpl parentComponent;

        @Override
        public LearnMoreWebFragmentSubcomponent create(LearnMoreWebFragment fragment) {
            InjectionChecks.checkNotNull(fragment);
            return new LearnMoreWebFragmentSubcomponentImpl(parentComponent, fragment);
        }

        private LearnMoreWebFragmentSubcomponentFactory(AppComponentImpl parentComponent) {
            this.parentComponent = parentComponent;
        }
    }

    /**
     * Factory for SmartPricingLearnMoreFragment. The parent is fixed when the factory is made and
     * cannot be swapped later.
     */
    private static final class SmartPricingLearnMoreFragmentSubcomponentFactory implements SmartPricingLearnMoreFragmentSubcomponent.Factory {
        private final AppComponentImpl parentComponent;

        @Override
        public SmartPricingLearnMoreFragmentSubcomponent create(SmartPricingLearnMoreFragment fragment) {
            InjectionChecks.checkNotNull(fragment);
            return new SmartPricingLearnMoreFragmentSubcomponentImpl(parentComponent, fragment);
        }

        private SmartPricingLearnMoreFragmentSubcomponentFactory(AppComponentImpl parentComponent) {
            this.parentComponent = parentComponent;
        }
    }

    /**
     * Factory for ReferenceCodeFragment. It holds no fragment between calls, so it never keeps a
     * screen alive after create returns.
     */
    private static final class ReferenceCodeFragmentSubcomponentFactory implements ReferenceCodeFragmentSubcomponent.Factory {
        private final AppComponentImpl parentComponent;

        @Override
        public ReferenceCodeFragmentSubcomponent create(ReferenceCodeFragment fragment) {
            InjectionChecks.checkNotNull(fragment);
            return new ReferenceCodeFragmentSubcomponentImpl(parentComponent, fragment);
        }

        private ReferenceCodeFragmentSubcomponentFactory(AppComponentImpl parentComponent) {
            this.parentComponent = parentComponent;
        }
    }

    /**
     * Factory for FaceRecognitionDemographicRetryFragment. Each call yields its own subcomponent,
     * even for a fragment seen before.
     */
    private static final class FaceRecognitionDemographicRetryFragmentSubcomponentFactory implements FaceRecognitionDemographicRetryFragmentSubcomponent.Factory {
        private final AppComponentImpl parentComponent;

        @Override
        public FaceRecognitionDemographicRetryFragmentSubcomponent create(FaceRecognitionDemographicRetryFragment fragment) {
            InjectionChecks.checkNotNull(fragment);
            return new FaceRecognitionDemographicRetryFragmentSubcomponentImpl(parentComponent, fragment);
        }

        private FaceRecognitionDemographicRetryFragmentSubcomponentFactory(AppComponentImpl parentComponent) {
            this.parentComponent = parentComponent;
        }
    }

    /**
     * Factory for JMFlowFragment, following the same check-then-construct order as every other
     * factory here.
     */
    private static final class JMFlowFragmentSubcomponentFactory implements JMFlowFragmentSubcomponent.Factory {
        private final AppComponentImpl parentComponent;

        @Override
        public JMFlowFragmentSubcomponent create(JMFlowFragment fragment) {
            InjectionChecks.checkNotNull(fragment);
            return new JMFlowFragmentSubcomponentImpl(parentComponent, fragment);
        }

        private JMFlowFragmentSubcomponentFactory(AppComponentImpl parentComponent) {
            this.parentComponent = parentComponent;
        }
    }

    /**
     * Factory for SmartPricingQuotaInformationFragment. Its only state is the final parent
     * component passed to the private constructor.
     */
    private static final class SmartPricingQuotaInformationFragmentSubcomponentFactory implements SmartPricingQuotaInformationFragmentSubcomponent.Factory {
        private final AppComponentImpl parentComponent;

        @Override
        public SmartPricingQuotaInformationFragmentSubcomponent create(SmartPricingQuotaInformationFragment fragment) {
            InjectionChecks.checkNotNull(fragment);
            return new SmartPricingQuotaInformationFragmentSubcomponentImpl(parentComponent, fragment);
        }

        private SmartPricingQuotaInformationFragmentSubcomponentFactory(AppComponentImpl parentComponent) {
            this.parentComponent = parentComponent;
        }
    }

    /**
     * Factory for ReviewEktpInfoFragment. It builds a new Impl per call, always bound to this
     * factory's parent.
     */
    private static final class ReviewEktpInfoFragmentSubcomponentFactory implements ReviewEktpInfoFragmentSubcomponent.Factory {
        private final AppComponentImpl parentComponent;

        @Override
        public ReviewEktpInfoFragmentSubcomponent create(ReviewEktpInfoFragment fragment) {
            InjectionChecks.checkNotNull(fragment);
            return new ReviewEktpInfoFragmentSubcomponentImpl(parentComponent, fragment);
        }

        private ReviewEktpInfoFragmentSubcomponentFactory(AppComponentImpl parentComponent) {
            this.parentComponent = parentComponent;
        }
    }

    /**
     * Factory for CCVirtualCardInfoFragment. The fragment check runs first, and the Impl is
     * created only after it.
     */
    private static final class CCVirtualCardInfoFragmentSubcomponentFactory implements CCVirtualCardInfoFragmentSubcomponent.Factory {
        private final AppComponentImpl parentComponent;

        @Override
        public CCVirtualCardInfoFragmentSubcomponent create(CCVirtualCardInfoFragment fragment) {
            InjectionChecks.checkNotNull(fragment);
            return new CCVirtualCardInfoFragmentSubcomponentImpl(parentComponent, fragment);
        }

        private CCVirtualCardInfoFragmentSubcomponentFactory(AppComponentImpl parentComponent) {
            this.parentComponent = parentComponent;
        }
    }

    /**
     * Factory for MoreFragment. Subcomponents it returns are independent of each other but share
     * one parent.
     */
    private static final class MoreFragmentSubcomponentFactory implements MoreFragmentSubcomponent.Factory {
        private final AppComponentImpl parentComponent;

        @Override
        public MoreFragmentSubcomponent create(MoreFragment fragment) {
            InjectionChecks.checkNotNull(fragment);
            return new MoreFragmentSubcomponentImpl(parentComponent, fragment);
        }

        private MoreFragmentSubcomponentFactory(AppComponentImpl parentComponent) {
            this.parentComponent = parentComponent;
        }
    }

    /**
     * Factory for InjectableFragment. Same shape as the rest: one final parent, a private
     * constructor, and a create method that never caches.
     */
    private static final class InjectableFragmentSubcomponentFactory implements InjectableFragmentSubcomponent.Factory {
        private final AppComponentImpl parentComponent;

        @Override
        public InjectableFragmentSubcomponent create(InjectableFragment fragment) {
            InjectionChecks.checkNotNull(fragment);
            return new InjectableFragmentSubcomponentImpl(parentComponent, fragment);
        }

        private InjectableFragmentSubcomponentFactory(AppComponentImpl parentComponent) {
            this.parentComponent = parentComponent;
        }
    }

    /**
     * Factory for TopupLoanConfirmationFragment. A new Impl is returned on each call, bound to the
     * given fragment.
     */
    private static final class TopupLoanConfirmationFragmentSubcomponentFactory implements TopupLoanConfirmationFragmentSubcomponent.Factory {
        private final AppComponentImpl parentComponent;

        @Override
        public TopupLoanConfirmationFragmentSubcomponent create(TopupLoanConfirmationFragment fragment) {
            InjectionChecks.checkNotNull(fragment);
            return new TopupLoanConfirmationFragmentSubcomponentImpl(parentComponent, fragment);
        }

        private TopupLoanConfirmationFragmentSubcomponentFactory(AppComponentImpl parentComponent) {
            this.parentComponent = parentComponent;
        }
    }

    /**
     * Factory for TopupLoanSliderFragment. The parent reference is set once and shared by every
     * subcomponent this factory makes.
     */
    private static final class TopupLoanSliderFragmentSubcomponentFactory implements TopupLoanSliderFragmentSubcomponent.Factory {
        private final AppComponentImpl parentComponent;

        @Override
        public TopupLoanSliderFragmentSubcomponent create(TopupLoanSliderFragment fragment) {
            InjectionChecks.checkNotNull(fragment);
            return new TopupLoanSliderFragmentSubcomponentImpl(parentComponent, fragment);
        }

        private TopupLoanSliderFragmentSubcomponentFactory(AppComponentImpl parentComponent) {
            this.parentComponent = parentComponent;
        }
    }

    /**
     * Factory for NPWPDetailsFragment. It holds no fragment state, so repeated calls do not affect
     * one another.
     */
    private static final class NPWPDetailsFragmentSubcomponentFactory implements NPWPDetailsFragmentSubcomponent.Factory {
        private final AppComponentImpl parentComponent;

        @Override
        public NPWPDetailsFragmentSubcomponent create(NPWPDetailsFragment fragment) {
            InjectionChecks.checkNotNull(fragment);
            return new NPWPDetailsFragmentSubcomponentImpl(parentComponent, fragment);
        }

        private NPWPDetailsFragmentSubcomponentFactory(AppComponentImpl parentComponent) {
            this.parentComponent = parentComponent;
        }
    }

    /**
     * Factory for LoanSummaryFragment. It checks the fragment before building the Impl from it and
     * the parent.
     */
    private static final class LoanSummaryFragmentSubcomponentFactory implements LoanSummaryFragmentSubcomponent.Factory {
        private final AppComponentImpl parentComponent;

        @Override
        public LoanSummaryFragmentSubcomponent create(LoanSummaryFragment fragment) {
            InjectionChecks.checkNotNull(fragment);
            return new LoanSummaryFragmentSubcomponentImpl(parentComponent, fragment);
        }

        private LoanSummaryFragmentSubcomponentFactory(AppComponentImpl parentComponent) {
            this.parentComponent = parentComponent;
        }
    }

    /**
     * Factory for LoanRepaymentFragment. Each create call returns a distinct subcomponent; nothing
     * is memoised here.
     */
    private static final class LoanRepaymentFragmentSubcomponentFactory implements LoanRepaymentFragmentSubcomponent.Factory {
        private final AppComponentImpl parentComponent;

        @Override
        public LoanRepaymentFragmentSubcomponent create(LoanRepaymentFragment fragment) {
            InjectionChecks.checkNotNull(fragment);
            return new LoanRepaymentFragmentSubcomponentImpl(parentComponent, fragment);
        }

        private LoanRepaymentFragmentSubcomponentFactory(AppComponentImpl parentComponent) {
            this.parentComponent = parentComponent;
        }
    }

    /**
     * Factory for TopUpLoanWelcomeFragment. The private constructor limits creation to code inside
     * FragmentInjectors.
     */
    private static final class TopUpLoanWelcomeFragmentSubcomponentFactory implements TopUpLoanWelcomeFragmentSubcomponent.Factory {
        private final AppComponentImpl parentComponent;

        @Override
        public TopUpLoanWelcomeFragmentSubcomponent create(TopUpLoanWelcomeFragment fragment) {
            InjectionChecks.checkNotNull(fragment);
            return new TopUpLoanWelcomeFragmentSubcomponentImpl(parentComponent, fragment);
        }

        private TopUpLoanWelcomeFragmentSubcomponentFactory(AppComponentImpl parentComponent) {
            this.parentComponent = parentComponent;
        }
    }

    /**
     * Factory for DebitCardSkipFragment. Its only field is the final parent, passed to every Impl
     * it builds.
     */
    private static final class DebitCardSkipFragmentSubcomponentFactory implements DebitCardSkipFragmentSubcomponent.Factory {
        private final AppComponentImpl parentComponent;

        @Override
        public DebitCardSkipFragmentSubcomponent create(DebitCardSkipFragment fragment) {
            InjectionChecks.checkNotNull(fragment);
            return new DebitCardSkipFragmentSubcomponentImpl(parentComponent, fragment);
        }

        private DebitCardSkipFragmentSubcomponentFactory(AppComponentImpl parentComponent) {
            this.parentComponent = parentComponent;
        }
    }

    /**
     * Factory for MaxiAccountDetailLandingFragment. It runs the fragment check, then constructs a
     * fresh Impl.
     */
    private static final class MaxiAccountDetailLandingFragmentSubcomponentFactory implements MaxiAccountDetailLandingFragmentSubcomponent.Factory {
        private final AppComponentImpl parentComponent;

        @Override
        public MaxiAccountDetailLandingFragmentSubcomponent create(MaxiAccountDetailLandingFragment fragment) {
            InjectionChecks.checkNotNull(fragment);
            return new MaxiAccountDetailLandingFragmentSubcomponentImpl(parentComponent, fragment);
        }

        private MaxiAccountDetailLandingFragmentSubcomponentFactory(AppComponentImpl parentComponent) {
            this.parentComponent = parentComponent;
        }
    }

    /**
     * Factory for MaxiSavingsFailureFragment. Subcomponents from separate calls are separate
     * objects sharing this parent.
     */
    private static final class MaxiSavingsFailureFragmentSubcomponentFactory implements MaxiSavingsFailureFragmentSubcomponent.Factory {
        private final AppComponentImpl parentComponent;

        @Override
        public MaxiSavingsFailureFragmentSubcomponent create(MaxiSavingsFailureFragment fragment) {
            InjectionChecks.checkNotNull(fragment);
            return new MaxiSavingsFailureFragmentSubcomponentImpl(parentComponent, fragment);
        }

        private MaxiSavingsFailureFragmentSubcomponentFactory(AppComponentImpl parentComponent) {
            this.parentComponent = parentComponent;
        }
    }

    /**
     * Factory for MaxiSavingsSuccessFragment. The factory itself never stores the fragment it is
     * given.
     */
    private static final class MaxiSavingsSuccessFragmentSubcomponentFactory implements MaxiSavingsSuccessFragmentSubcomponent.Factory {
        private final AppComponentImpl parentComponent;

        @Override
        public MaxiSavingsSuccessFragmentSubcomponent create(MaxiSavingsSuccessFragment fragment) {
            InjectionChecks.checkNotNull(fragment);
            return new MaxiSavingsSuccessFragmentSubcomponentImpl(parentComponent, fragment);
        }

        private MaxiSavingsSuccessFragmentSubcomponentFactory(AppComponentImpl parentComponent) {
            this.parentComponent = parentComponent;
        }
    }

    /**
     * Factory for MaxiSavingsFragment. One final parent and a non-caching create, as with every
     * factory in this file.
     */
    private static final class MaxiSavingsFragmentSubcomponentFactory implements MaxiSavingsFragmentSubcomponent.Factory {
        private final AppComponentImpl parentComponent;

        @Override
        public MaxiSavingsFragmentSubcomponent create(MaxiSavingsFragment fragment) {
            InjectionChecks.checkNotNull(fragment);
            return new MaxiSavingsFragmentSubcomponentImpl(parentComponent, fragment);
        }

        private MaxiSavingsFragmentSubcomponentFactory(AppComponentImpl parentComponent) {
            this.parentComponent = parentComponent;
        }
    }

    /**
     * Factory for RedemptionSettledFragment. Check first, then build, so the Impl is never reached
     * before the check.
     */
    private static final class RedemptionSettledFragmentSubcomponentFactory implements RedemptionSettledFragmentSubcomponent.Factory {
        private final AppComponentImpl parentComponent;

        @Override
        public RedemptionSettledFragmentSubcomponent create(RedemptionSettledFragment fragment) {
            InjectionChecks.checkNotNull(fragment);
            return new RedemptionSettledFragmentSubcomponentImpl(parentComponent, fragment);
        }

        private RedemptionSettledFragmentSubcomponentFactory(AppComponentImpl parentComponent) {
            this.parentComponent = parentComponent;
        }
    }

    /**
     * Factory for BondBuyTransactionDetailFragment. Each call gets its own Impl bound to the
     * shared parent.
     */
    private static final class BondBuyTransactionDetailFragmentSubcomponentFactory implements BondBuyTransactionDetailFragmentSubcomponent.Factory {
        private final AppComponentImpl parentComponent;

        @Override
        public BondBuyTransactionDetailFragmentSubcomponent create(BondBuyTransactionDetailFragment fragment) {
            InjectionChecks.checkNotNull(fragment);
            return new BondBuyTransactionDetailFragmentSubcomponentImpl(parentComponent, fragment);
        }

        private BondBuyTransactionDetailFragmentSubcomponentFactory(AppComponentImpl parentComponent) {
            this.parentComponent = parentComponent;
        }
    }

    /**
     * Factory for FaceRecognitionMockUpFragment. Its only state is the parent component, fixed at
     * construction.
     */
    private static final class FaceRecognitionMockUpFragmentSubcomponentFactory implements FaceRecognitionMockUpFragmentSubcomponent.Factory {
        private final AppComponentImpl parentComponent;

        @Override
        public FaceRecognitionMockUpFragmentSubcomponent create(FaceRecognitionMockUpFragment fragment) {
            InjectionChecks.checkNotNull(fragment);
            return new FaceRecognitionMockUpFragmentSubcomponentImpl(parentComponent, fragment);
        }

        private FaceRecognitionMockUpFragmentSubcomponentFactory(AppComponentImpl parentComponent) {
            this.parentComponent = parentComponent;
        }
    }

    /**
     * Factory for SuccessPurchaseSecondaryBondFragment. A new subcomponent is created on every
     * call to create.
     */
    private static final class SuccessPurchaseSecondaryBondFragmentSubcomponentFactory implements SuccessPurchaseSecondaryBondFragmentSubcomponent.Factory {
        private final AppComponentImpl parentComponent;

        @Override
        public SuccessPurchaseSecondaryBondFragmentSubcomponent create(SuccessPurchaseSecondaryBondFragment fragment) {
            InjectionChecks.checkNotNull(fragment);
            return new SuccessPurchaseSecondaryBondFragmentSubcomponentImpl(parentComponent, fragment);
        }

        private SuccessPurchaseSecondaryBondFragmentSubcomponentFactory(AppComponentImpl parentComponent) {
            this.parentComponent = parentComponent;
        }
    }

    /**
     * Factory for ConfirmPurchaseSecondaryBondFragment. It holds no fragment and reuses no
     * subcomponent.
     */
    private static final class ConfirmPurchaseSecondaryBondFragmentSubcomponentFactory implements ConfirmPurchaseSecondaryBondFragmentSubcomponent.Factory {
        private final AppComponentImpl parentComponent;

        @Override
        public ConfirmPurchaseSecondaryBondFragmentSubcomponent create(ConfirmPurchaseSecondaryBondFragment fragment) {
            InjectionChecks.checkNotNull(fragment);
            return new ConfirmPurchaseSecondaryBondFragmentSubcomponentImpl(parentComponent, fragment);
        }

        private ConfirmPurchaseSecondaryBondFragmentSubcomponentFactory(AppComponentImpl parentComponent) {
            this.parentComponent = parentComponent;
        }
    }

    /**
     * Factory for SuccessErrorFragment. Same check-then-construct order, with the parent shared
     * across all results.
     */
    private static final class SuccessErrorFragmentSubcomponentFactory implements SuccessErrorFragmentSubcomponent.Factory {
        private final AppComponentImpl parentComponent;

        @Override
        public SuccessErrorFragmentSubcomponent create(SuccessErrorFragment fragment) {
            InjectionChecks.checkNotNull(fragment);
            return new SuccessErrorFragmentSubcomponentImpl(parentComponent, fragment);
        }

        private SuccessErrorFragmentSubcomponentFactory(AppComponentImpl parentComponent) {
            this.parentComponent = parentComponent;
        }
    }

    /**
     * Factory for OriBuyFragment. The final parent is the only field, and create never returns a
     * cached instance.
     */
    private static final class OriBuyFragmentSubcomponentFactory implements OriBuyFragmentSubcomponent.Factory {
        private final AppComponentImpl parentComponent;

        @Override
        public OriBuyFragmentSubcomponent create(OriBuyFragment fragment) {
            InjectionChecks.checkNotNull(fragment);
            return new OriBuyFragmentSubcomponentImpl(parentComponent, fragment);
        }

        private OriBuyFragmentSubcomponentFactory(AppComponentImpl parentComponent) {
            this.parentComponent = parentComponent;
        }
    }

    /**
     * Factory for CompletedRedeemSBNBondDetailFragment. The fragment check precedes construction
     * of the Impl.
     */
    private static final class CompletedRedeemSBNBondDetailFragmentSubcomponentFactory implements CompletedRedeemSBNBondDetailFragmentSubcomponent.Factory {
        private final AppComponentImpl parentComponent;

        @Override
        public CompletedRedeemSBNBondDetailFragmentSubcomponent create(CompletedRedeemSBNBondDetailFragment fragment) {
            InjectionChecks.checkNotNull(fragment);
            return new CompletedRedeemSBNBondDetailFragmentSubcomponentImpl(parentComponent, fragment);
        }

        private CompletedRedeemSBNBondDetailFragmentSubcomponentFactory(AppComponentImpl parentComponent) {
            this.parentComponent = parentComponent;
        }
    }

    /**
     * Factory for PendingPrimaryBondDetailFragment. Each subcomponent it returns is new and bound
     * to this parent.
     */
    private static final class PendingPrimaryBondDetailFragmentSubcomponentFactory implements PendingPrimaryBondDetailFragmentSubcomponent.Factory {
        private final AppComponentImpl parentComponent;

        @Override
        public PendingPrimaryBondDetailFragmentSubcomponent create(PendingPrimaryBondDetailFragment fragment) {
            InjectionChecks.checkNotNull(fragment);
            return new PendingPrimaryBondDetailFragmentSubcomponentImpl(parentComponent, fragment);
        }

        private PendingPrimaryBondDetailFragmentSubcomponentFactory(AppComponentImpl parentComponent) {
            this.parentComponent = parentComponent;
        }
    }

    /**
     * Factory for FROPermissionFragment. It is stateless beyond the parent, so one instance can
     * serve many fragments.
     */
    private static final class FROPermissionFragmentSubcomponentFactory implements FROPermissionFragmentSubcomponent.Factory {
        private final AppComponentImpl parentComponent;

        @Override
        public FROPermissionFragmentSubcomponent create(FROPermissionFragment fragment) {
            InjectionChecks.checkNotNull(fragment);
            return new FROPermissionFragmentSubcomponentImpl(parentComponent, fragment);
        }

        private FROPermissionFragmentSubcomponentFactory(AppComponentImpl parentComponent) {
            this.parentComponent = parentComponent;
        }
    }

    /**
     * Factory for FaceRecognitionEktpInstructionFragment. It builds a fresh Impl per call after
     * checking the fragment.
     */
    private static final class FaceRecognitionEktpInstructionFragmentSubcomponentFactory implements FaceRecognitionEktpInstructionFragmentSubcomponent.Factory {
        private final AppComponentImpl parentComponent;

        @Override
        public FaceRecognitionEktpInstructionFragmentSubcomponent create(FaceRecognitionEktpInstructionFragment fragment) {
            InjectionChecks.checkNotNull(fragment);
            return new FaceRecognitionEktpInstructionFragmentSubcomponentImpl(parentComponent, fragment);
        }

        private FaceRecognitionEktpInstructionFragmentSubcomponentFactory(AppComponentImpl parentComponent) {
            this.parentComponent = parentComponent;
        }
    }

    /**
     * Factory for FaceRecognitionInstructionFragment. The parent cannot change after the private
     * constructor sets it.
     */
    private static final class FaceRecognitionInstructionFragmentSubcomponentFactory implements FaceRecognitionInstructionFragmentSubcomponent.Factory {
        private final AppComponentImpl parentComponent;

        @Override
        public FaceRecognitionInstructionFragmentSubcomponent create(FaceRecognitionInstructionFragment fragment) {
            InjectionChecks.checkNotNull(fragment);
            return new FaceRecognitionInstructionFragmentSubcomponentImpl(parentComponent, fragment);
        }

        private FaceRecognitionInstructionFragmentSubcomponentFactory(AppComponentImpl parentComponent) {
            this.parentComponent = parentComponent;
        }
    }

    /**
     * Factory for FaceRecognitionDemographicDetailsULFragment. It is kept apart from the factory
     * for FaceRecognitionDemographicDetailsFragment because each factory is typed to one fragment
     * class.
     */
    private static final class FaceRecognitionDemographicDetailsULFragmentSubcomponentFactory implements FaceRecognitionDemographicDetailsULFragmentSubcomponent.Factory {
        private final AppComponentImpl parentComponent;

        @Override
        public FaceRecognitionDemographicDetailsULFragmentSubcomponent create(FaceRecognitionDemographicDetailsULFragment fragment) {
            InjectionChecks.checkNotNull(fragment);
            return new FaceRecognitionDemographicDetailsULFragmentSubcomponentImpl(parentComponent, fragment);
        }

        private FaceRecognitionDemographicDetailsULFragmentSubcomponentFactory(AppComponentImpl parentComponent) {
            this.parentComponent = parentComponent;
        }
    }

    /**
     * Factory for FaceRecognitionDemographicDetailsFragment. Each call returns its own
     * subcomponent; the UL variant above has a separate factory.
     */
    private static final class FaceRecognitionDemographicDetailsFragmentSubcomponentFactory implements FaceRecognitionDemographicDetailsFragmentSubcomponent.Factory {
        private final AppComponentImpl parentComponent;

        @Override
        public FaceRecognitionDemographicDetailsFragmentSubcomponent create(FaceRecognitionDemographicDetailsFragment fragment) {
            InjectionChecks.checkNotNull(fragment);
            return new FaceRecognitionDemographicDetailsFragmentSubcomponentImpl(parentComponent, fragment);
        }

        private FaceRecognitionDemographicDetailsFragmentSubcomponentFactory(AppComponentImpl parentComponent) {
            this.parentComponent = parentComponent;
        }
    }

    /**
     * Factory for FaceRecognitionAddressDetailsFragment. It runs the check first, then builds the
     * Impl.
     */
    private static final class FaceRecognitionAddressDetailsFragmentSubcomponentFactory implements FaceRecognitionAddressDetailsFragmentSubcomponent.Factory {
        private final AppComponentImpl parentComponent;

        @Override
        public FaceRecognitionAddressDetailsFragmentSubcomponent create(FaceRecognitionAddressDetailsFragment fragment) {
            InjectionChecks.checkNotNull(fragment);
            return new FaceRecognitionAddressDetailsFragmentSubcomponentImpl(parentComponent, fragment);
        }

        private FaceRecognitionAddressDetailsFragmentSubcomponentFactory(AppComponentImpl parentComponent) {
            this.parentComponent = parentComponent;
        }
    }

    /**
     * Factory for CCLimitSettingFragment. The final parent is shared by every subcomponent it
     * creates.
     */
    private static final class CCLimitSettingFragmentSubcomponentFactory implements CCLimitSettingFragmentSubcomponent.Factory {
        private final AppComponentImpl parentComponent;

        @Override
        public CCLimitSettingFragmentSubcomponent create(CCLimitSettingFragment fragment) {
            InjectionChecks.checkNotNull(fragment);
            return new CCLimitSettingFragmentSubcomponentImpl(parentComponent, fragment);
        }

        private CCLimitSettingFragmentSubcomponentFactory(AppComponentImpl parentComponent) {
            this.parentComponent = parentComponent;
        }
    }

    /**
     * Factory for CCCardDetailsHeaderFragment. Nothing is cached, so each call yields a distinct
     * subcomponent.
     */
    private static final class CCCardDetailsHeaderFragmentSubcomponentFactory implements CCCardDetailsHeaderFragmentSubcomponent.Factory {
        private final AppComponentImpl parentComponent;

        @Override
        public CCCardDetailsHeaderFragmentSubcomponent create(CCCardDetailsHeaderFragment fragment) {
            InjectionChecks.checkNotNull(fragment);
            return new CCCardDetailsHeaderFragmentSubcomponentImpl(parentComponent, fragment);
        }

        private CCCardDetailsHeaderFragmentSubcomponentFactory(AppComponentImpl parentComponent) {
            this.parentComponent = parentComponent;
        }
    }

    /**
     * Factory for MCAFundsTransferConfirmationFragment. It holds only the parent and never the
     * fragment.
     */
    private static final class MCAFundsTransferConfirmationFragmentSubcomponentFactory implements MCAFundsTransferConfirmationFragmentSubcomponent.Factory {
        private final AppComponentImpl parentComponent;

        @Override
        public MCAFundsTransferConfirmationFragmentSubcomponent create(MCAFundsTransferConfirmationFragment fragment) {
            InjectionChecks.checkNotNull(fragment);
            return new MCAFundsTransferConfirmationFragmentSubcomponentImpl(parentComponent, fragment);
        }

        private MCAFundsTransferConfirmationFragmentSubcomponentFactory(AppComponentImpl parentComponent) {
            this.parentComponent = parentComponent;
        }
    }

    /**
     * Factory for McaSelectCurrencyFragment. It uses the same check-then-construct order as the
     * others.
     */
    private static final class McaSelectCurrencyFragmentSubcomponentFactory implements McaSelectCurrencyFragmentSubcomponent.Factory {
        private final AppComponentImpl parentComponent;

        @Override
        public McaSelectCurrencyFragmentSubcomponent create(McaSelectCurrencyFragment fragment) {
            InjectionChecks.checkNotNull(fragment);
            return new McaSelectCurrencyFragmentSubcomponentImpl(parentComponent, fragment);
        }

        private McaSelectCurrencyFragmentSubcomponentFactory(AppComponentImpl parentComponent) {
            this.parentComponent = parentComponent;
        }
    }

    /**
     * Factory for MCASelectAccountFragment. It builds a new Impl on every call, bound to this
     * parent.
     */
    private static final class MCASelectAccountFragmentSubcomponentFactory implements MCASelectAccountFragmentSubcomponent.Factory {
        private final AppComponentImpl parentComponent;

        @Override
        public MCASelectAccountFragmentSubcomponent create(MCASelectAccountFragment fragment) {
            InjectionChecks.checkNotNull(fragment);
            return new MCASelectAccountFragmentSubcomponentImpl(parentComponent, fragment);
        }

        private MCASelectAccountFragmentSubcomponentFactory(AppComponentImpl parentComponent) {
            this.parentComponent = parentComponent;
        }
    }

    /**
     * Factory for McaAccountActivationFragment. Creation is limited to FragmentInjectors by the
     * private constructor.
     */
    private static final class McaAccountActivationFragmentSubcomponentFactory implements McaAccountActivationFragmentSubcomponent.Factory {
        private final AppComponentImpl parentComponent;

        @Override
        public McaAccountActivationFragmentSubcomponent create(McaAccountActivationFragment fragment) {
            InjectionChecks.checkNotNull(fragment);
            return new McaAccountActivationFragmentSubcomponentImpl(parentComponent, fragment);
        }

        private McaAccountActivationFragmentSubcomponentFactory(AppComponentImpl parentComponent) {
            this.parentComponent = parentComponent;
        }
    }

    /**
     * Factory for ForeignExchangeRateFragment. Each result is a separate subcomponent sharing one
     * parent.
     */
    private static final class ForeignExchangeRateFragmentSubcomponentFactory implements ForeignExchangeRateFragmentSubcomponent.Factory {
        private final AppComponentImpl parentComponent;

        @Override
        public ForeignExchangeRateFragmentSubcomponent create(ForeignExchangeRateFragment fragment) {
            InjectionChecks.checkNotNull(fragment);
            return new ForeignExchangeRateFragmentSubcomponentImpl(parentComponent, fragment);
        }

        private ForeignExchangeRateFragmentSubcomponentFactory(AppComponentImpl parentComponent) {
            this.parentComponent = parentComponent;
        }
    }

    /**
     * Factory for AccountDetailLandingFragment. The fragment is checked before the Impl is
     * constructed.
     */
    private static final class AccountDetailLandingFragmentSubcomponentFactory implements AccountDetailLandingFragmentSubcomponent.Factory {
        private final AppComponentImpl parentComponent;

        @Override
        public AccountDetailLandingFragmentSubcomponent create(AccountDetailLandingFragment fragment) {
            InjectionChecks.checkNotNull(fragment);
            return new AccountDetailLandingFragmentSubcomponentImpl(parentComponent, fragment);
        }

        private AccountDetailLandingFragmentSubcomponentFactory(AppComponentImpl parentComponent) {
            this.parentComponent = parentComponent;
        }
    }

    /**
     * Factory for MoreSearchFragment. Its only state is the final parent component.
     */
    private static final class MoreSearchFragmentSubcomponentFactory implements MoreSearchFragmentSubcomponent.Factory {
        private final AppComponentImpl parentComponent;

        @Override
        public MoreSearchFragmentSubcomponent create(MoreSearchFragment fragment) {
            InjectionChecks.checkNotNull(fragment);
            return new MoreSearchFragmentSubcomponentImpl(parentComponent, fragment);
        }

        private MoreSearchFragmentSubcomponentFactory(AppComponentImpl parentComponent) {
            this.parentComponent = parentComponent;
        }
    }

    /**
     * Factory for McaBenifitInfoFragment. It builds a fresh Impl per call and caches nothing.
     */
    private static final class McaBenifitInfoFragmentSubcomponentFactory implements McaBenifitInfoFragmentSubcomponent.Factory {
        private final AppComponentImpl parentComponent;

        @Override
        public McaBenifitInfoFragmentSubcomponent create(McaBenifitInfoFragment fragment) {
            InjectionChecks.checkNotNull(fragment);
            return new McaBenifitInfoFragmentSubcomponentImpl(parentComponent, fragment);
        }

        private McaBenifitInfoFragmentSubcomponentFactory(AppComponentImpl parentComponent) {
            this.parentComponent = parentComponent;
        }
    }

    /**
     * Factory for MCAFundTransferLandingFragment. The same parent backs every subcomponent it
     * returns.
     */
    private static final class MCAFundTransferLandingFragmentSubcomponentFactory implements MCAFundTransferLandingFragmentSubcomponent.Factory {
        private final AppComponentImpl parentComponent;

        @Override
        public MCAFundTransferLandingFragmentSubcomponent create(MCAFundTransferLandingFragment fragment) {
            InjectionChecks.checkNotNull(fragment);
            return new MCAFundTransferLandingFragmentSubcomponentImpl(parentComponent, fragment);
        }

        private MCAFundTransferLandingFragmentSubcomponentFactory(AppComponentImpl parentComponent) {
            this.parentComponent = parentComponent;
        }
    }

    /**
     * Factory for CCOnboardingMilestonesFragment. It checks the fragment first, then builds the
     * Impl.
     */
    private static final class CCOnboardingMilestonesFragmentSubcomponentFactory implements CCOnboardingMilestonesFragmentSubcomponent.Factory {
        private final AppComponentImpl parentComponent;

        @Override
        public CCOnboardingMilestonesFragmentSubcomponent create(CCOnboardingMilestonesFragment fragment) {
            InjectionChecks.checkNotNull(fragment);
            return new CCOnboardingMilestonesFragmentSubcomponentImpl(parentComponent, fragment);
        }

        private CCOnboardingMilestonesFragmentSubcomponentFactory(AppComponentImpl parentComponent) {
            this.parentComponent = parentComponent;
        }
    }

    /**
     * Factory for SearchBoothFragment. It keeps no fragment reference once create has returned.
     */
    private static final class SearchBoothFragmentSubcomponentFactory implements SearchBoothFragmentSubcomponent.Factory {
        private final AppComponentImpl parentComponent;

        @Override
        public SearchBoothFragmentSubcomponent create(SearchBoothFragment fragment) {
            InjectionChecks.checkNotNull(fragment);
            return new SearchBoothFragmentSubcomponentImpl(parentComponent, fragment);
        }

        private SearchBoothFragmentSubcomponentFactory(AppComponentImpl parentComponent) {
            this.parentComponent = parentComponent;
        }
    }

    /**
     * Factory for AddressSelectionFragment. Each call yields its own subcomponent bound to the
     * shared parent.
     */
    private static final class AddressSelectionFragmentSubcomponentFactory implements AddressSelectionFragmentSubcomponent.Factory {
        private final AppComponentImpl parentComponent;

        @Override
        public AddressSelectionFragmentSubcomponent create(AddressSelectionFragment fragment) {
            InjectionChecks.checkNotNull(fragment);
            return new AddressSelectionFragmentSubcomponentImpl(parentComponent, fragment);
        }

        private AddressSelectionFragmentSubcomponentFactory(AppComponentImpl parentComponent) {
            this.parentComponent = parentComponent;
        }
    }

    /**
     * Factory for TutorialFinalScreenFragment. Its parent is final and set only by the private
     * constructor.
     */
    private static final class TutorialFinalScreenFragmentSubcomponentFactory implements TutorialFinalScreenFragmentSubcomponent.Factory {
        private final AppComponentImpl parentComponent;

        @Override
        public TutorialFinalScreenFragmentSubcomponent create(TutorialFinalScreenFragment fragment) {
            InjectionChecks.checkNotNull(fragment);
            return new TutorialFinalScreenFragmentSubcomponentImpl(parentComponent, fragment);
        }

        private TutorialFinalScreenFragmentSubcomponentFactory(AppComponentImpl parentComponent) {
            this.parentComponent = parentComponent;
        }
    }

    /**
     * Factory for TutorialScreenFragment. It follows the same check-then-construct order and never
     * reuses a subcomponent.
     */
    private static final class TutorialScreenFragmentSubcomponentFactory implements TutorialScreenFragmentSubcomponent.Factory {
        private final AppComponentImpl parentComponent;

        @Override
        public TutorialScreenFragmentSubcomponent create(TutorialScreenFragment fragment) {
            InjectionChecks.checkNotNull(fragment);
            return new TutorialScreenFragmentSubcomponentImpl(parentComponent, fragment);
        }

        private TutorialScreenFragmentSubcomponentFactory(AppComponentImpl parentComponent) {
            this.parentComponent = parentComponent;
        }
    }

    private static final class FragmentSubcomponentFactory implements FragmentSubcomponent.Factory {
        private final AppComponentImpl parentComponent;
    }
}
