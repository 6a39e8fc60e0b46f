/*
 * Sends one KaiRequest as JSON to a KaiClient endpoint on a background thread, then hands the
 * resulting JSONObject to a Callback on the main thread. The EndPoint enum supplies the path and
 * ServerConfig2 supplies the server settings. Known KaiClient failures come back as a JSONObject
 * with error and message keys instead of as an exception. Any other exception yields null, so
 * callers must handle success, error objects and null.
 */
package com.lorsatix;

import android.content.Context;
import android.os.AsyncTask;

import org.json.JSONException;
import org.json.JSONObject;

public class KaiRequestTask extends AsyncTask<Void, Void, JSONObject> {

    private final Callback callback;
    private ServerConfig2 serverConfig;
    private KaiRequest request;
    private Context context;
    /**
     * The chosen EndPoint, whose string is the path passed to KaiClient.send.
     */
    private EndPoint endPointType;

    public enum EndPoint {
        EVENT("event"), USER_MESSAGE("user_message");
        private String endPoint;

        EndPoint(String endPoint) {
            this.endPoint = endPoint;
        }

        public String getEndPoint() {
            return endPoint;
        }
    }

    public KaiRequestTask(Context context, ServerConfig2 serverConfig, KaiRequest request, Callback callback, EndPoint endPointType) {
        this.context = context;
        this.serverConfig = serverConfig;
        this.request = request;
        this.callback = callback;
        this.endPointType = endPointType;

        // request.toJson() is called here, so a null request fails during construction, not in the
        // background.
        Logger2.info("KaiRequestAsyncTask", "request json = " + request.toJson());
    }

    @Override
    protected JSONObject doInBackground(Void... params) {

        Logger2.debug("KaiRequestAsyncTask", "EventTask.doInBackground - start");

        JSONObject result;
        try {
            // A fresh KaiClient is built on each run from the stored context and server config.
            result = new KaiClient(context, serverConfig).send(this.endPointType.getEndPoint(), request.toJson());
            Logger2.debug("KaiRequestAsyncTask", "EventTask.doInBackground - result = " + result);
            Logger2.debug("KaiRequestAsyncTask", "EventTask.doInBackground - end");
            return result;
        } catch (KaiClient.ConnectionException | KaiClient.TimeoutException | KaiClient.ResponseException | KaiClient.ServerException e) {
            Logger2.error("KaiRequestAsyncTask", e.toString());
            // Failure is returned as data: on a timeout, error holds the simple class name
            // TimeoutException and message holds the exception's text.
            result = new JSONObject();
            try {
                result.put("error", e.getClass().getSimpleName());
                result.put("message", e.getMessage());

            } catch (JSONException e1) {
                // If a put fails, the partly filled object is still returned.
                Logger2.error("KaiRequestAsyncTask", "EventTask.doInBackground - JSON Exception! " + e1);
            }
            return result;
        } catch (Exception e) {
            Logger2.error("KaiRequestAsyncTask", e.toString());
            e.printStackTrace();
        }

        // Reached only after an unexpected exception, so the callback then receives null.
        return null;

    }

    /**
     * AsyncTask calls this instead of onPostExecute after cancel(); the result may be null, and
     * the callback is notified the same way.
     */
    @Override
    protected void onCancelled(JSONObject jsonObject) {
        if (this.callback != null) {
            this.callback.onResult(jsonObject);
        }
    }

    @Override
    protected void onPostExecute(JSONObject result) {
        super.onPostExecute(result);

        Logger2.debug("KaiRequestAsyncTask", "EventTask.onPostExecute - response = " + result);

        if (this.callback != null) {
            this.callback.onResult(result);
        }
    }

    public interface Callback {
        void onResult(JSONObject response);
    }
}
