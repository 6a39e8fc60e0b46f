/*
 * Adapts DigiPrimeMFE's analytics interface to the host's contract. Each call is forwarded to
 * whatever DigiprimeExtnAnalyticsContract the wrapped DigiprimeMFEExt holds at call time.
 */
package com.lorsatix.digiprime_extn;

import com.lorsatix.digiprime.interfaces.DigiPrimeMFEAnalyticsContract;

public class DigiprimeExtnAnalytiesImpl implements DigiPrimeMFEAnalyticsContract {
    DigiprimeMFEExt digiprimeMFEExt;

    public DigiprimeExtnAnalytiesImpl(DigiprimeMFEExt digiprimeMFEExt) {
        this.digiprimeMFEExt = digiprimeMFEExt;
    }

    @Override
    public void trackAdobeAnalytic(String siteSection) {
        // Maps to the host's trackEventAnalytic rather than its trackAdobeAnalytic, so no context
        // data map is sent.
        digiprimeMFEExt.getDigiPrimeExtnAnalyticsContract().trackEventAnalytic(siteSection);
    }

    @Override
    public void trackAdobeAnalyticSpecific(String key, String value) {
        digiprimeMFEExt.getDigiPrimeExtnAnalyticsContract().trackAdobeAnalyticSpecificAnalytic(key, value);
    }

    @Override
    public void trackEvents(String category, String action, String label) {
        digiprimeMFEExt.getDigiPrimeExtnAnalyticsContract().trackEventsAnalytic(category, action, label);
    }


}
