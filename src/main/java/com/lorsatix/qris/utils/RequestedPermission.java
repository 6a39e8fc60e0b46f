package com.lorsatix.qris.utils;

/**
 * The type Requested permission.
 */
public class RequestedPermission {

    /**
     * These fields are package-private, and only permission has a getter. reasoning stays null
     * when the two-argument constructor is used.
     */
    String permission;
    boolean isMandatory;
    String reasoning;

    /**
     * Instantiates a new Requested permission.
     *
     * @param permission  the permission
     * @param isMandatory the is mandatory
     */
    public RequestedPermission(String permission, boolean isMandatory){
        // Delegates with a null reasoning.
        this(permission, isMandatory, null);
    }

    /**
     * Instantiates a new Requested permission.
     *
     * @param permission  the permission
     * @param isMandatory the is mandatory
     * @param reasoning   the reasoning
     */
    public RequestedPermission(String permission, boolean isMandatory, String reasoning){
        this.permission = permission;
        this.isMandatory = isMandatory;
        this.reasoning = reasoning;
    }

    /**
     * Gets permission.
     *
     * @return the permission
     */
    public String getPermission(){
        return permission;
    }
}
