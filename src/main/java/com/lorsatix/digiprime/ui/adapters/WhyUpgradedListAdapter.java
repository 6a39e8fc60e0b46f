/*
 * Shows why-upgraded sections as two-text rows. The value text is passed through
 * CommonUtils.getFormattedBulletList when it contains the "<<ul>>" marker, and is otherwise set as
 * plain text. The list is shared with the caller, not copied.
 */
package com.lorsatix.digiprime.ui.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.digiprime.R;
import com.lorsatix.digiprime.model.WhyUpgradedUIModelDgPrime;
import com.lorsatix.digiprime.utils.CommonUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class WhyUpgradedListAdapter extends RecyclerView.Adapter<WhyUpgradedListAdapter.RecipientViewHolder> {

    private List<WhyUpgradedUIModelDgPrime.Section> sectionsList;
    private Activity context;

    public WhyUpgradedListAdapter(Activity context, List<WhyUpgradedUIModelDgPrime.Section> list) {
        this.context = context;
        if (list != null) {
            this.sectionsList = list;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so RecyclerView never asks for a bind.
        return sectionsList == null ? 0 : sectionsList.size();
    }

    public static class RecipientViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout mainLayout;
        TextView textView1;
        TextView textView2;

        public RecipientViewHolder(View v) {
            super(v);
            textView1 = v.findViewById(R.id.tv_txt1);
            textView2 = v.findViewById(R.id.tv_txt2);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecipientViewHolder holder, int position) {

        // Positions come from RecyclerView within 0 to getItemCount() - 1.
        final WhyUpgradedUIModelDgPrime.Section item = sectionsList.get(position);
        holder.textView1.setText(item.getSectionTypeHeader());
        // Values containing the "<<ul>>" marker are rendered as a bullet list
        if (item.getSectionTypeValue().contains("<<ul>>"))
            holder.textView2.setText(CommonUtils.getFormattedBulletList(new WeakReference<>(context), item.getSectionTypeValue()));
        else
            holder.textView2.setText(item.getSectionTypeValue());
    }

    @NonNull
    @Override
    public RecipientViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches each row itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dgpm_list_item_whyupgraded, parent, false);

        return new RecipientViewHolder(v);
    }


}
