/*
 * Contract with one method, refresh, that takes no arguments and returns nothing; implementers run
 * it on request.
 */
package com.lorsatix;

public interface Refreshable  {

    void refresh();


}
