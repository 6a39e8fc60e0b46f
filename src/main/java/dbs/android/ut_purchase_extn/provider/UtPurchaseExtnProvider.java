/*
 * A process-wide singleton that links the host app to the purchase SDK. It stores three
 * host-supplied contracts (UI, API, analytics) that other classes read back, and it passes screen,
 * RSP and lifecycle calls to the UTPurchaseMFEProvider instance obtained when the singleton is
 * built. init hands the SDK the container and fragment manager along with new
 * UTPurchaseFundContractImpl and UtLandingMFEAnalytiesImpl adapters. The analytics adapter reads
 * its contract back from this singleton on each event, so the setters should be called before the
 * SDK starts firing callbacks.
 */
package dbs.android.ut_purchase_extn.provider;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.lorsatix.utmf.purchase.helper.UTPurchaseMFEProvider;
import com.lorsatix.utmf.purchase.model.Fund;
import com.lorsatix.utmf.purchase.model.RSPModel;

import dbs.android.ut_purchase_extn.UTPurchaseFundContractImpl;
import dbs.android.ut_purchase_extn.UtPurchaseBaseAppAPIContract;
import dbs.android.ut_purchase_extn.UtPurchaseBaseAppUIContract;

public class UtPurchaseExtnProvider {
    /**
     * Created lazily on first access and then shared for the life of the process.
     */
    private static UtPurchaseExtnProvider INSTANCE;
    private UtPurchaseBaseAppUIContract utPurchaseBaseAppUIContract;
    private UtPurchaseBaseAppAPIContract utPurchaseBaseAppAPIContract;
    private UTPurchaseExtnAnalyticsContract utLandingMFEAnalyticsContract;
    /**
     * Obtained once, when the singleton is constructed, and reused for every forwarded call.
     */
    private UTPurchaseMFEProvider mfePurchaseSDK = UTPurchaseMFEProvider.getInstance();

    private UtPurchaseExtnProvider() {
    }

    /**
     * Synchronized, so that threads calling at the same moment cannot each build their own
     * instance.
     */
    public static synchronized UtPurchaseExtnProvider geUtPurchaseExtnLibInstance() {
        if (INSTANCE == null) {
            INSTANCE = new UtPurchaseExtnProvider();
        }
        return INSTANCE;
    }

    public void appInBackground() {
        // Skips the call when the SDK has no lifecycle listener yet. The getter is called twice,
        // so the check relies on it returning the same listener both times.
        if(mfePurchaseSDK.getLifecycleListener() != null) {
            mfePurchaseSDK.getLifecycleListener().appInBackground();
        }
    }

    public void appInForeground() {
        if(mfePurchaseSDK.getLifecycleListener() != null) {
            mfePurchaseSDK.getLifecycleListener().appInForeground();
        }
    }

    public void clearPurchaseLandingFragment() {
        mfePurchaseSDK.clearPurchaseLandingFragment();
    }

    public UtPurchaseBaseAppAPIContract getUtPurchaseBaseAppAPIContract() {
        return utPurchaseBaseAppAPIContract;
    }

    public UtPurchaseBaseAppUIContract getUtPurchaseBaseAppUIContract() {
        return utPurchaseBaseAppUIContract;
    }

    public UTPurchaseExtnAnalyticsContract getUtPurchaseMFEAnalytiesImpl() {
        return utLandingMFEAnalyticsContract;
    }

    /**
     * Each call builds new adapter objects. The adapters hold no state of their own and read the
     * contracts from this singleton, so calling init again does not lose the registered contracts.
     */
    public void init(FragmentManager fragmentManager, int containerId) {
        mfePurchaseSDK.init(containerId, fragmentManager, new UTPurchaseFundContractImpl(), new UtLandingMFEAnalytiesImpl());
    }

    /**
     * The SDK method takes navDate before rspModel, so the last two arguments are passed in a
     * different order from this method's signature.
     */
    public void manageRSP(String fundCode, Fund fundDetails, RSPModel rspModel, String navDate) {
        mfePurchaseSDK.manageRSPFlow(fundCode, fundDetails, navDate, rspModel);
    }

    public void setUtPurchaseBaseAppAPIContract(UtPurchaseBaseAppAPIContract utPurchaseBaseAppAPIContract) {
        this.utPurchaseBaseAppAPIContract = utPurchaseBaseAppAPIContract;
    }

    public void setUtPurchaseBaseAppUIContract(UtPurchaseBaseAppUIContract utPurchaseBaseAppUIContract) {
        this.utPurchaseBaseAppUIContract = utPurchaseBaseAppUIContract;
    }

    public void setUtPurchaseMFEAnalytiesImpl(UTPurchaseExtnAnalyticsContract utLandingMFEAnalyticsContract) {
        this.utLandingMFEAnalyticsContract = utLandingMFEAnalyticsContract;
    }

    public void setupRSP(String fundCode, Fund fundDetails, String navDate) {
        mfePurchaseSDK.setupRSPFlow(fundCode, fundDetails, navDate);
    }

    public void startPurchaseScreen(Bundle bundle) {
        mfePurchaseSDK.openPurchaseFund(bundle);
    }

    /**
     * Unlike setupRSP and manageRSP, the fund and holding details are passed as plain Strings, in
     * whatever form the SDK expects.
     */
    public void startRedeemScreen(String fundCode, String fundDetails, String holdingDetails, String navDate) {
        mfePurchaseSDK.openRedeemFund(fundCode, fundDetails, holdingDetails, navDate);
    }

    public void startSwitchScreen(String folioNo, String fundInFolio, String fundOutFolio, String navDate) {
        mfePurchaseSDK.openSwitchFund(folioNo, fundInFolio, fundOutFolio, navDate);
    }

    public void updateWithSelectedFundDetail(Bundle bundle) {
        mfePurchaseSDK.updateWithSelectedFund(bundle);
    }
}
