/*
 * Contract for a request that can be cancelled and can report its ID, with a nested immutable
 * holder that pairs a request ID with a result payload.
 */
package com.lorsatix;

public interface CancelableRequest {

    class RequestInfo {

        private final String id;
        private final ResultPayload payload;

        public RequestInfo(String id, ResultPayload payload) {
            this.id = id;
            this.payload = payload;
        }

        public String getId() {
            return id;
        }

        public ResultPayload getPayload() {
            return payload;
        }
    }

    void cancel();

    String getRequestId();

}
