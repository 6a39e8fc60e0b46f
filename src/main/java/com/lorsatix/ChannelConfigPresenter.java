/*
 * Presenter that requests channel configurations from the API and, on success, feeds the returned
 * map into the RemoteConfig singleton. The request is an anonymous MBBaseRequest whose service id
 * names the endpoint path. It is sent with the headers from ApiHeaders.everifyHeaders.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

import javax.inject.Inject;
import javax.inject.Named;

public class ChannelConfigPresenter extends BasePresenter<LoginView> {

    @Inject
    public ChannelConfigPresenter(@Named("api") ApiClient apiClient) {
        super(apiClient);
    }

    public void  fetchChannelConfigurations(){
        MBBaseRequest requestData =new MBBaseRequest() {

            @Override
            public String setServiceID() {
                return "channels/configurations";
            }
        };
        apiService.getChannelConfigResponse(requestData, ApiHeaders.everifyHeaders())
                .subscribeWith(new io.reactivex.observers.DisposableSingleObserver<ChannelConfigResponse>() {
                    @Override
                    public void onSuccess(ChannelConfigResponse result) {
                        // A null result is ignored, so the existing configuration stays in place.
                        if (result!=null){
                            RemoteConfig.getInstance().updateConfigurations(result.getHashMap());
                        }

                    }
                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged: the view is not told, and the configuration is
                        // unchanged.
                        Logger5.errorChunked(ChannelConfigPresenter.class.getSimpleName(), "channels/configurations failed");
                    }
                });

    }
}
