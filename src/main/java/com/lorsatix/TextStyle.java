/*
 * Abstract holder of text and shadow settings: colour, size in pixels, typeface, and a shadow
 * switch, radius and vertical offset. The instance initializer sets defaults before any subclass
 * constructor runs: shadow on, radius and offset 5, no typeface, 10 dp converted to pixels, and
 * black.
 */
package com.lorsatix;

import android.graphics.Color;
import android.graphics.Typeface;

public abstract class TextStyle {

	protected int textColor;

	protected float textSize;

	protected Typeface typeface;

	protected boolean shadowEnabled;

	protected float shadowRadius;

	protected float shadowDy;

	{
		this.shadowEnabled = true;
		this.shadowRadius = 5.0f;
		this.shadowDy = 5.0f;
		this.typeface = null;
		this.textSize = DimensionUtils2.toPixels(10.0f);
		this.textColor = Color.BLACK;
	}

	public int getTextColor() {
		return this.textColor;
	}

	public float getTextSize() {
		return this.textSize;
	}

	public Typeface getTypeface() {
		return this.typeface;
	}

	public float getShadowRadius() {
		return this.shadowRadius;
	}

	public float getShadowDy() {
		return this.shadowDy;
	}

	public boolean isShadowEnabled() {
		return this.shadowEnabled;
	}

	public void setShadowEnabled(boolean enabled) {
		this.shadowEnabled = enabled;
	}

	public void setTextColor(int color) {
		this.textColor = color;
	}

	/**
	 * Clamps the size to 6 to 24 dp before converting to pixels, e.g. 30 becomes 24 dp and 4
	 * becomes 6 dp.
	 */
	public void setTextSize(float dp_size) {
		if (dp_size > 24.0f) {
			dp_size = 24.0f;
		}

		if (dp_size < 6.0f) {
			dp_size = 6.0f;
		}

		this.textSize = DimensionUtils2.toPixels(dp_size);
	}

	public void setTypeface(Typeface typeface) {
		this.typeface = typeface;
	}

	public void setShadowDy(float shadowDy) {
		this.shadowDy = DimensionUtils2.toPixels(shadowDy);
	}

	/**
	 * This and the following methods are aliases for the shadow settings; getXOffset returns the
	 * shadow radius.
	 */
	public void setEnabled(boolean enabled) {
		setShadowEnabled(enabled);
	}

	public void setYOffset(float yOffset) {
		setShadowDy(yOffset);
	}

	public boolean isEnabled() {
		return isShadowEnabled();
	}

	public float getXOffset() {
		return getShadowRadius();
	}

	public float getYOffset() {
		return getShadowDy();
	}
}
