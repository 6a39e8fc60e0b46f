package com.lorsatix;

import java.util.Collections;
import java.util.List;

public abstract class ErrorProvider {
    private static final List<Exception> EMPTY_ERRORS =
        Collections.emptyList();

    /**
     * Gets request errors; none by default.
     *
     * @param request request to check
     * @return Errors of {@code request}.
     */
    public List<Exception> getRequestErrors(org.junit.runners.model.TestClass request) {
        return EMPTY_ERRORS;
    }

    /**
     * Gets response errors; none by default.
     *
     * @param response response to check
     * @return Errors in {@code response}.
     */
    public List<Exception> getResponseErrors(org.junit.runners.model.FrameworkField response) {
        return EMPTY_ERRORS;
    }

    /**
     * Gets config errors; none by default.
     *
     * @param afterCallback callback to check
     * @return Errors in {@code afterCallback}.
     */
    public List<Exception> getConfigErrors(org.junit.runners.model.FrameworkMethod afterCallback) {
        return EMPTY_ERRORS;
    }

}
