package com.lorsatix;

import androidx.annotation.NonNull;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.fd_manage.R;
import com.lorsatix.id.dbsdigibank.ui.multimaxipocket.model.MultiMaxiPocketResponse;
import java.util.HashMap;
import java.util.Map;
import javax.inject.Named;

/**
 * Presenter of the add-pocket screen (MultiMaxiAddPocketFragment): checks the pocket name for
 * Chinese and full-width characters and opens the new pocket account.
 */
public class MultiMaxiAddPocketPresenter extends BasePresenter<MultiMaxiPocketContract> implements FeatureView<MultiMaxiPocketContract> {

    public MultiMaxiAddPocketPresenter(@Named("api") ApiClient apiService) {
        super(apiService);
    }

    /**
     * Null when the name may be used; else the error text the screen shows under the field.
     */
    @Override
    public String validateSpecialCharacters(String text) {
        if (text == null) {
            return null;
        }
        for (int i = 0; i < text.length(); ) {
            int codePoint = text.codePointAt(i);
            if (Character.UnicodeScript.of(codePoint) == Character.UnicodeScript.HAN) {
                return localize("chinese_character_limit_error");
            }
            // Full-width forms: U+FF01..U+FF60 and U+FFE0..U+FFE6.
            if ((codePoint >= 0xFF01 && codePoint <= 0xFF60) || (codePoint >= 0xFFE0 && codePoint <= 0xFFE6)) {
                return localize("full_width_character_error");
            }
            i += Character.charCount(codePoint);
        }
        return null;
    }

    /**
     * The string resource of that name, or the key itself when there is none.
     */
    @Override
    public String localize(String key) {
        if ("chinese_character_limit_error".equals(key)) {
            return context.getString(R.string.chinese_character_limit_error);
        }
        if ("full_width_character_error".equals(key)) {
            return context.getString(R.string.full_width_character_error);
        }
        return key;
    }

    @Override
    public void createMultiMaxiPocket(CreateMaxiPocketRequest request, String accessToken) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + accessToken);
        addSubscription(apiService.getMultiMaxiPocket(request, headers)
                .subscribe(new ApiResponseHandler<MultiMaxiPocketResponse>(true, request, MultiMaxiPocketResponse.class, getView()) {
                    @Override
                    public void process(@NonNull MultiMaxiPocketResponse response) {
                        getView().showMultiMaxiPocketResponse(response);
                    }
                }, errorHandler));
    }

    @Override
    public void showItem(CreateMaxiPocketRequest response, String errorMessage) {
        // FeatureView's own default routes the create call here with the access token.
        createMultiMaxiPocket(response, errorMessage);
    }
}
