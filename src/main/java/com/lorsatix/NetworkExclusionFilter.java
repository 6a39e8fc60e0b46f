/*
 * Decides which network requests the monitoring agent should leave out, by matching each request's
 * full URL against a list of regular expressions. The list is built once in the constructor from
 * the configured exclusion patterns. It is then extended with patterns for the agent's own
 * collector URL and screenshot URL.
 */
package com.lorsatix;

import com.appdynamics.eumagent.runtime.AgentConfiguration;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class NetworkExclusionFilter implements ObjectMatcher {
	
	private ArrayList<Pattern> excludePatterns; 
	private ArrayList<String> defaultUrls = new ArrayList<String>(Arrays.asList("http://10.0.2.2:9001", "http://efmockserver:9001"));
	
	public NetworkExclusionFilter(AgentConfiguration agentConfiguration) {
    	Set<String> patterns = agentConfiguration.excludedUrlPatterns;
		
		excludePatterns = new ArrayList<Pattern>();
		if (patterns != null) {
			for (String pattern : patterns) {
				excludePatterns.add(Pattern.compile(pattern));
			}
		}
		addDefaultPatterns(agentConfiguration);
	}
	
	/**
	 * A pattern is added for the collector or the screenshot URL only when that URL equals neither
	 * defaultUrls entry. Each flag stays true exactly when no entry matched.
	 */
	private void addDefaultPatterns(AgentConfiguration agentConfiguration)
	{
		boolean collectorUrlFound = true;
		boolean screenshotUrlFound = true;
		
		for(String url : defaultUrls)
		{
			if(agentConfiguration.collectorURL.equals(url))
			{
				collectorUrlFound = false;
			}
			
			if(agentConfiguration.screenshotURL.equals(url))
			{
				screenshotUrlFound = false;
			}
		}
		
		if(collectorUrlFound)
		{
			// Wrapping the URL in .* lets the pattern match any URL that contains the collector
			// URL anywhere.
			Pattern collectorPattern = Pattern.compile(".*" + agentConfiguration.collectorURL + ".*");
			excludePatterns.add(collectorPattern);
		}
		
		if(screenshotUrlFound)
		{
			Pattern screenShotPattern = Pattern.compile(".*" + agentConfiguration.screenshotURL + ".*");
			excludePatterns.add(screenShotPattern);
		}
	}
	
	/**
	 * Only a RequestEvent with a non-null URL can match. The whole URL string must match a
	 * pattern, and the first pattern that does returns true.
	 */
	@Override
	public final boolean matches(Object object) {
		if ((excludePatterns != null) && (!excludePatterns.isEmpty()) && (object instanceof RequestEvent)) {
			final URL url = ((RequestEvent)object).url;
			if (url == null) {
				return false;
			}

			final String urlStr = url.toString();
			for (Pattern pattern : excludePatterns) {
				final Matcher matcher = pattern.matcher(urlStr);
				if (matcher.matches()) {
					return true;
				}
			}
		}
		return false;
	}
	
}
