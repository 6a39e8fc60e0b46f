/*
 * Turns a navigation screen name into a new change-PIN fragment for DBSFragmentNavigator. Each
 * fragment gets the navigator, plus the card number and flow type fixed at construction, as its
 * factory needs them.
 */
package com.lorsatix.changepin.core;

import androidx.fragment.app.FragmentManager;

import com.lorsatix.changepin.fragments.ChangePinCVVFragment;
import com.lorsatix.changepin.fragments.ChangePinCreatePinFragment;
import com.lorsatix.changepin.fragments.ChangePinValidationFragment;
import com.lorsatix.changepin.redux.navigation.NavStates;

public class DBSFragmentNavigatorRootAdapter extends DBSFragmentPagerAdapter {

    private DBSFragmentNavigator navigator;
    private String cardNumber;
    private String flowType;

    public DBSFragmentNavigatorRootAdapter(FragmentManager fm, DBSFragmentNavigator navigator, String cardNumber, String flowType) {
        super(fm);
        this.navigator = navigator;
        this.cardNumber = cardNumber;
        this.flowType = flowType;
    }

    @Override
    public DBSBaseFragment getItem(String screen) {
        // A new instance is built on every call. A state not listed returns null, and
        // replaceFragment then does nothing.
        switch (NavStates.find(screen)) {
            case CREATE_NEW_PIN:
                return ChangePinCreatePinFragment.newInstance(navigator, flowType);

            case VALIDATE_CVV:
                return ChangePinCVVFragment.newInstance(navigator, cardNumber, flowType);

            case VALIDATE_PIN:
                return ChangePinValidationFragment.newInstance(navigator, cardNumber);

            default:
                return null;
        }
    }
}
