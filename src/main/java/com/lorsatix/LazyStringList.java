/*
 * Raw List extension that adds indexed raw element access, the underlying elements and an
 * unmodifiable view.
 */
package com.lorsatix;

import java.util.List;

public interface LazyStringList extends List {
    void Z(com.google.crypto.tink.shaded.protobuf.ByteString bytes);

    Object getRaw(int i);

    List<?> getUnderlyingElements();

    LazyStringList getUnmodifiableView();
}
