/*
 * TaskBase subclass with no members, inheriting all of TaskBase's behaviour unchanged.
 */
package com.lorsatix;

public class ManagedTaskBase extends TaskBase
{
}
