// Stand-in for androidx.lifecycle.viewmodel.CreationExtras (lifecycle-viewmodel 2.5+, newer than
// the lifecycle 2.3.1 served here): the extra values a view model factory may be given.
package androidx.lifecycle.viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class CreationExtras {

    /** Key of one extra value. */
    public interface Key<T> {
    }

    final Map<Key<?>, Object> map = new LinkedHashMap<>();

    /** The value stored under the key, or null. */
    @SuppressWarnings("unchecked")
    public <T> T get(Key<T> key) {
        return (T) map.get(key);
    }
}
