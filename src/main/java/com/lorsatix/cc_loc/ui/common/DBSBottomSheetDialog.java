/*
 * Shows a list of string options in a bottom sheet, ticks the row that matches a default value,
 * and reports the option the user taps. The caller gives the options to the constructor and sets
 * the title, default value and listener before showing. onViewCreated then reads the title and
 * builds the list. Each row's click comes back to the dialog itself, which forwards it to the
 * caller's listener and then dismisses the sheet.
 */
package com.lorsatix.cc_loc.ui.common;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.cc_loc.R;
import com.lorsatix.cc_loc.databinding.LocBottomsheetBinding;
import com.lorsatix.cc_loc.databinding.LocBottomsheetOptionRowBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class DBSBottomSheetDialog extends BottomSheetDialogFragment implements BottomSheetItemClickListener{


    private LocBottomsheetBinding mViewBinding;
    private String[] options;
    private BottomSheetItemClickListener clickListener;
    private String title;

    private String defaultValue;

    /**
     * This is a non-static inner adapter, so its view holders read the dialog's current
     * defaultValue each time a row is bound.
     */
    public class OptionsAdapter extends RecyclerView.Adapter<OptionsAdapter.OptionsViewHolder> {

        private String[] optionItems;
        BottomSheetItemClickListener listener;

        public OptionsAdapter(String[] optionItems, BottomSheetItemClickListener listener) {
            this.optionItems = optionItems;
            this.listener = listener;
        }

        @Override
        public int getItemCount() {
            return this.optionItems.length;
        }

        @Override
        public void onBindViewHolder(@NonNull OptionsAdapter.OptionsViewHolder holder, int position) {
            // Every row gets the same listener. Here that listener is the dialog itself, so a tap
            // goes through onItemClicked.
            holder.binding.setClickListener(this.listener);
            holder.bindItem(this.optionItems[position]);
        }

        @NonNull
        @Override
        public OptionsAdapter.OptionsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            LocBottomsheetOptionRowBinding locOptionRowBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.loc_bottomsheet_option_row,parent,false);

            return new OptionsViewHolder(locOptionRowBinding);
        }

        class OptionsViewHolder extends RecyclerView.ViewHolder {

            LocBottomsheetOptionRowBinding binding;

            public OptionsViewHolder(@NonNull LocBottomsheetOptionRowBinding itemView) {
                super(itemView.getRoot());
                binding = itemView;
            }

            void bindItem(String option) {
                binding.setOption(option);
                // Case is ignored, so a default of "cash" ticks the option "CASH". A null default
                // ticks no row.
                if(option.equalsIgnoreCase(defaultValue))
                {
                    binding.locImageTick.setVisibility(View.VISIBLE);
                } else {
                    binding.locImageTick.setVisibility(View.GONE);
                }
                // Applies the binding now instead of on the next frame, so a recycled row never
                // briefly shows its previous option text.
                binding.executePendingBindings();
            }
        }
    }

    public DBSBottomSheetDialog(String[] options) {
        this.options = options;
    }

    private void setUpRecyclerView() {
        RecyclerView listRv = mViewBinding.locListOptionsRv;
        listRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Passing this makes the dialog the adapter's listener, so a selection is forwarded and
        // then the sheet is dismissed.
        listRv.setAdapter(new OptionsAdapter(this.options,this));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, which is why it is called here.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.LOCBottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Uses the fragment's own inflater and ignores the one passed in. attachToRoot is false
        // because the fragment manager adds the returned root.
        this.mViewBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.loc_bottomsheet, container, false);
        this.mViewBinding.setLifecycleOwner(this);
        return this.mViewBinding.getRoot();
    }

    @Override
    public void onItemClicked(String item) {
        // With no listener set, a tap still dismisses the sheet but reports nothing.
        if(this.clickListener != null) {
            this.clickListener.onItemClicked(item);
        }
        dismiss();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.loc_colorBlack_Alpha_40)));
        // The title is read only once, here. setDialogTitle must therefore be called before the
        // view is created, and a later call doesn't change the shown text.
        this.mViewBinding.locTextTitle.setText(title);
        this.setCancelable(true);
        setUpRecyclerView();
    }

    public void setClickListener(BottomSheetItemClickListener listener) {
        this.clickListener = listener;
    }

    public void setDialogTitle(String title) {
        this.title = title;
    }

    /**
     * Compared when rows are bound, so it should be set before showing. Rows that are already
     * bound keep their tick state.
     */
    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    /**
     * Uses commitAllowingStateLoss so that showing after the host has saved its state doesn't
     * throw. Any exception from the transaction is dropped.
     */
    public void show(FragmentManager manager, String tag) {
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
        }
    }
}
