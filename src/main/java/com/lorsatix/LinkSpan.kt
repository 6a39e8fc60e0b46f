package com.lorsatix

import android.text.TextPaint

/**
 * LinkSpan 類別是一個不帶下劃線的鏈接跨度，繼承自 [LinkSpanBase] 類別。
 *
 * @param theme Markdown 主題。
 * @param link 鏈接的 URL。
 * @param resolver 鏈接解析器。
 */
class LinkSpan(theme: BulletStyler, link: String, resolver: ItemSelectionListener2) : LinkSpanBase(theme, link, resolver) {
  override fun updateDrawState(ds: TextPaint) {
    super.updateDrawState(ds)
    // Set after the super call so it overrides any underline setting the base applied.
    ds.isUnderlineText = false
  }
}
