/*
 * Single-method callback that receives an AppInjector result through onResult.
 */
package com.lorsatix;

public interface ResultCallback5
{
    void onResult(AppInjector result);
}
