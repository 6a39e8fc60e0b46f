package com.lorsatix;

/**
 * Outcome of a device profiling request, with a readable description of it.
 */
public enum ResultPayload {
    TMX_OK("Okay");

    private final String desc;

    ResultPayload(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
