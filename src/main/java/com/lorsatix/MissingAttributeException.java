/*
 * Unchecked exception whose message is "CUSTOM_VIEW_EXCEPTION: Missing Attribute " followed by the
 * given text.
 */
package com.lorsatix;

public class MissingAttributeException extends RuntimeException
{
  public MissingAttributeException(String msg)
  {
    super("CUSTOM_VIEW_EXCEPTION: Missing Attribute " + msg);
  }
}
