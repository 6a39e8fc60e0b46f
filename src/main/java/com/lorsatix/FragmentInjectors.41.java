package com.lorsatix;

import com.lorsatix.id.dbsdigibank.DBIDApplication;
import com.lorsatix.id.dbsdigibank.kasistowrapper.wrapper.KaiMobileKony.KaiKonyActivity;
import com.lorsatix.id.dbsdigibank.mfeextn.digirm.BaseDigiRMActivity;
import com.lorsatix.id.dbsdigibank.ui.authentication.AuthenticationActivity;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginFragment;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LogoutSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.authentication.prelogin.PreLoginQuickLinkActivity;
import com.lorsatix.id.dbsdigibank.ui.authentication.welcome.WelcomeActivity;
import com.lorsatix.id.dbsdigibank.ui.base.DeepLinkActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.OfferLocationActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.DebitCardActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.pinchange.DCPinChangeActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fivestarfeedback.FeedbackActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.DepositsActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.TransactionsActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.transaction.MerchantActivity;
import com.lorsatix.id.dbsdigibank.ui.dialog.CommonErrorInfoFragment;
import com.lorsatix.id.dbsdigibank.ui.dialog.CommonSuccessDialogFragment;
import com.lorsatix.id.dbsdigibank.ui.dialog.ErrorSupportDialogFragment;
import com.lorsatix.id.dbsdigibank.ui.dialog.ErrorSupportDialogWhiteThemeFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.OnboardingActivity;
import com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.FundControlStatementFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.MonthlyIncomeFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.MonthlyTransactionsFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.OccupationFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.PurposeOfOpeningActFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.RelationSourceOfFundFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.SourceOfFundDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.SourceOfFundNonEarnerFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.SourceOfFundsFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.BioVerificationLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.BioVerificationRequestFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.ConfirmAgentFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.MeetAgentNowFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.AddressSearchFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.CompanyDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.FatcaInAppBrowserFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.SelectItemFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.contact.ContactDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.createuser.CreateUserFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.createuser.CreateUserSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard.virtualcardtutorail.VirtualCardTutorialActivity;
import com.lorsatix.id.dbsdigibank.ui.onboarding.debitcard.RequestDebitCardActivity;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.EktpCaptureActivity;
import com.lorsatix.id.dbsdigibank.ui.onboarding.verifyotp.OnBoardingVerifyOtpFailedFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.visitbooth.SelectCityFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.visitbooth.VisitBoothFragment;
import com.lorsatix.id.dbsdigibank.ui.otp.VerifyOtpFragment;
import com.lorsatix.id.dbsdigibank.ui.registration.RegistrationActivity;
import com.lorsatix.id.dbsdigibank.ui.splash.FirstTimeLaunchActivity;
import com.lorsatix.id.dbsdigibank.ui.splash.LearnMoreAboutOSPermissionsFragment;
import com.lorsatix.id.dbsdigibank.ui.splash.OSPermissionsActivity;
import com.lorsatix.id.dbsdigibank.ui.splash.PrivacyDetailsActivity;
import com.lorsatix.id.dbsdigibank.ui.splash.ReminderGivePermissionsFragment;
import com.lorsatix.id.dbsdigibank.ui.splash.SplashActivity;
import com.lorsatix.id.dbsdigibank.ui.splash.WelcomeScreensOnUpgradeFromBAUActivity;
import dagger.internal.Preconditions;

/**
 * Holds one factory per injected screen, plus the builder for the root AppComponentImpl. Every
 * factory follows the same pattern: it keeps the root component and hands it, with the screen
 * instance, to a new subcomponent on each create call.
 */
public final class FragmentInjectors {

    /**
     * Factory for the CommonErrorInfoFragment subcomponent. The factories below follow this same
     * shape and differ only in the screen type and the implementation they construct.
     */
    private static final class CommonErrorInfoSubcomponentFactory implements CommonErrorInfoSubcomponent.Factory {
        /**
         * This is the parent every subcomponent from this factory is built on, so all of them
         * share it. It is final and set once, so a factory can never be repointed at another root.
         */
        private final AppComponentImpl component;

        @Override
        public CommonErrorInfoSubcomponent create(CommonErrorInfoFragment fragment) {
            // The fragment is checked before the subcomponent is built. A missing fragment is
            // meant to surface here, at the point of the create call, not later inside the
            // subcomponent.
            Preconditions.checkNotNull(fragment);
            // A new subcomponent is built on every call and nothing is cached. Creating twice for
            // the same fragment gives two separate subcomponents.
            return new CommonErrorInfoSubcomponentImpl(component, fragment);
        }

        /**
         * The constructor is private, so only FragmentInjectors can create this factory. Outside
         * code cannot build one around a different root component.
         */
        private CommonErrorInfoSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class CommonSuccessDialogSubcomponentFactory implements CommonSuccessDialogSubcomponent.Factory {
        private final AppComponentImpl component;

        @Override
        public CommonSuccessDialogSubcomponent create(CommonSuccessDialogFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new CommonSuccessDialogSubcomponentImpl(component, fragment);
        }

        private CommonSuccessDialogSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class ErrorSupportDialogWhiteThemeSubcomponentFactory implements ErrorSupportDialogWhiteThemeSubcomponent.Factory {
        private final AppComponentImpl component;

        @Override
        public ErrorSupportDialogWhiteThemeSubcomponent create(ErrorSupportDialogWhiteThemeFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ErrorSupportDialogWhiteThemeSubcomponentImpl(component, fragment);
        }

        private ErrorSupportDialogWhiteThemeSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class ErrorSupportDialogSubcomponentFactory implements ErrorSupportDialogSubcomponent.Factory {
        private final AppComponentImpl component;

        @Override
        public ErrorSupportDialogSubcomponent create(ErrorSupportDialogFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ErrorSupportDialogSubcomponentImpl(component, fragment);
        }

        private ErrorSupportDialogSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class BioVerificationLandingSubcomponentFactory implements BioVerificationLandingSubcomponent.Factory {
        private final AppComponentImpl component;

        @Override
        public BioVerificationLandingSubcomponent create(BioVerificationLandingFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new BioVerificationLandingSubcomponentImpl(component, fragment);
        }

        private BioVerificationLandingSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class ConfirmAgentSubcomponentFactory implements ConfirmAgentSubcomponent.Factory {
        private final AppComponentImpl component;

        @Override
        public ConfirmAgentSubcomponent create(ConfirmAgentFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ConfirmAgentSubcomponentImpl(component, fragment);
        }

        private ConfirmAgentSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class MeetAgentNowSubcomponentFactory implements MeetAgentNowSubcomponent.Factory {
        private final AppComponentImpl component;

        @Override
        public MeetAgentNowSubcomponent create(MeetAgentNowFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new MeetAgentNowSubcomponentImpl(component, fragment);
        }

        private MeetAgentNowSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class BioVerificationRequestSubcomponentFactory implements BioVerificationRequestSubcomponent.Factory {
        private final AppComponentImpl component;

        @Override
        public BioVerificationRequestSubcomponent create(BioVerificationRequestFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new BioVerificationRequestSubcomponentImpl(component, fragment);
        }

        private BioVerificationRequestSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class VisitBoothSubcomponentFactory implements VisitBoothSubcomponent.Factory {
        private final AppComponentImpl component;

        @Override
        public VisitBoothSubcomponent create(VisitBoothFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new VisitBoothSubcomponentImpl(component, fragment);
        }

        private VisitBoothSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class SourceOfFundDetailsSubcomponentFactory implements SourceOfFundDetailsSubcomponent.Factory {
        private final AppComponentImpl component;

        @Override
        public SourceOfFundDetailsSubcomponent create(SourceOfFundDetailsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SourceOfFundDetailsSubcomponentImpl(component, fragment);
        }

        private SourceOfFundDetailsSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class SourceOfFundNonEarnerSubcomponentFactory implements SourceOfFundNonEarnerSubcomponent.Factory {
        private final AppComponentImpl component;

        @Override
        public SourceOfFundNonEarnerSubcomponent create(SourceOfFundNonEarnerFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SourceOfFundNonEarnerSubcomponentImpl(component, fragment);
        }

        private SourceOfFundNonEarnerSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class FundControlStatementSubcomponentFactory implements FundControlStatementSubcomponent.Factory {
        private final AppComponentImpl component;

        @Override
        public FundControlStatementSubcomponent create(FundControlStatementFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FundControlStatementSubcomponentImpl(component, fragment);
        }

        private FundControlStatementSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class FatcaInAppBrowserSubcomponentFactory implements FatcaInAppBrowserSubcomponent.Factory {
        private final AppComponentImpl component;

        @Override
        public FatcaInAppBrowserSubcomponent create(FatcaInAppBrowserFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FatcaInAppBrowserSubcomponentImpl(component, fragment);
        }

        private FatcaInAppBrowserSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    /**
     * This factory takes an InjectedScreen rather than a fragment or an activity. Otherwise it
     * follows the same check-then-construct rule as its neighbours.
     */
    private static final class InjectedScreenSubcomponentFactory implements InjectedScreenSubcomponent.Factory {
        private final AppComponentImpl component;

        @Override
        public InjectedScreenSubcomponent create(InjectedScreen screen) {
            Preconditions.checkNotNull(screen);
            return new InjectedScreenSubcomponentImpl(component, screen);
        }

        private InjectedScreenSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class RelationSourceOfFundSubcomponentFactory implements RelationSourceOfFundSubcomponent.Factory {
        private final AppComponentImpl component;

        @Override
        public RelationSourceOfFundSubcomponent create(RelationSourceOfFundFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new RelationSourceOfFundSubcomponentImpl(component, fragment);
        }

        private RelationSourceOfFundSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class OnBoardingVerifyOtpFailedSubcomponentFactory implements OnBoardingVerifyOtpFailedSubcomponent.Factory {
        private final AppComponentImpl component;

        @Override
        public OnBoardingVerifyOtpFailedSubcomponent create(OnBoardingVerifyOtpFailedFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new OnBoardingVerifyOtpFailedSubcomponentImpl(component, fragment);
        }

        private OnBoardingVerifyOtpFailedSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class VerifyOtpSubcomponentFactory implements VerifyOtpSubcomponent.Factory {
        private final AppComponentImpl component;

        @Override
        public VerifyOtpSubcomponent create(VerifyOtpFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new VerifyOtpSubcomponentImpl(component, fragment);
        }

        private VerifyOtpSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class ContactDetailsSubcomponentFactory implements ContactDetailsSubcomponent.Factory {
        private final AppComponentImpl component;

        @Override
        public ContactDetailsSubcomponent create(ContactDetailsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ContactDetailsSubcomponentImpl(component, fragment);
        }

        private ContactDetailsSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class CreateUserSuccessSubcomponentFactory implements CreateUserSuccessSubcomponent.Factory {
        private final AppComponentImpl component;

        @Override
        public CreateUserSuccessSubcomponent create(CreateUserSuccessFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new CreateUserSuccessSubcomponentImpl(component, fragment);
        }

        private CreateUserSuccessSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class CreateUserSubcomponentFactory implements CreateUserSubcomponent.Factory {
        private final AppComponentImpl component;

        @Override
        public CreateUserSubcomponent create(CreateUserFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new CreateUserSubcomponentImpl(component, fragment);
        }

        private CreateUserSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class LogoutSuccessSubcomponentFactory implements LogoutSuccessSubcomponent.Factory {
        private final AppComponentImpl component;

        @Override
        public LogoutSuccessSubcomponent create(LogoutSuccessFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new LogoutSuccessSubcomponentImpl(component, fragment);
        }

        private LogoutSuccessSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class LoginSubcomponentFactory implements LoginSubcomponent.Factory {
        private final AppComponentImpl component;

        @Override
        public LoginSubcomponent create(LoginFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new LoginSubcomponentImpl(component, fragment);
        }

        private LoginSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class SelectCitySubcomponentFactory implements SelectCitySubcomponent.Factory {
        private final AppComponentImpl component;

        @Override
        public SelectCitySubcomponent create(SelectCityFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SelectCitySubcomponentImpl(component, fragment);
        }

        private SelectCitySubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class SelectItemSubcomponentFactory implements SelectItemSubcomponent.Factory {
        private final AppComponentImpl component;

        @Override
        public SelectItemSubcomponent create(SelectItemFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SelectItemSubcomponentImpl(component, fragment);
        }

        private SelectItemSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class AddressSearchSubcomponentFactory implements AddressSearchSubcomponent.Factory {
        private final AppComponentImpl component;

        @Override
        public AddressSearchSubcomponent create(AddressSearchFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AddressSearchSubcomponentImpl(component, fragment);
        }

        private AddressSearchSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class CompanyDetailsSubcomponentFactory implements CompanyDetailsSubcomponent.Factory {
        private final AppComponentImpl component;

        @Override
        public CompanyDetailsSubcomponent create(CompanyDetailsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new CompanyDetailsSubcomponentImpl(component, fragment);
        }

        private CompanyDetailsSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class PurposeOfOpeningActSubcomponentFactory implements PurposeOfOpeningActSubcomponent.Factory {
        private final AppComponentImpl component;

        @Override
        public PurposeOfOpeningActSubcomponent create(PurposeOfOpeningActFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PurposeOfOpeningActSubcomponentImpl(component, fragment);
        }

        private PurposeOfOpeningActSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class MonthlyTransactionsSubcomponentFactory implements MonthlyTransactionsSubcomponent.Factory {
        private final AppComponentImpl component;

        @Override
        public MonthlyTransactionsSubcomponent create(MonthlyTransactionsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new MonthlyTransactionsSubcomponentImpl(component, fragment);
        }

        private MonthlyTransactionsSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class MonthlyIncomeSubcomponentFactory implements MonthlyIncomeSubcomponent.Factory {
        private final AppComponentImpl component;

        @Override
        public MonthlyIncomeSubcomponent create(MonthlyIncomeFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new MonthlyIncomeSubcomponentImpl(component, fragment);
        }

        private MonthlyIncomeSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class SourceOfFundsSubcomponentFactory implements SourceOfFundsSubcomponent.Factory {
        private final AppComponentImpl component;

        @Override
        public SourceOfFundsSubcomponent create(SourceOfFundsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SourceOfFundsSubcomponentImpl(component, fragment);
        }

        private SourceOfFundsSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    /**
     * The interface is OccupationFragmentCallbacks.Factory, but create still returns a new
     * OccupationSubcomponentImpl typed as OccupationFragmentCallbacks. Callers only ever see the
     * interface type.
     */
    private static final class OccupationSubcomponentFactory implements OccupationFragmentCallbacks.Factory {
        private final AppComponentImpl component;

        @Override
        public OccupationFragmentCallbacks create(OccupationFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new OccupationSubcomponentImpl(component, fragment);
        }

        private OccupationSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    /**
     * From here the factories take activities instead of fragments. Several of them build classes
     * named ...Injector rather than ...SubcomponentImpl. The contract is unchanged: check the
     * activity, then build a new object on the shared root component.
     */
    private static final class EktpCaptureSubcomponentFactory implements EktpCaptureActivityComponent.Factory {
        private final AppComponentImpl component;

        @Override
        public EktpCaptureActivityComponent create(EktpCaptureActivity activity) {
            Preconditions.checkNotNull(activity);
            return new EktpCaptureInjector(component, activity);
        }

        private EktpCaptureSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    /**
     * create returns the DigiRmCallback interface type. The object behind it is always a new
     * BaseDigiRMSubcomponentImpl for the given activity.
     */
    private static final class BaseDigiRMSubcomponentFactory implements DigiRmCallback.Factory {
        private final AppComponentImpl component;

        @Override
        public DigiRmCallback create(BaseDigiRMActivity activity) {
            Preconditions.checkNotNull(activity);
            return new BaseDigiRMSubcomponentImpl(component, activity);
        }

        private BaseDigiRMSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class PreLoginQuickLinkSubcomponentFactory implements PreLoginQuickLinkComponent.Factory {
        private final AppComponentImpl component;

        @Override
        public PreLoginQuickLinkComponent create(PreLoginQuickLinkActivity activity) {
            Preconditions.checkNotNull(activity);
            return new PreLoginQuickLinkInjector(component, activity);
        }

        private PreLoginQuickLinkSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class VirtualCardTutorialSubcomponentFactory implements VirtualCardTutorialActivityComponent.Factory {
        private final AppComponentImpl component;

        @Override
        public VirtualCardTutorialActivityComponent create(VirtualCardTutorialActivity activity) {
            Preconditions.checkNotNull(activity);
            return new VirtualCardTutorialInjector(component, activity);
        }

        private VirtualCardTutorialSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    /**
     * The declared return type is MerchantActivityContract, and each call builds a new
     * MerchantSubcomponentImpl.
     */
    private static final class MerchantSubcomponentFactory implements MerchantActivityContract.Factory {
        private final AppComponentImpl component;

        @Override
        public MerchantActivityContract create(MerchantActivity activity) {
            Preconditions.checkNotNull(activity);
            return new MerchantSubcomponentImpl(component, activity);
        }

        private MerchantSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class KaiKonySubcomponentFactory implements KaiKonyInjectorInterface.Factory {
        private final AppComponentImpl component;

        @Override
        public KaiKonyInjectorInterface create(KaiKonyActivity activity) {
            Preconditions.checkNotNull(activity);
            return new KaiKonyInjector(component, activity);
        }

        private KaiKonySubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class OfferLocationSubcomponentFactory implements OfferLocationInjectorInterface.Factory {
        private final AppComponentImpl component;

        @Override
        public OfferLocationInjectorInterface create(OfferLocationActivity activity) {
            Preconditions.checkNotNull(activity);
            return new OfferLocationInjector(component, activity);
        }

        private OfferLocationSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    /**
     * The WelcomeScreensOnUpgradeFromBAUActivity passed in is checked first. It is then given to a
     * new WelcomeScreensInjector, which is returned as WelcomeScreensUpgradeInjector.
     */
    private static final class WelcomeScreensSubcomponentFactory implements WelcomeScreensUpgradeInjector.Factory {
        private final AppComponentImpl component;

        @Override
        public WelcomeScreensUpgradeInjector create(WelcomeScreensOnUpgradeFromBAUActivity activity) {
            Preconditions.checkNotNull(activity);
            return new WelcomeScreensInjector(component, activity);
        }

        private WelcomeScreensSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class FirstTimeLaunchSubcomponentFactory implements FirstTimeLaunchSubcomponent.Factory {
        private final AppComponentImpl component;

        @Override
        public FirstTimeLaunchSubcomponent create(FirstTimeLaunchActivity activity) {
            Preconditions.checkNotNull(activity);
            return new FirstTimeLaunchActivityInjector(component, activity);
        }

        private FirstTimeLaunchSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    /**
     * This factory works on a fragment, although it sits among the activity factories. The result
     * is typed as ReminderGivePermissionsContract.
     */
    private static final class ReminderGivePermissionsSubcomponentFactory implements ReminderGivePermissionsContract.Factory {
        private final AppComponentImpl component;

        @Override
        public ReminderGivePermissionsContract create(ReminderGivePermissionsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ReminderGivePermissionsSubcomponentImpl(component, fragment);
        }

        private ReminderGivePermissionsSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class PrivacyDetailsSubcomponentFactory implements PrivacyDetailsContract.Factory {
        private final AppComponentImpl component;

        @Override
        public PrivacyDetailsContract create(PrivacyDetailsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new PrivacyDetailsActivityInjector(component, activity);
        }

        private PrivacyDetailsSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    /**
     * This factory also takes a fragment, LearnMoreAboutOSPermissionsFragment, and returns a new
     * LearnMoreAboutOSPermissionsFragmentInjector.
     */
    private static final class LearnMoreAboutOSPermissionsSubcomponentFactory implements LearnMoreOSPermissionsComponent.Factory {
        private final AppComponentImpl component;

        @Override
        public LearnMoreOSPermissionsComponent create(LearnMoreAboutOSPermissionsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new LearnMoreAboutOSPermissionsFragmentInjector(component, fragment);
        }

        private LearnMoreAboutOSPermissionsSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class DeepLinkSubcomponentFactory implements DeepLinkComponent.Factory {
        private final AppComponentImpl component;

        @Override
        public DeepLinkComponent create(DeepLinkActivity activity) {
            Preconditions.checkNotNull(activity);
            return new DeepLinkActivityInjector(component, activity);
        }

        private DeepLinkSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class OSPermissionsSubcomponentFactory implements OSPermissionsInjector.Factory {
        private final AppComponentImpl component;

        @Override
        public OSPermissionsInjector create(OSPermissionsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new OSPermissionsActivityInjector(component, activity);
        }

        private OSPermissionsSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class DepositsSubcomponentFactory implements DepositsActivitySubcomponent.Factory {
        private final AppComponentImpl component;

        @Override
        public DepositsActivitySubcomponent create(DepositsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new DepositsActivityInjector(component, activity);
        }

        private DepositsSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class WelcomeSubcomponentFactory implements WelcomeActivitySubcomponent.Factory {
        private final AppComponentImpl component;

        @Override
        public WelcomeActivitySubcomponent create(WelcomeActivity activity) {
            Preconditions.checkNotNull(activity);
            return new WelcomeActivityInjector(component, activity);
        }

        private WelcomeSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class FeedbackSubcomponentFactory implements FeedbackActivitySubcomponent.Factory {
        private final AppComponentImpl component;

        @Override
        public FeedbackActivitySubcomponent create(FeedbackActivity activity) {
            Preconditions.checkNotNull(activity);
            return new FeedbackSubcomponentImpl(component, activity);
        }

        private FeedbackSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class DCPinChangeSubcomponentFactory implements DCPinChangeSubcomponent.Factory {
        private final AppComponentImpl component;

        @Override
        public DCPinChangeSubcomponent create(DCPinChangeActivity activity) {
            Preconditions.checkNotNull(activity);
            return new DCPinChangeSubcomponentImpl(component, activity);
        }

        private DCPinChangeSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class DebitCardSubcomponentFactory implements DebitCardActivitySubcomponent.Factory {
        private final AppComponentImpl component;

        @Override
        public DebitCardActivitySubcomponent create(DebitCardActivity activity) {
            Preconditions.checkNotNull(activity);
            return new DebitCardActivityInjector(component, activity);
        }

        private DebitCardSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class TransactionsSubcomponentFactory implements TransactionsActivityComponent.Factory {
        private final AppComponentImpl component;

        @Override
        public TransactionsActivityComponent create(TransactionsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new TransactionsActivityInjector(component, activity);
        }

        private TransactionsSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class RequestDebitCardSubcomponentFactory implements RequestDebitCardComponent.Factory {
        private final AppComponentImpl component;

        @Override
        public RequestDebitCardComponent create(RequestDebitCardActivity activity) {
            Preconditions.checkNotNull(activity);
            return new RequestDebitCardActivityInjector(component, activity);
        }

        private RequestDebitCardSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class DashBoardSubcomponentFactory implements DashboardComponent.Factory {
        private final AppComponentImpl component;

        @Override
        public DashboardComponent create(DashBoardActivity activity) {
            Preconditions.checkNotNull(activity);
            return new DashBoardSubcomponentImpl(component, activity);
        }

        private DashBoardSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class RegistrationSubcomponentFactory implements RegistrationActivitySubcomponent.Factory {
        private final AppComponentImpl component;

        @Override
        public RegistrationActivitySubcomponent create(RegistrationActivity activity) {
            Preconditions.checkNotNull(activity);
            return new RegistrationActivityInjector(component, activity);
        }

        private RegistrationSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class AuthenticationSubcomponentFactory implements AuthenticationActivitySubcomponent.Factory {
        private final AppComponentImpl component;

        @Override
        public AuthenticationActivitySubcomponent create(AuthenticationActivity activity) {
            Preconditions.checkNotNull(activity);
            return new AuthenticationActivityInjector(component, activity);
        }

        private AuthenticationSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class OnboardingSubcomponentFactory implements OnboardingActivitySubcomponent.Factory {
        private final AppComponentImpl component;

        @Override
        public OnboardingActivitySubcomponent create(OnboardingActivity activity) {
            Preconditions.checkNotNull(activity);
            return new OnboardingActivityInjector(component, activity);
        }

        private OnboardingSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class SplashSubcomponentFactory implements SplashActivityComponent.Factory {
        private final AppComponentImpl component;

        @Override
        public SplashActivityComponent create(SplashActivity activity) {
            Preconditions.checkNotNull(activity);
            return new SplashActivityInjector(component, activity);
        }

        private SplashSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    /**
     * This factory is keyed on an FbArg value rather than on a screen. A new FbArgSubcomponentImpl
     * is built for each argument, with the same null check as the other factories.
     */
    private static final class FbArgSubcomponentFactory implements FbComponent.Factory {
        private final AppComponentImpl component;

        @Override
        public FbComponent create(FbArg fbArg) {
            Preconditions.checkNotNull(fbArg);
            return new FbArgSubcomponentImpl(component, fbArg);
        }

        private FbArgSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    /**
     * Builder for the root component. application(...) and appModule(...) must both be called
     * before build(). Each setter returns this, so the calls can be chained in either order.
     */
    private static final class ApplicationComponentBuilder implements AppComponent3.Builder {
        /**
         * This stays null until application(...) is called. build() checks it before any component
         * is created.
         */
        private DBIDApplication application;

        /**
         * This stays null until appModule(...) is called. That method supplies an AppComponent2
         * dependency, not a module instance.
         */
        private AppComponent2 dependencies;

        @Override
        public AppComponent3 build() {
            // Both required inputs are checked before anything is constructed, application first
            // and then dependencies. A builder with either setter missing never reaches the
            // AppComponentImpl constructor.
            Preconditions.checkBuilderRequirement(application, DBIDApplication.class);
            Preconditions.checkBuilderRequirement(dependencies, AppComponent2.class);
            // The four modules are always created fresh here and cannot be supplied by a caller.
            // Each build() gets its own module instances, so two components from separate builds
            // share no module objects. The arguments are positional: the four modules come first,
            // then dependencies and application. Reordering them has to match the AppComponentImpl
            // constructor.
            return new AppComponentImpl(new ServiceModule(), new NetworkServiceModule(), new ComponentModule(), new NetworkModule2(), dependencies, application);
        }

        @Override
        public ApplicationComponentBuilder application(DBIDApplication application) {
            // The stored value is the result of the null check, so a rejected argument is never
            // assigned. Calling this again replaces the earlier application.
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public ApplicationComponentBuilder appModule(AppComponent2 dependencies) {
            // As with application(...), only a checked value is stored, and a second call
            // overwrites the first. The method name says module, but what is kept is the
            // AppComponent2 passed to AppComponentImpl as its dependencies.
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }
    }
}
