/*
 * Request body for an offer-tracking event. Callers fill the offer, stage, score and response
 * fields through setters, and setServiceID supplies a fixed service identifier.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class OfferTrackingEvent extends MBBaseRequest {
  /**
   * All nine fields are Strings, including the score and both dates. Each stays null until its
   * setter is called.
   */
  private String custResponseType;
  private String offerCode;
  private String offerDisplayExpiryDate;
  private String offerExpiryDate;
  private String offerId;
  private String postEvent;
  private String score;
  private String stageName;
  private String trackingCode;
  
  public void setCustResponseType(String custResponseType) {
    this.custResponseType = custResponseType;
  }
  
  public void setOfferCode(String offerCode) {
    this.offerCode = offerCode;
  }
  
  public void setOfferDisplayExpiryDate(String offerDisplayExpiryDate) {
    this.offerDisplayExpiryDate = offerDisplayExpiryDate;
  }
  
  public void setOfferExpiryDate(String offerExpiryDate) {
    this.offerExpiryDate = offerExpiryDate;
  }
  
  public void setOfferId(String offerId) {
    this.offerId = offerId;
  }
  
  public void setPostEvent(String postEvent) {
    this.postEvent = postEvent;
  }
  
  public void setScore(String score) {
    this.score = score;
  }
  
  /**
   * Takes no argument and returns the same constant for every instance, whatever fields have been
   * set.
   */
  @Override
  public String setServiceID() {
    return "postOffer";
  }
  
  public void setStageName(String stageName) {
    this.stageName = stageName;
  }
  
  public void setTrackingCode(String trackingCode) {
    this.trackingCode = trackingCode;
  }
}
