/*
 * Implements the FcyFdBaseAppUIContract callbacks by acting on a host AppBaseActivity. It shows
 * and hides progress, moves to the dashboard, the landing screen, a tab or the MCA benefit screen,
 * passes deposit details to the manage-deposit library through the MfeCoordinator, and schedules a
 * delayed tooltip. The only mutable state is the CompositeDisposable. checkForToolTip replaces it
 * with a fresh one that holds the pending tooltip. navigateToDashboard, navigateToLandingScreen,
 * navigateToManageFD, onNavTabSelected and openMCAAccount dispose it when they finish, so a
 * tooltip that is still waiting is cancelled.
 */
package com.lorsatix;

import io.reactivex.Single;

import android.view.View;

import com.lorsatix.digiRM.util.RmConstants;
import com.lorsatix.fd_create.model.FdManageInputDataModel;
import com.lorsatix.fd_create_extn.FcyFdBaseAppUIContract;
import com.lorsatix.fd_manage.mfe.FdManageInputModel;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.base.DeepLinkActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.onboarding.benefit.McaBenifitInfoFragment;
import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class FdAppUiController implements FcyFdBaseAppUIContract {
    /**
     * This is null until the first checkForToolTip call and is replaced on every such call.
     * Disposing an already disposed CompositeDisposable does nothing, so repeated navigation calls
     * are harmless.
     */
    private io.reactivex.disposables.CompositeDisposable disposable;
    private final AppBaseActivity activity;
    /**
     * The container view id into which openMCAAccount adds the benefit fragment; nothing else here
     * reads it.
     */
    private final int containerId;
    /**
     * Supplies the manage-deposit library that navigateToManageFD starts.
     */
    private final MfeCoordinator navigator;

    public FdAppUiController(AppBaseActivity appBaseActivity, int containerId, MfeCoordinator mfeCoordinator) {
        this.activity = appBaseActivity;
        this.containerId = containerId;
        this.navigator = mfeCoordinator;
    }

    /**
     * Always answers false, whatever the host activity is.
     */
    @Override // com.lorsatix.fd_create_extn.FcyFdBaseAppUIContract
    public boolean hideBottomBar() {
        return false;
    }

    @Override // com.lorsatix.fd_create_extn.FcyFdBaseAppUIContract
    public void hideProgress() {
        AppBaseActivity appBaseActivity = this.activity;
        // With a null activity this call does nothing, and showProgress behaves the same way.
        if (appBaseActivity != null) {
            appBaseActivity.hideProgress();
        }
    }

    @Override // com.lorsatix.fd_create_extn.FcyFdBaseAppUIContract
    public void launchDigiRM() {
        // Unlike most methods here, this one does not null-check activity. It also requires the
        // host's presenter to be a BasePresenter; any other type throws ClassCastException.
        DigiRmLauncher.create(new WeakReference(this.activity), (BasePresenter) this.activity.presenter, 0).launch(RmConstants.INSTANCE.getID_FIXED_DEPOSITS());
    }

    @Override // com.lorsatix.fd_create_extn.FcyFdBaseAppUIContract
    public void navigateToDashboard() {
        AppBaseActivity appBaseActivity = this.activity;
        if (appBaseActivity != null) {
            // If the host already is the dashboard, this pops its back stack and reloads the
            // dashboard in place. Otherwise it clears the event bus, starts DashBoardActivity and
            // finishes the host.
            if (appBaseActivity instanceof DashBoardActivity) {
                appBaseActivity.popBackStackImmediate(appBaseActivity.getSupportFragmentManager());
                ((DashBoardActivity) this.activity).reloadDashboardComposite();
            } else {
                appBaseActivity.eventBus.clear();
                this.activity.openActivity(DashBoardActivity.class);
                this.activity.finish();
            }
        }
        // Disposal also runs when activity is null, so any tooltip scheduled by checkForToolTip is
        // cancelled either way.
        io.reactivex.disposables.CompositeDisposable compositeDisposable2 = this.disposable;
        if (compositeDisposable2 != null) {
            compositeDisposable2.dispose();
        }
    }

    @Override // com.lorsatix.fd_create_extn.FcyFdBaseAppUIContract
    public void navigateToLandingScreen() {
        AppBaseActivity appBaseActivity = this.activity;
        if (appBaseActivity != null) {
            // A deep-link host is replaced by a freshly started dashboard; any other host only
            // pops its back stack.
            if (appBaseActivity instanceof DeepLinkActivity) {
                appBaseActivity.eventBus.clear();
                this.activity.openActivity(DashBoardActivity.class);
                this.activity.finish();
            } else {
                appBaseActivity.popBackStackImmediate(appBaseActivity.getSupportFragmentManager());
            }
            // The field is read again after the branch, and the status bar is refreshed only when
            // the host is a DashBoardActivity.
            AppBaseActivity appBaseActivity2 = this.activity;
            if (appBaseActivity2 instanceof DashBoardActivity) {
                ((DashBoardActivity) appBaseActivity2).updateStatusBar();
            }
        }
        io.reactivex.disposables.CompositeDisposable compositeDisposable2 = this.disposable;
        if (compositeDisposable2 != null) {
            compositeDisposable2.dispose();
        }
    }

    @Override // com.lorsatix.fd_create_extn.FcyFdBaseAppUIContract
    public void navigateToManageFD(FdManageInputDataModel fdManageInputDataModel) {
        // Each field is copied one by one, so a field added to both models is not carried across
        // unless a line is added here. A null fdManageInputDataModel throws NullPointerException
        // at the first getter.
        FdManageInputModel fdManageInputModel = new FdManageInputModel();
        fdManageInputModel.setAccountNumber(fdManageInputDataModel.getAccountNumber());
        fdManageInputModel.setDepositNumber(fdManageInputDataModel.getDepositNumber());
        fdManageInputModel.setDepositName(fdManageInputDataModel.getDepositName());
        fdManageInputModel.setAccruedInterestAmount(fdManageInputDataModel.getAccruedInterestAmount());
        fdManageInputModel.setAccruedInterestAmountCurrency(fdManageInputDataModel.getAccruedInterestAmountCurrency());
        fdManageInputModel.setMaturityDate(fdManageInputDataModel.getMaturityDate());
        fdManageInputModel.setMaturityInstruction(fdManageInputDataModel.getMaturityInstruction());
        fdManageInputModel.setDepositPeriodInMonths(fdManageInputDataModel.getDepositPeriodInMonths());
        fdManageInputModel.setDepositSchemeName(fdManageInputDataModel.getDepositSchemeName());
        fdManageInputModel.setFdNameList(fdManageInputDataModel.getFdNameList());
        fdManageInputModel.setAccountName(fdManageInputDataModel.getAccountName());
        fdManageInputModel.setDepositCurrencyCode(fdManageInputDataModel.getDepositCurrencyCode());
        fdManageInputModel.setDepositPrincipalAmount(fdManageInputDataModel.getDepositPrincipalAmount());
        fdManageInputModel.setDepositMaturityDate(fdManageInputDataModel.getDepositMaturityDate());
        fdManageInputModel.setDepositInterestAmount(fdManageInputDataModel.getDepositInterestAmount());
        fdManageInputModel.setDepositInterestRate(fdManageInputDataModel.getDepositInterestRate());
        fdManageInputModel.setDepositMaturityAmount(fdManageInputDataModel.getDepositMaturityAmount());
        this.navigator.getFdManageLib().startLandingFragment(fdManageInputModel);
        io.reactivex.disposables.CompositeDisposable compositeDisposable2 = this.disposable;
        if (compositeDisposable2 != null) {
            compositeDisposable2.dispose();
        }
    }

    @Override // com.lorsatix.fd_create_extn.FcyFdBaseAppUIContract
    public void onNavTabSelected(int i) {
        // There is no null check here, so a null activity throws NullPointerException before the
        // disposable is cleared.
        this.activity.navigateToTab(i);
        io.reactivex.disposables.CompositeDisposable compositeDisposable2 = this.disposable;
        if (compositeDisposable2 != null) {
            compositeDisposable2.dispose();
        }
    }

    @Override // com.lorsatix.fd_create_extn.FcyFdBaseAppUIContract
    public void openMCAAccount() {
        // The activity is held as an AppContext so addFragmentSafely can be called. The fragment
        // goes into containerId. A null activity skips the add, but the disposable is still
        // disposed.
        AppContext baseActivity3 = this.activity;
        if (baseActivity3 != null) {
            baseActivity3.addFragmentSafely(this.containerId, McaBenifitInfoFragment.newInstance(), this.activity.getSupportFragmentManager(), true, false);
        }
        io.reactivex.disposables.CompositeDisposable compositeDisposable2 = this.disposable;
        if (compositeDisposable2 != null) {
            compositeDisposable2.dispose();
        }
    }

    @Override // com.lorsatix.fd_create_extn.FcyFdBaseAppUIContract
    public void prepareTabLayout(TabLayout tabLayout) {
        DigibankUtils.setupTabs(new WeakReference(this.activity), tabLayout);
    }

    @Override // com.lorsatix.fd_create_extn.FcyFdBaseAppUIContract
    public boolean shouldShowDigiRm() {
        // The && stops early: when the flag is false, the login response is never read. When the
        // flag is true, a null activity throws NullPointerException.
        return Constants3.BooleanConstants.defaultTrue && LoginSegmentUtils.isValidLoginSegment(this.activity.getLoginResponse());
    }

    @Override // com.lorsatix.fd_create_extn.FcyFdBaseAppUIContract
    public void showProgress() {
        AppBaseActivity appBaseActivity = this.activity;
        if (appBaseActivity != null) {
            // Passes an empty string as the progress message.
            appBaseActivity.showProgress("");
        }
    }

    // Shows the tooltip on the main thread ten seconds after the call.
    @Override // com.lorsatix.fd_create_extn.FcyFdBaseAppUIContract
    public void checkForToolTip(final View view) {
        // Disposing the previous container first cancels a tooltip that is still waiting. Only the
        // latest call can show one, and each call restarts the ten-second wait.
        if (this.disposable != null) {
            this.disposable.dispose();
        }
        this.disposable = new io.reactivex.disposables.CompositeDisposable();
        // showToolTip ignores the emitted integer; the emission only sets the timing. subscribe
        // gets no error consumer, so an exception thrown by showToolTip goes to RxJava's global
        // error handler.
        this.disposable.add(Single.just(0).delay(10L, TimeUnit.SECONDS).subscribeOn(Schedulers2.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> showToolTip(view, integer)));
    }

    /**
     * Builds the tooltip anchored to view, using text from a string resource, and shows it at
     * once. It runs on the main thread because of the observeOn call in checkForToolTip.
     */
    private void showToolTip(View view, Integer num) throws Exception {
        LoginSegmentUtils.make(this.activity, view, this.activity.getString(2131891391)).show();
    }
}
