package com.lorsatix;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorsatix.mfecore.network.rx.AsyncResult;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the feature modules' view models. It holds the subscriptions of its requests (disposed
 * when the view model is cleared) and the state of the running request (loading, success,
 * failure) that the screen observes to show progress and errors. The screen hands it the results,
 * the intent and the arguments it gets; a view model that needs them overrides the hooks.
 */
public abstract class BaseViewModel2 extends ViewModel {

    protected final CompositeDisposable disposables = new CompositeDisposable();

    private final MutableLiveData<AsyncResult> resultAsyncState = new MutableLiveData<>();

    /**
     * The request state the screen observes; the requests' observers post to it.
     */
    public MutableLiveData<AsyncResult> addResultAsyncStateHandler() {
        return resultAsyncState;
    }

    public void handleResult(int requestCode, int resultCode, Intent data) {
    }

    public void handleCreate(Bundle savedInstanceState) {
    }

    public void handleIntent(Intent intent) {
    }

    public void handleArguments(Bundle arguments) {
    }

    @Override
    protected void onCleared() {
        disposables.clear();
        super.onCleared();
    }

    /**
     * The application, set by the component that builds the view model (BaseViewModelInjector).
     */
    public Application application;

    /**
     * Hook for saving the view model's state with the screen's; the base saves nothing.
     */
    public void handleSaveInstanceState(Bundle outState) {
    }

    /**
     * What the screen hands back to its caller: BaseMfeActivity observes it, sets the result and
     * finishes when asked.
     */
    public final MutableLiveData<ResultEvent> resultEvent = new MutableLiveData<>();
}
