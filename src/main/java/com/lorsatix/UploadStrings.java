package com.lorsatix;

/**
 * The texts of the file upload item: its button and its errors.
 */
public final class UploadStrings {

    public static final int ADD_MORE = R.string.file_upload_add_more;

    public static final int DEFAULT = R.string.file_upload_default;

    public static final int ERROR = R.string.file_upload_error;

    public static final int UPLOAD_ERROR = R.string.file_upload_upload_error;

    public static final int UPLOAD_FAILED = R.string.file_upload_upload_failed;

    private UploadStrings() {
    }
}
