/*
 * Shows a popup for choosing a reminder day of the month from 01 to 28, starting from the
 * "reminder_day" argument. Minus and plus buttons step the two-digit day shown in a text view, and
 * that text is the only state. Done sends the text back to the target fragment under
 * "reminder_day" with RESULT_OK; cancel sends RESULT_CANCELED with no data. Both then dismiss the
 * popup and clear fragments. setUpFragmentUI must run before any click, since it assigns every
 * view field and the dialog.
 */
package com.lorsatix;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.billpayment.BillPaymentDetailsFragment;

public class ReminderDayPickerFragment extends BaseDigistoreFragment<BaseDigistorePresenter>
{

    ImageView decrementButton;

    ImageView incrementButton;

    DBSTextView dayText;

    ImageView cancelButton;

    DBSButton doneButton;

    private DbsPopupDialog popupDialog3;

    /**
     * Passes the button field rather than the clicked view, so updateDay picks the direction from
     * that button's id.
     */
    private void onDecrementClicked(View view) {
        updateDay(decrementButton);
    }

    private void onIncrementClicked(View view) {
        updateDay(incrementButton);
    }

    @Override
    public int layoutId() {
        return 2131559234;
    }

    public void updateDay(View view)
    {

        // The text is normally two digits, and parseInt accepts a leading zero, so "09" gives 9.
        int day = Integer.parseInt(dayText.getText().toString());
        // The day stays within 1 to 28: at either bound the method returns and leaves the text
        // unchanged, and any other id only rewrites the same day.
        switch(view.getId())
        {
            case R.id.button_decrement:
                if(day > 1){
                    --day;
                }
                else
                    return;
                break;

            case R.id.button_increment:
                if(day < 28){
                    ++day;
                }
                else
                    return;
                break;

                default:
                    break;

        }

        // Pads single digits, so 7 becomes "07" while 12 stays "12".
        String strDay = (day < 10) ? String.format("0%s", day) : String.valueOf(day);
        dayText.setText(strDay);
    }

    /**
     * The target fragment must be an AppBaseFragment or the cast throws. The result is delivered
     * before the popup is dismissed and the fragments are cleared.
     */
    public void onCloseClicked() {
        ((AppBaseFragment)getTargetFragment()).onFragmentResult(BillPaymentDetailsFragment.REQUEST_CODE, Activity.RESULT_CANCELED, null);
        popupDialog3.dismiss();
        clearFragments(getFragmentManager());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set on the host activity's window, so it affects the whole
        // activity, not only this fragment.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public void onDoneClicked() {
        Bundle bundle = new Bundle();
        // Sends the padded text, e.g. "07", not the parsed number.
        bundle.putString("reminder_day", dayText.getText().toString());

        ((AppBaseFragment)getTargetFragment()).onFragmentResult(BillPaymentDetailsFragment.REQUEST_CODE, Activity.RESULT_OK, bundle);
        popupDialog3.dismiss();
        clearFragments(getFragmentManager());
    }

    /**
     * Arguments may carry "reminder_day" as the starting day; without it the picker starts at 01.
     */
    public static ReminderDayPickerFragment newInstance(Bundle args)
    {
        ReminderDayPickerFragment reminderDayPickerFragment = new ReminderDayPickerFragment();
        reminderDayPickerFragment.setArguments(args);
        return reminderDayPickerFragment;
    }


    @Override
    public void setUpFragmentUI(@NonNull Intent receivedIntent, @Nullable Bundle savedInstanceState, @NonNull View fragmentView) {
        // The picker layout is inflated separately and shown inside the popup dialog, not in
        // fragmentView.
        View view = LayoutInflater.from(getActivity()).inflate(2131558936, null);
        decrementButton = (ImageView) view.findViewById(R.id.button_decrement);
        incrementButton = (ImageView) view.findViewById(R.id.button_increment);
        dayText = (DBSTextView) view.findViewById(2131367170);
        cancelButton = (ImageView) view.findViewById(com.lorsatix.fd_create_extn.R.id.button_cancel);
        doneButton = (DBSButton) view.findViewById(2131362219);
        b.B(doneButton, view1 -> {
            onDoneClicked();
        });
        b.B(cancelButton, view1 -> {
            onCloseClicked();
        });
        b.B(decrementButton, view1 -> {
            onDecrementClicked(view1);
        });
        b.B(incrementButton, view1 -> {
            onIncrementClicked(view1);
        });
       popupDialog3 = DbsPopupDialog.newInstance(view);
       popupDialog3.show(getFragmentManager(),"DBSDialogPopup");

        String defaultDate = "01";
        String reminderDay = getArguments().getString("reminder_day", defaultDate);
        // A one-character value such as "5" becomes "05", and longer values pass through
        // unchanged.
        reminderDay = (reminderDay.length() < 2) ? String.format("0%s", reminderDay) : reminderDay;
        dayText.setText(reminderDay);
    }
}
