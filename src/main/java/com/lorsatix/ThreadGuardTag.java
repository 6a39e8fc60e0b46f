package com.lorsatix;

/**
 * Marks ThreadGuard's constructor as the scheduler's own; it holds nothing.
 */
final class ThreadGuardTag {
}
