package com.lorsatix;

/**
 * The SID risk-profile presenter that the fragments inject; its work is done by ApiBackedService.
 */
public class SidFnaPresenter extends ApiBackedService {

    public SidFnaPresenter(ApiClient apiClient) {
        super(apiClient);
    }
}
