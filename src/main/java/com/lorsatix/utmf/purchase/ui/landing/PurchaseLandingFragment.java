/*
 * Runs the eligibility checks for a unit-trust flow chosen by the integer flowType, then shows the
 * important note and, once the user agrees, opens the matching form. Flows 1 and 4 go from bonds
 * composite data to the investment account list, then SID validation, then transaction allowances,
 * then purchase validation. Flows 2 and 3 fetch allowances and fill the redeem model. Flow 5 goes
 * straight to the note. Each step starts from an observer of the one before, and the fields hold
 * the results that later steps read. Alerts that use this fragment as their listener close the
 * whole flow through clearCurrentFragment.
 */
package com.lorsatix.utmf.purchase.ui.landing;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.lorsatix.StringUtils2;
import com.lorsatix.utmf.purchase.R;
import com.lorsatix.utmf.purchase.helper.UTPurchaseMFEProvider;
import com.lorsatix.utmf.purchase.helper.analytics.AnalyticSupport;
import com.lorsatix.utmf.purchase.model.InvestmentAccount;
import com.lorsatix.utmf.purchase.model.TransactionAllowanceModel;
import com.lorsatix.utmf.purchase.ui.base.BaseFragment;
import com.lorsatix.utmf.purchase.ui.base.BaseViewModelFactory;
import com.lorsatix.utmf.purchase.ui.base.DBSDialogFragment;
import com.lorsatix.utmf.purchase.ui.fund.PurchaseFundFragment;
import com.lorsatix.utmf.purchase.ui.fund.manage.ManageFundFragment;
import com.lorsatix.utmf.purchase.ui.fundswitch.SwitchFundFragment;
import com.lorsatix.utmf.purchase.ui.pweb.PWEBFragment;
import com.lorsatix.utmf.purchase.ui.redeem.RedeemFundFragment;
import com.lorsatix.utmf.purchase.utils.CommonUtils;
import com.lorsatix.utmf.purchase.utils.Logger;
import com.lorsatix.utmf.purchase.utils.MFEFragmentHelper;

import java.util.List;

public class PurchaseLandingFragment extends BaseFragment<PurchaseLandingViewModel> implements DBSDialogFragment.OnPopupCloseListener {

    /**
     * Read from the "flow_type" argument. Every branch in this class compares it with 1 to 5, and
     * any other value starts no step in initView.
     */
    private int flowType;
    /**
     * Filled by the allowance observer and read afterwards by the purchase validation and by
     * isUnitEligibleForPartial.
     */
    private TransactionAllowanceModel transactionAllowanceModel;
    /**
     * Set just before the not-eligible alerts so positiveOnclick can tag its event. For
     * AGE_CHECK_FAILED it keeps whatever value it already held.
     */
    private String screenName;
    private List<InvestmentAccount> investmentAccountList;
    /**
     * Starts as the provider's selected ID and is replaced by the single-type account's ID in the
     * re-select case.
     */
    private String selectedInvestmentID;

    public static PurchaseLandingFragment newInstance(int flowType) {
        PurchaseLandingFragment fragment = new PurchaseLandingFragment();
        Bundle args = new Bundle();
        args.putInt("flow_type", flowType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_purchase_landing;
    }

    @Override
    protected void setupFragmentUI(View view, Bundle savedInstanceState, Intent bundle) {
        // Bundle.getInt returns 0 when the key is absent, and 0 matches no branch in initView.
        flowType = getArguments().getInt("flow_type");
        selectedInvestmentID = UTPurchaseMFEProvider.getInstance().getSelectedInvestmentID();
        initView();
    }

    private void initView() {
        // Resets the shared risk-mismatch flag at the start of each flow. Only the RISK_MISMATCH
        // case sets it back to "Y".
        UTPurchaseMFEProvider.getInstance().setIsRiskProfileMismatch("");
        if (flowType == 1 || flowType == 4) {
            fetchBondsCompositeData("utPurchase");
        } else if (flowType == 2) {
            fetchTransactionAllowanceData("utRedeem");
        } else if (flowType == 3) {
            fetchTransactionAllowanceData("utSwitch");
        } else if (flowType == 5) {
            navigateToImportantNotes();
        }
    }

    /**
     * The String parameter shadows the int field and is the flow name sent with the request. The
     * Boolean value is not inspected, so any emission moves on to the account fetch.
     */
    void fetchBondsCompositeData(String flowType) {
        viewModel.CheckAndfetchBondsCompositeData(flowType).observe(this, aBoolean ->
                getInvestmentAccounts(flowType));
    }

    void fetchTransactionAllowanceData(String flowtype) {
        // The request carries the string flow name, but the branch below tests the int field. So
        // flows 1 and 4 (reached through READY_TO_PURCHASE) run purchase validation, and flows 2
        // and 3 fill the redeem model.
        viewModel.getTransactionAllowanceData("fund-code", getFund().getFundCode(), flowtype).observe(this, allowanceModel -> {
            transactionAllowanceModel = allowanceModel;
            if (flowType == 1 || flowType == 4) {
                checkForPurchaseValidations();
            } else if (flowType == 2 || flowType == 3) {
                // With no redeem model, no allowance items or no matching item, the redeem fields
                // stay unset, but the note is still shown.
                if (getRedeemModel() != null && !CommonUtils.collectionIsEmpty(transactionAllowanceModel.getTransactionAllowances())) {
                    TransactionAllowanceModel.TransactionAllowancesItem transactionAllowancesItem = getValidTransactionAllowance(transactionAllowanceModel.getTransactionAllowances(), flowType);
                    if (transactionAllowancesItem != null) {
                        // Partial transactions need both the item's partial indicator and enough
                        // units. For example, an indicator of true with 10 units available and a
                        // minimum of 5 gives true.
                        getRedeemModel().setPartialTransactionAvailable(transactionAllowancesItem.getRecurringAllowances().isPartialTranIndicator() && isUnitEligibleForPartial() ?
                                true : false);
                        getRedeemModel().setMinimumHoldingUnit(transactionAllowanceModel.getMinimumHoldingUnit());
                        getRedeemModel().setMinimumRedeemptionUnit(transactionAllowancesItem.getMinimumTranUnits());
                    }
                }
                navigateToImportantNotes();
            }
        });
    }

    void getInvestmentAccounts(String purchase) {
        // SID validation starts only after the account list arrives, so investmentAccountList is
        // already set when the re-select case reads it.
        viewModel.getInvestmentAccountList(purchase).observe(this, list -> {
            investmentAccountList = list;
            viewModel.getSIDValidationResult(selectedInvestmentID).observe(this, result -> PurchaseLandingFragment.this.checkForSIDValidations(result));
        });
    }

    private void checkForPurchaseValidations() {
        // The provider returns an enum constant's name as a String, which valueOf turns back into
        // the enum. A name not in the enum makes valueOf throw IllegalArgumentException.
        PurchaseValidation.UTPurchaseValidationResult validationResult = PurchaseValidation.UTPurchaseValidationResult.valueOf(getProvider().getPurchaseValidationResult(getFund().getDetails().getFundRiskRating(), transactionAllowanceModel));
        Logger.d("purchase validation", validationResult.name());
        switch (validationResult) {
            case RISK_MISMATCH:
                trackAdobeAnalytic(getString(R.string.ut_purchaseRiskProfilePurchaseLandingFragment));
                UTPurchaseMFEProvider.getInstance().setIsRiskProfileMismatch("Y");
                // Next goes on to the note, Cancel closes the flow, and the link opens a risk page
                // in a PWEB sheet. Each choice tracks its own analytics event.
                showAlert(-1, getString(R.string.utpurchase_risk_profile_header), getString(R.string.utpurchase_risk_profile_body), getString(R.string.utpurchase_next), getString(R.string.utpurchase_risk_profile_cancel), getString(R.string.utpurchase_tnc_link), new DBSDialogFragment.OnPopupCloseListener() {
                    @Override
                    public void alertLinkOnClick(DBSDialogFragment dialog) {
                        AnalyticSupport analyticSupport = new AnalyticSupport();
                        analyticSupport.createAnalytic("app.link.name", getString(R.string.ut_purchase_AA_error_link));
                        trackAdobeSpecificAction(getString(R.string.ut_purchaseRiskProfilePurchaseLandingFragment), analyticSupport.getAAValues(), "");
                        Bundle bundle = new Bundle();
                        bundle.putString("pwebLink", "https://go.example/id-rdriskmis");
                        PWEBFragment.newInstance(bundle).show(getMFEFragmentManager(), "");
                    }

                    @Override
                    public void negativeOnclick(DBSDialogFragment dialog) {
                        // Cancel button
                        trackEvents(getString(R.string.ut_purchaseRiskProfilePurchaseLandingFragment), "button click", String.format("%s%s", getString(R.string.ut_purchase_mutual_funds_button_click), getString(R.string.ut_purchase_AA_cancel)));
                        clearCurrentFragment();
                    }

                    @Override
                    public void positiveOnclick(DBSDialogFragment dialog) {
                        // Go to next
                        trackEvents(getString(R.string.ut_purchaseRiskProfilePurchaseLandingFragment), "button click", String.format("%s%s", getString(R.string.ut_purchase_mutual_funds_button_click), getString(R.string.ut_purchase_AA_next)));
                        navigateToImportantNotes();
                    }
                });
                break;

            case AGE_CHECK_FAILED:
                // This fragment is the listener, so OK or cancel closes the flow through
                // positiveOnclick or negativeOnclick.
                showAlert(-1, getString(R.string.utpurchase_header_age_error), getString(R.string.utpurchase_content_age_error), getString(R.string.ut_purchase_ok_text), "", "", this);
                break;

            case FATCA_CHECK_FAILED:
                screenName = getString(R.string.ut_purchase_PurchaseCustomerNotEligible);
                trackAdobeAnalytic(screenName);
                showAlert(-1, getString(R.string.utpurchase_unable_to_proceed_transaction_online), getString(R.string.utpurchase_may_viit_branch_for_assistance), getString(R.string.ut_purchase_ok_text), "", "", this);
                break;
            case READY_TO_PURCHASE:
                navigateToImportantNotes();
                break;
            // Any other result gets the same not-eligible alert as FATCA_CHECK_FAILED.
            default:
                screenName = getString(R.string.ut_purchase_PurchaseCustomerNotEligible);
                trackAdobeAnalytic(screenName);
                showAlert(-1, getString(R.string.utpurchase_unable_to_proceed_transaction_online), getString(R.string.utpurchase_may_viit_branch_for_assistance), getString(R.string.ut_purchase_ok_text), "", "", this);
        }
    }

    private void checkForSIDValidations(PurchaseValidation.SIDValidationResult result) {
        Logger.d("purchase validation", result.name());
        switch (result) {
            case SID_IN_PROGRESS:
                // The provider shows the pending dialog with a bundle whose "title" is the flow
                // name "utPurchase".
                getProvider().showBAUDialogWithBundle(getString(R.string.utpurchase_sbn_registration_pending_hdr), getString(R.string.utpurchase_sbn_registration_pending_msg), getString(R.string.ut_purchase_ok_text), 2, getBundle("utPurchase"));
                break;
            case SID_REGISTRATION:
                // SID_REGISTRATION and RISK_PROFILE_EXPIRED call the same provider navigation and
                // differ only in the boolean passed.
                getProvider().navigateToSIDRegistration(true);
                break;
            case RISK_PROFILE_EXPIRED:
                getProvider().navigateToSIDRegistration(false);
                break;
            case RISK_SCORE_C0:
                getProvider().showRiskScoreZeroPopUp(flowType);
                break;
            case RE_SELECT_SINGLE_INVESTMENT_ACC_FOR_PURCHASE:
                // Takes the first single-type account from the list. If none is found, no dialog
                // appears and nothing further happens.
                InvestmentAccount dbsSingleInvestmentAccount = viewModel.getDBSSingleInvestmentAccount(investmentAccountList);
                if (dbsSingleInvestmentAccount != null) {
                    selectedInvestmentID = dbsSingleInvestmentAccount.getInvestmentId();
                    showAlert(-1, getString(R.string.ut_purchase_pick_other_inv_id), getString(R.string.ut_purchase_please_use_single_inv_to_purchase, selectedInvestmentID), getString(R.string.ut_purchase_ok_text), "", "", new DBSDialogFragment.OnPopupCloseListener() {
                        @Override
                        public void alertLinkOnClick(DBSDialogFragment dialog) {
                        }

                        @Override
                        public void negativeOnclick(DBSDialogFragment dialog) {
                            // Cancel button
                        }

                        @Override
                        public void positiveOnclick(DBSDialogFragment dialog) {
                            // Go to next
                            UTPurchaseMFEProvider.getInstance().setSelectedInvestmentID(selectedInvestmentID);
                            // After OK, the new ID is stored in the provider and SID validation
                            // runs again into this same method. The switch can therefore repeat
                            // until a different result comes back.
                            viewModel.getSIDValidationResult(selectedInvestmentID).observe(PurchaseLandingFragment.this, PurchaseLandingFragment.this::checkForSIDValidations);
                        }
                    });
                }
                break;
            case READY_TO_PURCHASE:
                // The SID checks passed. The allowance observer then runs
                // checkForPurchaseValidations because flowType is 1 or 4.
                fetchTransactionAllowanceData("utPurchase");
                break;
            case NEED_SAVING_ACCOUNT_REGISTRATION:
                getProvider().navigateToDigiSavingAccountRegistration();
                break;
            case PRIMARY_ACCOUNT_CHECK_FAILED:
                screenName = getString(R.string.ut_purchase_PurchaseCustomerNotEligible);
                trackAdobeAnalytic(screenName);
                showAlert(-1, getString(R.string.ut_purchase_no_valid_savings_acc_not_applicable_title), getString(R.string.ut_purchase_no_valid_savings_acc_not_applicable_desc), getString(R.string.ut_purchase_ok_text), "", "", this);
                break;
            case NO_SINGLE_INVESTMENT_ACC:
                // Unlike the other alerts, OK here sends the customer to SID registration instead
                // of closing the flow.
                showAlert(-1, getString(R.string.ut_purchase_invalid_inv_for_purchase_header), getString(R.string.ut_purchase_invalid_inv_for_purchase_description), getString(R.string.ut_purchase_ok_text), "", "", new DBSDialogFragment.OnPopupCloseListener() {
                    @Override
                    public void alertLinkOnClick(DBSDialogFragment dialog) {
                    }

                    @Override
                    public void negativeOnclick(DBSDialogFragment dialog) {
                        // Cancel button
                    }

                    @Override
                    public void positiveOnclick(DBSDialogFragment dialog) {
                        // Go to next
                        getProvider().navigateToSIDRegistration(true);
                    }
                });
                break;
            default:
                screenName = getString(R.string.ut_purchase_PurchaseCustomerNotEligible);
                trackAdobeAnalytic(screenName);
                showAlert(-1, getString(R.string.utpurchase_unable_to_proceed_transaction_online), getString(R.string.utpurchase_may_viit_branch_for_assistance), getString(R.string.ut_purchase_ok_text), "", "", this);
        }

    }

    /**
     * Builds the bundle for the provider's pending-registration dialog, holding the given text
     * under "title".
     */
    private Bundle getBundle(String description) {
        Bundle bundle = new Bundle();
        bundle.putString("title", description);
        return bundle;
    }

    boolean isUnitEligibleForPartial() {
        // Values that StringUtils2.isNotEmpty rejects count as 0, and a non-numeric string makes
        // parseDouble throw NumberFormatException. For example, available "12.5" and minimum " 10
        // " give 12.5 >= 10, which is true. An empty available count of 0 is true only when the
        // minimum is also 0.
        double minHoldUnit = StringUtils2.isNotEmpty(transactionAllowanceModel.getMinimumHoldingUnit()) ? Double.parseDouble(transactionAllowanceModel.getMinimumHoldingUnit().trim()) : 0;
        double availableUnit = StringUtils2.isNotEmpty(getRedeemModel().getAvailableUnit()) ? Double.parseDouble(getRedeemModel().getAvailableUnit().trim()) : 0;
        if (availableUnit >= minHoldUnit) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Maps flow 2 to type "R" and flow 3 to "O", then returns the first item whose type matches
     * ignoring case. Other flows compare against "", and null means no match.
     */
    private TransactionAllowanceModel.TransactionAllowancesItem getValidTransactionAllowance(List<TransactionAllowanceModel.TransactionAllowancesItem> transactionAllowances, int flowType) {
        TransactionAllowanceModel.TransactionAllowancesItem transactionItem;
        String transactionType = "";
        if (flowType == 2) {
            transactionType = "R";
        } else if (flowType == 3) {
            transactionType = "O";
        }

        for (TransactionAllowanceModel.TransactionAllowancesItem item : transactionAllowances) {
            if (item.getTransactionType().equalsIgnoreCase(transactionType)) {
                transactionItem = item;
                return transactionItem;
            }
        }
        return null;
    }


    /**
     * Flow 5 tracks no screen here. Every flow then shows the note sheet: agreeing leads to the
     * form, and any other dismissal pops the back stack.
     */
    void navigateToImportantNotes() {
        if (flowType == 1) {
            trackAdobeAnalytic(getString(R.string.ut_purchase_PuchaseImportantNoteFragment));
        } else if (flowType == 2) {
            trackAdobeAnalytic(getString(R.string.ut_purchase_RedeemImportantNoteFragment));
        } else if (flowType == 3) {
            trackAdobeAnalytic(getString(R.string.ut_purchase_SwitchImportantNoteFragment));
        } else if (flowType == 4) {
            trackAdobeAnalytic(getString(R.string.ut_purchase_RspImportantNoteFragment));
        }
        ImportantNoteFragment mBottomSheetFragment = ImportantNoteFragment.newInstance();
        mBottomSheetFragment.setSheetDismissListener(new ImportantNoteFragment.OnSheetDismissListener() {
            @Override
            public void onSheetDismissByTappingOutside() {
                // Guards against the callback arriving after this fragment has left its manager.
                if (getFragmentManager() == null || !isAdded()) {
                    return;
                }
                getFragmentManager().popBackStack();
            }

            @Override
            public void onAgreeOnNote() {
                agreeActionOnNote(isAdded());
            }
        });
        // The sheet is not shown when this fragment is no longer added, so the flow simply stops.
        if (isAdded())
            mBottomSheetFragment.show(getMFEFragmentManager(), ImportantNoteFragment.TAG);
    }

    /**
     * Tracks the continue event under the RSP note screen name whatever the flow, then opens the
     * form only if the fragment is still added.
     */
    public void agreeActionOnNote(boolean isAdded) {
        if (isAdded) {
            trackEvents(getString(R.string.ut_purchase_RspImportantNoteFragment), "button click", getString(R.string.ut_purchase_AA_continue));
            navigateToLongForm();
        }

    }

    void navigateToLongForm() {
        // Clears the current fragments before adding the form for the flow. Flow 5 gets the RSP
        // model held by the provider.
        clearCurrentFragment();
        if (flowType == 1) {
            trackEvents(getString(R.string.ut_purchase_PuchaseImportantNoteFragment), "button click", String.format("%s%s", getString(R.string.ut_purchase_mutual_funds_button_click), getString(R.string.ut_purchase_AA_continue)));
            // Flows 1 and 4 both open PurchaseFundFragment. Apart from analytics, they differ only
            // in the boolean passed to newInstance.
            MFEFragmentHelper.addFragment(getContainerId(), PurchaseFundFragment.newInstance(false), getMFEFragmentManager(), true);
        } else if (flowType == 2) {
            trackEvents(getString(R.string.ut_purchase_RedeemImportantNoteFragment), "button click", String.format("%s%s", getString(R.string.ut_purchase_mutual_funds_button_click), getString(R.string.ut_purchase_AA_continue)));
            MFEFragmentHelper.addFragment(getContainerId(), RedeemFundFragment.newInstance(), getMFEFragmentManager(), true);
        } else if (flowType == 3) {
            trackEvents(getString(R.string.ut_purchase_SwitchImportantNoteFragment), "button click", String.format("%s%s", getString(R.string.ut_purchase_mutual_funds_button_click), getString(R.string.ut_purchase_AA_continue)));
            MFEFragmentHelper.addFragment(getContainerId(), SwitchFundFragment.newInstance(), getMFEFragmentManager(), true);
        } else if (flowType == 4) {
            MFEFragmentHelper.addFragment(getContainerId(), PurchaseFundFragment.newInstance(true), getMFEFragmentManager(), true);
        } else if (flowType == 5) {
            MFEFragmentHelper.addFragment(getContainerId(), ManageFundFragment.newInstance(UTPurchaseMFEProvider.getInstance().getRspModel()), getMFEFragmentManager(), true);
        }

    }

    @Override
    public void positiveOnclick(DBSDialogFragment dialog) {
        // Shared OK handler for alerts that use this fragment as listener. It tracks against
        // screenName and closes the flow.
        trackEvents(screenName, "button click", String.format("%s%s", getString(R.string.ut_purchase_mutual_funds_button_click), getString(R.string.ut_purchase_AA_ok)));
        clearCurrentFragment();
    }

    @Override
    public void negativeOnclick(DBSDialogFragment dialog) {
        // Closes the flow without an analytics event.
        clearCurrentFragment();
    }

    @Override
    public void alertLinkOnClick(DBSDialogFragment dialog) {

    }

    public void clearCurrentFragment() {
        MFEFragmentHelper.clearFragment(getMFEFragmentManager());
    }

    @Override
    public PurchaseLandingViewModel getViewModel() {
        // The factory passes context, provider and fund, so the view model talks to the same
        // provider as this fragment. ViewModelProviders returns the instance already kept for this
        // fragment, if there is one.
        return ViewModelProviders.of(this, new BaseViewModelFactory(getContext(),
                getProvider(), getFund())).get(PurchaseLandingViewModel.class);
    }
}
