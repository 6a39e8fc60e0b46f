/*
 * Builds a new LocalePreferences for the given Context on each call.
 */
package com.lorsatix;

import android.content.Context;

public class HelperFactory
{
	final LocalePreferences createHelper(final Context context)
	{
		return new LocalePreferences(context);
	}
}
