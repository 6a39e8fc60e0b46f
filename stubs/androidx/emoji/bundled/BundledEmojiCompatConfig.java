// Stand-in for androidx.emoji's BundledEmojiCompatConfig (androidx.emoji.bundled): the EmojiCompat
// configuration that would load the emoji font bundled with the app; see EmojiCompat.
package androidx.emoji.bundled;

import android.content.Context;

import androidx.emoji.text.EmojiCompat;

public class BundledEmojiCompatConfig extends EmojiCompat.Config {
    public BundledEmojiCompatConfig(Context context) {
        super();
    }
}
