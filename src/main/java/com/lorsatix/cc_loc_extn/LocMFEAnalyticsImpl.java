/*
 * Implements LocMFEAnalyticsContract by passing every tracking call on to the object returned by
 * CcLocExt.getInstance().getLocExtnAnalytiesImpl(), with the arguments unchanged and in the same
 * order. No state is kept here. The target is looked up again on every call, so each event goes to
 * whatever that accessor returns at that moment.
 */
package com.lorsatix.cc_loc_extn;

import com.lorsatix.cc_loc.base.LocMFEAnalyticsContract;

public class LocMFEAnalyticsImpl implements LocMFEAnalyticsContract {


  @Override
  public void trackAdobeAnalytic(String methodName) {
    // The target name differs from this method's name: trackAdobeAnalytic is routed to
    // trackEventAnalytic.
    CcLocExt.getInstance().getLocExtnAnalytiesImpl().trackEventAnalytic(methodName);
  }

  @Override
  public void trackAdobeAnalyticSpecific(String version,String methodName){
    CcLocExt.getInstance().getLocExtnAnalytiesImpl().trackAdobeAnalyticSpecificAnalytic(version,methodName);
  }
  @Override
  public void trackAdobeEvent(String eventData) {
    CcLocExt.getInstance().getLocExtnAnalytiesImpl().trackAdobeEventAnalytic(eventData);
  }

  @Override
  public void trackAdobeSpecificAction(String methodName,String action, String specificId) {
    CcLocExt.getInstance().getLocExtnAnalytiesImpl().trackAdobeSpecificActionAnalytic(methodName, action, specificId);
  }

  @Override
  public void trackAnalyticAASerialID(String methodName,String id){
    // Unlike trackAdobeAnalytic or trackFirebaseEvent, this target keeps the same name as the
    // contract method.
    CcLocExt.getInstance().getLocExtnAnalytiesImpl().trackAnalyticAASerialID(methodName,id);
  }

  @Override
  public void trackAnalyticSpecificAnalyticAASerialID(String category,String action,String pageName, String methodName,String id){
    CcLocExt.getInstance().getLocExtnAnalytiesImpl().trackAnalyticSpecificAnalyticAASerialID(category, action, pageName,methodName,id);
  }

  @Override
  public void trackCustomerInfo(String key,String value){
    CcLocExt.getInstance().getLocExtnAnalytiesImpl().trackCustomerInfoAnalytic(key, value);
  }

  @Override
  public void trackEvents(String category,String action){
    CcLocExt.getInstance().getLocExtnAnalytiesImpl().trackEventsAnalytic(category, action);
  }

  @Override
  public void trackFirebaseEvent(String eventName) {
    CcLocExt.getInstance().getLocExtnAnalytiesImpl().trackFirebaseAnalyticEvent(eventName);
  }

  @Override
  public void trackTimedActionEnd(String eventName){
    CcLocExt.getInstance().getLocExtnAnalytiesImpl().trackTimedActionEndAnalytic(eventName);
  }

  /**
   * Start, update and end are each forwarded on their own with only the event name, and nothing
   * here pairs them.
   */
  @Override
  public void trackTimedActionStart(String eventName){
    CcLocExt.getInstance().getLocExtnAnalytiesImpl().trackTimedActionStartAnalytic(eventName);
  }

  @Override
  public void trackTimedActionUpdate(String eventName){
    CcLocExt.getInstance().getLocExtnAnalytiesImpl().trackTimedActionUpdateAnalytic(eventName);
  }

  /**
   * This six-argument overload sits beside the five-argument form above. cardRiskCategory is
   * passed third, between action and pageName, and both overloads reach a target method of the
   * same name.
   */
  @Override
  public void trackAnalyticSpecificAnalyticAASerialID(String category, String action, String cardRiskCategory, String pageName, String methodName, String id) {
    CcLocExt.getInstance().getLocExtnAnalytiesImpl().trackAnalyticSpecificAnalyticAASerialID(category, action,cardRiskCategory ,pageName,methodName,id);
  }

  /**
   * This overload of the two-argument trackEvents also passes appSerial on to trackEventsAnalytic.
   */
  @Override
  public void trackEvents(String category, String action, String appSerial) {
    CcLocExt.getInstance().getLocExtnAnalytiesImpl().trackEventsAnalytic(category, action, appSerial);
  }

}
