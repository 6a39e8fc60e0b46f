package com.lorsatix

/**
 * The open base of ProtocolStub, which adds nothing to it; it declares no members of its own.
 */
internal open class ProtocolStubBase
