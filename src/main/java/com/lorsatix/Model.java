package com.lorsatix;

import com.lorsatix.fd_create_extn.FcyFdExtnLib;

/**
 * The feature modules the screens open (MfeCoordinator), under the names the screens ask for
 * them: the foreign-currency deposit library, the Maxi lien module, the balance conversion and
 * credit line modules of the credit card, the account library and the two transaction screens.
 */
public class Model extends MfeCoordinator {

    public FcyFdExtnLib getFcyFdExtnLib() {
        return getFcyFdLib();
    }

    public MaxiLienPresenter getMaxiLienLib() {
        return getMaxiLienPresenter();
    }

    public CcSbiBalconProvider getBalconModule() {
        return getAccountPresenter();
    }

    public CcLocPresenter getLocModule() {
        return getCcLocPresenter();
    }

    public CasaManageAccountExtnImpl getAccountLib() {
        return getCasaManageAccountExtn();
    }

    public TransactionDetailPresenter getTransactionDetailsHandler() {
        return getTransactionDetailPresenter();
    }

    public CasaHistoryPresenter getTransactionNavigator() {
        return getCasaHistoryPresenter();
    }

    /** The credit card application of the card screens (LandingNavigator.launchApplication). */
    public LandingNavigator getCardApplicationModule() {
        return getUiContract();
    }

    /** The launcher of the deposit landing flow (LandingNavigator.launch). */
    public LandingNavigator getFlowLauncher() {
        return getUiContract();
    }

    public CasaHistoryPresenter getHistoryPresenter() {
        return getCasaHistoryPresenter();
    }
}
