// Stand-in for androidx.emoji's EmojiCompat (androidx.emoji.text): on this platform (API 35) the
// system font draws every emoji the app shows, so initialising needs no font of its own and
// process() hands the text back as it is.
package androidx.emoji.text;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class EmojiCompat {
    private static volatile EmojiCompat instance;

    private final Config config;

    private EmojiCompat(Config config) {
        this.config = config;
    }

    /** Initialises the single instance; later calls return it unchanged. */
    public static EmojiCompat init(Config config) {
        EmojiCompat current = instance;
        if (current == null) {
            synchronized (EmojiCompat.class) {
                current = instance;
                if (current == null) {
                    current = new EmojiCompat(config);
                    instance = current;
                    config.loaded();
                }
            }
        }
        return current;
    }

    public static EmojiCompat get() {
        EmojiCompat current = instance;
        if (current == null) {
            throw new IllegalStateException("EmojiCompat is not initialized. Please call EmojiCompat.init() first");
        }
        return current;
    }

    public CharSequence process(CharSequence charSequence) {
        return charSequence;
    }

    public abstract static class Config {
        private final List<InitCallback> initCallbacks = new ArrayList<>();
        private boolean loaded;

        protected Config() {
        }

        /** The callback runs on the main thread once loading has finished (at once if it has). */
        public Config registerInitCallback(InitCallback initCallback) {
            if (initCallback == null) {
                throw new NullPointerException("initCallback cannot be null");
            }
            boolean runNow;
            synchronized (initCallbacks) {
                runNow = loaded;
                if (!runNow) {
                    initCallbacks.add(initCallback);
                }
            }
            if (runNow) {
                post(initCallback);
            }
            return this;
        }

        void loaded() {
            List<InitCallback> callbacks;
            synchronized (initCallbacks) {
                loaded = true;
                callbacks = new ArrayList<>(initCallbacks);
                initCallbacks.clear();
            }
            for (InitCallback callback : callbacks) {
                post(callback);
            }
        }

        private static void post(InitCallback callback) {
            new Handler(Looper.getMainLooper()).post(callback::onInitialized);
        }
    }

    public abstract static class InitCallback {
        public void onInitialized() {
        }

        public void onFailed(Throwable throwable) {
        }
    }
}
