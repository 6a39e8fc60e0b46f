package com.lorsatix;

public interface PresenterContract<V extends ErrorCodeHolder> extends BasePresenterContract<V> {

   @Override
   boolean isInAllowedList(String updateStatus);

   String queryValue(String key);

   void bindData(AdministerPartyRequest request);

   String lookupItem(String key);

   String findKey(String required);

   String resolveKey(String required);

   void setListener(CompositeRequest registrationStatusProvider);

   String[] getValues(String key);

   String mapValue(String key);

   String normalizeText(String key);

   String[] getItems();

   String[] getLabels();

   String[] getNames();

   String[] getTitles();

   String[] getCodes();

   String[] getOptions();

   boolean checkFlags(boolean[] flags);

   /** A non-earner occupation is one of the key codes that the allowed list holds (see LoginContract). */
   default boolean isNonEarnerOccupation(String occupationId) { return isInAllowedList(occupationId); }

   /** The monthly income ranges, each entry "id:~description". */
   String[] getIncomeRanges();
}
