/*
 * Builds and holds the feature modules for one activity and one fragment container, and hands them
 * out through getters. init must run first. It creates the analytics bridge and the shared UI
 * contract, and only then builds the modules, because the init methods read those two fields when
 * they pass them on. Library modules come from static providers and are configured in the same
 * sequence: analytics, fragment manager and container, then UI and API contract objects. Several
 * of those contract objects also receive this coordinator. The remaining presenters are built over
 * a WeakReference to the activity. Several getters are aliases that return the same field.
 */
package com.lorsatix;

import com.lorsatix.fd_create_extn.FcyFdExtnLib;
import com.lorsatix.fd_create_extn.providers.FcyFdExtnProvider;
import com.lorsatix.fd_manage_extn.FdManageExtnLib;
import com.lorsatix.fd_manage_extn.FdManageExtnProvider;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.UtPurchaseBaseAppAPIContractImpl;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.UtPurchaseBaseAppUIContractImpl;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.ut_landing_extn.UtLandingExtnLib;
import com.lorsatix.ut_landing_extn.providers.UtLandingExtnProvider;

import dbs.android.ut_purchase_extn.provider.UtPurchaseExtnProvider;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class MfeCoordinator {

    /**
     * Each module field stays null until init, or one of the public UT init methods, assigns it;
     * the getters never build anything on demand.
     */
    private CasaManageAccountExtnImpl casaManageAccountExtn;
    private TransactionDetailPresenter transactionDetailPresenter;
    private CasaHistoryPresenter casaHistoryPresenter;
    private CcLocPresenter ccLocPresenter;
    private CcSbiBalconProvider accountPresenter;
    private FdManageExtnLib fdManageLib;
    private FcyFdExtnLib fcyFdLib;
    private MaxiLienPresenter maxiLienPresenter;
    private QrisExtScreenHandler qrisExtScreenHandler;
    private TransferPresenter transferPresenter;
    private DigistoreLandingPresenter digistoreLandingPresenter;
    /**
     * Shared UI contract, created in init before any module, and passed to most presenters.
     */
    private LandingNavigator uiContract;
    /**
     * Created first in init and passed to most modules; a module built before it would receive
     * null.
     */
    private AnalyticsBridge analytics;
    private AnalyticsProvider dispatcher;
    private UtLandingExtnLib utLandingLib;
    private UtPurchaseExtnProvider utPurchaseProvider;

    /**
     * Injection needs no arguments; all wiring waits for init, which needs the activity and
     * container id.
     */
    @Inject
    public MfeCoordinator() {
    }

    /**
     * Built from the activity reference and container only, without analytics or uiContract.
     */
    private void initDigistoreLandingPresenter(WeakReference<AppBaseActivity<BasePresenter>> weakReference, int containerId) {
        digistoreLandingPresenter = new DigistoreLandingPresenter(weakReference, containerId);
    }

    private void initQrisExtScreenHandler(WeakReference<AppBaseActivity<BasePresenter>> weakReference, int containerId) {
        qrisExtScreenHandler = new QrisExtScreenHandler(weakReference, containerId, analytics, uiContract);
    }

    /**
     * Receives uiContract but not analytics.
     */
    private void initTransferPresenter(WeakReference<AppBaseActivity<BasePresenter>> weakReference, int containerId) {
        transferPresenter = new TransferPresenter(weakReference, containerId, uiContract);
    }

    private void initCasaManageAccountExtn(WeakReference<AppBaseActivity<BasePresenter>> weakReference, int containerId) {
        casaManageAccountExtn = new CasaManageAccountExtnImpl(weakReference, containerId, analytics, uiContract);
    }

    private void initTransactionDetailPresenter(WeakReference<AppBaseActivity<BasePresenter>> weakReference, int containerId) {
        transactionDetailPresenter = new TransactionDetailPresenter(weakReference, containerId, analytics, uiContract);
    }

    private void initCasaHistoryPresenter(WeakReference<AppBaseActivity<BasePresenter>> weakReference, int containerId) {
        casaHistoryPresenter = new CasaHistoryPresenter(weakReference, containerId, analytics, uiContract);
    }

    private void initCcLocPresenter(WeakReference<AppBaseActivity<BasePresenter>> weakReference, int containerId) {
        ccLocPresenter = new CcLocPresenter(weakReference, containerId, analytics, uiContract);
    }

    private void initAccountPresenter(WeakReference<AppBaseActivity<BasePresenter>> weakReference, int containerId) {
        accountPresenter = new CcSbiBalconProvider(weakReference, containerId, analytics, uiContract);

    }

    /**
     * Same sequence as initFdManage, initUtLanding and initUtPurchase: take the provider's
     * instance, set analytics, bind the fragment manager and container, then attach the UI and API
     * contracts.
     */
    private void initFcyFd(AppBaseActivity activity, int containerId) {
        fcyFdLib = FcyFdExtnProvider.geFcyFdExtnLibInstance();
        fcyFdLib.setFDAnalytiesImpl(analytics);
        fcyFdLib.init(activity.getSupportFragmentManager(), containerId);
        fcyFdLib.setFcyFdBaseAppUIContract(new FdAppUiController(activity, containerId, this));
        fcyFdLib.setFcyFdBaseAppAPIContract(new FcyFdAppApiImpl(activity));
    }

    /**
     * The instance comes from FdManageExtnProvider, and the UI contract attached here is a
     * DashboardNavigator given this coordinator.
     */
    private void initFdManage(AppBaseActivity activity, int containerId) {
        fdManageLib = FdManageExtnProvider.geFcyFdExtnLibInstance();
        fdManageLib.setFDAnalytiesImpl(analytics);
        fdManageLib.init(activity.getSupportFragmentManager(), containerId);
        fdManageLib.setFdManageBaseAppUIContract(new DashboardNavigator(activity, containerId, this));
        fdManageLib.setFdManageBaseAppAPIContract(new FdManageApiImpl(activity));
    }

    /**
     * One InvestDashboardPresenter object serves as both the dispatcher's presenter and its MFE
     * contract.
     */
    private void initDispatcher(AppBaseActivity activity, int containerId) {
        dispatcher = AnalyticsProvider.getInstance();
        dispatcher.init(activity.getSupportFragmentManager(), containerId, analytics);
        dispatcher.setNavigator(new InvestDashboardNavigator(activity, this, containerId));
        InvestDashboardPresenter presenter = new InvestDashboardPresenter(activity, this, containerId);
        dispatcher.setPresenter(presenter);
        dispatcher.setMfeContract(presenter);
        // MfeHost is configured on its own with the same container and fragment manager, a new
        // InvestDashboardFacade and null as the last argument.
        MfeHost.getInstance().configure(containerId, activity.getSupportFragmentManager(), new InvestDashboardFacade(), null);
    }

    private void initMaxiLienPresenter(WeakReference<AppBaseActivity<BasePresenter>> weakReference, int containerId) {
        maxiLienPresenter = new MaxiLienPresenter(weakReference, containerId, analytics, uiContract);
    }

    /**
     * Public, so it can run outside init, but it reads analytics at call time, which is null
     * before init has run.
     */
    public void initUtPurchase(AppBaseActivity activity, int containerId) {
        utPurchaseProvider = UtPurchaseExtnProvider.geUtPurchaseExtnLibInstance();
        utPurchaseProvider.setUtPurchaseMFEAnalytiesImpl(analytics);
        utPurchaseProvider.init(activity.getSupportFragmentManager(), containerId);
        utPurchaseProvider.setUtPurchaseBaseAppUIContract(new UtPurchaseBaseAppUIContractImpl(activity, containerId, this));
        utPurchaseProvider.setUtPurchaseBaseAppAPIContract(new UtPurchaseBaseAppAPIContractImpl(activity, this));
    }

    /**
     * Sets up landing before purchase; init calls this after the two fixed-deposit modules.
     */
    public void initUtModules(AppBaseActivity activity, int containerId) {
        initUtLanding(activity, containerId);
        initUtPurchase(activity, containerId);
    }

    public CasaManageAccountExtnImpl getCasaManageAccountExtn() {
        return casaManageAccountExtn;
    }

    public TransactionDetailPresenter getTransactionDetailPresenter() {
        return transactionDetailPresenter;
    }

    public CasaHistoryPresenter getCasaHistoryPresenter() {
        return casaHistoryPresenter;
    }

    public CcLocPresenter getCcLocPresenter() {
        return ccLocPresenter;
    }

    public CcSbiBalconProvider getAccountPresenter() {
        return accountPresenter;
    }

    public FcyFdExtnLib getFcyFdLib() {
        return fcyFdLib;
    }

    public FdManageExtnLib getFdManageLib() {
        return fdManageLib;
    }

    public AnalyticsProvider getDispatcher() {
        return dispatcher;
    }

    public MaxiLienPresenter getMaxiLienPresenter() {
        return maxiLienPresenter;
    }

    public LandingNavigator getUiContract() {
        return uiContract;
    }

    public DigistoreLandingPresenter getDigistoreLandingPresenter() {
        return digistoreLandingPresenter;
    }

    public QrisExtScreenHandler getQrisExtScreenHandler() {
        return qrisExtScreenHandler;
    }

    public TransferPresenter getTransferPresenter() {
        return transferPresenter;
    }

    public UtLandingExtnLib getUtLandingLib() {
        return utLandingLib;
    }

    public UtPurchaseExtnProvider getUtPurchaseProvider() {
        return utPurchaseProvider;
    }

    /**
     * Reassigns every field, so calling it again for a new activity replaces all modules.
     * analytics and uiContract must stay the first two steps, because the init methods that follow
     * read them.
     */
    public void init(AppBaseActivity activity, int containerId) {
        // The analytics bridge is given only a weak reference to the activity.
        analytics = new AnalyticsBridge(new WeakReference<>(activity));
        uiContract = new LandingNavigator(activity, this);
        initDispatcher(activity, containerId);
        initFcyFd(activity, containerId);
        initFdManage(activity, containerId);
        initUtModules(activity, containerId);
        // Each presenter gets its own WeakReference to the same activity, whereas the library
        // modules above receive the activity itself.
        initAccountPresenter(new WeakReference<>(activity), containerId);
        initCcLocPresenter(new WeakReference<>(activity), containerId);
        initMaxiLienPresenter(new WeakReference<>(activity), containerId);
        initTransferPresenter(new WeakReference<>(activity), containerId);
        initDigistoreLandingPresenter(new WeakReference<>(activity), containerId);
        initCasaHistoryPresenter(new WeakReference<>(activity), containerId);
        initTransactionDetailPresenter(new WeakReference<>(activity), containerId);
        initCasaManageAccountExtn(new WeakReference<>(activity), containerId);
        initQrisExtScreenHandler(new WeakReference<>(activity), containerId);
    }


    /**
     * Passes the UI contract its arguments as activity, coordinator, container, an order that
     * differs from the UI contract built in initUtPurchase.
     */
    public void initUtLanding(AppBaseActivity activity, int containerId) {
        utLandingLib = UtLandingExtnProvider.geUtLandingExtnLibInstance();
        utLandingLib.setUtLandingMFEAnalytiesImpl(analytics);
        utLandingLib.init(activity.getSupportFragmentManager(), containerId);
        utLandingLib.setUtLandingBaseAppUIContract(new UtLandingUiContractImpl(activity, this, containerId));
        utLandingLib.setUtLandingBaseAppAPIContract(new UtLandingApiClient(activity));
    }

    /**
     * Returns the same object as getTransactionDetailPresenter.
     */
    public TransactionDetailPresenter getHistoryNavigator() {
        return transactionDetailPresenter;
    }

    /**
     * This method, getAccountNavigator and getCasaManageAccountExtn all return the same
     * casaManageAccountExtn field.
     */
    public CasaManageAccountExtnImpl getScheduleNavigator() {
        return casaManageAccountExtn;
    }

    public CasaManageAccountExtnImpl getAccountNavigator() {
        return casaManageAccountExtn;
    }

    /** The credit line module: the card listing of its flow (type 8) hands the chosen card to it. */
    public CcLocPresenter getCardManagementFlow() {
        // Alias of getCcLocPresenter, and null until init has run.
        return ccLocPresenter;
    }

    /** The balance conversion module: the card listings of its flows (types 7 and 12) hand the chosen card to it. */
    public CcSbiBalconProvider getCardDetailsFlow() {
        // Alias of getAccountPresenter, whose field holds a CcSbiBalconProvider.
        return accountPresenter;
    }
}
