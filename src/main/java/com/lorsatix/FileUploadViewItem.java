/*
 * Chat list item that shows a file upload card and keeps a list of uploaded rows in step with a
 * RecyclerView. bindViewHolder fills texts, wires the upload and complete areas, and builds the
 * adapter over the shared items list. A path list arriving through onStringListReady goes to
 * uploadFiles. That method hides the controls, adds a placeholder row, and sends the files through
 * FileUploader. Its callbacks swap placeholder rows for result rows and show or hide controls by
 * row count. removeItem asks the server to delete one row and drops it locally when the status is
 * SUCCESS. uploadFiles and removeItem touch binding and adapter, so bindViewHolder must run first.
 */
package com.lorsatix;

import retrofit2.Response;

import retrofit2.Call;
import retrofit2.Callback;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.chatui.ext.fileupload.MultiFileUploadActivity;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FileUploadViewItem extends BaseChatItem<FileUploadBinding> implements StringListCallback {
    private ChatInitApi api;
    private FileUploadModel model;
    /**
     * Shared with the adapter, so every change here is followed by notifyDataSetChanged. Rows with
     * layout 0 are placeholders and rows with layout 1 are uploaded results.
     */
    private List<UploadItem> items;
    private ItemListAdapter adapter;
    private Context context;
    private int backgroundRes;
    /**
     * Set by uploadFiles and read by removeItem, so removeItem depends on an earlier upload;
     * before one, this is null and get throws NullPointerException.
     */
    private Map<String, String> formParams;
    public FileUploadBinding binding;
    private Gson gson;

    public FileUploadViewItem(FileUploadModel model, ButtonOption flexType,ActionCallback actionCallback) {
        super(flexType.getItemId());
        this.model = model;
        this.backgroundRes = flexType.getBackgroundRes();
        this.actionCallback = actionCallback;


        // The inset from the button option is stored in the item's extras rather than applied to a
        // view here.
        getExtras().put("inset", flexType.getInset());

        this.items = new ArrayList<>();
        gson = new Gson();
        this.api = ChatBotManager.getInstance().getChatConfig();
    }

    @Override
    public int getLayout() {
        return BindingIds.FILE_UPLOAD_LAYOUT;
    }

    @Override
    public void bindViewHolder(@NonNull final FileUploadBinding binding, int position) {
        this.binding = binding;

        // The root is disabled when this item's id is already in the manager's disposables.
        boolean isDisabled = ChatUiManager.getInstance().getDisposables().contains(getId());

        binding.getRoot().setEnabled(!isDisabled);

        this.context = binding.getRoot().getContext();

        binding.titleText.setText(model.getTitle());

        binding.subtitleText.setText(model.getDescription());

        binding.uploadButton.setText(model.getUploadBtnText());
        binding.completeButton.setText(model.getCompleteBtnText());

        binding.backgroundView.setBackgroundResource(backgroundRes);
        // Resets the model's button text to the default string on every bind.
        model.setButtonText(context.getString(UploadStrings.DEFAULT));

        // Registers this item as the StateNotifier listener on each bind, replacing whatever
        // listener was set before.
        StateNotifier.getInstance().setListener(this);

        // Wires the upload layout to onUploadClicked, which starts MultiFileUploadActivity.
        com.appdynamics.eumagent.runtime.b.B(binding.uploadLayout, this::onUploadClicked);

        // The complete area sends a CompleteRequest carrying the model's payload and this item's
        // id through notifyAction.
        com.appdynamics.eumagent.runtime.b.B(binding.completeLayout, view ->
                notifyAction(new CompleteRequest(model.getCompleteBtnPayload(),"payload", getId())));

        // A fresh adapter wraps the same items list, so rows added before a rebind are kept.
        adapter = new ItemListAdapter(items,context,this);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        binding.itemsList.setLayoutManager(mLayoutManager);
        binding.itemsList.setItemAnimator(new DefaultItemAnimator());
        binding.itemsList.setAdapter(adapter);

    }

    private void onUploadClicked(View view) {
        launchFileUploadActivity(context);
    }

    private void launchFileUploadActivity(Context context) {
        Intent intent = new Intent(context, MultiFileUploadActivity.class);
        context.startActivity(intent);
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FileUploadViewItem that = (FileUploadViewItem) o;

        // Equality and hashCode both use only backgroundRes and model; items, binding and context
        // are ignored.
        if (backgroundRes != that.backgroundRes) return false;
        return model.equals(that.model);
    }

    @Override
    public void onStringListReady(ArrayList<String> pathList) {
        // Forwards the selected paths straight to uploadFiles.
        uploadFiles(pathList);
    }

    public void removeItem(int index){
        Map<String, String> params = new HashMap<>();
        // The row object is captured now, so the later remove(target) deletes this exact row even
        // if indexes shift while the request is pending.
        final UploadItem target = items.get(index);
        params.put("reference_id",target.getReferenceID());
        // Reuses the form id, conversation id and token stored by the last uploadFiles call.
        params.put("form_id",formParams.get("form_id"));
        params.put("conv_id",formParams.get("conv_id"));
        params.put("token",formParams.get("token"));
        params.put("Content-Type","application/json");

        api.requestJson(ChatBotManager.getInstance().getAccountName(),params).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

                // A 2xx code other than 200, such as 204, still falls to the error branch below.
                if (response.isSuccessful()) {
                    int statusCode = response.code();
                     if (statusCode == 200) {
                         try {
                             StatusResponse fileUploadResponse = gson.fromJson(response.body(), StatusResponse.class);
                             String statusValue = fileUploadResponse.getStatus();
                             // The status match ignores case. Any other status, or a missing one,
                             // leaves the list and the error view as they are.
                             if (statusValue != null && statusValue.equalsIgnoreCase("SUCCESS") ){
                                 binding.errorLayout.setVisibility(View.GONE);
                                 items.remove(target);
                                 adapter.notifyDataSetChanged();

                                 binding.uploadLayout.setVisibility(View.VISIBLE);

                                 // With rows left, the complete and add-more areas stay visible
                                 // and the button reads ADD_MORE. With none, complete is hidden
                                 // and the button goes back to DEFAULT.
                                 if (items.size() > 0) {
                                     binding.completeLayout.setVisibility(View.VISIBLE);
                                     binding.addMoreLayout.setVisibility(View.VISIBLE);
                                     binding.uploadButton.setText(UploadStrings.ADD_MORE);
                                 }else{
                                     binding.completeLayout.setVisibility(View.GONE);
                                     binding.uploadButton.setText(UploadStrings.DEFAULT);
                                 }

                             }
                         } catch (Exception e) {
                             // A parse failure or a null body lands here and shows the generic
                             // error text.
                             Logger3.logLong("Error", e.getMessage());
                             binding.errorLayout.setVisibility(View.VISIBLE);
                             binding.errorText.setText(UploadStrings.ERROR);
                         }
                    } else {
                        binding.errorLayout.setVisibility(View.VISIBLE);
                        binding.errorText.setText(UploadStrings.ERROR);
                    }
                } else {
                    binding.errorLayout.setVisibility(View.VISIBLE);
                    binding.errorText.setText(UploadStrings.ERROR);
                }


            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // Network failure shows the same error text as a rejected response.
                binding.errorLayout.setVisibility(View.VISIBLE);
                binding.errorText.setText(UploadStrings.ERROR);
            }
        });
    }

    public void removeFailedItems(){
        // Removes every row whose layout is 0, which includes the placeholder row added by
        // uploadFiles; the iterator allows removal during the walk.
        if (items.size() > 0) {
            Iterator<UploadItem> iterator = items.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getLayout() == 0) {
                    iterator.remove();
                }
            }
        }
    }

    public void uploadFiles(ArrayList<String> pathList){
            // While a batch uploads, the error, upload, complete and add-more areas are all
            // hidden.
            binding.errorLayout.setVisibility(View.GONE);
            binding.uploadLayout.setVisibility(View.GONE);
            binding.completeLayout.setVisibility(View.GONE);
            binding.addMoreLayout.setVisibility(View.GONE);

            // Placeholder row shown while the upload runs
            items.add(new UploadItem("", "", 0));
            adapter.notifyDataSetChanged();

            // Each path becomes a File in the same order as pathList.
            File[] files = new File[pathList.size()];
            for (int i = 0; i < pathList.size(); i++) {
                files[i] = new File(pathList.get(i));
            }
            // form_id and conv_id both take the user id; the Content-Type entry travels with the
            // other form values.
            formParams = new HashMap<>();
            formParams.put("form_id",ChatBotManager.getInstance().getUserId());
            formParams.put("conv_id",ChatBotManager.getInstance().getUserId());
            formParams.put("token",ChatBotManager.getInstance().getToken());
            formParams.put("Content-Type","multipart/form-data");

            FileUploader uploader = new FileUploader( formParams);
            uploader.upload(files, new ListLoadCallback() {
                @Override
                public void onStarted() {
                    // Drops the placeholder, restores the upload area, shows complete and add-more
                    // when rows remain, and sets the error text to UPLOAD_FAILED.
                    removeFailedItems();
                    binding.uploadLayout.setVisibility(View.VISIBLE);
                    if (items.size() > 0) {
                        binding.addMoreLayout.setVisibility(View.VISIBLE);
                        binding.completeLayout.setVisibility(View.VISIBLE);
                    }
                    binding.errorLayout.setVisibility(View.VISIBLE);
                    binding.errorText.setText(UploadStrings.UPLOAD_FAILED);
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onCompleted() {
                    // Same layout steps as onStarted, but with the UPLOAD_ERROR text.
                    removeFailedItems();
                    binding.uploadLayout.setVisibility(View.VISIBLE);
                    if (items.size() > 0) {
                        binding.addMoreLayout.setVisibility(View.VISIBLE);
                        binding.completeLayout.setVisibility(View.VISIBLE);
                    }
                    binding.errorLayout.setVisibility(View.VISIBLE);
                    binding.errorText.setText(UploadStrings.UPLOAD_ERROR);
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onResults(String[] fileData) {
                    for (int i = 0; i < fileData.length; i++) {
                        // Each entry is split on commas. Its first two fields become the new row,
                        // so "ref1,a.pdf" gives a layout-1 row built from "ref1" and "a.pdf". An
                        // entry without a comma throws ArrayIndexOutOfBoundsException.
                        String[] splitData = fileData[i].split(",");

                        removeFailedItems();

                        binding.uploadLayout.setVisibility(View.VISIBLE);
                        binding.errorLayout.setVisibility(View.GONE);
                        items.add(new UploadItem(splitData[0], splitData[1], 1));

                        adapter.notifyDataSetChanged();

                        binding.uploadButton.setText(UploadStrings.ADD_MORE);

                        // At exactly three rows only complete stays visible. For example, two
                        // earlier rows plus one result hides both the upload and add-more areas.
                        if (items.size() == 3) {
                            binding.completeLayout.setVisibility(View.VISIBLE);
                            binding.uploadLayout.setVisibility(View.GONE);
                            binding.addMoreLayout.setVisibility(View.GONE);
                        } else if (items.size() > 0) {
                            binding.addMoreLayout.setVisibility(View.VISIBLE);
                            binding.completeLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });

    }

    @Override
    public int hashCode() {
        // With model hash h and backgroundRes r, the result is 31*h + r, matching the fields
        // equals compares.
        int result = model.hashCode();
        result = 31 * result + backgroundRes;
        return result;
    }
}
