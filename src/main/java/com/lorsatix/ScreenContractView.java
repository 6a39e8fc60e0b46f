package com.lorsatix;

/**
 * Each method receives the request type in its signature, whatever its doc text says;
 * showEmptyState takes no argument.
 */
public interface ScreenContractView<V extends ExtendedContract> extends BasePresenterContract<V> {
    /**
     * shows transaction list
     *
     * @param ibanCountriesListRequest onSuccess
     */
    void showTransactionList(IbanCountriesListRequest ibanCountriesListRequest);

    /**
     * shows account details
     *
     * @param bankDetailsBySwiftCodeRequest onSuccess
     */
    void showAccountDetails(BankDetailsBySwiftCodeRequest bankDetailsBySwiftCodeRequest);

    void showEmptyState();

    /**
     * Common data load error state management
     *
     * @param cardAddress onError
     */
    void showError(SwiftCodeByCountryRequest cardAddress);
}
