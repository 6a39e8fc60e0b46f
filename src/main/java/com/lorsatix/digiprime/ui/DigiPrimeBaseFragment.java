/*
 * Base for data-binding fragments that meets the analytics contract by forwarding each tracking
 * call to the contract held by the DigiPrimeMFE singleton. The fragment fetches that contract in
 * onAttach. It also lets subclasses hand a LifeCycleListener to their host activity.
 */
package com.lorsatix.digiprime.ui;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.lorsatix.digiprime.interfaces.DigiPrimeMFEAnalyticsContract;
import com.lorsatix.digiprime.providers.DigiPrimeMFE;
import com.lorsatix.digiprime.ui.adobe.LifeCycleListener;
import com.lorsatix.DataBindingFragment;
import com.lorsatix.BaseViewModel2;

public abstract class DigiPrimeBaseFragment<F extends ViewDataBinding, L extends BaseViewModel2>
        extends DataBindingFragment<F, L>  implements DigiPrimeMFEAnalyticsContract {
    private DigiPrimeMFEAnalyticsContract digiPrimeMFEAnalyticsContract;
    @Override
    public void onAttach(Context context) {

        super.onAttach(context);
        // Before the first attach this field is null, so the track methods below would then fail
        // with NullPointerException.
        digiPrimeMFEAnalyticsContract=DigiPrimeMFE.getInstance().getDigiPrimeMFEAnalyticsContract();
    }

    public String getScreenName() {
        // Uses the runtime subclass's name; an anonymous subclass gives an empty string.
        return this.getClass().getSimpleName();
    }

    /**
     * The host activity must be a DigiPrimeBaseViewActivity, or the cast throws
     * ClassCastException.
     */
    public void setLifeCycleListner(LifeCycleListener lifeCycleListner) {
        ((DigiPrimeBaseViewActivity) getActivity()).setLifeCycleListener(lifeCycleListner);
    }

    @Override
    public void trackAdobeAnalytic(String eventText) {
        digiPrimeMFEAnalyticsContract.trackAdobeAnalytic(eventText);
    }

    @Override
    public void trackAdobeAnalyticSpecific(String eventText, String specificsEventText) {
        digiPrimeMFEAnalyticsContract.trackAdobeAnalyticSpecific(eventText,specificsEventText);
    }

    @Override
    public void trackEvents(String category, String event, String label) {
        digiPrimeMFEAnalyticsContract.trackEvents(category,event,label);

    }
}
