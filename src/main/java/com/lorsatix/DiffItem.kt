package com.lorsatix

/**
 * A list row that can tell whether another row is the same item and whether its content is
 * unchanged, for DiffUtil.
 */
interface DiffItem {

    fun areItemsTheSame(b: DiffItem): Boolean

    fun areContentsTheSame(b: DiffItem): Boolean
}
