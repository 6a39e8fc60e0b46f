/*
 * Process-wide entry point that stores the container id, FragmentManager, provider and analytics
 * contract in static fields and launches the module's screens into that container. The
 * four-argument getInstance must run before anything else, because the no-argument form returns
 * null until then and BaseFragment reads every value through it. The launch methods build argument
 * bundles and add fragments through MFEFragmentHelper, while the popup methods show dialogs on the
 * same manager.
 */
package com.lorsatix.cc_sbi.base;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lorsatix.cc_sbi.ui.balconSlider.BalconSliderFragment;
import com.lorsatix.cc_sbi.ui.balconSlider.InstallmentPlansModel;
import com.lorsatix.cc_sbi.ui.common.PopupRedBtnNavType;
import com.lorsatix.cc_sbi.ui.common.SbiErrorPopup;
import com.lorsatix.cc_sbi.ui.eligibletransaction.EligibleTransactionFragment;
import com.lorsatix.cc_sbi.ui.landing.CcSbiLandingFragment;
import com.lorsatix.cc_sbi.utils.CcSbiMfeUIUtils;

public class CcSbiMFE {
    /**
     * All state is static, so the instance itself carries nothing, and every fragment sees
     * whatever the latest getInstance call stored.
     */
    private static CcSbiMFE ccSbiMfe;
    private static int mContainerId;
    private static FragmentManager mFragmentManager;
    private static CcSbiProvider mProvider;
    private static LifecycleListener lifecycleListener;
    private static SBIMFEAnalyticsContract mSBIMFEAnalyticsContract;

    private CcSbiMFE() {

    }

    public static synchronized CcSbiMFE getInstance(int containerId,
                                                    FragmentManager fragmentManager,
                                                    CcSbiProvider provider,
                                                    SBIMFEAnalyticsContract mSbimfeAnalyticsContract) {
        if (null == ccSbiMfe) {
            ccSbiMfe = new CcSbiMFE();
        }
        // These fields are overwritten on every call, even when the instance already exists, so a
        // later call redirects every open fragment to the new manager and container.
        mContainerId = containerId;
        mFragmentManager = fragmentManager;
        mProvider = provider;
        mSBIMFEAnalyticsContract = mSbimfeAnalyticsContract;
        return ccSbiMfe;
    }

    public static CcSbiMFE getInstance() {
        return ccSbiMfe;
    }

    public LifecycleListener getLifecycleListener() {
        return lifecycleListener;
    }

    public SBIMFEAnalyticsContract getSBIMFEAnalyticsContract() {
        return mSBIMFEAnalyticsContract;
    }
    FragmentManager getMFEFragmentManager() {
        return mFragmentManager;
    }

    int getContainerId() {
        return mContainerId;
    }

    /**
     * Package-private, so it is reached only through BaseFragment.setLifecycleListener.
     */
    static void setLifecycleListener(LifecycleListener lifecycleListener) {
        CcSbiMFE.lifecycleListener = lifecycleListener;
    }

    static CcSbiProvider getProvider() {
        return mProvider;
    }

    public void launchCCInstallmentLanding(String accountId, String applicationId) {
        CcSbiLandingFragment loginFragment;
        Bundle bundle = new Bundle();
        // The landing screen receives the account id under "cardAcctId" and the application id
        // under "cardId".
        bundle.putString("cardAcctId", accountId);
        bundle.putString("cardId", applicationId);
        loginFragment = CcSbiLandingFragment.newInstance(bundle);
        MFEFragmentHelper.addFragment(mContainerId, loginFragment, mFragmentManager);
    }

    public void launchEligibleTransaction(Bundle bundle){
        Fragment fragment = new EligibleTransactionFragment();
        fragment.setArguments(bundle);
        MFEFragmentHelper.addFragment(mContainerId, fragment, mFragmentManager);
    }
    public void showNoCardPopup(Context context, CcSbiMfeErrorModel ccSbiMfeErrorModel,String appStoresUrl){
        SbiErrorPopup createCardPopup = new SbiErrorPopup(ccSbiMfeErrorModel.getTitle(),
                ccSbiMfeErrorModel.getDescription(),
                ccSbiMfeErrorModel.getConfirmCtaLabel(),
                ccSbiMfeErrorModel.getDismissCtaLabel(),
                new SbiDialogPopup.PopupClickListener() {
            @Override
            public void negativeOnclick() {
            }

            @Override
            public void positiveOnclick() {
                // Only the confirm action does anything: it opens the given store URL, and
                // dismissing runs no code of its own.
                CcSbiMfeUIUtils.openInChrome(context, appStoresUrl);
            }
        },ccSbiMfeErrorModel.getScreenNameForAATagging());
        createCardPopup.show(getMFEFragmentManager());
    }

    public void showFullScreenError(CcSbiMfeErrorModel model) {
        // Shown as a dialog on the shared manager under the error model's TAG.
        CcSbiMfeErrorFragment.newInstance(model).show(mFragmentManager, CcSbiMfeErrorModel.TAG);
    }

    public void showSingleButtonPopup(CcSbiMfeErrorModel model, PopupRedBtnNavType popupRedBtnNavType) {
        SbiErrorPopup popup = new SbiErrorPopup(model.getTitle(), model.getDescription(), model.getConfirmCtaLabel(), new SbiDialogPopup.PopupClickListener() {
            @Override
            public void negativeOnclick() {

            }

            @Override
            public void positiveOnclick() {
                // Only LAUNCH_DASHBOARD triggers navigation; any other type leaves the confirm tap
                // with no extra action.
                if (popupRedBtnNavType == PopupRedBtnNavType.LAUNCH_DASHBOARD) {
                    mProvider.launchDashboard();
                }
            }
        },model.getScreenNameForAATagging());
        popup.show(getMFEFragmentManager());
    }

    public void launchBalconSliderScreen(InstallmentPlansModel eligiblePlanModel) {
        Fragment balconFragment = new BalconSliderFragment();
        Bundle bundle = new Bundle();
        // The plan is passed as a Parcelable under "balconEligiblePlanModel".
        bundle.putParcelable("balconEligiblePlanModel", eligiblePlanModel);
        balconFragment.setArguments(bundle);
        MFEFragmentHelper.addFragment(mContainerId, balconFragment, mFragmentManager);
    }

}
