/*
 * RecyclerView adapter for an upload list with two row kinds: an item whose layout is 0 becomes a
 * header row with a title and an animated icon, and layout 1 becomes a file row showing the name
 * and a remove icon. getItemViewType, onCreateViewHolder and onBindViewHolder must all map the
 * same layout value to the same view type and holder class, since binding casts the holder.
 * Removal is not done here; tapping the icon hands the row position to the FileUploadViewItem
 * listener.
 */
package com.lorsatix;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class ItemListAdapter extends RecyclerView.Adapter {
    Context context;
    int itemCount;
    private List<UploadItem> items;
    private Animation animation;
    private FileUploadViewItem listener;

    public ItemListAdapter(List<UploadItem> items, Context context, FileUploadViewItem listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
        // Snapshot of the size at construction; getItemCount reads items.size() instead, so it
        // follows later list changes.
        itemCount = items.size();
        // Loaded once, so every header row shares this one Animation instance.
        animation = AnimationUtils.loadAnimation(this.context, AnimIds.rotateAnimation);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Layouts 0 and 1 pass through as view types; any other value falls through to -1.
        switch (items.get(position).getLayout()) {
            case 0:
                return 0;
            case 1:
                return 1;

        }
        return -1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        UploadItem item = items.get(position);
        // A null item binds nothing, so the holder keeps whatever it showed before.
        if (item != null) {

            switch (item.getLayout()) {
                case 0:
                    // The cast holds because layout 0 was mapped to view type 0, which
                    // onCreateViewHolder inflates as a HeaderViewHolder.
                    HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                    headerViewHolder.titleText.setText(StringIds.headerTitle);
                    headerViewHolder.animatedIcon.setAnimation(animation);
                    break;
                case 1:
                    FileViewHolder fileViewHolder = (FileViewHolder) holder;
                    fileViewHolder.fileName.setText(item.getFileName());
                    // Each bind installs a fresh click listener, replacing the one from the
                    // holder's previous position.
                    com.appdynamics.eumagent.runtime.b.B(fileViewHolder.actionIcon, new View.OnClickListener() {
                        public void onClick(View param1View) {
                            // Passes the position captured at bind time to the listener.
                            listener.removeItem(position);
                        }
                    });
                    break;

            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type other than 0 and 1.
        RecyclerView.ViewHolder holder = null;
        View view;

        switch (viewType) {
            case 0:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(BindingIds.headerLayout, parent, false);
                holder = new HeaderViewHolder(view);
                break;
            case 1:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(BindingIds.fileItemLayout, parent, false);
                holder = new FileViewHolder(view);
        }


        return holder;
    }


    /**
     * Looks up the header row's views once when the view is inflated, so binding does not search
     * the view tree again.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;
        ImageView logoImage;
        ImageView animatedIcon;

        public HeaderViewHolder(View v) {
            super(v);
            titleText = (TextView) v.findViewById(ViewIds.titleText);
            logoImage = (ImageView) v.findViewById(ViewIds.logoImage);
            animatedIcon = (ImageView) v.findViewById(ViewIds.animatedIcon);

        }
    }

    /**
     * Caches the file row's name text and remove icon for reuse across binds.
     */
    public static class FileViewHolder extends RecyclerView.ViewHolder {
        TextView fileName;
        ImageView actionIcon;

        public FileViewHolder(View v) {
            super(v);
            fileName = (TextView) v.findViewById(ViewIds.fileName);
            actionIcon = (ImageView) v.findViewById(ViewIds.actionIcon);

        }
    }


}
