/*
 * Four scroll direction constants: all, left, right and none.
 */
package com.lorsatix;

public enum ScrollDirection
{
    all, left, right, none
};
