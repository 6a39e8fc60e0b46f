/*
 * Base dialog fragment that insists its host be an AppContext, shows as a titleless dialog
 * stretched to fill the screen, and hands its navigation calls to FragmentHelper with itself as
 * the owner. onAttach checks the host before storing it, so a fragment attached to any other
 * context fails at once. The keyboard helpers go through the activity's InputMethodManager and do
 * nothing once the fragment is detached.
 */
package com.lorsatix;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class BaseDialogFragment extends DialogFragment implements FragmentNavigator2 {

    private AppContext host;

    /**
     * Throws IllegalStateException for any context that is not an AppContext; onAttach relies on
     * this check before it casts.
     */
    private static final void checkHostActivity(@NonNull final Context context) {
        if (context instanceof AppContext) {
            return;
        }
        throw new IllegalStateException("calling activity should be subclass of FrameworkActivity");
    }

    /**
     * Each navigation method passes this fragment as the first argument so FragmentHelper can act
     * on its behalf; the actual back stack and transaction work lives entirely there.
     */
    @Override
    public void clearBackStackByName(String fragName, FragmentManager fm) {
        FragmentHelper.clearBackStackByName(this, fragName, fm);
    }

    @Override
    public void clearFragmentsTillName(String fragName, FragmentManager fragmentManager) {
        FragmentHelper.clearFragmentsTillName(this, fragName, fragmentManager);
    }

    @Override
    public void addFragment2(
            final int id,
            @NonNull final Fragment fragment, final FragmentManager fm, final boolean addToBackStack, final String stackName) {
        FragmentHelper.addFragment2(this, id, fragment, fm, addToBackStack, stackName);
    }

    public void addFragment(
            final int id,
            @NonNull final Fragment fragment, final FragmentManager fm, final boolean addToBackStack, final boolean inFragomatic) {
        FragmentHelper.addFragment(this, id, fragment, fm, addToBackStack, inFragomatic);
    }

    /**
     * Fragment Implements
     */

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // super.onAttach runs first, then the check, so the cast below never sees a host of the
        // wrong type.
        super.onAttach(context);
        checkHostActivity(context);
        host = (AppContext) context;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A window feature has to be requested before the dialog's content is set, which is why
        // the title is dropped here on the freshly built dialog rather than later.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onPause() {
        com.appdynamics.eumagent.runtime.b.k(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        com.appdynamics.eumagent.runtime.b.n(this);
        // Stretches the window to MATCH_PARENT width and height each time the dialog resumes, so
        // it covers the screen instead of wrapping its content.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(params);
        super.onResume();
    }


    @Override
    public void onStart() {
        com.appdynamics.eumagent.runtime.b.q(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        com.appdynamics.eumagent.runtime.b.t(this);
        super.onStop();
    }


    /**
     * Util methods
     */

    public final void hideKeyboard(@NonNull final IBinder token) {
        final Context context = getActivity();

        // getActivity is null once the fragment is detached, and then hiding is skipped; flag 0
        // hides the keyboard without conditions.
        if (context != null) {
            final InputMethodManager inputMethodManager =
                    (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

            inputMethodManager.hideSoftInputFromWindow(token, 0);
        }
    }

    public int findBackStackIndex(final FragmentManager fm) {
       return FragmentHelper.findBackStackIndex(this, fm);
    }


    public void swapFragment(
            final int id, @NonNull final Fragment newFragment, final FragmentManager fm, final boolean addToBackStack, final boolean inFragomatic) {
        FragmentHelper.swapFragment(this, id, newFragment, fm, addToBackStack, inFragomatic);
    }

    @Override
    public void replaceFragment(
            final int id, @NonNull final Fragment newFragment, final FragmentManager fm, final boolean addToBackStack, final boolean inFragomatic, final String stackName) {
        FragmentHelper.replaceFragment(this, id, newFragment, fm, addToBackStack, inFragomatic, stackName);
    }

    public final void showKeyboard(@NonNull final View view) {
        final Context context = getActivity();

        if (context != null) {

            // Only AppCompatEditText views are given focus; other views still reach the keyboard
            // toggle below.
            if (view instanceof AppCompatEditText) {
                view.requestFocus();
            }


            final InputMethodManager inputMethodManager =
                    (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

            // toggleSoftInput flips the current keyboard state rather than only showing it, with
            // SHOW_FORCED for the show side and HIDE_IMPLICIT_ONLY limiting when it hides.
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }


}
