package com.lorsatix;

/**
 * Base for objects that run suites of tests.
 */
public abstract class TestSuiteBase implements Describable {

  /**
   * Returns the number of tests, as counted by the description.
   */
  public int testCount() {
    // The count comes entirely from the description, so getDescription must not return null.
    TestDescription desc = getDescription();
    return desc.testCount();
  }

  @Override
  public abstract TestDescription getDescription();

  /**
   * Runs the tests, reporting results to the given {@link ReportSink}.
   */
  public abstract void run(ReportSink reporter);

}
