/*
 * Shows deposit icons as selectable rows and tracks which one is selected. Each icon is either a
 * drawable resource or a bitmap turned into a rounded drawable. The selected index starts from the
 * constructor argument and changes when a row is clicked. After a click the listener is told, and
 * every row is rebound so the dimming follows the new choice.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.depositready;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.fd_create.R;
import com.lorsatix.DigibankUtils;
import com.lorsatix.DepositIconSelectListener;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.createdeposits.DepositIconModelResponse;

import java.util.List;

public class DepositIconsListAdapter extends RecyclerView.Adapter<DepositIconsListAdapter.ViewHolder> {

    private final Context context;
    private List<DepositIconModelResponse> icons;

    /**
     * Index into icons of the highlighted row. It is not range-checked, so a value outside the
     * list leaves only the last row opaque.
     */
    private int selectedPosition;
    private final DepositIconSelectListener listener;

    DepositIconsListAdapter(Context context, List<DepositIconModelResponse> icons, int position, DepositIconSelectListener listener) {
        this.context = context;
        this.icons = icons;
        selectedPosition = position;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return icons == null ? 0 : icons.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        ViewGroup.LayoutParams layoutParams = holder.mDepositIcon.getLayoutParams();
        int pixel;

        // -1 means the icon is a bitmap rather than a drawable resource
        if (icons.get(position).getIconType() != -1) {
            // Here getIconType is used directly as the drawable resource id.
            holder.mDepositIcon.setBackground(context.getResources().getDrawable(icons.get(position).getIconType()));
            // Resource icons are sized from dimen_46 and bitmap icons from dimen_44. Both are
            // applied as equal width and height, giving a square view.
            pixel = context.getResources().getDimensionPixelOffset(R.dimen.dimen_46);

        } else {
            holder.mDepositIcon.setBackground(DigibankUtils.roundBitmapDrawable(context, icons.get(position).getIconBitmap()));
            pixel = context.getResources().getDimensionPixelOffset(R.dimen.dimen_44);
        }

        layoutParams.width = pixel;
        layoutParams.height = pixel;

        // The edited params are set back so the view is laid out again with the new size.
        holder.mDepositIcon.setLayoutParams(layoutParams);

        // Selected icon and the last item are shown fully opaque, the rest dimmed
        if (selectedPosition == position || position == getItemCount() - 1) {
            holder.mDepositIcon.setAlpha(1.0f);
        } else {
            holder.mDepositIcon.setAlpha(0.4f);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.deposit_icon_item, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_deposit_icon)
        ImageView mDepositIcon;

        ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(view1 -> {
                // The position is stored before notifying, so the rebind pass reads the new
                // selection. A click during a pending layout can yield -1, which matches no row.
                selectedPosition = getAdapterPosition();
                listener.onIconSelected(getAdapterPosition());
                notifyDataSetChanged();
            });
        }
    }
}
