package com.lorsatix

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The views and settings the quick menus work with: the compose bar they open from, the list
 * they are shown in, the configured timeout and whether the menus are enabled now (the
 * configuration's lastShown lies less than timeout ago).
 */
data class QuickMenuState(
    val composeBar: View,
    val quickMenusList: RecyclerView,
    val timeout: Long,
    val quickMenusEnabled: Boolean
)
