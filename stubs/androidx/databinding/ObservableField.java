// Stand-in for androidx.databinding.ObservableField (data-binding runtime, not served by any registry here).
package androidx.databinding;

import java.io.Serializable;

/** Holds one value and tells its callbacks when {@link #set} gives it a different one. */
public class ObservableField<T> extends BaseObservable implements Serializable {
    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
