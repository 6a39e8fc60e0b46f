/*
 * Presenter contract for a screen whose view is an UnsecuredLoanEtbCallback. It takes listeners
 * for a profile request and an eligibility request and submits additional-detail and re-KYC
 * requests. It also exposes many String and String[] accessors, most of them taking a code string.
 * The default methods are aliases that delegate to other members, so an implementation supplies
 * only the abstract ones.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.ReKycAdministerPartyRequest;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.ETBAdditionalDetailRequest;

public interface EtbPresenterContract<V extends UnsecuredLoanEtbCallback> extends BasePresenterContract<V> {

  void attachListener(ProspectProfileRequest listener);

  void setResultListener(LoanEligibilityRequest resultListener);

  void submitAdditionalDetail(ETBAdditionalDetailRequest additionalDetailRequest);

  void submitReKyc(ReKycAdministerPartyRequest reKycAdministerPartyRequest);

  String getMessage(String code);

  String getNameFor(String code);

  String getLookup(String code);

  String getCityName(String state);

  String getLabelFor(String code);

  String getTypeFor(String code);

  String getValueFor(String code);

  String getSubtitle(String code);

  String getCodeFor(String code);

  String getCurrency(String code);

  String getErrorFor(String code);

  /**
   * The trailing [] makes the return type String[]; this older declarator form means the same as
   * String[] getChoices().
   */
  String getChoices()[];

  String getItemList()[];

  String getOptionsByKey(String code)[];

  String getTitles()[];

  String getDefaultValue(String code);

  String getId(String code);

  String getHint2(String code);

  String getDescription(String code);

  String getPurposes()[];

  String getNames()[];

  String getLabels()[];

  String getAllOptions()[];

  String getOptionsFor(String code)[];

  boolean isValid(String code);

  void setSelectedId(String id);

  String getPatternFor(String code);
  void showMessage(String mapKey);
  String getMappedValue(String initialKey, String value);

  /**
   * getCities returns getAllOptions unchanged; below, getRangeFrom maps to getDefaultValue and
   * getRangeTo to getLookup, so changing those implementations changes these results as well.
   */
  default String[] getCities() {
    return getAllOptions();
  }

  default String getRangeFrom(String rangeKey) {
    return getDefaultValue(rangeKey);
  }

  default String getRangeTo(String rangeKey) {
    return getLookup(rangeKey);
  }

  /** Whether the occupation code is a non-earner one (as PresenterContract.isNonEarnerOccupation). */
  default boolean isNonEarner(String occupationCode) {
    // Delegates to the isInAllowedList check inherited from the parent contract.
    return isInAllowedList(occupationCode);
  }
}
