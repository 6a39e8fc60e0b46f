package com.lorsatix.ui.components.forms;

/**
 * A validation rule of a form field, as FormValidateMessages takes it.
 */
public interface FormValidateRule {
}
