/*
 * Holds session-id fields and turns them into query parameters for a request.
 */
package com.lorsatix;

public final class SessionIdParams {
    public String date;
    public String key;
    public String signature;
    public String random;
    public String mode;
    public String type;

    public QueryParams toParams() {
        QueryParams params = new QueryParams();
        // With an empty mode all five signed fields are sent; otherwise only sid_type is sent,
        // carrying the mode instead of the type field.
        if (StringUtils6.isEmpty(mode)) {
            params.addParam("sid_sig", signature);
            params.addParam("sid_rnd", random);
            params.addParam("sid_type", type);
            params.addParam("sid_date", date);
            params.addParam("sid_key", key);
        } else {
            params.addParam("sid_type", mode);
        }
        return params;
    }
}
