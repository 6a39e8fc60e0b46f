/*
 * Subclass of HelperBase that adds no members of its own.
 */
package com.lorsatix;

public class BaseHelper extends HelperBase
{

}
