/*
 * Views exposing an EditText whose input can be switched on or off.
 */
package com.lorsatix;

import android.widget.EditText;

public interface InputFieldView {
    void setInputEnabled(boolean enabled);

    EditText getInputField();
}
