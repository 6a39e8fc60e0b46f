package com.lorsatix

import android.view.View

/**
 * containerView is passed to vo3 and also exposed through ContainerViewHolder.
 */
class CarouselViewHolder(override val containerView: View) : vo3(containerView), ContainerViewHolder
