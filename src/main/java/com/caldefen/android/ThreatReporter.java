/*
 * Decides how the app reacts to detected threats and publishes the outcome. reportThreats first
 * calls parseConfig, which loads URL templates, an interval and a count table from JSON, and may
 * reuse a stored level-3 result. If nothing was reused, it groups threats by name and takes the
 * highest configured count among those names as the level. It then fills the matching URL template
 * and builds a DialogItem, which is queued when SdkState.enabled. broadcastResult sends the level,
 * token, URL and threat details as a local broadcast and, without the queue, schedules AppExitTask
 * for levels 2 and 3.
 */
package com.caldefen.android;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.caldefen.android.internal.vguard.engine.BasicThreatInfo;
import com.caldefen.android.internal.vguard.secure.preference.SecurePreferences;
import com.caldefen.android.vguard.LocalBroadcastManager;
import com.caldefen.android.vguard.VGuardFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class ThreatReporter
{
	private static final byte[] ENCODED_BYTES = {};

	private static int SEED = 0x29;

	// Rebuilds an obfuscated string from the encoded table.
	private static String decodeString(int i, int k, int m) {
		byte[] arr = ENCODED_BYTES;
		int c = i+36;
		int l = 57-m;
		int p = k+4;
		byte[] data = new byte[l];
		int idx = 0-1;
		int end = l-1;
		int s = c;
		for (;;) {
			idx++;
			data[idx] = (byte) s;
			if (idx == end) {
				break;
			}
			p++;
			s = s + 1 - arr[p];
		}
		return (new String(data,0)).intern();
	}


	private final Context context;
	private final SecurePreferences prefs;
	/**
	 * Filled by parseConfig, mapping the decimal string of each entry's integer weight to its
	 * count. It is looked up by threat name, so a threat named "5" matches weight 5. Entries
	 * persist across calls, and a repeated weight keeps the last count.
	 */
	private final HashMap threatCounts;
	private String primaryUrl = "";
	private String secondaryUrl = "";
	private String tertiaryUrl = "";
	private String optionalParam = "";
	private int threatLevel = 0;
	/**
	 * Seconds a stored level-3 result stays reusable, also added to the broadcast end time; 0 when
	 * the config omits it.
	 */
	private int intervalSeconds;
	/**
	 * Package-visible so AppExitTask can cancel and clear it; non-null means an exit is already
	 * pending.
	 */
	Timer timer;

	public ThreatReporter(Context ctx)
	{
		this.context = ctx;
		this.prefs = SecurePreferences.getInstance(this.context);
		this.threatCounts = new HashMap();
	}

	/**
	 * Returns false for a null config. It returns true when parseConfig republished a stored
	 * result, or when the fresh level is 3. list must hold ThreatInfo2 elements.
	 */
	public final boolean reportThreats(JSONObject config, List list)
	{
		byte[] tf = ENCODED_BYTES;

		// decoded values are not used
		decodeString(-tf[164],225,tf[301]);
		decodeString(tf[115]-1,711,tf[17]);
		if(config == null)
		{
			decodeString(-tf[164],225,tf[301]);
			decodeString(tf[25],439,tf[238]);
			return false;
		}
		boolean dialogShown = parseConfig(config);
		// When a stored result was reused, nothing below runs and the stored entries stay in
		// place.
		if(!dialogShown)
		{
			int timeKeyArg = -tf[111];
			// Both stored entries are cleared first, so a level-3 result survives only if this run
			// stores it again.
			prefs.remove(decodeString(timeKeyArg,timeKeyArg|0x108,tf[277]));
			prefs.remove(decodeString(-tf[111],tf[219],tf[430]));
			// Groups extraInfo strings by threatName; two threats named "A" with data x and y give
			// {A=[x, y]}.
			HashMap nameToData = new HashMap();
			Iterator iter = list.iterator();
			while(iter.hasNext())
			{
				ThreatInfo2 ti = (ThreatInfo2)iter.next();
				String threatName = ti.threatName;
				List threatData = (List)nameToData.get(threatName);
				if(threatData == null)
				{
					threatData = new ArrayList();
					nameToData.put(threatName, threatData);
				}
				String dataStr = ti.extraInfo;
				threatData.add(dataStr);
			}
			String decicedTime = decodeString(-tf[337],398,-tf[416]);
			decicedTime = decicedTime + (nameToData);
			DialogItem di = null;
			SdkState.database.log(null, decicedTime, false);
			// An empty list, or names missing from threatCounts, give level 0. For example, counts
			// {"1"=2,"2"=3} and names {"2","9"} give 3.
			threatLevel = maxCount(threatCounts, nameToData.keySet());
			String s2 = decodeString(48,326,tf[163]);
			s2 = s2 + (threatCounts);
			SdkState.database.log(null, s2, false);
			String s3 = decodeString(tf[163],194,tf[317]);
			s3 = s3 + (threatLevel);
			SdkState.database.log(null, s3, false);
			long timeMillis = 0;
			StringBuffer keyStringBuffer = new StringBuffer();
			Iterator iter1 = nameToData.keySet().iterator();
			while(iter1.hasNext())
			{
				String threatKey = (String)iter1.next();
				Integer threatKeyIntObj = (Integer)threatCounts.get(threatKey);
				// Only names with a positive count add a separator and their ThreatInfo2.lookup
				// value to the query parameter.
				if(threatKeyIntObj != null && threatKeyIntObj > 0)
				{
					keyStringBuffer.append(decodeString(tf[277],tf[23],tf[69]));
					String key = ThreatInfo2.lookup(threatKey);
					keyStringBuffer.append(key);
				}
			}
			ArrayList paramList = new ArrayList();
			byte nameArg = tf[33];
			paramList.add(new BasicNameValuePair(decodeString(nameArg,nameArg|0x273,-tf[26]),keyStringBuffer.toString()));
			String s5 = decodeString(tf[1],211,tf[69]);
			s5 = s5 + (paramList);
			SdkState.database.log(null, s5, false);
			String token = "";
			String url = "";
			// A level of 0 or above 4 leaves token and url empty and di null.
			if(threatLevel > 0)
			{
				switch(threatLevel)
				{
					case 1:
						token = SdkState.appUserAgent;
						url = ParamReplacer.getInstance().replaceParameters(tertiaryUrl, paramList);
						di = new DialogItem(this.context, 1, SdkState.appUserAgent, url, SdkState.sdkBuild);
						break;
					// Level 4 sets SdkState.scanning and fills the optionalParam template, but it
					// leaves token empty.
					case 4:
						SdkState.scanning = true;
						url = ParamReplacer.getInstance().replaceParameters(optionalParam, paramList);
						di = new DialogItem(this.context, 1, SdkState.sessionKey, url, SdkState.sdkBuild);
						break;
					case 2:
						sendCloseBroadcast();
						token = SdkState.nonce;
						url = ParamReplacer.getInstance().replaceParameters(secondaryUrl, paramList);
						di = new DialogItem(this.context, 2, SdkState.nonce, url, SdkState.sdkName);
						break;
					// Only level 3 stores the current time and the built URL for parseConfig to
					// reuse within intervalSeconds, and only it makes this method return true.
					case 3:
						sendCloseBroadcast();
						timeMillis = System.currentTimeMillis();
						String timeStr = Long.toString(timeMillis);
						int keyArg = -tf[111];
						  prefs.put(decodeString(keyArg,keyArg|0x108,tf[277]), timeStr);
						token = SdkState.deviceToken;
						url = ParamReplacer.getInstance().replaceParameters(primaryUrl, paramList);
						  prefs.put(decodeString(-tf[111],tf[219],tf[430]), url);
						di = new DialogItem(this.context, 3, SdkState.deviceToken, url, SdkState.sdkName);
						dialogShown = true;
						break;
				} 
			} 
			if(SdkState.enabled) {
				DialogQueue.getInstance();
				DialogQueue.enqueue(di);
			}
			// The broadcast goes out whether or not a dialog was queued.
			broadcastResult(list, threatLevel, token, url, timeMillis);
		} 
		return dialogShown;
	} 

	/**
	 * time is the moment a level-3 result was stored, or 0. A time of 1000 ms with a 60 s interval
	 * gives endTime 61000; otherwise endTime stays 0.
	 */
	private void broadcastResult(List list, int level, String token, String url, long time)
	{
		long endTime = 0;
		if(time > 0)
		{
			endTime = time + (intervalSeconds*1000);
		}
		ArrayList infoList = new ArrayList();
		// The HashSet drops equal elements before each one is converted to a BasicThreatInfo.
		Set threats = new HashSet(list);
		if(!threats.isEmpty())
		{
			byte[] tf = ENCODED_BYTES;
			SdkState.database.log(SdkState.deviceId, decodeString(tf[166],96,tf[37]), true);
			Iterator iter = threats.iterator();
			while(iter.hasNext())
			{
				BasicThreatInfo info = ((ThreatInfo2)iter.next()).toBasicThreatInfo();
				infoList.add(info);
				String infoTag = decodeString(tf[17],91,tf[298]);
				String infoStr = info.getThreatInfo();
				// Details reach Logcat only when VGuardFactory.debug is set.
				if(VGuardFactory.debug && infoTag != null && infoStr != null)
				{
					Log.e(infoTag, infoStr);
				}
				String nameTag = decodeString(tf[17],91,tf[298]);
				String name = info.getThreatName();
				if(VGuardFactory.debug && nameTag != null && name != null)
				{
					Log.e(nameTag, name);
				}
				String classTag = decodeString(tf[17],91,tf[298]);
				String className = ThreatInfo2.lookup(info.getThreatClass());
				if(VGuardFactory.debug && classTag != null && className != null)
				{
					Log.e(classTag, className);
				}
			}

		} else {
			byte[] tf = ENCODED_BYTES;
			SdkState.database.log(SdkState.deviceId, decodeString(tf[166],461,tf[40]), true);
		}
		try
		{
			byte[] tf = ENCODED_BYTES;
			Intent intent = new Intent(decodeString(-tf[111],646,tf[430]));
			  intent.putExtra(decodeString(-tf[111],526,tf[40]), true);
			intent.putParcelableArrayListExtra(decodeString(-tf[111],572,tf[11]), infoList);
			  intent.putExtra(decodeString(tf[6],698,tf[309]), level);
			int tokenArg = SEED|0x14;
			  intent.putExtra(decodeString(tokenArg,tokenArg|0x100,-tf[26]), 
						token);
			  intent.putExtra(decodeString(SEED|0x14,177,tf[301]), 
						url);
			  intent.putExtra(decodeString(-tf[48],151,tf[317]), endTime);
			LocalBroadcastManager.getInstance(SdkState.getContext())
				.sendBroadcast(intent);
			// without the dialog queue, levels 2 and 3 close the app after a delay
			if(!SdkState.enabled && (level == 2 || level == 3))
			{
				// A non-positive timeout falls back to 5000 ms.
				if(SdkState.timeoutMillis <= 0)
				{
					SdkState.timeoutMillis = 0x1388;
				}
				// A pending timer is kept, so repeated reports schedule at most one exit until
				// AppExitTask clears it.
				if(timer == null)
				{
					timer = new Timer(decodeString(tf[301],430,-tf[26]));
					timer.schedule(new AppExitTask(this), SdkState.timeoutMillis);
				}
			} 
			SdkState.database.log(SdkState.deviceId, decodeString(tf[149],236,tf[33]), true);
		}
		catch(Exception ex1)
		{
			byte[] tf = ENCODED_BYTES;
			String b2 = decodeString(tf[115],tf[31],tf[146]);
			b2 = b2 + (ex1.getMessage());
			SdkState.database.log(SdkState.deviceId, b2, false);
		} 
	} 

	/**
	 * Returns the largest count among set members found in countMap, never below 0; counts
	 * {"1"=2,"3"=4} with set {"3"} give 4.
	 */
	private static int maxCount(Map countMap, Set threatSet)
	{
		int max = 0;
		Iterator iter = threatSet.iterator();
		while(iter.hasNext())
		{
			Object obj = iter.next();
			if(countMap.containsKey(obj))
			{
				Integer countObj = (Integer)countMap.get(obj);
				int count = countObj;
				if(count > max)
				{
					max = count;
				}
			} 
		} 
		return max;
	}

	private void sendCloseBroadcast()
	{
		byte[] tf = ENCODED_BYTES;

		// The action and the extra key come from identical decodeString arguments, so they are the
		// same string.
		Intent closeIntent = new Intent(decodeString(-tf[111],671,tf[601]));
		  closeIntent.putExtra(decodeString(-tf[111],671,tf[601]), true);
		LocalBroadcastManager.getInstance(context).sendBroadcast(closeIntent);
		SdkState.database.log(SdkState.deviceId, decodeString(tf[149],tf[73],tf[317]), true);
	} 

	/**
	 * Returns true only when a stored level-3 result is still inside the interval and has just
	 * been republished.
	 */
	public final boolean parseConfig(JSONObject cfg)
	{
		byte[] tf = ENCODED_BYTES;

		// decoded values are not used
		decodeString(-tf[164],225,tf[301]);
		decodeString(tf[60],378,tf[166]);
		boolean cached = false;
		// A JSONException stops parsing at the failing key. Fields read before it keep their new
		// values, and later ones keep their old values.
		try
		{
			decodeString(-tf[164],225,tf[301]);
			decodeString(-tf[451],611,tf[186]);
			primaryUrl = cfg.getString(decodeString(tf[106]-1,168,-tf[26]));
			secondaryUrl = cfg.getString(decodeString(tf[106]-1,188,tf[17]));
			tertiaryUrl = cfg.getString(decodeString(tf[106]-1,310,-tf[337]));
			optionalParam = cfg.has(decodeString(tf[106]-1,139,tf[166])) ? cfg.getString(decodeString(tf[106]-1,139,tf[166])) : "";
			int intervalArg = -tf[48];
			intervalSeconds = cfg.has(decodeString(intervalArg,intervalArg|0x97,-tf[164])) ? cfg.getInt(decodeString(intervalArg,intervalArg|0x97,-tf[164]))
					: 0;
			JSONArray jsonArray = cfg.getJSONArray(decodeString(tf[124],390,48));
			int jsonArrayLen = jsonArray.length();
			// Each element adds one count, keyed by the decimal string of its integer weight.
			for(int i = 0; i  < jsonArrayLen; i++)
			{
				JSONObject json = jsonArray.getJSONObject(i);
				int threatWeight = json.getInt(decodeString(tf[498],420,-tf[164]));
				String wightString = Integer.toString(threatWeight);
				byte countArg = tf[25];
				String json2 = decodeString(countArg,countArg|0x230,-tf[164]);
				int count = json.getInt(json2);
				threatCounts.put(wightString, count);
			} 
		}
		catch(JSONException ex)
		{
			decodeString(-tf[164],225,tf[301]);
			decodeString(-tf[164],225,tf[301]);
		} 
		long cacheExpiredTime;
		int timeKeyArg = -tf[111];
		if(prefs.get(decodeString(timeKeyArg,timeKeyArg|0x108,tf[277])) != null)
		{
			cacheExpiredTime = Long.valueOf(prefs.get(decodeString(timeKeyArg,timeKeyArg|0x108,tf[277])));
		}
		else
		{
			// With no stored time, a fixed value from decodeString is parsed instead.
			cacheExpiredTime = Long.valueOf(decodeString(tf[66],96,tf[76]+1));
		}
		String cacheUrl = prefs.get(decodeString(-tf[111],tf[219],tf[430]));
		// If the result was stored at 10000 ms with a 60 s interval and now is 50000 ms, the gap
		// is 40000, which is not over 60000, so the result is reused. With an interval of 0, any
		// positive gap counts as expired.
		if(System.currentTimeMillis() - cacheExpiredTime > intervalSeconds*1000)
		{
			decodeString(-tf[164],225,tf[301]);
			decodeString(tf[60],SEED|0x1d2,-tf[4]);
		}
		else
		{
			decodeString(-tf[164],225,tf[301]);
			decodeString(tf[60],292,tf[146]);
			// Without the queue, the stored URL is rebroadcast at level 3 with an empty threat
			// list, so an exit may be scheduled. Otherwise a level-3 dialog is queued and
			// requested at once.
			if(!(SdkState.enabled))
			{
				broadcastResult(new ArrayList(), 3, SdkState.deviceToken, cacheUrl.intern(), cacheExpiredTime);
			}
			else
			{
				DialogItem di = new DialogItem(this.context, 3, SdkState.deviceToken, cacheUrl.intern(), SdkState.sdkName);
				DialogQueue.getInstance();
				DialogQueue.enqueue(di);
				byte dialogArg = tf[60];
				DialogQueue.getInstance().requestDialog(SdkState.getContext(), decodeString(dialogArg,dialogArg|0x180,48), true);
			}
			cached = true;
		} 
		decodeString(SEED|0x16,tf[146],tf[70]);
		return cached;
	} 

}
