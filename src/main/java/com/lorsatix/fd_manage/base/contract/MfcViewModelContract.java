/*
 * Empty marker interface implemented by MfeBaseViewModel.
 */
package com.lorsatix.fd_manage.base.contract;

public interface MfcViewModelContract {
}
