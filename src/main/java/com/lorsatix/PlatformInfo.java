/*
 * Mutable, Serializable record of a platform's name, version, session, conversation and user IDs,
 * set through setters and turned into JSON by toJson. toJson calls validate first, so name, userId
 * and version must be non-empty, or an IllegalArgumentException escapes before any JSON is built.
 */
package com.lorsatix;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class PlatformInfo implements Serializable{

    /** Logging constants */
    private final String logTag = "Platform";

    /** ID of the session. */
    private String sessionId;

    /** Identifier */
    private String name;

    /** Version. */
    private String version;



    /** ID of the conversation. */
    private String conversationId;



    /** ID of the user. */
    private String userId;



    public PlatformInfo(){

    }



    /** Converts this platform info to a JSONObject *
     *
     * @return JSONObject
     */
    public JSONObject toJson() throws IllegalArgumentException{

        //first validate all fields
        validate();

        JSONObject platformJsonObject = new JSONObject();

        try
        {
            platformJsonObject.put("name", name);
            // conversation_id is written without a check; org.json drops a key whose value is
            // null, so a missing ID is simply left out.
            platformJsonObject.put("conversation_id", conversationId);
            platformJsonObject.put("user_id",userId);

            // version is already non-empty after validate, while session_id appears only when it
            // is set and non-empty.
            if (version != null && !version.isEmpty())
            {
                platformJsonObject.put("version", this.version);
            }

            if (sessionId != null && !sessionId.isEmpty())
            {
                platformJsonObject.put("session_id", this.sessionId);
            }

        }catch (JSONException e){
            // A JSONException is only logged, and the object built so far is still returned.
            Logger2.error(logTag, "getJSON Exception !" + e);
            e.printStackTrace();
        }

        return platformJsonObject;
    }

    public void validate() throws IllegalArgumentException{

        // conversationId and sessionId are optional; an empty string fails here just as null does.
        if (this.name == null || this.name.isEmpty() ||
                this.userId == null || this.userId.isEmpty() ||
                this.version == null || this.version.isEmpty())  {

            throw new IllegalArgumentException("Platform is missing one required field");
        }

    }

    /**
     * setter methods
     * */

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVersion(String version) {
        this.version = version;
    }

}
