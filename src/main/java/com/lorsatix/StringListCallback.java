/*
 * Single-method callback that receives a ready list of strings.
 */
package com.lorsatix;

import java.util.ArrayList;

public interface StringListCallback {
    void onStringListReady(ArrayList<String> codeList);
}
