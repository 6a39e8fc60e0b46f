/*
 * Supplies a RecyclerView with one row per string in options, each inflated from the same row
 * layout. onBindViewHolder puts the string in the row's title and wires a tap to report the
 * position and string to the TenureSelectListener. It also shows the separator on every row but
 * the last. The subtitle is hidden once when a holder is created and never filled.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.limitincrease.templimit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class TempLimitTenureOptionsAdapter  extends RecyclerView.Adapter<TempLimitTenureOptionsAdapter.ViewHolder> {
    private final TenureSelectListener listener;
    private final Context context;
    private final String[] options;

    public TempLimitTenureOptionsAdapter (Context context, String[] options, TenureSelectListener listener) {
        this.context = context;
        this.options = options;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null array yields an empty list instead of a NullPointerException; an empty array also
        // yields zero rows.
        return options==null?0:options.length;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mTvTitle.setText(options[position]);

        // For example, tapping the third row calls onTenureSelected(2, options[2]).
        holder.itemView.setOnClickListener(view -> listener.onTenureSelected(position,options[position]));

        // With four options, only position 3 hides the separator. The else branch is needed
        // because holders are recycled: a holder last bound as the final row would otherwise keep
        // its separator hidden when reused for a middle row.
        if (position == getItemCount() - 1) {
            holder.separator.setVisibility(View.GONE);
        } else {
            holder.separator.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public TempLimitTenureOptionsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row's layout params are resolved against it.
        View itemViewArrow = LayoutInflater.from(context).inflate(2131558549, parent, false);
        return new TempLimitTenureOptionsAdapter.ViewHolder(itemViewArrow);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(com.lorsatix.cc_loc.R.id.tv_title)
        public TextView mTvTitle;
        @BindView(2131367207)
        public TextView mTvSubTitle;
        @BindView(com.lorsatix.fd_create.R.id.separator)
        View separator;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mTvSubTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Implemented by CCTempLimitTenureOptionsFragment, which receives the zero-based position and
     * the row's string.
     */
    interface TenureSelectListener {
        void onTenureSelected(int position, String loc);
    }
}
