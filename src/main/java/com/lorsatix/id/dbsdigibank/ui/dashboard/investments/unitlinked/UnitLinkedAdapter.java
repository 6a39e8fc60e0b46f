/*
 * Shows a list of unit-linked policies as RecyclerView rows and reports row taps to a listener.
 * onCreateViewHolder inflates one row layout and lets AdapterViewHolder bind its views through
 * ButterKnife. onBindViewHolder then fills the title, policy number and formatted market value
 * from the list entry at that position, and passes taps to listener.onItemClick with that
 * position. The constructor keeps the caller's list by reference, so changes the caller makes to
 * its items show up on the next bind.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.unitlinked;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.AnalyticsTracker;
import com.lorsatix.OnItemClickListener2;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.BancaResponse;

import java.util.List;

public class UnitLinkedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final OnItemClickListener2 listener;
    /**
     * May be null; getItemCount then reports zero rows, so onBindViewHolder is never called for
     * it.
     */
    private final List<BancaResponse.UnitLinked> unitLinkedList;

    public class AdapterViewHolder extends RecyclerView.ViewHolder {

        @BindView(com.lorsatix.qris.R.id.bottom_divider)
        View bottomDivider;

        @BindView(2131362685)
        ConstraintLayout cl;

        @BindView(2131364325)
        ImageView ivArrowNonUnit;

        @BindView(com.lorsatix.ut_landing_extn.R.id.tv_amount)
        DBSTextView tvAmount;

        @BindView(2131367204)
        DBSTextView tvSubTitle;

        @BindView(com.lorsatix.cc_loc.R.id.tv_title)
        DBSTextView tvTitle;

        public AdapterViewHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }
    }

    public UnitLinkedAdapter(Context context, List<BancaResponse.UnitLinked> list, OnItemClickListener2 onItemClickListener) {
        this.context = context;
        this.listener = onItemClickListener;
        this.unitLinkedList = list;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        List<BancaResponse.UnitLinked> list = this.unitLinkedList;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder user, final int i) {
        // The cast holds because onCreateViewHolder only ever creates AdapterViewHolder instances.
        AdapterViewHolder adapterViewHolder = (AdapterViewHolder) user;
        // The first row hides its divider and every later row shows it; both branches set
        // visibility explicitly so a reused row view does not keep the previous row's state.
        if (i != 0) {
            adapterViewHolder.bottomDivider.setVisibility(View.VISIBLE);
        } else {
            adapterViewHolder.bottomDivider.setVisibility(View.GONE);
        }
        BancaResponse.UnitLinked unitLinked = this.unitLinkedList.get(i);
        adapterViewHolder.tvTitle.setText(unitLinked.getProdName());
        adapterViewHolder.tvSubTitle.setText(unitLinked.getPolicyNum());
        if (AnalyticsTracker.isNewDesignEnabled()) {
            adapterViewHolder.ivArrowNonUnit.setVisibility(View.VISIBLE);
        }
        // IDR values, and values with no currency, use the rupiah formatter with no code in front.
        // Any other currency shows as
        // the code, a space, then the amount, e.g. "USD " followed by the formatted value.
        if ("IDR".equals(unitLinked.getMktValueCur()) || TextUtils.isEmpty(unitLinked.getMktValueCur())) {
            adapterViewHolder.tvAmount.setText(AnalyticsTracker.formatRupiahNoPrefix(unitLinked.getMktValueAmt()));
        } else {
            adapterViewHolder.tvAmount.setText(String.format("%s %s", unitLinked.getMktValueCur(), AnalyticsTracker.formatAmount(unitLinked.getMktValueAmt())));
        }
        // The lambda captures the position this row was bound at, so the listener receives that
        // index into the list.
        adapterViewHolder.itemView.setOnClickListener(view -> this.listener.onItemClick(view, i));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view type argument is ignored because every row uses the same layout; attachToRoot
        // is false so RecyclerView attaches the row itself.
        return new AdapterViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(2131559293, viewGroup, false));
    }
}
