/*
 * Shows a bottom sheet where the user types a new category name, and passes that name to an
 * AddCategoryListener when OK is clicked. When the dialog is shown, the sheet is forced to its
 * expanded state and gets a callback that reports a swipe-down hide to the same listener.
 * onCreateView inflates the data-bound layout and binds this fragment into it, so the layout can
 * call onClickOk. The listener must be set through setAddCategoryListerner before the user clicks
 * OK or hides the sheet, because both paths call it directly.
 */
package com.lorsatix.casa_transactiondetail.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.lorsatix.casa_transactiondetail.R;
import com.lorsatix.casa_transactiondetail.base.AddCategoryListener;
import com.lorsatix.casa_transactiondetail.databinding.CasaTxAddCategoryPopupBinding;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class AddCategoryFragment extends BottomSheetDialogFragment {


    /**
     * Assigned in onCreateView; onClickOk reads the typed name from it.
     */
    CasaTxAddCategoryPopupBinding viewBinding;
    /**
     * Single receiver for both the add event and the swipe-down event.
     */
    private AddCategoryListener addCategoryListerner;


    public static AddCategoryFragment newInstance() {

        return new AddCategoryFragment();
    }

    private void setBindings() {
        // Puts this fragment into the layout's binding variable so click expressions in the layout
        // can reach onClickOk.
        viewBinding.setAddCategoryFragment(this);
    }


    // dispaly in full screen
    private void setupFullHeight(BottomSheetDialog bottomSheetDialog) {
        // design_bottom_sheet is the Material container inside a BottomSheetDialog and can be
        // found only after the dialog is shown, which is why this runs from the show listener.
        FrameLayout bottomSheet = (FrameLayout) bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        // Opens the sheet at its full content height instead of the collapsed peek height.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.addBottomSheetCallback(bottomSheetCallback);
    }

    /**
     * Only a change to the hidden state is acted on; slide offsets are ignored.
     */
    private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {

            // check for the swipe down(5 is the callback for swipe down)
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                addCategoryListerner.onSwipeDown(AddCategoryFragment.class.getSimpleName(), " ", "account:button click:swipe down");
            }


        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

        }
    };

    public void onClickOk()
    {

        // The text is passed on exactly as typed, including an empty string; the listener decides
        // whether to use it, and the sheet closes after every click.
        String cat = viewBinding.casaTxCategoryName.getEditText().getText().toString();
        addCategoryListerner.onAddCategoryClick(AddCategoryFragment.class.getSimpleName(),"","",cat);
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, so the bottom-sheet theme is applied
        // here in onCreate.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL,R.style.casa_txBottomSheetDialogTheme);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Deferred to the show listener because the sheet container view is only available once
        // the dialog is showing.
        dialog.setOnShowListener(dialogInterface -> {

            setupFullHeight((BottomSheetDialog) dialogInterface);

        });
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // attachToParent is false because the dialog attaches the returned root view itself.
        viewBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.casa_tx_add_category_popup, container, false);

        // Gives LiveData used in the layout's expressions a lifecycle, so the bound views update.
        viewBinding.setLifecycleOwner(this);

        setBindings();
        return viewBinding.getRoot();

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Dims the window behind the sheet with a translucent black.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.casa_tx_colorBlack_Alpha_40)));
        // Back presses and outside taps are allowed to dismiss the sheet.
        setCancelable(true);

    }

    public void setAddCategoryListerner(AddCategoryListener addCategoryListerner) {
        this.addCategoryListerner = addCategoryListerner;
    }
}
