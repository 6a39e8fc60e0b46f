/*
 * The host's side of the build's anim ids: the code names its animations by their 0x7f01.... ids,
 * but Debian's aapt v1 takes no type other than attr at 0x01, so the build puts anim at 0x15 with the
 * same entry numbers (README, public.xml). As the device, which has anim at 0x01, would, an
 * animation loaded under a 0x7f01.... id is looked up under its entry at 0x7f15.....
 * Registered for every run in robolectric.properties.
 */
package com.lorsatix.host;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

@Implements(AnimationUtils.class)
public class ShadowAnimationUtils {

    private static final int CODE_ANIM_TYPE = 0x7f010000;

    private static final int BUILT_ANIM_TYPE = 0x7f150000;

    @Implementation
    protected static Animation loadAnimation(Context context, int id) {
        int builtId = (id & 0xffff0000) == CODE_ANIM_TYPE ? BUILT_ANIM_TYPE | (id & 0xffff) : id;
        return reflector(AnimationUtilsReflector.class).loadAnimation(context, builtId);
    }

    @ForType(AnimationUtils.class)
    interface AnimationUtilsReflector {

        @Static
        @Direct
        Animation loadAnimation(Context context, int id);
    }
}
