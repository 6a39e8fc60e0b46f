package com.lorsatix;

/**
 * The value sent with a chat event Activity (see ActivityFactory): a type code, the gId, a status
 * (null when none) and the message text. Gson writes it by its field names.
 */
public class ActivityValue {
    private String type;
    private String gId;
    private String status;
    private String message;

    public ActivityValue(String type, String gId, String status, String message) {
        this.type = type;
        this.gId = gId;
        this.status = status;
        this.message = message;
    }

    public String getType() {
        return type;
    }

    public String getGId() {
        return gId;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
