/*
 * Base activity for MVP screens. onCreate runs Dagger injection, points the session alias fields
 * at the injected eventBus, sets the layout from layoutId() and binds views with ButterKnife. It
 * then wires the injected presenter (executors, Gson, event bus, this view) before handing it the
 * launch intent, and attachPresenters wires extra presenters the same way. onDestroy undoes this:
 * it unbinds views, releases every presenter and removes this activity's data from the event bus.
 * Messages appear as alert dialogs whose OK button may report a non-fatal.
 */
package com.lorsatix;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.Gson;

import javax.inject.Inject;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

public abstract class BaseActivity2<P extends ActivityContract> extends AppContext implements MvpView, BaseView {

    @Inject
    DispatchingAndroidInjector<Object> injector;

    @Inject
    public P presenter;

    @Inject
    public Gson gson;

    @Inject
    public EventBus eventBus;

    @Inject
    public SecureTokenManager appSession;

    @Inject
    public Router resourceProvider;
    /**
     * Passed to injectComponent for the main presenter and for each extra presenter.
     */
    @Inject
    AppExecutors2 router;

    @Inject
    public ResourceProvider appConfig;

    @Inject
    public Preferences loaderHelper;
    private Unbinder unbinder;
    /**
     * Set by attachPresenters, released and set to null in onDestroy.
     */
    public ActivityContract[] extraPresenters;

    /**
     * Null entries are skipped; dependencies are set before attachPresenter(this), so the
     * presenter has them once it knows its view.
     */
    private void attachPresenter(ActivityContract extraPresenter) {
        if (extraPresenter != null) {
            extraPresenter.injectComponent(router);
            extraPresenter.setGson(gson);
            extraPresenter.showMessage(eventBus);
            extraPresenter.attachPresenter(this);
        }
    }

    /**
     * Stores the array as given and attaches each entry in order; null entries stay in the array
     * but are skipped here and on release.
     */
    public void attachPresenters(ActivityContract... presenters) {
        extraPresenters = presenters;
        for (ActivityContract presenter : extraPresenters) {
            attachPresenter(presenter);
        }
    }

    @Override
    public void closeScreen2() {

    }

    @Override
    public void startActivity2(@NonNull Intent intent, @Nullable Bundle bundle) {
        Logger2.log(BaseActivity2.class.getSimpleName(), "initUI");
        initViews(intent, bundle);
    }
    @Override
    public void handleResponse(BaseResponse baseResponse) {
        // A null response is ignored; otherwise the status code becomes the dialog text, and the
        // empty button text means no non-fatal is reported.
        if (baseResponse != null) {
            showMessage(baseResponse.getStatusCode(), "");
        }
    }


    @Override
    public final void startActivityForResult2(@NonNull Intent intent, @Nullable Bundle bundle) {

    }

    public abstract void initViews(@NonNull Intent intent, @Nullable Bundle bundle);


    @Override
    public AndroidInjector<Object> androidInjector() {
        return injector;
    }

    @Override
    public void onData(Object data) {
        EventDispatcher3.dispatch(this, data);
    }

    @Override
    public void hideProgress() {
        Logger2.log(BaseActivity2.class.getSimpleName(), "hideProgress :: ");
        dismissProgress();
    }

    @Override
    @Deprecated
    public void onBackPressed() {
        // Routes through the dispatcher so callbacks registered with registerBackPressCallback run
        // first.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection must come first so eventBus is set before the alias line copies it into the
        // six fields.
        AndroidInjection.inject(this);
        sessionStore = sessionCache = preferences = dataStore = storage = dataCache = eventBus;
        super.onCreate(savedInstanceState);
        Logger2.log(BaseActivity2.class.getSimpleName(), " onCreate " + layoutId());
        // AppInfo.NO_LAYOUT skips setContentView; ButterKnife still binds afterwards.
        if (layoutId() != AppInfo.NO_LAYOUT) {
            setContentView(layoutId());
        }
        Logger2.log(BaseActivity2.class.getSimpleName(), "Presenter is null");
        unbinder = ButterKnife.bind(this);
        // A screen with no presenter binding still opens; only the wiring below is skipped.
        if (presenter == null) {
            Logger2.log(BaseActivity2.class.getSimpleName(), "Presenter is null");
        } else {
            Logger2.log(BaseActivity2.class.getSimpleName(), "Presenter is not null");
            presenter.injectComponent(router);
            presenter.setGson(gson);
            presenter.showMessage(eventBus);
            presenter.attachPresenter(this);
            // handleIntent runs last, after the presenter has its executors, Gson, event bus and
            // view.
            presenter.handleIntent(getIntent(), savedInstanceState);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (presenter != null) {
            presenter.releaseResources();
            // Setting presenter to null after release keeps later calls from reaching a released
            // presenter.
            presenter = null;
        }

        if (null != extraPresenters) {
            for (ActivityContract extrasPresenter : extraPresenters) {
                if (null != extrasPresenter) {
                    extrasPresenter.releaseResources();
                }
            }
            extraPresenters = null;
        }
        // Final cleanup step; eventBus itself is kept, only the data tied to this activity is
        // removed.
        eventBus.removeDataByType(this);
    }

    @Override
    public void showProgress(String message) {
        showProgress3(message);
    }

    @Override
    public void showMessage(@NonNull String message, String buttonTxt) {
        // Any progress indicator is dismissed first; TextUtils.isEmpty also treats null as empty,
        // so a null message gets the generic text.
        hideProgress();
        if (TextUtils.isEmpty(message)) {
            message = "Something went wrong. Please try again after sometime.";
        }
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setMessage(message);
        builder1.setTitle(getResources().getString(AppStrings.dialog_title));
        String finalButtonTxt = buttonTxt;
        // The button label is always the platform OK, not buttonTxt; tapping it dismisses the
        // dialog and reports buttonTxt as a non-fatal only when it is non-empty.
        builder1.setNeutralButton(android.R.string.ok, (dialog, which) -> handleNeutralClick(finalButtonTxt, dialog, which));
        AlertDialog alert11 = builder1.create();
        alert11.setOnKeyListener((dialog, key, event) -> isNotBackKey(dialog, key, event));
        alert11.show();

    }

    private static void handleNeutralClick(String buttonTxt, DialogInterface dialog, int which) {
        if (StringUtils2.isNotEmpty(buttonTxt)) {
            ErrorReporter.reportNonFatal(buttonTxt);
        }
    }

    /**
     * Returning true consumes the key, so every key but back is swallowed; back returns false and
     * falls through to the dialog's default handling, which dismisses it.
     */
    private static boolean isNotBackKey(DialogInterface dialogInterface, int key, KeyEvent event) {
        if (key == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return true;
    }

    /**
     * Called several times in onCreate, so it should return the same value each time.
     */
    public abstract int layoutId();

    /**
     * With no callback given, registers a pass-through that disables itself, re-dispatches back so
     * the next callback or default behavior runs, then re-enables for later presses.
     */
    public void registerBackPressCallback(LifecycleOwner lifecycleOwner, @Nullable OnBackPressedCallback onBackPressedCallback) {
        if (onBackPressedCallback == null) {
            super.getOnBackPressedDispatcher().addCallback(lifecycleOwner, new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    setEnabled(false);
                    getOnBackPressedDispatcher().onBackPressed();
                    setEnabled(true);
                }
            });
        } else {
            super.getOnBackPressedDispatcher().addCallback(lifecycleOwner, onBackPressedCallback);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    /**
     * The screens read the session data store (eventBus) under these names too; onCreate points
     * them at that same object right after injection.
     */
    public EventBus sessionStore, sessionCache, preferences, dataStore, storage, dataCache;

    /**
     * As in {@link BasePresenterFragment}: the string resource shown as the message.
     */
    @Override
    public void showMessageRes(int resId) {
        // The empty button text means the OK button reports nothing.
        showMessage(getResources().getString(resId), "");
    }

    // Set by BaseActivity2_MembersInjector for the screens whose component hands them over.
    @Inject
    public AuthInterceptor authInterceptor;
    @Inject
    public EnvironmentConfig environmentConfig;
}
