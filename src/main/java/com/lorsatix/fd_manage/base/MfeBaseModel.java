/*
 * Marker for model types, requiring only that they are Parcelable.
 */
package com.lorsatix.fd_manage.base;

import android.os.Parcelable;

public interface MfeBaseModel extends Parcelable {
}
