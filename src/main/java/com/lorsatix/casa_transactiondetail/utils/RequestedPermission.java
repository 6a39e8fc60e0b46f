/*
 * Describes one permission to request: its name, whether it is mandatory, and optional reasoning
 * text, which the two-argument constructor leaves null; fields are package-private.
 */
package com.lorsatix.casa_transactiondetail.utils;

public class RequestedPermission {
    String permission;
    boolean isMandatory;
    String reasoning;

    public RequestedPermission(String permission, boolean isMandatory) {
        this(permission, isMandatory, null);
    }

    public RequestedPermission(String permission, boolean isMandatory, String reasoning) {
        this.permission = permission;
        this.isMandatory = isMandatory;
        this.reasoning = reasoning;
    }

    public String getPermission() {
        return permission;
    }
}
