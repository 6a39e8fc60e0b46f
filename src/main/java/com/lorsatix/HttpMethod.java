/*
 * Enumerates four HTTP verbs: POST, GET, PUT and PATCH, in that order.
 */
package com.lorsatix;

public enum  HttpMethod
{
    POST, GET, PUT, PATCH
}
