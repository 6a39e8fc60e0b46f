/*
 * Bundles card, party-product and other-account responses into one BaseResponse whose three values
 * are set through the constructor and read through getters.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.CardsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;

public class AccountsSummaryResponse extends BaseResponse {


  private CardsResponse cardsResponse;
  private RetrievePartyProductsLiteResponse retrievePartyProductsLiteResponse;

  public OtherAccountsResponse getOtherAccountsResponse() {
    return otherAccountsResponse;
  }

  private OtherAccountsResponse otherAccountsResponse;

  /**
   * Stores the three references as given, without null checks; the class has no setters, so these
   * values stay fixed after construction.
   */
  public AccountsSummaryResponse(CardsResponse cardsResponse, RetrievePartyProductsLiteResponse retrievePartyProductsLiteResponse, OtherAccountsResponse otherAccountsResponse) {
    this.cardsResponse = cardsResponse;
    this.retrievePartyProductsLiteResponse = retrievePartyProductsLiteResponse;
    this.otherAccountsResponse = otherAccountsResponse;
  }

  public CardsResponse getCardsResponse() {
    return cardsResponse;
  }

  public RetrievePartyProductsLiteResponse getRetrievePartyProductsLiteResponse() {
    return retrievePartyProductsLiteResponse;
  }
}
