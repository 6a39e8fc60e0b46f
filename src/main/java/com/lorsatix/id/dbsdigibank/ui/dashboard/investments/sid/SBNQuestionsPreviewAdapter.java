/*
 * Shows one row per title, each row pairing its title with the subtitle at the same index. Every
 * row is inflated from one layout through the stored context. Each ViewHolder has its two text
 * views bound by ButterKnife when it is created, and onBindViewHolder only sets their text.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.sid;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class SBNQuestionsPreviewAdapter extends RecyclerView.Adapter<SBNQuestionsPreviewAdapter.ViewHolder> {
    private final List<String> titles;
    private final List<String> subtitles;
    private final Context context;

    public SBNQuestionsPreviewAdapter(Context context, List<String> titles, List<String> subtitles) {
        this.context = context;
        // Both lists are held as given and read by position. The count comes from titles alone, so
        // subtitles needs at least as many entries, or List.get throws IndexOutOfBoundsException
        // during binding.
        this.titles = titles;
        this.subtitles = subtitles;
    }

    @Override
    public void onBindViewHolder(@NonNull SBNQuestionsPreviewAdapter.ViewHolder holder, int position) {
        holder.mTvTitle.setText(titles.get(position));
        holder.mTvSubTitle.setText(subtitles.get(position));
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    @NonNull
    @Override
    public SBNQuestionsPreviewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches row views itself.
        View view = LayoutInflater.from(context).inflate
                (2131559573, parent, false);
        return new SBNQuestionsPreviewAdapter.ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(com.lorsatix.cc_loc.R.id.tv_title)
        public TextView mTvTitle;

        @BindView(com.lorsatix.digiprime_extn.R.id.tv_sub_title)
        public TextView mTvSubTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            // Finds the generated SBNQuestionsPreviewAdapter$ViewHolder_ViewBinding, which fills
            // mTvTitle and mTvSubTitle.
            ButterKnife.bind(this, itemView);
        }
    }
}
