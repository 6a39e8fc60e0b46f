/*
 * Callback that receives a Context and a member number when data is collected.
 */
package com.lorsatix;

import android.content.Context;

public interface DataCollectionListener {

    void handleDataCollectedEvent(Context context, String memberNumber);

}
