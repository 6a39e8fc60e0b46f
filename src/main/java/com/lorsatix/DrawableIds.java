package com.lorsatix;

import com.lorsatix.id.dbsdigibank.R;

public final class DrawableIds {

    public static final int bg_renderer_incoming_default = R.drawable.chat_bg_renderer_incoming_default;
    public static final int bg_renderer_incoming_top_only = R.drawable.chat_bg_renderer_incoming_top_only;
    public static final int bg_renderer_outgoing_bottom_only = R.drawable.chat_bg_renderer_outgoing_bottom_only;
    public static final int bg_renderer_outgoing_default = R.drawable.chat_bg_renderer_outgoing_default;
    public static final int addIcon = R.drawable.ic_account_selection_add;
    public static final int addIconError = R.drawable.ic_account_selection_add_error;
    public static final int botIcon = R.drawable.ic_chat_bot;
    public static final int LEFT = R.drawable.chat_bg_carousel_card_left;
    public static final int MIDDLE = R.drawable.chat_bg_carousel_card_middle;
    public static final int RIGHT = R.drawable.chat_bg_carousel_card_right;
    public static final int SINGLE = R.drawable.chat_bg_carousel_card_single;

    private DrawableIds() {
    }
}
