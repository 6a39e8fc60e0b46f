/*
 * Base class for view models that share an injected Application, one LiveData channel for async
 * result states, and a CompositeDisposable that is disposed when the view model is cleared.
 */
package com.lorsatix.mfecore.ui.base.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;
import com.lorsatix.mfecore.network.rx.AsyncResult;
import com.lorsatix.mfecore.util.TrackingClickListener;

import javax.inject.Inject;

public abstract class BaseViewModel2 extends ViewModel {

  @Inject
  protected Application application;

  private MutableLiveData<AsyncResult> resultAsyncStateLiveData = new MutableLiveData<>();
  protected CompositeDisposable disposables = new CompositeDisposable();

  /**
   * Returns the same LiveData instance on every call, so the view's observers and the values set
   * through this getter use one stream.
   */
  public MutableLiveData<AsyncResult> addResultAsyncStateHandler() {
    return resultAsyncStateLiveData;
  }

  @Override
  protected void onCleared() {
    super.onCleared();
    // Disposing here ends every subscription subclasses added, so none outlives the view model;
    // anything added afterwards is disposed at once.
    disposables.dispose();
  }

  public void setOnViewClickListener(TrackingClickListener viewClickListener){
    Log.d("onViewClickListener","onViewClickListener");
  }

}
