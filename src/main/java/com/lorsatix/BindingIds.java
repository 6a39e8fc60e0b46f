package com.lorsatix;

import com.lorsatix.id.dbsdigibank.R;

/**
 * Layouts of the list items, pickers and data-bound chat items.
 */
public final class BindingIds {

    public static final int datePickerItem = R.layout.date_picker_item;
    public static final int headerLayout = R.layout.item_list_header;
    public static final int fileItemLayout = R.layout.item_list_file;
    public static final int item_action_row = R.layout.item_action_row;
    public static final int FILE_UPLOAD_LAYOUT = R.layout.file_upload_view_item;
    public static final int dialogLayout = R.layout.date_range_picker_dialog;
    public static final int pinCellLayout = R.layout.pin_cell;
    public static final int mfe_chatbot_item_pin_verify = R.layout.mfe_chatbot_item_pin_verify;
    public static final int mfe_chatbot_item_transaction = R.layout.mfe_chatbot_item_transaction;
    public static final int mfe_chatbot_item_view_input_date = R.layout.mfe_chatbot_item_view_input_date;
    public static final int mfe_chatbot_live_chat_agent_text = R.layout.mfe_chatbot_live_chat_agent_text;
    public static final int mfe_fileupload_multiui = R.layout.mfe_fileupload_multiui;

    private BindingIds() {
    }
}
