package com.lorsatix;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.lorsatix.mfecore.util.ViewTrackerBase;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The options of one category as grid cells: image (from the option's URL when it has one, e.g. the
 * content service's quick link icons, else its drawable), name and a badge for new options. A tap goes
 * to the view tracker with the option's position, which reports it through onTracked.
 */
public class OptionAdapter extends RecyclerView.Adapter<OptionAdapter.OptionViewHolder> {

    private final LayoutInflater inflater;

    private List<OptionItem> options = new ArrayList<>();

    private ViewTrackerBase viewTracker;

    public OptionAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    public void setViewTracker(ViewTrackerBase viewTracker) {
        this.viewTracker = viewTracker;
    }

    /**
     * Keeps the passed list itself and calls no notify method, like AccountOptionsAdapter.setData.
     */
    public void setData(List<OptionItem> options) {
        this.options = options;
    }

    @Override
    public int getItemCount() {
        return options == null ? 0 : options.size();
    }

    @NonNull
    @Override
    public OptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OptionViewHolder(inflater.inflate(R.layout.list_item_option, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OptionViewHolder holder, int position) {
        holder.bind(options.get(position));
    }

    public class OptionViewHolder extends BindableViewHolder<OptionItem> {

        private final ImageView optionImage;

        private final DBSTextView optionName;

        private final View newBadge;

        public OptionViewHolder(@NonNull View itemView) {
            super(itemView);
            this.optionImage = itemView.findViewById(R.id.optionItemImage);
            this.optionName = itemView.findViewById(R.id.optionItemName);
            this.newBadge = itemView.findViewById(R.id.optionItemNewBadge);
        }

        @Override
        public void bind(final OptionItem optionItem) {
            if (StringUtils2.isNotEmpty(optionItem.getOptionUrl())) {
                // At the size the image was made (the cell is as large as its content).
                Glide.with(optionImage).load(optionItem.getOptionUrl()).override(Target.SIZE_ORIGINAL).into(optionImage);
            } else {
                optionImage.setImageResource(optionItem.getOptionImage());
            }
            optionName.setText(optionItem.getOptionName());
            newBadge.setVisibility(optionItem.isNew() ? View.VISIBLE : View.GONE);
            itemView.setOnClickListener(v -> {
                if (viewTracker != null) {
                    viewTracker.startTracking(v, optionItem, getAdapterPosition());
                }
            });
        }
    }
}
