package com.lorsatix.oneline.api;

import com.lorsatix.EncodedParam;
import com.lorsatix.MethodLabel2;
import com.lorsatix.MethodLabel3;
import com.lorsatix.NamedParam;
import io.reactivex.Observable;
import com.lorsatix.ParameterQualifier2;
import com.lorsatix.jx;
import com.lorsatix.oneline.models.Conversation;
import com.lorsatix.oneline.models.Token;
import com.lorsatix.oneline.models.activity.Activity;

import java.util.Map;

/**
 * All REST API services
 */
public interface API {
    /**
     * conversationId fills the {conversationId} path segment; watermark is sent under the name
     * "watermark".
     */
    @MethodLabel3("conversations/{conversationId}")
    Observable<Conversation> getConversation(@ParameterQualifier2 Map<String, String> params,@EncodedParam("conversationId") String conversationId, @NamedParam("watermark") String watermark);

    @MethodLabel2("conversations")
    Observable<Conversation> startConversation(@ParameterQualifier2 Map<String, String> params);

    /**
     * The id fills the {conversationId} segment, so the activity is posted to that conversation
     * only.
     */
    @MethodLabel2("conversations/{conversationId}/activities")
    Observable<PostActivityResponse> postActivity(@jx Activity activity, @EncodedParam("conversationId") String conversationId, @ParameterQualifier2 Map<String, String> params);

    @MethodLabel2("tokens/refresh")
    Observable<Token> refreshToken(@ParameterQualifier2 Map<String, String> params);
}
