package com.lorsatix;

/**
 * The members-injector type of the generated Dagger classes named {@code *MembersInjector} / {@code *Injector}:
 * each injects through its static {@code inject...} methods, which the components call; the instance method of
 * Dagger's own MembersInjector is not part of them.
 *
 * @param <T> the type whose members are injected
 */
public interface MembersInjector<T> {
}
