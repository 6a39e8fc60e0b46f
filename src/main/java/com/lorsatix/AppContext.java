/*
 * Base activity that passes every fragment operation to FragmentHelper with itself as the first
 * argument. It also manages one progress dialog and a lazily built ConnectivityReceiver. Most
 * lifecycle callbacks first call a static hook with the activity and then the superclass method.
 * The receiver is registered in onStart and unregistered in onDestroy, and LocaleWrapper wraps the
 * base context before it is attached. Subclasses get connectivity changes through
 * onConnectivityChanged, which here only logs the new state.
 */
package com.lorsatix;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.MotionEvent;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public abstract class AppContext extends AppCompatActivity implements FragmentNavigator, ConnectivityReceiver.ConnectivityListener {

    /**
     * Stays null until getNetworkMonitor first runs, which lets onDestroy tell whether there is
     * anything to unregister.
     */
    ConnectivityReceiver networkMonitor;

    /**
     * Holds the dialog now on screen, or null; showProgress3 and dismissProgress both check it, so
     * these methods show at most one dialog at a time.
     */
    private ProgressDialogFragment progressDialog;

    public int getFragmentCount(FragmentManager fragmentManager) {
        return FragmentHelper.getFragmentCount(this, fragmentManager);
    }

    public void addFragmentWithAnimation(int resId, Fragment fragment, FragmentManager fragmentManager, boolean addToBackStack, boolean shouldAnimate) {
        FragmentHelper.addFragmentWithAnimation(this, resId, fragment, fragmentManager, addToBackStack, shouldAnimate);
    }

    public void clearAllFragments(FragmentManager fragmentManager) {
        FragmentHelper.clearAllFragments(this, fragmentManager);
    }

    /**
     * Creates the receiver on first call with this activity as listener, so later calls return the
     * same instance unless the field is reset.
     */
    public ConnectivityReceiver getNetworkMonitor() {
        if (networkMonitor == null) {
            networkMonitor = new ConnectivityReceiver(this);
        }
        return networkMonitor;
    }

    /**
     * Dismissal allows state loss, so it can run after onSaveInstanceState without an
     * IllegalStateException. Clearing the field afterwards lets the next showProgress3 build a new
     * dialog. An exception is logged and swallowed, and if it is thrown before the reset the field
     * keeps the old dialog.
     */
    public final void dismissProgress() {
        try {
            if (null != progressDialog) {
                progressDialog.dismissAllowingStateLoss();
                progressDialog = null;
                Logger2.errorChunked(AppContext.class.getSimpleName(), "dismissed mProgressDialog");
            }
        } catch (Exception e) {
            Logger2.errorChunked(AppContext.class.getSimpleName(), "No UI to dismiss" + e.getMessage());
        }
    }

    public void addFragmentSafely(int resId, Fragment fragment, FragmentManager fragmentManager, boolean addToBackStack, boolean shouldAnimate) {
        FragmentHelper.addFragmentSafely(this, resId, fragment, fragmentManager, addToBackStack, shouldAnimate);
    }

    /**
     * Every context the activity gets is first wrapped by LocaleWrapper, so its resources come
     * from the wrapped context rather than from newBase directly.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleWrapper.wrap(newBase));
    }

    public void popBackStackToId(int resId, FragmentManager fragmentManager) {
        FragmentHelper.popBackStackToId(this, resId, fragmentManager);
    }

    @Override
    public void clearBackStackByName(String name, FragmentManager fragmentManager) {
        FragmentHelper.clearBackStackByName(this, name, fragmentManager);
    }

    @Override
    public void clearFragmentsTillName(String name, FragmentManager fragmentManager) {
        FragmentHelper.clearFragmentsTillName(this, name, fragmentManager);
    }

    /**
     * The touch event goes to a static hook before normal dispatch, and only the superclass result
     * is returned.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        com.appdynamics.eumagent.runtime.b.a(this, event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void addFragment(int resId, Fragment fragment, FragmentManager fragmentManager, boolean addToBackStack, String fragmentTag) {
        FragmentHelper.addFragment(this, resId, fragment, fragmentManager, addToBackStack, fragmentTag);
    }

    public void clearBackStack(final FragmentManager fragmentManager) {
        FragmentHelper.clearBackStack(this, fragmentManager);
    }

    @Override
    public void onConnectivityChanged(boolean isNetworkConnected) {
        Logger2.debugMessage(AppContext.class.getSimpleName(), "isNetworkConnected :: " + isNetworkConnected);
    }

    @Override
    public void replaceFragment(int containerResId, Fragment fragment, FragmentManager fragmentManager, boolean addToBackStack, boolean shouldAnimate, String fragmentTag) {
        FragmentHelper.replaceFragment(this, containerResId, fragment, fragmentManager, addToBackStack, shouldAnimate, fragmentTag);
    }

    public void showFragment(int containerResId, Fragment fragment, FragmentManager fragmentManager, boolean addToBackStack, boolean shouldAnimate, String fragmentTag) {
        FragmentHelper.showFragment(this, containerResId, fragment, fragmentManager, addToBackStack, shouldAnimate, fragmentTag);
    }

    public void popBackStackImmediate(FragmentManager fragmentManager) {
        FragmentHelper.popBackStackImmediate(this, fragmentManager);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        com.appdynamics.eumagent.runtime.b.f(this, newConfig);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    @CallSuper
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        com.appdynamics.eumagent.runtime.b.g(this, savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    @TargetApi(21)
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    protected void onDestroy() {
        com.appdynamics.eumagent.runtime.b.h(this);
        super.onDestroy();
        // The null check avoids calling getNetworkMonitor here, which would otherwise create a
        // receiver only to unregister it.
        if (networkMonitor != null) {
            ConnectivityReceiver.unregister(this, getNetworkMonitor());
        }
    }

    @Override
    protected void onPause() {
        com.appdynamics.eumagent.runtime.b.j(this);
        super.onPause();
    }

    @Override
    protected void onRestart() {
        com.appdynamics.eumagent.runtime.b.l(this);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        com.appdynamics.eumagent.runtime.b.m(this);
        super.onResume();
    }

    @Override
    protected void onStart() {
        com.appdynamics.eumagent.runtime.b.o(this);
        super.onStart();
        // Registration runs after super.onStart on every start and uses the same lazily created
        // receiver.
        ConnectivityReceiver.register(this, getNetworkMonitor());
    }

    @Override
    protected void onStop() {
        com.appdynamics.eumagent.runtime.b.r(this);
        super.onStop();
    }

    public Fragment findFragmentByTag(FragmentManager fragmentManager, String fragmentTag) {
        return FragmentHelper.findFragmentByTag(this, fragmentManager, fragmentTag);
    }

    public final void showProgress3(final String message) {
        // While a dialog is held the call does nothing, so a later call with a different message
        // keeps the first dialog and its text.
        if (null != progressDialog) {
            return;
        }

        Logger2.errorChunked(AppContext.class.getSimpleName(), "Show mProgressDialog");
        progressDialog = ProgressDialogFragment.newInstance(message);
        // The dialog is shown on the support fragment manager under the tag progress.
        progressDialog.show(getSupportFragmentManager(), "progress");
    }

    public Fragment findCurrentFragment(FragmentManager fragmentManager) {
        return FragmentHelper.findCurrentFragment(this, fragmentManager);
    }

    public Fragment findFragmentByName(FragmentManager fragmentManager, String fragmentName) {
        return FragmentHelper.findFragmentByName(this, fragmentManager, fragmentName);
    }

    /**
     * replaceFragment without a tag: the fragment's own tag, as replaceFragmentInternal gives it.
     */
    public void replaceFragment(int containerResId, Fragment fragment, FragmentManager fragmentManager, boolean addToBackStack, boolean shouldAnimate) {
        FragmentHelper.replaceFragmentInternal(this, containerResId, fragment, fragmentManager, addToBackStack, shouldAnimate);
    }
}
