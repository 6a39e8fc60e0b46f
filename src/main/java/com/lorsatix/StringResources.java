/*
 * Exposes string resource IDs as int constants: three fixed integers assigned in a static block,
 * and the abort-confirmation labels and message taken from the app's R.string.
 */
package com.lorsatix;

public final class StringResources {
  public static final int stringTitle;

  public static final int stringBody;

  public static final int stringAction;

  public static final int ABORT_LABEL = com.lorsatix.id.dbsdigibank.R.string.abort_confirm_abort_label;

  public static final int CONFIRM_LABEL = com.lorsatix.id.dbsdigibank.R.string.abort_confirm_confirm_label;

  public static final int MESSAGE = com.lorsatix.id.dbsdigibank.R.string.abort_confirm_message;

  static {
    stringTitle = 2131953302;
    stringBody = 2131953303;
    stringAction = 2131953345;
  }

}
