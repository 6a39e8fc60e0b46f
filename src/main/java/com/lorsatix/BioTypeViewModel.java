package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;

import javax.inject.Inject;
import javax.inject.Named;

public class BioTypeViewModel extends BasePresenter<LoginView> {

    @Inject
    public BioTypeViewModel(@Named("api") ApiClient api) {
        super(api);
    }

    public String getBioType2() {
        String bioType = "";
        LoginResponse loginResponse = getLoginResponse();
        if (loginResponse != null && loginResponse.getCustomerDataInstance() != null) {
            bioType = loginResponse.getCustomerDataInstance().getBioType();
        }
        return bioType;
    }

    public boolean isBioTypeEmpty(){
        return "".equals(getBioType2());
    }

    public boolean isNtbCcDigiSignEnabled() {
        return Boolean.parseBoolean(
                (String) RemoteConfig.getInstance().getConfigMap()
                        .get("enable_ntb_cc_app_digi_sign"));
    }

    public boolean isConfigFlagEnabled(){
        return Boolean.parseBoolean((String) RemoteConfig.getInstance().getConfigMap().get(""));
    }
}
