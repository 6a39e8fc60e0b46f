/*
 * A request header object whose service ID is fixed at construction. setServiceID returns that ID,
 * and equals and hashCode depend on it alone, so two instances with the same ID compare equal.
 */
package com.lorsatix

import com.lorsatix.android.framework.data.network.MBBaseRequest

class RenameRequestHeaders(private val serviceId: String) : MBBaseRequest() {
    override fun setServiceID() = serviceId

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RenameRequestHeaders) return false

        if (serviceId != other.serviceId) return false

        return true
    }

    override fun hashCode(): Int {
        return serviceId.hashCode()
    }

    override fun toString(): String {
        return "MaxiPocketRenameRequestHeaders(serviceId=$serviceId)"
    }
}
