package com.lorsatix;

public abstract class AbstractNineItemBase extends OneDimensionalWriter {

	/**
	 * Fixes the margin at 9 for every subclass.
	 */
	@Override
	public int getMargin() {
		return 9;
	}

}
