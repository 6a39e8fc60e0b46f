/*
 * Shows each CCLimitOption as a row with a title and subtitle, and passes taps to the listener.
 * The adapter keeps the caller's list rather than a copy, so later changes to it need a notify
 * call to appear.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.limitincrease;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.CCLimitOption;

import java.util.List;

public class CCLimitOptionsAdapter extends RecyclerView.Adapter<CCLimitOptionsAdapter.ViewHolder> {
    private final List<CCLimitOption> options;
    private final Context context;
    private final OnOptionClickListener listener;

    public CCLimitOptionsAdapter(Context context,
                                 List<CCLimitOption> options,
                                 OnOptionClickListener listener) {
        this.context = context;
        this.options = options;
        this.listener = listener;
    }

    private void onItemClick(CCLimitOption option, View view) {
        listener.onOptionSelected(option);
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows instead of failing.
        return options == null ? 0 : options.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CCLimitOption option = options.get(position);
        holder.mTvTitle.setText(option.getTitle());
        holder.mTvSubTitle.setText(option.getSubtitle());
        // Only the last row hides its separator. With two options, position 0 shows it and
        // position 1 hides it. Both branches set visibility because recycled rows keep their old
        // state.
        if (position == getItemCount() - 1) {
            holder.separator.setVisibility(View.GONE);
        } else {
            holder.separator.setVisibility(View.VISIBLE);
        }
        // The click handler is replaced on every bind, so a recycled row reports the option it
        // currently shows.
        holder.itemView.setOnClickListener(view -> onItemClick(option, view));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(2131558549, parent, false);
        return new ViewHolder(view);
    }

    public interface OnOptionClickListener {
        void onOptionSelected(CCLimitOption option);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(com.lorsatix.cc_loc.R.id.tv_title)
        public TextView mTvTitle;
        @BindView(com.lorsatix.cc_loc.R.id.tv_subtitle)
        public TextView mTvSubTitle;
        @BindView(com.lorsatix.fd_create.R.id.separator)
        View separator;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from the row view, so they are ready before
            // onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
