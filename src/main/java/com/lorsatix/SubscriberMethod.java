/*
 * Describes one event-handler method for greenrobot EventBus: the reflected method, its event
 * type, thread mode, priority and sticky flag. Equality compares a lazily built key made of the
 * declaring class, the method name and the event type, while hashCode uses the Method's own hash.
 */
package com.lorsatix;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.ThreadMode;

public class SubscriberMethod {

    final Method method;
    final ThreadMode threadMode;
    final Class<?> eventType;

    final int priority;
    final boolean sticky;
    /** Key compared in equals */
    String methodString;

    public SubscriberMethod(Method method, Class<?> eventType, ThreadMode threadMode, int priority, boolean sticky) {
        this.method = method;
        this.threadMode = threadMode;
        this.eventType = eventType;
        this.priority = priority;
        this.sticky = sticky;
    }

    /**
     * Builds the key once under the instance lock, e.g. a.B#onEvent(a.Msg, with no closing
     * parenthesis; later calls find it non-null and return.
     */
    private synchronized void computeKey() {
        if (methodString == null) {
            StringBuilder builder1 = new StringBuilder(64);
            builder1.append(method.getDeclaringClass().getName());
            builder1.append('#').append(method.getName());
            builder1.append('(').append(eventType.getName());
            methodString = builder1.toString();
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof SubscriberMethod) {
            // Both keys are computed before comparing, since either may not have been built yet.
            computeKey();
            SubscriberMethod otherSubscriberMethod = (SubscriberMethod)other;
            otherSubscriberMethod.computeKey();
            return methodString.equals(otherSubscriberMethod.methodString);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Method.hashCode combines the declaring class name and the method name, so two instances
        // with equal keys also share a hash.
        return method.hashCode();
    }
}
