/*
 * Fragment with a placeholder layout that records an analytics page view each time it is both
 * resumed and visible to the user.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;

public class DummyFragment extends AppBaseFragment<ValueCallback2> {
    @Override
    public int layoutId() {
        return R.layout.view_dummy;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume alone can happen while the fragment is hidden, so tracking also requires the
        // visibility hint.
        if (getUserVisibleHint()) {
            trackAdobeAnalytic("DummyFragmentSpecific");
            DigibankUtils.setLastAdobePageName(getHostActivity(),"DummyFragmentSpecific");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A page made visible after it was already resumed runs onResume again, so it is tracked
        // too.
        if (isVisibleToUser && isResumed()) {
            onResume();
        }

    }
}
