package com.lorsatix;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Presenter base behind BasePresenter: keeps the attached view, the pieces the screen hands over
 * (executors, Gson, the session data store) and the subscriptions of the presenter's calls.
 * Gson and the application context are reachable under both names the presenters use.
 * The screen wires it in the order injectComponent, setGson, showMessage, attachPresenter, and
 * calls releaseResources when it is destroyed.
 */
public abstract class ActivityHost<V extends MvpView> implements ActivityContract<V> {

    private V view;

    public AppExecutors2 sessionHandler;

    public Gson jsonHelper;

    public Gson gson;

    public EventBus sessionStore;

    public Context appResources;

    public Context context;

    private final CompositeDisposable subscriptions = new CompositeDisposable();

    @Override
    public void attachPresenter(V view) {
        this.view = view;
        if (view != null && view.getContext2() != null) {
            appResources = view.getContext2().getApplicationContext();
            context = appResources;
        }
    }

    @Override
    public void injectComponent(AppExecutors2 component) {
        this.sessionHandler = component;
    }

    @Override
    public void setGson(Gson gson) {
        this.jsonHelper = gson;
        this.gson = gson;
    }

    @Override
    public void showMessage(EventBus sessionDataStore) {
        this.sessionStore = sessionDataStore;
        this.sessionStorage = sessionDataStore;
    }

    /**
     * Hands the screen's intent to the screen, which builds its views from it (BaseView.startActivity2,
     * which runs initViews); presenters that read the intent themselves override this.
     */
    @Override
    public void handleIntent(@NonNull Intent intent, @Nullable Bundle extras) {
        if (view instanceof BaseView) {
            ((BaseView) view).startActivity2(intent, extras);
        }
    }

    /**
     * Run once a fragment's view exists: hands the fragment its intent and arguments, from which it
     * sets up its views (BaseView.startActivityForResult2, which runs setUpFragmentUI).
     */
    @Override
    public void startTransition(@NonNull Intent intent, @Nullable Bundle extras, @NonNull View view) {
        if (getView() instanceof BaseView) {
            ((BaseView) getView()).startActivityForResult2(intent, extras);
        }
    }

    /**
     * Disposes every pending call and lets go of the view.
     */
    @Override
    public void releaseResources() {
        subscriptions.clear();
        view = null;
    }

    public V getView() {
        return view;
    }

    public V getMvpView() {
        return view;
    }

    public void addSubscription(Disposable disposable) {
        if (disposable != null) {
            subscriptions.add(disposable);
        }
    }

    public void addDisposable(Disposable disposable) {
        addSubscription(disposable);
    }

    // addSubscription under the names some presenters call it.

    public void subscribe(Disposable disposable) {
        addSubscription(disposable);
    }

    public void add(Disposable disposable) {
        addSubscription(disposable);
    }

    /**
     * The session data store under the name some presenters read it by; showMessage sets both.
     */
    public EventBus sessionStorage;
}
