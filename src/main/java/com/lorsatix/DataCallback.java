/*
 * Extends BaseView with one callback that receives an untyped result object.
 */
package com.lorsatix;

public interface DataCallback extends BaseView {
	void onData( final Object result);

}
