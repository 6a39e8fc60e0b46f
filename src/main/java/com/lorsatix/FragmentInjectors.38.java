package com.lorsatix;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.CreditCardSettingsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccldetails.CCLDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccllisting.CCLListingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cclviewalltransactions.CCLTransactionsFilterFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cclviewalltransactions.CCLTransactionsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.estatement.CCLEStatementFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.installments.CCCardsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.installments.CLInstallmentsLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.installments.CLInstallmentsPlansFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.installments.CLInstalmentsConfirmFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.limitincrease.CCLimitIncreaseOptionsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.limitincrease.permanentlimit.CCPermanentLimitIncreaseFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.limitincrease.permanentlimit.PermLimitIncConfirmFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.limitincrease.templimit.CCTempLimitIncConfirmFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.limitincrease.templimit.CCTempLimitIncFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.limitincrease.templimit.CCTempLimitTenureOptionsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.recurringbiller.RecBillerCategoryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.recurringbiller.RecBillerConfirmDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.recurringbiller.RecBillerSelectCreditCardFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.certificatedeposit.DisbursementDepositFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.certificatedeposit.PlacementDepositFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.payees.modifypayee.FutureTransactionsListFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.payees.modifypayee.PayeeDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.InvestmentFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.InvestmentProductFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.BondsDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.BondsListingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.mutualfunds.MutualFundDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.nonunitlinked.NonUnitLinkedDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.nonunitlinked.NonUnitLinkedListingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.stproducts.StProductDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.stproducts.StProductsListingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.unitlinked.UnitLinkedDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.unitlinked.UnitLinkedListingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.UpdateMobileNumberFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.alteremail.ChangeEmailFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.alterpassword.ChangePasswordSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.updateaddress.UpdateAddressFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.budgetdetails.BudgetGraphDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.categorydetails.CategoryGraphDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.createbudget.SetBudgetFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.createbudget.SetNotificationFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.editbudget.terminatebudget.TerminateBudgetCompleteFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.summary.SpendingSummaryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.ChangePhotoFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.category.SelectCategoryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.category.SelectSubCategoryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.transactioncategory.AddCategoryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.transactioncategory.ChildCategoryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.uploadPhoto.PhotoPreviewDialogFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.LoanRequestFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.AdditionalDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.AlternateContactDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.ConfirmationFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.ETBLoanLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.EmploymentDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.MailingAddressSelectionFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.PersonalDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.ResidentialDetailsFragment;
import dagger.internal.Preconditions;

/**
 * Holds one private factory per screen fragment. Each factory keeps the one AppComponentImpl it
 * was constructed with and, on every create call, pairs that shared component with the fragment it
 * is given. Constructors are private, so only code inside this class can make factories. Other
 * code sees them only through the interfaces they implement.
 */
public final class FragmentInjectors {

    /**
     * Stores an AppComponentImpl for FragmentSubcomponent.Factory and declares nothing else.
     */
    private static final class ComponentHolder implements FragmentSubcomponent.Factory {
        private final AppComponentImpl component;

        private ComponentHolder(AppComponentImpl component) {
            this.component = component;
        }

    }


    /**
     * Factory for SpendingSummaryFragment screens. Apart from the shared AppComponentImpl it holds
     * no state, so one instance can serve any number of fragments.
     */
    private static final class SpendingSummaryComponentFactory implements SpendingSummarySubcomponent.Builder {
        private final AppComponentImpl component;

        /**
         * create only reads a final field, so concurrent calls do not change the factory's own
         * state. Whatever sharing happens inside the built components is up to those classes.
         */
        @Override
        public SpendingSummarySubcomponent create(SpendingSummaryFragment spendingSummaryFragment) {
            // The null check runs before the constructor, so whatever it does on null happens
            // before any component holds the fragment. The same order holds in every factory, so
            // keep the check first if construction changes.
            Preconditions.checkNotNull(spendingSummaryFragment);
            // A new component is made on every call and nothing is cached. Two calls with the same
            // fragment give two distinct components, and all of them share this factory's
            // AppComponentImpl.
            return new SpendingSummaryComponent(component, spendingSummaryFragment);
        }


        /**
         * The AppComponentImpl stored here is not checked for null. It becomes the parent
         * reference of every component this factory builds, so it must be the application-wide
         * one.
         */
        private SpendingSummaryComponentFactory(AppComponentImpl component) {
            this.component = component;
        }

    }

    /**
     * Builds a TerminateBudgetCompleteComponent for each TerminateBudgetCompleteFragment, exposed
     * through TerminateBudgetCompleteSubcomponent.
     */
    private static final class TerminateBudgetCompleteComponentFactory implements TerminateBudgetCompleteSubcomponent.Builder {
        private final AppComponentImpl component;

        @Override
        public TerminateBudgetCompleteSubcomponent create(TerminateBudgetCompleteFragment terminateBudgetCompleteFragment) {
            Preconditions.checkNotNull(terminateBudgetCompleteFragment);
            return new TerminateBudgetCompleteComponent(component, terminateBudgetCompleteFragment);
        }


        private TerminateBudgetCompleteComponentFactory(AppComponentImpl component) {
            this.component = component;
        }

    }

    /**
     * Builds a SetNotificationComponent for each SetNotificationFragment, typed as
     * SetNotificationSubcomponent.
     */
    private static final class SetNotificationComponentFactory implements SetNotificationSubcomponent.Builder {
        private final AppComponentImpl component;

        @Override
        public SetNotificationSubcomponent create(SetNotificationFragment setNotificationFragment) {
            Preconditions.checkNotNull(setNotificationFragment);
            return new SetNotificationComponent(component, setNotificationFragment);
        }


        private SetNotificationComponentFactory(AppComponentImpl component) {
            this.component = component;
        }

    }

    /**
     * Builds a SetBudgetComponent for each SetBudgetFragment, typed as SetBudgetSubcomponent.
     */
    private static final class SetBudgetComponentFactory implements SetBudgetSubcomponent.Builder {
        private final AppComponentImpl component;

        @Override
        public SetBudgetSubcomponent create(SetBudgetFragment setBudgetFragment) {
            Preconditions.checkNotNull(setBudgetFragment);
            return new SetBudgetComponent(component, setBudgetFragment);
        }


        private SetBudgetComponentFactory(AppComponentImpl component) {
            this.component = component;
        }

    }

    /**
     * Builds a CategoryGraphDetailsComponent for each CategoryGraphDetailsFragment.
     */
    private static final class CategoryGraphDetailsComponentFactory implements CategoryGraphDetailsSubcomponent.Builder {
        private final AppComponentImpl component;

        @Override
        public CategoryGraphDetailsSubcomponent create(CategoryGraphDetailsFragment categoryGraphDetailsFragment) {
            Preconditions.checkNotNull(categoryGraphDetailsFragment);
            return new CategoryGraphDetailsComponent(component, categoryGraphDetailsFragment);
        }


        private CategoryGraphDetailsComponentFactory(AppComponentImpl component) {
            this.component = component;
        }

    }

    /**
     * The interface is ChildCategoryFragmentSubcomponent.Builder. The object returned is a
     * ChildCategoryComponent.
     */
    private static final class ChildCategoryComponentFactory implements ChildCategoryFragmentSubcomponent.Builder {
        private final AppComponentImpl component;

        @Override
        public ChildCategoryFragmentSubcomponent create(ChildCategoryFragment childCategoryFragment) {
            Preconditions.checkNotNull(childCategoryFragment);
            return new ChildCategoryComponent(component, childCategoryFragment);
        }


        private ChildCategoryComponentFactory(AppComponentImpl component) {
            this.component = component;
        }

    }

    /**
     * Implements AddCategoryContract.Factory. create returns the built AddCategoryComponent as an
     * AddCategoryContract, so callers reach it only through that type.
     */
    private static final class AddCategoryComponentFactory implements AddCategoryContract.Factory {
        private final AppComponentImpl component;

        @Override
        public AddCategoryContract create(AddCategoryFragment addCategoryFragment) {
            Preconditions.checkNotNull(addCategoryFragment);
            return new AddCategoryComponent(component, addCategoryFragment);
        }


        private AddCategoryComponentFactory(AppComponentImpl component) {
            this.component = component;
        }

    }

    /**
     * Implements BudgetGraphContract.BudgetGraphListener, and its create returns a
     * BudgetGraphDetailsComponent typed as BudgetGraphContract. Any change to that interface's
     * create signature must be made here too.
     */
    private static final class BudgetGraphDetailsComponentFactory implements BudgetGraphContract.BudgetGraphListener {
        private final AppComponentImpl component;

        @Override
        public BudgetGraphContract create(BudgetGraphDetailsFragment budgetGraphDetailsFragment) {
            Preconditions.checkNotNull(budgetGraphDetailsFragment);
            return new BudgetGraphDetailsComponent(component, budgetGraphDetailsFragment);
        }


        private BudgetGraphDetailsComponentFactory(AppComponentImpl component) {
            this.component = component;
        }

    }

    /**
     * Implements CCTempLimitIncPresenter.Factory. The value returned is a CCTempLimitIncComponent
     * seen as a CCTempLimitIncPresenter.
     */
    private static final class CCTempLimitIncComponentFactory implements CCTempLimitIncPresenter.Factory {
        private final AppComponentImpl component;

        @Override
        public CCTempLimitIncPresenter create(CCTempLimitIncFragment ccTempLimitIncFragment) {
            Preconditions.checkNotNull(ccTempLimitIncFragment);
            return new CCTempLimitIncComponent(component, ccTempLimitIncFragment);
        }


        private CCTempLimitIncComponentFactory(AppComponentImpl component) {
            this.component = component;
        }

    }

    /**
     * Builds a CCTempLimitIncConfirmComponent per CCTempLimitIncConfirmFragment.
     */
    private static final class CCTempLimitIncConfirmComponentFactory implements CCTempLimitIncConfirmSubcomponent.Builder {
        private final AppComponentImpl component;

        @Override
        public CCTempLimitIncConfirmSubcomponent create(CCTempLimitIncConfirmFragment ccTempLimitIncConfirmFragment) {
            Preconditions.checkNotNull(ccTempLimitIncConfirmFragment);
            return new CCTempLimitIncConfirmComponent(component, ccTempLimitIncConfirmFragment);
        }


        private CCTempLimitIncConfirmComponentFactory(AppComponentImpl component) {
            this.component = component;
        }

    }

    /**
     * Implements TempLimitTenureContract.Callback. create returns the
     * CCTempLimitTenureOptionsComponent as a TempLimitTenureContract.
     */
    private static final class CCTempLimitTenureOptionsComponentFactory implements TempLimitTenureContract.Callback {
        private final AppComponentImpl component;

        @Override
        public TempLimitTenureContract create(CCTempLimitTenureOptionsFragment ccTempLimitTenureOptionsFragment) {
            Preconditions.checkNotNull(ccTempLimitTenureOptionsFragment);
            return new CCTempLimitTenureOptionsComponent(component, ccTempLimitTenureOptionsFragment);
        }


        private CCTempLimitTenureOptionsComponentFactory(AppComponentImpl component) {
            this.component = component;
        }

    }

    /**
     * Implements UnitLinkedDetailsMvpView.Factory. The built UnitLinkedDetailsComponent is
     * returned as a UnitLinkedDetailsMvpView.
     */
    private static final class UnitLinkedDetailsComponentFactory implements UnitLinkedDetailsMvpView.Factory {
        private final AppComponentImpl component;

        @Override
        public UnitLinkedDetailsMvpView create(UnitLinkedDetailsFragment unitLinkedDetailsFragment) {
            Preconditions.checkNotNull(unitLinkedDetailsFragment);
            return new UnitLinkedDetailsComponent(component, unitLinkedDetailsFragment);
        }


        private UnitLinkedDetailsComponentFactory(AppComponentImpl component) {
            this.component = component;
        }

    }

    /**
     * Builds a UnitLinkedListingComponent per UnitLinkedListingFragment.
     */
    private static final class UnitLinkedListingComponentFactory implements UnitLinkedListingSubcomponent.Builder {
        private final AppComponentImpl component;

        @Override
        public UnitLinkedListingSubcomponent create(UnitLinkedListingFragment unitLinkedListingFragment) {
            Preconditions.checkNotNull(unitLinkedListingFragment);
            return new UnitLinkedListingComponent(component, unitLinkedListingFragment);
        }


        private UnitLinkedListingComponentFactory(AppComponentImpl component) {
            this.component = component;
        }

    }

    /**
     * The interface and return type are NonUnitLinkedComponent, but the class built is
     * NonUnitLinkedDetailsComponent. Renaming either side means updating this factory.
     */
    private static final class NonUnitLinkedDetailsComponentFactory implements  NonUnitLinkedComponent.Builder {
        private final AppComponentImpl component;

        @Override
        public NonUnitLinkedComponent create(NonUnitLinkedDetailsFragment nonUnitLinkedDetailsFragment) {
            Preconditions.checkNotNull(nonUnitLinkedDetailsFragment);
            return new NonUnitLinkedDetailsComponent(component, nonUnitLinkedDetailsFragment);
        }


        private NonUnitLinkedDetailsComponentFactory(AppComponentImpl component) {
            this.component = component;
        }

    }

    /**
     * Implements BondsDetailsView.Callback. create returns the BondsDetailsComponent typed as
     * BondsDetailsView.
     */
    private static final class BondsDetailsComponentFactory implements BondsDetailsView.Callback {
        private final AppComponentImpl component;

        @Override
        public BondsDetailsView create(BondsDetailsFragment bondsDetailsFragment) {
            Preconditions.checkNotNull(bondsDetailsFragment);
            return new BondsDetailsComponent(component, bondsDetailsFragment);
        }


        private BondsDetailsComponentFactory(AppComponentImpl component) {
            this.component = component;
        }

    }

    /**
     * Implements BondsListingInjector.Builder. The BondsListingComponent built here is returned as
     * a BondsListingInjector.
     */
    private static final class BondsListingComponentFactory implements BondsListingInjector.Builder {
        private final AppComponentImpl component;

        @Override
        public BondsListingInjector create(BondsListingFragment bondsListingFragment) {
            Preconditions.checkNotNull(bondsListingFragment);
            return new BondsListingComponent(component, bondsListingFragment);
        }


        private BondsListingComponentFactory(AppComponentImpl component) {
            this.component = component;
        }

    }

    /**
     * Returns a StProductDetailsComponent typed as StProductDetailsFragmentInjector.
     */
    private static final class StProductDetailsComponentFactory implements StProductDetailsFragmentInjector.Factory {
        private final AppComponentImpl component;

        @Override
        public StProductDetailsFragmentInjector create(StProductDetailsFragment stProductDetailsFragment) {
            Preconditions.checkNotNull(stProductDetailsFragment);
            return new StProductDetailsComponent(component, stProductDetailsFragment);
        }


        private StProductDetailsComponentFactory(AppComponentImpl component) {
            this.component = component;
        }

    }

    /**
     * Builds a MutualFundDetailsComponent per MutualFundDetailsFragment.
     */
    private static final class MutualFundDetailsComponentFactory implements MutualFundDetailsSubcomponent.Factory {
        private final AppComponentImpl component;

        @Override
        public MutualFundDetailsSubcomponent create(MutualFundDetailsFragment mutualFundDetailsFragment) {
            Preconditions.checkNotNull(mutualFundDetailsFragment);
            return new MutualFundDetailsComponent(component, mutualFundDetailsFragment);
        }


        private MutualFundDetailsComponentFactory(AppComponentImpl component) {
            this.component = component;
        }

    }

    /**
     * Implements StProductsListingScreen.StProductsListingScreenListener. create returns the
     * StProductsListingComponent as a StProductsListingScreen.
     */
    private static final class StProductsListingComponentFactory implements StProductsListingScreen.StProductsListingScreenListener {
        private final AppComponentImpl component;

        @Override
        public StProductsListingScreen create(StProductsListingFragment stProductsListingFragment) {
            Preconditions.checkNotNull(stProductsListingFragment);
            return new StProductsListingComponent(component, stProductsListingFragment);
        }


        private StProductsListingComponentFactory(AppComponentImpl component) {
            this.component = component;
        }

    }

    /**
     * Builds a NonUnitLinkedListingComponent per NonUnitLinkedListingFragment.
     */
    private static final class NonUnitLinkedListingComponentFactory implements NonUnitLinkedListingSubcomponent.Builder {
        private final AppComponentImpl component;

        @Override
        public NonUnitLinkedListingSubcomponent create(NonUnitLinkedListingFragment nonUnitLinkedListingFragment) {
            Preconditions.checkNotNull(nonUnitLinkedListingFragment);
            return new NonUnitLinkedListingComponent(component, nonUnitLinkedListingFragment);
        }


        private NonUnitLinkedListingComponentFactory(AppComponentImpl component) {
            this.component = component;
        }

    }

    /**
     * Returns an InvestmentProductComponent typed as InvestmentProductCallback.
     */
    private static final class InvestmentProductComponentFactory implements InvestmentProductCallback.Factory {
        private final AppComponentImpl component;

        @Override
        public InvestmentProductCallback create(InvestmentProductFragment investmentProductFragment) {
            Preconditions.checkNotNull(investmentProductFragment);
            return new InvestmentProductComponent(component, investmentProductFragment);
        }


        private InvestmentProductComponentFactory(AppComponentImpl component) {
            this.component = component;
        }

    }

    /**
     * Builds an InvestmentComponent per InvestmentFragment.
     */
    private static final class InvestmentComponentFactory implements InvestmentSubcomponent.Factory {
        private final AppComponentImpl component;

        @Override
        public InvestmentSubcomponent create(InvestmentFragment investmentFragment) {
            Preconditions.checkNotNull(investmentFragment);
            return new InvestmentComponent(component, investmentFragment);
        }


        private InvestmentComponentFactory(AppComponentImpl component) {
            this.component = component;
        }

    }

    /**
     * Builds a ConfirmationComponent per ConfirmationFragment, typed as ConfirmationSubcomponent.
     */
    private static final class ConfirmationComponentFactory implements ConfirmationSubcomponent.Factory {
        private final AppComponentImpl component;

        @Override
        public ConfirmationSubcomponent create(ConfirmationFragment confirmationFragment) {
            Preconditions.checkNotNull(confirmationFragment);
            return new ConfirmationComponent(component, confirmationFragment);
        }


        private ConfirmationComponentFactory(AppComponentImpl component) {
            this.component = component;
        }

    }

    /**
     * Returns a MailingAddressSelectionComponent typed as MailingAddressSelectionContract.
     */
    private static final class MailingAddressSelectionComponentFactory implements MailingAddressSelectionContract.Factory {
        private final AppComponentImpl component;

        @Override
        public MailingAddressSelectionContract create(MailingAddressSelectionFragment mailingAddressSelectionFragment) {
            Preconditions.checkNotNull(mailingAddressSelectionFragment);
            return new MailingAddressSelectionComponent(component, mailingAddressSelectionFragment);
        }


        private MailingAddressSelectionComponentFactory(AppComponentImpl component) {
            this.component = component;
        }

    }

    /**
     * Builds an EmploymentDetailsComponent per EmploymentDetailsFragment.
     */
    private static final class EmploymentDetailsComponentFactory implements EmploymentDetailsSubcomponent.Factory {
        private final AppComponentImpl component;

        @Override
        public EmploymentDetailsSubcomponent create(EmploymentDetailsFragment employmentDetailsFragment) {
            Preconditions.checkNotNull(employmentDetailsFragment);
            return new EmploymentDetailsComponent(component, employmentDetailsFragment);
        }


        private EmploymentDetailsComponentFactory(AppComponentImpl component) {
            this.component = component;
        }

    }

    /**
     * Builds an AlternateContactDetailsComponent per AlternateContactDetailsFragment.
     */
    private static final class AlternateContactDetailsComponentFactory implements AlternateContactDetailsSubcomponent.Builder {
        private final AppComponentImpl component;

        @Override
        public AlternateContactDetailsSubcomponent create(AlternateContactDetailsFragment alternateContactDetailsFragment) {
            Preconditions.checkNotNull(alternateContactDetailsFragment);
            return new AlternateContactDetailsComponent(component, alternateContactDetailsFragment);
        }


        private AlternateContactDetailsComponentFactory(AppComponentImpl component) {
            this.component = component;
        }

    }

    /**
     * Builds a ResidentialDetailsComponent per ResidentialDetailsFragment.
     */
    private static final class ResidentialDetailsComponentFactory implements ResidentialDetailsSubcomponent.Factory {
        private final AppComponentImpl component;

        @Override
        public ResidentialDetailsSubcomponent create(ResidentialDetailsFragment residentialDetailsFragment) {
            Preconditions.checkNotNull(residentialDetailsFragment);
            return new ResidentialDetailsComponent(component, residentialDetailsFragment);
        }


        private ResidentialDetailsComponentFactory(AppComponentImpl component) {
            this.component = component;
        }

    }

    /**
     * Builds an AdditionalDetailsComponent per AdditionalDetailsFragment.
     */
    private static final class AdditionalDetailsComponentFactory implements AdditionalDetailsSubcomponent.Factory {
        private final AppComponentImpl component;

        @Override
        public AdditionalDetailsSubcomponent create(AdditionalDetailsFragment additionalDetailsFragment) {
            Preconditions.checkNotNull(additionalDetailsFragment);
            return new AdditionalDetailsComponent(component, additionalDetailsFragment);
        }


        private AdditionalDetailsComponentFactory(AppComponentImpl component) {
            this.component = component;
        }

    }

    /**
     * Returns a CLInstalmentsConfirmComponent typed as CLInstalmentsConfirmContract.
     */
    private static final class CLInstalmentsConfirmComponentFactory implements CLInstalmentsConfirmContract.Factory {
        private final AppComponentImpl component;

        @Override
        public CLInstalmentsConfirmContract create(CLInstalmentsConfirmFragment clInstalmentsConfirmFragment) {
            Preconditions.checkNotNull(clInstalmentsConfirmFragment);
            return new CLInstalmentsConfirmComponent(component, clInstalmentsConfirmFragment);
        }


        private CLInstalmentsConfirmComponentFactory(AppComponentImpl component) {
            this.component = component;
        }

    }

    /**
     * Returns a CCCardsComponent typed as CCCardsContract.
     */
    private static final class CCCardsComponentFactory implements CCCardsContract.Factory {
        private final AppComponentImpl component;

        @Override
        public CCCardsContract create(CCCardsFragment ccCardsFragment) {
            Preconditions.checkNotNull(ccCardsFragment);
            return new CCCardsComponent(component, ccCardsFragment);
        }


        private CCCardsComponentFactory(AppComponentImpl component) {
            this.component = component;
        }

    }

    /**
     * Builds a CLInstallmentsPlansComponent per CLInstallmentsPlansFragment.
     */
    private static final class CLInstallmentsPlansComponentFactory implements CLInstallmentsPlansSubcomponent.Factory {
        private final AppComponentImpl component;

        @Override
        public CLInstallmentsPlansSubcomponent create(CLInstallmentsPlansFragment clInstallmentsPlansFragment) {
            Preconditions.checkNotNull(clInstallmentsPlansFragment);
            return new CLInstallmentsPlansComponent(component, clInstallmentsPlansFragment);
        }


        private CLInstallmentsPlansComponentFactory(AppComponentImpl component) {
            this.component = component;
        }

    }

    /**
     * Builds a CLInstallmentsLandingComponent per CLInstallmentsLandingFragment.
     */
    private static final class CLInstallmentsLandingComponentFactory implements CLInstallmentsLandingSubcomponent.Factory {
        private final AppComponentImpl component;

        @Override
        public CLInstallmentsLandingSubcomponent create(CLInstallmentsLandingFragment clInstallmentsLandingFragment) {
            Preconditions.checkNotNull(clInstallmentsLandingFragment);
            return new CLInstallmentsLandingComponent(component, clInstallmentsLandingFragment);
        }


        private CLInstallmentsLandingComponentFactory(AppComponentImpl component) {
            this.component = component;
        }

    }

    /**
     * Builds a PersonalDetailsComponent per PersonalDetailsFragment.
     */
    private static final class PersonalDetailsComponentFactory implements PersonalDetailsSubcomponent.Factory {
        private final AppComponentImpl component;

        @Override
        public PersonalDetailsSubcomponent create(PersonalDetailsFragment personalDetailsFragment) {
            Preconditions.checkNotNull(personalDetailsFragment);
            return new PersonalDetailsComponent(component, personalDetailsFragment);
        }


        private PersonalDetailsComponentFactory(AppComponentImpl component) {
            this.component = component;
        }

    }

    /**
     * Builds an ETBLoanLandingComponent per ETBLoanLandingFragment.
     */
    private static final class ETBLoanLandingComponentFactory implements ETBLoanLandingSubcomponent.Factory {
        private final AppComponentImpl component;

        @Override
        public ETBLoanLandingSubcomponent create(ETBLoanLandingFragment etbLoanLandingFragment) {
            Preconditions.checkNotNull(etbLoanLandingFragment);
            return new ETBLoanLandingComponent(component, etbLoanLandingFragment);
        }


        private ETBLoanLandingComponentFactory(AppComponentImpl component) {
            this.component = component;
        }

    }

    /**
     * Builds a PermLimitIncConfirmComponent per PermLimitIncConfirmFragment.
     */
    private static final class PermLimitIncConfirmComponentFactory implements PermLimitIncConfirmSubcomponent.Factory {
        private final AppComponentImpl component;

        @Override
        public PermLimitIncConfirmSubcomponent create(PermLimitIncConfirmFragment permLimitIncConfirmFragment) {
            Preconditions.checkNotNull(permLimitIncConfirmFragment);
            return new PermLimitIncConfirmComponent(component, permLimitIncConfirmFragment);
        }


        private PermLimitIncConfirmComponentFactory(AppComponentImpl component) {
            this.component = component;
        }

    }

    /**
     * Implements PermanentLimitComponent.Builder. The object built is a
     * CCPermanentLimitIncreaseComponent, returned as a PermanentLimitComponent.
     */
    private static final class CCPermanentLimitIncreaseComponentFactory implements PermanentLimitComponent.Builder {
        private final AppComponentImpl component;

        @Override
        public PermanentLimitComponent create(CCPermanentLimitIncreaseFragment ccPermanentLimitIncreaseFragment) {
            Preconditions.checkNotNull(ccPermanentLimitIncreaseFragment);
            return new CCPermanentLimitIncreaseComponent(component, ccPermanentLimitIncreaseFragment);
        }


        private CCPermanentLimitIncreaseComponentFactory(AppComponentImpl component) {
            this.component = component;
        }

    }

    /**
     * Returns a CCLimitIncreaseOptionsComponent typed as CCLimitIncreaseOptionsContract.
     */
    private static final class CCLimitIncreaseOptionsComponentFactory implements CCLimitIncreaseOptionsContract.Builder {
        private final AppComponentImpl component;

        @Override
        public CCLimitIncreaseOptionsContract create(CCLimitIncreaseOptionsFragment ccLimitIncreaseOptionsFragment) {
            Preconditions.checkNotNull(ccLimitIncreaseOptionsFragment);
            return new CCLimitIncreaseOptionsComponent(component, ccLimitIncreaseOptionsFragment);
        }


        private CCLimitIncreaseOptionsComponentFactory(AppComponentImpl component) {
            this.component = component;
        }

    }

    /**
     * Implements ChangePasswordSuccessContract.ViewCallback. create returns the
     * ChangePasswordSuccessComponent as a ChangePasswordSuccessContract.
     */
    private static final class ChangePasswordSuccessComponentFactory implements ChangePasswordSuccessContract.ViewCallback {
        private final AppComponentImpl component;

        @Override
        public ChangePasswordSuccessContract create(ChangePasswordSuccessFragment changePasswordSuccessFragment) {
            Preconditions.checkNotNull(changePasswordSuccessFragment);
            return new ChangePasswordSuccessComponent(component, changePasswordSuccessFragment);
        }


        private ChangePasswordSuccessComponentFactory(AppComponentImpl component) {
            this.component = component;
        }

    }

    /**
     * Builds a LoanRequestComponent per LoanRequestFragment.
     */
    private static final class LoanRequestComponentFactory implements LoanRequestSubcomponent.Factory {
        private final AppComponentImpl component;

        @Override
        public LoanRequestSubcomponent create(LoanRequestFragment loanRequestFragment) {
            Preconditions.checkNotNull(loanRequestFragment);
            return new LoanRequestComponent(component, loanRequestFragment);
        }


        private LoanRequestComponentFactory(AppComponentImpl component) {
            this.component = component;
        }

    }

    /**
     * The return type is CreditCardSettingsComponent, but the class built is
     * CreditCardSettingsInjector. Both names must keep matching this factory.
     */
    private static final class CreditCardSettingsComponentFactory implements CreditCardSettingsComponent.Builder {
        private final AppComponentImpl component;

        @Override
        public CreditCardSettingsComponent create(CreditCardSettingsFragment creditCardSettingsFragment) {
            Preconditions.checkNotNull(creditCardSettingsFragment);
            return new CreditCardSettingsInjector(component, creditCardSettingsFragment);
        }


        private CreditCardSettingsComponentFactory(AppComponentImpl component) {
            this.component = component;
        }

    }

    /**
     * Builds a RecBillerSelectCreditCardComponent per RecBillerSelectCreditCardFragment.
     */
    private static final class RecBillerSelectCreditCardComponentFactory implements RecBillerSelectCreditCardSubcomponent.Factory {
        private final AppComponentImpl component;

        @Override
        public RecBillerSelectCreditCardSubcomponent create(RecBillerSelectCreditCardFragment recBillerSelectCreditCardFragment) {
            Preconditions.checkNotNull(recBillerSelectCreditCardFragment);
            return new RecBillerSelectCreditCardComponent(component, recBillerSelectCreditCardFragment);
        }


        private RecBillerSelectCreditCardComponentFactory(AppComponentImpl component) {
            this.component = component;
        }

    }

    /**
     * Builds a RecBillerConfirmDetailsComponent per RecBillerConfirmDetailsFragment.
     */
    private static final class RecBillerConfirmDetailsComponentFactory implements RecBillerConfirmDetailsSubcomponent.Factory {
        private final AppComponentImpl component;

        @Override
        public RecBillerConfirmDetailsSubcomponent create(RecBillerConfirmDetailsFragment recBillerConfirmDetailsFragment) {
            Preconditions.checkNotNull(recBillerConfirmDetailsFragment);
            return new RecBillerConfirmDetailsComponent(component, recBillerConfirmDetailsFragment);
        }


        private RecBillerConfirmDetailsComponentFactory(AppComponentImpl component) {
            this.component = component;
        }

    }



    /**
     * Builds a RecBillerCategoryComponent per RecBillerCategoryFragment.
     */
    private static final class RecBillerCategoryComponentFactory implements RecBillerCategorySubcomponent.Factory {
        private final AppComponentImpl component;

        @Override
        public RecBillerCategorySubcomponent create(RecBillerCategoryFragment recBillerCategoryFragment) {
            Preconditions.checkNotNull(recBillerCategoryFragment);
            return new RecBillerCategoryComponent(component, recBillerCategoryFragment);
        }


        private RecBillerCategoryComponentFactory(AppComponentImpl component) {
            this.component = component;
        }

    }

    /**
     * Implements ChangeEmailView.ChangeEmailBuilder. create returns the ChangeEmailComponent as a
     * ChangeEmailView.
     */
    private static final class ChangeEmailComponentFactory implements ChangeEmailView.ChangeEmailBuilder {
        private final AppComponentImpl component;

        /**
         * Whatever the parameter is called, it holds a ChangeEmailFragment, and that fragment is
         * what the new component receives.
         */
        @Override
        public ChangeEmailView create(ChangeEmailFragment changePasswordFragment) {
            Preconditions.checkNotNull(changePasswordFragment);
            return new ChangeEmailComponent(component, changePasswordFragment);
        }


        private ChangeEmailComponentFactory(AppComponentImpl component) {
            this.component = component;
        }

    }

    /**
     * Builds an UpdateAddressSubcomponentImpl for each UpdateAddressFragment.
     */
    private static final class UpdateAddressComponentFactory implements UpdateAddressSubcomponent.Builder {
        private final AppComponentImpl component;

        @Override
        public UpdateAddressSubcomponent create(UpdateAddressFragment updateAddressFragment) {
            Preconditions.checkNotNull(updateAddressFragment);
            return new UpdateAddressSubcomponentImpl(component, updateAddressFragment);
        }


        private UpdateAddressComponentFactory(AppComponentImpl component) {
            this.component = component;
        }

    }

    /**
     * Builds an UpdateMobileNumberComponent per UpdateMobileNumberFragment.
     */
    private static final class UpdateMobileNumberComponentFactory implements UpdateMobileNumberSubcomponent.Factory {
        private final AppComponentImpl component;

        @Override
        public UpdateMobileNumberSubcomponent create(UpdateMobileNumberFragment updateMobileNumberFragment) {
            Preconditions.checkNotNull(updateMobileNumberFragment);
            return new UpdateMobileNumberComponent(component, updateMobileNumberFragment);
        }


        private UpdateMobileNumberComponentFactory(AppComponentImpl component) {
            this.component = component;
        }

    }

    private static final class DisbursementDepositComponentFactory implements DisbursementDepositSubcomponent.Builder {
        private final AppComponentImpl component;

        /**
         * The parameter holds a DisbursementDepositFragment, and that fragment is paired with the
         * new DisbursementDepositComponent.
         */
        @Override
        public DisbursementDepositSubcomponent create(DisbursementDepositFragment disbursementDetailsFragment) {
            Preconditions.checkNotNull(disbursementDetailsFragment);
            return new DisbursementDepositComponent(component, disbursementDetailsFragment);
        }


        private DisbursementDepositComponentFactory(AppComponentImpl component) {
            this.component = component;
        }

    }

    /**
     * Builds a PlacementDepositComponent per PlacementDepositFragment.
     */
    private static final class PlacementDepositComponentFactory implements PlacementDepositSubcomponent.Factory {
        private final AppComponentImpl component;

        @Override
        public PlacementDepositSubcomponent create(PlacementDepositFragment placementDepositFragment) {
            Preconditions.checkNotNull(placementDepositFragment);
            return new PlacementDepositComponent(component, placementDepositFragment);
        }


        private PlacementDepositComponentFactory(AppComponentImpl component) {
            this.component = component;
        }

    }

    /**
     * Builds a CCLEStatementComponent per CCLEStatementFragment.
     */
    private static final class CCLEStatementComponentFactory implements CCLEStatementSubcomponent.Factory {
        private final AppComponentImpl component;

        @Override
        public CCLEStatementSubcomponent create(CCLEStatementFragment cclEStatementFragment) {
            Preconditions.checkNotNull(cclEStatementFragment);
            return new CCLEStatementComponent(component, cclEStatementFragment);
        }


        private CCLEStatementComponentFactory(AppComponentImpl component) {
            this.component = component;
        }

    }

    /**
     * Builds a CCLTransactionsFilterComponent per CCLTransactionsFilterFragment.
     */
    private static final class CCLTransactionsFilterComponentFactory implements CCLTransactionsFilterSubcomponent.Builder {
        private final AppComponentImpl component;

        @Override
        public CCLTransactionsFilterSubcomponent create(CCLTransactionsFilterFragment cclTransactionsFilterFragment) {
            Preconditions.checkNotNull(cclTransactionsFilterFragment);
            return new CCLTransactionsFilterComponent(component, cclTransactionsFilterFragment);
        }


        private CCLTransactionsFilterComponentFactory(AppComponentImpl component) {
            this.component = component;
        }

    }

    /**
     * Builds a CCLTransactionsComponent per CCLTransactionsFragment.
     */
    private static final class CCLTransactionsComponentFactory implements CCLTransactionsSubcomponent.Factory {
        private final AppComponentImpl component;

        @Override
        public CCLTransactionsSubcomponent create(CCLTransactionsFragment cclTransactionsFragment) {
            Preconditions.checkNotNull(cclTransactionsFragment);
            return new CCLTransactionsComponent(component, cclTransactionsFragment);
        }


        private CCLTransactionsComponentFactory(AppComponentImpl component) {
            this.component = component;
        }

    }

    /**
     * Builds a CCLDetailsSubcomponentImpl for each CCLDetailsFragment.
     */
    private static final class CCLDetailsComponentFactory implements CCLDetailsSubcomponent.Factory {
        private final AppComponentImpl component;

        @Override
        public CCLDetailsSubcomponent create(CCLDetailsFragment cclDetailFragment) {
            Preconditions.checkNotNull(cclDetailFragment);
            return new CCLDetailsSubcomponentImpl(component, cclDetailFragment);
        }


        private CCLDetailsComponentFactory(AppComponentImpl component) {
            this.component = component;
        }

    }

    /**
     * Implements CCLListingContract.Callbacks. create returns the CCLListingSubcomponentImpl as a
     * CCLListingContract.
     */
    private static final class CCLListingComponentFactory implements CCLListingContract.Callbacks {
        private final AppComponentImpl component;

        @Override
        public CCLListingContract create(CCLListingFragment cclListingFragment) {
            Preconditions.checkNotNull(cclListingFragment);
            return new CCLListingSubcomponentImpl(component, cclListingFragment);
        }


        private CCLListingComponentFactory(AppComponentImpl component) {
            this.component = component;
        }

    }

    /**
     * Returns a PhotoPreviewDialogSubcomponentImpl typed as PhotoPreviewCallback.
     */
    private static final class PhotoPreviewDialogComponentFactory implements PhotoPreviewCallback.Factory {
        private final AppComponentImpl component;

        @Override
        public PhotoPreviewCallback create(PhotoPreviewDialogFragment photoPreviewDialogFragment) {
            Preconditions.checkNotNull(photoPreviewDialogFragment);
            return new PhotoPreviewDialogSubcomponentImpl(component, photoPreviewDialogFragment);
        }


        private PhotoPreviewDialogComponentFactory(AppComponentImpl component) {
            this.component = component;
        }

    }

    /**
     * Builds a ChangePhotoSubcomponentImpl for each ChangePhotoFragment.
     */
    private static final class ChangePhotoComponentFactory implements ChangePhotoSubcomponent.Factory {
        private final AppComponentImpl component;

        @Override
        public ChangePhotoSubcomponent create(ChangePhotoFragment changePhotoFragment) {
            Preconditions.checkNotNull(changePhotoFragment);
            return new ChangePhotoSubcomponentImpl(component, changePhotoFragment);
        }


        private ChangePhotoComponentFactory(AppComponentImpl component) {
            this.component = component;
        }

    }

    /**
     * Returns a SelectSubCategoryComponent typed as SelectSubCategoryContract.
     */
    private static final class SelectSubCategoryComponentFactory implements SelectSubCategoryContract.Builder {
        private final AppComponentImpl component;

        @Override
        public SelectSubCategoryContract create(SelectSubCategoryFragment selectSubCategoryFragment) {
            Preconditions.checkNotNull(selectSubCategoryFragment);
            return new SelectSubCategoryComponent(component, selectSubCategoryFragment);
        }


        private SelectSubCategoryComponentFactory(AppComponentImpl component) {
            this.component = component;
        }

    }

    /**
     * Builds a SelectCategoryComponent per SelectCategoryFragment.
     */
    private static final class SelectCategoryComponentFactory implements SelectCategorySubcomponent.Factory {
        private final AppComponentImpl component;

        @Override
        public SelectCategorySubcomponent create(SelectCategoryFragment selectCategoryFragment) {
            Preconditions.checkNotNull(selectCategoryFragment);
            return new SelectCategoryComponent(component, selectCategoryFragment);
        }


        private SelectCategoryComponentFactory(AppComponentImpl component) {
            this.component = component;
        }

    }

    /**
     * Builds a PayeeDetailsComponent per PayeeDetailsFragment.
     */
    private static final class PayeeDetailsComponentFactory implements PayeeDetailsSubcomponent.Factory {
        private final AppComponentImpl component;

        @Override
        public PayeeDetailsSubcomponent create(PayeeDetailsFragment payeeDetailsFragment) {
            Preconditions.checkNotNull(payeeDetailsFragment);
            return new PayeeDetailsComponent(component, payeeDetailsFragment);
        }


        private PayeeDetailsComponentFactory(AppComponentImpl component) {
            this.component = component;
        }

    }

    private static final class ComponentHolderUnused implements PayeeHistorySubcomponent.Factory {
        private final AppComponentImpl component;

    }

    /**
     * Builds a FutureTransactionsListComponent per FutureTransactionsListFragment.
     */
    private static final class FutureTransactionsListComponentFactory implements FutureTransactionsListSubcomponent.Factory {
        private final AppComponentImpl component;

        @Override
        public FutureTransactionsListSubcomponent create(FutureTransactionsListFragment futureTransactionsListFragment) {
            Preconditions.checkNotNull(futureTransactionsListFragment);
            return new FutureTransactionsListComponent(component, futureTransactionsListFragment);
        }


        private FutureTransactionsListComponentFactory(AppComponentImpl component) {
            this.component = component;
        }

    }
}
