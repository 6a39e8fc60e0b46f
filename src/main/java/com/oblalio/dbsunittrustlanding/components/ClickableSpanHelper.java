/*
 * Makes a span of text clickable, colours it with a given colour resource, and hands the tapped
 * Link to a listener that is optional and set after construction.
 */
package com.oblalio.dbsunittrustlanding.components;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.oblalio.dbsunittrustlanding.base.helper.AppLogger;
import com.oblalio.dbsunittrustlanding.funddetail.model.Link;

import java.util.Objects;

public class ClickableSpanHelper extends ClickableSpan {

  private Context context;
  private Link link;
  private ClickableSpanListener onClickListener;
  private int colorResId;

  public ClickableSpanHelper(Context ctx, Link link, int colorResId) {
    super();
    this.context = ctx;
    this.link = link;
    this.colorResId = colorResId;
  }

  public interface ClickableSpanListener {

    void onClickableSpanCLick(Link link);
  }

  @Override
  public void onClick(View widget) {
    // The widget is redrawn and its highlight made transparent, so the tap leaves no coloured
    // background behind the span; with no listener set, this is all a click does.
    widget.invalidate();
    try {
      if (widget instanceof AppCompatTextView) {
        ((AppCompatTextView) widget).setHighlightColor(Color.TRANSPARENT);
      }
      if (onClickListener != null) {
        onClickListener.onClickableSpanCLick(link);
      }
    } catch (Exception e) {
      // An exception from the listener is logged, and only when AppLogger.debug is on, then
      // dropped, so it does not propagate out of onClick.
      AppLogger.e("ClickableSpanHelper", Objects.toString(e.getLocalizedMessage(), e.toString()));
    }
  }

  public void setOnClickableSpanListener(ClickableSpanListener listener) {
    this.onClickListener = listener;
  }

  @Override
  public void updateDrawState(TextPaint textPaint) {
    super.updateDrawState(textPaint);
    // super applies the usual link styling, such as the underline, and this line then overrides
    // its colour, so colorResId must name a colour resource the stored context can resolve.
    textPaint.setColor(ContextCompat.getColor(this.context, colorResId));
  }
}
