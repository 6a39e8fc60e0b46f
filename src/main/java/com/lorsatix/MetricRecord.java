package com.lorsatix;

public class MetricRecord extends SystemEventBase {

	private String metricName;
	private long value ;

	
	@Override
	public final void serialize(EventRecorder eventRecorder) {
		try {
			eventRecorder.key("metricName").writeString(metricName);
			eventRecorder.key("val").writeLong(value);
		} catch (Throwable thrown) {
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
