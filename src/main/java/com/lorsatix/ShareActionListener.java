/*
 * Interface that declares no methods, so implementing it adds no obligations.
 */
package com.lorsatix;

public interface ShareActionListener {
}
