/*
 * Static pass-through that returns ResourceResolver.resolve for the given attribute id.
 */
package com.lorsatix;

public final class ResourceHelper2 extends CaseInsensitiveChars {
    public static int resolve(int attrResId) {
        return ResourceResolver.resolve(attrResId);
    }
}
