/*
 * Two-method contract for anything that can be hidden and shown.
 */
package com.lorsatix;

public interface Visibility {
    void hide();

    void show();
}
