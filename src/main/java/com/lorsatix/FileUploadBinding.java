package com.lorsatix;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data binding of the file upload chat item (file_upload_view_item): title and description, the
 * list of uploaded files, the upload / add-more / complete actions and the error row.
 */
public abstract class FileUploadBinding extends ViewDataBinding {
    @NonNull
    public final View backgroundView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final RecyclerView itemsList;
    @NonNull
    public final LinearLayout uploadLayout;
    @NonNull
    public final TextView uploadButton;
    @NonNull
    public final LinearLayout addMoreLayout;
    @NonNull
    public final LinearLayout completeLayout;
    @NonNull
    public final TextView completeButton;
    @NonNull
    public final LinearLayout errorLayout;
    @NonNull
    public final TextView errorText;

    protected FileUploadBinding(Object bindingComponent, View view, int localFieldCount, View backgroundView, TextView titleText, TextView subtitleText,
            RecyclerView itemsList, LinearLayout uploadLayout, TextView uploadButton, LinearLayout addMoreLayout,
            LinearLayout completeLayout, TextView completeButton, LinearLayout errorLayout, TextView errorText) {
        super(bindingComponent, view, localFieldCount);
        this.backgroundView = backgroundView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.itemsList = itemsList;
        this.uploadLayout = uploadLayout;
        this.uploadButton = uploadButton;
        this.addMoreLayout = addMoreLayout;
        this.completeLayout = completeLayout;
        this.completeButton = completeButton;
        this.errorLayout = errorLayout;
        this.errorText = errorText;
    }
}
