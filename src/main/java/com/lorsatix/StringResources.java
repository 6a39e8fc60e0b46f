package com.lorsatix;

/**
 * Holds string resource ids as int constants set in a static initializer.
 */
public final class StringResources {
  public static final int stringTitle;

  public static final int stringBody;

  public static final int stringAction;

  static {
    stringTitle = 2131953302;
    stringBody = 2131953303;
    stringAction = 2131953345;
  }

}
