/*
 * Open internal subclass that adds nothing to ProtocolStubBase.
 */
package com.lorsatix

internal open class ProtocolStub : ProtocolStubBase()
