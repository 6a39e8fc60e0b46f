package com.lorsatix;
import com.google.crypto.tink.PrimitiveSet;

import java.security.GeneralSecurityException;

/**
 * Generic interface for wrappers of a certain primitive.
 *
 */
public interface PrimitiveWrapper<B, P> extends com.google.crypto.tink.PrimitiveWrapper<B, P> {
	/**
	 * @return the class object for {@code P}.
	 */
	Class<P> getPrimitiveClass();

	/**
	 * @return the class object for {@code B}.
	 */
	Class<B> getInputPrimitiveClass();

	/**
	 * Wraps primitive set {@code B} into {@code P}.
	 *
	 * @return an instance of {@code P}, that supports primitive {@code B}.
	 * @throws GeneralSecurityException
	 *             when wrapping fails
	 */
	P wrap(PrimitiveSet<B> primitiveSet) throws GeneralSecurityException;
}
