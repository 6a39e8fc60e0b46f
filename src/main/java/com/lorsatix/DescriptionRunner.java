/*
 * Runner that, when run, only reports the wrapped class's description to the sink. Nothing in that
 * class is executed.
 */
package com.lorsatix;

public class DescriptionRunner extends TestSuiteBase {
    private final Class<?> testComponent;

    public DescriptionRunner(Class<?> cls) {
        this.testComponent = cls;
    }

    @Override
    public void run(ReportSink runNotifier) {
        runNotifier.report(getDescription());
    }

    @Override
    public TestDescription getDescription() {

        return TestDescription.forClass(this.testComponent);
    }
}
