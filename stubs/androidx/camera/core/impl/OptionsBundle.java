// Stand-in for CameraX's OptionsBundle (androidx.camera.core.impl): a Config that holds its options'
// values and priorities; this one cannot be changed.
package androidx.camera.core.impl;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class OptionsBundle implements Config {
    private static final OptionsBundle EMPTY = new OptionsBundle(new TreeMap<>());

    final TreeMap<Option<?>, Entry> options;

    static final class Entry {
        final OptionPriority priority;
        final Object value;

        Entry(OptionPriority priority, Object value) {
            this.priority = priority;
            this.value = value;
        }
    }

    OptionsBundle(TreeMap<Option<?>, Entry> options) {
        this.options = options;
    }

    public static OptionsBundle emptyBundle() {
        return EMPTY;
    }

    /** An unchangeable copy of the config's options. */
    public static OptionsBundle from(Config config) {
        return new OptionsBundle(copyOf(config));
    }

    static TreeMap<Option<?>, Entry> copyOf(Config config) {
        TreeMap<Option<?>, Entry> copy = new TreeMap<>();
        if (config instanceof OptionsBundle) {
            copy.putAll(((OptionsBundle) config).options);
        } else {
            for (Option<?> option : config.listOptions()) {
                copy.put(option, new Entry(config.getOptionPriority(option), config.retrieveOption(option)));
            }
        }
        return copy;
    }

    @Override
    public boolean containsOption(Option<?> id) {
        return options.containsKey(id);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <ValueT> ValueT retrieveOption(Option<ValueT> id) {
        Entry entry = options.get(id);
        if (entry == null) {
            throw new IllegalArgumentException("Option does not exist: " + id);
        }
        return (ValueT) entry.value;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <ValueT> ValueT retrieveOption(Option<ValueT> id, ValueT valueIfMissing) {
        Entry entry = options.get(id);
        return entry == null ? valueIfMissing : (ValueT) entry.value;
    }

    @Override
    public Set<Option<?>> listOptions() {
        return Collections.unmodifiableSet(options.keySet());
    }

    @Override
    public OptionPriority getOptionPriority(Option<?> option) {
        Entry entry = options.get(option);
        if (entry == null) {
            throw new IllegalArgumentException("Option does not exist: " + option);
        }
        return entry.priority;
    }
}
