package com.lorsatix

import android.view.View

/**
 * containerView is passed to CachingViewHolder and also exposed through ContainerViewHolder.
 */
class CarouselViewHolder(override val containerView: View) : CachingViewHolder(containerView), ContainerViewHolder
