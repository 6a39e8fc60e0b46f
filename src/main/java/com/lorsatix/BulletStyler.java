/*
 * Immutable set of styling values for code, blockquotes, headings, links, list items, thematic
 * breaks, tables and images, built through its Builder and applied to Android Paint objects. Zero
 * for a color, width or size means unset, and each apply method then falls back to the body
 * settings or to a value derived from the paint's current color or size. Blockquote and
 * thematic-break widths use -1 as unset instead, so an explicit zero width still applies.
 * builderWithDefaults fills six spacing values from a Context.
 */
package com.lorsatix;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Px;

import java.util.Arrays;
import java.util.Locale;

public class BulletStyler {

  /**
   * Multipliers of the paint's current text size for heading levels 1 to 6, indexed by level minus
   * one; used only when no headingSizes were configured.
   */
  private static final float[] DEFAULT_HEADING_SCALES = new float[] {2, 1.5f, 1.17f, 1f, 0.83f, 0.67f};

  protected final int linkColor;
  protected final int contentWidth;
  protected final int blockMargin;
  protected final int codeBackgroundColor;
  protected final int listItemColor;
  protected final int listItemStrokeWidth;
  protected final int imageWidth;
  protected final int bodyTextColor;
  protected final int codeColor;
  protected final int codeBlockColor;
  protected final int tableBorderColor;
  protected final int tableCellPadding;
  protected final Typeface bodyTypeface;
  protected final Typeface codeTypeface;
  protected final int bodyTextSize;
  protected final int codeTextSize;
  protected final int blockquoteStrokeWidth;
  protected final int blockquoteBackgroundColor;
  protected final Typeface headingTypeface;
  protected final float[] headingSizes;
  protected final int thematicBreakColor;
  protected final int thematicBreakWidth;

  /**
   * Copies every Builder field; headingSizes shares the builder's array reference rather than
   * copying the array.
   */
  protected BulletStyler(@NonNull Builder b) {
    linkColor = b.linkColor;
    contentWidth = b.contentWidth;
    blockMargin = b.blockMargin;
    codeBackgroundColor = b.codeBackgroundColor;
    listItemColor = b.listItemColor;
    listItemStrokeWidth = b.listItemStrokeWidth;
    imageWidth = b.imageWidth;
    bodyTextColor = b.bodyTextColor;
    codeColor = b.codeColor;
    codeBlockColor = b.codeBlockColor;
    tableBorderColor = b.tableBorderColor;
    tableCellPadding = b.tableCellPadding;
    bodyTypeface = b.bodyTypeface;
    codeTypeface = b.codeTypeface;
    bodyTextSize = b.bodyTextSize;
    codeTextSize = b.codeTextSize;
    blockquoteStrokeWidth = b.blockquoteStrokeWidth;
    blockquoteBackgroundColor = b.blockquoteBackgroundColor;
    headingTypeface = b.headingTypeface;
    headingSizes = b.headingSizes;
    thematicBreakColor = b.thematicBreakColor;
    thematicBreakWidth = b.thematicBreakWidth;
  }

  /**
   * Sets only six spacing values, each taken from DimensionHelper.dp for the given context.
   * Colors, typefaces, text sizes and image width stay unset, so the apply methods use their
   * fallbacks.
   */
  @NonNull
  public static Builder builderWithDefaults(@NonNull Context context) {
    DimensionHelper dimens = DimensionHelper.from(context);

    return new Builder()
        .setTableCellPadding(dimens.dp(8))
        .setContentWidth(dimens.dp(24))
        .setBlockMargin(dimens.dp(4))
        .setListItemStrokeWidth(dimens.dp(1))
        .setBlockquoteStrokeWidth(dimens.dp(1))
        .setThematicBreakWidth(dimens.dp(4));
  }

  public void applyCodeBackground(@NonNull Paint p) {
    // With no configured background color, the paint's own color and 0x19 are passed to
    // ColorUtils2.withAlpha.
    int color = codeBackgroundColor == 0 ? ColorUtils2.withAlpha(p.getColor(), 0x19) : codeBackgroundColor;
    p.setStyle(Paint.Style.FILL);
    p.setColor(color);
  }

  public void applyCodeStyle(@NonNull Paint p) {
    // Color falls back from codeColor to bodyTextColor; if both are zero the paint keeps its
    // current color.
    int color = codeColor == 0 ? bodyTextColor : codeColor;
    if (color != 0) {
      p.setColor(color);
    }

    // Typeface falls back from codeTypeface to bodyTypeface, and to MONOSPACE when both are null.
    // With a typeface but no size, the current text size is left unchanged.
    Typeface typeface = codeTypeface == null ? bodyTypeface : codeTypeface;
    if (typeface != null) {
      p.setTypeface(typeface);
      int size = codeTextSize > 0 ? codeTextSize : bodyTextSize;
      if (size > 0) {
        p.setTextSize(size);
      }
    } else {
      p.setTypeface(Typeface.MONOSPACE);
      int size = codeTextSize > 0 ? codeTextSize : bodyTextSize;
      if (size > 0) {
        p.setTextSize(size);
      } else {
        // Reached only when no typeface and no size are configured. The current size is scaled by
        // 0.87, so 20px becomes 17.4px.
        p.setTextSize(p.getTextSize() * 0.87f);
      }
    }
  }

  /**
   * Follows the same rules as applyCodeStyle using only the body settings: color only when
   * nonzero, the configured typeface or else MONOSPACE, and the 0.87 scale only when neither a
   * typeface nor a size is set.
   */
  public void applyBodyStyle(@NonNull Paint p) {
    if (bodyTextColor != 0) {
      p.setColor(bodyTextColor);
    }

    if (bodyTypeface != null) {
      p.setTypeface(bodyTypeface);
      if (bodyTextSize > 0) {
        p.setTextSize(bodyTextSize);
      }
    } else {
      p.setTypeface(Typeface.MONOSPACE);
      if (bodyTextSize > 0) {
        p.setTextSize(bodyTextSize);
      } else {
        p.setTextSize(p.getTextSize() * 0.87f);
      }
    }
  }

  public void applyBlockquoteStyle(@NonNull Paint p) {
    p.setColor(blockquoteBackgroundColor == 0 ? ColorUtils2.withAlpha(p.getColor(), 0x4b) : blockquoteBackgroundColor);
    p.setStyle(Paint.Style.FILL);
    // The builder default of -1 skips setStrokeWidth, while an explicit 0 is still applied.
    if (blockquoteStrokeWidth >= 0) {
      p.setStrokeWidth(blockquoteStrokeWidth);
    }
  }

  /**
   * Fake bold stands in for a heading typeface when none is set. The sizes multiply the paint's
   * current size, so the paint must hold the base size before this call.
   */
  public void applyHeadingStyle(@NonNull Paint p, @IntRange(from = 1, to = 6) int level) {
    if (headingTypeface == null) {
      p.setFakeBoldText(true);
    } else {
      p.setTypeface(headingTypeface);
    }

    // Configured sizes replace the defaults entirely rather than being merged with them.
    float[] headingSizes = this.headingSizes != null ? this.headingSizes : DEFAULT_HEADING_SCALES;
    // A level above the array length throws here. A level of 0 or below passes this check and
    // fails on the array index instead.
    if (headingSizes == null || headingSizes.length < level) {
      throw new IllegalStateException(String.format(Locale.US, "Supplied heading level: %d is invalid, where configured heading sizes are: `%s`",
                                                    level, Arrays.toString(headingSizes)));
    }

    // Example: a base size of 16 at level 2 with the default scales gives 16 * 1.5 = 24.
    p.setTextSize(p.getTextSize() * headingSizes[level - 1]);
  }

  /**
   * Always underlines; with no configured linkColor it uses the TextPaint's own linkColor field.
   */
  public void applyLinkStyle(@NonNull TextPaint p) {
    p.setUnderlineText(true);
    if (linkColor != 0) {
      p.setColor(linkColor);
    } else {
      p.setColor(p.linkColor);
    }
  }

  public void applyListItemStyle(@NonNull Paint p) {
    // A zero listItemColor keeps the paint's color, and a zero stroke width leaves the paint's
    // width unchanged.
    p.setColor(listItemColor == 0 ? p.getColor() : listItemColor);
    if (listItemStrokeWidth != 0) {
      p.setStrokeWidth(listItemStrokeWidth);
    }
  }

  public void applyThematicBreakStyle(@NonNull Paint p) {
    // Same pattern as blockquotes: a zero color is derived from the paint's color with 0x19
    // through ColorUtils2.withAlpha, and a width of -1 skips setStrokeWidth.
    p.setColor(thematicBreakColor == 0 ? ColorUtils2.withAlpha(p.getColor(), 0x19) : thematicBreakColor);
    p.setStyle(Paint.Style.FILL);
    if (thematicBreakWidth >= 0) {
      p.setStrokeWidth(thematicBreakWidth);
    }
  }

  public int getContentWidth() {
    return contentWidth;
  }

  public int getBlockMargin() {
    // An unset margin becomes a quarter of contentWidth, rounded. A content width of 24px gives
    // (int)(6 + 0.5) = 6, and 30px gives (int)(7.5 + 0.5) = 8.
    return blockMargin == 0 ? (int) (contentWidth * 0.25f + 0.5f) : blockMargin;
  }

  public int getImageWidth(int nodeWidth) {
    int actualWidth = Math.min(contentWidth, nodeWidth);
    int defaultWidth = actualWidth / 2;
    // Caps the width at half the smaller of contentWidth and nodeWidth; a zero or larger
    // imageWidth yields that half. Example: contentWidth 100, nodeWidth 60, imageWidth 40 gives a
    // half of 30, so 30 is returned.
    return imageWidth == 0 || imageWidth > defaultWidth ? defaultWidth : imageWidth;
  }

  public int getCodeBlockColor(@NonNull Paint p) {
    return codeBlockColor == 0 ? ColorUtils2.withAlpha(p.getColor(), 0x19) : codeBlockColor;
  }

  public int getTableBorderColor(@NonNull Paint p) {
    // Table borders fall back first to codeBlockColor, then to the paint's color with 0x19 through
    // ColorUtils2.withAlpha.
    int c = tableBorderColor == 0 ? codeBlockColor : tableBorderColor;
    return c == 0 ? ColorUtils2.withAlpha(p.getColor(), 0x19) : c;
  }

  public int getTableCellPadding() {
    return tableCellPadding;
  }

  /**
   * Mutable collector for the styler. Only six fields have setters here; the rest keep their zero,
   * null or -1 defaults through build.
   */
  public static class Builder {
    private int linkColor;
    private int contentWidth;
    private int blockMargin;
    private int codeBackgroundColor;
    private int listItemColor;
    private int listItemStrokeWidth;
    private Typeface bodyTypeface;
    private Typeface codeTypeface;
    private int bodyTextSize;
    private int codeTextSize;
    private int imageWidth;
    private int bodyTextColor;
    private int codeColor;
    private int codeBlockColor;
    private int tableBorderColor;
    private int tableCellPadding;
    /**
     * -1 marks unset so that 0 can be a real width; see applyBlockquoteStyle and
     * applyThematicBreakStyle.
     */
    private int blockquoteStrokeWidth = -1;
    private int blockquoteBackgroundColor;
    private Typeface headingTypeface;
    private float[] headingSizes;
    private int thematicBreakColor;
    private int thematicBreakWidth = -1;

    /**
     * Package-private, so code outside this package starts from builderWithDefaults.
     */
    Builder() {
    }

    @NonNull
    public Builder setTableCellPadding(@Px int tableCellPadding) {
      this.tableCellPadding = tableCellPadding;
      return this;
    }

    @NonNull
    public Builder setBlockquoteStrokeWidth(@Px int blockquoteStrokeWidth) {
      this.blockquoteStrokeWidth = blockquoteStrokeWidth;
      return this;
    }

    @NonNull
    public Builder setThematicBreakWidth(@Px int thematicBreakWidth) {
      this.thematicBreakWidth = thematicBreakWidth;
      return this;
    }

    @NonNull
    public Builder setContentWidth(@Px int contentWidth) {
      this.contentWidth = contentWidth;
      return this;
    }

    @NonNull
    public Builder setBlockMargin(@Px int blockMargin) {
      this.blockMargin = blockMargin;
      return this;
    }

    @NonNull
    public BulletStyler build() {
      return new BulletStyler(this);
    }

    /**
     * The stroke width applied to list items.
     *
     * @see Paint#setStrokeWidth(float)
     */
    @NonNull
    public Builder setListItemStrokeWidth(@Px int listItemStrokeWidth) {
      this.listItemStrokeWidth = listItemStrokeWidth;
      return this;
    }
  }
}
