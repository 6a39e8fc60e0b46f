/*
 * Base fragment that hosts an injected presenter. onAttach requires an AppContext host and runs
 * Dagger injection, and onCreate wires the presenter to the executors, Gson and the event bus. On
 * first creation onViewCreated hands the intent and arguments to the presenter. When the kept root
 * view is reused, it instead re-runs initViews and delivers any stored result. onDestroy releases
 * every presenter, unbinds views and clears this fragment's event-bus data. Subclasses supply the
 * layout, view setup and result handling.
 */
package com.lorsatix;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.Gson;

import javax.inject.Inject;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

/**
 * A {@link Fragment} that uses MVP pattern with {@link ActivityContract}
 */
public abstract class BasePresenterFragment<P extends ActivityContract> extends BaseFragment2 implements DataCallback, HasAndroidInjector {

    /**
     * Kept after onDestroyView, so onCreateView returns the same view object instead of inflating
     * again.
     */
    public View rootView;
    @Inject
    //Delegate for all android injector injected by dagger
    DispatchingAndroidInjector<Object> childInjector;
    private AppContext activity2;
    private Unbinder unbinder;
    @Inject
    public AuthInterceptor router;
    /**
     * Set only when onCreateView finds rootView already present, and never cleared, so later
     * onViewCreated calls skip startTransition.
     */
    private boolean viewRecreated;
    private int pendingRequestCode;
    private int pendingResultCode;
    private Bundle pendingResultData;
    /**
     * Raised by setFragmentResult and consumed only on the recreated-view path of onViewCreated.
     */
    private boolean hasPendingResult;
    @Inject
    public P presenter;
    /**
     * Extra presenters from setPresenters, released in onDestroy together with the main presenter.
     */
    public ActivityContract[] presenters;
    @Inject
    public Gson gson;
    @Inject
    AppExecutors2 session;
    @Inject
    public EventBus eventBus;

    @Inject
    public ReservedMarkerInterface preferences;

    public LayoutInflater inflater;

    @Inject
    public ResourceProvider resourceProvider;

    Bundle arguments;

    Intent intent;

    /**
     * onAttach casts the context to AppContext right after this check. Any other host fails
     * here with this message instead of a ClassCastException.
     */
    private static final void checkActivity(@NonNull Context context) {
        boolean isBaseActivity2 = context instanceof BaseActivity2;
        if (!(context instanceof AppContext)) {
            throw new IllegalStateException("calling activity should be subclass of FrameworkActivity");
        }
    }

    /**
     * override this and specify the layout for fragment
     */
    public abstract int layoutId();

    /**
     * override this and perform operation to initialize any view
     */
    public abstract void initViews();

    /**
     * override this to refresh the fragment with the given data
     */
    public abstract void onRefreshFragment(Bundle data);

    public abstract void onFragmentResult(int pendingRequestCode, int pendingResultCode, Bundle pendingResultData);

    public abstract void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle extras, @NonNull View rootView);

    @Override
    public AndroidInjector<Object> androidInjector() {
        // Returns the injector filled in by AndroidSupportInjection.inject during onAttach; before
        // that the field is still null.
        return childInjector;
    }


    /**
     * Call this after onAttach, because wiring uses the injected session, gson and eventBus. Null
     * entries are skipped, but a null array throws in the loop.
     */
    public void setPresenters(ActivityContract... presenters) {
        this.presenters = presenters;
        for (ActivityContract presenter : presenters) {
            attachDependencies(presenter);
        }
    }

    /**
     * Wires the executors, Gson and event bus first and attaches the fragment last, so the
     * presenter is fully set up when it first sees its view.
     */
    private void attachDependencies(ActivityContract presenter) {
        if (presenter != null) {
            presenter.injectComponent(session);
            presenter.setGson(gson);
            presenter.showMessage(eventBus);
            presenter.attachPresenter(this);
        }
    }

    @Override
    public void onData(Object data) {
        EventDispatcher3.dispatch(this, data);
    }


    @Override
    public final void startActivity2(@NonNull Intent intent, @Nullable Bundle extras) {
    }


    @Override
    public void startActivityForResult2(@NonNull Intent intent, @Nullable Bundle extras) {
        // No activity is started: the call goes to setUpFragmentUI with the current rootView,
        // which is null before onCreateView has run.
        setUpFragmentUI(intent, extras, rootView);
    }


    /**
     * Only one result is held, so a second call before delivery replaces the first.
     */
    public void setFragmentResult(int requestCode, int resultCode, Bundle data) {
        hasPendingResult = true;
        pendingResultData = data;
        pendingRequestCode = requestCode;
        pendingResultCode = resultCode;
    }

    @Override
    public void closeScreen2() {
    }





    @Override
    public void handleResponse(BaseResponse response) {
        if (response != null) {
            // The status code is passed as the dialog text with an empty status code, so pressing
            // OK reports nothing.
            showMessage(response.getStatusCode(), "");
        }
    }


    @Override
    public void showMessage(@NonNull final String message, String statusCode) {
        // Progress is dismissed first, and an empty message is replaced by a generic text.
        hideProgress();
        String displayMessage = "";
        if (TextUtils.isEmpty(message)) {
            displayMessage = "Something went wrong. Please try again after sometime.";
        } else {
            displayMessage = message;
        }
        // Uses getActivity and getResources, so the fragment must be attached when this runs.
        Dialog dialog = new AlertDialog.Builder(getActivity())
                .setMessage(displayMessage)
                .setTitle(getResources().getString(EventType2.dialogTitle))
                .setNeutralButton(android.R.string.ok, (dialog12, which) -> onDialogOk(statusCode, dialog12, which))
                .create();
        // The listener returns false only for back, which leaves the dialog's own back handling in
        // place to dismiss it.
        dialog.setOnKeyListener((dialog1, which, event) -> isBackKey(dialog1, which, event));
        dialog.show();
    }

    // Consumes every key except back
    private static boolean isBackKey(DialogInterface dialog, int which, KeyEvent event) {
        if (which == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return true;
    }

    private static void onDialogOk(String statusCode, DialogInterface dialog, int which) {

        // Only non-empty status codes are reported, and only after the user presses OK.
        if (StringUtils4.isNotEmpty(statusCode)) {
            ErrorReporter.reportNonFatal(statusCode);
        }
    }

    @Override
    public void replaceFragmentInPlace(int layoutContainerId, @NonNull Fragment fragment, boolean addToBackStack, boolean isTopLevelNavigation) {
        super.replaceFragmentInPlace(layoutContainerId, fragment, addToBackStack, isTopLevelNavigation);
    }

    @Override
    public void hideProgress() {
        dismissActivityProgress();

    }

    @Override
    public void showProgress(String message) {
        // The message is shown through the activity title rather than a progress indicator.
        setActivityTitle(message);
    }

    @Override
    public void showMessageRes(int resId) {
        final String message = getResources().getString(resId);

        if (message != null) {
            // The empty status code means dismissing this dialog reports nothing.
            showMessage(message, "");
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        Logger2.log(BasePresenterFragment.class.getSimpleName(), "validateActivityContext");
        // The host is checked before the cast below, and injection runs last, so every @Inject
        // field is set before onCreate.
        checkActivity(context);
        activity2 = (AppContext) context;
        AndroidSupportInjection.inject(this);
    }


    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        arguments = getArguments();
        // This is the activity's own Intent object, and onViewCreated later merges the fragment
        // arguments into it.
        intent = getActivity().getIntent();
        // A presenter left null by injection is skipped here, and only logged below.
        attachDependencies(presenter);
        Logger2.log(BasePresenterFragment.class.getSimpleName(), "Presenter is null");
        if (presenter == null) {
            Logger2.log(BasePresenterFragment.class.getSimpleName(), "Presenter is null");
        } else {
            Logger2.log(BasePresenterFragment.class.getSimpleName(), "Presenter is not null");
        }

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        Logger2.log(BasePresenterFragment.class.getSimpleName(), "onCreateView");
        this.inflater = inflater;
        if (rootView == null) {
            // Inflated with attachToRoot false, because the fragment manager adds the returned
            // view to the container itself.
            rootView = inflater.inflate(layoutId(), container, false);
        } else {
            viewRecreated = true;
        }
        // Being clickable, the root consumes touches on its empty areas instead of letting them
        // reach views underneath.
        rootView.setClickable(true);
        rootView.setFocusable(true);
        // Views are rebound on each call, replacing the unbinder, so only the latest binding is
        // released in onDestroy.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger2.log(BasePresenterFragment.class.getSimpleName(), "onDestroy");
        if (presenter != null) {
            presenter.releaseResources();
            // The reference is cleared after release, so the presenter object is not used again by
            // this fragment.
            presenter = null;
        }

        if (presenters != null) {
            for (ActivityContract contract : presenters) {
                if (contract != null) {
                    contract.releaseResources();
                }
            }
            presenters = null;
        }
        if (unbinder != null) {
            unbinder.unbind();

        }
        // Relies on eventBus having been injected in onAttach.
        eventBus.removeDataByType(this);
    }

    @Override
    public void onDestroyView() {
        // The kept root view is removed from its old container, because adding a view that still
        // has a parent throws IllegalStateException on the next onCreateView.
        if (rootView != null && rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        super.onDestroyView();
        Logger2.log(BasePresenterFragment.class.getSimpleName(), "onDestroyView");

    }

    @Override
    public void onDetach() {
        super.onDetach();
        Logger2.log(BasePresenterFragment.class.getSimpleName(), "onDetach");

    }

    @Override
    public void onPause() {
        super.onPause();
        Logger2.log(BasePresenterFragment.class.getSimpleName(), "onPause");

    }

    @Override
    public void onResume() {
        super.onResume();
        Logger2.log(BasePresenterFragment.class.getSimpleName(), "onResume");

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!viewRecreated) {
            if (arguments != null) {
                // Arguments are merged into the activity intent before the presenter sees it, so
                // the presenter can read them from either source.
                intent.putExtras(arguments);
            }
            // Needs a non-null presenter, because no null check guards this call.
            presenter.startTransition(intent, arguments, view);
        } else {
            initViews();
            if (hasPendingResult) {
                // The flag is cleared before the callback so the result is delivered once, and the
                // data reference is dropped afterwards.
                hasPendingResult = false;
                onFragmentResult(pendingRequestCode, pendingResultCode, pendingResultData);
                pendingResultData = null;
            }
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        Logger2.log(BasePresenterFragment.class.getSimpleName(), "onStop");
    }

    // Further fields that the application component injects through its member injectors.
    @Inject
    public FragmentNavigator fragmentNavigator;
    @Inject
    public Preferences preferenceStore;
    @Inject
    public DeviceInfo deviceInfo;
    @Inject
    public DialogHelper dialogHelper;
    @Inject
    public FeatureConfig featureConfig;
    @Inject
    public ScreenAnalytics screenAnalytics;
    @Inject
    public NavigationHelper navigationHelper;
    @Inject
    public UiConfig uiConfig;
    @Inject
    public WorkflowTracker workflowTracker;
    @Inject
    public ScreenTracker screenTracker;
    @Inject
    public DialogManager dialogManager;

    // Set by FieldInjector for the screens whose component hands them over; the fragment keeps them as given.
    @Inject
    public com.lorsatix.mfecore.session.SessionManager appSessionManager;
    @Inject
    public AnalyticsTracker analyticsTracker;
    @Inject
    public ResourceHelper resourceHelper;
    @Inject
    public EnvironmentConfig environmentConfig;
    @Inject
    public AppConfig appConfig;
    @Inject
    public Context applicationContext;
    @Inject
    public FeatureFlags featureFlags;
    @Inject
    public Router flowRouter;
    @Inject
    public AppComponent2 appComponent;
    @Inject
    public ApiClient apiClient;
}
