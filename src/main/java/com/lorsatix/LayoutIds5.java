package com.lorsatix;

import com.lorsatix.id.dbsdigibank.R;

public final class LayoutIds5 {

    public static final int button_text_view = R.layout.chat_button_text_view;
    public static final int button_image_view = R.layout.chat_button_image_view;
    public static final int quick_reply_text = R.layout.chat_quick_reply_text;
    public static final int textCarouselItem = R.layout.chat_text_carousel_item;
    public static final int imageCarouselItem = R.layout.chat_image_carousel_item;
    public static final int activityChatBot = R.layout.activity_chat_bot;
    public static final int itemPayload = R.layout.chat_item_payload;
    public static final int loadingDots = R.layout.chat_loading_dots;
    public static final int itemMessage = R.layout.chat_item_message;
    public static final int buttonImageItem = R.layout.chat_button_image_item;
    public static final int spacerItem = R.layout.chat_spacer_item;
    public static final int titleButtonItem = R.layout.chat_title_button_item;
    public static final int textCarousel = R.layout.chat_text_carousel;
    public static final int textItem = R.layout.chat_text_item;

    private LayoutIds5() {
    }
}
