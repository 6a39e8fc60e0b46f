package com.lorsatix;

public interface ThrowingRunnable {
    void run() throws Exception;
}
