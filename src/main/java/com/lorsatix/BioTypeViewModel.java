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
                RemoteConfig.getInstance().getConfigMap()
                        .get("enable_ntb_cc_app_digi_sign"));
    }

    public boolean isConfigFlagEnabled(){
        return Boolean.parseBoolean(RemoteConfig.getInstance().getConfigMap().get(""));
    }

    /*
     * The appointment checks of the login screen, which is the only user of this helper; its three
     * flags in declaration order: no bio type captured (the booking screens then book a wet-sign
     * appointment), the digital-signature flag and the config flag.
     */
    public boolean isAppointmentRequired() {
        return isBioTypeEmpty();
    }

    public boolean isAppointmentBookable() {
        return isNtbCcDigiSignEnabled();
    }

    public boolean isSlotAvailable() {
        return isConfigFlagEnabled();
    }
}
