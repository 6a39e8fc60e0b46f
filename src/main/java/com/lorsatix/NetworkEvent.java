package com.lorsatix;

/**
 * The network call that an HttpResponseData answers, handed to an EventHandler together with the
 * response.
 */
public class NetworkEvent {
}
