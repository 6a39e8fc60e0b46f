package com.lorsatix;

/**
 * Body of a call whose url is given apart. Subclasses name the service; the base adds no fields,
 * so the body holds only the subclass's own fields.
 */
public abstract class ApiRequest {

    public abstract String serviceID();
}
