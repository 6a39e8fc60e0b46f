/*
 * Requires models of this kind to be Parcelable, so they can be put in a Bundle.
 */
package com.lorsatix.fd_create.base;

import android.os.Parcelable;

public interface MfeBaseModel extends Parcelable {
}
