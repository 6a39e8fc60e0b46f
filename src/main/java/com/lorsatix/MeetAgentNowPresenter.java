/*
 * Presenter for a BioVerificationView2 screen that makes network calls through clients held by
 * BasePresenter and reports results back to the view. It looks up postal codes through
 * googleService, builds a sorted city list from JSON in the app init response, creates
 * appointments and fetches a finger-bio appointment through apiService. Each subscription goes
 * through addDisposable, and both success and error paths reach the view through getView().
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.PostalCodeResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.CreateAppointmentResponse;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

public class MeetAgentNowPresenter extends BasePresenter<BioVerificationView2> implements ListContract<BioVerificationView2> {

    /**
     * The four clients are selected by their Named qualifiers and handed to BasePresenter
     * unchanged.
     */
    @Inject
    public MeetAgentNowPresenter(@Named("api") ApiClient api, @Named("google") ApiClient service, @Named("offers") ApiClient offersService, @Named("cconboarding") ApiClient offersaiService) {
        super(api, service, offersService, offersaiService);
    }

    /**
     * Looks up postal codes for searchTerm with the Google API key from the app init response;
     * results go to the view through onPostalCodeResponse, and failures run the base
     * ApiErrorHandler and are then logged. A null term returns at once without a request, but an
     * empty string is sent as is.
     */
    @Override
    public void showMessage(String searchTerm) {
        if (searchTerm == null) {
            return;
        }

        AppInitResponse appInitResponse = getAppInitResponse();
        addDisposable(
                googleService.getPostalCode(searchTerm, appInitResponse.getGoggleAPIKEY())
                        .subscribe(
                                postalCodeResponse -> onPostalCodeResponse(postalCodeResponse),
                                new ApiErrorHandler(getView()) {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        super.accept(throwable);
                                        Logger5.errorChunked("appInit:: failed %s", throwable.toString());
                                    }
                                }

                        )

        );
    }


    private void onPostalCodeResponse(PostalCodeResponse postalCodeResponse) throws Exception {
        getView().showPostalCodes(postalCodeResponse);
    }


    /**
     * Returns every city name from the Indonesia cities JSON in the app init response, which maps
     * keys to lists of names; the lists are flattened and sorted. Example:
     * {"A":["Medan","Bandung"],"B":["Aceh"]} gives ["Aceh","Bandung","Medan"], and a name listed
     * under two keys appears twice. A NullPointerException, such as JSON text that parses to null,
     * is logged and yields an empty array; other exceptions propagate.
     */
    @Override
    public String[] getSelectedIds() {

        try {
            AppInitResponse appInitResponse = getAppInitResponse();
            Map<String, List<String>> map = (Map<String, List<String>>) gson.fromJson(appInitResponse.getIndonesiaCitiesInfo(), new TypeToken<HashMap<String, List<String>>>() {
            }.getType());
            List<String> cities = new ArrayList<>();

            for (Map.Entry<String, List<String>> entry : map.entrySet()) {
                cities.addAll(entry.getValue());
            }

            // String natural order is case-sensitive, so "bandung" would sort after "Medan".
            Collections.sort(cities);
            String[] listArray = new String[cities.size()];
            listArray = cities.toArray(listArray);
            return listArray;
        } catch (NullPointerException e) {
            Logger5.errorChunked(MeetAgentNowPresenter.class.getSimpleName(), "Error occurred while getting cities in MeetAgentNowPresenter: " + e.getMessage());
            String[] listArray = new String[0];
            return listArray;
        }
    }

    /**
     * Creates an appointment from bodyRequest. When DigibankUtils.isScoresEnabled() is true and
     * the "createAppointment" remote config value parses as true, the loan reference number from
     * session storage is set on the request first. Boolean.parseBoolean gives false for null or
     * any text other than "true" in any case. Success logs the response and calls
     * onAppointmentCreated; failure runs the base handler, logs, and shows the throwable's text
     * through showError.
     */
    @Override
    public void showItems(CreateAppointmentRequest bodyRequest) {

        boolean isSurveyEnabled = Boolean.parseBoolean(RemoteConfig.getInstance().getValues().get("createAppointment"));
        if (DigibankUtils.isScoresEnabled() && isSurveyEnabled) {
            bodyRequest.setLoanRefNumber(LoanFormUtils.getLoanRefNumber2(sessionStorage));
        }

        addDisposable(
                apiService.createAppointment(bodyRequest)
                        .subscribe(new ApiResponseHandler<CreateAppointmentResponse>(bodyRequest, true, getView()) {
                            @Override
                            public void process(@NonNull CreateAppointmentResponse function1Response) {
                                Logger5.info("CreateProspectComposite:: response %s", function1Response.toString());
                                MeetAgentNowPresenter.this.getView().onAppointmentCreated(function1Response);
                            }

                        }, new ApiErrorHandler(getView()) {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                super.accept(throwable);
                                Logger5.errorChunked("CreateProspectComposite:: failed %s", throwable.toString());
                                MeetAgentNowPresenter.this.getView().showError(throwable.toString());
                            }
                        }));
    }

    /**
     * Fetches the finger-bio appointment for appointId, sending client-routed headers that carry
     * the view's access token; success passes the response to showDetails. The error handler
     * overrides accept without calling super, so the base ApiErrorHandler handling does not run
     * and only the throwable's text reaches the view through showMessage.
     */
    @Override
    public void openDetails(String appointId, FingerBioAppointmentRequest fingerBioAppointmentRequest) {

        // Read from the view on each call, so the request uses whatever token the view holds at
        // that moment.
        String accessToken = getView().getAccessToken();
        addDisposable(
                apiService.getFingerBioAppointment(appointId, fingerBioAppointmentRequest, ApiHeaders.clientRoutedHeaders("DBID", "Dummy", "2.1.0", "", accessToken))
                        .subscribe(
                                new ApiResponseHandler<FingerBioAppointmentResponse>(true, fingerBioAppointmentRequest, FingerBioAppointmentResponse.class, getView()) {
                                    @Override
                                    public void process(@NonNull FingerBioAppointmentResponse fingerBioAppointmentResponse) {
                                        MeetAgentNowPresenter.this.getView().showDetails(fingerBioAppointmentResponse);
                                    }
                                },

                                new ApiErrorHandler(getView()) {
                                    @Override
                                    public void accept(Throwable throwable) {
                                        MeetAgentNowPresenter.this.getView().showMessage(throwable.toString());
                                    }
                                }
                        )
        );
    }
}
