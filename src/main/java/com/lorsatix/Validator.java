/*
 * Checks a JUnit TestClass and returns the problems found as exceptions.
 */
package com.lorsatix;

import java.util.List;

public interface Validator {

    List < Exception > validate(org.junit.runners.model.TestClass request);

}
