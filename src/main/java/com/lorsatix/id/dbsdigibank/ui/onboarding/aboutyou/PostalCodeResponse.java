package com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

import java.util.List;

/**
 * Place details answer for a chosen place: its address components, among them the postal code.
 */
public class PostalCodeResponse extends BaseResponse {

    @Expose
    @SerializedName("result")
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {

        @Expose
        @SerializedName("address_components")
        private List<AddressComponent> addressComponents;

        public List<AddressComponent> getAddressComponents() {
            return addressComponents;
        }

        public static class AddressComponent {

            @Expose
            @SerializedName("long_name")
            private String longName;

            @Expose
            @SerializedName("types")
            private List<String> types;

            public String getLongName() {
                return longName;
            }

            public List<String> getTypes() {
                return types;
            }
        }
    }
}
