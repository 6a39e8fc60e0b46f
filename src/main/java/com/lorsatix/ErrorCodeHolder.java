/*
 * Interface that adds a shared constant array of three error-code strings.
 */
package com.lorsatix;

public interface ErrorCodeHolder extends LoginView {
     String[] codes = {"26", "97", "16"};

}
