/*
 * LoginView that can also be handed incoming message data as a String.
 */
package com.lorsatix;

public interface MessageListener extends LoginView {

	public void onMessage(String data);
}
