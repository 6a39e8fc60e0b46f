/*
 * Chat list item that lets the user pick a date and then submit it. Tapping the date text opens
 * either a range picker or the platform DatePickerDialog, depending on whether ChatBotManager
 * reports itself enabled, and both write the choice into the shared DateInputViewModel and the
 * text view. Tapping the icon sends the stored date through notifyAction as a TimedKey tagged with
 * this item's id. On each bind, an id found in ChatUiManager's disposables marks the item
 * completed, which disables it and shows the chosen date read-only.
 */
package com.lorsatix;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DatePickerItem extends BaseChatItem<DatePickerItemBinding> {

    private final int backgroundRes;

    private DateInputViewModel selection;

    public DatePickerItem(DateInputViewModel dateInputViewModel, ButtonOption buttonOption, ActionCallback actionCallback) {
        super(buttonOption.getItemId());
        this.selection = dateInputViewModel;
        this.backgroundRes = buttonOption.getBackgroundRes();
        this.actionCallback = actionCallback;
        getExtras().put("inset", buttonOption.getInset());
    }

    private void onDateTextClicked(Context context, DatePickerItemBinding binding, DateValue dateConfig, View view) {
        showDatePicker(context, binding.dateText, dateConfig.getCurrentDate(), dateConfig.getMinDate(), dateConfig.getMaxDate());
    }

    private void onDateIconClicked(DatePickerItemBinding binding, View view) {
        // Nothing is sent until a date has been picked; with a null selection the tap is ignored.
        String selectedDate = this.selection.getSelectedDate();
        if (selectedDate != null) {
            notifyAction(new TimedKey(selectedDate, getId()));
            this.selection.setState(0);
            // The indicator and formatted date are shown only if the view model reports state 0
            // after the reset.
            if (this.selection.getState() == 0) {
                binding.selectedIndicator.setVisibility(View.VISIBLE);
                String displayText = ChatDateFormatter.toDisplayText(selectedDate);
                binding.dateText.setText(displayText);
            }
        }
    }

    private void onDatePicked(TextView textView, DatePicker datePicker, int year, int month, int dayOfMonth) {
        // DatePicker months are 0-based, so one is added: picking 5 March arrives as month 2 and
        // is stored and shown as month 3.
        this.selection.setSelectedDate(DateTimeUtils.formatIsoDate(year, month + 1, dayOfMonth));
        textView.setText(DateTimeUtils.formatLongDate(year, month + 1, dayOfMonth));
    }

    private void showDatePickerDialog(Context context, TextView textView, String minDate, String maxDate) {
        Calendar instance = Calendar.getInstance();
        // The dialog opens on maxDate, not on the item's current date, which this method is never
        // given.
        instance.setTime(new Date(DateTimeUtils.parseDateToMillis(maxDate)));
        // MONTH is 0-based, as DatePickerDialog expects.
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, (datePicker, year, month, dayOfMonth) -> DatePickerItem.this.onDatePicked(textView, datePicker, year, month, dayOfMonth), instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), instance.get(Calendar.DAY_OF_MONTH));
        // Both bounds go through parseDateToMillis, so minDate and maxDate must be in a form it
        // accepts.
        datePickerDialog.getDatePicker().setMinDate(DateTimeUtils.parseDateToMillis(minDate));
        datePickerDialog.getDatePicker().setMaxDate(DateTimeUtils.parseDateToMillis(maxDate));
        datePickerDialog.show();
    }

    private void showDateRangePicker(Context context, TextView textView, String currentDate, String minDate, String maxDate) {
        DateRangePickerDialog create = DateRangePickerDialog.create(context, false);
        create.setCurrentDate(ChatDateFormatter.parse(currentDate));
        create.setDates(minDate, maxDate, null, null);
        create.setCurrentDateClickable(true);
        create.setSelectionListener(new DateRangePickerDialog.SelectionCompletionListener() {
            @Override
            public void onDateSelectionCompletion(boolean z, String startDate, String endDate, List<Date> list, List<Date> list2) {
                // A null list, or one with two or more dates, stores the joined string
                // startDate,endDate; a list of exactly one date (or none) stores startDate alone.
                if (list == null || list.size() >= 2) {
                    DatePickerItem.this.selection.setSelectedDate(ChatDateFormatter.toSelectionValue(startDate + "," + endDate));
                    textView.setText(ChatDateFormatter.toDisplayText(startDate + "," + endDate));
                    return;
                }
                DatePickerItem.this.selection.setSelectedDate(ChatDateFormatter.toSelectionValue(startDate));
                textView.setText(ChatDateFormatter.toDisplayText(startDate));
            }
        });
        create.setSelectionMode(DateRangePickerDialog.SelectionMode.RANGE_SELECT);
        create.show();
    }

    private void showDatePicker(Context context, TextView textView, String currentDate, String minDate, String maxDate) {
        // The picker is chosen at each tap from the global ChatBotManager flag, not fixed when the
        // item is built.
        if (ChatBotManager.getInstance().isEnabled()) {
            showDateRangePicker(context, textView, currentDate, minDate, maxDate);
        } else {
            showDatePickerDialog(context, textView, minDate, maxDate);
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Equality uses only backgroundRes and selection, not the item id, so two items with
        // different ids but the same state compare equal; selection must be non-null here.
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        DatePickerItem datePickerItem = (DatePickerItem) obj;
        if (this.backgroundRes != datePickerItem.backgroundRes) {
            return false;
        }
        return this.selection.equals(datePickerItem.selection);
    }

    @Override
    public int getLayout() {
        return BindingIds.datePickerItem;
    }

    @Override
    public int hashCode() {
        // Matches equals: with a selection hash of 2 and backgroundRes 7 the result is 2 * 31 + 7
        // = 69.
        return (this.selection.hashCode() * 31) + this.backgroundRes;
    }

    @Override
    public void bindViewHolder(@NonNull DatePickerItemBinding binding, int position) {
        boolean completed = ChatUiManager.getInstance().getDisposables().contains(getId());
        binding.getRoot().setEnabled(!completed);
        binding.setViewModel(this.selection);
        Context context = binding.getRoot().getContext();
        DateValue date = this.selection.getDate();
        // Clearing the text first keeps a value from an earlier bind from lingering when no later
        // branch sets it.
        binding.dateText.setText("");
        binding.container.setBackgroundResource(this.backgroundRes);
        if (completed) {
            binding.dateText.setOnClickListener(null);
            binding.dateIcon.setOnClickListener(null);
            this.selection.setState(0);
            if (this.selection.getState() == 0) {
                binding.selectedIndicator.setVisibility(View.VISIBLE);
                // With no date picked, the completed item falls back to showing the configured
                // current date.
                if (StringUtils2.isEmpty2(this.selection.getSelectedDate())) {
                    binding.dateText.setText(ChatDateFormatter.toDisplayText(date.getCurrentDate()) + "");
                    return;
                }
                binding.dateText.setText(ChatDateFormatter.toDisplayText(this.selection.getSelectedDate()) + "");
                return;
            }
            return;
        }
        // An active item hides the indicator and gets its tap handlers; the text handler uses the
        // DateValue read at this bind, not one fetched at tap time.
        binding.selectedIndicator.setVisibility(View.GONE);
        TextView textView = binding.dateText;
        com.appdynamics.eumagent.runtime.b.B(textView, view -> DatePickerItem.this.onDateTextClicked(context, binding, date, view));
        com.appdynamics.eumagent.runtime.b.B(binding.dateIcon, view -> DatePickerItem.this.onDateIconClicked(binding, view));
    }
}
