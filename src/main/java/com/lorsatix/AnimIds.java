package com.lorsatix;

import com.lorsatix.id.dbsdigibank.R;

public final class AnimIds {

    public static final int fadeIn = R.anim.abc_fade_in;
    public static final int fadeOut = R.anim.abc_fade_out;
    public static final int rotateAnimation = R.anim.rotate_item_icon;

    private AnimIds() {
    }
}
