package com.lorsatix;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.OfferGlideModule;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Uploads the chat's picked files in one multipart/form-data POST, with the form parameters
 * (form_id, conv_id, token) as text parts. The callback runs on the main thread:
 * onResults with one "fileName,referenceID" entry per uploaded file when the server answers
 * SUCCESS, onStarted when it answers otherwise (upload failed), onCompleted when the call itself
 * fails (upload error).
 */
public class FileUploader {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final MediaType FILE_TYPE = MediaType.parse("application/octet-stream");

    private final Map<String, String> formParams;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();

    public FileUploader(Map<String, String> formParams) {
        this.formParams = formParams;
    }

    /** No file shows the upload address: a setting, defaulting to a path under the services' base URL. */
    static String getUploadUrl() {
        return System.getProperty("dbid.fileupload.url", new OfferGlideModule().buildBaseUrl(true) + "fileupload");
    }

    public void upload(File[] files, final ListLoadCallback callback) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> param : formParams.entrySet()) {
            // The multipart body carries its own Content-Type (with the boundary).
            if ("Content-Type".equalsIgnoreCase(param.getKey()) || param.getValue() == null) {
                continue;
            }
            body.addFormDataPart(param.getKey(), param.getValue());
        }
        for (File file : files) {
            // The part name is chosen: no file shows it.
            body.addFormDataPart("file", file.getName(), RequestBody.create(file, FILE_TYPE));
        }
        Request request = new Request.Builder().url(getUploadUrl()).post(body.build()).build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(callback::onCompleted);
            }

            @Override
            public void onResponse(Call call, Response response) {
                String json = null;
                try (ResponseBody responseBody = response.body()) {
                    if (response.isSuccessful() && responseBody != null) {
                        json = responseBody.string();
                    }
                } catch (IOException e) {
                    mainHandler.post(callback::onCompleted);
                    return;
                }
                final String[] results = parseResults(json);
                if (results == null) {
                    mainHandler.post(callback::onStarted);
                } else {
                    mainHandler.post(() -> callback.onResults(results));
                }
            }
        });
    }

    /** The uploaded files as "fileName,referenceID", or null when the upload did not succeed. */
    private String[] parseResults(String json) {
        if (json == null) {
            return null;
        }
        UploadResponse response;
        try {
            response = gson.fromJson(json, UploadResponse.class);
        } catch (RuntimeException e) {
            return null;
        }
        if (response == null || response.status == null || !response.status.equalsIgnoreCase("SUCCESS")
                || response.files == null) {
            return null;
        }
        String[] results = new String[response.files.size()];
        for (int i = 0; i < results.length; i++) {
            UploadItem item = response.files.get(i);
            results[i] = item.getFileName() + "," + item.getReferenceID();
        }
        return results;
    }

    /** The upload's answer; no file shows its keys, so they are the field names as Gson writes them. */
    static final class UploadResponse {
        String status;
        List<UploadItem> files;
    }
}
