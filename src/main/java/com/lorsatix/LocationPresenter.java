/*
 * Loads address choices (cities, districts, sub-districts, postal codes and area codes) by sending
 * GraphQL query strings through the injected API service. Each cascading fetch maps a chosen
 * display name to an id with findLocationId, formats that id into a query and sends it through
 * executeQuery. Each subscription is registered through addDisposable. Response data arrives as a
 * JSON string, which parseResponse turns into AddressLookupData before the matching list is handed
 * to the caller's callback.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.model.GraphQlResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.AreaCodeGraphQlResponse;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import io.reactivex.functions.Consumer;

public class LocationPresenter extends BasePresenter<LocationView> {

    @Inject
    public LocationPresenter(@Named("api") ApiClient apiClient) {
        super(apiClient);
    }

    /**
     * Returns the text after the first tilde (char 126), but only when the name holds the
     * colon-tilde marker. For example, " 12:~Jakarta " trims to "12:~Jakarta", the tilde sits at
     * index 3, and "Jakarta" is returned. A null name gives an empty string, and a name without
     * the marker is only trimmed.
     */
    public String stripPrefix(String name) {
        if(name == null)
            return "";
        if(!name.contains(":~"))
            return name.trim();
        name = name.trim();
        int diff = name.indexOf(126);
        name = name.substring(diff+1);
        return name;
    }

    /**
     * On success the parsed city list goes to the callback and progress is hidden. The extra
     * lambda given to the handler forwards its argument to the callback, and it also skips a null
     * callback.
     */
    public void fetchCities(final RetrieveUlAddressDetailsRequest request, final Consumer callback) {
        executeQuery(new ListenerRequestCallback<GraphQlResponse>(true, false, request, GraphQlResponse.class, getView(), t -> { if (callback != null) callback.accept(t); }) {
            @Override
            public void process(@NonNull GraphQlResponse graphQlResponse) throws Exception {
                if (callback != null)
                    callback.accept(parseResponse(graphQlResponse.data).getCities());
                getView().hideProgress();
            }
        }, request);
    }

    /**
     * Compares names ignoring case and returns the first match's id. An empty name or no match
     * gives null. The list must be non-null whenever a name is given.
     */
    public String findLocationId(@NonNull String locationName, List<LocationInfo2> list) {
        if(StringUtils2.isNotEmpty(locationName)) {
            for(LocationInfo2 info : list) {
                if(info.locationName.equalsIgnoreCase(locationName))
                    return info.locationId;
            }
        }
        return null;
    }

    /**
     * Keeps list order, so index i of the array matches entry i of the list and a picked index
     * maps back to its entry. A null list gives an empty array.
     */
    public String[] getLocationNames(List<LocationInfo2> list) {
        String[] result;

        if(list != null) {
            int count = list.size();
            result = new String[count];

            for(int i = 0; i < count; i++) {
                result[i] = list.get(i).locationName;
            }
        } else {
            result = new String[0];
        }
        return result;
    }

    /**
     * The subscription is added to the presenter's disposables. Errors go to the shared
     * errorHandler.
     */
    public void executeQuery(ApiResponseHandler apiResponseHandler, RetrieveUlAddressDetailsRequest ul) {
        addDisposable(apiService.getGraphQlResponse(ul).subscribe(apiResponseHandler, errorHandler));
    }

    /**
     * Passes null to the view when the response has no data or an empty list, so both cases look
     * the same to it. A null response does not reach the view.
     */
    public void fetchAreaCodes(LocationsGraphqlRequest request) {
        addDisposable(apiService.getAreaCodeGraphQl(request)
                .subscribe(new ApiResponseHandler<AreaCodeGraphQlResponse>(true, request, AreaCodeGraphQlResponse.class, getView()) {
                    @Override
                    public void accept(AreaCodeGraphQlResponse response) {
                        getView().hideProgress();
                        if (response != null) {
                            getView().onAreaCodesLoaded((response.data == null || CollectionUtils.isEmpty(response.data.areaCodes)) ? null :response.data.areaCodes);
                        }
                    }

                    @Override
                    public void process(@NonNull AreaCodeGraphQlResponse response) {

                    }
                },
                        new ApiErrorHandler(getView()) {
                            // On failure, only the progress indicator is hidden.
                            @Override
                            public void accept(Throwable throwable) {
                                getView().hideProgress();
                            }
                        }
                ));
    }

    public void fetchEContactCities(final Consumer callback) {
        final RetrieveUlAddressDetailsRequest request = new RetrieveUlAddressDetailsRequest("query { cities(eContactCities:\"Y\",orderBy:\"name\") { id, name } }");
        fetchCities(request, callback);
    }

    /**
     * An empty name or an unmatched name sends nothing, and the callback is then never called.
     */
    public void fetchDistricts(@NonNull final Consumer callback, String locationName, List<LocationInfo2> list) {
        if(StringUtils2.isNotEmpty(locationName)) {
            String subId = findLocationId(locationName, list);
            if(StringUtils2.isNotEmpty(subId)) {
                final RetrieveUlAddressDetailsRequest detailsRequest = new RetrieveUlAddressDetailsRequest
                        (String.format("query { districts(cityId: %s ,orderBy:\"name\") { id, name } }",
                                subId));
                executeQuery(new ListenerRequestCallback<GraphQlResponse>(true, false, detailsRequest, GraphQlResponse.class, getView(), callback::accept) {
                    @Override
                    public void process(@NonNull GraphQlResponse graphQlResponse) throws Exception {
                        callback.accept(parseResponse(graphQlResponse.data).getDistricts());
                        getView().hideProgress();
                    }
                }, detailsRequest);
            }
        }
    }

    public void fetchLoanEligibleCities(final Consumer callback) {
        final RetrieveUlAddressDetailsRequest request = new RetrieveUlAddressDetailsRequest("query { cities(loanEligibility:\"Y\",orderBy:\"name\") { id, name } }");
        fetchCities(request, callback);
    }

    /**
     * Skips the empty-name check, since findLocationId already returns null for an empty name.
     * Unlike its siblings, it passes false as the first handler flag and does not hide progress.
     */
    public void fetchPostalCodes(@NonNull final Consumer callback, String locationName, List<LocationInfo2> list) {
        String subId = findLocationId(locationName, list);
        if(StringUtils2.isNotEmpty(subId)) {
            final RetrieveUlAddressDetailsRequest detailsRequest = new RetrieveUlAddressDetailsRequest
                    (String.format("query { postalCodes(subDistrictId:%s){  id, code } }", subId));

            executeQuery(new ListenerRequestCallback<GraphQlResponse>(false, false, detailsRequest, GraphQlResponse.class, getView(), callback::accept) {
                @Override
                public void process(@NonNull GraphQlResponse graphQlResponse) throws Exception {
                    callback.accept(parseResponse(graphQlResponse.data).getPostalCode());
                }
            }, detailsRequest);
        }
    }

    /**
     * Same flow as fetchDistricts one level down: the chosen district's id filters the query.
     */
    public void fetchSubDistricts(@NonNull final Consumer callback, String locationName, List<LocationInfo2> list) {
        if(StringUtils2.isNotEmpty(locationName)) {
            String subId = findLocationId(locationName, list);
            if(StringUtils2.isNotEmpty(subId)) {
                final RetrieveUlAddressDetailsRequest detailsRequest = new RetrieveUlAddressDetailsRequest
                        (String.format("query { subDistricts(districtId: %s ,orderBy:\"name\") { id, name } }",
                                subId));
                executeQuery(new ListenerRequestCallback<GraphQlResponse>(true, false, detailsRequest, GraphQlResponse.class, getView(), callback::accept) {
                    @Override
                    public void process(@NonNull GraphQlResponse graphQlResponse) throws Exception {
                        callback.accept(parseResponse(graphQlResponse.data).getSubDistricts());
                        getView().hideProgress();
                    }
                }, detailsRequest);
            }
        }
    }

    /**
     * Removes every backslash before parsing, so {\"cities\":[]} becomes {"cities":[]}. Blank
     * input or any parsing exception yields null, and the exception is logged.
     */
    public AddressLookupData parseResponse(String response) {
        try{
            if(!StringUtils2.isBlank(response))
                return JsonHelper.fromJson(response.replaceAll("\\\\", ""), AddressLookupData.class);

        }catch(Exception e){
            Logger2.printTrace(e);
        }
        return null;
    }
}
