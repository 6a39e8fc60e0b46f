/*
 * Answers whether a string is registered and looks up a RemovableView by key.
 */
package com.lorsatix;

public interface ComponentRegistry2 {

    boolean isRegistered(String str);

    RemovableView getComponent(ComponentKey componentKey);
}
