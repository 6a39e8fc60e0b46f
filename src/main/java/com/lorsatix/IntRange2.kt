package com.lorsatix

/**
 * IntRange2 類別用於表示一個整數範圍。
 *
 * 該類繼承 [ProgressionBase] 並實現 [ClosedRange] 介面，表示一個封閉的整數範圍。
 *
 * @property start 起始值
 * @property endInclusive 結束值（包含在範圍內）
 */
class IntRange2(start: Int, endInclusive: Int) : ProgressionBase(start, endInclusive, 1), ClosedRange<Int> {
    override val start: Int get() = first
    override val endInclusive: Int get() = last

    public override fun isEmpty(): Boolean = first > last

    /**
     * All empty ranges are equal whatever their bounds, so 1..0 equals 5..2.
     */
    override fun equals(other: Any?): Boolean =
        other is IntRange2 && (isEmpty() && other.isEmpty() ||
            first == other.first && last == other.last)

    /**
     * Every empty range hashes to -1, matching equals.
     */
    override fun hashCode(): Int =
        if (isEmpty()) -1 else (31 * first + last)

    /**
     * 返回表示範圍的字符串。
     *
     * 字符串的格式為 "start..endInclusive"。
     */
    override fun toString(): String = "${first}..${last}"

    /**
     * 檢查指定值是否在範圍內。
     *
     * @param value 要檢查的值
     * @return 如果值在範圍內則返回 true，否則返回 false
     */
    override fun contains(value: Int): Boolean = first <= value && value <= last

    companion object {
        /**
         * 表示一個空的 IntRange2 範圍。
         */
        val EMPTY = IntRange2(1, 0)
    }
}
