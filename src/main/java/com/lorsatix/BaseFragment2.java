/*
 * A fragment base that insists on an AppContext host and routes its helpers through it. onAttach
 * checks the host and stores it. The progress, back-stack and in-place replace calls then use that
 * stored host, while the other navigation methods pass their arguments on to FragmentHelper. The
 * keyboard helpers use the host activity's InputMethodManager and do nothing while the fragment
 * has no activity. The host methods need onAttach to have run first.
 */
package com.lorsatix;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.google.common.base.Preconditions;

/**
 * Base for fragments that must be hosted by a AppContext. Navigation calls are forwarded to
 * FragmentHelper with this fragment passed first.
 */
public abstract class BaseFragment2 extends Fragment implements FragmentNavigator2 {

    /**
     * The host cast to AppContext; null until onAttach runs.
     */
    private AppContext activity;

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // checkActivity throws before the cast, so the cast below only ever sees an AppContext.
        checkActivity(context);
        this.activity = (AppContext) context;
    }

    /**
     * Throws for any context that is not a AppContext, including null, because instanceof is
     * false for null.
     */
    private static final void checkActivity(@NonNull Context context) {
        if (!(context instanceof AppContext)) {
            throw new IllegalStateException("calling activity should be subclass of FrameworkActivity");
        }
    }


    public final void setActivityTitle(String title) {
        // Guava's checkNotNull throws NullPointerException with "activity is null !" when this is
        // called before attachment.
        Preconditions.checkNotNull(activity, "activity is null !");
        checkActivity(activity);
        // The title text is handed to the host's showProgress3.
        activity.showProgress3(title);
    }

    public final void dismissActivityProgress() {
        Preconditions.checkNotNull(activity, "activity is null !");
        checkActivity(activity);
        activity.dismissProgress();
    }

    /**
     * Takes a window token, not a view; flags of 0 hide the keyboard however it was shown.
     */
    public final void hideKeyboard(@NonNull IBinder view) {

        if (getActivity() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view, 0);
        }
    }

    /**
     * The keyboard call toggles its state, so if the keyboard is already showing, this call hides
     * it.
     */
    public final void showKeyboardForView(View aFormEditText) {
        if (getActivity() != null) {


            //Give the editText focus
            if (aFormEditText instanceof AppCompatEditText) {
                // Only an AppCompatEditText gets focus; any other view is left unfocused, but the
                // keyboard is toggled all the same.
                aFormEditText.requestFocus();
            }
            //Tell the window to make its softkeyboard to visible
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            //Tell the InputMethodManager to show a soft keyboard to the view
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }


    @Override
    public void replaceFragment(int containerId, Fragment fragment, FragmentManager
            parentFragmentManager, boolean isAnimate, boolean addtoBackStack, String name) {
        // The named replace; the five-argument overload at the end takes no name and goes through
        // replaceFragmentInternal.
        FragmentHelper.replaceFragment(this, containerId, fragment, parentFragmentManager, isAnimate, addtoBackStack, name);
    }

    public void replaceFragmentInternal(int containerId, Fragment fragment, FragmentManager
            parentFragmentManager, boolean isAnimate, boolean addtoBackStack) {
        FragmentHelper.replaceFragmentInternal(this, containerId, fragment, parentFragmentManager, isAnimate, addtoBackStack);
    }

    public void replaceFragmentInPlace(int containerId, @NonNull Fragment fragment, boolean isAnimate, boolean addToBackStack) {
        Logger2.debugFormat(BaseFragment2.class.getSimpleName(), "replaceFragment: ");

        Preconditions.checkNotNull(activity, "activity is null !");
        checkActivity(activity);

        // Uses the host's support fragment manager, so the replace happens at activity level
        // rather than in this fragment's child manager.
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        replaceFragmentInternal(containerId, fragment, fragmentManager, isAnimate, addToBackStack);
    }

    public void removeFragment(int containerId, @NonNull FragmentManager fragmentManager) {

        // Without the checkNotNull step used above, a call before attachment fails here with
        // IllegalStateException.
        checkActivity(activity);
        activity.popBackStackToId(containerId, fragmentManager);

    }


    public void showFragments(@NonNull FragmentManager fragmentManager) {

        checkActivity(activity);
        // The host pops the given manager's back stack at once.
        activity.popBackStackImmediate(fragmentManager);
    }


    public int getBackStackCount(FragmentManager fragmentManager) {
        return FragmentHelper.getBackStackCount(this, fragmentManager);
    }

    public Fragment findFragmentByName(FragmentManager fragmentManager, String name) {
        return FragmentHelper.findFragmentByName(this, fragmentManager, name);
    }

    public void attachFragment(int containerId, Fragment fragment, FragmentManager fragmentManager) {

        FragmentHelper.attachFragment(this, containerId, fragment, fragmentManager);
    }

    public void popFragment(FragmentManager fragmentManager) {
        FragmentHelper.popFragment(this, fragmentManager);
    }

    @Override
    public void clearBackStackByName(String name, FragmentManager fragmentManager) {
        FragmentHelper.clearBackStackByName(this, name, fragmentManager);
    }

    public boolean popBackStackByName(String name, FragmentManager fragmentManager) {
        return FragmentHelper.popBackStackByName(this, name, fragmentManager);
    }


    public void addFragmentWithBackStack(int containerId, Fragment fragment, FragmentManager fragmentManager, boolean isAnimate, boolean addToBackStack) {

        FragmentHelper.addFragmentWithBackStack(this, containerId, fragment, fragmentManager, isAnimate, addToBackStack);
    }

    @Override
    public void addFragment2(int containerId, Fragment fragment, FragmentManager fragmentManager, boolean isAnimate, String name) {

        FragmentHelper.addFragment2(this, containerId, fragment, fragmentManager, isAnimate, name);
    }

    public void addFragment3(int containerId, Fragment fragment, FragmentManager fragmentManager, boolean isAnimate, boolean addToBackStack, String name) {

        FragmentHelper.addFragment3(this, containerId, fragment, fragmentManager, isAnimate, addToBackStack, name);
    }

    public boolean popBackStackImmediate2(String name, FragmentManager fragmentManager, int resId, int anInt, Bundle bundle) {
        return FragmentHelper.popBackStackImmediate2(this, name, fragmentManager, resId, anInt, bundle);
    }

    public void clearFragments(FragmentManager fragmentManager) {
        FragmentHelper.clearFragments(this, fragmentManager);
    }

    @Override
    public void clearFragmentsTillName(String name, FragmentManager fragmentManager) {
        FragmentHelper.clearFragmentsTillName(this, name, fragmentManager);
    }

    /**
     * replaceFragment without a name: the same as replaceFragmentInternal.
     */
    public void replaceFragment(int containerId, Fragment fragment, FragmentManager
            parentFragmentManager, boolean isAnimate, boolean addtoBackStack) {
        replaceFragmentInternal(containerId, fragment, parentFragmentManager, isAnimate, addtoBackStack);
    }
}
