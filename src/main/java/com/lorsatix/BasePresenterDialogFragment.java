package com.lorsatix;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

/**
 * The dialog counterpart of {@link BasePresenterFragment}: a dialog fragment that uses the MVP
 * pattern with {@link ActivityContract}. The presenter is injected on attach, gets the session,
 * Gson and the session data store on create, and starts its transition once the view exists,
 * which comes back through {@link #startActivityForResult2} to {@link #setUpFragmentUI}.
 */
public abstract class BasePresenterDialogFragment<P extends ActivityContract> extends AppCompatDialogFragment implements DataCallback, HasAndroidInjector {

    public View rootView;
    @Inject
    DispatchingAndroidInjector<Object> childInjector;
    private Unbinder unbinder;
    @Inject
    public P presenter;
    @Inject
    public Gson gson;
    @Inject
    AppExecutors2 session;
    @Inject
    EventBus eventBus;

    /**
     * override this and specify the layout for the dialog
     */
    public abstract int layoutId();

    public abstract void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle extras, @NonNull View rootView);

    @Override
    public AndroidInjector<Object> androidInjector() {
        return childInjector;
    }

    @Override
    public void onData(Object data) {
        EventDispatcher3.dispatch(this, data);
    }

    @Override
    public void startActivity2(@NonNull Intent intent, @Nullable Bundle extras) {
    }

    @Override
    public void startActivityForResult2(@NonNull Intent intent, @Nullable Bundle extras) {
        setUpFragmentUI(intent, extras, rootView);
    }

    @Override
    public void showMessageRes(int resId) {
        showMessage(getResources().getString(resId), "");
    }

    @Override
    @CallSuper
    public void onAttach(@NonNull Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (presenter != null) {
            presenter.injectComponent(session);
            presenter.setGson(gson);
            presenter.showMessage(eventBus);
            presenter.attachPresenter(this);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(layoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        Intent intent = requireActivity().getIntent();
        if (arguments != null) {
            intent.putExtras(arguments);
        }
        if (presenter != null) {
            presenter.startTransition(intent, arguments, view);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.releaseResources();
            presenter = null;
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (eventBus != null) {
            eventBus.removeDataByType(this);
        }
    }

    /** As BaseFragment2.hideKeyboard: hides the soft keyboard of the window the token belongs to. */
    public final void hideKeyboard(@NonNull android.os.IBinder view) {
        if (getActivity() != null) {
            android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view, 0);
        }
    }

    /** As BaseFragment2.showKeyboardForView: focuses an edit text and shows the soft keyboard. */
    public final void showKeyboard(View editText) {
        if (getActivity() != null) {
            if (editText instanceof androidx.appcompat.widget.AppCompatEditText) {
                editText.requestFocus();
            }
            android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(android.view.inputmethod.InputMethodManager.SHOW_FORCED, android.view.inputmethod.InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }

    /**
     * As BaseActivity2.attachPresenter: an extra presenter gets the same wiring as the main one in
     * onCreate. A null presenter is skipped.
     */
    public void attachPresenter(ActivityContract extraPresenter) {
        if (extraPresenter != null) {
            extraPresenter.injectComponent(session);
            extraPresenter.setGson(gson);
            extraPresenter.showMessage(eventBus);
            extraPresenter.attachPresenter(this);
        }
    }

    /** As BaseFragment2.addFragmentWithBackStack. */
    public void addFragmentWithBackStack(int containerId, androidx.fragment.app.Fragment fragment, androidx.fragment.app.FragmentManager fragmentManager, boolean isAnimate, boolean addToBackStack) {
        FragmentHelper.addFragmentWithBackStack(this, containerId, fragment, fragmentManager, isAnimate, addToBackStack);
    }

    /** As BaseFragment2.clearFragmentsTillName. */
    public void clearFragmentsTillName(String name, androidx.fragment.app.FragmentManager fragmentManager) {
        FragmentHelper.clearFragmentsTillName(this, name, fragmentManager);
    }

    /** Extra presenters, each wired as attachPresenter does; null entries are skipped. */
    public void registerPresenters(ActivityContract... presenters) {
        for (ActivityContract extraPresenter : presenters) {
            attachPresenter(extraPresenter);
        }
    }

    // Further fields that the application component injects through its member injectors.
    @Inject
    public FragmentNavigator fragmentNavigator;
    @Inject
    public com.lorsatix.mfecore.session.SessionManager appSessionManager;
    @Inject
    public Preferences preferenceStore;
    @Inject
    public Context applicationContext;
    @Inject
    public DialogHelper dialogHelper;
    @Inject
    public UiConfig uiConfig;
    @Inject
    public FeatureFlags featureFlags;
    @Inject
    public AppConfig appConfig;
}
