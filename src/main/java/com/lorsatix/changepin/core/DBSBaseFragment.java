package com.lorsatix.changepin.core;

import androidx.fragment.app.Fragment;

import com.appdynamics.eumagent.runtime.b;

/**
 * This is the abstract class
 * All other fragment, extends with this class
 */

public abstract class DBSBaseFragment extends Fragment {
    protected DBSFragmentNavigator navigator;
    protected String cardNumber;

    /**
     * @return Name    Name of the screen. Helps on toolbar
     */
    public String getName() {
        return "Welcome! To Northwind Finance";
    }

    /**
     * @return TagLine   Tag line
     */

    public String getTagLine() {
        return "Northwind Digital, Dream start from here...";
    }

    /**
     * Every lifecycle callback here calls b before the matching super call. Keep that order when
     * adding callbacks.
     */
    @Override
    public void onPause() {
        b.k(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        b.n(this);
        super.onResume();
    }

    @Override
    public void onStart() {
        b.q(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        b.t(this);
        super.onStop();
    }
}
