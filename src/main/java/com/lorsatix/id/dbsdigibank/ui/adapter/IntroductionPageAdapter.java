/*
 * RecyclerView adapter that shows one row per title string, with the icon at the same index drawn
 * to the left of the text. Each row is inflated from one layout and its title view is filled by a
 * ButterKnife binding when the holder is built. The row count comes from titles alone.
 */
package com.lorsatix.id.dbsdigibank.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.cc_loc.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class IntroductionPageAdapter extends
        RecyclerView.Adapter<IntroductionPageAdapter.LoanViewHolder> {

    private final Context context;
    /**
     * titles and icons are parallel arrays; icons must be at least as long as titles, or binding a
     * later row throws ArrayIndexOutOfBoundsException.
     */
    private final String[] titles;
    private final int[] icons;

    public IntroductionPageAdapter(Context context, String[] titles, int[] icons) {
        this.context = context;
        this.titles = titles;
        this.icons = icons;
    }
    @Override
    public void onBindViewHolder(@NonNull LoanViewHolder holder, int position) {
            holder.tvTitle.setText(titles[position]);
            // The icon resource is loaded through the adapter's context and set as the left
            // compound drawable at its intrinsic size; top, right and bottom are cleared.
            holder.tvTitle.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(icons[position]), null, null, null);
    }

    @Override
    public int getItemCount() {
        return titles.length;
    }

    @NonNull
    @Override
    public LoanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to parent itself.
        return new LoanViewHolder(LayoutInflater.from(parent.getContext())
                                      .inflate(2131559158, parent, false));
    }

    public class
    LoanViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        DBSTextView tvTitle;

        LoanViewHolder(View itemView) {
            super(itemView);
            // Fills tvTitle from the item view via the generated binding class, so the field is
            // set before onBindViewHolder uses it.
            ButterKnife.bind(this, itemView);
        }
    }
}
