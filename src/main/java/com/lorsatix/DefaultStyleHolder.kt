/*
 * Holds one shared HexBytes style, built once and returned unchanged.
 */
package com.lorsatix

object DefaultStyleHolder {
    private val defaultStyle : HexBytes = HexBytes.fromHex("000000ffff")

    fun getDefaultStyle() : HexBytes{
        return defaultStyle
    }
}
