/*
 * Package-private subclass of ImplementationFactory that adds nothing and inherits all behaviour
 * unchanged.
 */
package com.lorsatix;

class DefaultHost extends ImplementationFactory {
}
