package com.lorsatix;

/**
 * Request type of submitForm. No caller builds or reads one, so it carries no fields yet.
 */
public class FormSubmissionRequest {
}
