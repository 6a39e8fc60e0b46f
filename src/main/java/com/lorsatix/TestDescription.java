package com.lorsatix;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Describes a test or a suite of tests: a display name and the descriptions of its children.
 * A description without children is a single test.
 */
public class TestDescription implements Serializable {

    private final String displayName;
    private final List<TestDescription> children = new ArrayList<>();

    private TestDescription(String displayName) {
        this.displayName = displayName;
    }

    /** The description of a test class, named after the class. */
    public static TestDescription forClass(Class<?> cls) {
        return new TestDescription(cls.getName());
    }

    public String getDisplayName() {
        return displayName;
    }

    /** The number of single tests under this description (1 for a test itself). */
    public int testCount() {
        if (children.isEmpty()) {
            return 1;
        }
        int count = 0;
        for (TestDescription child : children) {
            count += child.testCount();
        }
        return count;
    }

    @Override
    public String toString() {
        return displayName;
    }
}
