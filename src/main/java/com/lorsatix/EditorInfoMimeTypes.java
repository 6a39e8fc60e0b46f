/*
 * Sets the content MIME types an editor accepts by assigning the given array directly to the
 * editor info.
 */
package com.lorsatix;

import android.view.inputmethod.EditorInfo;

public final class EditorInfoMimeTypes {

    public static void setContentMimeTypes(EditorInfo info, final String[] contentMimeTypes) {
        info.contentMimeTypes = contentMimeTypes;
    }

}
