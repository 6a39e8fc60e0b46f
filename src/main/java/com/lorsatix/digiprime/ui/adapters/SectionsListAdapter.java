/*
 * Shows congrats prompt sections as RecyclerView rows with a header, an optional value, an icon
 * and a divider. Each row's item goes through a lambda to the listener set with
 * setTransferClickListener. For a non-blank icon URL, the last path segment names a file looked up
 * under a storage path read from preferences. An existing file loads from disk, and otherwise the
 * remote URL loads with a gallery drawable on error. A blank URL clears the image.
 */
package com.lorsatix.digiprime.ui.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.b;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsatix.StringUtils2;
import com.lorsatix.digiprime.R;
import com.lorsatix.digiprime.model.CongratsPromptUIModelDgPrime;
import com.lorsatix.digiprime.ui.OnItemClickListener;
import com.lorsatix.digiprime.utils.CommonUtils;
import com.lorsatix.digiprime.utils.PreferencesUtils;

import java.io.File;
import java.util.List;

public class SectionsListAdapter extends RecyclerView.Adapter<SectionsListAdapter.RecipientViewHolder> {

    private List<CongratsPromptUIModelDgPrime.Section> sectionsList;
    private Activity context;
    private OnItemClickListener transferClickListener;

    public SectionsListAdapter(Activity context, List<CongratsPromptUIModelDgPrime.Section> list) {
        this.context = context;
        if (list != null) {
            this.sectionsList = list;
        }
    }

    @Override
    public int getItemCount() {
        return sectionsList.size();
    }

    public void setTransferClickListener(OnItemClickListener listener) {
        this.transferClickListener = listener;
    }

    public static class RecipientViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout mainLayout;
        TextView textView1;
        TextView textView2;
        ImageView imageView;
        View dividerLine;

        public RecipientViewHolder(View v) {
            super(v);
            mainLayout = v.findViewById(R.id.front_layout);
            imageView = v.findViewById(R.id.iv_section);
            textView1 = v.findViewById(R.id.tv_txt1);
            textView2 = v.findViewById(R.id.tv_txt2);
            dividerLine = v.findViewById(R.id.divider);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecipientViewHolder holder, int position) {

        final CongratsPromptUIModelDgPrime.Section item = sectionsList.get(position);
        holder.textView1.setText(item.getSectionTypeHeader());

        // Blank or null values hide textView2. setText still runs, so a reused row never keeps an
        // earlier value.
        holder.textView2.setVisibility(
          StringUtils2.isNotBlankOrNull(item.getSectionTypeValue()) ? View.VISIBLE : View.GONE);

        holder.textView2.setText(item.getSectionTypeValue());
        // The lambda reads transferClickListener when it runs, not at bind time, and item is final
        // so it can be captured per row.
        b.B(holder.mainLayout, field ->{
            transferClickListener.onItemClicked(item);
        });

        String iconUrl = item.getSectionTypeIcon();
        if(StringUtils2.isNotBlankOrNull(iconUrl)){
            // Prefer a locally stored CMS copy of the icon, fall back to the remote URL
            String destFileName = iconUrl.substring(iconUrl.lastIndexOf(
                    "/") + 1);
            File imgFile = CommonUtils.getCMSImage(context,
                    PreferencesUtils.getString(context, "CMS_IMAGES_STORAGE_PATH"), destFileName);

            ViewGroup.LayoutParams params = holder.imageView.getLayoutParams();
            params.height = this.context.getResources().getDimensionPixelSize(R.dimen.dgpm_dimen_24);
            params.width = this.context.getResources().getDimensionPixelSize(R.dimen.dgpm_dimen_24);

            File file = imgFile;
            // The null check comes first, so exists() is only called on a real File.
            if (null != imgFile && imgFile.exists()) {
                Glide.with(context)
                        .asDrawable()
                        .load(file)
                        .into(holder.imageView);
            } else {
                // If the remote load fails, the platform's ic_menu_gallery drawable is shown
                // instead.
                Glide.with(context).asDrawable().apply(new RequestOptions().error(android.R.drawable.ic_menu_gallery)).
                        load(iconUrl).into(holder.imageView);
            }
        }else{
            // Cancels any pending load and removes an image a recycled holder may still show.
            Glide.with(context).clear(holder.imageView);  
        }


        // INVISIBLE keeps the divider's space on the last row, unlike GONE.
        if (position == (sectionsList.size() - 1)) {
            holder.dividerLine.setVisibility(View.INVISIBLE);
        } else {
            holder.dividerLine.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public RecipientViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dgpm_list_item_congrats_prompt, parent, false);

        return new RecipientViewHolder(v);
    }


}
