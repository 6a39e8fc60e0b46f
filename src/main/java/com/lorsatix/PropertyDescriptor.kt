package com.lorsatix

import kotlin.reflect.KCallable as PropertyBase
import kotlin.reflect.KProperty.Accessor as AccessorBase

/**
 * 表示屬性的描述器介面。
 *
 * @param V 屬性的類型。
 *
 * 此描述器擴展了基本的屬性介面，並添加了 lateinit 和 const 修飾符的查詢。
 */
interface PropertyDescriptor<V> : PropertyBase<V> {

  /**
   * 檢查該屬性是否是 lateinit 的
   */
  val isLateinit: Boolean

  /**
   * 檢查該屬性是否是 const 的
   */
  val isConst: Boolean

  /**
   * 屬性訪問器介面
   */
  interface Accessor<V> : AccessorBase<V>
}
