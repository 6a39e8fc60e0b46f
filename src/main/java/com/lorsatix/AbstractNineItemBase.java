package com.lorsatix;

import com.google.zxing.oned.OneDimensionalCodeWriter;

public abstract class AbstractNineItemBase extends OneDimensionalCodeWriter {

	/**
	 * Fixes the margin at 9 for every subclass.
	 */
	@Override
	public int getDefaultMargin() {
		return 9;
	}

}
