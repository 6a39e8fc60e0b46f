/*
 * Event record that writes a metric name and a long value as two JSON attributes. Any writer
 * failure is rethrown unchanged as an unchecked throw.
 */
package com.lorsatix;

import com.google.gson.stream.JsonWriter;

public class MetricRecord extends SystemEventBase {

	private String metricName;
	private long value ;

	
	@Override
	public final void writeAttributes(JsonWriter eventRecorder) {
		try {
			eventRecorder.name("metricName").value(metricName);
			eventRecorder.name("val").value(value);
		} catch (Throwable thrown) {
			// rethrow never returns; the throw keyword only tells the compiler that this path
			// ends.
			throw rethrow(thrown);
		}
	}

	protected MetricRecord() {
		super(null, null);
	}

	// Rethrows any exception, checked ones included, without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
