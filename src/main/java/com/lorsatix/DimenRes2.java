package com.lorsatix;

import com.lorsatix.id.dbsdigibank.R;

public final class DimenRes2 {

    public static final int carouselItemWidth = R.dimen.chat_carousel_item_width;
    public static final int maxComposeHeightRes = R.dimen.chat_max_compose_height;
    public static final int textSizeRes = R.dimen.chat_text_size;
    public static final int maxButtonsRes = R.dimen.chat_max_buttons;

    private DimenRes2() {
    }
}
