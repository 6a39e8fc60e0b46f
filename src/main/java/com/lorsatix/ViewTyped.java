package com.lorsatix;

/**
 * Interface providing the View type
 */
public interface ViewTyped {

	/**
	 * Returns the view type
	 *
	 * @return the view type
	 */
	int getViewType();

}
