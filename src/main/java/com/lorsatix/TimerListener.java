package com.lorsatix;

/**
 * Countdown listener with a callback per tick, given the remaining milliseconds, and one at the
 * finish.
 */
public interface TimerListener {
	void onTick2(long millisUntilFinished);

	void onFinish3();
}
