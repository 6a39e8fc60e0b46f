package com.lorsatix;

/**
 * The log builder factory of AppComponent4 (LogBuilder.Factory has no members).
 */
public class DataModule {

    LogBuilder.Factory provideLogBuilderFactory() {
        return new LogBuilder.Factory() {
        };
    }
}
