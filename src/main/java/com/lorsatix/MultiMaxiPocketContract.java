/*
 * View contract extending LoginView. One method receives a loaded MultiMaxiPocketResponse, and the
 * other reports a failed load.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.multimaxipocket.model.MultiMaxiPocketResponse;

public interface MultiMaxiPocketContract extends LoginView{
    void showMultiMaxiPocketResponse(MultiMaxiPocketResponse response);
    void onLoadFailed();
}
