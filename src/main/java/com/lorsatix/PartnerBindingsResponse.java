package com.lorsatix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.invest_dashboard.model.PartnerIdResponse;
import java.util.List;

/**
 * Server answer, mapped by Gson. Screens read it through the getters.
 */
public class PartnerBindingsResponse extends BaseResponse {

    @Expose
    @SerializedName("bindings")
    private List<PartnerIdResponse.Binding> mBindings;

    public List<PartnerIdResponse.Binding> getmBindings() {
        return mBindings;
    }

}
