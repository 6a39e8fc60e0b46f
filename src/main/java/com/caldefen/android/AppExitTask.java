/*
 * A one-shot timer task that, when it fires, sends a local broadcast, cancels every job held by
 * the app's JobScheduler and calls finishAffinity on an activity. ThreatReporter schedules it
 * after a delay when it reports level 2 or 3 without the dialog queue. Any exception is logged to
 * the SDK database and to VosLogger. The finally block always cancels the owner's timer and clears
 * it, so a later report can schedule a new one.
 */
package com.caldefen.android;

import android.app.Activity;
import android.app.job.JobScheduler;
import android.content.Intent;

import com.caldefen.android.vguard.LocalBroadcastManager;

import java.lang.ref.Reference;
import java.util.TimerTask;

final class AppExitTask
	  extends TimerTask
{
	private static final byte[] ENCODED_BYTES = {};
	private static int SEED = 0xf2;

	// Rebuilds an obfuscated string from the encoded table.
	private static String decodeString(int i2, int k, int m) {
		byte[] arr = ENCODED_BYTES;
		int q = 113-(k);
		int l = (m)*2+4;
		int c = (i2)+32;
		byte[] data = new byte[l];
		int idx = 0;
		int end = l-1;
		int ii = c;
		for (;;) {
			data[idx] = (byte) ii;
			if (idx == end) {
				break;
			}
			q++;
			idx++;
			ii = ii + arr[q] - 2;
		}
		return (new String(data,0)).intern();
	}

	private ThreatReporter owner;
	AppExitTask(ThreatReporter owner)
	{
		this.owner = owner;
	}

	@Override
	public final void run()
	{
		byte[] arr = ENCODED_BYTES;
		// decoded values are not used
		decodeString(-arr[22],arr[109]-1,-arr[32]);
		int feature = SEED&(0x15f);
		decodeString(feature,feature|0xc,arr[105]);
		String osRelease = SdkState.osRelease;
		byte tagArg = arr[11];
		decodeString(tagArg,tagArg|0x6e,arr[6]);
		try
		{
			// With no context, only the finally block runs.
			if(SdkState.getContext() != null)
			{
				LocalBroadcastManager.getInstance(SdkState.getContext())
					.sendBroadcast(new Intent(decodeString(arr[47],arr[108]-1,-arr[115])));
				JobScheduler jobScheduler = (JobScheduler)SdkState.getContext()
						.getSystemService(decodeString(arr[3],arr[11],-arr[32]));
					jobScheduler.cancelAll();
				// An activity held in SdkState.activityRef is preferred; otherwise the context
				// itself is cast to Activity, and a ClassCastException lands in the catch below.
				Reference activityRef = SdkState.activityRef;
				if (activityRef != null)
				{
					((Activity)activityRef.get()).finishAffinity();
				}
				else
				{
					((Activity)SdkState.getContext()).finishAffinity();
				}
			} 
		}
		catch(Exception ex1)
		{
			String b1 = decodeString(65,arr[93],arr[44]) + (ex1.getMessage());
			SdkState.database.log(SdkState.deviceId, b1, false);
			VosLogger.error(decodeString(45,97,arr[11]), decodeString(-arr[22],arr[109]-1,-arr[32]), b1, true);
		}
		finally
		{
			// Runs on success and on failure; Timer.cancel drops any pending tasks, and nulling
			// the field lets broadcastResult create a fresh timer.
			owner.timer.cancel();
			owner.timer = null;
		}
	} 
}
