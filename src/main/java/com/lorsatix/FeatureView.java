/*
 * Presenter contract whose two default methods only forward: validateSpecialCharacters returns
 * localize(text), and createMultiMaxiPocket hands its request and token to showItem.
 */
package com.lorsatix;

public interface FeatureView<V extends MultiMaxiPocketContract> extends BasePresenterContract<V> {

    String localize(String key);
    void showItem(CreateMaxiPocketRequest response, String errorMessage);


    default String validateSpecialCharacters(String text) {
        return localize(text);
    }

    default void createMultiMaxiPocket(CreateMaxiPocketRequest request, String accessToken) {
        showItem(request, accessToken);
    }
}
