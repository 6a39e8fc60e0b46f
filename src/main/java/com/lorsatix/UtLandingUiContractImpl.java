package com.lorsatix;

import io.reactivex.Single;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.lorsatix.digiRM.util.RmConstants;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.base.DeepLinkActivity;
import com.lorsatix.id.dbsdigibank.ui.components.RiskProfileCZeroBottomSheet;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.sid.NewSBNRegSplashFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.livebetter.LiveBetterWebViewFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.ut_landing_extn.UtLandingBaseAppUIContract;
import com.lorsatix.utmf.purchase.model.Fund;
import com.oblalio.dbsunittrustlanding.ui.fundinformation.FundDetailsModelResponse;
import com.oblalio.dbsunittrustlanding.ui.holdingdetail.model.RSPModel;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The host side of the unit trust landing module: its purchase, redeem, switch and RSP requests
 * go to the unit trust purchase module of the coordinator, its other requests to the host
 * activity. The landing module hands fund details over as the same JSON the purchase module reads
 * as a Fund, so fund and RSP models cross over through Gson.
 */
public class UtLandingUiContractImpl implements UtLandingBaseAppUIContract {
    private io.reactivex.disposables.CompositeDisposable disposable;
    private final AppBaseActivity activity;
    private final MfeCoordinator coordinator;
    private final int containerId;

    public UtLandingUiContractImpl(AppBaseActivity activity, MfeCoordinator coordinator, int containerId) {
        this.activity = activity;
        this.coordinator = coordinator;
        this.containerId = containerId;
    }

    private String getCustomerSegment() {
        return DigibankUtils.getCustomerSegment(activity.getLoginResponse());
    }

    private Fund toPurchaseFund(FundDetailsModelResponse fundDetailModel) {
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(fundDetailModel, FundDetailsModelResponse.class), Fund.class);
    }

    private void disposeToolTip() {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void startPurchaseFund(Bundle bundle) {
        bundle.putString("cust-segment", getCustomerSegment());
        coordinator.getUtPurchaseProvider().startPurchaseScreen(bundle);
        disposeToolTip();
    }

    @Override
    public void startRecurringSavingPlan(@NonNull FundDetailsModelResponse fundDetailModel, @NonNull String accountId) {
        coordinator.getUtPurchaseProvider().setupRSP(accountId, toPurchaseFund(fundDetailModel), getCustomerSegment());
        disposeToolTip();
    }

    @Override
    public void startManageRSP(@NonNull FundDetailsModelResponse fundDetailModel, @NonNull String rspId, @NonNull RSPModel rspModel) {
        Gson gson = new Gson();
        com.lorsatix.utmf.purchase.model.RSPModel purchaseRspModel = gson.fromJson(gson.toJson(rspModel, RSPModel.class),
                com.lorsatix.utmf.purchase.model.RSPModel.class);
        coordinator.getUtPurchaseProvider().manageRSP(rspId, toPurchaseFund(fundDetailModel), purchaseRspModel, getCustomerSegment());
        disposeToolTip();
    }

    /**
     * The risk profile questions (FNA) of the switch entry point; when the registration ends, the
     * landing reopens on the same investment account.
     */
    @Override
    public void navigateToRiskProfileUpdateFlow(String fromScreen) {
        ArrayList<String> questions = BondUtils.getKycFnaCodes(false, activity.getLoginResponse(), true,
                activity.getAppInitResponse().getReKycServerDate());
        if (!CollectionUtils.isEmpty(questions)) {
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("SBN_QUESTIONS_LIST", questions);
            bundle.putBoolean("requireKYC", false);
            bundle.putBoolean("requireFNA", true);
            bundle.putString("SID_ENTRY_POINT_KEY", BondUtils.getSidEntryPoint(3));
            bundle.putString("UT_SID_SEL_INV_ID", fromScreen);
            activity.addFragmentSafely(containerId, NewSBNRegSplashFragment.newInstance(bundle),
                    activity.getSupportFragmentManager(), true, false);
        }
        disposeToolTip();
    }

    @Override
    public void navigateToRedeemScreen(String fundCode, String accNumber, String units, String allow) {
        coordinator.getUtPurchaseProvider().startRedeemScreen(fundCode, accNumber, units, allow);
        disposeToolTip();
    }

    @Override
    public void showRiskScoreZeroPopup(int navigationScreen) {
        Bundle args = new Bundle();
        args.putInt("flow_type", navigationScreen);
        RiskProfileCZeroBottomSheet bottomSheet = RiskProfileCZeroBottomSheet.newInstance(args);
        bottomSheet.show(activity.getSupportFragmentManager(), RiskProfileCZeroBottomSheet.class.getSimpleName());
    }

    @Override
    public void showProgress() {
        if (activity != null) {
            activity.showProgress("");
        }
    }

    @Override
    public void hideProgress() {
        if (activity != null) {
            activity.hideProgress();
        }
    }

    @Override
    public void navigateToSwitchScreen(String fundCode, String accNumber, String folioNumber) {
        coordinator.getUtPurchaseProvider().startSwitchScreen(fundCode, accNumber, folioNumber, getCustomerSegment());
        disposeToolTip();
    }

    /**
     * The fund picked from the landing's list goes back to the switch screen of the purchase module.
     */
    @Override
    public void navigateToFundListInSwitchFlow(Bundle bundle) {
        coordinator.getUtPurchaseProvider().updateWithSelectedFundDetail(bundle);
        disposeToolTip();
    }

    /**
     * On the dashboard the back stack is popped, and the dashboard reloads when the first flag asks
     * for it; any other host opens a new dashboard and finishes.
     */
    @Override
    public void navigateToDashboard(boolean showPopUp, boolean shouldShowRmBtn) {
        if (activity != null) {
            if (activity instanceof DashBoardActivity) {
                activity.popBackStackImmediate(activity.getSupportFragmentManager());
                if (showPopUp) {
                    ((DashBoardActivity) activity).reloadDashboardComposite();
                }
            } else {
                activity.eventBus.clear();
                activity.openActivity(DashBoardActivity.class);
                activity.finish();
            }
        }
        disposeToolTip();
    }

    @Override
    public void navigateToDeeplinkActivity(String deeplink) {
        Intent intent = new Intent(activity, DeepLinkActivity.class);
        intent.putExtra(activity.getString(R.string.str_code), deeplink);
        activity.eventBus.putData("DEEPLINK_DATA", intent);
        activity.startActivity(intent);
        disposeToolTip();
    }

    @Override
    public void launchDigiRM() {
        DigiRmLauncher.create(new WeakReference<>(activity), (BasePresenter) activity.presenter, 0)
                .launch(RmConstants.INSTANCE.getID_INVESTMENT());
    }

    @Override
    public void navigateToLiveBetterBrowser(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        activity.addFragmentSafely(containerId, LiveBetterWebViewFragment.newInstanceWithArgs(bundle),
                activity.getSupportFragmentManager(), true, false);
        disposeToolTip();
    }

    @Override
    public boolean shouldShowRmBtn() {
        return Constants3.BooleanConstants.defaultTrue && LoginSegmentUtils.isValidLoginSegment(activity.getLoginResponse());
    }

    /** Shows the RM tooltip on the main thread ten seconds after the call, unless the screen is left first. */
    @Override
    public void checkForToolTip(View view) {
        disposeToolTip();
        this.disposable = new io.reactivex.disposables.CompositeDisposable();
        this.disposable.add(Single.just(0).delay(10L, TimeUnit.SECONDS).subscribeOn(Schedulers2.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> LoginSegmentUtils.make(activity, view, activity.getString(2131891391)).show()));
    }
}
