/*
 * Shows a list of MessageItem objects as RecyclerView rows, each with an icon, a header, a
 * subheader and a divider. onCreateViewHolder inflates one row layout, and the ViewHolder fills
 * its fields through ButterKnife. onBindViewHolder sets divider visibility by position and the
 * texts from the item, then sets the icon, divider color and subheader by the item's priority. The
 * list is held by reference, and getItemCount reads its size on each call.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.cccl;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.fd_create.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.MessageItem;

import java.util.List;

public class LoanProgressAdapter extends RecyclerView.Adapter<LoanProgressAdapter.ViewHolder> {

    private final List<MessageItem> items;
    Context context;
    Resources resources;

    public LoanProgressAdapter(Context context, List<MessageItem> items) {
        this.items = items;
        this.context = context;
        this.resources = context.getResources();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(2131367448)
        ImageView mImageIcon;
        @BindView(2131367449)
        DBSTextView mTextHdr;
        @BindView(2131367450)
        DBSTextView mTextSubhdr;
        @BindView(R.id.view_divider)
        View mViewDiveder;

        ViewHolder(View view) {

            super(view);
            // Fills the @BindView fields from the row; they stay null until this returns.
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Only the last row hides its divider: with 3 items, position 2 gets GONE and positions 0
        // and 1 get VISIBLE. Both branches set visibility because holders are recycled and may
        // carry the state of an earlier row.
        if (position == items.size() - 1) {
            holder.mViewDiveder.setVisibility(View.GONE);
        } else {
            holder.mViewDiveder.setVisibility(View.VISIBLE);
        }
        holder.mTextHdr.setText(items.get(position).getTitle());
        if (null != items.get(position).getSubTitle()) {
            holder.mTextSubhdr.setText(items.get(position).getSubTitle());
            holder.mTextSubhdr.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE, not GONE, keeps the subheader's space in the layout.
            holder.mTextSubhdr.setVisibility(View.INVISIBLE);
        }
        // This runs after the subtitle step, so for priorities 1, 2 and any value other than 3,
        // the subtitle just set is cleared and hidden. Only priority 3 keeps it.
        switch (items.get(position).getPriority()) {
            case 1:
                holder.mImageIcon.setImageResource(2131232111);
                holder.mViewDiveder.setBackgroundColor(context.getResources().getColor(2131100185));
                holder.mTextSubhdr.setText("");
                holder.mTextSubhdr.setVisibility(View.INVISIBLE);
                break;
            case 2:
                holder.mImageIcon.setImageResource(2131231807);
                holder.mViewDiveder.setBackgroundColor(resources.getColor(2131100158));
                holder.mTextSubhdr.setText("");
                holder.mTextSubhdr.setVisibility(View.INVISIBLE);
                break;
            case 3:
                holder.mImageIcon.setImageResource(2131231267);
                holder.mViewDiveder.setBackgroundColor(resources.getColor(2131100158));
                break;
            default:
                holder.mImageIcon.setImageResource(2131231516);
                holder.mViewDiveder.setBackgroundColor(resources.getColor(2131100158));
                holder.mTextSubhdr.setText("");
                holder.mTextSubhdr.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131559248, viewGroup, false);
        return new LoanProgressAdapter.ViewHolder(view);
    }
}
