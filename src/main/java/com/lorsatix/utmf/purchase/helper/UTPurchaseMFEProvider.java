/*
 * Keeps one shared instance that a host app configures with init and then uses to start the
 * purchase, redeem, switch and RSP screens. Each flow method validates its input, stores the fund,
 * customer segment, investment ID and any redeem or RSP model in fields, and pushes a fragment
 * into the host's container. Later screens read those fields back through the getters, so the
 * fields act as state shared across a whole flow. init must run first, because each flow method
 * throws IllegalArgumentException while the fragment manager or contract is null. Fields that a
 * flow does not set keep whatever an earlier call left in them, since nothing resets the instance.
 */
package com.lorsatix.utmf.purchase.helper;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lorsatix.StringUtils2;
import com.lorsatix.utmf.purchase.helper.analytics.UTLandingMFEAnalyticsContract;
import com.lorsatix.utmf.purchase.model.Fund;
import com.lorsatix.utmf.purchase.model.RSPModel;
import com.lorsatix.utmf.purchase.model.RedeemModel;
import com.lorsatix.utmf.purchase.model.VerifyPurchaseModel;
import com.lorsatix.utmf.purchase.ui.base.BaseFragment;
import com.lorsatix.utmf.purchase.ui.base.LifecycleListener;
import com.lorsatix.utmf.purchase.ui.fundswitch.tofunds.SwitchToFundListFragment;
import com.lorsatix.utmf.purchase.ui.landing.PurchaseLandingFragment;
import com.lorsatix.utmf.purchase.ui.verify.VerifyDeleteRSPDetailsFragment;
import com.lorsatix.utmf.purchase.utils.MFEFragmentHelper;
import com.google.gson.Gson;

public class UTPurchaseMFEProvider {

    private int containerId;
    private FragmentManager fragmentManager;
    private String customerSegment;
    private RedeemModel redeemModel;
    private Fund fund;
    private RSPModel rspModel;
    private UTPurchaseFundContract provider;
    /**
     * Created lazily by getInstance and never cleared, so state stored here lasts as long as the
     * class stays loaded.
     */
    private static UTPurchaseMFEProvider purchaseSDK;
    private String selectedInvestmentID;
    /**
     * Starts as an empty string, not null, so callers reading it before setIsRiskProfileMismatch
     * get a non-null value.
     */
    private String isRiskProfileMismatch = "";
   /**
    * Package-private and set only by init, which does not null-check it, so
    * getUTLandingMFEAnalyticsContract can return null.
    */
   UTLandingMFEAnalyticsContract utLandingMFEAnalyticsContract;
    private LifecycleListener lifecycleListener;

    /**
     * synchronized so that two threads calling it for the first time at once cannot each build an
     * instance.
     */
    public static synchronized UTPurchaseMFEProvider getInstance() {
        if (purchaseSDK == null) {
            purchaseSDK = new UTPurchaseMFEProvider();
        }
        return purchaseSDK;
    }

    /**
     * Clears back stack entries by the landing fragment's simple class name; before init the
     * manager passed here is null.
     */
    public void clearPurchaseLandingFragment(){
        MFEFragmentHelper.clearBackStackByName(PurchaseLandingFragment.class.getSimpleName(),getMFEFragmentManager());
    }

    /**
     * Stores the container view id and manager that each flow method adds its fragment with; only
     * the manager and contract are required, and a second call replaces them for later flows.
     */
    public void init(int id, FragmentManager manager, UTPurchaseFundContract contract, UTLandingMFEAnalyticsContract utLandingMFEAnalyticsContract) {
        if (manager == null || contract == null) {
            throw new IllegalArgumentException("You should pass Fragment manager and provider object to use this SDK");
        }
        this.containerId = id;
        this.fragmentManager = manager;
        this.provider = contract;
        this.utLandingMFEAnalyticsContract = utLandingMFEAnalyticsContract;
    }

    /**
     * Checks run in the order manager and contract, fund, segment, investment ID, so the first one
     * that fails decides the message. rspTransactionData is neither checked nor stored; it goes
     * only to the verify fragment, and rspModel keeps any earlier value.
     */
    public void deleteRSPFlow(String selectedInvestmentID, Fund fundItem, String customerSegment, VerifyPurchaseModel rspTransactionData) {
        if (fragmentManager == null || provider == null) {
            throw new IllegalArgumentException("You should pass Fragment manager and provider object to use this SDK");
        }
        if (fundItem == null) {
            throw new IllegalArgumentException("Fund data can not be empty");
        }
        if (TextUtils.isEmpty(customerSegment)) {
            throw new IllegalArgumentException("Customer segment cannot be empty");
        }
        if (TextUtils.isEmpty(selectedInvestmentID)) {
            throw new IllegalArgumentException("Inv ID cannot be empty");
        }
        this.customerSegment = customerSegment;
        this.selectedInvestmentID = selectedInvestmentID;
        fund = fundItem;

        MFEFragmentHelper.addFragment(containerId, VerifyDeleteRSPDetailsFragment.newInstance(rspTransactionData), fragmentManager, true);
    }

    /**
     * Same checks as deleteRSPFlow; rspData is stored unchecked, so a null argument clears any
     * earlier rspModel.
     */
    public void manageRSPFlow(String selectedInvestmentID, Fund fundItem, String customerSegment, RSPModel rspData) {
        if (fragmentManager == null || provider == null) {
            throw new IllegalArgumentException("You should pass Fragment manager and provider object to use this SDK");
        }
        if (fundItem == null) {
            throw new IllegalArgumentException("Fund data can not be empty");
        }
        if (TextUtils.isEmpty(customerSegment)) {
            throw new IllegalArgumentException("Customer segment cannot be empty");
        }
        if (TextUtils.isEmpty(selectedInvestmentID)) {
            throw new IllegalArgumentException("Inv ID cannot be empty");
        }
        this.customerSegment = customerSegment;
        this.selectedInvestmentID = selectedInvestmentID;
        fund = fundItem;
        rspModel = rspData;
        // Landing fragment with argument 5; openPurchaseFund, openRedeemFund, openSwitchFund and
        // setupRSPFlow pass 1, 2, 3 and 4, so this argument is what distinguishes the entry
        // points.
        MFEFragmentHelper.addFragment(containerId, PurchaseLandingFragment.newInstance(5), fragmentManager, true);
    }

    /**
     * Same checks as manageRSPFlow but stores no RSP model, so an rspModel from an earlier manage
     * call stays readable.
     */
    public void setupRSPFlow(String selectedInvestmentID, Fund fundItem, String customerSegment) {
        if (fragmentManager == null || provider == null) {
            throw new IllegalArgumentException("You should pass Fragment manager and provider object to use this SDK");
        }
        if (fundItem == null) {
            throw new IllegalArgumentException("Fund data can not be empty");
        }
        if (TextUtils.isEmpty(customerSegment)) {
            throw new IllegalArgumentException("Customer segment cannot be empty");
        }
        if (TextUtils.isEmpty(selectedInvestmentID)) {
            throw new IllegalArgumentException("Inv ID cannot be empty");
        }
        this.customerSegment = customerSegment;
        this.selectedInvestmentID = selectedInvestmentID;
        fund = fundItem;
        MFEFragmentHelper.addFragment(containerId, PurchaseLandingFragment.newInstance(4), fragmentManager, true);
    }

    /**
     * Reads string extras from the bundle; a null bundle throws NullPointerException at the first
     * getString. Keys must match exactly: fund-detail and cust-segment use hyphens, investment_id
     * an underscore. investment_id is not validated, so selectedInvestmentID may become null.
     */
    public void openPurchaseFund(Bundle bundlePurchaseData) {
        if (fragmentManager == null || provider == null) {
            throw new IllegalArgumentException("You should pass Fragment manager and provider object to use this SDK");
        }
        if (TextUtils.isEmpty(bundlePurchaseData.getString("fund-detail"))) {
            throw new IllegalArgumentException("Fund data can not be empty");
        }
        if (TextUtils.isEmpty(bundlePurchaseData.getString("cust-segment"))) {
            throw new IllegalArgumentException("Customer segment cannot be empty");
        }
        customerSegment = bundlePurchaseData.getString("cust-segment");
        selectedInvestmentID = bundlePurchaseData.getString("investment_id");

        Gson fundItem = new Gson();
        // Gson maps the JSON fields onto Fund; malformed JSON throws JsonSyntaxException after
        // customerSegment and selectedInvestmentID have already been overwritten.
        fund = fundItem.fromJson(bundlePurchaseData.getString("fund-detail"), Fund.class);
        MFEFragmentHelper.addFragment(containerId, PurchaseLandingFragment.newInstance(1), fragmentManager, true);
    }

    /**
     * Unlike the purchase and RSP flows, this does not touch customerSegment, which keeps any
     * earlier value; availableUnit is not checked.
     */
    public void openRedeemFund(String investmentId, String investmentOperatingMode, String fundDetail, String availableUnit) {
        if (fragmentManager == null || provider == null) {
            throw new IllegalArgumentException("You should pass Fragment manager and provider object to use this SDK");
        }
        if (StringUtils2.isEmpty2(investmentId) || StringUtils2.isEmpty2(investmentOperatingMode)) {
            throw new IllegalArgumentException("You should pass investment details");
        }
        if (StringUtils2.isEmpty2(fundDetail)) {
            throw new IllegalArgumentException("You should pass fund detail");
        }
        Gson fundItem = new Gson();
        fund = fundItem.fromJson(fundDetail, Fund.class);

        // A new RedeemModel replaces the previous one on each call, and it holds the same Fund
        // instance as the fund field, so changes made through either are visible in both.
        redeemModel = new RedeemModel();
        redeemModel.setInvestmentId(investmentId);
        redeemModel.setInvestmentOperatingMode(investmentOperatingMode);
        redeemModel.setFundDetail(fund);
        redeemModel.setAvailableUnit(availableUnit);
        this.selectedInvestmentID = investmentId;
        MFEFragmentHelper.addFragment(containerId, PurchaseLandingFragment.newInstance(2), fragmentManager, true);
    }

    /**
     * Unlike openRedeemFund, this stores no selectedInvestmentID and sets no operating mode, so
     * the investment ID is reachable only through getRedeemModel.
     */
    public void openSwitchFund(String investmentId, String fundDetail, String availableUnit, String customerSegment) {
        if (fragmentManager == null || provider == null) {
            throw new IllegalArgumentException("You should pass Fragment manager and provider object to use this SDK");
        }
        if (StringUtils2.isEmpty2(investmentId)) {
            throw new IllegalArgumentException("You should pass investment details");
        }
        if (StringUtils2.isEmpty2(fundDetail)) {
            throw new IllegalArgumentException("You should pass fund detail");
        }
        if (TextUtils.isEmpty(customerSegment)) {
            throw new IllegalArgumentException("Customer segment cannot be empty");
        }
        Gson fundItem = new Gson();
        fund = fundItem.fromJson(fundDetail, Fund.class);
        this.customerSegment = customerSegment;

        redeemModel = new RedeemModel();
        redeemModel.setInvestmentId(investmentId);
        redeemModel.setFundDetail(fund);
        redeemModel.setAvailableUnit(availableUnit);

        MFEFragmentHelper.addFragment(containerId, PurchaseLandingFragment.newInstance(3), fragmentManager, true);
    }

    public RedeemModel getRedeemModel() {
        return redeemModel;
    }

    public void setRedeemModel(RedeemModel redeemModel) {
        this.redeemModel = redeemModel;
    }

    /**
     * Returns whatever the last flow or setFund stored; null before any flow has run.
     */
    public Fund getFund() {
        return fund;
    }

    public void setFund(Fund fund) {
        this.fund = fund;
    }

    public RSPModel getRspModel() {
        return rspModel;
    }

    public void setRspModel(RSPModel rspModel) {
        this.rspModel = rspModel;
    }

    public UTPurchaseFundContract getProvider() {
        return provider;
    }

    public void setProvider(UTPurchaseFundContract provider) {
        this.provider = provider;
    }

    public String getSelectedInvestmentID() {
        return selectedInvestmentID;
    }

    public void setSelectedInvestmentID(String selectedInvestmentID) {
        this.selectedInvestmentID = selectedInvestmentID;
    }

    /**
     * Null until init has run.
     */
    public FragmentManager getMFEFragmentManager() {
        return this.fragmentManager;
    }

    /**
     * 0 until init has run, as the int field's default.
     */
    public int getContainerId() {
        return this.containerId;
    }

    public void setLifecycleListener(LifecycleListener lifecycleListener) {
        this.lifecycleListener = lifecycleListener;
    }

    public LifecycleListener getLifecycleListener() {
        return this.lifecycleListener;
    }

    public String getCustomerSegment() {
        return customerSegment;
    }

    public String getIsRiskProfileMismatch() {
        return isRiskProfileMismatch;
    }

    public void setIsRiskProfileMismatch(String isRiskProfileMismatch) {
        this.isRiskProfileMismatch = isRiskProfileMismatch;
    }

    /**
     * Passes the chosen fund to the fragment one step below the top of the back stack, found by
     * using that entry's name as a fragment tag; only a SwitchToFundListFragment receives it, and
     * any other fragment or a missing tag is ignored.
     */
    public void updateWithSelectedFund(Bundle fundData) {
        // Example: with 3 entries the index is 1, the entry below the top one at index 2; with
        // fewer than 2 entries the index is negative and nothing happens.
        int backIndex = getMFEFragmentManager().getBackStackEntryCount() - 2;
        if (backIndex >= 0) {
            FragmentManager.BackStackEntry backEntry = getMFEFragmentManager().getBackStackEntryAt(backIndex);
            Fragment fragment = getMFEFragmentManager().findFragmentByTag(backEntry.getName());
            if (fragment instanceof BaseFragment) {
                if (fragment instanceof SwitchToFundListFragment) {
                    ((SwitchToFundListFragment) getMFEFragmentManager().findFragmentByTag(backEntry.getName())).validateFund(fundData);
                }
            }
        }
    }

    public UTLandingMFEAnalyticsContract getUTLandingMFEAnalyticsContract() {
        return utLandingMFEAnalyticsContract;
    }
}
