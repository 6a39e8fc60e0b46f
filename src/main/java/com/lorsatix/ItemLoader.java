/*
 * Abstract loader contract: appendTo writes text into an Appendable CharSequence, two page loads
 * deliver XmlElement and XmlText lists for a position through a Callback, and reset is left to
 * subclasses.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import java.util.List;

public abstract class ItemLoader {

    public abstract <T extends Appendable & CharSequence> void appendTo(@NonNull T buffer, @NonNull String text);

    public interface Callback<T> {
        void onResult(@NonNull List<T> items);
    }

    public abstract void loadFirstPage(int position, @NonNull Callback<XmlNode.XmlElement> callback);

    public abstract void loadSecondPage(int position, @NonNull Callback<XmlNode.XmlText> callback);

    public abstract void reset();

}
