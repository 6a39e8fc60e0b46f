/*
 * Rounded rectangle filled with the given color, with NEW drawn in white at its centre. All eight
 * corner radii use the shared button radius, so the four corners match.
 */
package com.lorsatix

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.graphics.drawable.shapes.Shape
import android.text.TextPaint

class NewBadgeDrawable(private val color: Int) : ShapeDrawable(
  RoundRectShape(FloatArray(8) { ViewUtils3.ViewUtilsHelper.getButtonRadius() }, null, null)
) {

  private val textPaint = TextPaint().apply {
    color = Color.WHITE
    strokeWidth = 10f
    isAntiAlias = true
    style = Paint.Style.FILL
    textAlign = Paint.Align.CENTER
  }

  init {
    paint.color = color
  }

  override fun onDraw(shape: Shape?, canvas: Canvas?, paint: Paint?) {
    super.onDraw(shape, canvas, paint)
    val width = shape?.width ?: 40f
    val height = shape?.height ?: 24f
    // The text size is half the shorter side, e.g. the 40x24 fallback gives 12.
    textPaint.textSize = minOf(width, height) / 2f
    // ascent is negative, so subtracting half of descent plus ascent lowers the baseline until the
    // text's middle sits at height/2.
    canvas?.drawText(
      "NEW",
      width / 2f,
      height / 2f - (textPaint.descent() + textPaint.ascent()) / 2f,
      textPaint
    )
  }
}
