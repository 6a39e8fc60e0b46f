// Stand-in for androidx.databinding.ObservableBoolean (data-binding runtime, not served by any registry here).
package androidx.databinding;

import java.io.Serializable;

/** Holds one boolean and tells its callbacks when {@link #set} changes it. */
public class ObservableBoolean extends BaseObservable implements Serializable {
    private boolean mValue;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
