/*
 * A system event recording a connection moving from a previous state to a new one, kept as two
 * immutable strings and written out as JSON attributes through a Gson JsonWriter.
 */
package com.lorsatix;

import com.google.gson.stream.JsonWriter;

public class ConnectionTransitionEvent extends SystemEventBase {

	private final String previousState;

	private final String newState;

	public ConnectionTransitionEvent(String previousState, String newState) {
		// Public callers always get a fresh EventContext; only the private constructor accepts one
		// explicitly.
		this(previousState, newState, new EventContext());
	}

	private ConnectionTransitionEvent(String previousState, String newState, EventContext context) {
		// The category given to the base class is the same constant for every instance.
		super("system-event", context);
		this.previousState = previousState;
		this.newState = newState;
	}

	@Override
	public final void writeAttributes(JsonWriter recorder) {
		try {
			recorder.name("event").value("Connection Transition");
			recorder.name("").value("");
			recorder.name("").value(previousState);
			recorder.name("").value(newState);
		} catch (Throwable thrown) {
			// Any failure from the writer, including IOException, is rethrown unchanged as an
			// unchecked throw, so this override does not have to declare it.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows checked exceptions from the recorder without declaring them.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
