package com.lorsatix.prelogin;

/**
 * Ids of the pre-login module's binding variables, as its DataBinderMapperImpl names them.
 */
public class BR {
  /**
   * Zero is the data binding id meaning every bound property.
   */
  public static final int _all = 0;

  public static final int viewModel = 1;
}
