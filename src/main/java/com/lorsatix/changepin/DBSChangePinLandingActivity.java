/*
 * Hosts the change-PIN flow. onCreate sets the layout, then initStore takes the state stream and
 * store from the DBSChangePinRedux singleton, sets up a fragment navigator in the fragment
 * container with the toolbar, and opens the CVV validation screen. A subscription to the state
 * closes the activity once the CVV state reports a killed transaction or the PIN change reports
 * success. Back presses, including the toolbar arrow, can dispatch a kill-transaction action to
 * the same store. onDestroy disposes the subscription and drops the store references.
 */
package com.lorsatix.changepin;

import io.reactivex.subjects.BehaviorSubject;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.appdynamics.eumagent.runtime.b;
import io.reactivex.disposables.CompositeDisposable;
import com.lorsatix.changepin.core.DBSFragmentNavigator;
import com.lorsatix.changepin.core.DBSFragmentNavigatorRootAdapter;
import com.lorsatix.changepin.redux.DBSBaseRedux;
import com.lorsatix.changepin.redux.DBSChangePinRedux;
import com.lorsatix.changepin.redux.DBSChangePinState;
import com.lorsatix.changepin.redux.cvv.CVVActions;
import com.lorsatix.changepin.redux.navigation.NavStates;
import com.zensarix.reductor.Actions;
import com.zensarix.reductor.Store;

public class DBSChangePinLandingActivity extends AppCompatActivity {

      DBSFragmentNavigator navigator;
      BehaviorSubject<DBSChangePinState> stateObservable;
      private Store appStore;
      private CompositeDisposable disposable = new CompositeDisposable();

      @Override
      protected void onCreate(Bundle savedInstanceState) {
            b.g(this, savedInstanceState);
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_change_pin_landing);
            // Must follow setContentView, because initStore looks up the toolbar and the fragment
            // container in the inflated layout.
            initStore();
      }

      private void initStore() {

            DBSBaseRedux store = DBSChangePinRedux.getInstance();
            this.stateObservable = store.$observable();
            this.appStore = store.$store();
            this.navigator = DBSFragmentNavigator.create(R.id.fragment_container);
            Toolbar toolbar = findViewById(R.id.toolbar);
            // The root adapter needs the navigator it is attached to, so navigator is created
            // first.
            navigator.setAdapter(new DBSFragmentNavigatorRootAdapter(getSupportFragmentManager(), navigator, "", "FLOW_CL_ACTIVATION"));
            navigator.setToolbar(toolbar);

            // Leave the flow once the transaction is killed or the PIN change succeeded
            disposable.add(this.stateObservable.subscribe(dbsChangePinState -> {
                  // BehaviorSubject replays its latest state at subscription, so if the shared
                  // store already holds either flag the activity finishes at once, before
                  // navigating.
                  if (dbsChangePinState.getCvvState().isKillTransaction() || dbsChangePinState.getPinChangeState().isChangePinSuccess()) {
                        // Clears the navigator's fragment stack before finish so no flow screen is
                        // left behind.
                        navigator.clearStack();
                        finish();
                  }
            }));
            // Navigation starts only after the subscription exists, so state changes from the
            // first screen are observed.
            this.navigator.navigateTo(NavStates.VALIDATE_CVV.getState());

            ImageView back = toolbar.findViewById(R.id.toolbar_back);
            // The toolbar arrow calls onBackPressed so it takes the same kill-transaction path as
            // the system back key.
            b.B(back, (view -> onBackPressed()));
      }

      public final void dismissKeyboard(@NonNull IBinder view) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Flag 0 requests hiding with no extra conditions, for the window that owns the given
            // token.
            imm.hideSoftInputFromWindow(view, 0);
      }

      @Override
      public boolean dispatchTouchEvent(MotionEvent ev) {
            b.a(this, ev);
            return super.dispatchTouchEvent(ev);
      }

      @Override
      public void onBackPressed() {
            // When the navigator's backPressed returns true, a killTransaction(true) action goes
            // to the store; if the reducer sets the CVV kill flag, the subscription clears the
            // stack and finishes. super.onBackPressed runs in both cases.
            if (this.navigator.backPressed(this)) {
                  CVVActions cvvActions = Actions.from(CVVActions.class);
                  appStore.dispatch(cvvActions.killTransaction(true));
            }
            super.onBackPressed();
      }

      @Override
      public void onConfigurationChanged(Configuration newConfig) {
            b.f(this, newConfig);
            super.onConfigurationChanged(newConfig);
      }

      @Override
      protected void onDestroy() {
            b.h(this);
            super.onDestroy();
            // Disposed after super so the lambda, which holds navigator and this activity, stops
            // receiving states from the longer-lived store.
            disposable.dispose();
            this.stateObservable = null;
            this.appStore = null;
      }

      @Override
      protected void onPause() {
            b.j(this);
//        This is an App Dynamics Instrumentation - Do not remove
            super.onPause();
      }

      @Override
      protected void onRestart() {
            b.l(this);
//        This is an App Dynamics Instrumentation - Do not remove
            super.onRestart();
      }

      @Override
      protected void onResume() {
            b.m(this);
//        This is an App Dynamics Instrumentation - Do not remove
            super.onResume();
      }

      @Override
      protected void onStart() {
            b.o(this);
//        This is an App Dynamics Instrumentation - Do not remove
            super.onStart();
      }

      @Override
      protected void onStop() {
            b.r(this);
//        This is an App Dynamics Instrumentation - Do not remove
            super.onStop();
      }

}
