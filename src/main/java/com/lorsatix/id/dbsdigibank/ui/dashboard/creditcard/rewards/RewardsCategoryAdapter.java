/*
 * Lists reward categories, each with an icon, its name and a tick showing whether it is chosen,
 * and lets the user toggle categories on and off. Choice state lives in selectedFlags, which holds
 * one Boolean per category at the same index and starts with every entry selected.
 * onBindViewHolder draws the ticks from it, a row tap flips one entry and reports the change to
 * the listener, and setAllSelected overwrites every entry and redraws. getSelectedCategories turns
 * the flags back into the names of the chosen categories.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.CategoryIconMapper;
import com.lorsatix.cc_loc_extn.R;
import com.lorsatix.cc_loc_extn.R2;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RewardsCategoryAdapter extends RecyclerView.Adapter<RewardsCategoryAdapter.ViewHolder>
{
    private final List<String> categories;
    private final Context context;
    private final OnCategoryToggleListener listener;
    /**
     * Created empty and passed to the listener with every toggle. It is separate from
     * selectedFlags, which holds the tick state.
     */
    private final SparseBooleanArray selectionState = new SparseBooleanArray();
    private String selectedCategory;
    /**
     * Its length is fixed from the list size at construction. The category list must not grow
     * afterwards, or binding a new position reads past the end of the array.
     */
    private final Boolean[] selectedFlags;

    RewardsCategoryAdapter(Context context, ArrayList<String> categories, OnCategoryToggleListener listener)
    {
        this.context = context;
        this.categories = categories;
        this.listener = listener;
        // The list must be non-null here because its size is read, even though getItemCount
        // handles null.
        selectedFlags = new Boolean[categories.size()];
        Arrays.fill(selectedFlags, Boolean.TRUE);
    }

    private void onItemClicked(ViewHolder holder, int position, View view)
    {
        // Without a listener, a tap changes neither the tick nor the flag.
        if (listener != null)
        {
            // The reported category is the row's displayed text, which onBindViewHolder set from
            // categories.get(position).
            selectedCategory = holder.categoryName.getText().toString();
            // The tick is set from the old flag before the flag is flipped. A selected row (true)
            // hides its tick and becomes false; an unselected row shows its tick and becomes true.
            holder.selectedTick.setVisibility(selectedFlags[position] ? View.GONE : View.VISIBLE);
            selectedFlags[position] = !selectedFlags[position];
            listener.onCategoryToggled(selectedCategory, holder, selectionState, position);
        }
    }

    @Override
    public int getItemCount()
    {
        return categories == null ? 0 : categories.size();
    }

    public ArrayList<String> getSelectedCategories()
    {
        ArrayList<String> arrayList = new ArrayList<>();

        if (this.selectedFlags != null)
        {
            for (int i = 0; i < this.selectedFlags.length; i++)
            {
                // Collects the names whose flag is true, in list order. With categories A, B, C
                // and flags true, false, true, the result is A, C.
                if (selectedFlags[i])
                {
                    arrayList.add(categories.get(i));
                }
            }
        }
        return arrayList;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position)
    {
        String category = categories.get(position);
        holder.categoryIcon.setVisibility(View.VISIBLE);
        Drawable icon = context.getResources().getDrawable(CategoryIconMapper.getCategoryIcon(category));
        holder.categoryIcon.setBackground(icon);
        holder.categoryName.setText(category);
        holder.selectedTick.setVisibility(selectedFlags[position] ? View.VISIBLE : View.GONE);

        // The separator line is hidden only under the last row.
        if (position == categories.size() - 1)
        {
            holder.marginalSeperatorView.setVisibility(View.GONE);
        }
        else
        {
            holder.marginalSeperatorView.setVisibility(View.VISIBLE);
        }
        // The click listener is replaced on every bind and captures the position being bound at
        // that moment.
        holder.itemView.setOnClickListener(view -> onItemClicked(holder, position, view));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_select_rewards_category_item, parent, false);
        return new ViewHolder(view);
    }

    public interface OnCategoryToggleListener
    {
        void onCategoryToggled(String category, ViewHolder holder, SparseBooleanArray selectionState, int position);
    }

    public void setAllSelected(boolean isSelected)
    {
        if (selectedFlags != null)
        {
            // Every flag is overwritten, then the whole list is redrawn so that each tick matches.
            // The listener is not called for this change.
            Arrays.fill(selectedFlags, isSelected);
            notifyDataSetChanged();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R2.id.dbid_img_category_icon)
        ImageView categoryIcon;
        @BindView(R2.id.selected_tick)
        ImageView selectedTick;
        @BindView(R2.id.text_category_name)
        DBSTextView categoryName;
        @BindView(R2.id.separator1)
        View marginalSeperatorView;

        public ViewHolder(View view)
        {
            super(view);
            // Fills the four annotated view fields from the row view through ButterKnife.
            ButterKnife.bind(this, view);
        }
    }
}
