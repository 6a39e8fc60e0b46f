package com.lorsatix;

import java.util.LinkedHashMap;
import java.util.List;

public interface AddressLookupService<V extends MvpView> extends BasePresenterContract<V> {
    /**
     * Presenter contract: builds address lines from five parts and maps address options to cards.
     */
    List<String> buildAddressLines(String first, String second, String third, String fourth, String fifth);

    List<MessageCard> fetchAddressItems(LinkedHashMap<String, List<String>> addressOptions);
}
