/*
 * Bridges the MaxiLien module's analytics contract to the analytics implementation the host
 * supplied to MaxiLienExt. Every method fetches the MaxiLienExt singleton and its stored contract
 * at call time and forwards its arguments unchanged, in the same order. That lookup means
 * MaxiLienExt's public getInstance must have run first; before it the singleton is null and any
 * call throws a NullPointerException, as it also does if the host passed a null contract. Because
 * the contract is read on each call, a later getInstance with a new contract redirects events
 * without rebuilding this object.
 */
package com.lorsatix.maxilien_extn;

import com.lorsatix.maxilien.base.MaxiLienMFEAnalyticsContract;

public class MaxLienMFEAnalyticsImpl implements MaxiLienMFEAnalyticsContract {
    @Override
    public void trackAdobeAnalytic(String screenName) {
        // This forwards to trackEventAnalytic, not to a method with Adobe in its name; screenName
        // is the only value passed.
        MaxiLienExt.getInstance().getMaxiLienExtnAnalytiesImpl().trackEventAnalytic(screenName);
    }

    @Override
    public void trackAdobeAnalyticSpecific(String screenName, String clickText) {
        MaxiLienExt.getInstance().getMaxiLienExtnAnalytiesImpl().trackAdobeAnalyticSpecificAnalytic(screenName,clickText);
    }

    @Override
    public void trackAdobeEvent(String clickText) {
        MaxiLienExt.getInstance().getMaxiLienExtnAnalytiesImpl().trackAdobeEventAnalytic(clickText);
    }

    @Override
    public void trackAdobeSpecificAction(String action, String state, String modal) {
        MaxiLienExt.getInstance().getMaxiLienExtnAnalytiesImpl().trackAdobeSpecificActionAnalytic(action,state,modal);
    }

    @Override
    public void trackAnalyticAASerialID(String analyticContext, String pageName) {
        MaxiLienExt.getInstance().getMaxiLienExtnAnalytiesImpl().trackAnalyticAASerialID(analyticContext,pageName);
    }

    /**
     * The five-string and six-string overloads share a name and reach the matching overloads on
     * the host contract by argument count.
     */
    @Override
    public void trackAnalyticSpecificAnalyticAASerialID(String pageID, String paramName, String userSegmentID, String paramValue, String paramUnit) {
        MaxiLienExt.getInstance().getMaxiLienExtnAnalytiesImpl().trackAnalyticSpecificAnalyticAASerialID(pageID,paramName,userSegmentID,paramValue,paramUnit);
    }

    @Override
    public void trackCustomerInfo(String dbsClientID, String transactionsOrder) {
        MaxiLienExt.getInstance().getMaxiLienExtnAnalytiesImpl().trackCustomerInfoAnalytic(dbsClientID,transactionsOrder);
    }

    /**
     * The three trackEvents overloads take two, three or four strings, and each reaches the
     * trackEventsAnalytic overload with the same count.
     */
    @Override
    public void trackEvents(String adobeAnalyticsEventKey, String adobeAnalyticsEventValue) {
        MaxiLienExt.getInstance().getMaxiLienExtnAnalytiesImpl().trackEventsAnalytic(adobeAnalyticsEventKey,adobeAnalyticsEventValue);
    }

    @Override
    public void trackFirebaseEvent(String screenName) {
        MaxiLienExt.getInstance().getMaxiLienExtnAnalytiesImpl().trackFirebaseAnalyticEvent(screenName);
    }

    @Override
    public void trackTimedActionEnd(String key) {
        MaxiLienExt.getInstance().getMaxiLienExtnAnalytiesImpl().trackTimedActionEndAnalytic(key);
    }

    /**
     * Start, update and end each pass a single key through unchanged.
     */
    @Override
    public void trackTimedActionStart(String screenKey) {
        MaxiLienExt.getInstance().getMaxiLienExtnAnalytiesImpl().trackTimedActionStartAnalytic(screenKey);

    }

    @Override
    public void trackTimedActionUpdate(String screenKey) {
        MaxiLienExt.getInstance().getMaxiLienExtnAnalytiesImpl().trackTimedActionUpdateAnalytic(screenKey);

    }

    @Override
    public void trackAnalyticSpecificAnalyticAASerialID(String modalName, String actionType, String paramType, String paramName, String productBrand, String productID) {
        MaxiLienExt.getInstance().getMaxiLienExtnAnalytiesImpl().trackAnalyticSpecificAnalyticAASerialID(modalName,actionType,paramType,paramName,productBrand,productID);

    }

    @Override
    public void trackEvents(String screenNameKey, String attributeKey, String attributeValue) {
        MaxiLienExt.getInstance().getMaxiLienExtnAnalytiesImpl().trackEventsAnalytic(screenNameKey,attributeKey,attributeValue);
    }

    @Override
    public void trackEvents(String screenNameKey, String attributeKey1, String attributeValue1, String attributeKey2) {
        MaxiLienExt.getInstance().getMaxiLienExtnAnalytiesImpl().trackEventsAnalytic(screenNameKey,attributeKey1,attributeValue1,attributeKey2);

    }
}
