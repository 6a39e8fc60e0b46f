/*
 * Declares an interface with no methods, which types can implement as a shared marker type.
 */
package com.oblalio.dbsunittrustlanding.base.contract;

public interface MfcViewModelContract {
}
