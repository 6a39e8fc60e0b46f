/*
 * Lists five machine learning features. KeepForSdk marks the type and three of its constants.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public enum MlFeature {
	@NonNull
	FACE_DETECTION,
	@NonNull
	SMART_REPLY,
	@NonNull
	@KeepForSdk
	TRANSLATE,
	@NonNull
	@KeepForSdk
	ENTITY_EXTRACTION,
	@NonNull
	@KeepForSdk
	TOXICITY_DETECTION
}
