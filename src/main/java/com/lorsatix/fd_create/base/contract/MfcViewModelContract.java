/*
 * Empty marker interface that declares no methods for implementers to provide.
 */
package com.lorsatix.fd_create.base.contract;

public interface MfcViewModelContract {
}
