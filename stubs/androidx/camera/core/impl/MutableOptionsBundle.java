// Stand-in for CameraX's MutableOptionsBundle (androidx.camera.core.impl): an OptionsBundle that
// options can be put into.
package androidx.camera.core.impl;

import java.util.TreeMap;

public final class MutableOptionsBundle extends OptionsBundle {
    private MutableOptionsBundle(TreeMap<Option<?>, Entry> options) {
        super(options);
    }

    public static MutableOptionsBundle create() {
        return new MutableOptionsBundle(new TreeMap<>());
    }

    public static MutableOptionsBundle from(Config config) {
        return new MutableOptionsBundle(copyOf(config));
    }

    /**
     * Puts the value in unless the option already holds a value of a higher priority
     * (ALWAYS_OVERRIDE over REQUIRED over OPTIONAL); a value of the same priority is replaced.
     */
    public void insertOption(Option<?> option, OptionPriority priority, Object value) {
        Entry existing = options.get(option);
        if (existing != null && existing.priority.ordinal() < priority.ordinal()) {
            return;
        }
        options.put(option, new Entry(priority, value));
    }
}
