package com.lorsatix;

import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Single-choice list of filter options. Header rows show their (bold) title and can't be
 * picked; tapping an option selects it and clears every other option of the list.
 */
public class OptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_OPTION = 1;

    private final List<OptionItem2> options;

    public OptionsAdapter(List<OptionItem2> options) {
        this.options = options;
    }

    /**
     * The selected option, or null when none is selected.
     */
    public OptionItem2 getSelectedOption() {
        for (OptionItem2 option : options) {
            if (!option.isHeader && option.isSelected) {
                return option;
            }
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        return options.get(position).isHeader ? TYPE_HEADER : TYPE_OPTION;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = viewType == TYPE_HEADER ? new TextView(parent.getContext()) : new RadioButton(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (viewType == TYPE_HEADER) {
            view.setTypeface(view.getTypeface(), Typeface.BOLD);
        }
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OptionItem2 option = options.get(position);
        TextView view = (TextView) holder.itemView;
        view.setText(option.getOptionNameInBahasa());
        if (view instanceof RadioButton) {
            RadioButton radioButton = (RadioButton) view;
            radioButton.setOnClickListener(null);
            radioButton.setChecked(option.isSelected);
            radioButton.setOnClickListener(v -> select(holder.getAdapterPosition()));
        }
    }

    private void select(int position) {
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        for (int i = 0; i < options.size(); i++) {
            OptionItem2 option = options.get(i);
            if (!option.isHeader) {
                option.setSelected(i == position);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return options.size();
    }
}
