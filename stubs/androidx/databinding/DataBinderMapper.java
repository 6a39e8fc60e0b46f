// Stand-in for androidx.databinding.DataBinderMapper (data-binding runtime, not served by any registry here).
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Maps a layout id (and the tag of its root view) to the binding class made for that layout.
 * Each module's generated DataBinderMapperImpl extends this and names the mappers it depends on
 * in {@link #collectDependencies()}.
 */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** The layout id for a root tag such as {@code layout/name_0}, or 0 when the layout is not known here. */
    public abstract int getLayoutId(String tag);

    /** The name of a binding variable (BR) id, or null. */
    public abstract String convertBrIdToString(int id);

    /** The mappers this one depends on; they are asked too. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
