/*
 * Contract for holders that expose a container View.
 */
package com.lorsatix

import android.view.View

interface ContainerViewHolder {
    val containerView: View
}
