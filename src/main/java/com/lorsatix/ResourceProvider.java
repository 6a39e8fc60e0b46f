/*
 * Empty marker interface, annotated as needing Android API level 18 or higher.
 */
package com.lorsatix;

import androidx.annotation.RequiresApi;

@RequiresApi(18)
public interface ResourceProvider {
}
